package com.quavinia.fusion.common.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Empty migration: no schema change.
 */
val MIGRATION_1_TO_2 = object : Migration(1, 2) {
    // Kept so Room finds a path from version 1. Dropping it breaks upgrades from 1 even though
    // nothing changes.
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}

/**
 * Empty migration: no schema change.
 */
val MIGRATION_2_TO_3 = object : Migration(2, 3) {
    // Kept only to link version 2 to version 3.
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}

/**
 * This migration drops table FeatureFlags.
 */
val MIGRATION_3_TO_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS lets this succeed on devices where FeatureFlags was never created.
        database.execSQL("DROP TABLE IF EXISTS `FeatureFlags`")
    }
}

/**
 * This migration add Connect user table
 */
val MIGRATION_4_TO_5 = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS makes this a no-op if ConnectUser is already present.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ConnectUser` (" +
                    "`_id` INTEGER NOT NULL, " +
                    "`firstName` TEXT, " +
                    "`lastName` TEXT, " +
                    "`email` TEXT, " +
                    "`birthDate` INTEGER, " +
                    "`phone` TEXT, " +
                    "PRIMARY KEY(`_id`))"
        )
    }
}

/**
 * This migration add user phone validation status
 */
val MIGRATION_5_TO_6 = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite rejects adding a NOT NULL column without a non-null default. DEFAULT 0 fills
        // existing rows.
        database.execSQL("ALTER TABLE `ConnectUser` ADD COLUMN `phoneStatus` INTEGER DEFAULT 0 NOT NULL")
    }
}

/**
 * Shared by every migration that rebuilds ConnectUser from scratch.
 */
const val DROP_CONNECT_USER_TABLE = "DROP TABLE IF EXISTS `ConnectUser`"

/**
 * This migration add user fidelisation status.
 */
val MIGRATION_6_TO_7 = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Drop then create: existing ConnectUser rows are discarded, not copied, so the table is
        // empty after this step. Without the drop, CREATE IF NOT EXISTS would keep the old
        // columns.
        database.execSQL(DROP_CONNECT_USER_TABLE)
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ConnectUser` (" +
                    "`_id` INTEGER NOT NULL, " +
                    "`firstName` TEXT, " +
                    "`lastName` TEXT, " +
                    "`email` TEXT, " +
                    "`birthDate` INTEGER, " +
                    "`phone` TEXT, " +
                    "`phoneStatus` INTEGER DEFAULT 0 NOT NULL, " +
                    "`fidCardNumber` TEXT, " +
                    "`fidStatusCode` TEXT, " +
                    "`fidStatusLabel` TEXT, " +
                    "`fidQrCode` TEXT, " +
                    "`fidIsConnectedToOldAccount` INTEGER DEFAULT 0, " +
                    "PRIMARY KEY(`_id`))"
        )
    }
}

/**
 * This migration add Demat Cards table
 */
val MIGRATION_7_TO_8 = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dropping first makes the CREATE below apply this definition even if a DematCard table
        // already exists.
        database.execSQL("DROP TABLE IF EXISTS `DematCard`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `DematCard` (" +
                    "`_id` INTEGER NOT NULL, " +
                    "`number` TEXT NOT NULL, " +
                    "`typeCode` TEXT NOT NULL, " +
                    "`typeLabel` TEXT NOT NULL, " +
                    "`beginValidityDate` TEXT NOT NULL, " +
                    "`endValidityDate` TEXT NOT NULL, " +
                    "`pnr` TEXT DEFAULT '', " +
                    "`fromStationLabel` TEXT DEFAULT '', " +
                    "`toStationLabel` TEXT DEFAULT '', " +
                    "`travelClass` TEXT DEFAULT '', " +
                    "PRIMARY KEY(`_id`))"
        )
    }
}

/**
 * This migration re-creates Demat Cards table with validity dates stored as integers.
 */
val MIGRATION_8_TO_9 = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Dates move from TEXT to INTEGER with no conversion. All existing DematCard rows are
        // discarded.
        database.execSQL("DROP TABLE IF EXISTS `DematCard`")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `DematCard` (" +
                    "`_id` INTEGER NOT NULL, " +
                    "`number` TEXT NOT NULL, " +
                    "`typeCode` TEXT NOT NULL, " +
                    "`typeLabel` TEXT NOT NULL, " +
                    "`beginValidityDate` INTEGER NOT NULL, " +
                    "`endValidityDate` INTEGER NOT NULL, " +
                    "`pnr` TEXT DEFAULT '', " +
                    "`fromStationLabel` TEXT DEFAULT '', " +
                    "`toStationLabel` TEXT DEFAULT '', " +
                    "`travelClass` TEXT DEFAULT '', " +
                    "PRIMARY KEY(`_id`))"
        )
    }
}

/**
 * This migration add several new fields to user table
 */
val MIGRATION_9_TO_10 = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Existing ConnectUser rows are discarded again. The new columns start empty or at their
        // defaults.
        database.execSQL(DROP_CONNECT_USER_TABLE)
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ConnectUser` (" +
                    "`_id` INTEGER NOT NULL, " +
                    "`firstName` TEXT, " +
                    "`lastName` TEXT, " +
                    "`email` TEXT, " +
                    "`birthDate` INTEGER, " +
                    "`phone` TEXT, " +
                    "`civility` TEXT, " +
                    "`phoneStatus` INTEGER DEFAULT 0 NOT NULL, " +
                    "`pictureUrl` TEXT, " +
                    "`pictureUpdateDate` INTEGER, " +
                    "`isDemat` INTEGER DEFAULT 0 NOT NULL, " +
                    "`fidCardNumber` TEXT, " +
                    "`fidStatusCode` TEXT, " +
                    "`fidStatusLabel` TEXT, " +
                    "`fidQrCode` TEXT, " +
                    "`fidIsConnectedToOldAccount` INTEGER DEFAULT 0, " +
                    "PRIMARY KEY(`_id`))"
        )
    }
}

/**
 * In this migration `isDemat` becomes `demat` and `fidQrCode` is replaced by `qrcode`.
 */
val MIGRATION_10_TO_11 = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // No data is carried from isDemat to demat or from fidQrCode to qrcode, because the whole
        // table is dropped.
        database.execSQL(DROP_CONNECT_USER_TABLE)
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ConnectUser` (" +
                    "`_id` INTEGER NOT NULL, " +
                    "`firstName` TEXT, " +
                    "`lastName` TEXT, " +
                    "`email` TEXT, " +
                    "`birthDate` INTEGER, " +
                    "`phone` TEXT, " +
                    "`civility` TEXT, " +
                    "`phoneStatus` INTEGER DEFAULT 0 NOT NULL, " +
                    "`pictureUrl` TEXT, " +
                    "`pictureUpdateDate` INTEGER, " +
                    "`demat` INTEGER DEFAULT 0 NOT NULL, " +
                    "`qrcode` TEXT, " +
                    "`fidCardNumber` TEXT, " +
                    "`fidStatusCode` TEXT, " +
                    "`fidStatusLabel` TEXT, " +
                    "`fidIsConnectedToOldAccount` INTEGER DEFAULT 0, " +
                    "PRIMARY KEY(`_id`))"
        )
    }
}

/**
 * In this migration the `demat` field is replaced by the nullable `dematState` field.
 */
val MIGRATION_11_TO_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // dematState starts NULL for every user because the table is rebuilt empty.
        database.execSQL(DROP_CONNECT_USER_TABLE)
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ConnectUser` (" +
                    "`_id` INTEGER NOT NULL, " +
                    "`firstName` TEXT, " +
                    "`lastName` TEXT, " +
                    "`email` TEXT, " +
                    "`birthDate` INTEGER, " +
                    "`phone` TEXT, " +
                    "`civility` TEXT, " +
                    "`phoneStatus` INTEGER DEFAULT 0 NOT NULL, " +
                    "`pictureUrl` TEXT, " +
                    "`pictureUpdateDate` INTEGER, " +
                    "`dematState` TEXT, "+
                    "`qrcode` TEXT, " +
                    "`fidCardNumber` TEXT, " +
                    "`fidStatusCode` TEXT, " +
                    "`fidStatusLabel` TEXT, " +
                    "`fidIsConnectedToOldAccount` INTEGER DEFAULT 0, " +
                    "PRIMARY KEY(`_id`))"
        )
    }
}

/**
 * In this migration the `fidStatusCard` field is added.
 */
val MIGRATION_12_TO_13 = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Version 13 is the current schema, so this definition must match what Room derives from
        // the ConnectUser entity. Otherwise Room's validation fails when the database is opened.
        database.execSQL(DROP_CONNECT_USER_TABLE)
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ConnectUser` (" +
                    "`_id` INTEGER NOT NULL, " +
                    "`firstName` TEXT, " +
                    "`lastName` TEXT, " +
                    "`email` TEXT, " +
                    "`birthDate` INTEGER, " +
                    "`phone` TEXT, " +
                    "`civility` TEXT, " +
                    "`phoneStatus` INTEGER DEFAULT 0 NOT NULL, " +
                    "`pictureUrl` TEXT, " +
                    "`pictureUpdateDate` INTEGER, " +
                    "`dematState` TEXT, "+
                    "`qrcode` TEXT, " +
                    "`fidCardNumber` TEXT, " +
                    "`fidStatusCode` TEXT, " +
                    "`fidStatusLabel` TEXT, " +
                    "`fidStatusCard` TEXT, " +
                    "`fidIsConnectedToOldAccount` INTEGER DEFAULT 0, " +
                    "PRIMARY KEY(`_id`))"
        )
    }
}

val MIGRATIONS = arrayOf<Migration>(
    MIGRATION_1_TO_2,
    MIGRATION_2_TO_3,
    MIGRATION_3_TO_4,
    MIGRATION_4_TO_5,
    MIGRATION_5_TO_6,
    MIGRATION_6_TO_7,
    MIGRATION_7_TO_8,
    MIGRATION_8_TO_9,
    MIGRATION_9_TO_10,
    MIGRATION_10_TO_11,
    MIGRATION_11_TO_12,
    MIGRATION_12_TO_13
)
