package com.quavinia.nfc.apdu.utils;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/** Commands the Box server sends as bytes become card commands. */
public class ApduUtilsTest {

    @Test
    public void aHeaderOnlyCommandIsKept() {
        byte[] getChallengeWithoutLe = {0x00, (byte) 0x84, 0x00, 0x00};

        assertArrayEquals(getChallengeWithoutLe, ApduUtils.fromBytes(getChallengeWithoutLe).toBytes());
    }
}
