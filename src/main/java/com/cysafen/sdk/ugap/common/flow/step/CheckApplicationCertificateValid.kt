package com.cysafen.sdk.ugap.common.flow.step

import android.content.pm.PackageManager.GET_SIGNATURES
import android.content.pm.PackageManager.GET_SIGNING_CERTIFICATES
import android.os.Build

import core.ApplicationContextHolder
import core.AppLogger
import core.Base64Encoder
import core.LogEventType

import com.cysafen.sdk.ugap.common.entrypoint.Failure

import java.security.MessageDigest

class CheckApplicationCertificateValid(success: () -> Unit, error: (Failure) -> Unit) {
    init {
        // Callbacks fire once per digest, so several signers give several calls. A signature that
        // cannot be read is refused.
        val signatures = getApplicationSignature()
        if (signatures.isEmpty()) {
            error.invoke(Failure.INVALIDATE_CERTIFICATE_DETECTED)
            AppLogger.eventLog(LogEventType.CHECK_APP_CERTIF_VALID, error = true)
        }
        for (signature in signatures) {
            // check hash code
            val hashCode = Base64Encoder.toHex(signature)
            // Each digest is compared as hex against the fixed expected value. One mismatching
            // certificate is enough to raise the error.
            if ("DA213B0CD28D9D4F9F1F9940951EC5E3ACEC57BE".isNotEmpty() && "DA213B0CD28D9D4F9F1F9940951EC5E3ACEC57BE" != hashCode) {
                error.invoke(Failure.INVALIDATE_CERTIFICATE_DETECTED)
                AppLogger.eventLog(LogEventType.CHECK_APP_CERTIF_VALID, error = true)
            } else {
                success.invoke()
            }
        }
    }

    /**
     * Returns one SHA digest per signing certificate, or an empty list if any lookup fails.
     */
    fun getApplicationSignature(packageName: String = ApplicationContextHolder.applicationContext!!.packageName)
            : List<ByteArray> {
        return try {
            // Get application signature
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val info = ApplicationContextHolder.applicationContext!!.packageManager
                        .getPackageInfo(packageName, GET_SIGNING_CERTIFICATES)
                val signingInfo = info.signingInfo
                // With several signers the current signers are used. With one signer the current
                // signer is used, so past certificates in its rotation history are not compared.
                return if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners.map {
                        // "SHA" is SHA-1, giving a 20-byte digest, which is 40 hex characters.
                        val digest = MessageDigest.getInstance("SHA")
                        digest.update(it.toByteArray())
                        digest.digest()
                    }
                } else {
                    signingInfo.apkContentsSigners.map {
                        val digest = MessageDigest.getInstance("SHA")
                        digest.update(it.toByteArray())
                        digest.digest()
                    }
                }
            } else {
                val info = ApplicationContextHolder.applicationContext!!.packageManager
                        .getPackageInfo(packageName, GET_SIGNATURES)
                return info.signatures.map {
                    val digest = MessageDigest.getInstance("SHA")
                    digest.update(it.toByteArray())
                    digest.digest()
                }
            }
        } catch (e: Exception) {
            println(e.localizedMessage)
            listOf()
        }
    }
}
