package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.velbemex.mmter.domain.model.AutoCompleteItem;

import java.util.Objects;

/**
 * Text field layout whose field never takes focus. It serves as a click target that shows the
 * selected item's label.
 */
public class NotEditableTextLayout extends TextInputLayout {

    @SuppressWarnings("unused")
    public NotEditableTextLayout(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public NotEditableTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NotEditableTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Throws a NullPointerException if the layout holds no EditText, instead of returning null.
     */
    @NonNull
    @Override
    public EditText getEditText() {
        return Objects.requireNonNull(super.getEditText());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Done here because the child EditText exists only once inflation has finished.
        getEditText().setFocusable(false);
    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        // The same listener goes on the layout and on the field, since taps land on either. The
        // field gets a single space before the caller's listener runs.
        OnClickListener listener = v -> {
            getEditText().setText(" ");
            l.onClick(v);
        };
        super.setOnClickListener(listener);
        getEditText().setOnClickListener(listener);
    }

    /**
     * For a non-null item, hint animation is off during setText and turned back on afterward. A
     * null item empties the field. Any error is cleared in both cases.
     */
    public void setupItem(@Nullable AutoCompleteItem item) {
        if(item != null) {
            setHintAnimationEnabled(false);
        }
        String stationName = item != null ? item.getLabel() : "";
        getEditText().setText(stationName);
        setError(null);
        if(item != null) {
            setHintAnimationEnabled(true);
        }
    }
}
