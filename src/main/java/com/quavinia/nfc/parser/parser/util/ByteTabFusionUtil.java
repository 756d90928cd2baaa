package com.quavinia.nfc.parser.parser.util;

import java.util.Arrays;

/**
 * Utils to manipulate bytes array.
 *
 */
public class ByteTabFusionUtil {

    /** Private constructor. */
    private ByteTabFusionUtil() {
        super();
    }

    /**
     * Copy a tab 1 into a tab 2.
     *
     * @param pT1
     *            first byte tab
     * @param pStart
     *            start index
     * @param pT2
     *            second byte tab
     * @param pIndexFromT2
     *            tab2 destination index
     */
    private static void copyT1IntoT2FromIndex(final byte[] pT1,
                                              final int pStart,
                                              final byte[] pT2,
                                              final int pIndexFromT2) {

        // if both tabs are not empty
        if (pT1.length != 0 && pT2.length != 0) {
            // for each byte in the tab
            for (int i = pStart; i < pT1.length; ++i) {
                // Calculate the abolute index
                final int newIndex = i - pStart + pIndexFromT2;
                // if index is out of bound
                if (newIndex >= pT2.length) {
                    // Bytes that do not fit in pT2 are dropped without error, so callers can copy
                    // into shorter arrays to truncate.
                    break;
                }

                // Copy the byte
                pT2[newIndex] = pT1[i];

            }
        }
    }

    /**
     * Merge left array with left array.
     *
     * @param pData1
     *            input data 1
     * @param pData1NbBits
     *            number of bits to shift
     * @param pData2
     *            input data 2
     * @return fusionned data 1 and two
     */
    public static byte[] mergeLeftLeft(final byte[] pData1,
                                       final int pData1NbBits,
                                       final byte[] pData2) {
        byte[] newArray;

        // Copy actual data
        final byte[] dataToMerge = new byte[pData2.length];
        // The copy keeps slideRight from shifting the caller's pData2 in place.
        copyT1IntoT2FromIndex(pData2, 0, dataToMerge, 0);

        // if number of bytes to shift is not null
        final byte remaining = (byte) (pData1NbBits % 8);
        // remaining is the number of bits already used in the last byte of pData1. For example,
        // pData1NbBits 12 gives 4, so pData2 is shifted right 4 bits and its first bits fill the
        // low nibble of that byte.
        if (remaining % 8 > 0) {
            // Slide right data until 0
            final byte lastByte = slideRight(dataToMerge, remaining);

            // Merge pData1 with data shifted
            newArray = mergeLeftRight(pData1, dataToMerge);
            // Add aray
            if (lastByte != 0) {
                // Bits pushed out of the last byte become one extra trailing byte. When they are
                // all zero no byte is added.
                final byte[] tmpTab = new byte[newArray.length + 1];
                copyT1IntoT2FromIndex(newArray, 0, tmpTab, 0);
                tmpTab[newArray.length] = lastByte;
                newArray = tmpTab;
            }
        } else {
            // Tnen merge data
            newArray = new byte[pData1.length + dataToMerge.length];
            // Byte-aligned case: plain concatenation, e.g. {0xAB} and {0xCD} give {0xAB, 0xCD}.
            copyT1IntoT2FromIndex(pData1, 0, newArray, 0);
            copyT1IntoT2FromIndex(dataToMerge, 0, newArray, pData1.length);
        }
        return newArray;
    }

    /**
     * Merge left array with right array.
     *
     * @param pData1
     *            Data 1
     * @param pData2
     *            Data 2
     * @return fused array
     */
    public static byte[] mergeLeftRight(final byte[] pData1,
                                        final byte[] pData2) {
        byte[] newArray;

        // If data1 is not null
        if (pData1 != null && pData1.length != 0) {
            // if data 2 is not null
            if (pData2 != null && pData2.length != 0) {
                // Construct new Array with index - 1 of data 1 + index + 1 of
                // data 2
                newArray = new byte[pData1.length + pData2.length - 1];
                // Copy data 1 till index -
                copyT1IntoT2FromIndex(pData1, 0, newArray, 0);
                // The last byte of pData1 and the first of pData2 share one byte and are ORed, so
                // their set bits must not overlap. For example, {0xA0} and {0x0B, 0xCD} give
                // {0xAB, 0xCD}.
                newArray[pData1.length - 1] = (byte) (toUnsignedInt(pData1[pData1.length - 1])
                        | toUnsignedInt(pData2[0]));
                // Copy data 2 from index + 1
                copyT1IntoT2FromIndex(pData2, 1, newArray, pData1.length);
            } else {
                // The input array itself is returned, not a copy, so writes to the result change
                // the caller's array.
                newArray = pData1;
            }
            // data1 is null
        } else {
            // When both inputs are null or empty, pData2 is returned as is, possibly null.
            newArray = pData2;
        }

        return newArray;
    }

    /**
     * Fill a tab with a byte.
     *
     * @param pData
     *            Byte tab to fill
     * @param pNbBytes
     *            number of byte total in the array
     * @param pFill
     *            byte to fill
     *
     * @return filled array
     */
    public static byte[] rigthFillTab(final byte[] pData, final int pNbBytes, final byte pFill) {
        // Arrays.copyOf truncates when pNbBytes is less than pData.length, and the fill loop then
        // does nothing. For example, {0x01}, 3, 0xFF gives {0x01, 0xFF, 0xFF}.
        final byte[] result = Arrays.copyOf(pData, pNbBytes);
        for (int i = pData.length; i < result.length; ++i) {
            result[i] = pFill;
        }
        return result;
    }

    /**
     * Slide left nbOfBits [0 8[.
     *
     * @param pData
     *            input/output data
     * @param pNbOfBits
     *            number of bits to slide
     * @return lost bits
     */
    public static byte slideLeft(final byte[] pData, final int pNbOfBits) {

        byte result = 0;
        // check validity of nbOfBits
        if (pNbOfBits < 0 || pNbOfBits >= 8) {
            // The range is checked before the null check, so an out-of-range count throws even for
            // null data. A count of 0 leaves pData unchanged and returns 0.
            throw new IllegalArgumentException("Wrong nbOfBits " + pNbOfBits);
        }
        // if data is not null or is not equal of lenght 0
        if (pNbOfBits != 0 && pData != null && pData.length != 0) {

            // Calculate bits to left
            final int nbOfRight = Byte.SIZE - pNbOfBits;
            // Set bits to write on the previous byte (first byte)
            result = (byte) (toUnsignedInt(pData[0]) >>> (nbOfRight));

            // For each byte
            for (int i = 0; i < pData.length - 1; ++i) {
                // Construct the byte
                pData[i] =
                        (byte) (toUnsignedInt((byte) (toUnsignedInt(pData[i]) ^ ((toUnsignedInt(pData[i]) >>> nbOfRight) << nbOfRight))) << pNbOfBits
                                | toUnsignedInt(pData[i + 1]) >>> nbOfRight);
            }

            // Set byte and return result
            pData[pData.length - 1] = (byte) (toUnsignedInt((byte) (toUnsignedInt(pData[pData.length - 1]) ^ ((toUnsignedInt(pData[pData.length - 1]) >>> nbOfRight) << nbOfRight))) << pNbOfBits);
        }

        // The lost bits come back in the low bits. For example, {0xAB, 0xCD} shifted by 4 becomes
        // {0xBC, 0xD0} and returns 0x0A.
        return result;
    }

    /**
     * Slide right nbOfBits [0 8[.
     *
     * @param pData
     *            input/output data
     * @param pNbOfBits
     *            number of bits to slide
     * @return lost bits
     */
    public static byte slideRight(final byte[] pData, final int pNbOfBits) {

        byte result = 0;
        // check validity of nbOfBits
        if (pNbOfBits < 0 || pNbOfBits >= 8) {
            throw new IllegalArgumentException("Wrong nbOfBits " + pNbOfBits);
        }
        // if data is not null or is not equal of lenght 0
        if (pNbOfBits != 0 && pData != null && pData.length != 0) {

            // Set bits to write on the next byte (last byte)
            final byte lastByte = pData[pData.length - 1];
            // Clean last byte
            final int nbOfLeft = Byte.SIZE - pNbOfBits;
            // Get wanted last bits
            result = (byte) (toUnsignedInt((byte) (toUnsignedInt(lastByte) ^ ((toUnsignedInt(lastByte) >>> pNbOfBits) << pNbOfBits))) << (nbOfLeft));

            // For each byte
            for (int i = pData.length - 1; i > 0; --i) {
                // Construct new byte
                pData[i] =
                        (byte) (toUnsignedInt(pData[i]) >>> pNbOfBits | (toUnsignedInt((byte) (toUnsignedInt(pData[i - 1]) ^ ((toUnsignedInt(pData[i - 1]) >>> pNbOfBits) << pNbOfBits))) << nbOfLeft));
            }
            // Crop first byte that we shift too

            pData[0] = (byte) (toUnsignedInt(pData[0]) >>> pNbOfBits);
        }

        // Unlike slideLeft, the lost bits come back in the high bits, ready to lead a following
        // byte. For example, {0xAB, 0xCD} shifted by 4 becomes {0x0A, 0xBC} and returns 0xD0.
        return result;
    }

    /**
     * Split the array from result.
     *
     * @param pInput
     *            bytes to split
     * @param pSSOAuthentBitSize
     *            size in bits
     * @return splitted tab
     */
    public static SplittedByteArray splitLeftLeft(final byte[] pInput, final int pSSOAuthentBitSize) {
        // Split into two array right / right
        final SplittedByteArray result = splitLeftRight(pInput, pSSOAuthentBitSize);

        // Slide array
        final byte[] tab = result.getTab2();
        // tab2 is shifted in place, so setTab2 stores the same array. The bits shifted out are
        // zero because splitLeftRight masked them. For example, tab2 {0x0D} becomes {0xD0}.
        slideLeft(tab, pSSOAuthentBitSize % 8);
        result.setTab2(tab);

        return result;
    }

    /**
     * Split the array from result.
     *
     * @param pInput
     *            bytes to split
     * @param pNbBits
     *            size in bits
     * @return splitted tab
     */
    public static SplittedByteArray splitLeftRight(final byte[] pInput, final int pNbBits) {
        // Calculate first array size
        int t1Size = pNbBits / 8;
        // When pNbBits is not a multiple of 8, the byte at pNbBits / 8 is split between both
        // arrays. pInput must hold at least that byte.
        final byte bitMask = (byte) (pNbBits % 8);
        if (bitMask > 0) {
            ++t1Size;
        }

        // Calculate second array size
        final int size2 = pInput.length - pNbBits / 8;

        // Construct return object
        final SplittedByteArray result = new SplittedByteArray();

        // Copies
        final byte[] t1 = new byte[t1Size];
        copyT1IntoT2FromIndex(pInput, 0, t1, 0);

        final byte[] t2 = new byte[size2];
        copyT1IntoT2FromIndex(pInput, pNbBits / 8, t2, 0);

        // If positive bit mask
        if (bitMask > 0) {
            // Apply bitMask to the first array
            t1[t1Size - 1] = (byte) (toUnsignedInt(pInput[t1Size - 1]) >>> (8 - bitMask) << (8 - bitMask));

            // Invert bitmask to apply on array2
            final byte xorMask = (byte) (toUnsignedInt(pInput[t1Size - 1]) ^ toUnsignedInt(t1[t1Size - 1]));
            // For example, {0xAB, 0xCD} split at 12 bits gives tab1 {0xAB, 0xC0} and tab2 {0x0D}.
            // tab2 keeps its bits at their original position within the byte.
            t2[0] = xorMask;
        }

        // Set object and return it
        result.setLength(pNbBits);
        result.setTab1(t1);
        result.setTab2(t2);

        return result;

    }

    /**
     * Unsigned byte.
     * @param b byte to convert
     * @return the unsigned result
     */
    private static int toUnsignedInt(final byte b) {
        // Unsigned byte to int
        return b & 0xFF;
    }

}
