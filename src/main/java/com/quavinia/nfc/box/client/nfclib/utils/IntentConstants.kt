package com.quavinia.nfc.box.client.nfclib.utils

/**
 * Keys for Android Intent actions and extras. Senders and receivers match on the string values, so
 * changing one breaks any side still using the old text.
 */
object IntentConstants {

    /**
     * Names and values do not always agree in spelling, as MATERIALISATION here against
     * MATERIALIZATION in the value. Keep each value as it is, since the value is what gets
     * matched.
     */
    val ACTION_DATABASE_INIT = "com.quavinia.nfc.box.android.nfclib.ACTION_DATABASE_INIT"
    val ACTION_INSTALLATION = "com.quavinia.nfc.box.android.nfclib.ACTION_INSTALLATION"
    val ACTION_UNINSTALL = "com.quavinia.nfc.box.android.nfclib.ACTION_UNINSTALL"
    val ACTION_VALIDATION = "com.quavinia.nfc.box.android.nfclib.ACTION_VALIDATION"
    val ACTION_MATERIALISATION = "com.quavinia.nfc.box.android.nfclib.ACTION_MATERIALIZATION"

    val EXTRA_DATABASE_INIT_ERROR = "com.quavinia.nfc.box.android.nfclib.EXTRA_DATABASE_INIT_ERROR"
    val EXTRA_DATABASE_INIT_RESULT = "com.quavinia.nfc.box.android.nfclib.EXTRA_DATABASE_INIT_RESULT"
    val EXTRA_DATABASE_ROWS_SYNCED = "com.quavinia.nfc.box.android.nfclib.EXTRA_DATABASE_ROWS_SYNCED"
    val EXTRA_INSTALLATION_AID = "com.quavinia.nfc.box.android.nfclib.EXTRA_INSTALLATION_AID"
    val EXTRA_INSTALLATION_CSN = "com.quavinia.nfc.box.android.nfclib.EXTRA_INSTALLATION_CSN"
    val EXTRA_INSTALLATION_ERROR = "com.quavinia.nfc.box.android.nfclib.EXTRA_INSTALLATION_ERROR"
    val EXTRA_INSTALLATION_MESSAGE = "com.quavinia.nfc.box.android.nfclib.EXTRA_INSTALLATION_MESSAGE"
    val EXTRA_INSTALLATION_STATUS = "com.quavinia.nfc.box.android.nfclib.EXTRA_INSTALLATION_STATUS"
    val EXTRA_MATERIALIZATION_AID = "com.quavinia.nfc.box.android.nfclib.EXTRA_MATERIALIZATION_AID"
    val EXTRA_MATERIALIZATION_CORRELATION_ID = "com.quavinia.nfc.box.android.nfclib.EXTRA_MATERIALIZATION_CORRELATION_ID"
    val EXTRA_MATERIALIZATION_IS_CONTACTLESS = "com.quavinia.nfc.box.android.nfclib.EXTRA_MATERIALIZATION_IS_CONTACTLESS"
    val EXTRA_MATERIALISATION = "com.quavinia.nfc.box.android.nfclib.EXTRA_MATERIALIZATION"
    val EXTRA_UNINSTALL_AID = "com.quavinia.nfc.box.android.nfclib.EXTRA_UNINSTALL_AID"
    val EXTRA_UNINSTALL_ERROR = "com.quavinia.nfc.box.android.nfclib.EXTRA_UNINSTALL_ERROR"
    val EXTRA_UNINSTALL_MESSAGE = "com.quavinia.nfc.box.android.nfclib.EXTRA_UNINSTALL_MESSAGE"
    val EXTRA_UNINSTALL_STATUS = "com.quavinia.nfc.box.android.nfclib.EXTRA_UNINSTALL_STATUS"
    val EXTRA_UNINSTALL_SUCCESS = "com.quavinia.nfc.box.android.nfclib.EXTRA_UNINSTALL_SUCCESS"
    val EXTRA_VALIDATION = "com.quavinia.nfc.box.android.nfclib.EXTRA_VALIDATION"
    val EXTRA_VALIDATION_AID = "com.quavinia.nfc.box.android.nfclib.EXTRA_VALIDATION_AID"
    val EXTRA_VALIDATION_CORRELATION_ID = "com.quavinia.nfc.box.android.nfclib.EXTRA_VALIDATION_CORRELATION_ID"
    /**
     * The value runs VALIDATION and IS together without an underscore, so code reading this extra
     * must use the constant rather than a retyped key.
     */
    val EXTRA_VALIDATION_IS_CONTACTLESS = "com.quavinia.nfc.box.android.nfclib.EXTRA_VALIDATIONIS_CONTACTLESS"
    val EXTRA_VALIDATION_RECORD_NUMBER = "com.quavinia.nfc.box.android.nfclib.EXTRA_VALIDATION_RECORD_NUMBER"
}
