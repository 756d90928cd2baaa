package com.quavinia.nfc.parser.format.intercode.v1.contract.event;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransactionTypeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransportModeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.EventLocationType;
import com.quavinia.nfc.parser.format.intercode.enums.EventResultEnum;
import com.quavinia.nfc.parser.format.intercode.enums.UsageRouteDirectionEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;
import com.quavinia.nfc.parser.parser.util.EnumUtils;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * This class represents an Intercode V1 Event Log structure.
 */
public class IntercodeEventLogV1 extends IntercodeAbstractStructureElement implements IIntercodeEventLog {

    /** The event date stamp. */
    @StructureDescription(index = 0, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date eventDateStamp;

    /** The event time stamp. */
    @StructureDescription(index = 1, size = 11, standard = 2)
    private Date eventTimeStamp;

    /** The event general bitmap. */
    @StructureDescription(index = 2, size = 28, bitmap = true)
    private Boolean[] eventGeneralBitmap;

    /** The event display structure description. */
    @StructureDescription(index = 3, size = Byte.SIZE, readHexa = true)
    private String eventDisplayStructureDescription;

    /** The event network id. */
    @StructureDescription(index = 4, size = 3 * Byte.SIZE, readHexa = true)
    private String eventNetworkId;

    /** The event code. */
    @StructureDescription(index = 5, size = Byte.SIZE, readHexa = true)
    private String eventCode;

    /** The event result. */
    @StructureDescription(index = 6, size = Byte.SIZE)
    private EventResultEnum eventResult;

    /** The event service provider. */
    @StructureDescription(index = 7, size = Byte.SIZE)
    private Integer eventServiceProvider;

    /** The event not ok counter. */
    @StructureDescription(index = 8, size = Byte.SIZE)
    private Integer eventNotOkCounter;

    /** The event serial number. */
    @StructureDescription(index = 9, size = 3 * Byte.SIZE, readHexa = true)
    private String eventSerialNumber;

    /** The event destination. */
    @StructureDescription(index = 10, size = 2 * Byte.SIZE, readHexa = true)
    private String eventDestination;

    /** The event location id. */
    @StructureDescription(index = 11, size = 2 * Byte.SIZE, readHexa = true)
    private String eventLocationID;

    /** The event location gate. */
    @StructureDescription(index = 12, size = Byte.SIZE, readHexa = true)
    private String eventLocationGate;

    /** The event device. */
    @StructureDescription(index = 13, size = 2 * Byte.SIZE, readHexa = true)
    private String eventDevice;

    /** The event route number. */
    @StructureDescription(index = 14, size = 2 * Byte.SIZE, readHexa = true)
    private String eventRouteNumber;

    /** The event route variant. */
    @StructureDescription(index = 15, size = Byte.SIZE, readHexa = true)
    private String eventRouteVariant;

    /** The event journey run. */
    @StructureDescription(index = 16, size = 2 * Byte.SIZE, readHexa = true)
    private String eventJourneyRun;

    /** The event vehicule id. */
    @StructureDescription(index = 17, size = 2 * Byte.SIZE, readHexa = true)
    private String eventVehiculeID;

    /** The event vehicule class. */
    @StructureDescription(index = 18, size = Byte.SIZE, readHexa = true)
    private String eventVehiculeClass;

    /** The event location type. */
    @StructureDescription(index = 19, size = 5)
    private EventLocationType eventLocationType;

    /** The event employee. */
    @StructureDescription(index = 20, size = 30 * Byte.SIZE, readHexa = true)
    private String eventEmployee;

    /** The event location reference. */
    @StructureDescription(index = 21, size = 2 * Byte.SIZE, readHexa = true)
    private String eventLocationReference;

    /** The event journey interchanges. */
    @StructureDescription(index = 22, size = Byte.SIZE)
    private Integer eventJourneyInterchanges;

    /** The event periode journeys. */
    @StructureDescription(index = 23, size = 2 * Byte.SIZE)
    private Integer eventPeriodeJourneys;

    /** The event total journeys. */
    @StructureDescription(index = 24, size = 2 * Byte.SIZE)
    private Integer eventTotalJourneys;

    /** The event journey distance. */
    @StructureDescription(index = 25, size = 2 * Byte.SIZE)
    private Integer eventJourneyDistance;

    /** The event price amount. */
    @StructureDescription(index = 26, size = 2 * Byte.SIZE)
    private Double eventPriceAmount;

    /** The event price unit. */
    @StructureDescription(index = 27, size = 2 * Byte.SIZE, readHexa = true)
    private String eventPriceUnit;

    /** The event contract pointer. */
    @StructureDescription(index = 28, size = 5)
    private Integer eventContractPointer;

    /** The event authenticator. */
    @StructureDescription(index = 29, size = Byte.SIZE, readHexa = true)
    private String eventAuthenticator;

    /** The event data. */
    @StructureDescription(index = 30, size = 5, bitmap = true)
    private Boolean[] eventData;

    /** The event data date first stamp. */
    @StructureDescription(index = 31, size = 2 + 12, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date eventDataDateFirstStamp;

    /** The event data time first stamp. */
    @StructureDescription(index = 32, size = 11, standard = 2)
    private Date eventDataTimeFirstStamp;

    /** The event data simulation. */
    @StructureDescription(index = 33, size = 1)
    private Boolean eventDataSimulation;

    /** The event data trip. */
    @StructureDescription(index = 34, size = 2)
    private Integer eventDataTrip;

    /** The event data route direction. */
    @StructureDescription(index = 35, size = 2)
    private UsageRouteDirectionEnum eventDataRouteDirection;

    /**
     * Gets the event authenticator.
     * 
     * @return the event authenticator
     */
    public String getEventAuthenticator() {
        // Like every field here, this stays null until a setter or the parser fills it. The
        // getters return stored values without checks.
        return eventAuthenticator;
    }

    /**
     * Gets the event code.
     * 
     * @return the event code
     */
    @Override
    public String getEventCode() {
        // This is the raw 8-bit field held as hex text. The high nibble is the transport mode and
        // the low nibble the transaction type. The int overload of setEventCode always writes two
        // uppercase hex digits.
        return eventCode;
    }

    /**
     * Gets the event code transaction type.
     * 
     * @return the event code transaction type, -1 if there is no event code
     */
    public int getEventCodeTransactionType() {
        // A null code yields -1 instead of an exception, so callers must treat -1 as absent before
        // using it as a key.
        if (eventCode != null) {
            // The low nibble is the transaction type. Example: "3A" parses to 58 (0x3A), and 58 &
            // 0x0F = 10. Text that is not valid hex makes Integer.valueOf throw
            // NumberFormatException.
            return Integer.valueOf(eventCode, 16) & 0x0F;
        }
        return -1;
    }

    /**
     * Gets the event code transaction type.
     * 
     * @return the event code transaction type
     */
    @Override
    public EventCodeTransactionTypeEnum getEventCodeTransactionTypeEnum() {
        // When eventCode is null, this looks up key -1, and the result then depends on how
        // EnumUtils handles a key with no match.
        return EnumUtils.getEnumValueByKey(getEventCodeTransactionType(), EventCodeTransactionTypeEnum.class);
    }

    /**
     * Gets the event code transport mode.
     * 
     * @return the event code transport mode, -1 if there is no event code
     */
    @Override
    public int getEventCodeTransportMode() {
        // Same null rule as getEventCodeTransactionType: -1 marks an absent code.
        if (eventCode != null) {
            // The high nibble is the transport mode. "3A" gives 0x3A & 0xF0 = 0x30, and shifting
            // right by 4 gives 3. Masking before the shift keeps any bits above the first byte out
            // of the result.
            return (Integer.valueOf(eventCode, 16) & 0xF0) >> 4;
        }
        return -1;
    }

    /**
     * Gets the event code transport mode.
     * 
     * @return the event code transport mode enum
     */
    @Override
    public EventCodeTransportModeEnum getEventCodeTransportModeEnum() {
        // A null code reaches EnumUtils as key -1 here too.
        return EnumUtils.getEnumValueByKey(getEventCodeTransportMode(), EventCodeTransportModeEnum.class);
    }

    /**
     * Gets the event contract pointer.
     * 
     * @return the event contract pointer
     */
    @Override
    public Integer getEventContractPointer() {
        // This is a 5-bit field, so a parsed value lies in 0..31.
        return eventContractPointer;
    }

    /**
     * Gets the event data.
     * 
     * @return the event data
     */
    public Boolean[] getEventData() {
        // This 5-bit bitmap has one Boolean per bit. Like eventGeneralBitmap, the array is
        // returned and stored by reference.
        return eventData;
    }

    /**
     * Gets the event data date first stamp.
     * 
     * @return the event data date first stamp
     */
    @Override
    public Date getEventDataDateFirstStamp() {
        // The field is declared as 2 + 12 = 14 bits, the same width and 01/01/1997 day origin as
        // eventDateStamp.
        return eventDataDateFirstStamp;
    }

    /**
     * Gets the event data route direction.
     * 
     * @return the event data route direction
     */
    public UsageRouteDirectionEnum getEventDataRouteDirection() {
        // This is a 2-bit field, so there are at most four encoded directions.
        return eventDataRouteDirection;
    }

    /**
     * Gets the event data simulation.
     * 
     * @return the event data simulation
     */
    public Boolean getEventDataSimulation() {
        // This is a single-bit field.
        return eventDataSimulation;
    }

    /**
     * Gets the event data time first stamp.
     * 
     * @return the event data time first stamp
     */
    @Override
    public Date getEventDataTimeFirstStamp() {
        // This field is 11 bits with the same settings as eventTimeStamp, and holds only the time
        // part of the first stamp.
        return eventDataTimeFirstStamp;
    }

    /**
     * Gets the event data trip.
     * 
     * @return the event data trip
     */
    public Integer getEventDataTrip() {
        // This is a 2-bit field, so a parsed value lies in 0..3.
        return eventDataTrip;
    }

    /**
     * Gets the event date stamp.
     * 
     * @return the event date stamp
     */
    @Override
    public Date getEventDateStamp() {
        // The field holds a 14-bit day count from 01/01/1997, so at most 16383 days. The time of
        // day is kept separately in eventTimeStamp.
        return eventDateStamp;
    }

    /**
     * Gets the event destination.
     * 
     * @return the event destination
     */
    public String getEventDestination() {
        return eventDestination;
    }

    /**
     * Gets the event device.
     * 
     * @return the event device
     */
    public String getEventDevice() {
        return eventDevice;
    }

    /**
     * Gets the event display structure description.
     * 
     * @return the event display structure description
     */
    public String getEventDisplayStructureDescription() {
        return eventDisplayStructureDescription;
    }

    /**
     * Gets the event employee.
     * 
     * @return the event employee
     */
    public String getEventEmployee() {
        // At 240 bits (30 bytes), this is the widest field in the structure.
        return eventEmployee;
    }

    /**
     * Gets the event general bitmap.
     * 
     * @return the event general bitmap
     */
    public Boolean[] getEventGeneralBitmap() {
        // This holds 28 bits, one Boolean per bit. The same array instance is returned here and
        // kept by the setter, with no copy, so changing it changes this object.
        return eventGeneralBitmap;
    }

    /**
     * Gets the event journey distance.
     * 
     * @return the event journey distance
     */
    public Integer getEventJourneyDistance() {
        // This is a 16-bit field, so a parsed value lies in 0..65535.
        return eventJourneyDistance;
    }

    /**
     * Gets the event journey interchanges.
     * 
     * @return the event journey interchanges
     */
    @Override
    public Integer getEventJourneyInterchanges() {
        // This is an 8-bit field, so a parsed value lies in 0..255.
        return eventJourneyInterchanges;
    }

    /**
     * Gets the event journey run.
     * 
     * @return the event journey run
     */
    public String getEventJourneyRun() {
        return eventJourneyRun;
    }

    /**
     * Gets the event location gate.
     * 
     * @return the event location gate
     */
    public String getEventLocationGate() {
        return eventLocationGate;
    }

    /**
     * Gets the event location id.
     * 
     * @return the event location id
     */
    @Override
    public String getEventLocationID() {
        return eventLocationID;
    }

    /**
     * Gets the event location reference.
     * 
     * @return the event location reference
     */
    public String getEventLocationReference() {
        return eventLocationReference;
    }

    /**
     * Gets the event location type.
     * 
     * @return the event location type
     */
    public EventLocationType getEventLocationType() {
        // This is decoded from a 5-bit field.
        return eventLocationType;
    }

    /**
     * Gets the event network id.
     * 
     * @return the event network id
     */
    public String getEventNetworkId() {
        // This holds 24 bits as hex text.
        return eventNetworkId;
    }

    /**
     * Gets the event not ok counter.
     * 
     * @return the event not ok counter
     */
    public Integer getEventNotOkCounter() {
        // This is an 8-bit field, so a parsed value lies in 0..255.
        return eventNotOkCounter;
    }

    /**
     * Gets the event periode journeys.
     * 
     * @return the event periode journeys
     */
    public Integer getEventPeriodeJourneys() {
        // This is a 16-bit field, so a parsed value lies in 0..65535.
        return eventPeriodeJourneys;
    }

    /**
     * Gets the event price amount.
     * 
     * @return the event price amount
     */
    public Double getEventPriceAmount() {
        // The field is declared as 16 bits but exposed as a Double, and this class applies no
        // scaling of its own.
        return eventPriceAmount;
    }

    /**
     * Gets the event price unit.
     * 
     * @return the event price unit
     */
    public String getEventPriceUnit() {
        return eventPriceUnit;
    }

    /**
     * Gets the event result.
     * 
     * @return the event result
     */
    public EventResultEnum getEventResult() {
        return eventResult;
    }

    /**
     * Gets the event route number.
     * 
     * @return the event route number
     */
    public String getEventRouteNumber() {
        return eventRouteNumber;
    }

    /**
     * Gets the event route variant.
     * 
     * @return the event route variant
     */
    public String getEventRouteVariant() {
        return eventRouteVariant;
    }

    /**
     * Gets the event serial number.
     * 
     * @return the event serial number
     */
    @Override
    public String getEventSerialNumber() {
        // This holds 24 bits as hex text.
        return eventSerialNumber;
    }

    /**
     * Gets the event service provider.
     * 
     * @return the event service provider
     */
    @Override
    public Integer getEventServiceProvider() {
        // This is an 8-bit field, so a parsed value lies in 0..255.
        return eventServiceProvider;
    }

    /**
     * Gets the event time stamp.
     * 
     * @return the event time stamp
     */
    @Override
    public Date getEventTimeStamp() {
        // This 11-bit field carries only the time part, and the day comes from eventDateStamp.
        return eventTimeStamp;
    }

    /**
     * Gets the event total journeys.
     * 
     * @return the event total journeys
     */
    @Override
    public Integer getEventTotalJourneys() {
        // This is a 16-bit field, so a parsed value lies in 0..65535.
        return eventTotalJourneys;
    }

    /**
     * Gets the event vehicule class.
     * 
     * @return the event vehicule class
     */
    public String getEventVehiculeClass() {
        return eventVehiculeClass;
    }

    /**
     * Gets the event vehicule id.
     * 
     * @return the event vehicule id
     */
    public String getEventVehiculeID() {
        return eventVehiculeID;
    }

    /**
     * Sets the event authenticator.
     * 
     * @param eventAuthenticator
     *            the new event authenticator
     */
    public void setEventAuthenticator(final String eventAuthenticator) {
        this.eventAuthenticator = eventAuthenticator;
    }

    /**
     * Sets the event code.
     * 
     * @param eventCode
     *            the new event code
     */
    public void setEventCode(final String eventCode) {
        // The value is stored unchecked. The mode and type getters parse it in base 16, so a
        // non-hex value set here only fails later, when they are called.
        this.eventCode = eventCode;
    }

    /**
     * Sets the event contract pointer.
     * 
     * @param eventContractPointer
     *            the new event contract pointer
     */
    public void setEventContractPointer(final Integer eventContractPointer) {
        this.eventContractPointer = eventContractPointer;
    }

    /**
     * Sets the event data.
     * 
     * @param eventData
     *            the new event data
     */
    public void setEventData(final Boolean[] eventData) {
        // The array is kept by reference, so later changes by the caller show through
        // getEventData.
        this.eventData = eventData;
    }

    /**
     * Sets the event data date first stamp.
     * 
     * @param eventDataDateFirstStamp
     *            the new event data date first stamp
     */
    @Override
    public void setEventDataDateFirstStamp(final Date eventDataDateFirstStamp) {
        this.eventDataDateFirstStamp = eventDataDateFirstStamp;
    }

    /**
     * Sets the event data route direction.
     * 
     * @param eventDataRouteDirection
     *            the new event data route direction
     */
    public void setEventDataRouteDirection(final UsageRouteDirectionEnum eventDataRouteDirection) {
        this.eventDataRouteDirection = eventDataRouteDirection;
    }

    /**
     * Sets the event data simulation.
     * 
     * @param eventDataSimulation
     *            the new event data simulation
     */
    public void setEventDataSimulation(final Boolean eventDataSimulation) {
        this.eventDataSimulation = eventDataSimulation;
    }

    /**
     * Sets the event data time first stamp.
     * 
     * @param eventDataTimeFirstStamp
     *            the new event data time first stamp
     */
    public void setEventDataTimeFirstStamp(final Date eventDataTimeFirstStamp) {
        this.eventDataTimeFirstStamp = eventDataTimeFirstStamp;
    }

    /**
     * Sets the event data trip.
     * 
     * @param eventDataTrip
     *            the new event data trip
     */
    public void setEventDataTrip(final Integer eventDataTrip) {
        this.eventDataTrip = eventDataTrip;
    }

    /**
     * Sets the event date stamp.
     * 
     * @param eventDateStamp
     *            the new event date stamp
     */
    public void setEventDateStamp(final Date eventDateStamp) {
        this.eventDateStamp = eventDateStamp;
    }

    /**
     * Sets the event destination.
     * 
     * @param eventDestination
     *            the new event destination
     */
    public void setEventDestination(final String eventDestination) {
        this.eventDestination = eventDestination;
    }

    /**
     * Sets the event device.
     * 
     * @param eventDevice
     *            the new event device
     */
    public void setEventDevice(final String eventDevice) {
        this.eventDevice = eventDevice;
    }

    /**
     * Sets the event display structure description.
     * 
     * @param eventDisplayStructureDescription
     *            the new event display structure description
     */
    public void setEventDisplayStructureDescription(final String eventDisplayStructureDescription) {
        this.eventDisplayStructureDescription = eventDisplayStructureDescription;
    }

    /**
     * Sets the event employee.
     * 
     * @param eventEmployee
     *            the new event employee
     */
    public void setEventEmployee(final String eventEmployee) {
        this.eventEmployee = eventEmployee;
    }

    /**
     * Sets the event general bitmap.
     * 
     * @param eventGeneralBitmap
     *            the new event general bitmap
     */
    public void setEventGeneralBitmap(final Boolean[] eventGeneralBitmap) {
        // The array is kept by reference, so later changes by the caller show through
        // getEventGeneralBitmap.
        this.eventGeneralBitmap = eventGeneralBitmap;
    }

    /**
     * Sets the event journey distance.
     * 
     * @param eventJourneyDistance
     *            the new event journey distance
     */
    public void setEventJourneyDistance(final Integer eventJourneyDistance) {
        this.eventJourneyDistance = eventJourneyDistance;
    }

    /**
     * Sets the event journey interchanges.
     * 
     * @param eventJourneyInterchanges
     *            the new event journey interchanges
     */
    public void setEventJourneyInterchanges(final Integer eventJourneyInterchanges) {
        this.eventJourneyInterchanges = eventJourneyInterchanges;
    }

    /**
     * Sets the event journey run.
     * 
     * @param eventJourneyRun
     *            the new event journey run
     */
    public void setEventJourneyRun(final String eventJourneyRun) {
        this.eventJourneyRun = eventJourneyRun;
    }

    /**
     * Sets the event location gate.
     * 
     * @param eventLocationGate
     *            the new event location gate
     */
    public void setEventLocationGate(final String eventLocationGate) {
        this.eventLocationGate = eventLocationGate;
    }

    /**
     * Sets the event location id.
     * 
     * @param eventLocationID
     *            the new event location id
     */
    public void setEventLocationID(final String eventLocationID) {
        this.eventLocationID = eventLocationID;
    }

    /**
     * Sets the event location reference.
     * 
     * @param eventLocationReference
     *            the new event location reference
     */
    public void setEventLocationReference(final String eventLocationReference) {
        this.eventLocationReference = eventLocationReference;
    }

    /**
     * Sets the event location type.
     * 
     * @param eventLocationType
     *            the new event location type
     */
    public void setEventLocationType(final EventLocationType eventLocationType) {
        this.eventLocationType = eventLocationType;
    }

    /**
     * Sets the event network id.
     * 
     * @param eventNetworkId
     *            the new event network id
     */
    public void setEventNetworkId(final String eventNetworkId) {
        this.eventNetworkId = eventNetworkId;
    }

    /**
     * Sets the event not ok counter.
     * 
     * @param eventNotOkCounter
     *            the new event not ok counter
     */
    public void setEventNotOkCounter(final Integer eventNotOkCounter) {
        this.eventNotOkCounter = eventNotOkCounter;
    }

    /**
     * Sets the event periode journeys.
     * 
     * @param eventPeriodeJourneys
     *            the new event periode journeys
     */
    public void setEventPeriodeJourneys(final Integer eventPeriodeJourneys) {
        this.eventPeriodeJourneys = eventPeriodeJourneys;
    }

    /**
     * Sets the event price amount.
     * 
     * @param eventPriceAmount
     *            the new event price amount
     */
    public void setEventPriceAmount(final Double eventPriceAmount) {
        this.eventPriceAmount = eventPriceAmount;
    }

    /**
     * Sets the event price unit.
     * 
     * @param eventPriceUnit
     *            the new event price unit
     */
    public void setEventPriceUnit(final String eventPriceUnit) {
        this.eventPriceUnit = eventPriceUnit;
    }

    /**
     * Sets the event result.
     * 
     * @param eventResult
     *            the new event result
     */
    public void setEventResult(final EventResultEnum eventResult) {
        this.eventResult = eventResult;
    }

    /**
     * Sets the event route number.
     * 
     * @param eventRouteNumber
     *            the new event route number
     */
    public void setEventRouteNumber(final String eventRouteNumber) {
        this.eventRouteNumber = eventRouteNumber;
    }

    /**
     * Sets the event route variant.
     * 
     * @param eventRouteVariant
     *            the new event route variant
     */
    public void setEventRouteVariant(final String eventRouteVariant) {
        this.eventRouteVariant = eventRouteVariant;
    }

    /**
     * Sets the event serial number.
     * 
     * @param eventSerialNumber
     *            the new event serial number
     */
    public void setEventSerialNumber(final String eventSerialNumber) {
        this.eventSerialNumber = eventSerialNumber;
    }

    /**
     * Sets the event service provider.
     * 
     * @param eventServiceProvider
     *            the new event service provider
     */
    public void setEventServiceProvider(final Integer eventServiceProvider) {
        this.eventServiceProvider = eventServiceProvider;
    }

    /**
     * Sets the event time stamp.
     * 
     * @param eventTimeStamp
     *            the new event time stamp
     */
    public void setEventTimeStamp(final Date eventTimeStamp) {
        this.eventTimeStamp = eventTimeStamp;
    }

    /**
     * Sets the event total journeys.
     * 
     * @param eventTotalJourneys
     *            the new event total journeys
     */
    public void setEventTotalJourneys(final Integer eventTotalJourneys) {
        this.eventTotalJourneys = eventTotalJourneys;
    }

    /**
     * Sets the event vehicule class.
     * 
     * @param eventVehiculeClass
     *            the new event vehicule class
     */
    public void setEventVehiculeClass(final String eventVehiculeClass) {
        this.eventVehiculeClass = eventVehiculeClass;
    }

    /**
     * Sets the event vehicule id.
     * 
     * @param eventVehiculeID
     *            the new event vehicule id
     */
    public void setEventVehiculeID(final String eventVehiculeID) {
        this.eventVehiculeID = eventVehiculeID;
    }

    /**
     * Sets the event code.
     * 
     * @param transportMode
     *            the transport mode
     * @param transactionType
     *            the transaction type
     */
    public void setEventCode(final int transportMode, final int transactionType) {
        // This packs the mode into the high nibble and the type into the low nibble. Mode 3 and
        // type 10 give 58, which becomes "3a" and then "3A" after upper-casing. leftPad keeps two
        // digits when the mode is 0: type 5 gives "5", which becomes "05". Both values must stay
        // within 0..15. Because of the +, a type of 16 or more spills into the mode nibble, and a
        // mode of 16 or more yields three digits, which leftPad does not shorten.
        this.setEventCode(StringUtils.leftPad(Integer.toHexString((transportMode << 4) + transactionType).toUpperCase(), 2,
                '0'));
    }

    /**
     * Sets the event code.
     * 
     * @param ectme
     *            the transport mode
     * @param ectte
     *            the transaction type
     */
    public void setEventCode(final EventCodeTransportModeEnum ectme, final EventCodeTransactionTypeEnum ectte) {
        // This delegates using each enum's key, so the keys must themselves fit in 0..15. A null
        // argument throws NullPointerException at getKey().
        this.setEventCode(ectme.getKey(), ectte.getKey());
    }

}
