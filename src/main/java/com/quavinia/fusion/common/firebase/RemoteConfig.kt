package com.quavinia.fusion.common.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.quavinia.fusion.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object RemoteConfig {
    @JvmStatic
    private fun fetchAndActivate(listener: ValuesListener? = null, applyConfig: Boolean = true) {
        // Get Remote Config instance.
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // Settings and defaults are applied only when applyConfig is set. refetchData skips them
        // and relies on an earlier call. The one-hour minimum interval (3600 s) lets fetches
        // within that window return cached values.
        if (applyConfig) {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1))
                    .build()
            remoteConfig.setConfigSettingsAsync(configSettings)

            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        }

        remoteConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Timber.d("Fetch Successful")
                        listener?.onSucceeded(task.result)
                    } else {
                        Timber.e("Fetch failed with %s", task.exception?.message ?: "")
                        // A null task exception is replaced, so onFailed always receives a
                        // non-null Exception.
                        listener?.onFailed(task.exception ?: IOException("Firebase fetch failed"))
                    }
                }
    }

    interface ValuesListener {
        fun onSucceeded(updated: Boolean)
        fun onFailed(exception: Exception)
    }

    @JvmStatic
    operator fun get(key: RemoteKey): String? = FirebaseRemoteConfig.getInstance().getString(key.string).ifBlank { null }

    @JvmStatic
    fun getBoolean(key: RemoteKey): Boolean = runCatching { get(key)?.equals("true", ignoreCase = true) }.getOrDefault(false) ?: false

    /**
     * Uses the current value when present. Otherwise it fetches once and retries, calling onFailed
     * if the fetch fails or the value is still blank.
     */
    @JvmStatic
    fun getSafely(
            key: RemoteKey,
            onSucceeded: (String) -> Unit,
            onFailed: () -> Unit = {}
    ) {
        get(key)?.apply(onSucceeded) ?: fetchAndActivate(
                object : ValuesListener {
                    override fun onSucceeded(updated: Boolean) {
                        get(key)?.apply(onSucceeded) ?: onFailed.invoke()
                    }

                    override fun onFailed(exception: Exception) {
                        onFailed.invoke()
                        Timber.e("Unable to retrieve Firebase Remote config for key : ${key.string}")
                    }
                })
    }

    suspend fun fetchData(): Boolean = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            fetchAndActivate(
                    object : ValuesListener {
                        override fun onSucceeded(updated: Boolean) {
                            continuation.resume(updated)
                        }

                        override fun onFailed(exception: Exception) {
                            continuation.resumeWithException(exception)
                        }
                    })
        }
    }

    suspend fun refetchData(): Boolean = withContext(Dispatchers.IO) {
        suspendCoroutine { continuation ->
            fetchAndActivate(object : ValuesListener {
                override fun onSucceeded(updated: Boolean) {
                    continuation.resume(updated)
                }

                override fun onFailed(exception: Exception) {
                    continuation.resumeWithException(exception)
                }
            }, applyConfig = false)
        }
    }

    /**
     * Never returns null: an unavailable value resumes with an empty string.
     */
    suspend fun suspendedGetSafely(key: RemoteKey): String? = suspendCoroutine { continuation ->
        // if default value doesn't exist, retrieve last value or default server value
        getSafely(key, { value -> continuation.resume(value) }, { continuation.resume("") })
    }
}
