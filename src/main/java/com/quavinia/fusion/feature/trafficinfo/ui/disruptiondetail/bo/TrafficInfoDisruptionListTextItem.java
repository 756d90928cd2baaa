package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo;

/**
 * Plain text row. Its viewType is always TEXT_VIEW_TYPE.
 */
public class TrafficInfoDisruptionListTextItem extends TrafficInfoDisruptionListItem
{
    public String mText;

    public TrafficInfoDisruptionListTextItem(String text)
    {
        this.mText = text;
        this.viewType = TEXT_VIEW_TYPE;
    }
}
