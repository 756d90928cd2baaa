package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListAdapter;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListTitleItem;

/**
 * Title row with an optional leading icon.
 */
public class TrafficInfoDisruptionListTitleViewHolder extends TrafficInfoDisruptionListAdapter.AbstractLineViewHolder
{
    private ImageView iconView;
    private TextView titleView;

    public TrafficInfoDisruptionListTitleViewHolder(View itemView)
    {
        super(itemView);

        iconView = itemView.findViewById(R.id.traffic_info_icon);
        titleView = itemView.findViewById(R.id.traffic_info_title);
    }

    @Override
    public void setData(TrafficInfoDisruptionListItem trafficInfoDisruptionListStatusItem)
    {
        TrafficInfoDisruptionListTitleItem item = (TrafficInfoDisruptionListTitleItem) trafficInfoDisruptionListStatusItem;

        // The cast assumes the title's parent gives it MarginLayoutParams. Both branches below set
        // leftMargin, so every bind sets the margin afresh.
        ViewGroup.MarginLayoutParams titleLayoutParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
        // An mIcon of -1 means no icon. The icon is made INVISIBLE and the title margin drops to
        // 0. Otherwise the title is offset by title_after_icon.
        if (item.mIcon == -1)
        {
            iconView.setVisibility(View.INVISIBLE);
            titleLayoutParams.leftMargin = 0;
        }
        else
        {
            iconView.setImageResource(item.mIcon);
            iconView.setVisibility(View.VISIBLE);
            titleLayoutParams.leftMargin = itemView.getResources().getDimensionPixelSize(R.dimen.title_after_icon);
        }

        this.titleView.setText(item.mTitle);
    }
}
