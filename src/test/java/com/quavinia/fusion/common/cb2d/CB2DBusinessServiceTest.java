/*
 * Checks 2-D code generation by decoding the generated Bitmap with ZXing's MultiFormatReader and
 * comparing the text with the input. read copies the bitmap's ARGB pixels into an
 * RGBLuminanceSource and binarises them with HybridBinarizer before decoding, so a code that does
 * not scan fails the test.
 */
package com.quavinia.fusion.common.cb2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

/** Ticket 2-D codes: the bitmap drawn for a ticket reads back as the ticket's content. */
@RunWith(RobolectricTestRunner.class)
public class CB2DBusinessServiceTest {

    private static String read(Bitmap bitmap) throws Exception {
        // The pixel array is width times height, read with a stride equal to the width so that the
        // rows are contiguous.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void ticketCodeReadsBackAsItsContent() throws Exception {
        Bitmap bitmap = new CB2DBusinessService().encodeCB2D("TICKET-123", 200, 200);
        assertEquals(200, bitmap.getWidth());
        assertEquals("TICKET-123", read(bitmap));
    }

    @Test
    public void rawBase64ContentKeepsItsBytesAndNullContentGivesNoBitmap() throws Exception {
        // The content goes in as Base64 so that arbitrary bytes survive; ISO-8859-1 maps each byte
        // to the char of the same value, which is how the decoded text is compared.
        byte[] raw = {(byte) 0xE9, 0x41, (byte) 0xFF};
        Bitmap bitmap = new CB2DBusinessService().encodeBase64CB2D(Base64.encodeToString(raw, Base64.DEFAULT), 200, 200);
        assertEquals(new String(raw, StandardCharsets.ISO_8859_1), read(bitmap));
        // Null content gives a null bitmap instead of an exception.
        assertNull(new CB2DBusinessService().encodeCB2D(null, 100, 100));
    }
}
