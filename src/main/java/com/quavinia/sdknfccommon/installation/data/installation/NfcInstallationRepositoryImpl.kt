package com.quavinia.sdknfccommon.installation.data.installation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository

internal class NfcInstallationRepositoryImpl(application: Application) : NfcInstallationRepository {

    companion object {
        private const val SHARED_PREFERENCES_NAME_INSTALLATION = "NFC_SHARED_PREFERENCES_NAME_INSTALLATION"
        private const val REJECT_INSTALLATION_COUNT_KEY = "REJECT_INSTALLATION_COUNT_KEY"
        private const val ABANDON_INSTALLATION_COUNT_KEY = "ABANDON_INSTALLATION_COUNT_KEY"
        private const val DEVICE_INCOMPATIBLE_KEY = "DEVICE_INCOMPATIBLE_KEY"
    }

    /**
     * A private preferences file, so the counts and the flag survive app restarts.
     */
    private val installationSharedPreferences: SharedPreferences =
        application.getSharedPreferences(
            SHARED_PREFERENCES_NAME_INSTALLATION,
            Context.MODE_PRIVATE
        )

    /**
     * Returns 0 until the first rejection is stored.
     */
    override fun getRejectInstallationCount(): Int {
        return installationSharedPreferences.getInt(REJECT_INSTALLATION_COUNT_KEY, 0)
    }

    override fun rejectInstallation() {
        // Read, add one, then write: a stored 2 becomes 3. This is not atomic, so concurrent
        // callers must be ordered outside this class.
        val rejectInstallationCount = getRejectInstallationCount() + 1
        val installationEditor = installationSharedPreferences.edit()
        installationEditor.putInt(REJECT_INSTALLATION_COUNT_KEY, rejectInstallationCount)
        // apply updates memory at once and writes to disk later, so an immediate read sees the new
        // count.
        installationEditor.apply()
    }

    override fun getAbandonInstallationCount(): Int {
        return installationSharedPreferences.getInt(ABANDON_INSTALLATION_COUNT_KEY, 0)
    }

    override fun abandonInstallation() {
        val abandonInstallationCount = getAbandonInstallationCount() + 1
        val installationEditor = installationSharedPreferences.edit()
        installationEditor.putInt(ABANDON_INSTALLATION_COUNT_KEY, abandonInstallationCount)
        installationEditor.apply()
    }

    /**
     * Returns false until a value has been saved.
     */
    override val isDeviceIncompatible: Boolean get() {
        return installationSharedPreferences.getBoolean(DEVICE_INCOMPATIBLE_KEY, false)
    }

    /**
     * Overwrites any earlier value, so passing false clears the flag.
     */
    override fun saveDeviceIncompatible(isDeviceIncompatible: Boolean) {
        val installationEditor = installationSharedPreferences.edit()
        installationEditor.putBoolean(DEVICE_INCOMPATIBLE_KEY, isDeviceIncompatible)
        installationEditor.apply()
    }
}
