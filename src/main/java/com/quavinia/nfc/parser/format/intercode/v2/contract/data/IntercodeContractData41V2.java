package com.quavinia.nfc.parser.format.intercode.v2.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * Contract data intercode V2 format 41
 */
public class IntercodeContractData41V2 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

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
        // Returns the stored Date itself, not a copy, so a caller that mutates it also changes
        // this object.
        return contractDataEndInhibitionDate;
    }

    /**
     * Getter
     */
    public Integer getContractDataPassengerTotal() {
        return contractDataPassengerTotal;
    }

    /**
     * Getter
     */
    public Integer getContractDataPayMethod() {
        return contractDataPayMethod;
    }

    /**
     * Getter
     */
    public Integer getContractDataPriceAmount() {
        return contractDataPriceAmount;
    }

    /**
     * Getter
     */
    public Boolean getContractDataReceiptDelivered() {
        // This stays null until set, and unboxing a null Boolean to boolean in a caller throws
        // NullPointerException.
        return contractDataReceiptDelivered;
    }

    /**
     * Getter
     */
    public Integer getContractDataSaleAgent() {
        return contractDataSaleAgent;
    }

    /**
     * Getter
     */
    public Date getContractDataSaleDate() {
        return contractDataSaleDate;
    }

    /**
     * Getter
     */
    @Override
    public Integer getContractDataSaleDevice() {
        // This overrides a supertype declaration, so code holding the shared contract-data type
        // reads the sale device here. In this format it is the stored Integer, returned unchanged.
        return contractDataSaleDevice;
    }

    /**
     * Getter
     */
    public Date getContractDataSaleTime() {
        // This Date carries the sale time, which the field comment gives as minutes after
        // midnight. It is separate from the sale date at index 2.
        return contractDataSaleTime;
    }

    /**
     * Setter
     */
    public void setContractDataEndInhibitionDate(Date contractDataEndInhibitionDate) {
        // Keeps the caller's Date reference rather than a copy, so later changes to that Date show
        // up in this object.
        this.contractDataEndInhibitionDate = contractDataEndInhibitionDate;
    }

    /**
     * Setter
     */
    public void setContractDataPassengerTotal(Integer contractDataPassengerTotal) {
        this.contractDataPassengerTotal = contractDataPassengerTotal;
    }

    /**
     * Setter
     */
    public void setContractDataPayMethod(Integer contractDataPayMethod) {
        this.contractDataPayMethod = contractDataPayMethod;
    }

    /**
     * Setter
     */
    public void setContractDataPriceAmount(Integer contractDataPriceAmount) {
        // Stores the value as given, null included. Nothing here checks it against the
        // annotation's size of 16.
        this.contractDataPriceAmount = contractDataPriceAmount;
    }

    /**
     * Setter
     */
    public void setContractDataReceiptDelivered(Boolean contractDataReceiptDelivered) {
        this.contractDataReceiptDelivered = contractDataReceiptDelivered;
    }

    /**
     * Setter
     */
    public void setContractDataSaleAgent(Integer contractDataSaleAgent) {
        this.contractDataSaleAgent = contractDataSaleAgent;
    }

    /**
     * Setter
     */
    public void setContractDataSaleDate(Date contractDataSaleDate) {
        this.contractDataSaleDate = contractDataSaleDate;
    }

    /**
     * Setter
     */
    public void setContractDataSaleDevice(Integer contractDataSaleDevice) {
        this.contractDataSaleDevice = contractDataSaleDevice;
    }

    /**
     * Setter
     */
    public void setContractDataSaleTime(Date contractDataSaleTime) {
        this.contractDataSaleTime = contractDataSaleTime;
    }
}
