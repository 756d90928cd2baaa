package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.utils.DateTimeUtils;

import org.joda.time.DateTime;

/**
 * Card telling until what time the contingent is held.
 */
public class OrderContingentCardView extends CardView {

    /*   ui widgets
     ************/

    private TextView mTextView;

    /*   lifecycle
     ***************/

    public OrderContingentCardView(Context context) {
        this(context, null);
    }

    public OrderContingentCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderContingentCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_order_contingent, this);
        bindView();
    }

    /* ui
     ***************/

    private void bindView() {
        mTextView = findViewById(R.id.tv_basket_contingent);
    }

    /*   other public methods
     **********************/

    public void setupViews(DateTime contingentHourLimit) {

        // Pattern HH:mm keeps only the 24-hour time; a limit at 2:05 pm shows as 14:05, and the
        // date is dropped.
        String hourText = DateTimeUtils.format(contingentHourLimit, "HH:mm");

        mTextView.setText(
                getContext().getString(R.string.basket_contingent_expiration_date_android, hourText));
    }
}
