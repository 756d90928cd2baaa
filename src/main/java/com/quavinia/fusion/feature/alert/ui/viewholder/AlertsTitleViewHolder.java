package com.quavinia.fusion.feature.alert.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.alert.ui.bo.AlertItem;
import com.quavinia.fusion.feature.alert.ui.bo.AlertTitleItem;

/**
 * Section header row showing the title of an AlertTitleItem.
 */
public class AlertsTitleViewHolder extends AlertsViewHolder {
    private TextView titleText;

    public AlertsTitleViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.alert_title);
    }

    @Override
    public void setData(AlertItem item) {
        // Throws ClassCastException if the item is not an AlertTitleItem.
        AlertTitleItem titleItem = (AlertTitleItem) item;
        titleText.setText(titleItem.getTitle());
    }
}
