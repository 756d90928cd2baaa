package com.quavinia.fusion.common.bindingadapter;

import android.graphics.Paint;
import android.text.method.MovementMethod;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class TextViewBindingAdapter {

    @BindingAdapter("movementMethod")
    public static void onMovementMethod(TextView textView, MovementMethod movementMethod) {
        textView.setMovementMethod(movementMethod);
    }

    /**
     * Toggles only the strike-through flag and keeps other paint flags; same behavior as
     * textStrike.
     */
    @BindingAdapter("strikeText")
    public static void strikeText(TextView textView, boolean strikeText) {
        int paintFlags = textView.getPaintFlags();
        if (strikeText) {
            textView.setPaintFlags(paintFlags | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            textView.setPaintFlags(paintFlags & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

}
