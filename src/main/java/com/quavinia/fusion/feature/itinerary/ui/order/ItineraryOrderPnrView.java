package com.quavinia.fusion.feature.itinerary.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

public class ItineraryOrderPnrView extends RelativeLayout {

    private final TextView pnrText;
    private final View pnrLabel;
    //region Constructors
    public ItineraryOrderPnrView(Context context) {
        this(context, null);
    }

    public ItineraryOrderPnrView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this as parent, so the layout's views become children and the lookups
        // below find them.
        inflate(context, R.layout.itinerary_pnr_view, this);
        pnrText = findViewById(R.id.order_pnr);
        pnrLabel = findViewById(R.id.order_pnr_label);
    }
    //endregion

    public void setOrderPnr(String orderPnr) {
        pnrText.setText(orderPnr);
        // The PNR value goes into the label's description, so a screen reader reads the label
        // together with its value.
        pnrLabel.setContentDescription(getContext().getString(R.string.Accessibility_Itinerary_Placement_Pnr, orderPnr));
    }

}
