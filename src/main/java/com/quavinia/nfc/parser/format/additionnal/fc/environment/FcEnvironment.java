package com.quavinia.nfc.parser.format.additionnal.fc.environment;

import com.quavinia.nfc.parser.format.additionnal.fc.envholder.FcPubRecord1;

import fr.devnied.bitlib.BitUtils;

import java.util.Date;

/**
 * Public Fc environment record holder.
 */
public final class FcEnvironment {

    /**
     * Environment Card Type
     */
    private Integer envCardType;

    /**
     * Environment Validity End Date
     */
    private Date envValidityEndDate;

    /**
     * Private environment authenticator
     */
    private FcEnvAuthentication envAuthentication;

    /**
     * Environment Validity Start Date
     */
    private Date envValidityStartDate;

    private String envApplicationVersionNumber;

    public FcEnvironment() {}

    /**
     * @param authenticatorSize envAuthenticator size in byte
     * @param records envAuthenticator content.
     * @return envAuthenticator byte[]
     */
    private byte[] getEnvAuthenticatorFromRecords(int authenticatorSize, byte[]... records) {

        // total envAuthenticator size
        int recordsSize = 0;

        // BitUtils input size in byte
        for (byte[] envAuthenticatorBuffer : records) {
            // Null buffers count as zero, so absent records shrink the target buffer instead of
            // failing here.
            recordsSize += getLenght(envAuthenticatorBuffer);
        }

        // init a bit utilitaries class with env envAuthenticator size
        final BitUtils bitUtils = new BitUtils(recordsSize * 8);

        // set the envAuthenticator component in the bit utilitarie class
        bitUtils.setNextByte(records[0], 8 * records[0].length);
        // Records 2 to 5 are written at the fixed RECORD_MAXSIZE width of 232 bits, not at their
        // array length. Exactly five records are expected, in this order.
        bitUtils.setNextByte(records[1], FcParamRecord2.RECORD_MAXSIZE);
        bitUtils.setNextByte(records[2], FcParamRecord2.RECORD_MAXSIZE);
        bitUtils.setNextByte(records[3], FcParamRecord2.RECORD_MAXSIZE);
        bitUtils.setNextByte(records[4], FcParamRecord2.RECORD_MAXSIZE);
        // Rewind to the first bit so the read starts at the beginning of record 1's data.
        bitUtils.reset();

        // Only the first authenticatorSize bytes are kept; the remaining bits of the joined
        // records are dropped.
        return bitUtils.getNextByte(8 * authenticatorSize);
    }

    /**
     * Get envAuthenticator input size
     *
     * @param inputEnv parameter from witch you want to get the envAuthenticator size
     * @return envAuthenticator size in byte
     */
    private int getLenght(byte[] inputEnv) {
        return inputEnv == null ? 0 : inputEnv.length;
    }

    public String getEnvApplicationVersionNumber() {
        return envApplicationVersionNumber;
    }

    public FcEnvAuthentication getEnvAuthentication() {
        return envAuthentication;
    }

    public Integer getEnvCardType() {
        return envCardType;
    }

    public Date getEnvValidityEndDate() {
        return envValidityEndDate;
    }

    public Date getEnvValidityStartDate() {
        return envValidityStartDate;
    }

    public void setEnvApplicationVersionNumber(String envApplicationVersionNumber) {
        this.envApplicationVersionNumber = envApplicationVersionNumber;
    }

    public void setEnvAuthentication(FcEnvAuthentication envAuthentication) {
        this.envAuthentication = envAuthentication;
    }

    public void setEnvCardType(Integer envCardType) {
        this.envCardType = envCardType;
    }

    public void setEnvValidityEndDate(Date envValidityEndDate) {
        this.envValidityEndDate = envValidityEndDate;
    }

    public void setEnvValidityStartDate(Date envValidityStartDate) {
        this.envValidityStartDate = envValidityStartDate;
    }

    // Constructor

    /**
     * Public constructor.
     *
     * @param pubRecord1 public record 1 with public content
     * @param privRecord1 private record 1 with the private authenticator
     * @param privRecord2 private record 2 with the private authenticator
     * @param privRecord3 private record 3 with the private authenticator
     * @param privRecord4 private record 4 with the private authenticator
     * @param privRecord5 private record 5 with the private authenticator
     */

    public FcEnvironment(final FcPubRecord1 pubRecord1, final FcParamRecord1 privRecord1, final FcParamRecord2 privRecord2,
                         final FcParamRecord2 privRecord3, final FcParamRecord2 privRecord4, final FcParamRecord2 privRecord5) {

        // Public section
        envCardType = pubRecord1.getEnvCardType();
        envValidityEndDate = pubRecord1.getEnvValidityEndDate();
        envValidityStartDate = pubRecord1.getEnvValidityStartDate();

        // Private section
        final Integer envSizeAuthenticator = privRecord1.getEnvSizeAuthenticator(); // the size of the final envAuthenticator
        final byte[] buffer1 = privRecord1.getEnvAuthenticator();
        final byte[] buffer2 = privRecord2.getEnvAuthenticator();
        final byte[] buffer3 = privRecord3.getEnvAuthenticator();
        final byte[] buffer4 = privRecord4.getEnvAuthenticator();
        final byte[] buffer5 = privRecord5.getEnvAuthenticator();

        // Built only when records 1 and 2 both carry data, else null; records 3 to 5 are not
        // checked. On this path the size is unboxed into an int, so it must be non-null.
        final byte[] envAuthenticator = buffer1 != null && buffer2 != null ? getEnvAuthenticatorFromRecords(envSizeAuthenticator, buffer1,
                buffer2, buffer3, buffer4, buffer5) : null;

        // Initialisation version number
        envApplicationVersionNumber = pubRecord1.getEnvApplicationVersionNumber();

        // Initialisation dynamic authentication
        envAuthentication = new FcEnvAuthentication();
        envAuthentication.setEnvAuthenticator(envAuthenticator);

        // The object was just created, so this is always null and the size is always copied, even
        // when the authenticator is null.
        if (envAuthentication.getEnvSizeAuthenticator() == null) {
            envAuthentication.setEnvSizeAuthenticator(envSizeAuthenticator);
        }
    }
}
