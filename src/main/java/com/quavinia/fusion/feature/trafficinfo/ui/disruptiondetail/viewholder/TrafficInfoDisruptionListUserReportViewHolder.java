package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListAdapter;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListWazeViewModel;
import com.quavinia.fusion.feature.waze.business.WazeDisplayBusinessService;

/**
 * User report row. The static helpers take the item, context and service as arguments, so they
 * work without a view holder instance.
 */
public class TrafficInfoDisruptionListUserReportViewHolder extends TrafficInfoDisruptionListAdapter.AbstractLineViewHolder
{
    /**
     * Each view holder creates its own service instance.
     */
    private final WazeDisplayBusinessService wazeService = new WazeDisplayBusinessService();

    @VisibleForTesting
    ImageView iconView;
    @VisibleForTesting
    TextView totalCountView;
    @VisibleForTesting
    TextView messageView;
    @VisibleForTesting
    View innerSeparatorView;
    @VisibleForTesting
    TextView recentReportDateView;

    public TrafficInfoDisruptionListUserReportViewHolder(View itemView)
    {
        super(itemView);

        iconView = itemView.findViewById(R.id.user_report_icon);
        totalCountView = itemView.findViewById(R.id.user_report_total_category_count);
        messageView = itemView.findViewById(R.id.user_report_message);
        innerSeparatorView = itemView.findViewById(R.id.user_report_inner_separator);
        recentReportDateView = itemView.findViewById(R.id.user_report_recently_date);
    }

    public static String getDescription(TrafficInfoDisruptionListWazeViewModel castItem, Context context, WazeDisplayBusinessService mWazeDisplayBusinessService)
    {
        // toString flattens the returned CharSequence. Any styling spans it carries are dropped.
        return mWazeDisplayBusinessService.getMessageForStations(context, castItem.type, castItem.stationNames, castItem.delayDuration).toString();
    }

    @DrawableRes
    public static int getIcon(TrafficInfoDisruptionListWazeViewModel castItem, WazeDisplayBusinessService mWazeDisplayBusinessService)
    {
        return mWazeDisplayBusinessService.getIconForReportType(castItem.type);
    }

    public static String getReportTime(TrafficInfoDisruptionListWazeViewModel castItem, Context context, WazeDisplayBusinessService mWazeDisplayBusinessService)
    {
        return mWazeDisplayBusinessService.getRecentReportHourFormat(context, castItem.recentlyReportDate);
    }

    public static String getReportTimeContentDescription(TrafficInfoDisruptionListWazeViewModel castItem, Context context)
    {
        return TimeUtils.formatTimeAsContentDescription(context, castItem.recentlyReportDate).toString();
    }

    public static String getTotalReportsText(TrafficInfoDisruptionListWazeViewModel castItem, Context context)
    {
        Resources resources = context.getResources();
        int totalReportCount = castItem.totalReportCount;
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // In English, 1 selects the "one" form and 3 the "other" form, with 3 substituted.
        return resources.getQuantityString(R.plurals.Disruption_Report_Share_Count, totalReportCount, totalReportCount);
    }

    @Override
    public void setData(TrafficInfoDisruptionListItem  item)
    {
        TrafficInfoDisruptionListWazeViewModel castItem = ( TrafficInfoDisruptionListWazeViewModel)item;

        Context context = itemView.getContext();
        iconView.setImageResource(getIcon(castItem, wazeService));
        totalCountView.setText(getTotalReportsText(castItem, context));
        messageView.setText(getDescription(castItem, context, wazeService));

        // Both time helpers are called only with a non-null recent report date.
        if (castItem.recentlyReportDate != null)
        {
            recentReportDateView.setText(getReportTime(castItem, context, wazeService));
            recentReportDateView.setContentDescription(getReportTimeContentDescription(castItem, context));
        }
        else
        {
            recentReportDateView.setText(null);
            recentReportDateView.setContentDescription(null);
        }

        // The inner separator shows only when the item asks for it, and is GONE otherwise.
        innerSeparatorView.setVisibility(castItem.innerSeparator ? View.VISIBLE : View.GONE);
    }
}
