package com.quavinia.fusion.feature.trafficinfo.ui.idf;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransilienDisruption;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.HtmlCompatUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.fusion.feature.trafficinfo.ui.idf.bo.TrafficInfoIDFStatusItem;
import com.quavinia.fusion.feature.trafficinfo.ui.idf.bo.TrafficInfoIDFTitleItem;
import com.quavinia.fusion.feature.trafficinfo.ui.idf.bo.TrafficInfoIDFTransilienItem;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.CommunityAlertDisruption;

/**
 * List of IDF traffic rows. Item view types 0, 1 and 2 map to the title, Transilien line and
 * calendar title rows, and each row binds itself through setData.
 */
public class TrafficInfoIDFAdapter extends RecyclerView.Adapter<TrafficInfoIDFAdapter.AbstractLineViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    private final Listener listener;
    /**
     * The adapter owns this list: setData copies into it, so later changes to the caller's list
     * don't reach the rows until setData is called again.
     */
    private List<TrafficInfoIDFStatusItem> items = new ArrayList<>();

    TrafficInfoIDFAdapter(Context context, Listener listener) {
        this.listener = listener;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's viewType selects the holder in onCreateViewHolder; a value other than 0, 1 or
        // 2 throws there.
        return items.get(position).viewType;
    }

    /**
     * Returns the adapter position of the first Transilien row whose line name equals scrollToLine
     * exactly (case-sensitive), or -1 when none matches. offset counts every item, title and
     * calendar rows included, so the result is a list position. For example, items [title, line A,
     * line B] and "B" give 2.
     */
    public int getLinePosition(String scrollToLine) {
        int offset = 0;
        for (TrafficInfoIDFStatusItem item: items){
            if(item instanceof TrafficInfoIDFTransilienItem){
                UrbanLine urbanLine =((TrafficInfoIDFTransilienItem)item).urbanLine;
                if(urbanLine != null) {
                    if(urbanLine.lineName.equals(scrollToLine))
                        return offset;
                }
            }
            offset++;
        }

        return -1;
    }

    public void setData(List<TrafficInfoIDFStatusItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AbstractLineViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    @NonNull
    public AbstractLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        switch (viewType) {
            // title
            case 0:
                view = inflater.inflate(R.layout.view_traffic_info_title, parent, false);
                return new TitleViewHolder(view, listener);

            // transilien line
            case 1:
                view = inflater.inflate(R.layout.view_transilien_line_status, parent, false);
                return new LineStatusViewHolder(context, view, listener);

            // calendar title
            case 2:
                view = inflater.inflate(R.layout.view_traffic_info_calendar_title, parent, false);
                return new CalendarTitleViewHolder(view, listener);
            default:
                // An item with an unknown view type fails at once instead of showing an empty row.
                throw new UnsupportedOperationException(getClass().getSimpleName() + " does not handle viewtype : " + viewType);
        }
    }

    /**
     * Row for one Transilien line. Holders are recycled, so every bind sets each view's text and
     * visibility again, and the fields below hold the last bound item for click handling.
     */
    public static class LineStatusViewHolder extends AbstractLineViewHolder implements View.OnClickListener {
        private final Context context;
        private final ImageView transporterImage;
        private final ImageView disruptionIcon;
        private final TextView lineNameView;
        private final TextView statusView;
        private final Listener listener;
        private final View itemView;
        private final TextView disruptionSummaryView;
        private final ImageView alarmIcon;
        private final ImageView twitterIcon;
        private final TextView twitterText;
        private List<TransilienDisruptionDetail> disruptionDetails;
        private UrbanLine urbanLine;
        private ArrayList<CommunityAlertDisruption> communityAlerts;

        LineStatusViewHolder(Context context, View itemView, Listener listener) {
            super(itemView);
            this.context = context;
            this.listener = listener;
            this.itemView = itemView;
            transporterImage = itemView.findViewById(R.id.transporter_imageview);
            disruptionIcon = itemView.findViewById(R.id.transporter_disruption_detail);
            lineNameView = itemView.findViewById(R.id.transporter_textview);
            statusView = itemView.findViewById(R.id.transporter_status);
            disruptionSummaryView = itemView.findViewById(R.id.transporter_disruption_summary);
            alarmIcon = itemView.findViewById(R.id.transporter_alarm_status);
            twitterIcon = itemView.findViewById(R.id.twitter_icon);
            twitterText = itemView.findViewById(R.id.twitter_text);

            itemView.setOnClickListener(this);
            // The alarm icon has its own click target, so a tap on it calls onClickAlarm, not the
            // row's disruption handler.
            alarmIcon.setOnClickListener(this);
        }

        /**
         * Spoken text for the whole row, like "<line> : <work ongoing>,<disruption or normal
         * traffic>,<summary>,<alert>". The traffic part is always present; the work, summary and
         * alert parts are added only when present.
         */
        private CharSequence buildContentDescription(UrbanLine urbanLine, boolean work, boolean traffic,
                CommunityAlertDisruption communityAlertDisruption, String disruptionSummary) {
            StringBuilder description = new StringBuilder();
            description.append(context.getString(urbanLine.labelStringResId)).append(" : ");

            if (work) {
                description.append(context.getString(R.string.Transilien_Work_Ongoing)).append(",");
            }

            if (traffic) {
                // Disruption exceptionnelle (trav ou incident)
                description.append(context.getString(R.string.Transilien_Disruption_Ongoing));
            } else {
                // Trafic normal
                description.append(context.getString(R.string.Transilien_Traffic_Normal));
            }

            if (!TextUtils.isEmpty(disruptionSummary)) {
                description.append(",").append(disruptionSummary);
            }

            if (communityAlertDisruption != null) {
                description.append(",").append(context.getString(R.string.Accessibility_Common_Twitter, communityAlertDisruption.getText()));
            }

            return description.toString();
        }

        @Override
        public void onClick(View v) {
            if (itemView == v) {
                // A tap on the row opens details only when there are disruption details or
                // community alerts. One of the two lists may still be empty or null when passed
                // on.
                if (CollectionUtils.isEmpty(disruptionDetails) == false || CollectionUtils.isEmpty(communityAlerts) == false) {
                    listener.onTransilienEventSelected(disruptionDetails, communityAlerts);
                }
            } else if (alarmIcon == v) {
                listener.onClickAlarm(urbanLine);
            }
        }

        @Override
        public void setData(TrafficInfoIDFStatusItem item) {
            // Bound only to view type 1 items; any other item class throws ClassCastException
            // here.
            TrafficInfoIDFTransilienItem lineStatusItem = (TrafficInfoIDFTransilienItem) item;
            CommunityAlertDisruption currentCommunityAlert = null;
            communityAlerts = lineStatusItem.communityAlertDisruptions;
            boolean hasCommunityAlerts = !CollectionUtils.isEmpty(communityAlerts);
            // Only the first alert is shown and read aloud. The full list goes to the listener on
            // click.
            if (hasCommunityAlerts) {
                // On prend le premier tweet
                currentCommunityAlert = lineStatusItem.communityAlertDisruptions.get(0);
            }

            urbanLine = lineStatusItem.urbanLine;
            transporterImage.setImageResource(urbanLine.transporterNameResId);
            lineNameView.setText(urbanLine.labelStringResId);

            CharSequence trafficInfoStatus = null;
            if (lineStatusItem.hasTrafficDisruptions) {
                trafficInfoStatus =
                        SpannableUtils.makeColoredSpannable(
                                context,
                                R.string.Line_Status_Traffic_Disrupted,
                                R.color.iv_line_disrupted);
            }

            if (lineStatusItem.hasWorkDisruptions) {
                CharSequence workStatus = SpannableUtils.makeColoredSpannable(
                        context,
                        R.string.Line_Status_Traffic_Work,
                        R.color.iv_work_on_line);
                // When both flags are set, the text reads "<disrupted> <and> <work>", with the
                // joining word in the work colour.
                if (lineStatusItem.hasTrafficDisruptions) {
                    // Incident & Travaux =>
                    // Incident et Travaux
                    trafficInfoStatus = TextUtils.concat(
                            trafficInfoStatus,
                            " ",
                            SpannableUtils.makeColoredSpannable(
                                    context,
                                    R.string.Line_Status_Traffic_And,
                                    R.color.iv_work_on_line),
                            " ",
                            workStatus);
                } else {
                    // Travaux seulement
                    trafficInfoStatus = workStatus;
                }
            }
            if (trafficInfoStatus != null && trafficInfoStatus.length() > 0) {
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);
            }

            // The disruption icon shows when there is a traffic disruption, any status text (work
            // alone counts) or at least one community alert. It is hidden only when all three are
            // absent.
            if (!lineStatusItem.hasTrafficDisruptions && (trafficInfoStatus == null || trafficInfoStatus.length() <= 0) && !hasCommunityAlerts) {
                disruptionIcon.setVisibility(View.GONE);
            } else {
                disruptionIcon.setVisibility(View.VISIBLE);
            }

            // Set even when null, so a recycled row drops the previous line's status.
            statusView.setText(trafficInfoStatus);

            disruptionDetails = lineStatusItem.disruptionsDetail;
            // Hidden first and shown again only for a non-empty summary, so a recycled row drops
            // an old summary.
            disruptionSummaryView.setVisibility(View.GONE);
            String summary = "";
            if (CollectionUtils.isNotEmpty(disruptionDetails)) {
                // Only the first detail feeds the summary. Its content is used when summary is
                // empty.
                TransilienDisruption disruption = disruptionDetails.get(0).getDisruption();
                summary = disruption.summary;
                if (TextUtils.isEmpty(summary)) {
                    summary = disruption.content;
                }
                // Converts the HTML to plain text and turns line breaks into spaces. For example,
                // "A<br>B" is shown as "A B".
                String disruptionSummary = StringUtils.replaceNewLineWithSpace(HtmlCompatUtils.fromHtml(summary).toString());
                summary = disruptionSummary;
                if (!TextUtils.isEmpty(disruptionSummary)) {
                    disruptionSummaryView.setText(disruptionSummary);
                    disruptionSummaryView.setVisibility(View.VISIBLE);
                }
            }

            // configuration du status de l'alarme
            if (lineStatusItem.hasAtLeastOneActiveAlarm) {
                // The bell image and its spoken description both follow hasAtLeastOneActiveAlarm
                // and must change together.
                alarmIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bell_active, null));
                alarmIcon.setContentDescription(context.getString(R.string.Accessibility_delete_alert));
            } else {
                alarmIcon.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_bell_inactive, null));
                alarmIcon.setContentDescription(context.getString(R.string.empty_alerts_button));
            }

            // Affichage du/des tweets liés
            if (currentCommunityAlert == null) {
                twitterText.setVisibility(View.GONE);
                twitterIcon.setVisibility(View.GONE);
            } else {
                String communityAlertText = context.getString(R.string.Common_Twitter_Space, currentCommunityAlert.getText());
                twitterText.setText(communityAlertText);
                twitterText.setVisibility(View.VISIBLE);
                twitterIcon.setVisibility(View.VISIBLE);
            }

            itemView.setContentDescription(buildContentDescription(
                    urbanLine,
                    lineStatusItem.hasWorkDisruptions,
                    lineStatusItem.hasTrafficDisruptions,
                    currentCommunityAlert,
                    summary));
        }
    }

    /**
     * Base for every row; each subclass casts the shared item type to its own concrete item.
     */
    public static abstract class AbstractLineViewHolder extends RecyclerView.ViewHolder {
        public AbstractLineViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void setData(TrafficInfoIDFStatusItem item);
    }

    public static class TitleViewHolder extends AbstractLineViewHolder implements View.OnClickListener {
        private final TextView titleView;
        private final Button setupButton;
        private final Listener listener;

        TitleViewHolder(View itemView, Listener listener) {
            super(itemView);
            this.listener = listener;
            titleView = itemView.findViewById(R.id.traffic_info_title);
            setupButton = itemView.findViewById(R.id.traffic_info_setup);
            setupButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == setupButton) {
                listener.onSetupSelected();
            }
        }

        @Override
        public void setData(TrafficInfoIDFStatusItem item) {
            // The cast holds only for view type 0 items.
            final TrafficInfoIDFTitleItem titleItem = (TrafficInfoIDFTitleItem) item;
            titleView.setText(titleItem.title);
        }
    }

    /**
     * A fixed row: nothing to bind, and a tap anywhere on it opens the calendar.
     */
    private class CalendarTitleViewHolder extends AbstractLineViewHolder implements View.OnClickListener {
        private final View itemView;
        private Listener listener;

        CalendarTitleViewHolder(View itemView, Listener listener) {
            super(itemView);
            this.listener = listener;
            this.itemView = itemView;
            this.itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onCalendarIDFSelected();
        }

        @Override
        public void setData(TrafficInfoIDFStatusItem lineStatusItem) {
        }
    }

    public interface Listener {
        void onCalendarIDFSelected();

        void onTransilienEventSelected(List<TransilienDisruptionDetail> disruptionsDetail, List<CommunityAlertDisruption> communityAlertDisruptions);

        void onSetupSelected();

        void onClickAlarm(UrbanLine urbanLine);
    }
}
