package com.quavinia.nfc.parser.parser.container;

import com.quavinia.nfc.transverse.enums.container.AccessModeEnum;
import com.quavinia.nfc.transverse.enums.container.EfTypeEnum;

/**
 * Définit les propriétés d'un fichier.
 */
public final class ElementaryFile {

    /**
     * Type.
     */
    private final EfTypeEnum type;

    /**
     * SFI.
     */
    private final int sfi;

    /**
     * Nombres d'enregistrement.
     */
    private final int recNumber;

    /**
     * Taille d'enregistrement.
     */
    private final int recSize;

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
     * LID.
     */
    private final int lid;

    /**
     * Analyse un fichier.
     *
     * @param data à analyser
     * @return fichier
     */
    public static ElementaryFile parse(final byte[] data) {

        // Bytes 2 to 14 are read by fixed position, so data needs at least 15 bytes. A shorter
        // array throws ArrayIndexOutOfBoundsException and a null array throws
        // NullPointerException.
        final byte s0 = data[2];
        final byte s1 = data[3];
        final byte fileTypeCode = data[4];
        // In the data, record size (offset 5) comes before record count (offset 6), which is the
        // reverse of the constructor's argument order.
        final byte recSize = data[5];
        final byte recNumber = data[6];
        // For access group n, the mode byte at offset 7+n goes with the group byte at offset 11+n.
        final byte acm0 = data[7];
        final byte acm1 = data[8];
        final byte acm2 = data[9];
        final byte acm3 = data[10];
        final byte acg0 = data[11];
        final byte acg1 = data[12];
        final byte acg2 = data[13];
        final byte acg3 = data[14];

        // The LID is always read from the last two bytes, whatever the array length.
        final byte[] lid = new byte[] { data[data.length - 2], data[data.length - 1] };
        // This is a big-endian unsigned value, so 0x20 and 0x01 give 0x2001 = 8193, always in the
        // range 0 to 65535.
        final int lidInt = (lid[0] & 0xFF) << 8 | (lid[1] & 0xFF);

        // The byte at offset 2 becomes the SFI. Record count and size are swapped back into
        // constructor order here.
        return new ElementaryFile(
            EfTypeEnum.parse(fileTypeCode),
            s0,
            recNumber,
            recSize,
            AccessModeEnum.parse(acm0, acg0),
            AccessModeEnum.parse(acm1, acg1),
            AccessModeEnum.parse(acm2, acg2),
            AccessModeEnum.parse(acm3, acg3),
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
     * Obtient l'identifiant du fichier.
     *
     * @return LID
     */
    public int getLid() {
        return lid;
    }

    /**
     * Obtient les nombres d'enregistrement.
     *
     * @return nombres d'enregistrement
     */
    public int getRecNumber() {
        return recNumber;
    }

    /**
     * Obtient la taille d'enregistrement.
     *
     * @return taille d'enregistrement
     */
    public int getRecSize() {
        return recSize;
    }

    /**
     * Obtient le SFI.
     *
     * @return SFI
     */
    public int getSfi() {
        return sfi;
    }

    /**
     * Obtient le type.
     *
     * @return type
     */
    public EfTypeEnum getType() {
        return type;
    }

    /**
     * Constructeur.
     *
     * @param type Type
     * @param sfi SFI
     * @param recNumber nombres d'enregistrement
     * @param recSize taille d'enregistrement
     * @param acGroup0 ac groupe 0
     * @param acGroup1 ac groupe 1
     * @param acGroup2 ac groupe 2
     * @param acGroup3 ac groupe 3
     */
    public ElementaryFile(
        final EfTypeEnum type,
        final int sfi,
        final int recNumber,
        final int recSize,
        final AccessModeEnum acGroup0,
        final AccessModeEnum acGroup1,
        final AccessModeEnum acGroup2,
        final AccessModeEnum acGroup3
    ) {
        // Without a LID, -1 is stored. No value produced by parse can equal it, because parse only
        // yields 0 to 65535.
        this(type, sfi, recNumber, recSize, acGroup0, acGroup1, acGroup2, acGroup3, -1);
    }

    /**
     * Constructeur.
     *
     * @param type Type
     * @param sfi SFI
     * @param recNumber nombres d'enregistrement
     * @param recSize taille d'enregistrement
     * @param acGroup0 ac groupe 0
     * @param acGroup1 ac groupe 1
     * @param acGroup2 ac groupe 2
     */
    public ElementaryFile(
        final EfTypeEnum type,
        final int sfi,
        final int recNumber,
        final int recSize,
        final AccessModeEnum acGroup0,
        final AccessModeEnum acGroup1,
        final AccessModeEnum acGroup2
    ) {
        // Access group 3 stays null and the LID is -1.
        this(type, sfi, recNumber, recSize, acGroup0, acGroup1, acGroup2, null);
    }

    /**
     * Constructeur.
     *
     * @param type Type
     * @param sfi SFI
     * @param recNumber nombres d'enregistrement
     * @param recSize taille d'enregistrement
     * @param acGroup0 ac groupe 0
     * @param acGroup1 ac groupe 1
     * @param acGroup2 ac groupe 2
     * @param acGroup3 ac groupe 3
     * @param lid LID
     */
    public ElementaryFile(
        final EfTypeEnum type,
        final int sfi,
        final int recNumber,
        final int recSize,
        final AccessModeEnum acGroup0,
        final AccessModeEnum acGroup1,
        final AccessModeEnum acGroup2,
        final AccessModeEnum acGroup3,
        final int lid
    ) {
        this.type = type;
        this.sfi = sfi;
        this.recNumber = recNumber;
        this.recSize = recSize;
        this.acGroup0 = acGroup0;
        this.acGroup1 = acGroup1;
        this.acGroup2 = acGroup2;
        this.acGroup3 = acGroup3;
        this.lid = lid;
    }
}
