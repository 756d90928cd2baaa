package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo;

import org.openapitools.client.models.CommunityAlertDisruption;

/**
 * Row for one community alert. isLast is supplied by the caller and is not derived from the list.
 */
public class TrafficInfoDisruptionListTwitterItem extends TrafficInfoDisruptionListItem
{
    public CommunityAlertDisruption mCommunityAlertDisruption;
    public boolean isLast;

    public TrafficInfoDisruptionListTwitterItem(CommunityAlertDisruption communityAlertDisruption, boolean isLast)
    {
        this.mCommunityAlertDisruption = communityAlertDisruption;
        this.isLast = isLast;
        this.viewType = TWITTER_VIEW_TYPE;
    }
}
