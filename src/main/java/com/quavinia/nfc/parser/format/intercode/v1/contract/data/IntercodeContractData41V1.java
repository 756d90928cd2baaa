package com.quavinia.nfc.parser.format.intercode.v1.contract.data;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * V1 Contract data for CODE = 41.
 *
 */
public class IntercodeContractData41V1 extends IntercodeAbstractStructureElement implements IIntercodeContractData {

    /**
     * Number of passengers
     */
    @StructureDescription(index = 7, size = 8)
    private Integer contractDataPassengerTotal;
    /**
     * Payment method
     */
    @StructureDescription(index = 0, size = 11)
    private Integer contractDataPayMethod;
    /**
     * Price of the title
     */
    @StructureDescription(index = 1, size = 16)
    private Integer contractDataPriceAmount;
    /**
     * Was a receipt delivered
     */
    @StructureDescription(index = 6, size = 1)
    private Boolean contractDataReceiptDelivered;
    /**
     * Agent code
     */
    @StructureDescription(index = 4, size = 8)
    private Integer contractDataSaleAgent;
    /**
     * Sale date
     */
    @StructureDescription(index = 2, size = 14, dateFormat = "dd/MM/yyyy",
            daySince = "01/01/1997")
    private Date contractDataSaleDate;
    /**
     * Sale device
     */
    @StructureDescription(index = 5, size = 16)
    private Integer contractDataSaleDevice;
    /**
     * Time for the sale
     */
    @StructureDescription(index = 3, size = 11, standard = 2)
    private Date contractDataSaleTime;
    /**
     * End of inhibition date
     */
    @StructureDescription(index = 8, size = 14, dateFormat = "dd/MM/yyyy",
            daySince = "01/01/1997")
    private Date contractDataEndInhibitionDate;

    /**
     * The nine fields use the same indices and sizes as code 40, 99 bits in all:
     * 11+16+14+11+8+16+1+8+14. The index values, not the declaration order, give the layout. This
     * date is a 14-bit day count from 01/01/1997.
     */
    public Date getContractDataEndInhibitionDate() {
        return contractDataEndInhibitionDate;
    }

    /**
     * Eight bits, so 0 to 255 passengers.
     */
    public Integer getContractDataPassengerTotal() {
        return contractDataPassengerTotal;
    }

    public Integer getContractDataPayMethod() {
        return contractDataPayMethod;
    }

    /**
     * A 16-bit field, so the price lies between 0 and 65535.
     */
    public Integer getContractDataPriceAmount() {
        return contractDataPriceAmount;
    }

    public Boolean getContractDataReceiptDelivered() {
        return contractDataReceiptDelivered;
    }

    public Integer getContractDataSaleAgent() {
        return contractDataSaleAgent;
    }

    /**
     * Day count from 01/01/1997: 0 is that day and 365 is 01/01/1998. At most 16383, which falls
     * late in 2041.
     */
    public Date getContractDataSaleDate() {
        return contractDataSaleDate;
    }

    /**
     * This satisfies IIntercodeContractData, so a caller typed on the interface gets the sale
     * device without knowing the code.
     */
    @Override
    public Integer getContractDataSaleDevice() {
        return contractDataSaleDevice;
    }

    /**
     * The raw value fits 11 bits, 0 to 2047, and is turned into a Date as standard = 2 in the
     * annotation directs.
     */
    public Date getContractDataSaleTime() {
        return contractDataSaleTime;
    }

    public void setContractDataEndInhibitionDate(final Date contractDataEndInhibitionDate) {
        this.contractDataEndInhibitionDate = contractDataEndInhibitionDate;
    }

    public void setContractDataPassengerTotal(final Integer contractDataPassengerTotal) {
        this.contractDataPassengerTotal = contractDataPassengerTotal;
    }

    public void setContractDataPayMethod(final Integer contractDataPayMethod) {
        this.contractDataPayMethod = contractDataPayMethod;
    }

    public void setContractDataPriceAmount(final Integer contractDataPriceAmount) {
        this.contractDataPriceAmount = contractDataPriceAmount;
    }

    public void setContractDataReceiptDelivered(final Boolean contractDataReceiptDelivered) {
        this.contractDataReceiptDelivered = contractDataReceiptDelivered;
    }

    public void setContractDataSaleAgent(final Integer contractDataSaleAgent) {
        this.contractDataSaleAgent = contractDataSaleAgent;
    }

    public void setContractDataSaleDate(final Date contractDataSaleDate) {
        this.contractDataSaleDate = contractDataSaleDate;
    }

    public void setContractDataSaleDevice(final Integer contractDataSaleDevice) {
        this.contractDataSaleDevice = contractDataSaleDevice;
    }

    public void setContractDataSaleTime(final Date contractDataSaleTime) {
        this.contractDataSaleTime = contractDataSaleTime;
    }

}
