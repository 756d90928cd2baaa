package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListAdapter;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListTwitterItem;

import org.joda.time.DateTime;
import org.openapitools.client.models.CommunityAlertDisruption;

/**
 * Community alert row. A click anywhere on the item passes the bound disruption to the adapter
 * listener.
 */
public class TrafficInfoDisruptionListTwitterViewHolder extends TrafficInfoDisruptionListAdapter.AbstractLineViewHolder implements View.OnClickListener
{
    private TrafficInfoDisruptionListAdapter.Listener listener;
    private TextView infosView;
    private TextView tweetView;
    private View separatorView;

    private CommunityAlertDisruption disruption;

    public TrafficInfoDisruptionListTwitterViewHolder(View itemView, TrafficInfoDisruptionListAdapter.Listener listener)
    {
        super(itemView);

        this.listener = listener;
        this.infosView = itemView.findViewById(R.id.info_traffic_twitter_infos);
        this.tweetView = itemView.findViewById(R.id.info_traffic_twitter_tweet);
        this.separatorView = itemView.findViewById(R.id.info_traffic_twitter_separator);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Clicks before the first bind, or with no listener, are ignored.
        if(this.disruption != null && this.listener != null)
        {
            this.listener.onTwitterClicked(this.disruption);
        }
    }

    @Override
    public void setData(TrafficInfoDisruptionListItem trafficInfoDisruptionListStatusItem)
    {
        Context context = itemView.getContext();

        TrafficInfoDisruptionListTwitterItem trafficInfoDisruptionListTwitterItem = ((TrafficInfoDisruptionListTwitterItem) trafficInfoDisruptionListStatusItem);
        this.disruption = trafficInfoDisruptionListTwitterItem.mCommunityAlertDisruption;
        // The date goes through epoch milliseconds into a Joda DateTime, the type the TimeUtils
        // formatters below take.
        DateTime date = new DateTime(this.disruption.getDate().toInstant().toEpochMilli());
        boolean isLast = trafficInfoDisruptionListTwitterItem.isLast;

        // The separator is hidden only on the last row.
        this.separatorView.setVisibility(isLast ? View.GONE : View.VISIBLE);
        String elapsedTimeText = String.valueOf(TimeUtils.formatElapsedTime(context, date));

        // Only the elapsed part is lowercased. For example, author A and elapsed text "5 Min" give
        // "A - 5 min".
        this.infosView.setText(this.disruption.getAuthor() + " - " + elapsedTimeText.toLowerCase());
        this.tweetView.setText(this.disruption.getText());

        CharSequence timeDescription = TimeUtils.formatTimeAsContentDescription(context, date);
        // Author, spoken time and text are combined so accessibility services announce the row as
        // one description.
        itemView.setContentDescription(context.getString(R.string.Accessibility_Common_Twitter_Details, this.disruption.getAuthor(), timeDescription, this.disruption.getText()));
    }
}
