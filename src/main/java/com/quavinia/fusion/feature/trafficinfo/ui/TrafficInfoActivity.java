package com.quavinia.fusion.feature.trafficinfo.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.common.extension.ViewExtensionsKt;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.ui.bo.GroupedLinesItem;
import com.quavinia.fusion.feature.alert.ui.line.EditLineAlertActivity;
import com.quavinia.fusion.feature.itinerary.bo.Constants;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.RegionBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TrafficInfoBusinessService;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.fusion.feature.trafficinfo.ui.calendar.TrafficInfoCalendarActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.calendar.TrafficInfoCalendarFragment;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.idf.TrafficInfoIDFFragment;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.disruption.TrafficInfoDisruptionActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.national.TrafficInfoNationalFragment;
import com.quavinia.fusion.feature.trafficinfo.ui.nationaldetail.TrafficInfoNationalDetailActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.regional.TrafficInfoRegionalFragment;
import com.quavinia.fusion.feature.trafficinfo.ui.regionaldetail.TrafficInfoRegionalDetailActivity;
import com.quavinia.transporters.model.UrbanLine;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import org.openapitools.client.models.CommunityAlertDisruption;
import org.openapitools.client.models.GLZoneInfo;
import org.openapitools.client.models.Region;
import org.openapitools.client.models.RegionInfo;

/**
 * Hosts three tabs (IDF, regional, national) that share one placeholder. On first launch the
 * intent picks the tab. After recreation the saved tag picks it. Otherwise the last tab stored in
 * preferences is used.
 */
@AndroidEntryPoint
public class TrafficInfoActivity extends TrafficInfoBaseActivity implements
    TrafficInfoIDFFragment.Callbacks,
    TrafficInfoCalendarFragment.Callbacks,
    TrafficInfoRegionalFragment.Callbacks,
    TrafficInfoNationalFragment.Callbacks,
    TabLayout.OnTabSelectedListener {

    private TabLayout.Tab idfTab;
    private TabLayout.Tab regionTab;
    private TabLayout.Tab nationalTab;
    private TabLayout.Tab selectedTab;

    private final NotificationsHistoryBusinessService notificationsHistoryService = new NotificationsHistoryBusinessService();

    //region EXTRAS

    private static final String EXTRA_SELECTED_LINE = "EXTRA_SELECTED_LINE";
    private static final String EXTRA_DISRUPTION_TYPE = "EXTRA_DISRUPTION_TYPE";
    /**
     * Carries one of the fragment tags below. handleIntent acts only on the regional and national
     * tags.
     */
    private static final String EXTRA_TAB_SELECTED = "EXTRA_TAB_SELECTED";
    private static final String EXTRA_GL_ZONE_INFO = "EXTRA_GL_ZONE_INFO";

    //endregion

    //region TAGS

    private static final String IDF_FRAGMENT_TAG = "IDF_FRAGMENT_TAG";
    private static final String REGION_FRAGMENT_TAG = "REGION_FRAGMENT_TAG";
    private static final String NATIONAL_FRAGMENT_TAG = "NATIONAL_FRAGMENT_TAG";
    private static final String CURRENT_FRAGMENT_TAG_KEY = "CURRENT_FRAGMENT_TAG_KEY";

    //endregion

    //region NAVIGATION

    public static Intent navigate(Context context) {
        return new Intent(context, TrafficInfoActivity.class);
    }

    public static Intent navigateToNational(Context context) {
        Intent intent = TrafficInfoActivity.navigate(context);
        intent.putExtra(EXTRA_TAB_SELECTED, NATIONAL_FRAGMENT_TAG);
        return intent;
    }

    public static Intent navigateToRegion(Context context) {
        Intent intent = TrafficInfoActivity.navigate(context);
        intent.putExtra(EXTRA_TAB_SELECTED, REGION_FRAGMENT_TAG);
        return intent;
    }

    /**
     * A WORK or WORK_LINE disruption type opens the calendar for the line. Any other or missing
     * type opens the IDF tab for that line.
     */
    public static Intent navigate(Context context, String selectedLine, DisruptionType disruptionType) {
        Intent intent = TrafficInfoActivity.navigate(context);
        intent.putExtra(EXTRA_SELECTED_LINE, selectedLine);
        intent.putExtra(EXTRA_DISRUPTION_TYPE, disruptionType);
        return intent;
    }

    /**
     * Any value under this extra opens the national tab. The value itself is not read in this
     * activity.
     */
    public static Intent navigate(Context context, GLZoneInfo mGLZoneInfo) {
        Intent intent = TrafficInfoActivity.navigate(context);
        intent.putExtra(EXTRA_GL_ZONE_INFO, mGLZoneInfo);
        return intent;
    }

    //endregion

    //region IMPLEMENTATION

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_info);
        final Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }
        setTitle(getString(R.string.burger_menu_traffic_info));
        TabLayout tabLayout = findViewById(R.id.infotraffic_tabs);

        idfTab = tabLayout.newTab();
        idfTab.setText(R.string.Traffic_Info_Title_IDF);
        idfTab.setContentDescription(R.string.Accessibility_Info_traffic_IDF);
        tabLayout.addTab(idfTab);

        regionTab = tabLayout.newTab();
        regionTab.setText(R.string.Traffic_Info_Title_Region);
        regionTab.setContentDescription(R.string.Accessibility_Info_traffic_Regional);
        tabLayout.addTab(regionTab);

        nationalTab = tabLayout.newTab();
        nationalTab.setText(R.string.Traffic_Info_Title_National);
        nationalTab.setContentDescription(R.string.Accessibility_Info_traffic_National);
        tabLayout.addTab(nationalTab);

        // Registered only after the three tabs exist, so the automatic selection of the first
        // added tab runs no fragment transaction.
        tabLayout.addOnTabSelectedListener(this);

        final Bundle extras = this.getIntent().getExtras();
        // Marks the notification as read on every onCreate, including recreation with the same
        // intent.
        if (getIntent().hasExtra(Constants.NOTIFICATION_MESSAGE_HASH)) {
            final String notificationHash = extras.getString(Constants.NOTIFICATION_MESSAGE_HASH);
            notificationsHistoryService.readNotification(notificationHash);
        }
        // A fresh launch follows the intent. After recreation the saved tag is reused, and the IDF
        // tab comes back without a focused line.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        } else {
            String tag = savedInstanceState.getString(CURRENT_FRAGMENT_TAG_KEY);
            if (IDF_FRAGMENT_TAG.equals(tag)) {
                showIdfFragment(null);
            } else if (REGION_FRAGMENT_TAG.equals(tag)) {
                showRegionalFragment();
            } else if (NATIONAL_FRAGMENT_TAG.equals(tag)) {
                showNationalFragment();
            }
        }
    }

    @Override
    protected void onNewIntent(@NonNull final Intent intent) {
        super.onNewIntent(intent);
        // An already running instance routes a new intent the same way as a fresh launch.
        handleIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Tabs are compared by reference. Nothing is saved unless a tab was recorded through
        // onTabSelected.
        if (selectedTab == idfTab) {
            outState.putString(CURRENT_FRAGMENT_TAG_KEY, IDF_FRAGMENT_TAG);
        } else if (selectedTab == regionTab) {
            outState.putString(CURRENT_FRAGMENT_TAG_KEY, REGION_FRAGMENT_TAG);
        } else if (selectedTab == nationalTab) {
            outState.putString(CURRENT_FRAGMENT_TAG_KEY, NATIONAL_FRAGMENT_TAG);
        }
    }

    /**
     * Precedence: selected line, then tab extra, then deeplink data, then GL zone info, else the
     * last tab in preferences. Only the first matching source is used.
     */
    private void handleIntent(Intent intent) {
        DisruptionType disruptionType = null;
        if (intent.hasExtra(EXTRA_DISRUPTION_TYPE)) {
            disruptionType = (DisruptionType) intent.getSerializableExtra(EXTRA_DISRUPTION_TYPE);
        }
        if (intent.hasExtra(EXTRA_SELECTED_LINE)) {
            final String line = intent.getStringExtra(EXTRA_SELECTED_LINE);
            if (disruptionType != null && (disruptionType == DisruptionType.WORK || disruptionType == DisruptionType.WORK_LINE)) {
                showCalendar(line);
            } else {
                showIdfFragment(line);
            }
        } else if (intent.hasExtra(EXTRA_TAB_SELECTED)) {
            final String fragment = intent.getStringExtra(EXTRA_TAB_SELECTED);
            // Any tag other than regional or national leaves the placeholder as it is.
            if (REGION_FRAGMENT_TAG.equals(fragment)) {
                showRegionalFragment();
            } else if (NATIONAL_FRAGMENT_TAG.equals(fragment)) {
                showNationalFragment();
            }
        } else if (intent.getData() != null) {
            // deeplink to /region or /infotrafic/region, optionally with a "region" query parameter
            if (intent.getData().getPath().equalsIgnoreCase("/region")
                || intent.getData().getPath().equalsIgnoreCase("/infotrafic/region")
                || intent.getData().getQueryParameter("region") != null) {
                showRegionFromDeeplink(intent.getData().getQueryParameter("region"));
            } else if (intent.getData().getHost().compareToIgnoreCase("workcalendar") == 0) {
                showCalendar(null);
            } else {
                showDefaultIdfFragment();
            }

        } else if (intent.hasExtra(EXTRA_GL_ZONE_INFO)) {
            showNationalFragment();
        } else {
            restoreLastSelectedTab();
        }
    }

    private void restoreLastSelectedTab() {
        // Falls back to IDF when nothing was saved or the tag is unrecognised. Tags are compared
        // ignoring case.
        String tag = new TrafficInfoBusinessService().getLastTrafficInfoTabSelected();
        if (tag == null) {
            showDefaultIdfFragment();
        } else if (tag.equalsIgnoreCase(REGION_FRAGMENT_TAG)) {
            showRegionalFragment();
        } else if (tag.equalsIgnoreCase(NATIONAL_FRAGMENT_TAG)) {
            showNationalFragment();
        } else {
            showDefaultIdfFragment();
        }
    }

    private void showDefaultIdfFragment() {
        showIdfFragment(null);
    }

    /**
     * Each show method selects its tab, records it as the last tab, and replaces the placeholder
     * with a new fragment under its tag. Each call therefore resets that tab's fragment state.
     */
    private void showIdfFragment(final String line) {
        // select() can re-enter onTabSelected, which commits its own replacement first. This
        // method's replacement, carrying the line, is committed after it and ends up shown.
        idfTab.select();
        TrafficInfoBusinessService trafficInfoService = new TrafficInfoBusinessService();
        trafficInfoService.setLastTrafficInfoTabSelected(IDF_FRAGMENT_TAG);
        final TrafficInfoIDFFragment fragment = TrafficInfoIDFFragment.newInstance(line);
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.infotraffic_placeholder, fragment, IDF_FRAGMENT_TAG)
            .commit();
    }

    private void showNationalFragment() {
        nationalTab.select();
        TrafficInfoBusinessService trafficInfoService = new TrafficInfoBusinessService();
        trafficInfoService.setLastTrafficInfoTabSelected(NATIONAL_FRAGMENT_TAG);
        final TrafficInfoNationalFragment fragment = TrafficInfoNationalFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.infotraffic_placeholder, fragment, NATIONAL_FRAGMENT_TAG)
            .commit();
    }

    private void showRegionalFragment() {
        regionTab.select();
        TrafficInfoBusinessService trafficInfoService = new TrafficInfoBusinessService();
        trafficInfoService.setLastTrafficInfoTabSelected(REGION_FRAGMENT_TAG);
        final TrafficInfoRegionalFragment fragment = TrafficInfoRegionalFragment.newInstance();
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.infotraffic_placeholder, fragment, REGION_FRAGMENT_TAG)
            .commit();
    }

    /**
     * The resolved region is stored before the regional tab is shown.
     */
    private void showRegionFromDeeplink(@NonNull String name) {
        Region region = new RegionBusinessService().getRegionFromDeeplink(name);
        TrafficInfoBusinessService trafficInfoService = new TrafficInfoBusinessService();
        trafficInfoService.setRegionSelected(region);
        showRegionalFragment();
    }

    private void showCalendar(final String line) {
        startActivity(TrafficInfoCalendarActivity.navigate(this, line));
    }

    //endregion

    //region TrafficInfoIDFFragment.Callbacks 

    @Override
    public void onTransilienEventSelected(
        final List<TransilienDisruptionDetail> lines,
        final List<CommunityAlertDisruption> alerts
    ) {
        startActivity(TrafficInfoDisruptionListActivity.navigateTransilien(
            this,
            null,
            null,
            lines,
            alerts
        ));
    }

    @Override
    public void onClickAlarm(final UrbanLine line) {
        AlertsBusinessService alertBusinesService = new AlertsBusinessService();
        GroupedLinesItem alert = alertBusinesService.getEnabledEditableAlertForUrbanLine(line);
        if (alert != null) {
            ContextCompat.startActivity(
                this,
                EditLineAlertActivity.navigateEdit(this, alert.getGroupedLineAlerts()),
                null
            );
        } else {
            final ArrayList<UrbanLine> lines = new ArrayList<>();
            lines.add(line);
            ContextCompat.startActivity(this, EditLineAlertActivity.navigateNew(this, lines), null);
        }
    }

    //endregion

    //region TrafficInfoCalendarFragment.Callbacks 

    @Override
    public void onCalendarEventClick(final View view, final TransilienDisruptionDetail disruption) {
        // The scale-up transition starts from the tapped view.
        ContextCompat.startActivity(
            this,
            TrafficInfoDisruptionActivity.navigate(
                this,
                disruption
            ),
            ViewExtensionsKt.makeScaleUpOptions(view)
        );
    }

    @Override
    public void onCalendarIDFSelected() {
        showCalendar(null);
    }

    //endregion

    //region TrafficInfoRegionalFragment.Callbacks 

    @Override
    public void onRegionPdfSelected(final String url) {
        startActivity(Intents.web(this, url));
    }

    @Override
    public void onRegionInfoClicked(final RegionInfo info, final String region) {
        startActivity(TrafficInfoRegionalDetailActivity.navigate(this, info, region));
    }

    //endregion

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Guards against re-entry: the show methods call select(), which lands here again.
        // selectedTab is set before showing so that the nested call returns early.
        if (selectedTab == tab) {
            return;
        }
        selectedTab = tab;
        if (tab == idfTab) {
            showDefaultIdfFragment();
        } else if (tab == regionTab) {
            showRegionalFragment();
        } else if (tab == nationalTab) {
            showNationalFragment();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    //region TrafficInfoNationalFragment.Callbacks

    @Override
    public void onGLZoneDisruptionClicked(GLZoneInfo glZoneInfo) {
        startActivity(TrafficInfoNationalDetailActivity.navigate(this, glZoneInfo));
    }

    //endregion

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            // Up in the toolbar finishes this screen instead of navigating to a parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
