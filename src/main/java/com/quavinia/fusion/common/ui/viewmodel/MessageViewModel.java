package com.quavinia.fusion.common.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class MessageViewModel {

    public final ObservableField<CharSequence> message = new ObservableField<>();
    /**
     * A new instance starts in info mode with no message.
     */
    public final ObservableInt viewMode = new ObservableInt(MODE_INFO);
    public final ObservableField<Drawable> errorIcon = new ObservableField<>();

    public static final int MODE_NO_MESSAGE = 0;
    public static final int MODE_INFO = 1;
    public static final int MODE_ERROR = 2;

    private Context context;

    public MessageViewModel(Context context) {
        this.context = context;
    }

    /**
     * Clears message and icon along with the mode, so switching modes later never shows a previous
     * value.
     */
    public void hideMessage() {
        viewMode.set(MODE_NO_MESSAGE);
        message.set(null);
        errorIcon.set(null);
    }

    public void setErrorMessage(String message, @DrawableRes int errorIconId) {
        viewMode.set(MODE_ERROR);
        this.message.set(message);
        // The drawable is resolved without a theme; errorIconId must be a valid drawable resource
        // or the lookup throws.
        this.errorIcon.set(ResourcesCompat.getDrawable(context.getResources(), errorIconId, null));
    }

    public void setInfoMessage(String message) {
        viewMode.set(MODE_INFO);
        this.message.set(message);
        // Info mode never shows an icon, so an earlier error icon is cleared.
        this.errorIcon.set(null);
    }
}
