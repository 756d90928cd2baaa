package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.viewholder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListAdapter;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListDisruptionItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;

import org.openapitools.client.models.DisruptionCategoryType;
import org.threeten.bp.ZonedDateTime;

/**
 * Row for one disruption message. A blank title or content, or a null date, hides its view instead
 * of showing an empty one.
 */
public class TrafficInfoDisruptionListDisruptionViewHolder extends TrafficInfoDisruptionListAdapter.AbstractLineViewHolder
{
    private ImageView iconView;
    private TextView contentView;
    private TextView dateView;
    private TextView titleView;

    public TrafficInfoDisruptionListDisruptionViewHolder(View itemView)
    {
        super(itemView);

        iconView = itemView.findViewById(R.id.disruption_icon);
        titleView = itemView.findViewById(R.id.disruption_title);
        dateView = itemView.findViewById(R.id.disruption_date);
        contentView = itemView.findViewById(R.id.disruption_content);
    }

    @Override
    public void setData(TrafficInfoDisruptionListItem lineStatusItem)
    {
        TrafficInfoDisruptionListDisruptionItem item = (TrafficInfoDisruptionListDisruptionItem) lineStatusItem;
        DisruptionCategoryType disruptionCategoryType = item.mDisruptionCategoryType;
        String title = item.mTitle;
        ZonedDateTime date = item.mDate;
        String content = item.mContent;

        Context context = itemView.getContext();
        // The category is converted only when present. Otherwise null is passed straight to
        // getIconRes.
        @DrawableRes int icon = DisruptionMessageUtils.getIconRes(disruptionCategoryType == null ? null : ToOpenApiExtentionsKt.toWadl(disruptionCategoryType));

        this.iconView.setImageResource(icon);

        if (!StringUtils.isBlank(title))
        {
            this.titleView.setText(title);
            this.titleView.setVisibility(View.VISIBLE);
        }
        else
        {
            this.titleView.setVisibility(View.GONE);
        }

        if (date != null)
        {
            // The date is formatted by TimeUtils and inserted into the updated-date string
            // resource.
            this.dateView.setText(context.getString(R.string.Transilien_Updated_Date_Info, TimeUtils.formatDateAndTime(context, date)));
            this.dateView.setVisibility(View.VISIBLE);
        }
        else
        {
            this.dateView.setVisibility(View.GONE);
        }

        if (!StringUtils.isBlank(content))
        {
            // The movement method lets link spans in the parsed HTML respond to taps. It is set
            // before the text so the spans are clickable as soon as they appear.
            this.contentView.setMovementMethod(LinkMovementMethod.getInstance());
            this.contentView.setText(StringUtils.parseHtmlWithNewLine(content));
            this.contentView.setClickable(true);
            this.contentView.setVisibility(View.VISIBLE);
        }
        else
        {
            this.contentView.setVisibility(View.GONE);
        }

        // Only the last item has its bottom content padding set to 0. The left, top and right
        // padding keep their current values.
        if (item.isLast)
        {
            this.contentView.setPadding(this.contentView.getPaddingLeft(), this.contentView.getPaddingTop(), this.contentView.getPaddingRight(), 0);
        }
    }
}
