package com.quavinia.nfc.parser.parser.util;

/**
 * Object for a splitted byte array.
 *
 */
public class SplittedByteArray {

    /**
     * array length.
     */
    private int length;

    /**
     * First tab.
     */
    private byte[] tab1;

    /**
     * Second tab.
     */
    private byte[] tab2;

    /**
     *
     * @return the length
     */
    public int getLength() {
        // For splitLeftRight results, this is the split position in bits, not a byte count.
        return length;
    }

    /**
     * @return the tab1
     */
    public byte[] getTab1() {
        // The stored array is returned directly, so changes made by the caller show in this
        // object.
        return tab1;
    }

    /**
     * @return the tab2
     */
    public byte[] getTab2() {
        return tab2;
    }

    /**
     * @param length
     *            the length to set
     */
    public void setLength(final int length) {
        this.length = length;
    }

    /**
     * @param tab1
     *            the tab1 to set
     */
    public void setTab1(final byte[] tab1) {
        // The array is kept by reference, not copied.
        this.tab1 = tab1;
    }

    /**
     * @param tab2
     *            the tab2 to set
     */
    public void setTab2(final byte[] tab2) {
        this.tab2 = tab2;
    }

}
