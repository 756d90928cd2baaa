package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.Station;
import com.velbemex.mmter.utils.Strings;

public class StationView extends AppCompatTextView {

    public StationView(Context context) {
        this(context, null);
    }

    public StationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The same padding is applied on all four sides.
     */
    public StationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                   ViewGroup.LayoutParams.WRAP_CONTENT));

        TextViewCompat.setTextAppearance(this, R.style.TerTheme_Text_Paragraph1);
        int horizontalMargin = getResources().getDimensionPixelSize(R.dimen.x_large_margin_half);
        setPadding(horizontalMargin, horizontalMargin, horizontalMargin, horizontalMargin);
    }

    public void setup(Station station, String inputText) {
        // The matched part runs past the label, which is treated as an error, so the plain label
        // is shown.
        boolean indexOfLargerThanLabel = station.getIndexOf() + (inputText == null ? 0 : inputText.length())
                > station.getLabel().length();

        if (Strings.isEmpty(inputText) || indexOfLargerThanLabel) {
            // If the input string is empty or if there is an error we won't display the "bolded" label.
            setText(station.getLabel());

        } else {
            // If not we display the label with the part corresponding to the input string in bold.
            int startIndexOf = station.getIndexOf();
            SpannableString stationSpannableString = new SpannableString(station.getLabel());
            // Bolds from the match start over the input's length. Example: start 3 and a 4-char
            // input bold chars 3 to 7. The end must not exceed the label length, or setSpan throws
            // IndexOutOfBoundsException.
            stationSpannableString.setSpan(new StyleSpan(Typeface.BOLD),
                                           startIndexOf,
                                           startIndexOf + inputText.length(),
                                           0);
            setText(stationSpannableString);
        }
    }
}
