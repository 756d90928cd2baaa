package com.quavinia.nfc.procedures.services.utils.constants;

/**
 * Identifiers fall in three disjoint, gapless numeric ranges: contract and top-level fields 0x0001
 * to 0x009D, event fields 0x4000 to 0x4023, holder fields 0x8000 to 0x802E. Every value is unique,
 * so the range alone tells which group a value belongs to.
 */
public final class IntercodeDataConstants {
	/**
	 * Contract-range values rise by one with each declared line, except CONTRACT_BITMAP. No
	 * identifier is 0, so 0 matches none of these constants.
	 */
	public final static int CONTRACT_AUTHENTICATOR = 0x0001;
	/**
	 * Declared second but holds 0x9D, one past Z_PERIODICITY (0x9C), the top of the contract
	 * range, so the next free contract value is 0x9E. Inserting a new name in the middle and
	 * renumbering would shift the value of every identifier after it.
	 */
	public final static int CONTRACT_BITMAP = 0x009D;
	public final static int CONTRACT_CUSTOMER_INFO_BITMAP = 0x0002;
	public final static int CONTRACT_CUSTOMER_NUMBER = 0x0003;
	public final static int CONTRACT_CUSTOMER_PROFILE = 0x0004;
	public final static int CONTRACT_DATA_ACTIVATION_BITMAP = 0x0005;
	public final static int CONTRACT_DATA_AMOUNT = 0x0006;
	public final static int CONTRACT_DATA_AUTOLOAD_DATE_START = 0x0007;
	public final static int CONTRACT_DATA_AUTOLOAD_DATE_STOP = 0x0008;
	public final static int CONTRACT_DATA_CHRONO = 0x0009;
	/**
	 * 0xA and 0x000A are the same int, because leading zeros in these literals carry no meaning.
	 * 0xA to 0x66 therefore continue the run from 0x0009 without a gap, and the CONTRACT_* run
	 * resumes at 0x0067 (103).
	 */
	public final static int CONTRACT_DATA_DEBIT_SOLD_X = 0xA;
	public final static int CONTRACT_DATA_DEBIT_T_PURSE = 0xB;
	public final static int CONTRACT_DATA_END_INHIBITION_DATE = 0xC;
	public final static int CONTRACT_DATA_END_PERIOD = 0xD;
	public final static int CONTRACT_DATA_EXCEPTION = 0xE;
	public final static int CONTRACT_DATA_EXTENTED_BITMAP = 0xF;
	public final static int CONTRACT_DATA_EXTENTED_MAPPING_BITMAP = 0x10;
	public final static int CONTRACT_DATA_FLAG = 0x11;
	public final static int CONTRACT_DATA_GEO_LINE = 0x12;
	public final static int CONTRACT_DATA_GEO_OD = 0x13;
	public final static int CONTRACT_DATA_GEO_OVD = 0x14;
	public final static int CONTRACT_DATA_GEO_SECTIONS = 0x15;
	public final static int CONTRACT_DATA_GEO_ZONALES = 0x16;
	public final static int CONTRACT_DATA_GEO_ZONE_BO_1 = 0x17;
	public final static int CONTRACT_DATA_GEO_ZONE_BO_2 = 0x18;
	public final static int CONTRACT_DATA_GEO_ZONE_BO_3 = 0x19;
	public final static int CONTRACT_DATA_GREY_LIST = 0x1A;
	public final static int CONTRACT_DATA_INHIBITION = 0x1B;
	public final static int CONTRACT_DATA_INTERMODAL = 0x1C;
	public final static int CONTRACT_DATA_JOURNEY_DESTINATION = 0x1D;
	public final static int CONTRACT_DATA_JOURNEY_DESTINATION_2 = 0x1E;
	public final static int CONTRACT_DATA_JOURNEY_DESTINATION_BO_1 = 0x1F;
	public final static int CONTRACT_DATA_JOURNEY_DESTINATION_BO_2 = 0x20;
	public final static int CONTRACT_DATA_JOURNEY_DESTINATION_BO_3 = 0x21;
	public final static int CONTRACT_DATA_JOURNEY_DISTANCE = 0x22;
	public final static int CONTRACT_DATA_JOURNEY_LINE_BO_1 = 0x23;
	public final static int CONTRACT_DATA_JOURNEY_LINE_BO_2 = 0x24;
	public final static int CONTRACT_DATA_JOURNEY_ORIGIN = 0x25;
	public final static int CONTRACT_DATA_JOURNEY_ORIGIN_2 = 0x26;
	public final static int CONTRACT_DATA_JOURNEY_ORIGIN_BO_1 = 0x27;
	public final static int CONTRACT_DATA_JOURNEY_ORIGIN_BO_2 = 0x28;
	public final static int CONTRACT_DATA_JOURNEY_ORIGIN_BO_3 = 0x29;
	public final static int CONTRACT_DATA_JOURNEY_ROUTE_NUMBERS = 0x2A;
	public final static int CONTRACT_DATA_JOURNEY_ROUTE_VARIANTS = 0x2B;
	public final static int CONTRACT_DATA_JOURNEY_VIA = 0x2C;
	public final static int CONTRACT_DATA_JOURNEY_VIA_2 = 0x2D;
	public final static int CONTRACT_DATA_LIMIT_DATE = 0x2E;
	public final static int CONTRACT_DATA_LINKED_CONTRACT = 0x2F;
	public final static int CONTRACT_DATA_NUMBER = 0x30;
	public final static int CONTRACT_DATA_OD2 = 0x31;
	public final static int CONTRACT_DATA_OVD1 = 0x32;
	public final static int CONTRACT_DATA_PASSENGER_TOTAL = 0x33;
	public final static int CONTRACT_DATA_PASSENGER_TOTAL_2 = 0x34;
	public final static int CONTRACT_DATA_PASSENGER_TOTAL_3 = 0x35;
	public final static int CONTRACT_DATA_PAY = 0x36;
	public final static int CONTRACT_DATA_PAY_METHOD = 0x37;
	public final static int CONTRACT_DATA_PERIODICITY = 0x38;
	public final static int CONTRACT_DATA_PRICE_AMOUNT = 0x39;
	public final static int CONTRACT_DATA_PROXY = 0x3A;
	public final static int CONTRACT_DATA_PROXY_REVERSION = 0x3B;
	public final static int CONTRACT_DATA_RATE = 0x3C;
	public final static int CONTRACT_DATA_RECEIPT_DELIVERED = 0x3D;
	public final static int CONTRACT_DATA_REFERENCE_END_ACTIVATION_DATE = 0x3E;
	public final static int CONTRACT_DATA_RELOAD_DATE = 0x3F;
	public final static int CONTRACT_DATA_RESTRICT_HEBDO = 0x40;
	public final static int CONTRACT_DATA_RIGHTS_COUNTER = 0x41;
	public final static int CONTRACT_DATA_SALE = 0x42;
	public final static int CONTRACT_DATA_SALE_AGENT = 0x43;
	public final static int CONTRACT_DATA_SALE_DATE = 0x44;
	public final static int CONTRACT_DATA_SALE_DEVICE = 0x45;
	public final static int CONTRACT_DATA_SALE_SECURE_DEVICE = 0x46;
	public final static int CONTRACT_DATA_SALE_TIME = 0x47;
	public final static int CONTRACT_DATA_SCREEN = 0x48;
	public final static int CONTRACT_DATA_SOLD = 0x49;
	public final static int CONTRACT_DATA_SOLD_PERIOD = 0x4A;
	public final static int CONTRACT_DATA_SOLD_X = 0x4B;
	public final static int CONTRACT_DATA_SOLD_ZONES = 0x4C;
	public final static int CONTRACT_DATA_TIMETABLE = 0x4D;
	public final static int CONTRACT_DATA_TOKEN = 0x4E;
	public final static int CONTRACT_DATA_TOKEN_NUMBER_1 = 0x4F;
	public final static int CONTRACT_DATA_TOKEN_NUMBER_2 = 0x50;
	public final static int CONTRACT_DATA_T_PURSE = 0x51;
	public final static int CONTRACT_DATA_TYPE = 0x52;
	public final static int CONTRACT_DATA_USED = 0x53;
	public final static int CONTRACT_DATA_VALIDITY_DURATION = 0x54;
	public final static int CONTRACT_DATA_VALIDITY_END_DATE = 0x55;
	public final static int CONTRACT_DATA_VALIDITY_END_TIME = 0x56;
	public final static int CONTRACT_DATA_VALIDITY_JOURNEYS = 0x57;
	public final static int CONTRACT_DATA_VALIDITY_START_DATE = 0x58;
	public final static int CONTRACT_DATA_VALIDITY_ZONE_DESTINATION = 0x59;
	public final static int CONTRACT_DATA_VALIDITY_ZONE_ORIGIN = 0x5A;
	public final static int CONTRACT_DATA_VALIDITY_ZONES = 0x5B;
	public final static int CONTRACT_DATA_VALIDITY_ZONE_1 = 0x5C;
	public final static int CONTRACT_DATA_VALIDITY_ZONE_2 = 0x5D;
	public final static int CONTRACT_DATA_VALIDITY_ZONES_32 = 0x5E;
	public final static int CONTRACT_DATA_VALIDITY_ZONES_32_1 = 0x5F;
	public final static int CONTRACT_DATA_VALIDITY_ZONES_32_2 = 0x60;
	public final static int CONTRACT_DATA_VALIDITY_ZONES_48 = 0x61;
	public final static int CONTRACT_DATA_VALIDITY_ZONES_48_1 = 0x62;
	public final static int CONTRACT_DATA_VALIDITY_ZONES_48_2 = 0x63;
	public final static int CONTRACT_DATA_VALIDITY_ZONES_48_3 = 0x64;
	public final static int CONTRACT_DATA_VEHICLE_ALLOWED = 0x65;
	public final static int CONTRACT_DATA_ZONES = 0x66;
	public final static int CONTRACT_JOURNEY_DATA_BITMAP = 0x0067;
	public final static int CONTRACT_JOURNEY_DESTINATION = 0x0068;
	public final static int CONTRACT_JOURNEY_DISTANCE = 0x0069;
	public final static int CONTRACT_JOURNEY_INTERCHANGES = 0x006A;
	public final static int CONTRACT_JOURNEY_ORIGIN = 0x006B;
	public final static int CONTRACT_JOURNEY_ROUTE_NUMBERS = 0x006C;
	public final static int CONTRACT_JOURNEY_ROUTE_VARIANTS = 0x006D;
	public final static int CONTRACT_JOURNEY_RUN = 0x006E;
	public final static int CONTRACT_JOURNEY_VIA = 0x006F;
	public final static int CONTRACT_LOYALTY_POINTS = 0x0070;
	public final static int CONTRACT_NETWORK_ID = 0x0071;
	public final static int CONTRACT_PASSENGER_CLASS = 0x0072;
	public final static int CONTRACT_PASSENGER_INFO_BITMAP = 0x0073;
	public final static int CONTRACT_PASSENGER_TOTAL = 0x0074;
	public final static int CONTRACT_PAYMENT_POINTER = 0x0075;
	public final static int CONTRACT_PAY_METHOD = 0x0076;
	public final static int CONTRACT_PERIOD_JOURNEYS = 0x0077;
	public final static int CONTRACT_PRICE_AMOUNT = 0x0078;
	public final static int CONTRACT_PRICE_UNIT = 0x0079;
	public final static int CONTRACT_PROVIDER = 0x007A;
	public final static int CONTRACT_RESTRICT_CODE = 0x007B;
	public final static int CONTRACT_RESTRICT_DAY = 0x007C;
	public final static int CONTRACT_RESTRICT_END = 0x007D;
	public final static int CONTRACT_RESTRICTION_BITMAP = 0x007E;
	public final static int CONTRACT_RESTRICT_LOCATION = 0x007F;
	public final static int CONTRACT_RESTRICT_PRODUCT = 0x0080;
	public final static int CONTRACT_RESTRICT_START = 0x0081;
	public final static int CONTRACT_RESTRICT_TIME_CODE = 0x0082;
	public final static int CONTRACT_SALE_AGENT = 0x0083;
	public final static int CONTRACT_SALE_DATA_BITMAP = 0x0084;
	public final static int CONTRACT_SALE_DATE = 0x0085;
	public final static int CONTRACT_SALE_DEVICE = 0x0086;
	public final static int CONTRACT_SALE_TIME = 0x0087;
	public final static int CONTRACT_SERIAL_NUMBER = 0x0088;
	public final static int CONTRACT_SERVICES = 0x0089;
	public final static int CONTRACT_STATUS = 0x008A;
	public final static int CONTRACT_TARIFF = 0x008B;
	public final static int CONTRACT_VALIDITY_DURATION = 0x008C;
	public final static int CONTRACT_VALIDITY_END_DATE = 0x008D;
	public final static int CONTRACT_VALIDITY_END_TIME = 0x008E;
	public final static int CONTRACT_VALIDITY_INFO = 0x008F;
	public final static int CONTRACT_VALIDITY_INFO_BITMAP = 0x0090;
	public final static int CONTRACT_VALIDITY_JOURNEYS = 0x0091;
	public final static int CONTRACT_VALIDITY_LIMIT_DATE = 0x0092;
	public final static int CONTRACT_VALIDITY_START_DATE = 0x0093;
	public final static int CONTRACT_VALIDITY_START_TIME = 0x0094;
	public final static int CONTRACT_VALIDITY_ZONES = 0x0095;
	public final static int CONTRACT_VEHICLE_CLASS_ALLOWED = 0x0096;
	/**
	 * Event identifiers are 0x4000 plus a field offset, and the extra leading zeros do not change
	 * the value. For example, 0x000401D = 0x4000 + 0x1D = 16384 + 29 = 16413. Offsets 0x00 to 0x23
	 * are all used, 36 values in total.
	 */
	public final static int EVENT_AUTHENTICATOR = 0x000401D;
	public final static int EVENT_BITMAP = 0x0004002;
	public final static int EVENT_CODE = 0x0004005;
	public final static int EVENT_CONTRACT_POINTER = 0x000401C;
	public final static int EVENT_DATA_BITMAP = 0x000401E;
	public final static int EVENT_DATA_DATE_FIRST_STAMP = 0x000401F;
	/**
	 * This block is listed by name, not by value. 0x4023 sits before 0x4021, and the last line
	 * holds 0x4011. The highest event value is 0x4023, so the next free one is 0x4024.
	 */
	public final static int EVENT_DATA_ROUTE_DIRECTION = 0x0004023;
	public final static int EVENT_DATA_SIMULATION = 0x0004021;
	public final static int EVENT_DATA_TIME_FIRST_STAMP = 0x0004020;
	public final static int EVENT_DATA_TRIP = 0x0004022;
	public final static int EVENT_DATE_STAMP = 0x0004000;
	public final static int EVENT_DESTINATION = 0x000400A;
	public final static int EVENT_DEVICE = 0x000400D;
	public final static int EVENT_DISPLAY_DATA = 0x0004003;
	public final static int EVENT_EMPLOYEE = 0x0004014;
	public final static int EVENT_JOURNEY_DISTANCE = 0x0004019;
	public final static int EVENT_JOURNEY_INTERCHANGES = 0x0004016;
	public final static int EVENT_JOURNEY_RUN = 0x0004010;
	public final static int EVENT_LOCATION_GATE = 0x000400C;
	public final static int EVENT_LOCATION_ID = 0x000400B;
	public final static int EVENT_LOCATION_REFERENCE = 0x0004015;
	public final static int EVENT_LOCATION_TYPE = 0x0004013;
	public final static int EVENT_NETWORK_ID = 0x0004004;
	public final static int EVENT_NOT_OK_COUNTER = 0x0004008;
	public final static int EVENT_PERIOD_JOURNEYS = 0x0004017;
	public final static int EVENT_PRICE_AMOUNT = 0x000401A;
	public final static int EVENT_PRICE_UNIT = 0x000401B;
	public final static int EVENT_RESULT = 0x0004006;
	public final static int EVENT_ROUTE_NUMBER = 0x000400E;
	public final static int EVENT_ROUTE_VARIANT = 0x000400F;
	public final static int EVENT_SERIAL_NUMBER = 0x0004009;
	public final static int EVENT_SERVICE_PROVIDER = 0x0004007;
	public final static int EVENT_TIME_STAMP = 0x0004001;
	public final static int EVENT_TOTAL_JOURNEYS = 0x0004018;
	public final static int EVENT_VEHICLE_CLASS = 0x0004012;
	public final static int EVENT_VEHICLE_ID = 0x0004011;
	/**
	 * Holder identifiers are 0x8000 plus an offset. For example, HOLDER_BITMAP = 0x8000 = 32768
	 * and HOLDER_PROFILES_BIS = 0x802E = 32814. Offsets 0x00 to 0x2E are all in use, so the next
	 * free value is 0x802F.
	 */
	public final static int HOLDER_BIRTH_BITMAP = 0x0008004;
	public final static int HOLDER_BIRTH_DATE = 0x0008005;
	/**
	 * Every *_BIS identifier takes an offset in 0x1D to 0x2E, after all base holder fields (0x00
	 * to 0x1C), so a base field and its BIS twin never share a value. For example,
	 * HOLDER_BIRTH_DATE is 0x8005 and HOLDER_BIRTH_DATE_BIS is 0x801D.
	 */
	public final static int HOLDER_BIRTH_DATE_BIS = 0x000801D;
	public final static int HOLDER_BIRTH_NAME = 0x0008007;
	public final static int HOLDER_BIRTH_PLACE = 0x0008006;
	public final static int HOLDER_BITMAP = 0x0008000;
	public final static int HOLDER_COMPANY = 0x000800A;
	public final static int HOLDER_COMPANY_BIS = 0x000801E;
	public final static int HOLDER_COUNTRY_ALPHA = 0x0008009;
	public final static int HOLDER_COUNTRY_ALPHA_BIS = 0x000801F;
	public final static int HOLDER_DATA_AUTHENTICATOR = 0x0008018;
	public final static int HOLDER_DATA_AUTHENTICATOR_BIS = 0x0008020;
	public final static int HOLDER_DATA_BITMAP = 0x0008010;
	public final static int HOLDER_DATA_CARD_STATUS = 0x0008011;
	public final static int HOLDER_DATA_CARD_STATUS_BIS = 0x0008021;
	public final static int HOLDER_DATA_COMMERCIAL_ID = 0x0008014;
	public final static int HOLDER_DATA_COMMERCIAL_ID_BIS = 0x0008022;
	public final static int HOLDER_DATA_PROFILE_START_DATE_1 = 0x0008019;
	public final static int HOLDER_DATA_PROFILE_START_DATE_1_BIS = 0x0008023;
	public final static int HOLDER_DATA_PROFILE_START_DATE_2 = 0x000801A;
	public final static int HOLDER_DATA_PROFILE_START_DATE_2_BIS = 0x0008024;
	public final static int HOLDER_DATA_PROFILE_START_DATE_3 = 0x000801B;
	public final static int HOLDER_DATA_PROFILE_START_DATE_3_BIS = 0x0008025;
	public final static int HOLDER_DATA_PROFILE_START_DATE_4 = 0x000801C;
	public final static int HOLDER_DATA_PROFILE_START_DATE_4_BIS = 0x0008026;
	public final static int HOLDER_DATA_RESIDENCE = 0x0008013;
	public final static int HOLDER_DATA_RESIDENCE_BIS = 0x0008027;
	/**
	 * This field has no BIS counterpart. Neither do the bitmaps, surname, forename, birth place,
	 * birth name and ID number, so code cannot assume every holder field has one.
	 */
	public final static int HOLDER_DATA_SALE_DEVICE = 0x0008017;
	public final static int HOLDER_DATA_SETTLEMENT = 0x0008012;
	public final static int HOLDER_DATA_SETTLEMENT_BIS = 0x0008028;
	public final static int HOLDER_DATA_STUDY_PLACE = 0x0008016;
	public final static int HOLDER_DATA_STUDY_PLACE_BIS = 0x0008029;
	public final static int HOLDER_DATA_WORK_PLACE = 0x0008015;
	public final static int HOLDER_DATA_WORK_PLACE_BIS = 0x000802A;
	public final static int HOLDER_FORENAME = 0x0008003;
	public final static int HOLDER_ID_NUMBER = 0x0008008;
	public final static int HOLDER_NAME_BITMAP = 0x0008001;
	public final static int HOLDER_PROFILES = 0x000800B;
	public final static int HOLDER_PROFILES_BIS = 0x000802E;
	public final static int HOLDER_PROFILE_BITMAP = 0x000800C;
	public final static int HOLDER_PROFILE_DATE = 0x000800F;
	public final static int HOLDER_PROFILE_DATE_BIS = 0x000802B;
	public final static int HOLDER_PROFILE_NETWORK_ID = 0x000800D;
	public final static int HOLDER_PROFILE_NETWORK_ID_BIS = 0x000802C;
	public final static int HOLDER_PROFILE_NUMBER = 0x000800E;
	public final static int HOLDER_PROFILE_NUMBER_BIS = 0x000802D;
	public final static int HOLDER_SURNAME = 0x0008002;
	/**
	 * These six sit at 0x97 to 0x9C inside the contract range even without a CONTRACT_ prefix, so
	 * a check over 0x0001 to 0x009D includes them.
	 */
	public final static int MAIN_BITMAP = 0x0097;
	public final static int NAMED_TOKEN = 0x0098;
	public final static int PUBLIC_TRANSPORT_CONTRACT = 0x0099;
	public final static int SOLD_X = 0x009A;
	public final static int T_PURSE = 0x009B;
	public final static int Z_PERIODICITY = 0x009C;

	/**
	 * The constructor is private and never called here, so the class only serves its static
	 * constants.
	 */
	private IntercodeDataConstants() {
	}

}
