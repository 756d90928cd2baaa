package co.ixbenia.sdk.internal;

import android.os.Build;

import java.lang.reflect.Field;

/**
 * Build values are read once, when the class loads, and every subclass instance shares them;
 * osName is the VERSION_CODES field name found at index SDK_INT.
 */
class DeviceInfo {
    static final String osRelease;
    static final String osName;
    static final int sdkVersion;
    static final String model;
    static final String product;
    static final String manufacturer;
    static final String device;
    static final String hardware;
    static final String fingerprint;
    static final String tags;

    static {
        String name;
        Field[] f = Build.VERSION_CODES.class.getFields();
        name = f[Build.VERSION.SDK_INT].getName();

        osRelease = Build.VERSION.RELEASE;
        osName = name;
        sdkVersion = Build.VERSION.SDK_INT;
        model = Build.MODEL;
        product = Build.PRODUCT;
        manufacturer = Build.MANUFACTURER;
        device = Build.DEVICE;
        hardware = Build.HARDWARE;
        fingerprint = Build.FINGERPRINT;
        tags = Build.TAGS;
    }
}
