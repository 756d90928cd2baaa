package com.quavinia.fusion.feature.dashboard.ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.listener.DebounceListener;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.component.CustomBottomNavigationView;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.AssistantLightFeatureFlags;
import com.quavinia.fusion.feature.connect.ui.fragment.Refreshable;
import com.quavinia.fusion.feature.notification.ui.NotificationFragment;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;
import com.quavinia.fusion.feature.station.business.SuggestedStationBusinessService;
import com.quavinia.fusion.feature.station.ui.stationboard.StationsFragment;
import com.quavinia.fusion.feature.travels.tickets.TicketsFragment;
import com.quavinia.fusion.feature.travels.tickets.business.TicketsBusinessService;
import com.quavinia.fusion.feature.user.sharedpreference.UserPrefs;
import com.quavinia.fusion.feature.waze.ui.ReportFragment;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Drives the bottom navigation: each tab selection swaps the fragment shown for that tab, saves
 * the selection, marks stations or alerts as read, and reports the screen to the listener and to
 * analytics.
 */
public class MainActivityPresenter implements BottomNavigationView.OnNavigationItemSelectedListener
        , BottomNavigationView.OnNavigationItemReselectedListener {

    public interface Listener {
        void onScreenShown(@Nullable ScreenName screenName);

        void openGeneralReport();

    }

    private final CustomBottomNavigationView bottomNavigation;

    private Listener listener;

    private FragmentManager fragmentManager;

    private int fragmentContainerId;

    /**
     * Lets the very first selection show a fragment even though its id already matches the id the
     * view reports as selected.
     */
    private boolean initialSelection = true;

    DebounceListener debounceListener = new DebounceListener();

    public MainActivityPresenter(CustomBottomNavigationView bottomNavigationView, FragmentManager fragmentManager, Listener listener) {
        this.bottomNavigation = bottomNavigationView;
        // Only the selection listener is registered here.
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        this.listener = listener;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Ids not listed here fall back to a new dashboard fragment.
     */
    private Fragment createFragment(int menuItemId) {
        switch (menuItemId) {
            case R.id.stations:
                return StationsFragment.newInstance(true);
            case R.id.report:
                return ReportFragment.newInstance();
            case R.id.alerts:
                return NotificationFragment.newInstance();
            case R.id.home:
                return DashBoardFragment.newInstance();
            case R.id.tickets:
                return TicketsFragment.newInstance();
        }
        return DashBoardFragment.newInstance();
    }

    @Nullable
    private Action getActionForMenuItem(@Nullable MenuItem menuItem) {
        // A null item gives a null action without logging.
        if (menuItem == null) return null;

        Action action = null;

        switch (menuItem.getItemId()) {
            case R.id.stations:
                action = Action.EVENT_ACTION_STATIONS;
                break;
            case R.id.report:
                action = Action.EVENT_ACTION_REPORT;
                break;
            case R.id.alerts:
                action = Action.EVENT_ACTION_ALERTS;
                break;
            case R.id.home:
                action = Action.Dashboard;
                break;
            case R.id.tickets:
                action = Action.EVENT_ACTION_TICKETS;
                break;
            default:
                Timber.wtf("Unknown position for tracking");
        }

        return action;
    }

    public int getCurrentItemId() {
        return this.bottomNavigation.getSelectedItemId();
    }

    @Nullable
    public MenuItem getCurrentMenuItemId() {
        return this.bottomNavigation.getMenu().findItem(getCurrentItemId());
    }

    @Nullable
    public Action getCurrentAction() {
        return getActionForMenuItem(getCurrentMenuItemId());
    }

    @Nullable
    public ScreenName getCurrentScreenName() {
        return getScreenName(getCurrentMenuItemId());
    }

    @Nullable
    public ScreenName getScreenName(@Nullable MenuItem menuItem) {
        if (menuItem == null) return null;

        ScreenName screenName = null;

        switch (menuItem.getItemId()) {
            case R.id.stations:
                screenName = ScreenName.Vue_Ensemble_Gares;
                break;
            case R.id.report:
                screenName = ScreenName.SIGNALER;
                break;
            case R.id.alerts:
                screenName = ScreenName.Alertes;
                break;
            case R.id.home:
                screenName = ScreenName.DashBoard;
                break;
            case R.id.tickets:
                screenName = ScreenName.Vue_Ensemble_Tickets;
                break;
            default:
                Timber.wtf("Unknown position for tracking");
        }

        return screenName;
    }

    private void dismissStationsBadge() {
        this.bottomNavigation.dismissBadge(2);
    }

    private void dismissAlertsBadge() {
        this.bottomNavigation.dismissBadge(4);
    }

    /**
     * Runs on the disk IO thread (see persistSelectionAsync). Badge dismissal touches the view, so
     * it is posted back to the main thread. Only the stations and alerts tabs mark their content
     * as read. Every tab id is saved as the current selection.
     */
    private void persistSelectionAndMarkRead(int menuItemId) {
        UserPrefs userPrefs = new UserPrefs(MainApplication.getInstance());

        switch (menuItemId) {
            case R.id.stations: {
                new SuggestedStationBusinessService().readSuggestedStationNotifications();
                AppExecutors.runOnMainThread(this::dismissStationsBadge);
                break;
            }
            case R.id.alerts: {
                new NotificationsHistoryBusinessService().readAllNotifications();
                AppExecutors.runOnMainThread(this::dismissAlertsBadge);
                break;
            }
        }

        userPrefs.setUserDashboardCurrentSelectedFragment(menuItemId);
    }

    /**
     * Compares the fragment currently in the active container by class name, so two instances of
     * the same class count as the same type.
     */
    boolean isSameFragmentType(Fragment fragment) {
        Fragment currentFragment = this.fragmentManager.findFragmentById(this.fragmentContainerId);
        return currentFragment != null && currentFragment.getClass().toString().equals(fragment.getClass().toString());
    }

    /**
     * Returns false on the home tab so the caller can apply the default back behaviour. On any
     * other tab it switches to home and consumes the press.
     */
    public boolean onBackPressed() {
        if (this.bottomNavigation.getSelectedItemId() == R.id.home) {
            return false;
        }
        setCurrentItem(R.id.home);
        return true;
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem menuItem) {
        selectMenuItem(menuItem, true);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        selectMenuItem(menuItem, true);
        return true;
    }

    public void onSafeScreenShown(ScreenName screenName) {
        debounceListener.onNewValue(() -> notifyScreenShown(screenName));
    }

    public void openTicketScreenOnBuyTab() {
        TicketsBusinessService ticketsBusinessService = TicketsBusinessService.getInstance();
        ticketsBusinessService.setLastTicketsTabSelected("MY_TICKETS_CATALOG");
        // When the assistant light flag is on, the buy tab request lands on home instead of the
        // tickets tab.
        setCurrentItem(AssistantLightFeatureFlags.isAssistantLightEnabled() ? R.id.home : R.id.tickets);
    }

    public void openTicketScreenOnConsultTab() {
        openTicketScreenOnConsultTab(null);
    }

    public void openTicketScreenOnConsultTab(@Nullable String type) {
        TicketsBusinessService ticketsBusinessService = TicketsBusinessService.getInstance();
        ticketsBusinessService.setLastTicketsTabSelected("MY_TICKET_WALLET");

        // The ticket type sub-tab is stored only when a type is given and the assistant light flag
        // is off.
        if (type != null && !AssistantLightFeatureFlags.isAssistantLightEnabled()) {
            ticketsBusinessService.setLastTicketsTypeTabSelected(type);
        }

        setCurrentItem(R.id.tickets);
    }

    /**
     * Ids not present in the menu are ignored. selectMenuItem does nothing when the id is already
     * current and this is not the first selection, so a selection already handled by the view's
     * listener is not applied twice. Calls from here are not tracked as tab bar taps.
     */
    public void setCurrentItem(int menuItemId) {
        MenuItem menuItem = this.bottomNavigation.getMenu().findItem(menuItemId);
        if (menuItem != null) {
            this.bottomNavigation.setSelectedItemId(menuItemId);
            selectMenuItem(menuItem, false);
        }
    }

    private void persistSelectionAsync(int menuItemId) {
        AppExecutors.runOnDiskIO(() -> persistSelectionAndMarkRead(menuItemId));
    }

    private void selectMenuItem(MenuItem menuItem, boolean isTrackingNeeded) {
        // Selecting the tab that is already current does nothing, except for the first selection.
        if (menuItem.getItemId() != getCurrentItemId() || initialSelection) {
            Fragment fragment = showFragmentForItem(menuItem.getItemId());
            if (fragment instanceof Refreshable) {
                Refreshable r = (Refreshable) fragment;
                r.refresh();
            }

            this.initialSelection = false;

            Label label = null;
            switch (menuItem.getItemId()) {
                case R.id.tickets:
                    label = Label.TabBarTicketsScreen;
                    break;
                case R.id.report:
                    label = Label.TabBarReportScreen;
                    // The report tab also asks the listener to open the general report each time
                    // it is selected.
                    this.listener.openGeneralReport();
                    break;
                case R.id.home:
                    label = Label.TabBarDashboardScreen;
                    break;
                case R.id.alerts:
                    label = Label.TabBarAlertScreen;
                    break;
                case R.id.stations:
                    label = Label.TabBarStationsScreen;
                    break;
                default:
                    Timber.wtf("Unknown position for tracking");
            }

            // Tab bar tracking is sent only for user taps, which come through the listener
            // callbacks. Programmatic selections are not tracked.
            if (label != null && isTrackingNeeded) {
                AnalyticsTracker.trackAction(Category.TabBar, Action.Afficher, label);
            }

            // notify the shown screen through the debounce listener
            onSafeScreenShown(getScreenName(menuItem));
        }

    }

    /**
     * The dashboard uses a container that starts at the top of the screen, while other tabs use
     * one below the toolbar. Whatever sits in the other container is removed so only one tab
     * fragment stays visible. fragmentContainerId is updated so that isSameFragmentType looks in
     * the container now in use.
     */
    private void replaceFragment(Fragment fragment, String tag) {
        int currentFragmentContainerId;
        int fragmentToBeRemovedId;
        if (fragment instanceof DashBoardFragment) {
            currentFragmentContainerId = R.id.dashboard_fragment_between_screen_top_and_bottom_navigation_view;
            fragmentToBeRemovedId = R.id.dashboard_fragment_between_toolbar_and_bottom_navigation_view;
        } else {
            currentFragmentContainerId = R.id.dashboard_fragment_between_toolbar_and_bottom_navigation_view;
            fragmentToBeRemovedId = R.id.dashboard_fragment_between_screen_top_and_bottom_navigation_view;
        }

        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        Fragment oldFragment = this.fragmentManager.findFragmentById(fragmentToBeRemovedId);
        if (oldFragment != null) {
            transaction.remove(oldFragment);
        }
        this.fragmentContainerId = currentFragmentContainerId;
        // The commit is synchronous, so the fragment is attached before selectMenuItem calls
        // refresh() on it. Allowing state loss avoids an exception when this runs after the
        // activity state has been saved.
        transaction.replace(currentFragmentContainerId, fragment, tag).commitNowAllowingStateLoss();

    }

    /**
     * @return the displayed fragment.
     */
    private Fragment showFragmentForItem(int menuItemId) {
        // The tag embeds the menu item id, so an existing fragment for a tab is found and reused
        // instead of being recreated.
        String tag = "TAG_MAIN_ACTIVITY_FRAGMENT-" + menuItemId;

        Fragment fragment = this.fragmentManager.findFragmentByTag(tag);

        // Saving and read-marking start on the disk thread before the fragment is swapped, and
        // they do not wait for it.
        persistSelectionAsync(menuItemId);

        if (fragment == null) {
            // let's create the new fragment
            fragment = createFragment(menuItemId);
        }

        replaceFragment(fragment, tag);

        return fragment;
    }

    /**
     * Returns Unit because the debounce listener takes a Kotlin function.
     */
    private Unit notifyScreenShown(ScreenName screenName) {
        this.listener.onScreenShown(screenName);
        return Unit.INSTANCE;
    }
}
