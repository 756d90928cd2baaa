package com.velbemex.mmter.ui.quotation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RedirectToTicketsView extends AppCompatTextView {

    /**
     * Constructors chain down to the three-argument one; a defStyle of 0 means no default style
     * attribute is applied.
     */
    public RedirectToTicketsView(Context context) {
        this(context, null);
    }

    public RedirectToTicketsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedirectToTicketsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces the whole text each time.
     */
    public void setupViews(String redirectToTicketsText) {
        setText(redirectToTicketsText);
    }

}
