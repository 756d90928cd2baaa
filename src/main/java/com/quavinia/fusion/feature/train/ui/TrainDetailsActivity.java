package com.quavinia.fusion.feature.train.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.api.model.UserReport;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.aroundme.AroundMeActivity;
import com.quavinia.fusion.feature.disruption.ui.DisruptionEntitiesListActivity;
import com.quavinia.fusion.feature.disruption.ui.StepDisruptions;
import com.quavinia.fusion.feature.itinerary.ui.freeseat.FreeSeatActivity;
import com.quavinia.fusion.feature.trafficinfo.ui.disruptiondetail.TrafficInfoDisruptionListActivity;
import com.quavinia.fusion.feature.train.bo.TrainAccessType;
import com.quavinia.transporters.util.TransporterUtils;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Shows the details of a single train by hosting a TrainFragment, and turns the fragment's
 * callbacks into navigation to the related screens.
 */
public class TrainDetailsActivity extends AbstractBaseActivity implements TrainFragment.Callbacks, AddItineraryFromDetailLoaderDialog.AddItineraryFromDetailCallback {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple);
        setTitle(R.string.TrainDetails_Activity_Title);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, getTitle()));

        // Builds the fragment only on first creation. After recreation the fragment manager
        // restores the existing TrainFragment, so adding it again here would stack a duplicate.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            final String originStationUic = intent.getStringExtra(EXTRA_TRAIN_ORIGIN_STATION_UIC);
            final String destinationStationUic = intent.getStringExtra(EXTRA_TRAIN_DESTINATION_STATION_UIC);
            final TransportationInfo transportationInfo = this.getTransportationInfo(intent);
            final DateTime departureDate = this.getDepartureDate(intent);
            final DateTime arrivalDate = (DateTime) intent.getSerializableExtra(EXTRA_TRAIN_ARRIVAL_DATE);
            final String externalCode = intent.getStringExtra(EXTRA_TRAIN_EXTERNAL_CODE);
            // Must run after getTransportationInfo, because the default referentiel depends on the
            // resolved transportation type.
            final ReferentielType referentielType = this.getReferentielType(intent, transportationInfo.type);
            final boolean subscribeEnabled = intent.getBooleanExtra(EXTRA_SUBSCRIBE_ENABLED, false);
            final boolean userCanReport = intent.getBooleanExtra(EXTRA_USER_CAN_REPORT, false);
            String trainAccessType = intent.getStringExtra(EXTRA_TRAIN_ACCESS_TYPE);

            // The fragment tag lets the restored instance be found again after recreation.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, TrainFragment.newInstance(
                            originStationUic,
                            destinationStationUic,
                            transportationInfo,
                            departureDate,
                            arrivalDate,
                            externalCode,
                            referentielType,
                            subscribeEnabled,
                            userCanReport,
                            null,
                            trainAccessType,
                            true),
                            "TAG_TRAIN_FRAGMENT")
                    .commit();
        }
    }

    private DateTime getDepartureDate(final Intent intent) {
        DateTime departureDate;
        // Precedence is a serialized DateTime first, then a timestamp, then the current time.
        // buildIntent always writes this key, so its callers can deliver a null departure here
        // rather than reaching the fallbacks.
        if (intent.getExtras().containsKey(EXTRA_TRAIN_DEPARTURE_DATE)) {
            departureDate = (DateTime) intent.getSerializableExtra(EXTRA_TRAIN_DEPARTURE_DATE);
        } else if (intent.getExtras().containsKey(EXTRA_TRAIN_DEPARTURE_DATE_TIMESTAMP)) {
            // The -1 default is never used because the key was checked first. The value is read as
            // epoch milliseconds.
            final long departureDatetimestamp = intent.getLongExtra(EXTRA_TRAIN_DEPARTURE_DATE_TIMESTAMP, -1);
            departureDate = new DateTime(departureDatetimestamp);
        } else {
            departureDate = DateTime.now();
        }
        return departureDate;
    }

    private ReferentielType getReferentielType(final Intent intent, final TransportationType transportationType) {
        ReferentielType referentielType;

        // Always present for intents built by buildIntent, so the transport-based default only
        // applies to other senders.
        if (intent.getExtras().containsKey(EXTRA_TRAIN_REFERENTIEL_TYPE)) {
            // If a referentiel type is forced through parameters, use it.
            referentielType = (ReferentielType) intent.getSerializableExtra(EXTRA_TRAIN_REFERENTIEL_TYPE);
        } else {
            // Else, determine the most appropriate default value based on the transportation type
            if (transportationType.equals(TransportationType.RER) || transportationType.equals(TransportationType.TRANSILIEN)) {
                // RER and TRANSILIEN default to ODS. Every other type, including TRAIN, defaults
                // to SIDH.
                referentielType = ReferentielType.ODS;
            } else {
                referentielType = ReferentielType.SIDH;
            }
        }
        return referentielType;
    }

    private TransportationInfo getTransportationInfo(final Intent intent) {
        // Intents from buildIntent always hold this key, even when a null value was passed, so the
        // rebuild below only runs for intents assembled by other senders from number, line and
        // type extras.
        if (intent.getExtras().containsKey(EXTRA_TRAIN_TRANSPORTATION_INFO)) {
            return (TransportationInfo) intent.getParcelableExtra(EXTRA_TRAIN_TRANSPORTATION_INFO);
        } else {
            TransportationInfo transportationInfo = new TransportationInfo();
            transportationInfo.number = intent.getStringExtra(EXTRA_TRAIN_NUMBER);
            transportationInfo.line = intent.getStringExtra(EXTRA_TRAIN_LINE);
            if (transportationInfo.line == null) {
                transportationInfo.type = TransportationType.TRAIN;
            } else {
                // Upper-cases the line before the lookup, so a lower-case line from a sender is
                // matched the same way as an upper-case one.
                transportationInfo.line = transportationInfo.line.toUpperCase();
                transportationInfo.type = ToOpenApiExtentionsKt.toWadl(TransporterUtils.getTransportationTypeFromLine(transportationInfo.line));
                // A line that maps to no known type falls back to TRAIN, the same as when no line
                // is given at all.
                if (transportationInfo.type == null) {
                    transportationInfo.type = TransportationType.TRAIN;
                }
            }

            if (intent.getExtras().containsKey(EXTRA_TRAIN_TRANSPORTATION_TYPE)) {
                // Expects a TrainType constant name. Any other string makes valueOf throw
                // IllegalArgumentException.
                transportationInfo.trainType = TrainType.valueOf(intent.getStringExtra(EXTRA_TRAIN_TRANSPORTATION_TYPE));
            } else {
                transportationInfo.trainType = TrainType.TRAIN;
            }

            // Runs after the type is settled, since the default offer manager is derived from it.
            transportationInfo.offerManager = TransportUtils.getDefaultOfferManager(transportationInfo.type);

            return transportationInfo;
        }
    }

    @Override
    public void onShowDisruptions(final TransportationInfo transportationInfo, final String trainNumber, final List<Disruption> disruptions) {
    }

    @Override
    public void onShowDisruptionEntities(final TransportationInfo transportationInfo, final String trainNumber, final List<Disruption> disruptions, final List<TrainStop> stops) {
        TrainDetailsActivity.this.startActivity(DisruptionEntitiesListActivity.navigate(this, trainNumber, new StepDisruptions(transportationInfo, disruptions, stops, null)));
    }

    @Override
    public void onShowSeatsInfo(final String originStationUic,
                                final String destinationStationUic,
                                final String trainNumber,
                                final DateTime departureDate,
                                final TrainType trainType,
                                final Boolean isRyo) {
        // isRyo is a boxed Boolean. A null value throws on unboxing instead of falling through to
        // the free-seat screen.
        if (isRyo) {
            TrainDetailsActivity.this.startActivity(Intents.goToRyoUrl(this, trainNumber, originStationUic, destinationStationUic, departureDate));
        } else {
            TrainDetailsActivity.this.startActivity(FreeSeatActivity.navigate(this, originStationUic, destinationStationUic, trainNumber, departureDate, trainType));
        }
    }

    @Override
    public void onShowUserReports(final TransportationInfo transportationInfo, final String trainNumber, final List<UserReport> userReports) {
        TrainDetailsActivity.this.startActivity(TrafficInfoDisruptionListActivity.navigate(this, transportationInfo, trainNumber, null, userReports, false));
    }

    @Override
    public void onSubstituteLocationOnMap(final String trainNumber, final Location gareActuelle) {
        TrainDetailsActivity.this.startActivity(Intents.busSubstition(this, trainNumber, gareActuelle));
    }

    @Override
    public void onGotoLocationOnMap(final Location gare) {
        TrainDetailsActivity.this.startActivity(AroundMeActivity.navigateFixedLocation(this, ToOpenApiExtentionsKt.toOpenApi(gare)));
    }

    @Override
    public boolean onOptionsItemSelected(final @NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up closes this screen and returns to whatever started it, rather than navigating
                // to a fixed parent.
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static final String EXTRA_TRAIN_ORIGIN_STATION_UIC = "EXTRA_TRAIN_ORIGIN_STATION_UIC";
    private static final String EXTRA_TRAIN_DESTINATION_STATION_UIC = "EXTRA_TRAIN_DESTINATION_STATION_UIC";
    private static final String EXTRA_TRAIN_TRANSPORTATION_INFO = "EXTRA_TRAIN_TRANSPORTATION_INFO";
    private static final String EXTRA_TRAIN_NUMBER = "EXTRA_TRAIN_NUMBER";
    private static final String EXTRA_TRAIN_LINE = "EXTRA_TRAIN_LINE";
    private static final String EXTRA_TRAIN_TRANSPORTATION_TYPE = "EXTRA_TRAIN_TRANSPORTATION_TYPE";
    private static final String EXTRA_TRAIN_DEPARTURE_DATE = "EXTRA_TRAIN_DEPARTURE_DATE";
    /**
     * The stored key differs from the constant name, so senders that build the intent by hand must
     * use this exact string.
     */
    private static final String EXTRA_TRAIN_DEPARTURE_DATE_TIMESTAMP = "EXTRA_DEPARTURE_DATE_TIMESTAMP";
    private static final String EXTRA_TRAIN_ARRIVAL_DATE = "EXTRA_TRAIN_ARRIVAL_DATE";
    private static final String EXTRA_TRAIN_REFERENTIEL_TYPE =  "EXTRA_TRAIN_REFERENTIEL_TYPE";
    private static final String EXTRA_TRAIN_EXTERNAL_CODE =  "EXTRA_TRAIN_EXTERNAL_CODE";
    private static final String EXTRA_SUBSCRIBE_ENABLED = "EXTRA_SUBSCRIBE_ENABLED";
    private static final String EXTRA_USER_CAN_REPORT = "EXTRA_USER_CAN_REPORT";
    private static final String EXTRA_TRAIN_ACCESS_TYPE = "EXTRA_TRAIN_ACCESS_TYPE";

    @Override
    public void onAddItineraryFailure(final String errorMessage) {
        showError(errorMessage);
    }

    @Override
    public void onAddItinerarySuccess(final UserItinerary userItinerary, final long itineraryId) {
        // On success this opens the itineraries screen focused on the new card. This activity
        // stays in the back stack.
        final Intent itineraries = Intents.itinerariesWithCardId(this, itineraryId);
        this.startActivity(itineraries);
    }

    private void showError(final String errorMessage) {
        // showAllowingStateLoss lets the error appear even when the add-itinerary callback arrives
        // after the state has been saved, at the cost of the dialog not being restored.
        AlertDialogFragment.newInstance("", R.drawable.ic_warning_large_dark_transparent, errorMessage, R.string.dialog_ok, 0)
                .showAllowingStateLoss(getSupportFragmentManager(), null);
    }

    /**
     * Same extras as navigateFromSearchByTrainNumber. Only the recorded access type differs.
     */
    public static Intent navigateFromAnywhere(final Context context,
                                                          final String originStationUic,
                                                          final String destinationStationUic,
                                                          final TransportationInfo transportationInfo,
                                                          final DateTime departureDateTime,
                                                          final DateTime arrivalDateTime,
                                                          final String externalCode,
                                                          final ReferentielType referentielType,
                                                          final boolean subscribeEnabled,
                                                          final boolean userCanReport) {
        return buildIntent(
                context,
                originStationUic,
                destinationStationUic,
                transportationInfo,
                departureDateTime,
                arrivalDateTime,
                externalCode,
                referentielType,
                subscribeEnabled,
                userCanReport,
                TrainAccessType.ANYWHERE);
    }

    /**
     * Differs from navigateFromAnywhere only by tagging the access type as SEARCH_BY_TRAIN_NUMBER.
     */
    public static Intent navigateFromSearchByTrainNumber(final Context context,
                                                 final String originStationUic,
                                                 final String destinationStationUic,
                                                 final TransportationInfo transportationInfo,
                                                 final DateTime departureDateTime,
                                                 final DateTime arrivalDateTime,
                                                 final String externalCode,
                                                 final ReferentielType referentielType,
                                                 final boolean subscribeEnabled,
                                                 final boolean userCanReport) {

        return buildIntent(
                context,
                originStationUic,
                destinationStationUic,
                transportationInfo,
                departureDateTime,
                arrivalDateTime,
                externalCode,
                referentielType,
                subscribeEnabled,
                userCanReport,
                TrainAccessType.SEARCH_BY_TRAIN_NUMBER);
    }

    /**
     * Single place that writes the extras read in onCreate. A key added here must also be read
     * there to reach the fragment.
     */
    private static Intent buildIntent(Context context,
                                      String originStationUic,
                                      String destinationStationUic,
                                      TransportationInfo transportationInfo,
                                      DateTime departureDateTime,
                                      DateTime arrivalDateTime,
                                      String externalCode,
                                      ReferentielType referentielType,
                                      boolean subscribeEnabled,
                                      boolean userCanReport,
                                      @NonNull TrainAccessType trainAccessType) {
        final Intent intent;
        intent = new Intent(context, TrainDetailsActivity.class);

        intent.putExtra(EXTRA_TRAIN_ORIGIN_STATION_UIC, originStationUic);
        intent.putExtra(EXTRA_TRAIN_DESTINATION_STATION_UIC, destinationStationUic);
        intent.putExtra(EXTRA_TRAIN_TRANSPORTATION_INFO, transportationInfo);
        intent.putExtra(EXTRA_TRAIN_DEPARTURE_DATE, departureDateTime);
        intent.putExtra(EXTRA_TRAIN_ARRIVAL_DATE, arrivalDateTime);

        intent.putExtra(EXTRA_TRAIN_EXTERNAL_CODE, externalCode);
        intent.putExtra(EXTRA_TRAIN_REFERENTIEL_TYPE, referentielType);

        intent.putExtra(EXTRA_SUBSCRIBE_ENABLED, subscribeEnabled);
        intent.putExtra(EXTRA_USER_CAN_REPORT, userCanReport);

        // Stored as the enum name string and read back with getStringExtra in onCreate. The
        // @NonNull parameter matters because name() is called on it.
        intent.putExtra(EXTRA_TRAIN_ACCESS_TYPE, trainAccessType.name());
        return intent;
    }

}
