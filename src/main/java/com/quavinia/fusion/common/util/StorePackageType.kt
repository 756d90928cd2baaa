package com.quavinia.fusion.common.util

/**
 * These are compared against the installer package name reported for this app.
 */
enum class StorePackageType(val packageName: String) {
    GOOGLE_PLAY("com.android.vending"),
    GALAXY_STORE("com.sec.android.app.samsungapps"),
    APP_GALLERY("com.huawei.appmarket")
}
