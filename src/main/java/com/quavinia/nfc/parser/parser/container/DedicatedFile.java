package com.quavinia.nfc.parser.parser.container;

import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;

/**
 * Définit les propriétés d'un dossier.
 */
public final class DedicatedFile {


    /**
     * Droits d'accès.
     */
    private final AccessModeEnum acGroup0;

    /**
     * Droits d'accès.
     */
    private final AccessModeEnum acGroup1;

    /**
     * Droits d'accès.
     */
    private final AccessModeEnum acGroup2;

    /**
     * Droits d'accès.
     */
    private final AccessModeEnum acGroup3;

    /**
     * Statuts.
     */
    private final int status;

    /**
     * LID.
     */
    private final int lid;

    /**
     * Analyse un dossier.
     *
     * @param data à analyser
     * @return dossier
     */
    public static DedicatedFile parse(final byte[] data) {

        // Bytes 2 to 15 are read by fixed position, so data needs at least 16 bytes. A shorter
        // array throws ArrayIndexOutOfBoundsException and a null array throws
        // NullPointerException.
        final byte s0 = data[2];
        final byte s1 = data[3];
        final byte r0 = data[4];
        final byte r1 = data[5];
        final byte r2 = data[6];
        // For access group n, the mode byte at offset 7+n is paired with the group byte at offset
        // 11+n.
        final byte acm0 = data[7];
        final byte acm1 = data[8];
        final byte acm2 = data[9];
        final byte acm3 = data[10];
        final byte acg0 = data[11];
        final byte acg1 = data[12];
        final byte acg2 = data[13];
        final byte acg3 = data[14];
        final byte status = data[15];

        // The LID always comes from the last two bytes, whatever the array length. On a 16-byte
        // array these are offsets 14 and 15.
        final byte[] lid = new byte[] { data[data.length - 2], data[data.length - 1] };
        // This reads the two bytes as a big-endian unsigned value, so 0x20 and 0x01 give 0x2001 =
        // 8193. Masking with 0xFF stops a byte such as 0x80 from turning the result negative.
        final int lidInt = (lid[0] & 0xFF) << 8 | (lid[1] & 0xFF);

        // Chaque groupe reçoit ses propres droits d'accès
        return new DedicatedFile(
            AccessModeEnum.parse(acm0, acg0),
            AccessModeEnum.parse(acm1, acg1),
            AccessModeEnum.parse(acm2, acg2),
            AccessModeEnum.parse(acm3, acg3),
            status,
            lidInt
        );
    }

    /**
     * Obtient les droits d'accès.
     *
     * @return ac groupe 0
     */
    public AccessModeEnum getAcGroup0() {
        return acGroup0;
    }

    /**
     * Obtient les droits d'accès.
     *
     * @return ac groupe 1
     */
    public AccessModeEnum getAcGroup1() {
        return acGroup1;
    }

    /**
     * Obtient les droits d'accès.
     *
     * @return ac groupe 2
     */
    public AccessModeEnum getAcGroup2() {
        return acGroup2;
    }

    /**
     * Obtient les droits d'accès.
     *
     * @return ac groupe 3
     */
    public AccessModeEnum getAcGroup3() {
        return acGroup3;
    }

    /**
     * Obtient l'identifiant du dossier.
     *
     * @return LID
     */
    public int getLid() {
        return lid;
    }

    /**
     * Obtient les statuts du dossier.
     *
     * @return statuts
     */
    public int getStatus() {
        return status;
    }

    /**
     * Constructeur.
     *
     * @param acGroup0 ac groupe 0
     * @param acGroup1 ac groupe 1
     */
    public DedicatedFile(final AccessModeEnum acGroup0, final AccessModeEnum acGroup1) {
        // Groups 2 and 3 stay null, and status and LID default to 0.
        this(acGroup0, acGroup1, null, null, 0, 0);
    }

    /**
     * Constructeur.
     *
     * @param acGroup0 ac groupe 0
     * @param acGroup1 ac groupe 1
     * @param acGroup2 ac groupe 2
     * @param acGroup3 ac groupe 3
     * @param status statuts
     * @param lid LID
     */
    public DedicatedFile(
        final AccessModeEnum acGroup0,
        final AccessModeEnum acGroup1,
        final AccessModeEnum acGroup2,
        final AccessModeEnum acGroup3,
        final int status,
        final int lid
    ) {
        this.acGroup0 = acGroup0;
        this.acGroup1 = acGroup1;
        this.acGroup2 = acGroup2;
        this.acGroup3 = acGroup3;
        this.status = status;
        this.lid = lid;
    }
}
