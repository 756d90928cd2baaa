package com.quavinia.nfc.box.client.nfclib.data.repository

internal const val ASSET_DATABASE_NAME: String = "boxdatabase.zip"
/**
 * The asset archive must unzip to a folder with this name under filesDir.
 */
internal const val DATABASE_NAME = "boxdatabase"
internal const val DATABASE_INFO_DOC_KEY = "database_info"
