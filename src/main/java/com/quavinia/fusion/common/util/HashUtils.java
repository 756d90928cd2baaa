package com.quavinia.fusion.common.util;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Digests for the signed requests and the cache keys. Every result is lowercase hexadecimal of the
 * UTF-8 bytes of the input, so it also fits as a disk cache key.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String hashWithSha1(final String content) throws NoSuchAlgorithmException {
        return digest("SHA-1", content);
    }

    public static String hashWithSha256(final String content) throws NoSuchAlgorithmException {
        return digest("SHA-256", content);
    }

    /**
     * HMAC-SHA256 of content, keyed with the UTF-8 bytes of key.
     */
    public static String hashWithHmacSha256(final String content, final String key)
            throws NoSuchAlgorithmException, InvalidKeyException {
        final Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return toHex(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    private static String digest(final String algorithm, final String content) throws NoSuchAlgorithmException {
        return toHex(MessageDigest.getInstance(algorithm).digest(content.getBytes(StandardCharsets.UTF_8)));
    }

    private static String toHex(final byte[] bytes) {
        final StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (final byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xF, 16));
            builder.append(Character.forDigit(b & 0xF, 16));
        }
        return builder.toString();
    }
}
