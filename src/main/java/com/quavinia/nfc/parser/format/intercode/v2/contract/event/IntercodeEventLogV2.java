package com.quavinia.nfc.parser.format.intercode.v2.contract.event;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.event.IIntercodeEventLog;
import com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransactionTypeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransportModeEnum;
import com.quavinia.nfc.parser.format.intercode.enums.EventLocationType;
import com.quavinia.nfc.parser.format.intercode.enums.EventResultEnum;
import com.quavinia.nfc.parser.format.intercode.enums.UsageRouteDirectionEnum;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;
import com.quavinia.nfc.parser.parser.util.EnumUtils;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>
 * IntercodeEventLog class.
 * </p>
 */
public class IntercodeEventLogV2 extends IntercodeAbstractStructureElement implements IIntercodeEventLog {

    /**
     * Index values in this class do not follow declaration order: this field is index 1 and the
     * date stamp below is index 0. When adding or moving fields, keep the index values in step
     * with the record layout, not the field order. 11 bits hold 0 to 2047.
     */
    @StructureDescription(size = 11, standard = 2, index = 1)
    private Date eventTimeStamp;

    /**
     * A 14-bit day count from 01/01/1997 reaches at most 16383 days, a little under 45 years past
     * that date.
     */
    @StructureDescription(dateFormat = "dd/MM/yyyy", daySince = "01/01/1997", size = 14, index = 0)
    private Date eventDateStamp;

    /**
     * The 28 flags match the 28 fields at indices 3 through 30 (30 - 3 + 1 = 28). Adding or
     * removing a field in that range means changing this size too.
     */
    @StructureDescription(size = 28, bitmap = true, index = 2)
    private Boolean eventGeneralBitmap[];

    /**
     * Declared ahead of the index 3 field but carries index 4. 24 bits read as hex give six hex
     * digits.
     */
    @StructureDescription(size = 24, readHexa = true, index = 4)
    private String eventNetworkId;

    @StructureDescription(size = 8, readHexa = true, index = 3)
    private String eventDisplayStructureDescription;

    /**
     * One byte as two hex digits. The high digit is the transport mode and the low digit the
     * transaction type, as split by the getters below and joined by setEventCode(int, int).
     */
    @StructureDescription(size = 8, readHexa = true, index = 5)
    private String eventCode;

    @StructureDescription(size = 8, index = 6)
    private EventResultEnum eventResult;

    @StructureDescription(size = 8, index = 7)
    private Integer eventServiceProvider;

    @StructureDescription(size = 8, index = 8)
    private Integer eventNotOkCounter;

    @StructureDescription(size = 24, readHexa = true, index = 9)
    private String eventSerialNumber;

    @StructureDescription(size = 16, readHexa = true, index = 10)
    private String eventDestination;

    @StructureDescription(size = 16, readHexa = true, index = 11)
    private String eventLocationID;

    @StructureDescription(size = 8, readHexa = true, index = 12)
    private String eventLocationGate;

    @StructureDescription(size = 16, readHexa = true, index = 13)
    private String eventDevice;

    @StructureDescription(size = 16, readHexa = true, index = 14)
    private String eventRouteNumber;

    @StructureDescription(size = 8, readHexa = true, index = 15)
    private String eventRouteVariant;

    @StructureDescription(size = 16, readHexa = true, index = 16)
    private String eventJourneyRun;

    @StructureDescription(size = 16, readHexa = true, index = 17)
    private String eventVehiculeID;

    @StructureDescription(size = 8, readHexa = true, index = 18)
    private String eventVehiculeClass;

    /**
     * 5 bits, so only keys 0 to 31 fit.
     */
    @StructureDescription(size = 5, index = 19)
    private EventLocationType eventLocationType;

    /**
     * 240 bits, the widest field here, which is 60 hex digits when read as hex.
     */
    @StructureDescription(size = 240, readHexa = true, index = 20)
    private String eventEmployee;

    @StructureDescription(size = 16, readHexa = true, index = 21)
    private String eventLocationReference;

    @StructureDescription(size = 8, index = 22)
    private Integer eventJourneyInterchanges;

    @StructureDescription(size = 16, index = 23)
    private Integer eventPeriodeJourneys;

    @StructureDescription(size = 16, index = 24)
    private Integer eventTotalJourneys;

    @StructureDescription(size = 16, index = 25)
    private Integer eventJourneyDistance;

    @StructureDescription(size = 16, index = 26)
    private Double eventPriceAmount;

    @StructureDescription(size = 16, readHexa = true, index = 27)
    private String eventPriceUnit;

    /**
     * 5 bits, so 0 to 31.
     */
    @StructureDescription(size = 5, index = 28)
    private Integer eventContractPointer;

    @StructureDescription(size = 16, readHexa = true, index = 29)
    private String eventAuthenticator;

    /**
     * The five flags match the five fields at indices 31 through 35 that follow. Keep the size
     * equal to that count when fields are added there.
     */
    @StructureDescription(size = 5, bitmap = true, index = 30)
    private Boolean[] eventData;

    @StructureDescription(size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997", index = 31)
    private Date eventDataDateFirstStamp;

    @StructureDescription(size = 11, standard = 2, index = 32)
    private Date eventDataTimeFirstStamp;

    @StructureDescription(size = 1, index = 33)
    private Boolean eventDataSimulation;

    /**
     * 2 bits, so 0 to 3.
     */
    @StructureDescription(size = 2, index = 34)
    private Integer eventDataTrip;

    /**
     * 2 bits, so only keys 0 to 3 fit.
     */
    @StructureDescription(size = 2, index = 35)
    private UsageRouteDirectionEnum eventDataRouteDirection;

    /**
     * <p>
     * Getter for the field <code>eventAuthenticator</code>.
     * </p>
     *
     * @return String {@link #eventAuthenticator}
     */
    public String getEventAuthenticator() {
        return eventAuthenticator;
    }

    /**
     * <p>
     * Getter for the field <code>eventCode</code>.
     * </p>
     *
     * @return String {@link #eventCode}
     */
    @Override
    public String getEventCode() {
        return eventCode;
    }

    /**
     * <p>
     * getEventCodeTransactionType.
     * </p>
     *
     * @return int
     */
    public int getEventCodeTransactionType() {
        // Low hex digit of eventCode, or -1 when eventCode is null. For "3A": 0x3A = 58 and 58 &
        // 0x0F = 10. A non-hex or empty string throws NumberFormatException. Only the low four
        // bits are kept, whatever the string length.
        return eventCode != null ? Integer.valueOf(eventCode, 16) & 0x0F : -1;
    }

    /**
     * <p>
     * getEventCodeTransactionTypeEnum.
     * </p>
     *
     * @return {@link com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransactionTypeEnum}
     */
    @Override
    public EventCodeTransactionTypeEnum getEventCodeTransactionTypeEnum() {
        // A null eventCode reaches the lookup as key -1.
        return EnumUtils.getEnumValueByKey(getEventCodeTransactionType(), EventCodeTransactionTypeEnum.class);
    }

    /**
     * <p>
     * getEventCodeTransportMode.
     * </p>
     *
     * @return int
     */
    @Override
    public int getEventCodeTransportMode() {
        // Second-lowest hex digit, or -1 when eventCode is null. For "3A": (58 & 0xF0) >> 4 = 3.
        // Digits above the lowest byte are dropped, and non-hex input throws as in the transaction
        // type getter.
        return eventCode != null ? (Integer.valueOf(eventCode, 16) & 0xF0) >> 4 : -1;
    }

    /**
     * <p>
     * getEventCodeTransportModeEnum.
     * </p>
     *
     * @return {@link com.quavinia.nfc.parser.format.intercode.enums.EventCodeTransportModeEnum}
     */
    @Override
    public EventCodeTransportModeEnum getEventCodeTransportModeEnum() {
        return EnumUtils.getEnumValueByKey(getEventCodeTransportMode(), EventCodeTransportModeEnum.class);
    }

    /**
     * <p>
     * Getter for the field <code>eventContractPointer</code>.
     * </p>
     *
     * @return Integer {@link #eventContractPointer}
     */
    @Override
    public Integer getEventContractPointer() {
        return eventContractPointer;
    }

    /**
     * <p>
     * Getter for the field <code>eventData</code>.
     * </p>
     *
     * @return Boolean[] {@link #eventData}
     */
    public Boolean[] getEventData() {
        // Returns the stored array itself, so a caller changing its elements changes this object.
        return eventData;
    }

    /** {@inheritDoc} */
    @Override
    public Date getEventDataDateFirstStamp() {
        return eventDataDateFirstStamp;
    }

    /**
     * <p>
     * Getter for the field <code>eventDataRouteDirection</code>.
     * </p>
     *
     * @return UsageRouteDirectionEnum {@link #eventDataRouteDirection}
     */
    public IKeyGenericEnum getEventDataRouteDirection() {
        // Typed as IKeyGenericEnum, while the setter still requires a UsageRouteDirectionEnum.
        return eventDataRouteDirection;
    }

    /**
     * <p>
     * Getter for the field <code>eventDataSimulation</code>.
     * </p>
     *
     * @return Boolean {@link #eventDataSimulation}
     */
    public Boolean getEventDataSimulation() {
        return eventDataSimulation;
    }

    /** {@inheritDoc} */
    @Override
    public Date getEventDataTimeFirstStamp() {
        return eventDataTimeFirstStamp;
    }

    /**
     * <p>
     * Getter for the field <code>eventDataTrip</code>.
     * </p>
     *
     * @return Integer {@link #eventDataTrip}
     */
    public Integer getEventDataTrip() {
        return eventDataTrip;
    }

    /** {@inheritDoc} */
    @Override
    public Date getEventDateStamp() {
        return eventDateStamp;
    }

    /**
     * <p>
     * Getter for the field <code>eventDestination</code>.
     * </p>
     *
     * @return String {@link #eventDestination}
     */
    public String getEventDestination() {
        return eventDestination;
    }

    /**
     * <p>
     * Getter for the field <code>eventDevice</code>.
     * </p>
     *
     * @return String {@link #eventDevice}
     */
    public String getEventDevice() {
        return eventDevice;
    }

    /**
     * <p>
     * getEventDisplayStructureDescription.
     * </p>
     *
     * @return String
     */
    public String getEventDisplayStructureDescription() {
        return eventDisplayStructureDescription;
    }

    /**
     * <p>
     * Getter for the field <code>eventEmployee</code>.
     * </p>
     *
     * @return String {@link #eventEmployee}
     */
    public String getEventEmployee() {
        return eventEmployee;
    }

    /**
     * <p>
     * Getter for the field <code>eventGeneralBitmap</code>.
     * </p>
     *
     * @return Boolean[] {@link #eventGeneralBitmap}
     */
    public Boolean[] getEventGeneralBitmap() {
        // Returns the stored array itself, so a caller changing its elements changes this object.
        return eventGeneralBitmap;
    }

    /**
     * <p>
     * Getter for the field <code>eventJourneyDistance</code>.
     * </p>
     *
     * @return Integer {@link #eventJourneyDistance}
     */
    public Integer getEventJourneyDistance() {
        return eventJourneyDistance;
    }

    /** {@inheritDoc} */
    @Override
    public Integer getEventJourneyInterchanges() {
        return eventJourneyInterchanges;
    }

    /**
     * <p>
     * Getter for the field <code>eventJourneyRun</code>.
     * </p>
     *
     * @return String {@link #eventJourneyRun}
     */
    public String getEventJourneyRun() {
        return eventJourneyRun;
    }

    /**
     * <p>
     * Getter for the field <code>eventLocationGate</code>.
     * </p>
     *
     * @return String {@link #eventLocationGate}
     */
    public String getEventLocationGate() {
        return eventLocationGate;
    }

    /**
     * <p>
     * Getter for the field <code>eventLocationID</code>.
     * </p>
     *
     * @return String {@link #eventLocationID}
     */
    @Override
    public String getEventLocationID() {
        return eventLocationID;
    }

    /**
     * <p>
     * Getter for the field <code>eventLocationReference</code>.
     * </p>
     *
     * @return String {@link #eventLocationReference}
     */
    public String getEventLocationReference() {
        return eventLocationReference;
    }

    /**
     * <p>
     * Getter for the field <code>eventLocationType</code>.
     * </p>
     *
     * @return EventLocationType {@link #eventLocationType}
     */
    public IKeyGenericEnum getEventLocationType() {
        // Typed as IKeyGenericEnum, while the setter still requires an EventLocationType.
        return eventLocationType;
    }

    /**
     * <p>
     * Getter for the field <code>eventNetworkId</code>.
     * </p>
     *
     * @return String {@link #eventNetworkId}
     */
    public String getEventNetworkId() {
        return eventNetworkId;
    }

    /**
     * <p>
     * Getter for the field <code>eventNotOkCounter</code>.
     * </p>
     *
     * @return Integer {@link #eventNotOkCounter}
     */
    public Integer getEventNotOkCounter() {
        return eventNotOkCounter;
    }

    /**
     * <p>
     * Getter for the field <code>eventPeriodeJourneys</code>.
     * </p>
     *
     * @return Integer {@link #eventPeriodeJourneys}
     */
    public Integer getEventPeriodeJourneys() {
        return eventPeriodeJourneys;
    }

    /**
     * <p>
     * Getter for the field <code>eventPriceAmount</code>.
     * </p>
     *
     * @return Double {@link #eventPriceAmount}
     */
    public Double getEventPriceAmount() {
        return eventPriceAmount;
    }

    /**
     * <p>
     * Getter for the field <code>eventPriceUnit</code>.
     * </p>
     *
     * @return String {@link #eventPriceUnit}
     */
    public String getEventPriceUnit() {
        return eventPriceUnit;
    }

    /**
     * <p>
     * Getter for the field <code>eventResult</code>.
     * </p>
     *
     * @return {@link com.quavinia.nfc.parser.format.intercode.enums.EventResultEnum}
     */
    public EventResultEnum getEventResult() {
        return eventResult;
    }

    /**
     * <p>
     * Getter for the field <code>eventRouteNumber</code>.
     * </p>
     *
     * @return String {@link #eventRouteNumber}
     */
    public String getEventRouteNumber() {
        return eventRouteNumber;
    }

    /**
     * <p>
     * Getter for the field <code>eventRouteVariant</code>.
     * </p>
     *
     * @return String {@link #eventRouteVariant}
     */
    public String getEventRouteVariant() {
        return eventRouteVariant;
    }

    /**
     * <p>
     * Getter for the field <code>eventSerialNumber</code>.
     * </p>
     *
     * @return String {@link #eventSerialNumber}
     */
    @Override
    public String getEventSerialNumber() {
        return eventSerialNumber;
    }

    /**
     * <p>
     * Getter for the field <code>eventServiceProvider</code>.
     * </p>
     *
     * @return Integer {@link #eventServiceProvider}
     */
    @Override
    public Integer getEventServiceProvider() {
        return eventServiceProvider;
    }

    /**
     * <p>
     * Getter for the field <code>eventTimeStamp</code>.
     * </p>
     *
     * @return Date {@link #eventTimeStamp}
     */
    @Override
    public Date getEventTimeStamp() {
        return eventTimeStamp;
    }

    /**
     * <p>
     * Getter for the field <code>eventTotalJourneys</code>.
     * </p>
     *
     * @return Integer {@link #eventTotalJourneys}
     */
    @Override
    public Integer getEventTotalJourneys() {
        return eventTotalJourneys;
    }

    /**
     * <p>
     * Getter for the field <code>eventVehiculeClass</code>.
     * </p>
     *
     * @return String {@link #eventVehiculeClass}
     */
    public String getEventVehiculeClass() {
        return eventVehiculeClass;
    }

    /**
     * <p>
     * Getter for the field <code>eventVehiculeID</code>.
     * </p>
     *
     * @return String {@link #eventVehiculeID}
     */
    public String getEventVehiculeID() {
        return eventVehiculeID;
    }

    /**
     * <p>
     * Setter for the field <code>eventAuthenticator</code>.
     * </p>
     *
     * @param eventAuthenticator String {@link #eventAuthenticator}
     */
    public void setEventAuthenticator(String eventAuthenticator) {
        this.eventAuthenticator = eventAuthenticator;
    }

    /**
     * <p>
     * Setter for the field <code>eventCode</code>.
     * </p>
     *
     * @param eventCode String {@link #eventCode}
     */
    public void setEventCode(String eventCode) {
        // The string is stored unchecked. A value that is not hex only fails later, when the mode
        // or type getters parse it.
        this.eventCode = eventCode;
    }

    /**
     * <p>
     * Setter for the field <code>eventContractPointer</code>.
     * </p>
     *
     * @param eventContractPointer Integer {@link #eventContractPointer}
     */
    public void setEventContractPointer(Integer eventContractPointer) {
        this.eventContractPointer = eventContractPointer;
    }

    /**
     * <p>
     * Setter for the field <code>eventData</code>.
     * </p>
     *
     * @param eventData Boolean[] {@link #eventData}
     */
    public void setEventData(Boolean[] eventData) {
        this.eventData = eventData;
    }

    /**
     * <p>
     * Setter for the field <code>eventDataDateFirstStamp</code>.
     * </p>
     *
     * @param eventDataDateFirstStamp Date {@link #eventDataDateFirstStamp}
     */
    @Override
    public void setEventDataDateFirstStamp(Date eventDataDateFirstStamp) {
        this.eventDataDateFirstStamp = eventDataDateFirstStamp;
    }

    /**
     * <p>
     * Setter for the field <code>eventDataRouteDirection</code>.
     * </p>
     *
     * @param eventDataRouteDirection UsageRouteDirectionEnum {@link #eventDataRouteDirection}
     */
    public void setEventDataRouteDirection(UsageRouteDirectionEnum eventDataRouteDirection) {
        this.eventDataRouteDirection = eventDataRouteDirection;
    }

    /**
     * <p>
     * Setter for the field <code>eventDataSimulation</code>.
     * </p>
     *
     * @param eventDataSimulation Boolean {@link #eventDataSimulation}
     */
    public void setEventDataSimulation(Boolean eventDataSimulation) {
        this.eventDataSimulation = eventDataSimulation;
    }

    /**
     * <p>
     * Setter for the field <code>eventDataTimeFirstStamp</code>.
     * </p>
     *
     * @param eventDataTimeFirstStamp Date {@link #eventDataTimeFirstStamp}
     */
    public void setEventDataTimeFirstStamp(Date eventDataTimeFirstStamp) {
        this.eventDataTimeFirstStamp = eventDataTimeFirstStamp;
    }

    /**
     * <p>
     * Setter for the field <code>eventDataTrip</code>.
     * </p>
     *
     * @param eventDataTrip Integer {@link #eventDataTrip}
     */
    public void setEventDataTrip(Integer eventDataTrip) {
        this.eventDataTrip = eventDataTrip;
    }

    /**
     * <p>
     * Setter for the field <code>eventDateStamp</code>.
     * </p>
     *
     * @param eventDateStamp Date {@link #eventDateStamp}
     */
    public void setEventDateStamp(Date eventDateStamp) {
        this.eventDateStamp = eventDateStamp;
    }

    /**
     * <p>
     * Setter for the field <code>eventDestination</code>.
     * </p>
     *
     * @param eventDestination String {@link #eventDestination}
     */
    public void setEventDestination(String eventDestination) {
        this.eventDestination = eventDestination;
    }

    /**
     * <p>
     * Setter for the field <code>eventDevice</code>.
     * </p>
     *
     * @param eventDevice String {@link #eventDevice}
     */
    public void setEventDevice(String eventDevice) {
        this.eventDevice = eventDevice;
    }

    /**
     * <p>
     * Setter for the field <code>eventDisplayStructureDescription</code>.
     * </p>
     *
     * @param eventDisplayStructureDescription a {@link String}
     */
    public void setEventDisplayStructureDescription(String eventDisplayStructureDescription) {
        this.eventDisplayStructureDescription = eventDisplayStructureDescription;
    }

    /**
     * <p>
     * Setter for the field <code>eventEmployee</code>.
     * </p>
     *
     * @param eventEmployee String {@link #eventEmployee}
     */
    public void setEventEmployee(String eventEmployee) {
        this.eventEmployee = eventEmployee;
    }

    /**
     * <p>
     * Setter for the field <code>eventGeneralBitmap</code>.
     * </p>
     *
     * @param eventGeneralBitmap Boolean[] {@link #eventGeneralBitmap}
     */
    public void setEventGeneralBitmap(Boolean[] eventGeneralBitmap) {
        this.eventGeneralBitmap = eventGeneralBitmap;
    }

    /**
     * <p>
     * Setter for the field <code>eventJourneyDistance</code>.
     * </p>
     *
     * @param eventJourneyDistance Integer {@link #eventJourneyDistance}
     */
    public void setEventJourneyDistance(Integer eventJourneyDistance) {
        this.eventJourneyDistance = eventJourneyDistance;
    }

    /**
     * <p>
     * Setter for the field <code>eventJourneyInterchanges</code>.
     * </p>
     *
     * @param eventJourneyInterchanges Integer {@link #eventJourneyInterchanges}
     */
    public void setEventJourneyInterchanges(Integer eventJourneyInterchanges) {
        this.eventJourneyInterchanges = eventJourneyInterchanges;
    }

    /**
     * <p>
     * Setter for the field <code>eventJourneyRun</code>.
     * </p>
     *
     * @param eventJourneyRun String {@link #eventJourneyRun}
     */
    public void setEventJourneyRun(String eventJourneyRun) {
        this.eventJourneyRun = eventJourneyRun;
    }

    /**
     * <p>
     * Setter for the field <code>eventLocationGate</code>.
     * </p>
     *
     * @param eventLocationGate String {@link #eventLocationGate}
     */
    public void setEventLocationGate(String eventLocationGate) {
        this.eventLocationGate = eventLocationGate;
    }

    /**
     * <p>
     * Setter for the field <code>eventLocationID</code>.
     * </p>
     *
     * @param eventLocationID String {@link #eventLocationID}
     */
    public void setEventLocationID(String eventLocationID) {
        this.eventLocationID = eventLocationID;
    }

    /**
     * <p>
     * Setter for the field <code>eventLocationReference</code>.
     * </p>
     *
     * @param eventLocationReference String {@link #eventLocationReference}
     */
    public void setEventLocationReference(String eventLocationReference) {
        this.eventLocationReference = eventLocationReference;
    }

    /**
     * <p>
     * Setter for the field <code>eventLocationType</code>.
     * </p>
     *
     * @param eventLocationType {@link #eventLocationType}
     */
    public void setEventLocationType(EventLocationType eventLocationType) {
        this.eventLocationType = eventLocationType;
    }

    /**
     * <p>
     * Setter for the field <code>eventNetworkId</code>.
     * </p>
     *
     * @param eventNetworkId String {@link #eventNetworkId}
     */
    public void setEventNetworkId(String eventNetworkId) {
        this.eventNetworkId = eventNetworkId;
    }

    /**
     * <p>
     * Setter for the field <code>eventNotOkCounter</code>.
     * </p>
     *
     * @param eventNotOkCounter Integer {@link #eventNotOkCounter}
     */
    public void setEventNotOkCounter(Integer eventNotOkCounter) {
        this.eventNotOkCounter = eventNotOkCounter;
    }

    /**
     * <p>
     * Setter for the field <code>eventPeriodeJourneys</code>.
     * </p>
     *
     * @param eventPeriodeJourneys Integer {@link #eventPeriodeJourneys}
     */
    public void setEventPeriodeJourneys(Integer eventPeriodeJourneys) {
        this.eventPeriodeJourneys = eventPeriodeJourneys;
    }

    /**
     * <p>
     * Setter for the field <code>eventPriceAmount</code>.
     * </p>
     *
     * @param eventPriceAmount Double {@link #eventPriceAmount}
     */
    public void setEventPriceAmount(Double eventPriceAmount) {
        this.eventPriceAmount = eventPriceAmount;
    }

    /**
     * <p>
     * Setter for the field <code>eventPriceUnit</code>.
     * </p>
     *
     * @param eventPriceUnit String {@link #eventPriceUnit}
     */
    public void setEventPriceUnit(String eventPriceUnit) {
        this.eventPriceUnit = eventPriceUnit;
    }

    /**
     * <p>
     * Setter for the field <code>eventResult</code>.
     * </p>
     *
     * @param eventResult {@link com.quavinia.nfc.parser.format.intercode.enums.EventResultEnum}
     */
    public void setEventResult(EventResultEnum eventResult) {
        this.eventResult = eventResult;
    }

    /**
     * <p>
     * Setter for the field <code>eventRouteNumber</code>.
     * </p>
     *
     * @param eventRouteNumber String {@link #eventRouteNumber}
     */
    public void setEventRouteNumber(String eventRouteNumber) {
        this.eventRouteNumber = eventRouteNumber;
    }

    /**
     * <p>
     * Setter for the field <code>eventRouteVariant</code>.
     * </p>
     *
     * @param eventRouteVariant String {@link #eventRouteVariant}
     */
    public void setEventRouteVariant(String eventRouteVariant) {
        this.eventRouteVariant = eventRouteVariant;
    }

    /**
     * <p>
     * Setter for the field <code>eventSerialNumber</code>.
     * </p>
     *
     * @param eventSerialNumber String {@link #eventSerialNumber}
     */
    public void setEventSerialNumber(String eventSerialNumber) {
        this.eventSerialNumber = eventSerialNumber;
    }

    /**
     * <p>
     * Setter for the field <code>eventServiceProvider</code>.
     * </p>
     *
     * @param eventServiceProvider Integer {@link #eventServiceProvider}
     */
    public void setEventServiceProvider(Integer eventServiceProvider) {
        this.eventServiceProvider = eventServiceProvider;
    }

    /**
     * <p>
     * Setter for the field <code>eventTimeStamp</code>.
     * </p>
     *
     * @param eventTimeStamp Date {@link #eventTimeStamp}
     */
    public void setEventTimeStamp(Date eventTimeStamp) {
        this.eventTimeStamp = eventTimeStamp;
    }

    /**
     * <p>
     * Setter for the field <code>eventTotalJourneys</code>.
     * </p>
     *
     * @param eventTotalJourneys Integer {@link #eventTotalJourneys}
     */
    public void setEventTotalJourneys(Integer eventTotalJourneys) {
        this.eventTotalJourneys = eventTotalJourneys;
    }

    /**
     * <p>
     * Setter for the field <code>eventVehiculeClass</code>.
     * </p>
     *
     * @param eventVehiculeClass String {@link #eventVehiculeClass}
     */
    public void setEventVehiculeClass(String eventVehiculeClass) {
        this.eventVehiculeClass = eventVehiculeClass;
    }

    /**
     * <p>
     * Setter for the field <code>eventVehiculeID</code>.
     * </p>
     *
     * @param eventVehiculeID String {@link #eventVehiculeID}
     */
    public void setEventVehiculeID(String eventVehiculeID) {
        this.eventVehiculeID = eventVehiculeID;
    }

    /**
     * Builds eventCode from its two halves. This is the inverse of the mode and type getters for
     * inputs from 0 to 15.
     */
    public void setEventCode(int transportMode, int transactionType) {
        // Mode goes to the high nibble and type to the low one, then the result is padded to two
        // uppercase hex digits. Mode 1 with type 10 gives 0x1A, so "1A". Mode 0 with type 5 gives
        // "5", padded to "05". Both must be 0 to 15. A type of 16 or more adds into the mode
        // digit, and a mode of 16 or more gives three or more digits.
        setEventCode(StringUtils.leftPad(Integer.toHexString((transportMode << 4) + transactionType).toUpperCase(), 2, '0'));
    }

    public void setEventCode(EventCodeTransportModeEnum transportMode, EventCodeTransactionTypeEnum transactionType) {
        // A null for either enum throws NullPointerException on getKey(). Keys must stay within 0
        // to 15, as for the int form.
        setEventCode(transportMode.getKey(), transactionType.getKey());
    }

}
