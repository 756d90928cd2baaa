package com.quavinia.fusion.feature.alert.ui.viewholder;

import android.view.View;

import com.quavinia.fusion.feature.alert.ui.bo.AlertItem;

/**
 * Divider row with no content. setData ignores the item.
 */
public class AlertsSeparatorViewHolder extends AlertsViewHolder {
    public AlertsSeparatorViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(AlertItem item) {
    }
}
