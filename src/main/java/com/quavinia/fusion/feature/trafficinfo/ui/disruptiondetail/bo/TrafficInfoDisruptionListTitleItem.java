package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo;

import androidx.annotation.DrawableRes;

public class TrafficInfoDisruptionListTitleItem extends TrafficInfoDisruptionListItem
{
    /**
     * Drawable resource id for the title row, stored alongside the title text.
     */
    public @DrawableRes int mIcon;
    public String mTitle;

    public TrafficInfoDisruptionListTitleItem(@DrawableRes int icon, String title)
    {
        this.mIcon = icon;
        this.mTitle = title;
        this.viewType = TITLE_VIEW_TYPE;
    }
}
