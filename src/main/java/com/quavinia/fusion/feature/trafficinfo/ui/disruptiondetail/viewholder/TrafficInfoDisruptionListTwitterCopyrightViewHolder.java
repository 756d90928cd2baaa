package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder;

import android.view.View;

import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListAdapter;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;

/**
 * setData ignores its item, so this row only shows what its layout inflates.
 */
public class TrafficInfoDisruptionListTwitterCopyrightViewHolder extends TrafficInfoDisruptionListAdapter.AbstractLineViewHolder
{
    public TrafficInfoDisruptionListTwitterCopyrightViewHolder(View itemView)
    {
        super(itemView);
    }

    @Override
    public void setData(TrafficInfoDisruptionListItem trafficInfoDisruptionListStatusItem)
    {
    }
}
