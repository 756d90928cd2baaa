package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder;

import android.view.View;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListAdapter;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListTextItem;

/**
 * Plain text row. setData casts to TrafficInfoDisruptionListTextItem, so binding any other item
 * type throws ClassCastException.
 */
public class TrafficInfoDisruptionListTextViewHolder extends TrafficInfoDisruptionListAdapter.AbstractLineViewHolder
{
    private TextView textView;

    public TrafficInfoDisruptionListTextViewHolder(View itemView)
    {
        super(itemView);

        textView = itemView.findViewById(R.id.traffic_info_text);
    }

    @Override
    public void setData(TrafficInfoDisruptionListItem trafficInfoDisruptionListStatusItem)
    {
        TrafficInfoDisruptionListTextItem item = (TrafficInfoDisruptionListTextItem) trafficInfoDisruptionListStatusItem;

        this.textView.setText(item.mText);
    }
}
