package fr.velbemex.sdkidfm.datas.install.versioncode

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.packageInfo
import javax.inject.Inject

class VersionCodePackageDataSource @Inject constructor(
    private val context: Context
) {
    /**
     * Gives -1 when the agent package is not installed, the same value the saved store gives when
     * nothing is saved.
     */
    fun get(): Long = try {
        PackageInfoCompat.getLongVersionCode(context.packageInfo(MELRODEX_AGENT_PACKAGE))
    } catch (exception: PackageManager.NameNotFoundException) {
        -1
    }

    companion object {
        private const val MELRODEX_AGENT_PACKAGE = "com.melrodex.nfcagent"
    }
}
