package com.quavinia.fusion.feature.dashboard.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransilienDisruption;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.ui.viewmodel.ContextAwareViewModel;
import com.quavinia.fusion.common.ui.viewmodel.recycler.RecyclerHolderLifecycleAware;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.HtmlCompatUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.RegionBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoRegionalRepository;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.CommunityAlertDisruption;
import org.openapitools.client.models.LineInfos;
import org.openapitools.client.models.RegionDisruption;
import org.openapitools.client.models.RegionDisruptionType;
import org.openapitools.client.models.RegionInfo;
import org.openapitools.client.models.RegionInfoResponse;

/**
 * Row model for one dashboard traffic line, built in one of two modes: line mode from LineInfos,
 * or TER mode from a regional response. In TER mode line and disruptionDetails are null, so any
 * path that uses them must check ter first.
 */
public class TrafficInfoLineViewModel extends ContextAwareViewModel implements RecyclerHolderLifecycleAware, BindableViewModel {

    private final UrbanLine line;
    private final List<TransilienDisruptionDetail> disruptionDetails;
    private final String lineName;
    private ArrayList<CommunityAlertDisruption> communityAlerts = new ArrayList<>();
    private final boolean hasTraffic, hasWork;
    @DrawableRes
    private final int transporterIconRes;
    public Listener mListener;

    private final List<RegionDisruption> regionDisruptions = new ArrayList<>();
    private final List<TrafficInfoTerPdfViewModel> terPdfViewModels = new ArrayList<>();

    /**
     * Boxed so it can be null. Null, set in TER mode, means no bell is drawn; false still draws
     * the inactive bell.
     */
    private final Boolean alarmActive;

    private final String regionName;
    private final RegionInfo regionInfo;
    private final List<RegionInfo> regionInfos = new ArrayList<>();
    private final List<TrafficInfoRegionViewModel> regionViewModels = new ArrayList<>();
    private boolean ter = false;

    /**
     * Line mode. The region fields get empty values. hasTraffic and hasWork only record whether
     * those lists are non-empty; the lists themselves are not kept.
     */
    TrafficInfoLineViewModel(LineInfos lineInfos, boolean hasAtLeastOneActiveAlarm) {
        this.alarmActive = hasAtLeastOneActiveAlarm;
        line = UrbanLine.fromValue(lineInfos.getLine());
        lineName = getContext().getString(line.labelStringResId);
        transporterIconRes = line.transporterNameResId;
        regionName = "";
        regionInfo = null;
        disruptionDetails = new TrafficInfoBusinessService().getTransilienDisruptionDetails(lineInfos);
        hasTraffic = !lineInfos.getTraffic().isEmpty();
        hasWork = !lineInfos.getWork().isEmpty();
        communityAlerts.addAll(lineInfos.getCommunityAlert());
    }

    /**
     * Three states: null gives no drawable, true the active bell, false the inactive one.
     */
    public Drawable getAlarmDrawable() {
        if (alarmActive == null) {
            return null;
        }

        if (alarmActive) {
            return ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_bell_active, null);
        } else {
            return ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.ic_bell_inactive, null);
        }
    }

    /**
     * Only the first community alert is shown here; onClickDisruption still passes all of them.
     * Returns an empty string, not null, when there are none.
     */
    public CharSequence getCommunityAlertDisruption() {
       if (hasCommunityAlertDisruptions()) {
           return getString(R.string.Common_Twitter_Space, communityAlerts.get(0).getText());
       }

       return "";
    }

    /**
     * TER mode. The name is the TER/Intercités label, a space, then the region name. There is no
     * icon (transparent) and no traffic or work flag, so isDisruption depends only on regionInfo.
     */
    TrafficInfoLineViewModel(RegionInfoResponse regionInfoResponse) {
        ter = true;
        alarmActive = null;
        regionName = new RegionBusinessService().getRegionName(getContext(), regionInfoResponse.getRegion());
        lineName = getContext().getString(R.string.Common_Word_TER_Intercites) + " " + regionName;
        line = null;
        disruptionDetails = null;
        hasTraffic = false;
        hasWork = false;
        transporterIconRes = android.R.color.transparent;
        regionInfo = regionInfoResponse.getInfo();
        // infos may be null and is then left empty; disruptions is added without such a check.
        if (regionInfoResponse.getInfos() != null) {
            regionInfos.addAll(regionInfoResponse.getInfos());
        }
        regionDisruptions.addAll(regionInfoResponse.getDisruptions());
    }

    /**
     * Uses the first disruption detail only. Falls back to content when the summary is empty,
     * strips the HTML and turns line breaks into spaces so the text fits on one line. Returns
     * null, not an empty string, when there is no detail or the result is empty.
     */
    public String getDisruptionSummary() {
        if (CollectionUtils.isNotEmpty(disruptionDetails)) {
            TransilienDisruption disruption = disruptionDetails.get(0).getDisruption();
            String disruptionSummaryRaw = disruption.summary;
            if (TextUtils.isEmpty(disruptionSummaryRaw)) {
                disruptionSummaryRaw = disruption.content;
            }

            CharSequence disruptionSummaryHtml = HtmlCompatUtils.fromHtml(disruptionSummaryRaw);
            String disruptionSummary = disruptionSummaryHtml.toString();
            disruptionSummary = StringUtils.replaceNewLineWithSpace(disruptionSummary);
            if (!TextUtils.isEmpty(disruptionSummary)) {
                return disruptionSummary;
            }
        }

        return null;
    }

    /**
     * Accessibility text for line mode: the label and " : ", the work notice followed by a comma,
     * then either the disrupted or the normal traffic notice, then the community alert. Empty
     * string in TER mode.
     */
    public CharSequence getContentDescription() {
        StringBuilder contentDescription = new StringBuilder();
        Context context = getContext();
        if (!ter) {
            contentDescription.append(context.getString(line.labelStringResId));
            contentDescription.append(" : ");
            if (hasWork) {
                contentDescription.append(context.getString(R.string.Transilien_Work_Ongoing));
                contentDescription.append(",");
            }
            if (hasTraffic) {
                contentDescription.append(context.getString(R.string.Transilien_Disruption_Ongoing));
            } else {
                contentDescription.append(context.getString(R.string.Transilien_Traffic_Normal));
            }
            if (hasCommunityAlertDisruptions()) {
                contentDescription.append(context.getString(R.string.Accessibility_Common_Twitter, getCommunityAlertDisruption()));
            }
        }
        return contentDescription.toString();
    }


    /**
     * Builds a coloured label. With both flags the text is disrupted, then the joining word in the
     * work colour, then work. With one flag it is just that label, and with neither an empty
     * string.
     */
    public CharSequence getDisruptionType() {
        CharSequence trafficText = null, text = null;

        if (hasTraffic) {
            text = SpannableUtils.makeColoredSpannable(getContext(), R.string.Line_Status_Traffic_Disrupted, R.color.iv_line_disrupted);
        }
        if (hasWork) {
             trafficText = SpannableUtils.makeColoredSpannable(getContext(), R.string.Line_Status_Traffic_Work, R.color.iv_work_on_line);
            if (hasTraffic) {
                text = TextUtils.concat(text, " ", SpannableUtils.makeColoredSpannable(getContext(), R.string.Line_Status_Traffic_And, R.color.iv_work_on_line), " ", trafficText);
            } else {
                text = trafficText;
            }
        }
        if (text != null) {
            return text;
        } else {
            return "";
        }
    }

    /**
     * Shows at most one region disruption. The first STRIKE wins at once; otherwise the last
     * DISRUPTION seen; otherwise the first entry whatever its type. The list is cleared and
     * rebuilt on every call.
     */
    public List<TrafficInfoTerPdfViewModel> getTerPdf() {
        terPdfViewModels.clear();
        if (regionDisruptions.size() > 0) {
            RegionDisruption disruption = null, disruption_d = null;
            for(RegionDisruption regionDisruption : regionDisruptions) {
                if (regionDisruption.getType() == RegionDisruptionType.STRIKE) {
                    disruption = regionDisruption;
                    break;
                } else if (regionDisruption.getType() == RegionDisruptionType.DISRUPTION) {
                    disruption_d = regionDisruption;
                }
            }

            if (disruption != null) {
                TrafficInfoTerPdfViewModel pdf = new TrafficInfoTerPdfViewModel(disruption);
                pdf.setListener(mListener);
                terPdfViewModels.add(pdf);
            } else {
                if (disruption_d != null) {
                    TrafficInfoTerPdfViewModel pdf = new TrafficInfoTerPdfViewModel(disruption_d);
                    pdf.setListener(mListener);
                    terPdfViewModels.add(pdf);
                } else {
                    TrafficInfoTerPdfViewModel pdf = new TrafficInfoTerPdfViewModel(regionDisruptions.get(0));
                    pdf.setListener(mListener);
                    terPdfViewModels.add(pdf);
                }
            }
        }
        return terPdfViewModels;
    }

    /**
     * Rebuilt on each call. Builds one row per regional info, but only when regionInfo is also
     * non-null; otherwise the list comes back empty.
     */
    public List<TrafficInfoRegionViewModel> getInfosRegion() {
        regionViewModels.clear();
        if (regionInfos.size() > 0 && regionInfo != null) {
            // Iterates the regionInfos entries; the loop variable shadows the regionInfo field.
            for(RegionInfo regionInfo : regionInfos) {
                TrafficInfoRegionViewModel vm = new TrafficInfoRegionViewModel(regionInfo, regionName, new TrafficInfoRegionalRepository());
                vm.attachListener(mListener);
                regionViewModels.add(vm);
            }
        }

        return regionViewModels;
    }

    public String getLineName() {
        return lineName;
    }

    public Drawable getTransporter() {
        return ResourcesCompat.getDrawable(getContext().getResources(), transporterIconRes, null);
    }

    /**
     * Fires only when there is something to show: disruption details or community alerts.
     */
    public void onClickDisruption() {
        if (mListener != null && (!CollectionUtils.isEmpty(disruptionDetails) || !CollectionUtils.isEmpty(communityAlerts))) {
            mListener.onDetailTransilienDisruptionClicked(disruptionDetails, communityAlerts);
        }
    }

    public void onClickAlarm() {
        if (mListener != null) {
            mListener.onClickAlarm(line);
        }
    }

    /**
     * Detail is never offered in TER mode, even when regionInfo makes isDisruption true.
     */
    public boolean hasDisruptionDetail() {
        return !ter && (isDisruption() || hasCommunityAlertDisruptions());
    }

    /**
     * In TER mode hasWork and hasTraffic are always false, so this is true there only when the
     * response carried an info.
     */
    public boolean isDisruption() {
        return hasWork || hasTraffic || regionInfo != null;
    }

    public boolean isDisruptionTransilien() {
        return isDisruption() && !ter;
    }

    public boolean isTer() {
        return ter;
    }

    @Override
    public void attachListener(Object listener) {
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.view_dashboard_traffic_info_line;
    }

    @Override
    public void onAttachToRecycler() {
        // Nothing do to
    }

    @Override
    public void onDetachFromRecycler() {
        // Nothing do to
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public boolean hasCommunityAlertDisruptions() {
        return !CollectionUtils.isEmpty(communityAlerts);
    }

    public interface Listener extends TrafficInfoTerPdfViewModel.Listener {

        void onDetailTransilienDisruptionClicked(List<TransilienDisruptionDetail> disruptionDetails, List<CommunityAlertDisruption> communityAlertDisruptions);

        void onDetailTerClicked(RegionInfo regionInfo, String regionName);

        void onClickAlarm(UrbanLine line);
    }
}
