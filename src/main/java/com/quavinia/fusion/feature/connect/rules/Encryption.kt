package com.quavinia.fusion.feature.connect.rules

import android.util.Base64
import java.security.spec.KeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Symmetric encryption of short strings (AES/CBC, key derived from a password and a salt), with
 * Base64 text on the encrypted side. The *OrNull forms give null for a null input or on any
 * failure, such as a value that was not written by this class.
 */
class Encryption private constructor(
    private val key: String,
    private val salt: String,
    private val iv: ByteArray
) {

    private val secretKey: SecretKeySpec by lazy {
        val factory = SecretKeyFactory.getInstance(KEY_ALGORITHM)
        val spec: KeySpec = PBEKeySpec(key.toCharArray(), salt.toByteArray(Charsets.UTF_8), ITERATIONS, KEY_LENGTH)
        SecretKeySpec(factory.generateSecret(spec).encoded, "AES")
    }

    private fun cipher(mode: Int): Cipher =
        Cipher.getInstance(TRANSFORMATION).apply { init(mode, secretKey, IvParameterSpec(this@Encryption.iv)) }

    fun encrypt(data: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    fun decrypt(data: String): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(data, Base64.NO_WRAP)), Charsets.UTF_8)

    fun encryptOrNull(data: String?): String? =
        data?.let { runCatching { encrypt(it) }.getOrNull() }

    fun decryptOrNull(data: String?): String? =
        data?.let { runCatching { decrypt(it) }.getOrNull() }

    companion object {
        private const val KEY_ALGORITHM = "PBKDF2WithHmacSHA1"
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val ITERATIONS = 1
        private const val KEY_LENGTH = 256

        fun getDefault(key: String, salt: String, iv: ByteArray): Encryption = Encryption(key, salt, iv)
    }
}
