package com.quavinia.fusion.feature.contact.model;

import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.StringUtils;

import java.io.Serializable;

/**
 * Serializable because ContactPickerActivity returns it to the caller as an Intent extra.
 */
@ExcludeFromProguard
public class Contact implements Serializable {

    private String mDisplayName;
    private String mFormattedAddress;

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getFormattedAddress() {
        return mFormattedAddress;
    }

    public void setDisplayName(String displayName) {
        mDisplayName = displayName;
    }

    public void setFormattedAddress(String formattedAddress) {
        mFormattedAddress = formattedAddress;
    }

    @Override
    public String toString() {
        // The setters accept any value, so either field may be null when printed.
        return "Contact{" +
                "mDisplayName='" + StringUtils.notNull(mDisplayName) + '\'' +
                ", mFormattedAddress='" + StringUtils.notNull(mFormattedAddress) + '\'' +
                '}';
    }
}
