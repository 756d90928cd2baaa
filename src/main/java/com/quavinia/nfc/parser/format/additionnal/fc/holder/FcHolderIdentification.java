package com.quavinia.nfc.parser.format.additionnal.fc.holder;

/**
 * Holder identification parameters.
 *
 */
public final class FcHolderIdentification {

    /**
     * Holder Identification Code
     */
    private final String holderIdentificationCode;

    /**
     * Holder Identification Surname
     */
    private final String holderSurName;

    /**
     * Holder Identification Holder Forename
     */
    private final String holderForename;

    /**
     * class constructor.
     *
     * @param pHolderIdentificationCode Holder Identification Code
     * @param pHolderSurName Holder Identification Surname
     * @param pHolderForename Holder Identification Holder Forename
     */
    public FcHolderIdentification(final String pHolderIdentificationCode, final String pHolderSurName, final String pHolderForename) {
        // All three fields are final with no setters, so the object cannot change after
        // construction. FcHolder takes code and surname from public record 1 and forename from
        // public record 2; nulls are kept.
        holderIdentificationCode = pHolderIdentificationCode;
        holderSurName = pHolderSurName;
        holderForename = pHolderForename;
    }

    public String getHolderForename() {
        return holderForename;
    }

    public String getHolderIdentificationCode() {
        return holderIdentificationCode;
    }

    public String getHolderSurName() {
        return holderSurName;
    }


}
