package com.quavinia.fusion.feature.crashreportenhancer

import android.content.Context
import com.quavinia.fusion.Logger
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.common.db.MainDatabaseHelper
import com.quavinia.fusion.common.util.AppExecutors
import com.quavinia.fusion.feature.applicationversionhistory.ApplicationVersion
import com.quavinia.fusion.feature.applicationversionhistory.ApplicationVersionDao
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class CrashReportEnhancerBusinessService {

    private fun logInstalledVersions() {
        var i = 0
        val versions = MainApplication.instance.database.getApplicationVersionDao().getAll()
        for (applicationVersion in versions) {
            // The index is zero-padded to two digits, e.g. INSTALL_00, INSTALL_07, INSTALL_12.
            // From 100 on the key widens to three digits.
            Logger.addCustomKey("INSTALL_" + String.format("%02d", i), applicationVersion.toString())
            i++
        }
    }

    fun init(context: Context) {
        // Database reads and opens run on the disk executor, off the main thread.
        AppExecutors.runOnDiskIO { recordAppVersion(context, this@CrashReportEnhancerBusinessService) }
    }

    companion object {
        private fun recordAppVersion(context: Context, businessService: CrashReportEnhancerBusinessService) {
            try {
                val applicationVersionDao: ApplicationVersionDao = MainApplication.instance.database.getApplicationVersionDao()
                val lastApplicationVersion = applicationVersionDao.getLast()

                // store the current version on first install, or if the last stored version is older
                if (lastApplicationVersion == null || lastApplicationVersion.versionCode < 10022600) {
                    // Seconds since the epoch; the zone does not change millis. For example,
                    // 1700000000123 ms gives 1700000000.
                    val installTimestamp = DateTime.now(DateTimeZone.getDefault()).millis / 1000
                    val solidSqliteVersion = MainApplication.instance.database.openHelper.readableDatabase.version
                    // we get only main solid db version
                    val solidMainSqliteVersion = MainDatabaseHelper.getInstance(context).readableDatabase.version

                    val applicationVersion = ApplicationVersion(
                            "10.226.0",
                            10022600,
                            installTimestamp,
                            solidSqliteVersion,
                            solidMainSqliteVersion,
                            "1.209.1711151",
                            "6.213.0-9b3625f-1966533",
                            "https://assets.example")
                    // After this row exists, later launches see versionCode 10022600 as last and
                    // skip the insert.
                    applicationVersionDao.insert(applicationVersion)
                }
                // Runs on every init, whether or not a row was inserted.
                businessService.logInstalledVersions()
            } catch (e: Exception) {
                // Any failure is logged and swallowed, so init never fails the caller.
                Logger.log(e, "Debug code exception caught")
            }
        }
    }
}
