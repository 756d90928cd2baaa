package com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.openapitools.client.models.CommunityAlertDisruption;

/**
 * Shows disruption lists for one line, or a global title when there is no TransportationInfo. All
 * data arrives as intent extras and is handed to TrafficInfoDisruptionListFragment.
 */
public class TrafficInfoDisruptionListActivity extends AbstractBaseActivity {

    public static final String TRANSPORTATION_INFO_TAG = "TRANSPORTATION_INFO_TAG";
    public static final String EXTRA_DISRUPTION_LIST = "EXTRA_DISRUPTION_LIST";
    public static final String EXTRA_USER_REPORTS_LIST = "EXTRA_USER_REPORTS_LIST";
    public static final String EXTRA_TRANSILIEN_CALENDAR_DISRUPTION_LIST = "EXTRA_TRANSILIEN_CALENDAR_DISRUPTION_LIST";
    public static final String EXTRA_TWITTER_DISRUPTION_LIST = "EXTRA_TWITTER_DISRUPTION_LIST";
    public static final String EXTRA_DESTINATION = "EXTRA_DESTINATION";
    public static final String EXTRA_SHOW_EMPTY_OFFICIAL_MESSAGE = "EXTRA_SHOW_EMPTY_OFFICIAL_MESSAGE";
    public static final String EXTRA_SHOW_EMPTY_TWITTER_MESSAGE = "EXTRA_SHOW_EMPTY_TWITTER_MESSAGE";

    public static Intent navigate(
            Context context,
            @Nullable TransportationInfo transportationInfo,
            @Nullable String destination,
            @Nullable Disruption disruption
    ) {
        // A null disruption still gives a one-element list, which is non-empty and so is put as an
        // extra.
        return navigate(context, transportationInfo, destination, Collections.singletonList(disruption));
    }

    public static Intent navigate(
            Context context,
            @Nullable TransportationInfo transportationInfo,
            @Nullable String destination,
            @Nullable List<Disruption> disruptions
    ) {
        // The shorter overloads chain to the full one, defaulting user reports to null and both
        // empty-message flags to false.
        return navigate(context, transportationInfo, destination, disruptions, null);
    }

    public static Intent navigate(
            Context context,
            @Nullable TransportationInfo transportationInfo,
            @Nullable String destination,
            @Nullable List<Disruption> disruptions,
            @Nullable List<UserReport> userReports
    ) {
        return navigate(context, transportationInfo, destination, disruptions, userReports, false);
    }

    public static Intent navigate(
            Context context,
            @Nullable TransportationInfo transportationInfo,
            @Nullable String destination,
            @Nullable List<Disruption> disruptions,
            @Nullable List<UserReport> userReports,
            boolean showEmptyOfficialMessage) {
        return navigate(context, transportationInfo, destination, disruptions, userReports, showEmptyOfficialMessage, false);
    }

    public static Intent navigate(
            Context context,
            @Nullable TransportationInfo transportationInfo,
            @Nullable String destination,
            @Nullable List<Disruption> disruptions,
            @Nullable List<UserReport> userReports,
            boolean showEmptyOfficialMessage,
            boolean showEmptyTwitterMessage
    ) {
        Intent intent = new Intent(context, TrafficInfoDisruptionListActivity.class)
                .putExtra(TRANSPORTATION_INFO_TAG, transportationInfo)
                .putExtra(EXTRA_DESTINATION, destination);
        // Empty or null lists are left out, so onCreate reads null for them rather than an empty
        // list.
        if (!CollectionUtils.isEmpty(disruptions))
            intent.putParcelableArrayListExtra(EXTRA_DISRUPTION_LIST, new ArrayList<>(disruptions));
        if (!CollectionUtils.isEmpty(userReports))
            intent.putParcelableArrayListExtra(EXTRA_USER_REPORTS_LIST, new ArrayList<>(userReports));
        intent.putExtra(EXTRA_SHOW_EMPTY_OFFICIAL_MESSAGE, showEmptyOfficialMessage)
            .putExtra(EXTRA_SHOW_EMPTY_TWITTER_MESSAGE, showEmptyTwitterMessage);
        return intent;
    }

    public static Intent navigateTransilien(
            Context context,
            @Nullable TransportationInfo transportationInfo,
            @Nullable String destination,
            @NonNull List<TransilienDisruptionDetail> disruptionList,
            @NonNull List<CommunityAlertDisruption> twitterDisruptions
    ) {
        // Unlike navigate, both lists are always put, even when empty. The official empty message
        // is off and the Twitter empty message is on.
        return new Intent(context, TrafficInfoDisruptionListActivity.class)
                .putExtra(TRANSPORTATION_INFO_TAG, transportationInfo)
                .putExtra(EXTRA_DESTINATION, destination)
                .putParcelableArrayListExtra(EXTRA_TRANSILIEN_CALENDAR_DISRUPTION_LIST, new ArrayList<>(disruptionList))
                .putParcelableArrayListExtra(EXTRA_TWITTER_DISRUPTION_LIST, new ArrayList<>(twitterDisruptions))
                .putExtra(EXTRA_SHOW_EMPTY_OFFICIAL_MESSAGE, false)
                .putExtra(EXTRA_SHOW_EMPTY_TWITTER_MESSAGE, true);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);

        TransportationInfo transportationInfo = getIntent().getParcelableExtra(TRANSPORTATION_INFO_TAG);
        ArrayList<Disruption> disruptionList = getIntent().getParcelableArrayListExtra(EXTRA_DISRUPTION_LIST);
        ArrayList<UserReport> userReportList = getIntent().getParcelableArrayListExtra(EXTRA_USER_REPORTS_LIST);
        // Each list is null when its extra was not set, and is passed to the fragment as it is.
        ArrayList<TransilienDisruptionDetail> transilienDisruptionList = getIntent().getParcelableArrayListExtra(EXTRA_TRANSILIEN_CALENDAR_DISRUPTION_LIST);
        ArrayList<CommunityAlertDisruption> twitterDisruptionList = getIntent().getParcelableArrayListExtra(EXTRA_TWITTER_DISRUPTION_LIST);

        // Missing flags default to false.
        boolean showEmptyOfficialMessage = getIntent().getBooleanExtra(EXTRA_SHOW_EMPTY_OFFICIAL_MESSAGE, false);
        boolean showEmptyTwitterMessage = getIntent().getBooleanExtra(EXTRA_SHOW_EMPTY_TWITTER_MESSAGE, false);
        String destination = getIntent().getStringExtra(EXTRA_DESTINATION);
        String title;
        // With label "X" and destination "Y" the title is "X > Y". The destination is ignored when
        // there is no TransportationInfo.
        if (transportationInfo != null) {
            title = ItineraryUtils.buildLabelWithOfferManager(this, transportationInfo, false);
            if (destination != null) {
                title += " > " + destination;
            }
        } else {
            title = getString(R.string.Transilien_Calendar_Global_Disruption_Title);
        }
        setTitle(title);

        // On recreation the fragment manager restores the existing fragment, and replacing it
        // again would discard its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, TrafficInfoDisruptionListFragment.newInstance(transportationInfo, disruptionList, userReportList, transilienDisruptionList, twitterDisruptionList, showEmptyOfficialMessage, showEmptyTwitterMessage))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@androidx.annotation.NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up button behaves exactly like back.
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
