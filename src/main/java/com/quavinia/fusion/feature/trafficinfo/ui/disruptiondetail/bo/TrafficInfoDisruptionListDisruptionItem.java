package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.common.util.StringUtils;

import org.openapitools.client.models.DisruptionCategoryType;
import org.threeten.bp.ZonedDateTime;

/**
 * Row for one disruption. Its viewType is always DISRUPTION_VIEW_TYPE.
 */
public class TrafficInfoDisruptionListDisruptionItem extends TrafficInfoDisruptionListItem
{
    public DisruptionType mDisruptionType;
    public DisruptionCategoryType mDisruptionCategoryType;
    public boolean mTrainCancelled;
    public boolean isSubstitute;
    public String mTitle;
    public ZonedDateTime mDate;
    public String mContent;
    public String mUrl;
    /**
     * The constructor does not set isLast, so it stays false until the caller sets it.
     */
    public boolean isLast;

    public TrafficInfoDisruptionListDisruptionItem(@Nullable final DisruptionType disruptionType,
                                                   @Nullable final DisruptionCategoryType disruptionCategoryType,
                                                   final boolean isTrainCancelled,
                                                   final boolean isSubstitute,
                                                   @Nullable final String title,
                                                   @Nullable final ZonedDateTime date,
                                                   @NonNull final String content,
                                                   @Nullable final String url)
    {
        this.mDisruptionType = disruptionType;
        this.mDisruptionCategoryType = disruptionCategoryType;
        this.mTrainCancelled = isTrainCancelled;
        this.isSubstitute = isSubstitute;
        this.mTitle = title;
        this.mDate = date;
        this.mContent = content;
        this.mUrl = url;
        this.viewType = DISRUPTION_VIEW_TYPE;
    }

    /**
     * Two items are equal when they have the same disruption type, title and content. Date, URL,
     * category and the cancelled and substitute flags are ignored. In every other case the
     * comparison falls back to the inherited equals, which is identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TrafficInfoDisruptionListDisruptionItem))
            return super.equals(obj);
        TrafficInfoDisruptionListDisruptionItem comparedObject = ((TrafficInfoDisruptionListDisruptionItem) obj);

        if (comparedObject.mDisruptionType == this.mDisruptionType
                && StringUtils.equals(comparedObject.mTitle, this.mTitle)
                && StringUtils.equals(comparedObject.mContent, this.mContent))
            return true;
        return super.equals(obj);
    }
}
