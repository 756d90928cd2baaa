package com.quavinia.fusion.common.bindingadapter;

import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class EditTextBindingAdapter {

    @BindingAdapter("onEditorActionListener")
    public static void onEditorActionListener(EditText view, TextView.OnEditorActionListener listener) {
        view.setOnEditorActionListener(listener);
    }

    /**
     * A null error clears the error shown on the field.
     */
    @BindingAdapter("textError")
    public static void onTextError(EditText view, String error) {
        view.setError(error);
    }

    /**
     * False does nothing; it never clears existing focus.
     */
    @BindingAdapter("requestFocus")
    public static void onRequestFocus(EditText view, boolean focus) {
        if (focus) {
            view.requestFocus();
        }
    }

}
