/*
 * Tests the AuthStateManager singleton in two ways. One test puts a string that cannot be
 * decrypted into its preferences entry and expects an empty state. The other checks that a state
 * installed through one reference is visible through another reference obtained separately.
 */
package com.quavinia.fusion.feature.connect.helper

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthStateManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun unreadableStoredStateGivesEmptyState() {
        // commit writes synchronously, so the value is in place before getInstance reads it.
        context.getSharedPreferences("AuthState", Context.MODE_PRIVATE).edit().putString("state", "not encrypted").commit()
        // An entry that cannot be read yields a fresh AuthState with no service configuration,
        // rather than an exception.
        assertNull(AuthStateManager.getInstance(context).authState.authorizationServiceConfiguration)
    }

    @Test
    fun stateSavedAfterLogoutIsSeenByEveryCaller() {
        val held = AuthStateManager.getInstance(context)
        // reset first, so the other reference starts out seeing an unauthorized state.
        held.reset()
        val other = AuthStateManager.getInstance(context)
        assertFalse(other.authState.isAuthorized)
        held.replace(AuthState(AuthorizationServiceConfiguration(Uri.parse("http://127.0.0.1/login"), Uri.parse("http://127.0.0.1/token"))))
        // The configuration installed through held is read back through other, which shows that
        // both references see the same saved state.
        assertNotNull(other.authState.authorizationServiceConfiguration)
        // Clears the state again so later tests in the same process do not start signed in.
        held.reset()
    }
}
