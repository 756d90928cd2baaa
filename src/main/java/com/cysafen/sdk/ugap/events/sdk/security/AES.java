/*
 * Seals and opens byte arrays with AES-GCM; encrypt and decrypt each call key(), so both need
 * Config.context set first. decrypt splits the IV off at the same 12-byte offset encrypt writes
 * it, so the two must keep that layout in step.
 */
package com.cysafen.sdk.ugap.events.sdk.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.cysafen.sdk.ugap.events.sdk.config.Config;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored event file (AES-GCM). The key is drawn once per installation and kept in
 * the events preferences; the 12-byte IV is written before the cipher text.
 */
public final class AES {
    private static final String KEY_PREF = "events_storage_key";
    private static final int IV_LENGTH = 12;

    private AES() {
    }

    /**
     * On first use a random 16-byte (AES-128) key is drawn and saved Base64-encoded; apply()
     * writes to disk later but updates the in-memory preferences at once, so the next call already
     * reads the same key.
     */
    private static SecretKeySpec key() {
        SharedPreferences prefs = Config.context.getSharedPreferences(Config.PREF_NAME, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_PREF, null);
        byte[] raw;
        if (stored == null) {
            raw = new byte[16];
            new SecureRandom().nextBytes(raw);
            prefs.edit().putString(KEY_PREF, Base64.encodeToString(raw, Base64.NO_WRAP)).apply();
        } else {
            raw = Base64.decode(stored, Base64.NO_WRAP);
        }
        return new SecretKeySpec(raw, "AES");
    }

    public static byte[] encrypt(byte[] plain) throws GeneralSecurityException {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // doFinal appends a 128-bit tag, so 100 plain bytes give a 116-byte body and 128 bytes of
        // output with the IV.
        cipher.init(Cipher.ENCRYPT_MODE, key(), new GCMParameterSpec(128, iv));
        byte[] body = cipher.doFinal(plain);
        byte[] out = new byte[IV_LENGTH + body.length];
        System.arraycopy(iv, 0, out, 0, IV_LENGTH);
        System.arraycopy(body, 0, out, IV_LENGTH, body.length);
        return out;
    }

    public static byte[] decrypt(byte[] data) throws GeneralSecurityException {
        if (data.length < IV_LENGTH) {
            throw new GeneralSecurityException("encrypted data too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The IV is read from the first 12 bytes; doFinal then checks the tag over the rest and
        // throws if the data or the key does not match.
        cipher.init(Cipher.DECRYPT_MODE, key(), new GCMParameterSpec(128, data, 0, IV_LENGTH));
        return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    }
}
