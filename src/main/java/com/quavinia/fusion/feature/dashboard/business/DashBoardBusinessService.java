package com.quavinia.fusion.feature.dashboard.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.ads.AdSize;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CrisisInformationPayload;
import com.quavinia.fusion.api.model.TransilienCrisisInformationPayload;
import com.quavinia.fusion.common.card.bo.AdsCard;
import com.quavinia.fusion.common.card.bo.CrisisCard;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.MaasOrderItineraryCard;
import com.quavinia.fusion.common.card.bo.PushCard;
import com.quavinia.fusion.common.card.bo.StationCard;
import com.quavinia.fusion.common.card.bo.TransilienCrisisCard;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.IFeatureFlags;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.Optional;
import com.quavinia.fusion.common.util.PersistedFeatureFlags;
import com.quavinia.fusion.feature.crisis.business.CrisisBusinessService;
import com.quavinia.fusion.feature.crisis.business.TransilienCrisisBusinessService;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;
import com.quavinia.fusion.feature.dashboard.ui.PushInfoViewModel;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.maas.tickets.data.MaaSTicketCard;
import com.quavinia.fusion.feature.maas.tickets.domain.LoadMaasTicketsUsecase;
import com.quavinia.fusion.feature.ordermaas.dao.MaasOrderCardDao;
import com.quavinia.fusion.feature.purchase.maas.data.MaasOrdersRepository;
import com.quavinia.fusion.feature.purchase.maas.data.datasource.LocalMaasOrderCardDataSource;
import com.quavinia.fusion.feature.purchase.maas.data.datasource.RemoteMaasApiOrdersDataSource;
import com.quavinia.fusion.feature.purchase.maas.helper.MaaSAccountHelper;
import com.quavinia.fusion.feature.setup.ui.configs.CardDashboardSetupConfig;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;
import com.quavinia.fusion.feature.tgvmax.business.TGVmaxBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoChooseBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.openapitools.client.apis.OrdersApi;
import org.openapitools.client.models.MaasOrderResponse;

/**
 * Builds the ordered list of dashboard items from the user's saved card configuration plus fixed
 * blocks: search bar, crisis, push prompt, ads, catalog and setup. Collaborating services are
 * created on first use and reused for the life of this instance.
 */
public class DashBoardBusinessService {
    private StationCardBusinessService stationCardBusinessService;
    private FavoriteBusinessService favoriteBusinessService;
    private ItineraryBusinessService itineraryBusinessService;
    private CrisisBusinessService crisisBusinessService;
    private TransilienCrisisBusinessService transilienCrisisBusinessService;
    private TGVmaxBusinessService tgvmaxBusinessService;
    private TERMobileBusinessService terMobileBusinessService;
    private TrafficInfoChooseBusinessService trafficInfoChooseBusinessService;

    @NonNull
    private DashBoardItem createAdItem(DashBoardItem.DashBoardItemType type) {
        DashBoardItem adItem = new DashBoardItem(type);
        AdSize adSize = AdSize.FLUID;
        String adUnitId;
        switch (type) {
            case AD_TRAFFIC_INFO:
            case AD_STATION:
                adUnitId = "/YOUR_AD_NETWORK_ID/ASSISTANT-ANDROID_HOME/HP_BLOC_2";
                break;
            case AD_FAVORITE:
                adUnitId = "/YOUR_AD_NETWORK_ID/ASSISTANT-ANDROID_HOME/HP_BLOC_1";
                break;
            case AD_ITINERARY:
                adUnitId = "/YOUR_AD_NETWORK_ID/ASSISTANT-ANDROID_HOME/HP_BLOC_4";
                break;
            case AD_CATALOG:
                adUnitId = "/YOUR_AD_NETWORK_ID/ASSISTANT-ANDROID_HOME/HP_BLOC_BOTTOM";
                break;
            default:
                throw new IllegalArgumentException("Unknown adUnit");
        }
        adItem.addCard(new AdsCard(adSize, adUnitId, "hp_ville"));
        return adItem;
    }

    private CrisisBusinessService getCrisisBusinessService() {
        if (crisisBusinessService == null) {
            crisisBusinessService = new CrisisBusinessService(MainApplication.getInstance());
        }
        return crisisBusinessService;
    }

    private FavoriteBusinessService getFavoriteBusinessService() {
        if (favoriteBusinessService == null) {
            favoriteBusinessService = new FavoriteBusinessService();
        }
        return favoriteBusinessService;
    }

    private ItineraryBusinessService getItineraryBusinessService() {
        if (itineraryBusinessService == null) {
            itineraryBusinessService = new ItineraryBusinessService();
        }
        return itineraryBusinessService;
    }

    private TransilienCrisisBusinessService getTransilienCrisisBusinessService() {
        if (transilienCrisisBusinessService == null) {
            transilienCrisisBusinessService = new TransilienCrisisBusinessService(MainApplication.getInstance());
        }
        return transilienCrisisBusinessService;
    }

    @NonNull
    private Optional<PushCard> getPushCard(Context context) {
        if (getTGVmaxBusinessService().isCardExpired()) {
            PushInfoViewModel pushInfoViewModel;
            // The remote flag only changes the wording and action label. The push type stays
            // TGVMAX_CARD_EXPIRED either way.
            if (RemoteConfig.getBoolean(RemoteKey.TGV_JEUNE)) {
                pushInfoViewModel = new PushInfoViewModel.Builder()
                    .withType(PushInfoViewModel.PushType.TGVMAX_CARD_EXPIRED)
                    .withTitle(R.string.max_jeune_title)
                    .withMessage(R.string.MAX_Jeune_Expired_Message)
                    .withDrawableLeft(R.drawable.ic_tgvmax)
                    .withActionId(R.string.MAX_Jeune_Expired_Reconnect).build();
            } else {
                pushInfoViewModel = new PushInfoViewModel.Builder()
                    .withType(PushInfoViewModel.PushType.TGVMAX_CARD_EXPIRED)
                    .withTitle(R.string.tgv_max_title)
                    .withMessage(R.string.TGVmax_Expired_Message)
                    .withDrawableLeft(R.drawable.ic_tgvmax)
                    .withActionId(R.string.TGVmax_Expired_Reconnect).build();
            }
            return Optional.of(new PushCard(pushInfoViewModel));
        }
        if (getTERMobileBusinessService().mayImportData()) {
            PushInfoViewModel pushInfoViewModel = new PushInfoViewModel.Builder()
                .withType(PushInfoViewModel.PushType.IMPORT_TER_MOBILE)
                .withTitle(R.string.Dashboard_Import_Ter_Mobile_Title)
                .withMessage(R.string.Dashboard_Import_TER_Mobile_Prompt)
                .withDrawableLeft(R.drawable.ic_termobile_small)
                .withActionId(R.string.Common_Word_Import).build();
            return Optional.of(new PushCard(pushInfoViewModel));
        }

       // Oscar activation suppresses only the new loyalty status prompt. The demat info check
       // below ignores it.
       final boolean isFidOscarActivated = isFidOscarActivated(context);
        if (getFidService().shouldShowDashboardNewFidStatus(context) && !isFidOscarActivated) {
            PushInfoViewModel pushInfoViewModel = new PushInfoViewModel.Builder()
                .withType(PushInfoViewModel.PushType.NEW_FID_STATUS)
                .withTitle(R.string.burger_menu_loyalty_card)
                .withMessage(R.string.Dashboard_Info_New_Fid_Status)
                .withDrawableLeft(R.drawable.ic_fid_card).build();
            return Optional.of(new PushCard(pushInfoViewModel));
        }

        if (getFidService().shouldShowDashboardDematInfo()) {
            PushInfoViewModel pushInfoViewModel = new PushInfoViewModel.Builder()
                .withType(PushInfoViewModel.PushType.NEW_DEMAT_INFO)
                .withTitle(R.string.Dashboard_Info_Demat_Title)
                .withMessage(R.string.Dashboard_Info_Demat)
                .withDrawableLeft(R.drawable.ic_fid_card).build();
            return Optional.of(new PushCard(pushInfoViewModel));
        }

        return Optional.empty();
    }

    private StationCardBusinessService getStationCardBusinessService() {
        if (stationCardBusinessService == null) {
            stationCardBusinessService = new StationCardBusinessService();
        }
        return stationCardBusinessService;
    }

    private TERMobileBusinessService getTERMobileBusinessService() {
        if (terMobileBusinessService == null) {
            terMobileBusinessService = new TERMobileBusinessService(MainApplication.getInstance());
        }
        return terMobileBusinessService;
    }

    private TGVmaxBusinessService getTGVmaxBusinessService() {
        if (tgvmaxBusinessService == null) {
            tgvmaxBusinessService = new TGVmaxBusinessService();
        }
        return tgvmaxBusinessService;
    }

    private boolean isMapOrItineraryVisible(Context context) {
        return isMyLocationMapVisible(context) || isAroundMeOrQuickItineraryVisible(context);
    }

    private boolean isQuickItineraryVisible(Context context) {
        return isItemConfigVisible(context, DashBoardItem.DashBoardItemType.QUICK_ITINERARY);
    }

    /**
     * An item has content when its source is non-empty. Itineraries use the same "now minus two
     * hours" cutoff as buildDashBoardItems. A null config, a null type or any other type gives
     * false. The visible flag is not checked here.
     */
    private boolean hasContent(@Nullable final CardDashboardSetupConfig item) {
        if (item == null || item.itemType == null)
            return false;

        switch (item.itemType) {
            case ITINERARY:
                return CollectionUtils
                    .isNotEmpty(getItineraryBusinessService().getCardsByDate(DateTime
                        .now()
                        .minusHours(2)));
            case FAVORITE:
                return CollectionUtils.isNotEmpty(getFavoriteBusinessService().getAllFavoriteCards());
            case TRAFFIC_INFO:
                return !getTrafficInfoChooseBusinessService().isEmpty();
            case STATION:
                return CollectionUtils.isNotEmpty(getStationCardBusinessService().getAllStationCards());
        }
        return false;
    }

    @Nullable
    private CardDashboardSetupConfig findLastConfigWithContent(@NonNull final List<CardDashboardSetupConfig> dashboardItemConfigs) {
        for (int i = dashboardItemConfigs.size() - 1; i >= 0; i--) {
            final CardDashboardSetupConfig config = dashboardItemConfigs.get(i);
            if (hasContent(config)) {
                return config;
            }
        }
        return null;
    }

    private boolean shouldShowAd(final List<CardDashboardSetupConfig> dashboardItemConfigs,
                                 CardDashboardSetupConfig configItem) {
        // An ad follows every filled item except the last one with content, so no ad sits right
        // before the empty items and the catalog ad. Example: [TRAFFIC_INFO filled, FAVORITE
        // filled, STATION empty] puts an ad after traffic info only. Reference comparison works
        // because both sides come from the same list.
        return hasContent(configItem) && configItem != findLastConfigWithContent(dashboardItemConfigs);
    }

    @VisibleForTesting
    List<CardDashboardSetupConfig> getDashBoardConfigs2(Context context) {
        return new DashboardSetupBusinessService(context).getDashBoardConfigs();
    }

    /**
     * Counts configs with content, whatever their visible flag.
     */
    public int configuredDashboardItemsCount(Context context) {
        List<CardDashboardSetupConfig> dashBoardItemConfigs = new DashboardSetupBusinessService(context).getDashBoardConfigs();
        int filledCardsCount = 0;
        for (CardDashboardSetupConfig configItem : dashBoardItemConfigs) {
            if (hasContent(configItem)) {
                filledCardsCount++;
            }
        }
        return filledCardsCount;
    }

    @VisibleForTesting
    List<DashBoardItem> buildDashBoardItems(Context context, final List<CardDashboardSetupConfig> dashboardItemConfigs) {

        // Build List of dashboard items in proper order
        List<DashBoardItem> dashboardItems = new ArrayList<>();

        // Build List of empty dashboard items, displayed last
        List<DashBoardItem> emptyDashboardItems = new ArrayList<>();

        // Add Search bar at the top by default
        dashboardItems.add(new DashBoardItem(DashBoardItem.DashBoardItemType.SEARCH_BAR));

        // Once QUICK_ITINERARY is visible, the second check is also true. With location on,
        // AROUND_ME visible satisfies the map branch and AROUND_ME hidden satisfies the other.
        // With location off, the quick itinerary alone suffices.
        if (isQuickItineraryVisible(context) && isMapOrItineraryVisible(context)) {
            dashboardItems.add(new DashBoardItem(DashBoardItem.DashBoardItemType.QUICK_ITINERARY));
        }

        // Add Banner card at the top if enabled
        if (shouldShowBannerCard()) {
            dashboardItems.add(new DashBoardItem(DashBoardItem.DashBoardItemType.BANNER));
        }

        // Insert Crisis on top
        CrisisInformationPayload crisis = getCrisisBusinessService().getCrisis();
        if (crisis != null) {
            DashBoardItem crisisDashBoardItem = new DashBoardItem(DashBoardItem.DashBoardItemType.CRISIS);
            crisisDashBoardItem.addCard(new CrisisCard(crisis));
            dashboardItems.add(crisisDashBoardItem);
        }

        TransilienCrisisInformationPayload transilienCrisis = getTransilienCrisisBusinessService().getCrisis();
        if (transilienCrisis != null) {
            DashBoardItem crisisDashBoardItem = new DashBoardItem(DashBoardItem.DashBoardItemType.TRANSILIEN_CRISIS);
            crisisDashBoardItem.addCard(new TransilienCrisisCard(transilienCrisis));
            dashboardItems.add(crisisDashBoardItem);
        }

        // Place the prompt after crisis item
        Optional<PushCard> pushCard = getPushCard(context);
        if (pushCard.isPresent()) {
            // Holds whichever prompt getPushCard picked, not only the TGVmax one.
            DashBoardItem expiredTGVmaxCardItem = new DashBoardItem(DashBoardItem.DashBoardItemType.PUSH_INFO);
            expiredTGVmaxCardItem.addCard(pushCard.get());
            dashboardItems.add(expiredTGVmaxCardItem);
        }

        // Both lookups block until they finish. They run once per build, even when no ITINERARY
        // config is visible.
        MaasOrderItineraryCard maasOrderItineraryCard = getMaasOrderItineraryCard(context);

        // Get all items in the right ORDER
        List<MaaSTicketCard> tickets = getMaasTicketCards();

        for (CardDashboardSetupConfig config : dashboardItemConfigs) {
            if (config == null || !config.visible || config.itemType == null) continue;

            switch (config.itemType) {
                case TRAFFIC_INFO:
                    DashBoardItem trafficInfoItem = new DashBoardItem(DashBoardItem.DashBoardItemType.TRAFFIC_INFO);
                    if (getTrafficInfoChooseBusinessService().isEmpty()) {
                        emptyDashboardItems.add(trafficInfoItem);
                    } else {
                        dashboardItems.add(trafficInfoItem);

                        // Add ad block unless last item with content
                        if (shouldShowAd(dashboardItemConfigs, config))
                            dashboardItems.add(createAdItem(DashBoardItem.DashBoardItemType.AD_TRAFFIC_INFO));
                    }
                    break;
                case FAVORITE:

                    //---- Add favorite cards
                    DashBoardItem favoriteDashboardItem = new DashBoardItem(DashBoardItem.DashBoardItemType.FAVORITE);
                    List<FavoriteCard> favoriteCards = getFavoriteBusinessService().getAllFavoriteCards();

                    if (CollectionUtils.isNotEmpty(favoriteCards)) {
                        favoriteDashboardItem.addAll(favoriteCards);
                        dashboardItems.add(favoriteDashboardItem);

                        // Add ad block unless last item with content
                        if (shouldShowAd(dashboardItemConfigs, config))
                            dashboardItems.add(createAdItem(DashBoardItem.DashBoardItemType.AD_FAVORITE));
                    } else {
                        // If no favorite then put it in empty items list (show it at end)
                        emptyDashboardItems.add(favoriteDashboardItem);
                    }
                    break;

                case ITINERARY:
                    DashBoardItem itineraryDashboardItem = new DashBoardItem(DashBoardItem.DashBoardItemType.ITINERARY);
                    List<ItineraryCard> itineraryCards = getItineraryBusinessService().getCardsByDate(DateTime
                        .now()
                        .minusHours(2));
                    // The order card is appended to the list returned by the itinerary service, so
                    // that list must accept additions.
                    if (maasOrderItineraryCard != null) {
                        itineraryCards.add(maasOrderItineraryCard);
                    }
                    // Tickets are added before itinerary cards. The list is null when the ticket
                    // feature flag is off.
                    if(tickets != null) {
                       itineraryDashboardItem.addAll(tickets);
                    }

                    itineraryDashboardItem.addAll(itineraryCards);

                    // Tickets or an order card alone make this item filled. hasContent only looks
                    // at itinerary cards, though, so ad placement treats such an item as having no
                    // content.
                    if (!itineraryDashboardItem.isEmptyItem()) {
                        dashboardItems.add(itineraryDashboardItem);

                        // Add ad block unless last item with content
                        if (shouldShowAd(dashboardItemConfigs, config))
                            dashboardItems.add(createAdItem(DashBoardItem.DashBoardItemType.AD_ITINERARY));
                    } else {
                        // If no itinerary then put it in empty items list (show it at end)
                        emptyDashboardItems.add(itineraryDashboardItem);
                    }
                    break;

                case STATION:

                    //---- Add station cards
                    DashBoardItem stationDashBoardItem = new DashBoardItem(DashBoardItem.DashBoardItemType.STATION);
                    List<StationCard> stationCards = getStationCardBusinessService().getAllStationCards();
                    if (CollectionUtils.isNotEmpty(stationCards)) {
                        stationDashBoardItem.addAll(stationCards);
                        dashboardItems.add(stationDashBoardItem);

                        // Add ad block unless last item with content
                        if (shouldShowAd(dashboardItemConfigs, config))
                            dashboardItems.add(createAdItem(DashBoardItem.DashBoardItemType.AD_STATION));
                    } else {
                        // If no station then put it in empty items list (show it at end)
                        emptyDashboardItems.add(stationDashBoardItem);
                    }
                    break;
            }
        }
        //---- Add empty items after the ones with content
        dashboardItems.addAll(emptyDashboardItems);
        //---- Add ad catalog block
        dashboardItems.add(createAdItem(DashBoardItem.DashBoardItemType.AD_CATALOG));

        //---- Always add the catalog item at the end
        dashboardItems.add(new DashBoardItem(DashBoardItem.DashBoardItemType.CATALOG));

        //---- Always add the setup item at the end
        dashboardItems.add(new DashBoardItem(DashBoardItem.DashBoardItemType.DASHBOARD_SETUP));
        return dashboardItems;
    }

    /**
     * Returns null, not an empty list, when TORROLIX_VIEW is off. Otherwise it blocks while tickets
     * load.
     */
    List<MaaSTicketCard> getMaasTicketCards() {
        if(PersistedFeatureFlags.INSTANCE.isEnabled(IFeatureFlags.FeatureFlag.TORROLIX_VIEW)) {
           return LoadMaasTicketsUsecase.create().blockingExecute();
        }
        return null;
    }

    @Nullable
    MaasOrderItineraryCard getMaasOrderItineraryCard(Context context) {
        // The repository is rebuilt on every call.
        if (PersistedFeatureFlags.INSTANCE.isEnabled(IFeatureFlags.FeatureFlag.VTC_SEARCH_ENABLED)) {
            MaasOrdersRepository maasOrdersRepository = new MaasOrdersRepository(
                new RemoteMaasApiOrdersDataSource(
                    context,
                    new MaaSAccountHelper(),
                    new OrdersApi(MainApplication.getInstance().getRealtimeMaasApiConfig().getBaseUrl())),
                new LocalMaasOrderCardDataSource(new MaasOrderCardDao(context)));

            // Any exception from the lookup is logged and yields null, so a failed fetch just
            // leaves the order card out.
            try {
                final MaasOrderResponse inProgressVtcOrder = maasOrdersRepository.blockingGetInProgressVtcOrder();
                return inProgressVtcOrder != null ? new MaasOrderItineraryCard(inProgressVtcOrder) : null;
            } catch (Exception e) {
                Logger.log(e);
            }
        }
        return null;
    }

    public List<DashBoardItem> getDashBoardItems(Context context) {
        // Configs are read fresh from prefs on each call.
        return buildDashBoardItems(context, new DashboardSetupBusinessService(context).getDashBoardConfigs());
    }

    @VisibleForTesting
    protected FidService getFidService() {
        return FidService.getInstance();
    }

    public boolean hasUserEnabledMap(Context context) {
        return isItemConfigVisible(context, DashBoardItem.DashBoardItemType.AROUND_ME);
    }

    /**
     * Returns false for a null type, a null or empty config list, or a type with no config.
     */
    public boolean isItemConfigVisible(Context context, @Nullable DashBoardItem.DashBoardItemType itemType) {
        List<CardDashboardSetupConfig> configs = getDashBoardConfigs2(context);
        if (itemType == null || configs == null || configs.isEmpty()) {
            return false;
        }
        CardDashboardSetupConfig config = CardDashboardSetupConfig.getDashboardItemConfigByType(configs, itemType);
        return config != null && config.visible;
    }

    public boolean isMyLocationMapVisible(Context context) {
        if (!isLocationAvailable(context)) {
            return false;
        }
        return hasUserEnabledMap(context);
    }

    @VisibleForTesting
    TrafficInfoChooseBusinessService getTrafficInfoChooseBusinessService() {
        if (trafficInfoChooseBusinessService == null) {
            trafficInfoChooseBusinessService = TrafficInfoChooseBusinessService.getInstance();
        }
        return trafficInfoChooseBusinessService;
    }

    @VisibleForTesting
    boolean isLocationAvailable(Context context) {
        return LocationUtils.checkLocationEnabledAndLocationPermission(context);
    }

    @VisibleForTesting
    boolean isFidOscarActivated(Context context){
        final ConnectFidPrefs connectFidPrefs = new ConnectFidPrefs(context);
        return connectFidPrefs.isOscarActivated();
    }

    /**
     * The banner needs the remote flag plus non-null title, subtitle and image URL. If any one is
     * null, no banner is shown.
     */
    public boolean shouldShowBannerCard() {
        return RemoteConfig.getBoolean(RemoteKey.CAN_SHOW_BANNER) &&
            RemoteConfig.get(RemoteKey.BANNER_TITLE) != null &&
            RemoteConfig.get(RemoteKey.BANNER_SUBTITLE) != null &&
            RemoteConfig.get(RemoteKey.BANNER_IMAGE_URL) != null;
    }

    @VisibleForTesting
    boolean isAroundMeOrQuickItineraryVisible(Context context) {
        final boolean isLocationAvailable = isLocationAvailable(context);
        boolean isAroundMeItemVisible = isItemConfigVisible(context, DashBoardItem.DashBoardItemType.AROUND_ME);
        boolean isQuickItineraryItemVisible = isItemConfigVisible(context, DashBoardItem.DashBoardItemType.QUICK_ITINERARY);
        if (isLocationAvailable) {
            return isQuickItineraryItemVisible && !isAroundMeItemVisible;
        } else {
            return isQuickItineraryItemVisible || isAroundMeItemVisible;
        }
    }
}
