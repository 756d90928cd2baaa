package fr.torrolix.ticket.utils

import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec

object Cryptography {
    /** An RSA public key from PEM text (X.509 SubjectPublicKeyInfo) or its bare base64. */
    fun parseStringRSAPublicKey(key: String): PublicKey =
        KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64Decoder.decode(stripPem(key))))

    /** An RSA private key from PEM text (PKCS#8) or its bare base64. */
    fun parseStringRSAPrivateKey(key: String): PrivateKey =
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64Decoder.decode(stripPem(key))))

    private fun stripPem(key: String): String =
        key.lineSequence().filterNot { it.startsWith("-----") }.joinToString("").trim()
}
