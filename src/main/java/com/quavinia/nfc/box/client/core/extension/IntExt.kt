package com.quavinia.nfc.box.client.core.extension

import org.apache.commons.lang3.StringUtils

/**
 * Convert this integer to bits with padding by left
 * @param numBits - number of bits dedicated to this number
 */
fun Int.convertToBits(numBits : Int) : String? {
    // Pads only, never truncates: 5 with 4 bits gives "0101", with 2 bits "101".
    return StringUtils.leftPad(Integer.toBinaryString(this), numBits, "0")
}
