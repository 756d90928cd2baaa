package com.quavinia.nfc.parser.format.additionnal.fc.holder;

/**
 * Holder class uprated parameters.
 *
 */
public final class FcHolderClassUprated {
    /**
     * Holder Class Uprated: Accompanied
     */
    private Integer holderClassUpratedAccompanied;

    /**
     * Holder Class Uprated: ID
     */
    private String holderClassUpratedID;


    /**
     * No checks: null values are kept. FcHolder builds this from the accompanied value and ID of
     * public record 2.
     */
    public FcHolderClassUprated(final Integer pHolderClassUpratedAccompanied, final String pHolderClassUpratedID) {
        holderClassUpratedAccompanied = pHolderClassUpratedAccompanied;
        holderClassUpratedID = pHolderClassUpratedID;
    }

    public Integer getHolderClassUpratedAccompanied() {
        return holderClassUpratedAccompanied;
    }

    /**
     * Read as a 36-bit codeCp field in FcPubRecord2.
     */
    public String getHolderClassUpratedID() {
        return holderClassUpratedID;
    }

    public void setHolderClassUpratedAccompanied(Integer holderClassUpratedAccompanied) {
        this.holderClassUpratedAccompanied = holderClassUpratedAccompanied;
    }

    public void setHolderClassUpratedID(String holderClassUpratedID) {
        this.holderClassUpratedID = holderClassUpratedID;
    }
}
