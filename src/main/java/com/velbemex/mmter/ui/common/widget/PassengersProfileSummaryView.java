package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.velbemex.mmter.domain.model.Travelers;
import com.velbemex.mmter.utils.AndroidResources;
import com.velbemex.mmter.utils.TravelersFormatter;

import org.joda.time.DateTime;

/**
 * Text view holding a one-line summary of all travelers.
 */
public class PassengersProfileSummaryView extends AppCompatTextView {

    public PassengersProfileSummaryView(Context context) {
        this(context, null);
    }

    public PassengersProfileSummaryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassengersProfileSummaryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * An empty traveler list leaves the current text unchanged rather than clearing it.
     */
    public void setupPassengers(Travelers travelers, DateTime productReferent) {
        if (!travelers.isEmpty()) {
            setText(TravelersFormatter.formatTravelers(new AndroidResources(getResources()), travelers, productReferent));
        }
    }

    /**
     * Same behaviour for the v2 traveler model, formatted against the given reference date.
     */
    public void setupPassengers(com.velbemex.mmter.domain.v2.Travelers travelers, DateTime referenceDate) {
        if (!travelers.isEmpty()) {
            setText(TravelersFormatter.formatTravelers(new AndroidResources(getResources()), travelers, referenceDate));
        }
    }

    public void setupPassengers(String passengersText) {
        setText(passengersText);
    }

}
