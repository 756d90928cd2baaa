package com.quavinia.fusion.feature.dashboard.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.android.common.ui.view.ViewUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DematInfo;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.Permission;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TERTicket;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserFidInformation;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.card.bo.CardAnimationType;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.extension.ContextExtensionsKt;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.job.UploadItineraryDataWorker;
import com.quavinia.fusion.common.language.LanguageBusinessService;
import com.quavinia.fusion.common.listener.DebounceListener;
import com.quavinia.fusion.common.receiver.BotReceiver;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.DimensionKey;
import com.quavinia.fusion.common.tracking.Dimensions;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackingSharedPreferences;
import com.quavinia.fusion.common.tracking.helpers.BotAnalyticsTracker;
import com.quavinia.fusion.common.tracking.helpers.CheckVersionUpgradeAnalyticsTracker;
import com.quavinia.fusion.common.tracking.helpers.CrossAnalyticsTracker;
import com.quavinia.fusion.common.tracking.helpers.HomeAnalyticsTracker;
import com.quavinia.fusion.common.tracking.helpers.ReportAnalyticsTracker;
import com.quavinia.fusion.common.tracking.helpers.TacAnalyticsTracker;
import com.quavinia.fusion.common.tracking.helpers.TerAnalyticsTracker;
import com.quavinia.fusion.common.ui.activity.WebViewActivity;
import com.quavinia.fusion.common.ui.component.CustomBottomNavigationView;
import com.quavinia.fusion.common.userdata.UserDataClient;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.AssistantLightFeatureFlags;
import com.quavinia.fusion.common.util.BotUtils;
import com.quavinia.fusion.common.util.IFeatureFlags;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.NfcUtils;
import com.quavinia.fusion.common.util.PersistedFeatureFlags;
import com.quavinia.fusion.common.util.StoreUtil;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TerUtilsKt;
import com.quavinia.fusion.designsystemlib.view.CustomPopupDialog;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.ui.AlertsActivity;
import com.quavinia.fusion.feature.alert.ui.ListNotifiableTravelsActivity;
import com.quavinia.fusion.feature.alert.ui.bo.GroupedLinesItem;
import com.quavinia.fusion.feature.alert.ui.configure.ConfigureNotificationFragment;
import com.quavinia.fusion.feature.alert.ui.line.EditLineAlertActivity;
import com.quavinia.fusion.feature.aroundme.AroundMeActivity;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;
import com.quavinia.fusion.feature.aroundme.business.PoiBusinessService;
import com.quavinia.fusion.feature.autocomplete_refonte.model.TransportMode;
import com.quavinia.fusion.feature.autocomplete_refonte.model.builder.AutocompleteActivityBuilder;
import com.quavinia.fusion.feature.autocomplete_refonte.ui.activity.AutocompleteActivity;
import com.quavinia.fusion.feature.batch.BatchUtils;
import com.quavinia.fusion.feature.batch.sharedpreferences.BatchOnBoardingPreferences;
import com.quavinia.fusion.feature.batch.ui.activity.BatchOnBoardingActivity;
import com.quavinia.fusion.feature.bot.ui.activity.BotLauncherActivity;
import com.quavinia.fusion.feature.burgermenu.ui.activity.AbstractBurgerMenuActivity;
import com.quavinia.fusion.feature.checkversion.viewmodel.CheckVersionUpgradeViewModel;
import com.quavinia.fusion.feature.connect.helper.OAuthHelper;
import com.quavinia.fusion.feature.connect.ui.activity.ConnectAuthChooserActivity;
import com.quavinia.fusion.feature.connect.viewmodel.ConnectViewModel;
import com.quavinia.fusion.feature.crisis.CrisisActivity;
import com.quavinia.fusion.feature.crisis.TransilienCrisisActivity;
import com.quavinia.fusion.feature.dashboard.business.DashBoardBusinessService;
import com.quavinia.fusion.feature.dashboard.model.AlertBadge;
import com.quavinia.fusion.feature.dashboard.model.StationBadge;
import com.quavinia.fusion.feature.dashboard.viewmodel.DashboardViewModel;
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService;
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity;
import com.quavinia.fusion.feature.disruption.ui.StepDisruptions;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;
import com.quavinia.fusion.feature.feedback.ui.FeedbackActivity;
import com.quavinia.fusion.feature.fid.service.FidService;
import com.quavinia.fusion.feature.fid.sharedpreference.ConnectFidPrefs;
import com.quavinia.fusion.feature.fid.ui.FidActivity;
import com.quavinia.fusion.feature.fid.ui.FidConnectionDialogFragment;
import com.quavinia.fusion.feature.fid.ui.FidReconnectDialogFragment;
import com.quavinia.fusion.feature.g30.ui.G30SummaryActivity;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.itinerary.ui.details.SearchAlternateODDialog;
import com.quavinia.fusion.feature.itinerary.ui.list.PnrsNotFoundActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.MaasTicketsActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.ShowBarcodeActivity;
import com.quavinia.fusion.feature.itinerary.ui.order.ticket.TerTicketsActivity;
import com.quavinia.fusion.feature.itinerary.ui.repeat.ItineraryRepeatsActivity;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;
import com.quavinia.fusion.feature.notification.ui.NotificationFragment;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;
import com.quavinia.fusion.feature.onboarding.sharedpreferences.OnBoardingPreferences;
import com.quavinia.fusion.feature.onboarding.ui.activity.OnBoardingActivity;
import com.quavinia.fusion.feature.order.bo.PassengersData;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.parameter.ui.ChooseLanguageActivity;
import com.quavinia.fusion.feature.places.ui.FavoritePlacesActivity;
import com.quavinia.fusion.feature.purchase.maas.ui.networks.list.MaaSNetworksListActivity;
import com.quavinia.fusion.feature.purchase.maas.ui.networks.offers.MaaSOffersNetworkActivity;
import com.quavinia.fusion.feature.satisfactionsurvey.ui.SatisfactionSurveyActivity;
import com.quavinia.fusion.feature.shortcut.ui.AppMenuShortcuts;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.business.SuggestedStationBusinessService;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.station.ui.search.SearchStationOrStopActivity;
import com.quavinia.fusion.feature.station.ui.stationboard.StationsFragment;
import com.quavinia.fusion.feature.station.ui.trainboard.StationBoardsActivity;
import com.quavinia.fusion.feature.tac.TacSharedPreferences;
import com.quavinia.fusion.feature.tgvmax.ui.MaxJeuneActivity;
import com.quavinia.fusion.feature.tgvmax.ui.TGVMaxActivity;
import com.quavinia.fusion.feature.tooltip.business.TooltipBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.fusion.feature.trafficinfo.ui.TrafficInfoActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.nationaldetail.TrafficInfoNationalDetailActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.regionaldetail.TrafficInfoRegionalDetailActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.selectlines.TrafficInfoSelectLinesActivity;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;
import com.quavinia.fusion.feature.transilien.ui.MonTransilienImportActivity;
import com.quavinia.fusion.feature.travels.favorite.business.SuggestedItineraryBusinessService;
import com.quavinia.fusion.feature.travels.favorite.ui.FavoriteJourneyActivity;
import com.quavinia.fusion.feature.travels.inprogress.VtcInProgressActivity;
import com.quavinia.fusion.feature.travels.itineraries.ui.ItinerariesFragment;
import com.quavinia.fusion.feature.travels.planned.ui.ItinerariesActivity;
import com.quavinia.fusion.feature.travels.tickets.catalog.partners.PartnerView;
import com.quavinia.fusion.feature.travels.tickets.mytickets.ConsultTicketsAbstractFragment;
import com.quavinia.fusion.feature.travels.tickets.mytickets.ImportAndScanTicketActivity;
import com.quavinia.fusion.feature.travels.tickets.mytickets.ScanTicketFragment.Companion.ModeArgs;
import com.quavinia.fusion.feature.waze.ui.ReportFragment;
import com.quavinia.transporters.model.UrbanLine;
import com.velbemex.mmter.data.remote.model.TravelData;
import com.velbemex.mmter.ui.common.Ter;
import com.velbemex.mmter.ui.common.utils.ImplicitIntents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import kotlin.Unit;

import org.openapitools.client.models.CommunityAlertDisruption;
import org.openapitools.client.models.GLZoneInfo;
import org.openapitools.client.models.MaasOrderResponse;
import org.openapitools.client.models.RegionInfo;

import sncf.oui.bot.ApmReferrer;

import timber.log.Timber;

public class DashBoardActivity extends AbstractBurgerMenuActivity implements DashBoardFragment.Callbacks,
         ConsultTicketsAbstractFragment.Callbacks, StationsFragment.Callbacks, Disclaim3117Dialog.Callbacks,
         FidReconnectDialogFragment.Listener, FidConnectionDialogFragment.Callbacks, SearchAlternateODDialog.Callbacks,
         MainActivityPresenter.Listener, ConfigureNotificationFragment.Callbacks, UserDataClient.Listener,
         NotificationFragment.Callbacks, ReportFragment.Callbacks, HeaderActionCallback {


    /**
     * These are menu item ids passed to setCurrentItem, not indices. Badge indices are separate
     * values.
     */
    public static final int ALERT_POSITION = R.id.alerts;
    public static final int REPORT_POSITION = R.id.report;
    public static final int STATIONS_POSITION = R.id.stations;
    public static final int TICKETS_POSITION = R.id.tickets;

    private static final int REQUEST_CODE_REPORT = 42;

    private static final String CURRENT_POSITION_BOTTOM_VIEW = "CURRENT_POSITION_BOTTOM_VIEW";

    private static final String EXTRA_RELOAD_STATIONS = "EXTRA_RELOAD_STATIONS";

    public static final int DASHBOARD_POSITION = R.id.home;

    private CustomBottomNavigationView bottomNavigationView;

    private DashboardViewModel dashboardViewModel;

    private ConnectViewModel connectViewModel;

    private CheckVersionUpgradeViewModel checkVersionViewModel;

    private UserDataClient userDataClient;

    private MainActivityPresenter mainActivityPresenter;

    private BotReceiver botReceiver;

    private Toolbar toolbar;

    private View searchBarForToolbar;

    private final NotificationsHistoryBusinessService notificationsHistoryService = new NotificationsHistoryBusinessService();
    private final AlertsBusinessService alertsBusinessService = new AlertsBusinessService();
    private final FidService fidService = FidService.getInstance();

    private CustomPopupDialog popupDialog;
    DebounceListener debounceListener = new DebounceListener();

    public static Intent navigate(final Context context) {
        return navigate(context, DASHBOARD_POSITION);
    }

    public static Intent navigate(final Context context, final int initialPosition) {
        // CLEAR_TOP together with SINGLE_TOP reuses an existing dashboard instead of stacking a
        // new one. The intent is then delivered to onNewIntent rather than onCreate.
        return new Intent(context, DashBoardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_INITIAL_POSITION, initialPosition);
    }


    private static final String EXTRA_INITIAL_POSITION = "EXTRA_INITIAL_POSITION";

    /**
     * These values are used for EXTRA_BACK_TO_ITINERARY_SCREEN. Any other value opens nothing.
     */
    public static final int ITINERARIES_PLANNED = 0;
    public static final int ITINERARIES_FAVORITES = 1;

    private static final String EXTRA_BACK_TO_ITINERARY_SCREEN = "EXTRA_BACK_TO_ITINERARY_SCREEN";

    /**
     * Create an intent to navigate to this activity. And reset all the history of the activity.
     *
     * @param context The context.
     */
    public static Intent navigateAndReset(final Context context) {
        // NEW_TASK together with CLEAR_TASK discards the whole task, so the dashboard starts fresh
        // through onCreate with the home tab.
        return new Intent(context, DashBoardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(EXTRA_INITIAL_POSITION, DASHBOARD_POSITION);
    }

    /**
     * Create an intent to navigate to this activity. And open it on the burger menu.
     *
     * @param context The context.
     */
    public static Intent navigateToBurgerMenu(final Context context) {
        final Intent intent = navigate(context, DASHBOARD_POSITION);
        intent.putExtra(EXTRA_SHOW_BURGER_MENU, true);
        return intent;
    }

    public void displayBadgeAlerts() {
        dashboardViewModel.loadAlertBadgeInfo(getApplicationContext()).observe(this, this::updateAlertBadge);
    }

    public void displayBadgeStations() {
        dashboardViewModel.loadStationBadgeInfo(getApplicationContext()).observe(this, this::updateStationBadge);
    }

    /**
     * Created lazily on first use. The method is synchronized so that concurrent callers share a
     * single instance.
     */
    public synchronized NfcUtils getNfcUtils() {
        if (nfcUtils == null) {
            nfcUtils = new NfcUtils(this);
        }
        return nfcUtils;
    }

    /**
     * Check for a version upgrade and launch the onboarding if we should.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardViewModel = ViewModelFactory.obtainViewModel(DashboardViewModel.class, this);
        connectViewModel = ViewModelFactory.obtainViewModel(ConnectViewModel.class, this);
        checkVersionViewModel = ViewModelFactory.obtainViewModel(CheckVersionUpgradeViewModel.class, this);
        observeVersionUpgrade();
        BatchOnBoardingPreferences batchOnBoardingPreferences = new BatchOnBoardingPreferences(this);
        OnBoardingPreferences onBoardingPreferences = new OnBoardingPreferences(this);
        // Both onboarding screens are started before setContentView, while the dashboard is still
        // being built. At most one of them starts per launch, and the standard onboarding has
        // priority.
        if (onBoardingPreferences.shouldShowOnBoarding()) {
            startActivity(new Intent(this, OnBoardingActivity.class));
        } else if (batchOnBoardingPreferences.shouldShowBatchOnBoarding()) {
            startActivity(new Intent(this, BatchOnBoardingActivity.class));
        }
        LanguageBusinessService languageService = new LanguageBusinessService(this);
        // When the language must be selected, the Mon Transilien check is skipped entirely for
        // this launch. The onboarding screens above may still have been started as well.
        if (languageService.shouldSelectLanguage()) {
            startActivity(ChooseLanguageActivity.navigate(this));
        } else if (showMonTransilienImportAtLaunch()) {
            Timber.v("Launching deferred activity at startup");
        }

        trackCampaignFromIntent();
        removePastNotifications();
        setupWindow();
        setContentView(R.layout.activity_dashboard);
        toolbar = findViewById(R.id.dashboard_toolbar);
        setSupportActionBar(toolbar);
        searchBarForToolbar = findViewById(R.id.dashboard_search_bar_for_toolbar_animation);
        searchBarForToolbar.setVisibility(View.INVISIBLE);
        searchBarForToolbar.findViewById(R.id.dashboard_search_bar).setOnClickListener(this::onSearchBarClicked);
        searchBarForToolbar.findViewById(R.id.search_voice_btn).setOnClickListener(this::onVoiceSearchClicked);
        bottomNavigationView = findViewById(R.id.dashboard_bottom_navigation);
        bottomNavigationView.inflateMenu(R.menu.bottom_navigation_main);
        updateBottomMenu();
        dashboardViewModel.getFirebaseFlagUpdate().observe(this, this::onFirebaseFlagUpdated);
        dashboardViewModel.listenBackFlagUpdate(this, this::onBackFlagUpdated);

        // The presenter needs the inflated bottom navigation. It must also exist before
        // handleLaunchIntent and handleTacDeepLink, which both call it.
        mainActivityPresenter = new MainActivityPresenter(bottomNavigationView, getSupportFragmentManager(), this);
        // Launch intents are only handled on a fresh start. After recreation, the saved tab is
        // restored in onRestoreInstanceState instead, so deep links and shortcuts are not
        // replayed.
        if (savedInstanceState == null) {
            handleLaunchIntent(getIntent());
        }
        new TooltipBusinessService().manageTooltip(findViewById(R.id.tooltip));
        userDataClient = new UserDataClient();
        registerBadgeRefreshOnLayout();
        cleanExpiredSuggestionsAsync();
        uploadItineraryData();
        // Unlike handleLaunchIntent, this runs on every onCreate, including recreation, and it
        // reads only the launch intent.
        handleTacDeepLink();
        dashboardViewModel.updateSurveylaunchCounting();
        if (dashboardViewModel.shouldShowSurvey()) {
            startActivity(SatisfactionSurveyActivity.navigate(this));
            overridePendingTransition(R.anim.fade_in, R.anim.no_animation);
        }
        // This is sent with the global sendBroadcast, not LocalBroadcastManager. Receivers
        // registered only through LocalBroadcastManager, like botReceiver, do not get it.
        sendBroadcast(new Intent("com.quavinia.fusion.action.LOG_CALYPSO_SERIAL_NUMBER")
                .putExtra("LOG_CALYPSO_SERIAL_NUMBER_KEY", dashboardViewModel.getCalypsoSerialNumber()));

        // Travels are synchronized only for users who are not on the old FID account and are
        // connected to Connect.
        if (!fidService.connectedToOldAccount()) {
            if (OAuthHelper.isConnectedToConnect(this)) {
                String connectId = new EnvBackendBusinessService(this).getUserId();
                connectViewModel.synchronizeTravels(connectId);
            }
        }
        registerBotReceiver();
    }

    private void onSearchBarClicked(View view) {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Dashboard, Label.EVENT_LABEL_SEARCH_BAR_DASHBOARD);
        startActivity(AutocompleteActivity.navigate(view.getContext()));
    }

    private void onVoiceSearchClicked(View view) {
        onBotRequested();
    }

    private void uploadItineraryData() {
        UploadItineraryDataWorker.launch(this);
    }

    private void registerBadgeRefreshOnLayout() {
        // The listener removes itself on the first global layout, so the badges are loaded once
        // after the first layout. Later refreshes come from onGlobalDataChanged.
        getWindow()
                .getDecorView()
                .getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Ensure you call it only once
                        getWindow()
                                .getDecorView()
                                .getViewTreeObserver()
                                .removeOnGlobalLayoutListener(this);
                        displayBadgeStations();
                        displayBadgeAlerts();
                    }
                });
    }

    private void registerBotReceiver() {
        botReceiver = new BotReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(botReceiver,
                new IntentFilter("sncf.oui.bot.IMPORT_ORDER"));
    }

    private void setupWindow() {
        getWindow().setBackgroundDrawableResource(R.color.ds_rock_grey);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
    }

    private void removePastNotifications() {
        notificationsHistoryService.removeNotificationsPast();
    }

    /**
     * The deep link is posted to the main looper, so it runs after the synchronous
     * setCurrentItem(home) below. A deep link's tab choice therefore wins over the default home
     * tab, even though home is set second in the code.
     */
    private void handleLaunchIntent(final Intent intent) {
        deferIntentProcessing(intent);
        mainActivityPresenter.setCurrentItem(R.id.home);
        handleShortcutIntent(intent);
        handleBurgerMenuExtra(intent);
    }

    private void observeVersionUpgrade() {
        checkVersionViewModel.checkVersionUpgrade();
        checkVersionViewModel.getViewState().observe(this, this::showUpgradePopup);
    }

    /**
     * Handle the navigation requested by the given intent: initial position, deep links and ticket actions.
     */
    private void handleDeepLink(@NonNull final Intent intent) {
        // Only one of these three branches runs, and EXTRA_INITIAL_POSITION takes precedence.
        // Intents built by navigate() or navigateAndReset() always carry it, so they never reach
        // the EXTRA_BACK_TO_ITINERARY_SCREEN branch.
        if (intent.hasExtra(EXTRA_INITIAL_POSITION)) {
            final int position = intent.getIntExtra(EXTRA_INITIAL_POSITION, 0);
            mainActivityPresenter.setCurrentItem(position);
        } else if (intent.hasExtra(EXTRA_BACK_TO_ITINERARY_SCREEN)) {
            final int position = intent.getIntExtra(EXTRA_BACK_TO_ITINERARY_SCREEN, 0);
            if (ITINERARIES_PLANNED == position) {
                onShowItineraries();
            } else if (ITINERARIES_FAVORITES == position) {
                onShowFavorites();
            }

        } else if ((intent.getData() != null) && (intent.getData().getHost() != null)) {
            // The host is lowercased before matching, so the cases must stay lowercase. Unknown
            // hosts fall through to default and do nothing.
            switch (intent.getData().getHost().toLowerCase()) {
                case "home":
                    mainActivityPresenter.setCurrentItem(DASHBOARD_POSITION);
                    break;

                case "help":
                    if (BotUtils.isBotEnabled()) {
                        startActivity(BotLauncherActivity.navigate(this, ApmReferrer.CARE));
                    }
                    break;

                case "favorites":
                    onShowFavorites();
                    break;

                case "itineraries":
                    // A search screen is opened only for paths starting with "/search"; any other
                    // itineraries path does nothing.
                    if (intent.getData().getPath().toLowerCase().startsWith("/search")) {
                        final Intent showSearchUrl = new Intent(Intent.ACTION_VIEW, intent.getData(), this, ItinerarySearchActivity.class);
                        startActivity(showSearchUrl);
                    }
                    break;

                case "tickets":
                    mainActivityPresenter.openTicketScreenOnConsultTab();
                    break;

                case "buytickets":
                    mainActivityPresenter.openTicketScreenOnBuyTab();
                    break;

                case "itinerairebuytransports":
                    startActivity(AutocompleteActivity.navigate(new AutocompleteActivityBuilder.Builder(this)
                            .transportMode(TransportMode.TRANSPORTS)
                            .build()));
                    break;

                case "tafficinfosregion":
                    startActivity(TrafficInfoActivity.navigateToRegion(this));
                    break;

                case "tafficinfosidf":
                    startActivity(TrafficInfoActivity.navigate(this));
                    break;

                case "torrolix":
                    final String networkId = intent.getData().getQueryParameter("networkId");
                    // With a networkId, the offers of that network open; without one, the list of
                    // all networks opens.
                    if (networkId != null) {
                        startActivity(MaaSOffersNetworkActivity.newInstance(this, networkId));
                    } else {
                        startActivity(MaaSNetworksListActivity.newInstance(this));
                    }
                    break;

                case "aroundstation":
                    navigateToPointedStation(intent.getData().getQueryParameter("uic"));
                    break;

                case "stations":
                    mainActivityPresenter.setCurrentItem(STATIONS_POSITION);
                    final String stationId = intent.getData().getQueryParameter("uic");
                    // The stations tab is always selected. A station board opens on top only when
                    // a non-blank UIC is given.
                    if (!StringUtils.isBlank(stationId)){
                        startActivity(StationBoardsActivity.navigate(this, stationId));
                    }
                    break;

                case "sncfcustomerservice":
                    startActivity(FeedbackActivity.navigate(this));
                    break;

                case "favoriteplaces":
                    startActivity(FavoritePlacesActivity.navigateEditPlaces(this));
                    break;

                case "lightscooter":
                    List<String> filters = new ArrayList<>();
                    filters.add(PoiBusinessService.FilterablePoi.LIGHT_SCOOTTER.name());
                    filters.add(PoiBusinessService.FilterablePoi.BIKE.name());
                    startActivity(AroundMeActivity.navigate(this, filters, true));
                    break;

                case "g30guarantee":
                    startActivity(G30SummaryActivity.navigate(this));
                    break;

                case "ticketimport":
                    startActivity(ImportAndScanTicketActivity.navigate(this, 0));
                    break;

                case "connecthome":
                    // Users already connected to Connect get the burger menu; others are sent to
                    // the authentication chooser.
                    if (OAuthHelper.isConnectedToConnect(this)) {
                        showBurgerMenu();
                    } else {
                        startActivity(ConnectAuthChooserActivity.navigate(this, true));
                    }
                    break;
                case "itinerairebuytaxi":
                    startActivity(AutocompleteActivity.navigate(new AutocompleteActivityBuilder.Builder(this)
                            .transportMode(TransportMode.CAB)
                            .build()));
                    break;
                case "itinerairebuyvtc":
                    startActivity(AutocompleteActivity.navigate(new AutocompleteActivityBuilder.Builder(this)
                            .transportMode(TransportMode.VTC)
                            .build()));
                    break;
                default:
                    break;

            }
        }

        // This check runs independently of the branches above. A matching action can override the
        // tab chosen by an extra or a URI host, because it is applied last.
        if (intent.getAction() != null) {
            if (intent.getAction().equals(ImplicitIntents.backFromTerAction(this)) ||
                    intent.getAction().equals(ImplicitIntents.ticketsAction(this)) ||
                    intent.getAction().equals(ImplicitIntents.nfcTicketsAction(this))) {
                mainActivityPresenter.openTicketScreenOnConsultTab();
            } else if (intent.getAction().equals(ImplicitIntents.homeAction(this))) {
                mainActivityPresenter.setCurrentItem(DASHBOARD_POSITION);
            }
        }
    }

    private void navigateToPointedStation(@Nullable String uic) {
        mainActivityPresenter.setCurrentItem(STATIONS_POSITION);
        // A null or empty UIC opens the around-me screen with no pointed station. The stations tab
        // is selected first either way.
        Station pointedStation = uic != null && !uic.isEmpty() ? new StationDao(this).findStationByUic(uic) : null;
        startActivity(AroundMeActivity.navigatePointedStation(this, pointedStation));
    }

    private void handleShortcutIntent(@NonNull final Intent intent) {
        final String action = intent.getAction();
        if (action == null) {
            return;
        }

        // Only the home-itinerary shortcut is handled; any other non-null action is logged and
        // ignored here.
        switch (action) {
            case "com.quavinia.fusion.ACTION_ITINERARY_HOME_FROM_SHORTCUT":
                AppMenuShortcuts.trackHomeShortcutAction();
                goToHomePlaceItinerary();
                break;

            default:
                Timber.i("Intent action (" + action + ") not handled.");
        }

    }

    /**
     * Display the station badge if it can be displayed. Otherwise hide it.
     */
    private void updateStationBadge(StationBadge stationBadge) {
        if (stationBadge != null && stationBadge.getCanDisplay()) {
            // Badges are addressed by index in the bottom navigation, not by the menu item ids of
            // the *_POSITION constants. The station badge always shows the value 1 whenever it can
            // be displayed.
            bottomNavigationView.setBadgeValueByPosition(2, 1);
        } else {
            bottomNavigationView.dismissBadge(2);
        }
    }

    /**
     * Display the alert badge with the pending notifications count if it can be displayed. Otherwise hide it.
     */
    private void updateAlertBadge(AlertBadge alertBadge) {
        if (alertBadge != null && alertBadge.getCanDisplay()) {
            // Index 4 is a bottom navigation index, not a menu id. The badge shows the pending
            // notification count.
            bottomNavigationView.setBadgeValueByPosition(4, alertBadge.getPendingNotificationCount());
        } else {
            bottomNavigationView.dismissBadge(4);
        }
    }

    @Override
    public View getSearchViewForToolbar() {
        return searchBarForToolbar;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * To display original search bar depending on the tab you are on.
     *
     * @param titleRes The title according to the current tab.
     */
    @Override
    public void handleSearchBarVisibility(final int titleRes) {
        if (getSupportActionBar() == null) {
            return;
        }
        // The dashboard tab shows an empty title and leaves the search bar visibility unchanged.
        // Every other tab gets its own title and hides the search bar.
        if (titleRes == R.string.Navigation_Drawer_Dashboard_Title) {
            getSupportActionBar().setTitle("");
        } else {
            getSupportActionBar().setTitle(titleRes);

            searchBarForToolbar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isVisibleOnScreen(final Fragment fragment) {
        return mainActivityPresenter.isSameFragmentType(fragment);
    }

    /**
     * Handles results of the Report activity (if user did create a new Report).
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh applies only when the report fragment is the current fragment. Otherwise the
        // completed report is tracked but nothing is refreshed.
        if (REQUEST_CODE_REPORT == requestCode && RESULT_OK == resultCode) {
            ReportAnalyticsTracker.trackEventSuccessReportCompleted();

            final Fragment currentFragment = getSupportFragmentManager()
                    .findFragmentById(R.id.dashboard_fragment_between_toolbar_and_bottom_navigation_view);
            if (currentFragment instanceof ReportFragment) {
                ((ReportFragment) currentFragment).refresh();
            }
        }
    }

    @Override
    public void onAddFavorite() {
        startActivity(AutocompleteActivity.navigate(this));
    }

    /**
     * Navigate to the itinerary form.
     */
    @Override
    public void onAddItinerary() {
        startActivity(AutocompleteActivity.navigate(this));
    }

    /**
     * Navigate to station view.
     */
    @Override
    public void onAddStation() {
        startActivity(SearchStationOrStopActivity.navigate(this));
    }

    @Override
    public void onAddStation(@Nullable final View originator) {
        startActivityWithScaleUp(SearchStationOrStopActivity.navigate(this), originator);
    }

    /**
     * Navigate to import ticket view.
     */
    @Override
    public void onAddTicket() {
        startActivity(ImportAndScanTicketActivity.navigate(this, ModeArgs.GENERIC, 0));
    }

    /**
     * Navigate to the "around me" activity for the given position.
     */
    @Override
    public void onAroundMeClick(final CameraPosition position) {
        ContextCompat.startActivity(this, AroundMeActivity.navigateFixedRegionAndCamera(this, position), null);
    }

    @Override
    public void onBackPressed() {
        // While the burger menu is open, the presenter is not asked to handle back. Otherwise, if
        // the presenter consumes the back press, the dashboard stays open and the screen name is
        // kept.
        if (!isBurgerMenuOpen()) {
            if (mainActivityPresenter.onBackPressed()) {
                return;
            }
        }

        // When user leaves the dashboard the previous screen name is reset
        new TrackingSharedPreferences(this).setPreviousScreenName(null);

        super.onBackPressed();
    }

    @Override
    public void onBannerCardClick() {
        String url = RemoteConfig.get(RemoteKey.BANNER_URL);
        String title = RemoteConfig.get(RemoteKey.BANNER_TITLE);
        // Nothing happens when no banner URL is configured. The title may be null when it is
        // tracked.
        if (url != null) {
            HomeAnalyticsTracker.trackBannerCardClick(title);
            // The "http" prefix also matches https, so both open in the in-app web view. Any other
            // scheme is handed to the system through ACTION_VIEW.
            if (url.startsWith("http")) {
                startActivity(WebViewActivity.navigate(this, url));
            } else {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (Exception e) {
                    // the link cannot be opened, ignore it
                }
            }
        }
    }

    /**
     * Start the chat bot
     */
    @Override
    public void onBotRequested() {

        try {
            if (PersistedFeatureFlags.INSTANCE.isEnabled(IFeatureFlags.FeatureFlag.BOT_ENABLED)) {
                BotAnalyticsTracker.trackEventBotOpened();
                startActivity(BotLauncherActivity.navigate(this, ApmReferrer.HOME_PAGE));
            } else {
                // showAllowingStateLoss lets the dialog appear even after the activity state has
                // been saved.
                AlertDialogFragment.newInstance(getString(R.string.bot_name),
                        R.drawable.ic_warning_large_dark_transparent,
                        getString(R.string.bot_deactivated),
                        R.string.dialog_ok,
                        0)
                        .showAllowingStateLoss(getSupportFragmentManager(), null);
            }
        } catch (final ActivityNotFoundException exception) {
            Toast.makeText(this, getString(R.string.Error_Speech_Not_Supported), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onCatalogRedirection(int type, @Nullable Bundle bundle) {

        // Types 0 and 1 both open the TER catalog. Type 4 and any unlisted type are ignored.
        switch (type) {
            case 0:
            case 1:
                TerUtilsKt.showCatalog(this);
                break;
            case 2:
                startActivity(AutocompleteActivity.navigate(new AutocompleteActivityBuilder.Builder(this)
                        .transportMode(TransportMode.CAB)
                        .build()));
                break;
            case 3:
                startActivity(AutocompleteActivity.navigate(new AutocompleteActivityBuilder.Builder(this)
                        .transportMode(TransportMode.VTC)
                        .build()));
                break;
            case 5:
                startActivity(MaaSNetworksListActivity.newInstance(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClickAlarm(final UrbanLine urbanLine) {
        GroupedLinesItem groupedLines = alertsBusinessService.getEnabledEditableAlertForUrbanLine(urbanLine);
        if (groupedLines != null) {
            ContextCompat.startActivity(this, EditLineAlertActivity.navigateEdit(this, groupedLines.getGroupedLineAlerts()), null);
        } else {
            ArrayList<UrbanLine> listLines = new ArrayList<>();
            listLines.add(urbanLine);
            ContextCompat.startActivity(this, EditLineAlertActivity.navigateNew(this, listLines), null);
        }
    }

    /**
     * The bot receiver registered in onCreate is removed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(botReceiver);
    }

    @Override
    public void onDetailTerClicked(final RegionInfo region, final String regionName) {
        startActivity(TrafficInfoRegionalDetailActivity.navigate(this, region, regionName));
    }

    @Override
    public void onDetailTransilienDisruptionClicked(final List<TransilienDisruptionDetail> disruptions,
                                                    final List<CommunityAlertDisruption> communityAlerts) {
        startActivity(TrafficInfoDisruptionListActivity.navigateTransilien(this, null, null, disruptions, communityAlerts));
    }

    @Override
    public void onDisplayAlternativeSuggestion(final Itinerary itinerary) {
        startActivity(ItinerarySearchActivity.navigateForAlternativeSuggestion(this, itinerary));
    }

    /**
     * Navigate to the station board of the step origin, filtered on the step line and destination.
     */
    @Override
    public void onDisplayNextDepartureSuggestion(final ItineraryStep itineraryStep) {
        // Returns silently when there is no step or when the origin UIC matches no known station.
        if (itineraryStep == null) {
            return;
        }
        final String originUic = itineraryStep.origin.uic;
        final Location destination = itineraryStep.destination;
        final String destinationUic = destination.uic;
        final String destinationLabel = destination.label;
        final String line = itineraryStep.transportationInfo.line;
        final Station station = new StationDao(this).findStationByUic(originUic);
        if (station == null) {
            return;
        }
        startActivity(StationBoardsActivity.navigate(this, station, CardAnimationType.LEFT, false, line,
                destinationUic, destinationLabel, true));
    }

    @Override
    public void onDoCall3117() {
        AnalyticsTracker.trackAction(Category.Urgence, Action.Appel, Label.None);
        startActivity(Intents.dialer("3117"));
    }

    @Override
    public void onDoSMS31117() {
        AnalyticsTracker.trackAction(Category.Urgence, Action.SMS, Label.None);
        startActivity(Intents.sms("31177"));
    }

    @Override
    public void onDrawerClosed(boolean isManualClick) {
        // the debounce listener is needed in order to prevent multiple tracking for the same UI action
        debounceListener.onNewValue(() -> {
            CrossAnalyticsTracker.trackCloseEventBurgerMenu(Action.EVENT_ACTION_BURGER_MENU, isManualClick);
            return Unit.INSTANCE;
        });

    }


    @Override
    public void onDrawerOpen() {
        Action currentAction = mainActivityPresenter.getCurrentAction();
        // Nothing is tracked when the presenter has no current action.
        if (currentAction != null) {
            AnalyticsTracker.trackAction(Category.Burger_Menu, currentAction, Label.EVENT_LABEL_SHOW_BURGER_MENU);
        }
    }

    @Override
    public void onDuplicateItinerary(@NonNull final ItineraryCard itineraryCard,
                                     @NonNull final AutocompleteProposal originProposal) {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Dupliquer, Label.None);
        startActivity(ItinerarySearchActivity.navigateDuplicate(this, itineraryCard, originProposal));
    }

    @Override
    public void onEditItineraryRepeats(ItineraryCard itineraryCard) {
        startActivity(ItineraryRepeatsActivity.navigate(this, itineraryCard.getDBId(), itineraryCard.getServerId()));
    }

    @Override
    public void onFidConnected(final UserFidInformation userFidInformation, final DematInfo dematInfo, final List<Permission> disableReason) {
        fidService.setUserFidInformation(userFidInformation, true);
        fidService.setDematInfo(dematInfo);
    }

    @Override
    public void onFidConnectionError(final String error) {
    }

    @Override
    public void onGLZoneInfoClicked(final GLZoneInfo gLZoneInfo) {
        ContextCompat.startActivity(this, TrafficInfoNationalDetailActivity.navigate(this, gLZoneInfo), null);
    }

    @Override
    public void onGlobalDataChanged(@Nullable UserDataEventBus.DataType dataType) {
        displayBadgeAlerts();
        displayBadgeStations();
    }

    @Override
    public void onUnitDataItemChanged(UserDataEventBus.DataType dataType, long dbId, @Nullable String serverUid) {
    }

    @Override
    public void onGoToPlaceItinerary(final AutocompleteProposal originProposal, final FavoritePlace place) {
        //Home and workplace case
        if (FavoritePlacesBusinessService.getInstance().isUserPlaces(place)) {
            // Home and work places are delegated to the proposal overload, which tracks Afficher.
            // Other places track Afficher_CAD here, so exactly one event is sent either way.
            onGoToPlaceItinerary(originProposal, place.proposal);
        } else {
            AnalyticsTracker.trackAction(Category.Quick_Itineraries, Action.Afficher_CAD, Label.None);
            startActivity(ItinerarySearchActivity.navigateDefault(this, originProposal, place.proposal));
        }
    }

    @Override
    public void onGoToPlaceItinerary(final AutocompleteProposal originProposal, final AutocompleteProposal placeProposal) {
        AnalyticsTracker.trackAction(Category.Quick_Itineraries, Action.Afficher, Label.None);
        startActivity(ItinerarySearchActivity.navigateDefault(this, originProposal, placeProposal));
    }

    @Override
    public void onGoToPlaceItineraryWithDate(final Date date, final AutocompleteProposal originProposal, final AutocompleteProposal placeProposal) {
        AnalyticsTracker.trackAction(Category.Quick_Itineraries, Action.Afficher, Label.None);
        startActivity(ItinerarySearchActivity.navigateDefault(this, date, originProposal, placeProposal));
    }

    @Override
    public void onGotoTrafficAlerts() {
        startActivity(AlertsActivity.navigate(this));
    }

    @Override
    public void onGotoTravelsConfig(final boolean withClickNoTravels) {
        startActivity(ListNotifiableTravelsActivity.navigate(this));
    }

    @Override
    public void onModifyItinerary(@NonNull final ItineraryCard itineraryCard,
                                  @NonNull final AutocompleteProposal originProposal) {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Alternatives, Label.None);
        startActivity(ItinerarySearchActivity.navigateModify(this, itineraryCard, originProposal));
    }

    /**
     * Handle new intents, and reload the stations screen if asked.
     */
    @Override
    protected void onNewIntent(@NonNull final Intent intent) {
        super.onNewIntent(intent);
        // A new intent goes through the same deferred deep-link handling as the launch intent.
        // Shortcut actions and the burger menu extra are not handled here.
        deferIntentProcessing(intent);
        // Stations are reloaded only if the stations fragment is the one currently shown; the
        // extra is ignored on any other tab.
        if (intent.getBooleanExtra(EXTRA_RELOAD_STATIONS, false)) {
            final Fragment currentFragment = getSupportFragmentManager()
                    .findFragmentById(R.id.dashboard_fragment_between_toolbar_and_bottom_navigation_view);
            if (currentFragment instanceof StationsFragment)
                ((StationsFragment) currentFragment).refresh();
        }
    }

    /**
     * Defer the intent handling to a later iteration of the main thread message loop.
     */
    private void deferIntentProcessing(@NonNull final Intent intent) {
        // Runs processIntent on a later pass of the main thread message loop, after the current
        // lifecycle call has returned. Callers rely on this ordering, so calling processIntent
        // directly here would let later synchronous navigation override the deep link.
        new Handler().post(() -> processIntent(intent));
    }

    private void processIntent(Intent intent) {
        handleDeepLink(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        userDataClient.disconnect();
    }

    /**
     * Navigate to the "around me" screen with the given point where in pointed.
     */
    @Override
    public void onPoiClicked(final PoiMarker poiMarker) {
        ContextCompat.startActivity(this, AroundMeActivity.navigateFixedPoiMarker(this, poiMarker), null);
    }

    /**
     * Ter order
     */
    @Override
    public void onProofTerClicked(TEROrder terOrder) {
        TerAnalyticsTracker.trackActionProofTERButton();
        // Only the first ticket of the order is used. With no tickets list, the ticket id sent to
        // TER is null, but the travel type is still computed from the order.
        TERTicket ticket = terOrder.tickets == null ? null : terOrder.tickets.get(0);
        TravelData travelData = new TravelData(
                terOrder.ref.refDossier,
                terOrder.ref.holderName,
                terOrder.travelId,
                ticket == null ? null : ticket.id,
                TerUtilsKt.getTravelType(ticket, terOrder));

        Ter.requestJustification(this, travelData);
    }

    @Override
    public void onReconnection(final String fidNumber, final String password) {
        final String TAG_CONNECT_FID = "TAG_CONNECT_FID";
        // The FID number and password are passed to the connection dialog, which is shown under a
        // fixed tag.
        FidConnectionDialogFragment fragment = FidConnectionDialogFragment.newInstance(fidNumber, password);
        fragment.show(getSupportFragmentManager(), TAG_CONNECT_FID);
    }

    @Override
    public void onReconnectionDismissed() {
        fidService.setExpirationPopupDismissed(true);
    }

    @Override
    public void onRedirectTrafficInfoGLZoneInfo() {
        startActivity(TrafficInfoActivity.navigateToNational(this));
    }

    @Override
    public void onRedirectTrafficInfoRegion() {
        ContextCompat.startActivity(this, TrafficInfoActivity.navigateToRegion(this), null);
    }

    @Override
    public void onRefundTerClicked(TEROrder terOrder) {
        TerAnalyticsTracker.trackActionRefundTERButton();
        // Same rule as onProofTerClicked: only the first ticket is used, and its id is null when
        // there is no tickets list.
        TERTicket ticket = terOrder.tickets == null ? null : terOrder.tickets.get(0);
        TravelData travelData = new TravelData(
                terOrder.ref.refDossier,
                terOrder.ref.holderName,
                terOrder.travelId,
                ticket == null ? null : ticket.id,
                TerUtilsKt.getTravelType(ticket, terOrder));

        Ter.refundItinerary(this, travelData);
    }

    @Override
    public void onRegionPdfSelected(final String pdf) {
        startActivity(Intents.web(this, pdf));
    }

    @Override
    public void onReportButtonClicked() {
        ReportAnalyticsTracker.trackEventMakeReport();
        openGeneralReport();
    }

    @Override
    public void onRequestCall3117() {
        AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_TRACK_3117, Action.Dashboard, Label.CLICK_LOGO);
        Disclaim3117Dialog.newInstance().show(getSupportFragmentManager(), "3117_DISCLAIM");
    }

    @Override
    public void onRestoreInstanceState(final Bundle savedInstanceState) {
        // The tab is restored before super so that the presenter has selected it before fragments
        // restore their own state. The key is only present if onSaveInstanceState ran.
        if ((savedInstanceState != null) && savedInstanceState.containsKey(CURRENT_POSITION_BOTTOM_VIEW)) {
            mainActivityPresenter.setCurrentItem(savedInstanceState.getInt(CURRENT_POSITION_BOTTOM_VIEW));
        }

        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BatchUtils.displayPendingBatchMessages(this);
        mainActivityPresenter.onSafeScreenShown(mainActivityPresenter.getCurrentScreenName());
        // Only NOTIFICATION data changes are listened to. Listening is active between onResume and
        // onPause, where disconnect is called, and each change reloads both badges through
        // onGlobalDataChanged.
        userDataClient.connect(this, EnumSet.of(UserDataEventBus.DataType.NOTIFICATION));
        refreshOscarUser();
    }

    private void refreshOscarUser() {
        ConnectFidPrefs connectFidPrefs = new ConnectFidPrefs(this);
        if (OAuthHelper.isConnectedToConnect(this) &&
                RemoteConfig.getBoolean(RemoteKey.REFRESH_OSCAR_USER) &&
                connectFidPrefs.shouldRefreshDataForOscar()) {
            // This is a one-shot refresh: the flag is cleared right after loading, so later
            // resumes skip it until it is set again.
            connectViewModel.loadUser(this, true);
            connectFidPrefs.disableRefreshDataForOscar();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // The saved value is a menu item id. It is read back in onRestoreInstanceState and passed
        // to setCurrentItem.
        outState.putInt(CURRENT_POSITION_BOTTOM_VIEW, mainActivityPresenter.getCurrentItemId());
        super.onSaveInstanceState(outState);
    }

    /**
     * Navigate to the scan ticket screen.
     */
    @Override
    public void onScanTicket(final View originator) {
        startActivityWithScaleUp(ImportAndScanTicketActivity.navigate(this, ModeArgs.GENERIC, 1), originator);
    }

    @Override
    public void onScreenShown(final ScreenName screenName) {
        final Dimensions dimensions = getDimensions();

        if (screenName == ScreenName.DashBoard) {
            // Counting the configured dashboard items reads stored data, so the page is tracked on
            // the disk IO executor. The dimensions are built here on the calling thread and passed
            // in.
            AppExecutors.runOnDiskIO(() -> trackDashboardPage(dimensions, screenName));
        } else if (screenName != ScreenName.SIGNALER) {
            AnalyticsTracker.trackPage(screenName, null, getDimensions());
        }
    }

    private void trackDashboardPage(final Dimensions dimensions, final ScreenName screenName) {
        final Dimensions dashboardDimensions = new Dimensions();
        // The dimensions are copied into a new object, so adding UserCustomModules does not change
        // the caller's dimensions.
        dashboardDimensions.putAll(dimensions);
        dashboardDimensions.put(DimensionKey.UserCustomModules,
                String.valueOf(new DashBoardBusinessService().configuredDashboardItemsCount(DashBoardActivity.this)));
        AnalyticsTracker.trackPage(screenName, null, dashboardDimensions);
    }

    @Override
    public void onSelectTrafficInfoLine() {
        startActivity(TrafficInfoSelectLinesActivity.navigate(this));
    }

    @Override
    public void onShowDefaultCrisis() {
        ContextCompat.startActivity(this, CrisisActivity.navigate(this), null);
    }

    @Override
    public void onShowDisruptionDetails(final TransportationInfo transportationInfo, final String destinationStationName,
                                        final List<Disruption> disruptions, final List<UserReport> reports) {
        final StepDisruptions stepDisruptions = new StepDisruptions(transportationInfo, disruptions, null, reports);
        startActivity(DisruptionEntitiesListActivity.navigate(this, destinationStationName, stepDisruptions));
    }

    @Override
    public void onShowDisruptionDetails(@NonNull Disruption disruption) {
        final StepDisruptions stepDisruptions = new StepDisruptions(null,
                Collections.singletonList(disruption), null, null);
        startActivity(DisruptionEntitiesListActivity.navigate(this, null, stepDisruptions));
    }

    @Override
    public void onShowFavorite(final View originator, final FavoriteCard favoriteCard) {
        // navigate to itinerary view
        ContextExtensionsKt.startActivityWithScaleUp(this, FavoriteJourneyActivity.navigate(this, favoriteCard.getJourney(), favoriteCard.isSuggestedItinerary()), originator);
    }

    @Override
    public void onShowFavoritePlaces() {
        startActivity(FavoritePlacesActivity.navigateEditPlaces(this));
    }

    @Override
    public void onShowItinerary(final ItinerariesFragment itinerariesFragment,
                                @Nullable final View originator,
                                final ItineraryCard itineraryCard) {
        startActivityWithScaleUp(Intents.showItineraryCard(this, itineraryCard, true), originator);
    }

    @Override
    public void onShowItinerary(final ItineraryCard itineraryCard, final View originator) {
        ContextExtensionsKt.startActivityWithScaleUp(this, Intents.showItineraryCard(this, itineraryCard, true), originator);
    }

    @Override
    public void onShowFavorites() {
        startActivity(ItinerariesActivity.navigate(this, "TAG_ITINERARIES_FAVORITES"));
    }

    /**
     * Navigate to the planned itineraries screen.
     */
    @Override
    public void onShowItineraries() {
        startActivity(ItinerariesActivity.navigate(this, "TAG_ITINERARIES_PLANNED"));
    }

    @Override
    public void onShowMaasTickets(MaasOrderResponse order) {
        startActivity(MaasTicketsActivity.navigate(this, order));
    }

    @Override
    public void onShowPnrsNotFound(List<String> pnrs) {
        startActivity(PnrsNotFoundActivity.navigate(this, pnrs));
    }

    /**
     * Open the screen matching the type of the received push.
     */
    @Override
    public void onShowScreenFromPush(PushInfoViewModel.PushType pushType, Bundle bundle) {
        switch (pushType) {
            case NEW_DEMAT_INFO:
            case NEW_FID_STATUS:
            case IMPORT_FID:
                startActivity(FidActivity.navigate(this));
                break;
            case TGVMAX_CARD_EXPIRED:
                // The TGV_JEUNE remote flag selects which card screen handles the expiry push.
                if (RemoteConfig.getBoolean(RemoteKey.TGV_JEUNE)) {
                    startActivity(MaxJeuneActivity.navigate(this));
                } else {
                    startActivity(TGVMaxActivity.navigate(this));
                }
                break;
            case NEW_FID_DVS:
                final List<OrderItineraryCard> newOrderCards = new OrderBusinessService().getNewOrderCards();
                // Exactly one new order card opens that itinerary directly; zero or several new
                // cards open the tickets consult tab instead.
                if (newOrderCards.size() == 1) {
                    startActivity(Intents.showItineraryCard(this, newOrderCards.get(0), true));
                } else {
                    mainActivityPresenter.openTicketScreenOnConsultTab();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowSetUp(final Fragment dashBoardFragment, final int requestCode) {
        startActivityFromFragment(dashBoardFragment, Intents.dashboardSetup(this), requestCode);
    }

    /**
     * Navigate to the station boards screen for the given station.
     */
    @Override
    public void onShowStation(@NonNull final Station station) {
        startActivity(StationBoardsActivity.navigate(this, station, CardAnimationType.ABOVE, true));
    }

    @Override
    public void onShowStations() {
        mainActivityPresenter.setCurrentItem(STATIONS_POSITION);
    }

    @Override
    public void onShowTerTickets(final TEROrder itineraries) {
        startActivity(TerTicketsActivity.navigate(this, itineraries));
    }

    @Override
    public void onShowTickets(final ArrayList<PassengersData> passengersDataList) {
        // Only the first PassengersData of the list is shown, starting at index 0.
        final PassengersData passengersData = passengersDataList.get(0);
        startActivity(ShowBarcodeActivity.navigate(this, passengersData.step, passengersData.passengerDataList, 0, null, null));
    }

    @Override
    public void onShowTickets(final Order order, final boolean isDeparture, final String stepId) {
        final PassengersData passengersData = OrderBusinessService.getPassengersDataByStep(order, isDeparture, stepId);
        // No barcode screen opens when the order has no passenger data for this step and
        // direction.
        if (passengersData == null) {
            return;
        }

        final Intent intent = ShowBarcodeActivity.navigate(this, passengersData.step, passengersData.passengerDataList, 0, order.source,
                new ItineraryBusinessService().getFaresByStep(order.fares, passengersData.step));

        startActivity(intent);
    }

    @Override
    public void onShowTransilienCrisis() {
        ContextCompat.startActivity(this, TransilienCrisisActivity.navigate(this), null);
    }

    @Override
    public void onShowVtcInProgress(@NonNull MaasOrderResponse order) {
        startActivity(VtcInProgressActivity.Companion.navigate(this, order));
    }

    /**
     * Navigate to the station board activity for the given station.
     */
    @Override
    public void onStationClicked(@NonNull final Station station, @Nullable final View originator) {
        // Clicks on stops that are not train stations are ignored.
        if (station.isTrainStation())
            startActivityWithScaleUp(StationBoardsActivity.navigate(this, station, null, true), originator);
    }

    @Override
    public void onTerFaqRedirection() {
        PartnerView.Model.TER ter = new PartnerView.Model.TER();
        ter.showFaq(this);
    }

    @Override
    public void onTransparentHeaderAsked() {
        // The toolbar, the status bar and the up indicator are switched together;
        // onWhiteHeaderAsked is the reverse.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        ViewUtils.transparentStatusBar(this);
        updateHomeAsUpIndicator(false);
    }

    @Override
    public void onWhiteHeaderAsked() {
        toolbar.setBackgroundColor(Color.WHITE);
        ViewUtils.whiteStatusBar(this);
        updateHomeAsUpIndicator(true);
    }

    @Override
    public void openGeneralReport() {
        BotLauncherActivity.navigateGeneralReport(this, ApmReferrer.HOME_PAGE);
    }

    @Override
    public void displayPlaceholderBelowToolbar(boolean visibility) {
    }

    private NfcUtils nfcUtils;

    private void goToHomePlaceItinerary() {
        final AutocompleteProposal origin = LocationUtils.makeMyLocationProposal(DashBoardActivity.this);
        final FavoritePlace homeFavoritePlace = FavoritePlacesBusinessService.getInstance().getCurrentHome();

        // A null origin, for example when no location proposal can be made, shows the error toast
        // instead of starting a search.
        if (origin != null && homeFavoritePlace.proposal != null) {
            onGoToPlaceItinerary(origin, homeFavoritePlace);
        } else {
            Toast.makeText(this, getString(R.string.Error_Provide_Itinerary_From_Train), Toast.LENGTH_LONG).show();
        }
    }

    private void trackCampaignFromIntent() {
        final Intent intent = getIntent();
        final String intentDataString = intent.getDataString();

        if (intentDataString != null) {
            final Uri intentUri = Uri.parse(intentDataString);
            // Campaign tracking happens only when utm_source is not blank. It reads the launch
            // intent only; intents delivered later to onNewIntent are not tracked.
            if (StringUtils.isNotBlank(intentUri.getQueryParameter("utm_source"))) {
                AnalyticsTracker.trackCampaignUrl(ScreenName.DashBoard, intentUri);
            }
        }
    }

    /**
     * Launch the Mon Transilien import screen after a delay if it should be shown at launch.
     */
    private boolean showMonTransilienImportAtLaunch() {
        final MonTransilienService monTransilienService = new MonTransilienService(this);

        if (monTransilienService.shouldShowMonTransilienImportAtLaunch()) {
            // The import screen opens 600 ms after launch rather than at once. The return value is
            // only used for logging in onCreate.
            new Handler().postDelayed(this::navigateMonTransilienImport, 600);
            return true;
        }
        return false;
    }

    private void navigateMonTransilienImport() {
        startActivity(MonTransilienImportActivity.navigate(DashBoardActivity.this));
    }

    private void handleTacDeepLink() {
        final Uri uri = getIntent().getData();
        // The TAC deep link matches either on the host or on the path "/correspondencebreak". The
        // token is stored only when it is not blank.
        if (uri != null && ("correspondencebreak".equals(uri.getHost()) ||
                "/correspondencebreak".equals(uri.getPath()))) {

            TacAnalyticsTracker.trackActionDeeplinkTac(Label.EVENT_LABEL_DEEPLINK_TAC_OPENED);
            mainActivityPresenter.openTicketScreenOnConsultTab();
            final String tacToken = uri.getQueryParameter("tokenId");
            if (StringUtils.isNotBlank(tacToken)) {
                new TacSharedPreferences(this).openFromDeepLink(tacToken);
            }
        }
    }

    private void onFirebaseFlagUpdated(Void result) {
        updateBottomMenu();
    }

    private void onBackFlagUpdated(Object o) {
        updateBottomMenu();
    }


    private void updateBottomMenu() {
        // Report menu item is only visible when the bot is enabled
        bottomNavigationView.toggleItemVisibility(R.id.report, BotUtils.isBotEnabled());
        bottomNavigationView.changeItemTitle(R.id.tickets,
                getString(AssistantLightFeatureFlags.isAssistantLightEnabled() ? R.string.Tickets_Consult_Title
                : R.string.Common_Purchases_Word));
    }


    private void cleanExpiredSuggestionsAsync() {
        // Runs off the main thread. Station suggestions are deleted before itinerary suggestions.
        AsyncTask.execute(DashBoardActivity::deleteExpiredSuggestions);
    }

    private static void deleteExpiredSuggestions() {
        new SuggestedStationBusinessService().deleteExpiredSuggestedStations();
        new SuggestedItineraryBusinessService().deleteExpiredSuggestedItineraries();
    }

    private static final String EXTRA_SHOW_BURGER_MENU = "EXTRA_SHOW_BURGER_MENU";

    private void handleBurgerMenuExtra(Intent intent) {
        // If the intent has extra field to launch the burger menu, display it immediately
        if (intent.getBooleanExtra(EXTRA_SHOW_BURGER_MENU, false)) {
            showBurgerMenu();
        }
    }

    private void showUpgradePopup(CheckVersionUpgradeViewModel.ViewState viewState) {
        Integer drawableId = R.drawable.ic_incitation_popup_image;
        // The view states are compared by identity with their singleton INSTANCE, so any other
        // state shows no popup.
        if (viewState == CheckVersionUpgradeViewModel.ViewState.ShowRecommendedUpgradePopup.INSTANCE) {
            popupDialog = new CustomPopupDialog(this, getString(R.string.recommended_update_version_title), getString(R.string.recommended_update_version_description), drawableId, getString(R.string.error_update_button), getString(R.string.error_next_time_button), false, this::onUpgradeNowClicked, this::onUpgradeLaterClicked);
            popupDialog.show();
            CheckVersionUpgradeAnalyticsTracker.trackCheckVersionRecommendedPopupDisplayed();
        } else if (viewState == CheckVersionUpgradeViewModel.ViewState.ShowForcedUpgradePopup.INSTANCE) {
            // The forced popup has no secondary button or action, so the user is only offered the
            // store.
            popupDialog = new CustomPopupDialog(this, getString(R.string.error_update_version_title), getString(R.string.error_update_version_description), drawableId, getString(R.string.error_update_button), null, false, this::onForcedUpgradeClicked, null);
            popupDialog.show();
            CheckVersionUpgradeAnalyticsTracker.trackCheckVersionUpgradePopupDisplayed();
        }
    }

    private void onUpgradeNowClicked(View view) {
        StoreUtil.redirectToStore(this);
        // Both buttons of the recommended popup record the display. The forced popup never records
        // it.
        checkVersionViewModel.saveLastDisplayRecommendedUpgradePopup();
        CheckVersionUpgradeAnalyticsTracker.trackCheckVersionShouldUpgradeButtonClicked();
    }

    private void onUpgradeLaterClicked(View view) {
        // popupDialog holds the most recently shown popup, and that is the one dismissed here.
        popupDialog.dismiss();
        checkVersionViewModel.saveLastDisplayRecommendedUpgradePopup();
        CheckVersionUpgradeAnalyticsTracker.trackCheckVersionUpgradeLaterButtonClicked();
    }

    private void onForcedUpgradeClicked(View view) {
        StoreUtil.redirectToStore(this);
        CheckVersionUpgradeAnalyticsTracker.trackCheckVersionMustUpgradeButtonClicked();
    }
}
