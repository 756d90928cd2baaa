package com.quavinia.fusion.feature.dashboard.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.AutocompleteApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.ProposalsResponse;
import com.quavinia.fusion.api.model.SearchType;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.tracking.TrackingAnalyticsGeolocationOrigin;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.autocomplete_refonte.model.builder.AutocompleteActivityBuilder;
import com.quavinia.fusion.feature.autocomplete_refonte.ui.activity.AutocompleteActivity;
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity;
import com.quavinia.fusion.feature.geolocation.fragment.GeolocationPermissionFragment;
import com.quavinia.fusion.feature.itinerary.ui.result.ItinerarySearchActivity;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

/**
 * Resolves the destination given in the intent query and starts an itinerary search from the current location
 */
public class QuickGotoActivity extends AbstractBaseActivity implements LoaderManager.LoaderCallbacks<AutocompleteProposal>,
        GeolocationPermissionFragment.GeolocationPermissionCallback {
    private String destinationQuery;
    private AutocompleteProposal originProposal;

    /**
     * Requires the intent to carry a data URI. A URI without a query gives an empty search text.
     */
    private String getSearchQuery() {
        String query = this.getIntent().getData().getQuery();
        return query == null ? "" : query;
    }

    private void startLoader() {
        // initLoader reuses an existing loader with id 1, so a recreated activity gets the pending
        // or finished result instead of starting a new request.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_goto);

        ((TextView) findViewById(R.id.quick_goto_destination)).setText(getString(R.string.Location_Quick_Goto_Destination, this.destinationQuery = getSearchQuery()));

        // Without location permission, the permission screen is started and the search resumes
        // from the permission callbacks. destinationQuery is already set above, as onCreateLoader
        // needs it.
        if (!LocationUtils.checkForegroundLocationPermission(this)) {
            startActivity(GeolocationPermissionActivity.newInstance(this, TrackingAnalyticsGeolocationOrigin.LABEL_GEOLOCATION_DEEPLINK_GOTO));
        } else {
            this.originProposal = LocationUtils.makeMyLocationProposal(this);
            // If no current location proposal can be built, no search starts and the screen stays
            // as is.
            if (this.originProposal != null)
                startLoader();
        }

    }

    @NonNull
    @Override
    public Loader<AutocompleteProposal> onCreateLoader(final int id, final Bundle args) {
        return new AutocompleteProposalLoader(this, this.destinationQuery);
    }

    @Override
    public void onPermissionGeolocationAllowed() {
        // Same path as onCreate once permission is granted.
        this.originProposal = LocationUtils.makeMyLocationProposal(this);
        if (this.originProposal != null)
            startLoader();
    }

    @Override
    public void onPermissionGeolocationDenied() {
        // On refusal, only a toast is shown and the activity remains open.
        Toast.makeText(this, R.string.Map_View_Permission_Denied,
                Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<AutocompleteProposal> loader, final AutocompleteProposal foundDestination) {
        if (foundDestination != null) {
            // A departure search from the current location, starting now.
            final Intent intent = ItinerarySearchActivity.navigate(this, this.originProposal, foundDestination, LocalDateTime.now(), SearchType.DEPARTURE, null, false);
            startActivity(intent);
        } else {
            // When nothing is found, the user is sent to autocomplete with the origin already
            // filled in.
            Toast.makeText(this, R.string.Error_Station_Not_Found, Toast.LENGTH_LONG).show();

            final AutocompleteActivityBuilder autocompleteActivityBuilder = new AutocompleteActivityBuilder.Builder(this)
                    .origin(this.originProposal)
                    .build();

            startActivity(AutocompleteActivity.navigate(autocompleteActivityBuilder));
        }
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<AutocompleteProposal> loader) {
        // Do nothing
    }

    private static class AutocompleteProposalLoader extends BaseLoader<AutocompleteProposal> {
        private final String searchText;

        AutocompleteProposalLoader(final Context context, final String searchText) {
            super(context);
            this.searchText = searchText;
        }

        @Override
        public AutocompleteProposal loadInBackground() {
            // Runs on the loader's background thread, so the blocking network call is allowed
            // here.
            final AutocompleteApi autocompleteApi = new AutocompleteApi(MainApplication.getInstance().getRealtimeApiConfig());

            try {
                // Only the search text is sent; both other parameters are null.
                final ProposalsResponse proposalsResponse = autocompleteApi.proposals(this.searchText, null, null);

                // first non-empty category wins: addresses, metro, tram, then train stations
                if (CollectionUtils.isNotEmpty(proposalsResponse.addresses)) {
                    return proposalsResponse.addresses.get(0);
                } else if (CollectionUtils.isNotEmpty(proposalsResponse.metroStations)) {
                    return proposalsResponse.metroStations.get(0);
                } else if (CollectionUtils.isNotEmpty(proposalsResponse.tramStations)) {
                    return proposalsResponse.tramStations.get(0);
                } else if (CollectionUtils.isNotEmpty(proposalsResponse.trainStations)) {
                    return proposalsResponse.trainStations.get(0);
                }

                // No proposal in any category gives null, which onLoadFinished treats as "not
                // found".
                return null;
            } catch (ApiException e) {
                // API failures are logged and handled the same way as an empty result.
                Timber.w(e, "Error while fetching autocompletion.");
                return null;
            }
        }
    }
}
