package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractDataWithIntegerCounterStructure;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Contract data intercode V2 format 42
 */
public class IntercodeContractData42V2 extends IntercodeAbstractStructureElement
        implements IIntercodeContractData, IIntercodeContractDataWithIntegerCounterStructure {
    /**
     * Day of application end of inhibition.
     */
    @StructureDescription(index = 8, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataEndInhibitionDate;

    /**
     * Total number of traveler contained in this contract.
     */
    @StructureDescription(index = 7, size = 8)
    private Integer contractDataPassengerTotal;

    /**
     * Method used for payment.
     */
    @StructureDescription(index = 0, size = 11)
    private Integer contractDataPayMethod;

    /**
     * The total price paid.
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataPriceAmount;

    /**
     * Did the user requested proof of payment ?
     */
    @StructureDescription(index = 6, size = 1)
    private Boolean contractDataReceiptDelivered;

    /**
     * Seller identification.
     */
    @StructureDescription(index = 4, size = 8)
    private Integer contractDataSaleAgent;

    /**
     * Sell date.
     */
    @StructureDescription(index = 2, size = 14, dateFormat = "dd/MM/yyyy", daySince = "01/01/1997")
    private Date contractDataSaleDate;

    /**
     * Sale device identification.
     */
    @StructureDescription(index = 5, size = 16)
    private Integer contractDataSaleDevice;

    /**
     * Minutes after midnight.
     */
    @StructureDescription(index = 3, size = 11, standard = 2)
    private Date contractDataSaleTime;

    /**
     * Getter
     */
    public Date getContractDataEndInhibitionDate() {
        // The stored Date is returned without copying, so mutating it alters this record.
        return this.contractDataEndInhibitionDate;
    }

    /**
     * Getter
     */
    public Integer getContractDataPassengerTotal() {
        return this.contractDataPassengerTotal;
    }

    /**
     * Getter
     */
    public Integer getContractDataPayMethod() {
        // Every field of this class has the same index and size as in format 41. The classes
        // differ only in the extra interface this one implements.
        return this.contractDataPayMethod;
    }

    /**
     * Getter
     */
    public Integer getContractDataPriceAmount() {
        return this.contractDataPriceAmount;
    }

    /**
     * Getter
     */
    public Boolean getContractDataReceiptDelivered() {
        // This is a boxed Boolean that stays null until set. Auto-unboxing a null throws
        // NullPointerException.
        return this.contractDataReceiptDelivered;
    }

    /**
     * Getter
     */
    public Integer getContractDataSaleAgent() {
        return this.contractDataSaleAgent;
    }

    /**
     * Getter
     */
    public Date getContractDataSaleDate() {
        return this.contractDataSaleDate;
    }

    /**
     * Getter
     */
    @Override
    public Integer getContractDataSaleDevice() {
        // This overrides a supertype declaration. Formats 41 and 42 keep the sale device as an
        // Integer, while format 43 narrows a Long to produce it.
        return this.contractDataSaleDevice;
    }

    /**
     * Getter
     */
    public Date getContractDataSaleTime() {
        // This holds the sale time of day, described above as minutes after midnight, apart from
        // the sale date.
        return this.contractDataSaleTime;
    }

    /**
     * Setter
     */
    public void setContractDataEndInhibitionDate(final Date contractDataEndInhibitionDate) {
        // The Date reference is kept, not copied, so the caller should not change it afterwards.
        this.contractDataEndInhibitionDate = contractDataEndInhibitionDate;
    }

    /**
     * Setter
     */
    public void setContractDataPassengerTotal(final Integer contractDataPassengerTotal) {
        // Takes any Integer or null. Nothing here limits it to the annotation's size of 8.
        this.contractDataPassengerTotal = contractDataPassengerTotal;
    }

    /**
     * Setter
     */
    public void setContractDataPayMethod(final Integer contractDataPayMethod) {
        this.contractDataPayMethod = contractDataPayMethod;
    }

    /**
     * Setter
     */
    public void setContractDataPriceAmount(final Integer contractDataPriceAmount) {
        this.contractDataPriceAmount = contractDataPriceAmount;
    }

    /**
     * Setter
     */
    public void setContractDataReceiptDelivered(final Boolean contractDataReceiptDelivered) {
        this.contractDataReceiptDelivered = contractDataReceiptDelivered;
    }

    /**
     * Setter
     */
    public void setContractDataSaleAgent(final Integer contractDataSaleAgent) {
        this.contractDataSaleAgent = contractDataSaleAgent;
    }

    /**
     * Setter
     */
    public void setContractDataSaleDate(final Date contractDataSaleDate) {
        this.contractDataSaleDate = contractDataSaleDate;
    }

    /**
     * Setter
     */
    public void setContractDataSaleDevice(final Integer contractDataSaleDevice) {
        this.contractDataSaleDevice = contractDataSaleDevice;
    }

    /**
     * Setter
     */
    public void setContractDataSaleTime(final Date contractDataSaleTime) {
        this.contractDataSaleTime = contractDataSaleTime;
    }

}
