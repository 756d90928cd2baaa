package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.velbemex.mmter.R;

/**
 * One autocomplete result row: full width, height fits the text, paragraph text style and the same
 * padding on all four sides.
 */
public class AutoCompleteItemView extends AppCompatTextView {

    public AutoCompleteItemView(Context context) {
        this(context, null);
    }

    public AutoCompleteItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoCompleteItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Layout params are set in the constructor so rows created in code fill the width of the
        // list.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextViewCompat.setTextAppearance(this, R.style.TerTheme_Text_Paragraph1);
        int padding = getResources().getDimensionPixelSize(R.dimen.x_large_margin_half);
        setPadding(padding, padding, padding, padding);
    }
}
