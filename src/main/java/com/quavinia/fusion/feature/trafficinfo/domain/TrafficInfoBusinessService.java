package com.quavinia.fusion.feature.trafficinfo.domain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UserAlertType;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.TransilienDisruptionUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.trafficinfo.sharedpreference.LineStatusSetupSharedPreference;
import com.quavinia.fusion.feature.trafficinfo.sharedpreference.TrafficInfoPrefs;
import com.quavinia.fusion.feature.trafficinfo.ui.calendar.TransilienCalendarLine;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListDisruptionItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListExpandableSeparatorItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListTextItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListTitleItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListTwitterItem;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.bo.TrafficInfoDisruptionListWazeViewModel;
import com.quavinia.fusion.feature.trafficinfo.ui.idf.bo.TrafficInfoIDFCalendarItem;
import com.quavinia.fusion.feature.trafficinfo.ui.idf.bo.TrafficInfoIDFStatusItem;
import com.quavinia.fusion.feature.trafficinfo.ui.idf.bo.TrafficInfoIDFTitleItem;
import com.quavinia.fusion.feature.trafficinfo.ui.idf.bo.TrafficInfoIDFTransilienItem;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.LineStatusItem;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.NationalChoiceItem;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.RegionChoiceItem;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.TitleItem;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.bo.TransilienStatusItem;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalChoiceItem;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.bo.TrafficInfoRegionalStatusItem;
import com.quavinia.fusion.feature.train.bo.UrbanLineType;
import com.quavinia.fusion.feature.waze.business.WazeDisplayBusinessService;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.openapitools.client.apis.LineApi;
import org.openapitools.client.infrastructure.ClientException;
import org.openapitools.client.infrastructure.ServerException;
import org.openapitools.client.models.CommunityAlertDisruption;
import org.openapitools.client.models.GLZoneInfoZone;
import org.openapitools.client.models.LineInfos;
import org.openapitools.client.models.Region;
import org.openapitools.client.models.TransilienDisruption;

/**
 * Builds the item lists shown by the traffic info screens (disruption details, Île-de-France
 * lines, line status, regional status) and stores the user's traffic info selections through
 * TrafficInfoPrefs.
 */
public class TrafficInfoBusinessService {

    private LineStatusSetupSharedPreference lineStatusSharedPreference;
    private TrafficInfoPrefs trafficInfoPrefs;
    private WazeDisplayBusinessService wazeDisplayBusinessService = new WazeDisplayBusinessService();
    private AlertsBusinessService alertsBusinessService = new AlertsBusinessService();
    private Context context;

    private boolean isGLZoneInfoZoneName(@NonNull String string) {
        for (GLZoneInfoZone value : GLZoneInfoZone.values()) {
            if (value.name().equals(string)) {
                return true;
            }
        }
        return false;
    }

    private boolean isRegionName(@NonNull String string) {
        for (Region value : Region.values()) {
            if (value.name().equals(string)) {
                return true;
            }
        }
        return false;
    }

    //region Create Disruptions List Items
    @NonNull
    private List<TrafficInfoDisruptionListItem> createCommunityAlertItems(Context context, @Nullable List<CommunityAlertDisruption> communityAlertDisruptions, boolean addNoInformation) {
        ArrayList<TrafficInfoDisruptionListItem> trafficInfoDisruptionListItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(communityAlertDisruptions)) {
            // index starts at 1 so that the last alert sees index equal to size and is flagged
            // isLast.
            int index = 1;
            // Launch Twitter alerts creation
            for (CommunityAlertDisruption communityAlertDisruption : communityAlertDisruptions) {
                boolean isLast = index == communityAlertDisruptions.size();
                trafficInfoDisruptionListItems.add(
                        new TrafficInfoDisruptionListTwitterItem(communityAlertDisruption, isLast));
                index = index + 1;
            }
        } else if (addNoInformation) {
            trafficInfoDisruptionListItems.add(new TrafficInfoDisruptionListTextItem(context.getString(R.string.Common_Twitter_No_Result)));
        }

        if (!trafficInfoDisruptionListItems.isEmpty()) {
            // The separator position is taken before the title goes in at index 0, so it counts
            // only the alert items or the single no-result text. For example, three alerts give
            // position 3 in a five-item list.
            trafficInfoDisruptionListItems.add(new TrafficInfoDisruptionListExpandableSeparatorItem(trafficInfoDisruptionListItems.size(), false, true));
            String titleItemText = context.getString(R.string.Common_Live);
            trafficInfoDisruptionListItems.add(0, new TrafficInfoDisruptionListTitleItem(R.drawable.ic_twitter_blue, titleItemText));
        }
        return trafficInfoDisruptionListItems;
    }

    @NonNull
    private List<TrafficInfoDisruptionListItem> createDisruptionItems(Context context, @Nullable List<Disruption> disruptions, @Nullable TransportationInfo disruptionSubstitute, boolean showNoInformation, boolean addSuperHeader) {
        boolean showIfSubstituted = isSubstitution(disruptionSubstitute);
        ArrayList<TrafficInfoDisruptionListItem> trafficInfoDisruptionListItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(disruptions)) {
            // Disruptions are ordered by the declaration order of DisruptionType before any item
            // is built, and that order is what gets displayed.
            List<Disruption> sortByDisruptionTypesList = DisruptionUtils.sortDisruptionsByDisruptionTypes(Arrays.asList(DisruptionType.values()), disruptions);
            for (Disruption disruption : sortByDisruptionTypesList) {

                boolean isCancellation = DisruptionUtils.isTrainCancelled(disruption);

                // A disruption without details yields one item from its title and translated
                // description. Otherwise there is one item per detail, carrying that detail's date
                // and url.
                if (CollectionUtils.isEmpty(disruption.details)) {
                    String title = DisruptionMessageUtils.getDisruptionTitle(context, disruption, disruptionSubstitute);
                    String content = DisruptionMessageUtils.translateDescription(disruption, context);
                    TrafficInfoDisruptionListDisruptionItem trafficInfoDisruptionListItem = new TrafficInfoDisruptionListDisruptionItem(disruption.type, disruption.categoryType == null ? null : ToOpenApiExtentionsKt.toOpenApi(disruption.categoryType), isCancellation, showIfSubstituted, title, null, content, null);
                    // Items equal to one already in the list are skipped, so two disruptions or
                    // details that produce the same item appear once.
                    if (!CollectionUtils.contains(trafficInfoDisruptionListItems, trafficInfoDisruptionListItem)) {
                        trafficInfoDisruptionListItems.add(trafficInfoDisruptionListItem);
                    }
                } else {
                    for (DisruptionDetails disruptionDetail : disruption.details) {
                        TrafficInfoDisruptionListDisruptionItem trafficInfoDisruptionListItem = new TrafficInfoDisruptionListDisruptionItem(disruption.type, disruption.categoryType == null ? null : ToOpenApiExtentionsKt.toOpenApi(disruption.categoryType), isCancellation, showIfSubstituted, disruptionDetail.title, disruptionDetail.updateDate == null ? null : ToOpenApiExtentionsKt.toOpenApi(disruptionDetail.updateDate), disruptionDetail.content, disruptionDetail.url);
                        if (!CollectionUtils.contains(trafficInfoDisruptionListItems, trafficInfoDisruptionListItem)) {
                            trafficInfoDisruptionListItems.add(trafficInfoDisruptionListItem);
                        }
                    }
                }
            }
        }

        boolean isEmpty = CollectionUtils.isEmpty(trafficInfoDisruptionListItems);
        if (isEmpty) {
            // Without the super header an empty section stays empty, so the no-information text is
            // not shown even when showNoInformation is set.
            if (showNoInformation && addSuperHeader) {
                trafficInfoDisruptionListItems.add(new TrafficInfoDisruptionListTextItem(context.getString(R.string.Common_No_Information)));
            }
        } else {
            // The cast holds because the no-information text is only added when the list was
            // empty. A non-empty list here holds only disruption items.
            TrafficInfoDisruptionListDisruptionItem disruptionItem = (TrafficInfoDisruptionListDisruptionItem) trafficInfoDisruptionListItems.get(trafficInfoDisruptionListItems.size() - 1);
            disruptionItem.isLast = true;
        }

        if (!trafficInfoDisruptionListItems.isEmpty() && addSuperHeader) {
            // The position counts the content items before the title is inserted. isEmpty tells
            // the separator that the section holds only the no-information text.
            trafficInfoDisruptionListItems.add(new TrafficInfoDisruptionListExpandableSeparatorItem(trafficInfoDisruptionListItems.size(), isEmpty));
            String titleItemText = context.getString(R.string.Common_Information_SNCF);
            trafficInfoDisruptionListItems.add(0, new TrafficInfoDisruptionListTitleItem(R.drawable.ic_sncf_logo_large, titleItemText));
        }
        return trafficInfoDisruptionListItems;
    }

    @NonNull
    private List<TrafficInfoDisruptionListItem> createTransilienDisruptionItems(Context context, @Nullable List<TransilienDisruptionDetail> transilienDisruptionDetails, @Nullable TransportationInfo disruptionSubstitute, boolean addSuperHeader) {
        ArrayList<TrafficInfoDisruptionListItem> trafficInfoDisruptionListItems = new ArrayList<>();
        boolean showIfSubstituted = isSubstitution(disruptionSubstitute);
        if (!CollectionUtils.isEmpty(transilienDisruptionDetails)) {
            for (TransilienDisruptionDetail transilienDisruptionDetail : transilienDisruptionDetails) {
                DisruptionType disruptionType = TransilienDisruptionUtils.getDisruptionType(transilienDisruptionDetail);
                TransilienDisruption disruption = ToOpenApiExtentionsKt.toOpenApi(transilienDisruptionDetail.getDisruption());
                String content = disruption.getContent();
                // A Transilien disruption without content is skipped, so the rest of the list is
                // still built.
                if (content == null) {
                    continue;
                }
                Objects.requireNonNull(content);
                TrafficInfoDisruptionListDisruptionItem item = new TrafficInfoDisruptionListDisruptionItem(disruptionType,
                        disruption.getCategoryType(),
                        false,
                        showIfSubstituted,
                        disruption.getTitle(),
                        disruption.getUpdateDate(),
                        content,
                        null);
                trafficInfoDisruptionListItems.add(item);
            }


            if (!CollectionUtils.isEmpty(trafficInfoDisruptionListItems)) {
                TrafficInfoDisruptionListDisruptionItem disruptionItem =
                        (TrafficInfoDisruptionListDisruptionItem) trafficInfoDisruptionListItems.get(trafficInfoDisruptionListItems.size() - 1);
                disruptionItem.isLast = true;
                int position = trafficInfoDisruptionListItems.size();
                // The position is the number of disruption items, taken before the title is
                // inserted at index 0.
                trafficInfoDisruptionListItems.add(new TrafficInfoDisruptionListExpandableSeparatorItem(position));
                String titleItemText;
                if (addSuperHeader) {
                    titleItemText = context.getString(R.string.Common_Information_SNCF);
                    trafficInfoDisruptionListItems.add(0, new TrafficInfoDisruptionListTitleItem(R.drawable.ic_sncf_logo_large, titleItemText));
                } else {
                    titleItemText = context.getString(R.string.Common_Moment);
                    // An icon value of -1 gives a title without an icon.
                    trafficInfoDisruptionListItems.add(0, new TrafficInfoDisruptionListTitleItem(-1, titleItemText));
                }
            }
        }
        return trafficInfoDisruptionListItems;
    }
    //endregion

    private ArrayList<CommunityAlertDisruption> getCommunityAlerts(LineInfos line) {
        ArrayList<CommunityAlertDisruption> communityAlerts = new ArrayList<>();
        if (!CollectionUtils.isEmpty(line.getCommunityAlert())) {
            // Copied so the caller gets its own list. An empty or missing alert list gives a new
            // empty list, never null.
            communityAlerts = new ArrayList<>(line.getCommunityAlert());
        }
        return communityAlerts;
    }

    @NonNull
    private LineStatusSetupSharedPreference getLineStatusSharedPreference() {
        if (lineStatusSharedPreference == null) {
            // Created on first use from the application instance, so the service needs no context
            // when it is constructed.
            lineStatusSharedPreference = new LineStatusSetupSharedPreference(MainApplication.getInstance());
        }
        return lineStatusSharedPreference;
    }

    private List<TrafficInfoIDFStatusItem> createIDFStatusItems(List<UrbanLineType> userCategories, Map<String, List<TrafficInfoIDFTransilienItem>> linesByType) {
        List<TrafficInfoIDFStatusItem> visitables = new ArrayList<>();
        // The calendar item always comes first, even when no line matched.
        visitables.add(new TrafficInfoIDFCalendarItem());

        // Categories appear in the user's saved order. A category without lines gets no title.
        for (UrbanLineType userCategory : userCategories) {
            // TER lines are not displayed in this list
            if (userCategory == UrbanLineType.TER) {
                continue;
            }
            // linesByType is keyed by TransportationType names. A category is only shown when its
            // identifier equals one of those names.
            List<TrafficInfoIDFTransilienItem> lines = linesByType.get(userCategory.identifier);
            if (!CollectionUtils.isEmpty(lines)) {
                visitables.add(new TrafficInfoIDFTitleItem(UrbanLineType.getLabelForUrbanLineType(getContext(), userCategory)));
                visitables.addAll(lines);
            }
        }
        return visitables;
    }

    private TrafficInfoPrefs getTrafficInfoPrefs() {
        if (trafficInfoPrefs == null) {
            trafficInfoPrefs = new TrafficInfoPrefs(MainApplication.getInstance());
        }
        return trafficInfoPrefs;
    }

    private boolean containsLineAlert(Collection<String> alertNames, UrbanLine line) {
        for (String alertName : alertNames) {
            // Line names match alert names ignoring case.
            if (alertName.equalsIgnoreCase(line.lineName)) {
                return true;
            }
        }
        return false;
    }

    private boolean isSubstitution(TransportationInfo disruptionSubstitute) {
        // A null substitute and a null isSubstitute flag both count as not substituted.
        boolean showIfSubstituted = !(disruptionSubstitute == null) && !(disruptionSubstitute.isSubstitute == null) && disruptionSubstitute.isSubstitute;
        return showIfSubstituted;
    }

    private String saveCategories(Set<String> usedLineCategories, List<UrbanLineType> userCategories) {
        return getLineStatusSharedPreference().addAndSaveCategories(usedLineCategories, userCategories);
    }

    @NonNull
    public List<TrafficInfoDisruptionListItem> generateDisruptionsVisualObjects(Context context, @Nullable TransportationInfo disruptionSubstitute,
                                                                                @Nullable List<Disruption> disruptions,
                                                                                @Nullable List<UserReport> waze,
                                                                                @Nullable List<TransilienDisruptionDetail> transilienDisruptions,
                                                                                @Nullable List<CommunityAlertDisruption> communityAlertDisruptions,
                                                                                boolean alwaysDisplayNoTraffic, boolean alwaysDisplayService) {
        ArrayList<TrafficInfoDisruptionListItem> trafficInfoDisruptionListItems = new ArrayList<>();

        // alwaysDisplayNoTraffic is passed as addSuperHeader here. When it is true the Transilien
        // section gets the SNCF logo title; otherwise it gets a plain title with no icon.
        List<TrafficInfoDisruptionListItem> disruptionsTransilienItems = createTransilienDisruptionItems(context, transilienDisruptions, disruptionSubstitute, alwaysDisplayNoTraffic);
        // The SNCF disruption section gets its own title and separator only when there are no
        // Transilien items, so at most one section carries the SNCF header. The Transilien list
        // has to be built first for that reason.
        List<TrafficInfoDisruptionListItem> disruptionTrafficInfoItems = createDisruptionItems(context, disruptions, disruptionSubstitute, alwaysDisplayNoTraffic, disruptionsTransilienItems.isEmpty());
        List<TrafficInfoDisruptionListItem> wazeItems = generateWazeReportsVisualObjects(context, waze, alwaysDisplayService);
        List<TrafficInfoDisruptionListItem> twitterItems = createCommunityAlertItems(context, communityAlertDisruptions, alwaysDisplayService);

        // Sections are appended in display order: SNCF disruptions, Waze reports, Transilien,
        // community alerts. This differs from the order they are built in.
        trafficInfoDisruptionListItems.addAll(disruptionTrafficInfoItems);
        trafficInfoDisruptionListItems.addAll(wazeItems);
        trafficInfoDisruptionListItems.addAll(disruptionsTransilienItems);
        trafficInfoDisruptionListItems.addAll(twitterItems);

        return trafficInfoDisruptionListItems;
    }

    public List<TrafficInfoIDFStatusItem> generateIDFVisualObjectList(List<LineInfos> lines) {
        Map<String, List<TrafficInfoIDFTransilienItem>> linesByType = new HashMap<>();
        Set<String> usedLineCategories = new HashSet<>();
        Collection<String> enabledAlertLineNames = getAlertsBusinessService().getEnabledLineAlertNames();

        if (lines != null) {
            for (LineInfos line : lines) {
                // Lines that UrbanLine does not recognise are skipped and appear nowhere.
                UrbanLine urbanLine = UrbanLine.fromValue(line.getLine());
                if (urbanLine == null) {
                    continue;
                }

                TransportationType type = ToOpenApiExtentionsKt.toWadl(urbanLine.transportationType);
                List<TrafficInfoIDFTransilienItem> idfTransilienItems = linesByType.get(type.name());
                if (idfTransilienItems == null) {
                    idfTransilienItems = new ArrayList<>();
                    linesByType.put(type.name(), idfTransilienItems);
                    // Every mode seen is recorded for saveCategories. That call runs after the
                    // items are built, so a mode missing from the saved categories is not part of
                    // this list.
                    usedLineCategories.add(type.name());
                }

                idfTransilienItems.add(new TrafficInfoIDFTransilienItem(urbanLine, !line.getWork().isEmpty(), !line.getTraffic().isEmpty(), getTransilienDisruptionDetails(line), getCommunityAlerts(line), containsLineAlert(enabledAlertLineNames, urbanLine)));
            }
        }

        List<UrbanLineType> userCategories = getLineStatusSharedPreference().getCategories();
        List<TrafficInfoIDFStatusItem> idfStatusItems = createIDFStatusItems(userCategories, linesByType);
        saveCategories(usedLineCategories, userCategories);
        return idfStatusItems;
    }

    /**
     * The region choice item always comes first. A null or empty status list gives just that item.
     */
    public List<TrafficInfoRegionalStatusItem> generateRegionalVisualObjectList(Region selectedRegion, List<TrafficInfoRegionalStatusItem> trafficInfoRegionalStatusItems) {
        List<TrafficInfoRegionalStatusItem> visitables = new ArrayList<>();
        visitables.add(new TrafficInfoRegionalChoiceItem(selectedRegion));
        if (!CollectionUtils.isEmpty(trafficInfoRegionalStatusItems)) {
            visitables.addAll(trafficInfoRegionalStatusItems);
        }
        return visitables;
    }

    public List<LineStatusItem> generateTransilienDisruptionsVisualObjects(List<LineInfos> transilienStatuses, Region selectedRegion, GLZoneInfoZone selectedZone) {
        List<LineStatusItem> visitables = new ArrayList<>();
        Map<String, List<TransilienStatusItem>> linesByType = new HashMap<>();
        Set<String> usedLineCategories = new HashSet<>();

        if (transilienStatuses != null) {
            for (LineInfos transilienStatus : transilienStatuses) {
                UrbanLine urbanLine = UrbanLine.fromValue(transilienStatus.getLine());
                if (urbanLine == null) {
                    continue;
                }

                // The key is the urban line's own transportation type name. It must equal an
                // UrbanLineType identifier for the line to be listed.
                String mode = urbanLine.transportationType.name();
                List<TransilienStatusItem> transilienStatusItems = linesByType.get(mode);
                if (transilienStatusItems == null) {
                    transilienStatusItems = new ArrayList<>();
                    linesByType.put(mode, transilienStatusItems);
                    usedLineCategories.add(mode);
                }
                List<TransilienDisruptionDetail> disruptions = getTransilienDisruptionDetails(transilienStatus);

                transilienStatusItems.add(new TransilienStatusItem(urbanLine, !transilienStatus.getWork().isEmpty(),
                        !transilienStatus.getTraffic().isEmpty(), disruptions));
            }
        }

        List<UrbanLineType> userCategories = getLineStatusSharedPreference().getCategories();
        for (UrbanLineType category : userCategories) {
            List<TransilienStatusItem> categoryItems = linesByType.get(category.identifier);
            if (!CollectionUtils.isEmpty(categoryItems)) {
                visitables.add(new TitleItem(UrbanLineType.getLabelForUrbanLineType(getContext(), category)));
                visitables.addAll(categoryItems);
            }
        }
        // Saved only after the list is built, so modes not yet among the saved categories are left
        // out of this list.
        saveCategories(usedLineCategories, userCategories);

        // The TER and TGV/Intercités sections are always appended after the line categories,
        // whatever the input.
        visitables.add(new TitleItem(UrbanLineType.getLabelForUrbanLineType(getContext(), UrbanLineType.TER)));
        visitables.add(new RegionChoiceItem(selectedRegion));

        visitables.add(new TitleItem(getContext().getString(R.string.Common_Word_TGV_Intercites)));
        visitables.add(new NationalChoiceItem(selectedZone));

        return visitables;
    }

    @NonNull
    public List<TrafficInfoDisruptionListItem> generateWazeReportsVisualObjects(Context context, @Nullable List<UserReport> userReports, boolean alwaysDisplayService) {
        ArrayList<TrafficInfoDisruptionListItem> trafficInfoDisruptionListItems = new ArrayList<>();

        // No reports means no section at all, not even a title.
        if (CollectionUtils.isEmpty(userReports)) {
            return trafficInfoDisruptionListItems;
        }

        Map<UserAlertType, List<UserReport>> alerts = getWazeDisplayBusinessService().mergeUserReportsByType(userReports);

        // Each DELAY report gets its own row. Every other alert type is collapsed into a single
        // row covering all its reports.
        for (UserAlertType userAlertType : alerts.keySet()) {
            if (userAlertType == UserAlertType.DELAY) {
                List<UserReport> delays = alerts.get(userAlertType);
                for (UserReport userReport : delays) {
                    TrafficInfoDisruptionListWazeViewModel wazeViewModel = getWazeDisplayBusinessService().getWazeDelayViewModel(context, userReport);
                    trafficInfoDisruptionListItems.add(wazeViewModel);
                }
            } else {
                TrafficInfoDisruptionListWazeViewModel wazeViewModel = getWazeDisplayBusinessService().getWazeViewModel(context, userAlertType, alerts.get(userAlertType));
                trafficInfoDisruptionListItems.add(wazeViewModel);
            }
        }

        if (!trafficInfoDisruptionListItems.isEmpty()) {
            // LastItem
            TrafficInfoDisruptionListWazeViewModel trafficInfoDisruptionListItem = (TrafficInfoDisruptionListWazeViewModel) trafficInfoDisruptionListItems.get(trafficInfoDisruptionListItems.size() - 1);
            trafficInfoDisruptionListItem.innerSeparator = false;
        }

        TrafficInfoDisruptionListExpandableSeparatorItem separatorItem = new TrafficInfoDisruptionListExpandableSeparatorItem(trafficInfoDisruptionListItems.size());
        // The separator is always added. It is hidden unless alwaysDisplayService is set.
        separatorItem.hideSeparator = !alwaysDisplayService;
        trafficInfoDisruptionListItems.add(separatorItem);

        String titleItemText = context.getString(R.string.Disruption_Report_Title);
        trafficInfoDisruptionListItems.add(0, new TrafficInfoDisruptionListTitleItem(R.drawable.ic_disruption_report_icon, titleItemText));

        return trafficInfoDisruptionListItems;
    }

    @VisibleForTesting
    public AlertsBusinessService getAlertsBusinessService() {
        if (alertsBusinessService == null) {
            alertsBusinessService = new AlertsBusinessService();
        }
        return alertsBusinessService;
    }

    public TransilienCalendarLine getCalendarTransilienLine() {
        String calendarTransilienLineString = getTrafficInfoPrefs().getCalendarTransilienLine();
        if (calendarTransilienLineString == null) {
            return null;
        }

        return TransilienCalendarLine.valueOf(calendarTransilienLineString);
    }

    @VisibleForTesting
    public Context getContext() {
        if (context == null) {
            // Falls back to the application context on first use when no context was set.
            context = MainApplication.getInstance().getApplicationContext();
        }
        return context;
    }

    public GLZoneInfoZone getGLZoneInfoZoneSelected() {
        String string = getTrafficInfoPrefs().getGLZoneInfoZoneSelected();
        // The name is checked first because Enum.valueOf throws IllegalArgumentException for an
        // unknown name. A stored value that is missing or no longer a zone gives null.
        if (string == null || !isGLZoneInfoZoneName(string)) {
            return null;
        }

        return GLZoneInfoZone.valueOf(string);
    }

    @Nullable
    public String getLastTrafficInfoTabSelected() {
        return getTrafficInfoPrefs().getLastTrafficInfoTabSelected();
    }

    public Region getRegionSelected() {
        String string = getTrafficInfoPrefs().getRegionSelected();
        // Checked before valueOf for the same reason. An unknown or missing stored value gives
        // null instead of an exception.
        if (string == null || !isRegionName(string)) {
            return null;
        }

        return Region.valueOf(string);
    }

    @NonNull
    public List<TransilienDisruptionDetail> getTransilienDisruptionDetails(@NonNull LineInfos line) {
        List<TransilienDisruptionDetail> transilienDisruptionDetails = new ArrayList<>();

        if (line.getTraffic() != null) {
            for (TransilienDisruption trafficDisruption : line.getTraffic()) {
                // Traffic disruptions are tagged 0 and works 1. Traffic entries always come before
                // works.
                transilienDisruptionDetails.add(new TransilienDisruptionDetail(ToOpenApiExtentionsKt.toWadl(trafficDisruption),
                        0));
            }
        }
        if (line.getWork() != null) {
            for (TransilienDisruption workDisruption : line.getWork()) {
                transilienDisruptionDetails.add(new TransilienDisruptionDetail(ToOpenApiExtentionsKt.toWadl(workDisruption),
                        1));
            }
        }
        return transilienDisruptionDetails;
    }

    /**
     * Builds a new client from the configured base URL on each call. Request failures are thrown
     * to the caller.
     */
    public List<LineInfos> getTransilienStatus() throws LineApi.HttpResponseStatus, ServerException, ClientException {
        String baseUrl = MainApplication.getInstance().getRealtimeApiConfig().getBaseUrl();
        LineApi lineApi = new LineApi(baseUrl);
        return lineApi.now().getInfos();
    }

    @VisibleForTesting
    public WazeDisplayBusinessService getWazeDisplayBusinessService() {
        if (wazeDisplayBusinessService == null) {
            wazeDisplayBusinessService = new WazeDisplayBusinessService();
        }
        return wazeDisplayBusinessService;
    }

    public void setCalendarTransilienLine(TransilienCalendarLine selectedLine) {
        getTrafficInfoPrefs().setCalendarTransilienLine(selectedLine.name());
    }

    public void setGLZoneInfoZoneSelected(GLZoneInfoZone netOperatorSnapshot) {
        // Passing null stores null, clearing the saved zone.
        String netOperatorString = null;
        if (netOperatorSnapshot != null) {
            netOperatorString = netOperatorSnapshot.name();
        }
        getTrafficInfoPrefs().setGLZoneInfoZoneSelected(netOperatorString);
    }

    public void setLastTrafficInfoTabSelected(@Nullable String lastTrafficInfoTabSelected) {
        getTrafficInfoPrefs().setLastTrafficInfoTabSelected(lastTrafficInfoTabSelected);
    }

    public void setRegionSelected(@Nullable Region regionSelected) {
        // Passing null stores null, clearing the saved region.
        String regionSelectedString = null;
        if (regionSelected != null) {
            regionSelectedString = regionSelected.name();
        }
        getTrafficInfoPrefs().setRegionSelected(regionSelectedString);
    }
}
