package com.quavinia.fusion.feature.dashboard.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.dashboard.sharedpreference.DashboardSetupPrefs;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewInformation;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewSwitch;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewTitle;
import com.quavinia.fusion.feature.setup.ui.bo.DragItemViewType;
import com.quavinia.fusion.feature.setup.ui.configs.CardDashboardSetupConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads, reconciles and saves the user's dashboard layout.
 */
public class DashboardSetupBusinessService {

    /**
     * Reference order of configurable types. Defaults and the indexes of inserted missing types
     * follow it.
     */
    private static final List<DashBoardItem.DashBoardItemType> configurableTypes = DashBoardItem.DashBoardItemType.getConfigurableTypes();
    private final Context context;
    private DashboardSetupPrefs prefs;

    public DashboardSetupBusinessService(final Context context) {
        this.context = context;
    }

    private DashboardSetupPrefs getPrefs() {
        if (prefs == null) {
            prefs = new DashboardSetupPrefs(context);
        }
        return prefs;
    }

    /**
     * Saved configs whose type is still configurable are kept in saved order, duplicates included.
     * Others are dropped. Each configurable type absent from prefs is inserted, visible, at its
     * index in configurableTypes. Example: configurable [A, B, C] with saved [C, A] gives [C, A],
     * then B at index 1 gives [C, B, A].
     */
    private List<CardDashboardSetupConfig> mergeWithConfigurableTypes(List<CardDashboardSetupConfig> dashBoardItemConfigs) {
        List<CardDashboardSetupConfig> result = new ArrayList<>();
        List<DashBoardItem.DashBoardItemType> missingDashBoardTypes = new ArrayList<DashBoardItem.DashBoardItemType>(configurableTypes);

        for (CardDashboardSetupConfig config : dashBoardItemConfigs) {
            if (configurableTypes.contains(config.itemType)) {
                result.add(config);
                missingDashBoardTypes.remove(config.itemType);
            }
        }

        if(!missingDashBoardTypes.isEmpty()) {
            // Missing types are visited in configurable order. Every earlier type is already in
            // the result, so each insert index is at most the current size.
            for (DashBoardItem.DashBoardItemType missingType : missingDashBoardTypes) {
                int missingIndex = configurableTypes.indexOf(missingType);
                CardDashboardSetupConfig c = new CardDashboardSetupConfig();
                c.itemType = missingType;
                c.visible = true;
                result.add(missingIndex, c);
            }
        }

        return result;
    }

    @VisibleForTesting
    List<CardDashboardSetupConfig> createDefaultConfigs() {
        List<CardDashboardSetupConfig> dashboardItemConfigs = new ArrayList<CardDashboardSetupConfig>();
        for (DashBoardItem.DashBoardItemType type : configurableTypes) {
            CardDashboardSetupConfig config = new CardDashboardSetupConfig();
            config.itemType = type;
            config.visible = true;
            dashboardItemConfigs.add(config);
        }
        return dashboardItemConfigs;
    }

    @NonNull
    public ArrayList<DragItemViewType> generateVisualObjectList() {
        ArrayList<DragItemViewType> visualObjectList = new ArrayList<>();
        List<CardDashboardSetupConfig> configs = getDashBoardConfigs();
        if (CollectionUtils.isEmpty(configs)) {
            return visualObjectList;
        }

        // We create a top group
        String showHide = context.getString(R.string.Setup_Show_Hide);
        String organise = context.getString(R.string.Common_Word_Organize);
        String information = context.getString(R.string.Setup_Information);
        visualObjectList.add(new DragItemViewTitle(null, showHide));

        // The around me map goes in the top group, unless accessibility is activated
        DashBoardItem.DashBoardItemType aroundMe = DashBoardItem.DashBoardItemType.AROUND_ME;
        CardDashboardSetupConfig aroundMeConfig = CardDashboardSetupConfig.getDashboardItemConfigByType(configs, aroundMe);
        // With accessibility on, the around-me config appears in neither group, because the
        // organise list below also excludes it.
        if (!DeviceUtils.isAccessibilityActivated(context) && aroundMeConfig != null) {
            visualObjectList.add(new DragItemViewSwitch(aroundMeConfig, false));
        }

        // We also prioritize the quick Itinerary
        DashBoardItem.DashBoardItemType quickItinerary = DashBoardItem.DashBoardItemType.QUICK_ITINERARY;
        CardDashboardSetupConfig quickItineraryConfig = CardDashboardSetupConfig.getDashboardItemConfigByType(configs, quickItinerary);
        if (quickItineraryConfig != null) {
            visualObjectList.add(new DragItemViewSwitch(quickItineraryConfig, false));
        }

        // Add group separator
        DragItemViewTitle organizeTitle = new DragItemViewTitle(organise, showHide);
        visualObjectList.add(organizeTitle);

        List<CardDashboardSetupConfig> organizeConfigs = CardDashboardSetupConfig
            .getDashboardItemConfigsWithoutTypes(configs, Arrays.asList(aroundMe, quickItinerary));
        for (CardDashboardSetupConfig config : organizeConfigs) {
            DragItemViewSwitch dragItemViewSwitch = new DragItemViewSwitch(config, true);
            visualObjectList.add(dragItemViewSwitch);
        }

        visualObjectList.add(new DragItemViewInformation(information));

        return visualObjectList;
    }

    public List<CardDashboardSetupConfig> getDashBoardConfigs() {
        // Null means nothing was saved yet, so defaults are returned. A saved list is reconciled
        // with the current configurable types.
        List<CardDashboardSetupConfig> dashBoardItemConfigs = getPrefs().loadDashBoardConfigs();
        if(dashBoardItemConfigs == null){
            return createDefaultConfigs();
        }

        return mergeWithConfigurableTypes(dashBoardItemConfigs);
    }

    public void saveDashboardConfigs(List<CardDashboardSetupConfig> configs) {
        getPrefs().saveDashboardConfigs(configs);
    }
}
