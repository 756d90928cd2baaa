package com.quavinia.fusion.common.ui.viewmodel;

import android.graphics.drawable.Drawable;

/**
 * Contract for a header showing an icon and a message, optionally clickable.
 */
public interface InformationHeaderViewModel {

    boolean isClickable();

    Drawable getIcon();

    String getMessage();

    void onClick();

}
