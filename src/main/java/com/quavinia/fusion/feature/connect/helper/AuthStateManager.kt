package com.quavinia.fusion.feature.connect.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.AnyThread
import com.quavinia.fusion.feature.connect.rules.Encryption
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * Loads/saves the OAuth2 auth state, encrypted, in SharedPreferences.
 */
class AuthStateManager private constructor(context: Context) {
    private val preferences: SharedPreferences
    private val stateLock: ReentrantLock
    private val authStateRef: AtomicReference<AuthState>
    val authState: AuthState
        get() {
            val cur = authStateRef.get()
            if (cur != null) {
                return cur
            }
            // When two threads load at once, the first compareAndSet wins and the losing thread
            // returns the winner's instance, so every caller shares one AuthState object and a
            // losing copy is dropped.
            val ret: AuthState = loadAuthState()
            return if (authStateRef.compareAndSet(null, ret)) {
                ret
            } else {
                authStateRef.get()
            }
        }

    @AnyThread
    private fun loadAuthState(): AuthState {
        stateLock.lock()
        return try {
            val currentState =
                preferences.getString(KEY_STATE, null)
            // A missing value, or one that fails to decrypt, gives null here and falls back to an
            // empty AuthState instead of an error.
            val jsonString: String? = encryption.decryptOrNull(currentState)
            if (jsonString == null) {
                AuthState()
            } else {
                try {
                    AuthState.jsonDeserialize(jsonString)
                } catch (e: JSONException) {
                    Timber.w("Failed to deserialize stored auth state - discarding")
                    AuthState()
                }
            }
        } finally {
            stateLock.unlock()
        }
    }

    @AnyThread
    private fun saveAuthState(state: AuthState?) {
        stateLock.lock()
        try {
            val editor = preferences.edit()
            // Removing the key makes the next load produce an empty AuthState.
            if (state == null) {
                editor.remove(KEY_STATE)
            } else {
                editor.putString(KEY_STATE, encryption.encryptOrNull(state.jsonSerializeString()))
            }
            // apply() writes in the background, so the lock covers building the edit, not the disk
            // write.
            editor.apply()
        } finally {
            stateLock.unlock()
        }
    }

    @AnyThread
    fun replace(state: AuthState): AuthState {
        // The state is written to preferences before it becomes the cached one.
        saveAuthState(state)
        authStateRef.set(state)
        return state
    }

    @AnyThread
    fun reset() {
        saveAuthState(null)
        // Clearing the cache makes the next authState read reload from preferences, which now
        // yields an empty state.
        authStateRef.set(null)
        instanceReference?.set(WeakReference(this))
    }

    @AnyThread
    fun updateAfterAuthorization(
        response: AuthorizationResponse?,
        ex: AuthorizationException?
    ): AuthState {
        val current = authState
        // update() changes the shared cached instance in place; other holders see the change
        // before it is saved.
        current.update(response, ex)
        return replace(current)
    }

    @AnyThread
    fun updateAfterTokenResponse(
        response: TokenResponse?,
        ex: AuthorizationException?
    ): AuthState {
        val current: AuthState = authState
        current.update(response, ex)
        return replace(current)
    }

    companion object {
        private var instanceReference: AtomicReference<WeakReference<AuthStateManager?>>? = null
        private const val PREFS_NAME = "AuthState"
        private const val KEY_STATE = "state"
        private val encryption: Encryption =
            Encryption.getDefault("<ENCRYPTION_KEY>", "<ENCRYPTION_SALT>", ByteArray(16))

        @JvmStatic
        @AnyThread
        fun getInstance(context: Context): AuthStateManager {
            val reference = instanceReference
                ?: AtomicReference(WeakReference<AuthStateManager?>(null)).also { instanceReference = it }
            return reference.get().get()
                ?: AuthStateManager(context.applicationContext).also { reference.set(WeakReference(it)) }
        }
    }

    init {
        stateLock = ReentrantLock()
        authStateRef = AtomicReference()
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }
}
