package com.quavinia.fusion.feature.connect.helper

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthStateManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun unreadableStoredStateGivesEmptyState() {
        context.getSharedPreferences("AuthState", Context.MODE_PRIVATE).edit().putString("state", "not encrypted").commit()
        assertNull(AuthStateManager.getInstance(context).authState.authorizationServiceConfiguration)
    }
}
