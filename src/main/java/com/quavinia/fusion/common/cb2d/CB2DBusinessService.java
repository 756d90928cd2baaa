package com.quavinia.fusion.common.cb2d;

import android.graphics.Bitmap;
import android.util.Base64;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.Map;

public class CB2DBusinessService {

    // UTF-8 si un caractère dépasse 0xff, sinon pas de charset imposé
    private static String detectCharset(CharSequence contents) {
        boolean unsafe = false;
        for (int i = 0; i < contents.length(); i++) {
            // A single char above 0xff, for instance U+20AC, is enough to force UTF-8. Text
            // limited to 0x00–0xff gets no charset hint.
            if (contents.charAt(i) > 0xff) {
                unsafe = true;
                break;
            }
        }
        String encoding = null;
        if (unsafe) {
            encoding = "UTF-8";
        }
        return encoding;
    }

    public Bitmap encodeAsBitmap(String contents,
                                 BarcodeFormat format,
                                 int desiredWidth,
                                 int desiredHeight,
                                 boolean rawContent) throws WriterException {

        if (contents == null) {
            return null;
        }

        String encoding = null;

        // Raw content holds one byte per char, so ISO-8859-1 maps each char back to the same byte
        // (0–255).
        if (rawContent) {
            encoding = "ISO-8859-1";
        } else {
            // On détecte le chartset
            encoding = detectCharset(contents);
        }

        Map<EncodeHintType, Object> hints = null;
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        // Encodage
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            // Only IllegalArgumentException becomes a null bitmap. WriterException propagates to
            // the caller.
            result = writer.encode(contents, format, desiredWidth,
                    desiredHeight, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }

        // The bitmap takes the matrix dimensions, not the requested ones.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row by row. In a matrix 3 wide, (x=1, y=1) lands at index 1*3+1 =
            // 4. Set modules become opaque black and the others opaque white.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ?
                        0xFF000000 : 0xFFFFFFFF;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    public Bitmap encodeBase64CB2D(String base64, int width, int heiht) throws WriterException {
        byte[] data = Base64.decode(base64, Base64.DEFAULT);
        // ISO-8859-1 turns each decoded byte into exactly one char, so the bytes reach the encoder
        // unaltered.
        String rawString = new String(data, StandardCharsets.ISO_8859_1);
        return encodeAsBitmap(rawString, BarcodeFormat.AZTEC, width, heiht, true);
    }

    public Bitmap encodeCB2D(String content, int width, int height) throws WriterException {
        return encodeAsBitmap(content, BarcodeFormat.AZTEC, width, height, false);
    }
}
