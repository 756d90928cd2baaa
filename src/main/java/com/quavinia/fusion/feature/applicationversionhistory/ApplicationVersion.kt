package com.quavinia.fusion.feature.applicationversionhistory

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ApplicationVersion(
    @ColumnInfo(name = "version_name")
    var versionName: String,

    @ColumnInfo(name = "version_code")
    var versionCode: Int,

    @ColumnInfo(name = "installed_epoch")
    var installedEpoch: Long,

    @ColumnInfo(name = "room_version")
    var roomVersion: Int,

    @ColumnInfo(name = "sqlite_version")
    var sqliteVersion: Int,

    @ColumnInfo(name = "wadl_version")
    var wadlVersion: String,

    @ColumnInfo(name = "mmt_version")
    var mmtVersion: String,

    @ColumnInfo(name = "server_url")
    var serverUrl: String
) {
    /**
     * Room assigns the next id on insert while uid is 0. The DAO treats the highest uid as the
     * newest row.
     */
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0

    override fun toString(): String {
        // Zero-padded to three digits: 7 prints as "007", and values above 999 print in full.
        val roomVersionTxt = String.format("%03d", roomVersion)
        val sqliteVersionTxt = String.format("%03d", sqliteVersion)
        return "ApplicationVersion(versionName='$versionName', versionCode=$versionCode, installedEpoch=$installedEpoch, roomVersion=$roomVersionTxt, sqliteVersion=$sqliteVersionTxt, wadlVersion='$wadlVersion', mmtVersion='$mmtVersion', serverUrl='$serverUrl', uid=$uid)"
    }
}
