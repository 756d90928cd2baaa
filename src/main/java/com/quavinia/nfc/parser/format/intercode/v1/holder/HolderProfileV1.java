package com.quavinia.nfc.parser.format.intercode.v1.holder;

import com.quavinia.nfc.parser.format.intercode.IntercodeAbstractStructureElement;
import com.quavinia.nfc.parser.parser.annotation.StructureDescription;

import java.util.Date;

/**
 * The HolderProfile format contain the data concerning a Holder Profile.
 */
public class HolderProfileV1 extends IntercodeAbstractStructureElement{

    /**
     * One profile entry inside IntercodeHolderV1.holderProfiles. The number of entries decoded
     * there is taken from holderProfilesNumber.
     */
    @StructureDescription(size = 3, index = 0, bitmap = true)
    private Boolean[] holderProfileBitmap;
    @StructureDescription(size = 24, index = 1, readHexa = true)
    private String holderNetworkId;
    @StructureDescription(size = 8, index = 2)
    private Integer holderProfileNumber;
    /**
     * Day count from 01/01/1997. The holderDataProfileStartDate fields in IntercodeHolderV1 count
     * from 01/01/2010 instead, so the two kinds of date cannot share a conversion.
     */
    @StructureDescription(size = 14, index = 3, daySince = "01/01/1997", dateFormat = "dd/MM/yyyy")
    private Date holderProfileDate;

    public String getHolderNetworkId() {
        return holderNetworkId;
    }

    public Boolean[] getHolderProfileBitmap() {
        return holderProfileBitmap;
    }

    public Date getHolderProfileDate() {
        return holderProfileDate;
    }

    public Integer getHolderProfileNumber() {
        return holderProfileNumber;
    }

    public void setHolderNetworkId(String holderNetworkId) {
        this.holderNetworkId = holderNetworkId;
    }

    public void setHolderProfileBitmap(Boolean[] holderProfileBitmap) {
        this.holderProfileBitmap = holderProfileBitmap;
    }

    public void setHolderProfileDate(Date holderProfileDate) {
        this.holderProfileDate = holderProfileDate;
    }

    public void setHolderProfileNumber(Integer holderProfileNumber) {
        this.holderProfileNumber = holderProfileNumber;
    }
}
