package com.quavinia.android.text.method;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Shows a text view's text in upper case, in the locale of the context's configuration; the
 * text itself is kept as it was set.
 */
public class UpperCaseTransformationMethod implements TransformationMethod {

    private final Locale locale;

    public UpperCaseTransformationMethod(Context context) {
        this.locale = context.getResources().getConfiguration().getLocales().get(0);
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source == null ? null : source.toString().toUpperCase(locale);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
