package com.quavinia.fusion.feature.itinerary.ui.fdr;

import android.content.Context;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.databinding.BindingAdapter;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.android.common.ui.view.VerticalMixedChainedNodesView;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Affluence;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.OnBoardService;
import com.quavinia.fusion.api.model.ReferentielType;
import com.quavinia.fusion.api.model.TrainStop;
import com.quavinia.fusion.api.model.TrainStopStatus;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.bindingadapter.CommonBindingAdapter;
import com.quavinia.fusion.common.firebase.RemoteConfig;
import com.quavinia.fusion.common.firebase.RemoteKey;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.tracking.helpers.ItineraryAnalyticsTracker;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.ResourceUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.common.util.TrainUtils;
import com.quavinia.fusion.designsystemlib.view.TransportationSegment;
import com.quavinia.fusion.designsystemlib.view.TransportationView;
import com.quavinia.fusion.feature.affluence.AffluenceInfoView;
import com.quavinia.fusion.feature.itinerary.bo.TransporterPosition;
import com.quavinia.fusion.feature.itinerary.ui.roadmap.RoadmapTransportationViewModel;
import com.quavinia.fusion.feature.itinerary.util.ItineraryStepUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.train.business.IVFirstBusinessService;
import com.quavinia.fusion.feature.train.loader.IntermediaryStopsLoader;
import com.quavinia.fusion.feature.train.ui.ItineraryStepView;
import com.quavinia.fusion.feature.train.ui.LineWayViewModel;
import com.quavinia.transporters.model.OfferManagerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * A {@link View} that displays the details for a specific transporter in an itinerary,
 * like its transportation, direction, duration and onboard services.
 * It also contains a section that lists all the intermediate stops that the transporter
 * makes before disembarking, this section can be toggled expanded and collapsed to show or
 * hide the stops.
 */
public class FoldableTransporterView extends LinearLayout implements View.OnClickListener, IntermediaryStopsLoader.IntermediaryStopInterface {

    /**
     * These transport types can have their intermediate stops fetched and opened in detail,
     * subject to the offer manager checks in isDetailable.
     */
    private static final Set<TransportationType> stopDetailTypes = Collections.unmodifiableSet(new HashSet<TransportationType>() {
        {
            add(TransportationType.RER);
            add(TransportationType.TRANSILIEN);
            add(TransportationType.TRAIN);
            add(TransportationType.COACH);
        }
    });

    public interface Listener {

        /**
         * Callback used in order to fetch stops of a given {@link TransportationInfo}
         *
         * @param listener              Listener that will be notified of the result's stops.
         * @param step                  Itinerary step on the part of the transporter.
         * @param transportationInfo    Transportation info for the stops to fetch.
         * @param referentialType       Referential type
         */
        void fetchStops(
                final IntermediaryStopsLoader.IntermediaryStopInterface listener,
                final ItineraryStep step,
                final TransportationInfo transportationInfo,
                final ReferentielType referentialType);

        /**
         * Callback to perform the action of opening the detail about a segment on a specific
         * transporter within an itinerary.
         *
         * @param transportationInfo Transportation info of the segment.
         */
        void onSegmentDetails(final TransportationInfo transportationInfo);

        /**
         * Callback to perform the action on the transporter's external link.
         *
         * @param url           External link of the transporter.
         * @param offerManager  Offer manager name
         */
        void onTransporterExternalLinkClicked(@NonNull final String url, @NonNull final String offerManager);
    }

    /**
     * These types get the plain stop count label even before any load. RER and TRANSILIEN are in
     * both sets.
     */
    private static final Set<TransportationType> urbanTransportationTypes = Collections.unmodifiableSet(new HashSet<TransportationType>() {
        {
            add(TransportationType.TROLLEYBUS);
            add(TransportationType.BUS);
            add(TransportationType.TRAMWAY);
            add(TransportationType.TRAM);
            add(TransportationType.METRO);
            add(TransportationType.RER);
            add(TransportationType.TRANSILIEN);
        }
    });
    /**
     * This caps both the onboard service icons and their spoken description.
     */
    public static final int MAX_ONBOARD_SERVICES = 4;

    //  Views
    private ImageView trainPositionIndicator;
    private TransportationView transportationView;
    private TextView transporterExternalLink;
    private View transporterSeparator;
    private TextView directionView;
    private ImageView transporterArrow;
    private ViewGroup foldedStopsContainer;
    private View transporterContainer;
    private AffluenceInfoView affluenceInfoView;
    private View progressView;
    private TextView stopNumberMessage;
    private ItineraryStepView itineraryStepView;
    private View stopNumberLayout;
    private ImageView stopNumberArrow;
    private TextView durationView;
    private View stopsErrorLayout;
    private ViewGroup onboardServicesContainer;
    private TextView onboardServicesTitle;


    // Data
    private ItineraryStep step;
    private TransportationInfo transportationInfo;
    private Listener listener;
    private boolean expanded = false;
    private boolean stopsLoaded = false;
    private TransporterPosition transporterPosition;
    private ReferentielType referentielType;

    public FoldableTransporterView(final Context context) {
        super(context);
        initViews();
    }

    public FoldableTransporterView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Data binding entry point. It forwards the model's step, pin position and duration to
     * setData.
     */
    @BindingAdapter("roadmapTransportationViewModel")
    public static void setData(FoldableTransporterView view, RoadmapTransportationViewModel model) {
        // The duration passed here feeds both the duration label and the accessibility
        // description.
        view.setData(model.step, model.referentielType, model.isAlternate, model.getPinPosition(), model.getDuration());
    }

    public void setData(
            final ItineraryStep step,
            final ReferentielType referentialType,
            final boolean alternate,
            final TransporterPosition transporterPosition,
            final long duration) {
        this.step = step;
        this.referentielType = referentialType;
        this.transporterPosition = transporterPosition;

        // The alternate info is used for every later binding step, including the ticket style,
        // link, direction and services. It must be non-null because its type is read right away.
        transportationInfo = (alternate ? step.alternativeTransportationInfo : step.transportationInfo);
        // The duration is INVISIBLE, so it keeps its space, while the stop row and separator are
        // GONE.
        if (alternate || isBikeOrScooter(transportationInfo.type)) {
            durationView.setVisibility(INVISIBLE);
            stopNumberLayout.setVisibility(GONE);
            transporterSeparator.setVisibility(GONE);
        } else {
            durationView.setVisibility(VISIBLE);
            stopNumberLayout.setVisibility(VISIBLE);
            transporterSeparator.setVisibility(VISIBLE);
        }

        bindExternalLink();
        updateLineWay();
        updateExpandArrow();
        setTransportationData(step, alternate);
        setupAffluenceInfoView(step.affluence);
        setDirectionText(transportationInfo);
        // This must run after the visibility block above. For OUIBUS it hides the stop row that
        // the block has just made visible.
        updateTicketStyle();

        // Keep the loaded stops, otherwise show the step's own stops
        if (!stopsLoaded) {
            // Bicycle steps never list stops, even if the step carries some.
            if (step.type != ItineraryStepType.BICYCLE && !CollectionUtils.isEmpty(step.stops)) {
                showStops(sliceStopsBetween(step.stops, step.origin, step.destination), null, false);
            } else {
                showStops(null, null, false);
            }
        }
        refreshPositionIndicator();
        setDurationInMinutes(duration);
        refreshOnboardServices();
        setContentDescription(buildAccessibilityDescription(duration, step.direction));
    }

    private static boolean isBikeOrScooter(TransportationType transportationType) {
        return (transportationType == TransportationType.BICYCLE
                || transportationType == TransportationType.LIGHT_SCOOTER);
    }

    private void updateTicketStyle() {
        // Only detailable transporters get the ticket background, the arrow and the click that
        // opens segment details.
        if (isDetailable()) {
            transporterArrow.setVisibility(VISIBLE);
            transporterContainer.setBackgroundResource(R.drawable.background_rounded_ticket_grey);
            transporterContainer.setOnClickListener(this);
            transporterContainer.setClickable(true);
        } else {
            transporterArrow.setVisibility(INVISIBLE);
            transporterContainer.setBackground(null);
            transporterContainer.setOnClickListener(null);
            transporterContainer.setClickable(false);
        }
        // This is applied after the detailable branch, so it also hides the stop row that
        // updateStopsCount may have made clickable.
        if (OfferManagerType.OUIBUS.getValue().equalsIgnoreCase(transportationInfo.offerManager)) {
            stopNumberLayout.setVisibility(GONE);
        }
    }

    private void setDurationInMinutes(final long duration) {
        final String text = DurationUtils.formatDurationWithMinutes(getContext(), duration);
        durationView.setText(text);
    }

    private void setupAffluenceInfoView(final Affluence affluence) {
        // The block is shown only when the step has affluence data and the remote flag is on. This
        // method never hides it.
        if (affluence != null && RemoteConfig.getBoolean(RemoteKey.AFFLUENCE_ROADMAP_ENABLED)) {
            affluenceInfoView.setupViewForItineraryDetails(affluence);
            affluenceInfoView.setVisibility(VISIBLE);
        }
    }

    private void setDirectionText(@Nullable final TransportationInfo transportationInfo) {
        // The destination name is styled in bold inside the formatted label.
        if (transportationInfo != null && transportationInfo.direction != null) {
            final String directionString = getResources()
                    .getString(R.string.Roadmap_Destination_Format, transportationInfo.direction);
            final SpannableString spannedLabel = SpannableUtils.makeTwoTextAppearanceSpannable(
                    getContext(),
                    R.style.TextAppearance_LightGrey_Small,
                    R.style.TextAppearance_LightGrey_Bold_Small,
                    false,
                    directionString,
                    transportationInfo.direction
            );
            directionView.setText(spannedLabel);
        } else {
            directionView.setVisibility(GONE);
        }

        // This only logs and does not change what is displayed.
        if (transportationInfo != null && TrainUtils.isPureTheoricalData(transportationInfo.offerManager, transportationInfo.type)) {
            Logger.log("DEBUG : A non-SNCF COACH exists ! "
                    + "Number = [" + transportationInfo.number + "], "
                    + "line = [" + transportationInfo.line + "], "
                    + "offerManager = [" + transportationInfo.offerManager + "], "
                    + "transportationType = [" + transportationInfo.type + "], "
                    + "missionCode = [" + transportationInfo.missionCode + "]");
        }
    }

    private void refreshOnboardServices() {
        // Existing icons are removed first, because setData may run again on the same view.
        onboardServicesContainer.removeAllViews();
        final List<OnBoardService> onBoardServices = getDisplayableServices();

        if (!onBoardServices.isEmpty()) {
            onboardServicesTitle.setVisibility(VISIBLE);
            final ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.setMargins(
                    0,
                    0,
                    getContext().getResources().getDimensionPixelSize(R.dimen.spacing_small),
                    0
            );
            for (final OnBoardService service : onBoardServices) {
                final View serviceView = OnBoardServiceFactory.getServiceView(getContext(), service);
                onboardServicesContainer.addView(serviceView, layoutParams);
            }
        } else {
            // The title is hidden when there is nothing to list, including when the transporter
            // has no services at all.
            onboardServicesTitle.setVisibility(GONE);
        }
    }

    /**
     * Returns {@link List} of {@link OnBoardService} to display.
     *
     * @return List of {@link OnBoardService} to display
     */
    @NonNull
    private List<OnBoardService> getDisplayableServices() {
        // This returns at most MAX_ONBOARD_SERVICES services, in their original order. For
        // example, 6 services give the first 4. Both the icon row and the spoken description use
        // this method, so they always list the same services.
        final List<OnBoardService> onBoardServices = new ArrayList<>(MAX_ONBOARD_SERVICES);
        if (CollectionUtils.isNotEmpty(transportationInfo.onboardServices)) {
            int nbServices = 0;
            final List<OnBoardService> transporterOnboardServices = transportationInfo.onboardServices;

            for (final OnBoardService onBoardService : transporterOnboardServices) {
                if (nbServices >= MAX_ONBOARD_SERVICES) {
                    break;
                }
                onBoardServices.add(onBoardService);
                nbServices += 1;
            }
        }
        return onBoardServices;
    }

    /**
     * Returns only the stops strictly between origin and destination, matched by UIC. For stops
     * [A, B, C, D, E] with origin B (index 1) and destination E (index 4), the result is
     * subList(2, 4) = [C, D]. If origin and destination are adjacent, or the destination comes
     * before the origin, the result is an empty list. If either is not found, the whole list is
     * returned unchanged. A null or empty input is returned as is. The result is a subList view
     * backed by the given list.
     */
    private List<TrainStop> sliceStopsBetween(final List<TrainStop> stops, final Location origin, final Location destination) {
        if (CollectionUtils.isEmpty(stops)) {
            return stops;
        }

        Integer beginIndex = null;
        Integer endIndex = null;

        // When a UIC appears more than once, the last match wins. A stop that matches the origin
        // is never tested against the destination.
        for (int i = 0; i < stops.size(); ++i) {
            final TrainStop stop = stops.get(i);
            if (StringUtils.equals(stop.stationUic, origin.uic)) {
                beginIndex = i;
            } else if (StringUtils.equals(stop.stationUic, destination.uic)) {
                endIndex = i;
            }
        }
        if (beginIndex != null && endIndex != null) {
            if (beginIndex + 1 < stops.size() && endIndex > beginIndex + 1) {
                return stops.subList(beginIndex + 1, endIndex); // last exclusive
            }
            return Collections.emptyList();
        }
        return stops;
    }

    /**
     * Unfolding is tracked, but folding is not.
     */
    private void toggleExpanded() {
        expanded = !expanded;
        if (expanded) {
            ItineraryAnalyticsTracker.trackUnfoldItineraryStepDetails();
        }
        updateExpandArrow();
        refreshPositionIndicator();

        if (expanded) {
            // This uses the same 300 ms duration as the collapse below.
            Animators.expand(foldedStopsContainer, 300L);
            // Stops are fetched only when not yet loaded, when the transporter is detailable, and
            // when its arrival is not long past. Otherwise the list keeps whatever showStops last
            // drew.
            if (!stopsLoaded && isDetailable() && !ItineraryUtils.isArrivedLongAgo(step.arrivalDate)) {
                loadStops();
            }
        } else {
            Animators.collapse(foldedStopsContainer, 300L);
        }
    }

    private void updateExpandArrow() {
        if (expanded) {
            stopNumberArrow.setRotation(180);
        } else {
            stopNumberArrow.setRotation(0);
        }
    }

    private void setTransportationData(final ItineraryStep step, final boolean alternate) {
        final TransportationSegment segment = TransportationViewAdapter.getTransportationData(getContext(), step, alternate);
        transportationView.setData(segment);
    }

    private void updateLineWay() {
        final boolean isTrainAtStop = isTrainAtStop();
        // The main line shows the "at stop" state only while folded. Once expanded, the position
        // is shown by the indicator inside the stops list instead.
        final LineWayViewModel transporterLineWayViewModel = IVFirstBusinessService.getTransporterLineWayViewModel(getContext(), step, isTrainAtStop && !expanded);
        itineraryStepView.setLineWayViewModel(transporterLineWayViewModel);
    }

    @Override
    public void onClick(final View view) {
        // Without a listener, both the segment click and the expand toggle are ignored.
        final Listener listener = this.listener;
        if (listener == null) {
            return;
        }
        if (view == transporterContainer) {
            listener.onSegmentDetails(transportationInfo);
        } else if (view == stopNumberLayout) {
            toggleExpanded();
        }
    }

    @Override
    public void onStopsReceived(LoaderResult<IntermediaryStopsLoader.IntermediaryStops> result) {
        progressView.setVisibility(GONE);
        // This is set on failure as well. A failed load is therefore not requested again on the
        // next expand, and setData keeps showing the result instead of the step's own stops.
        stopsLoaded = true;
        if (result.isSuccess()) {
            final IntermediaryStopsLoader.IntermediaryStops intermediaryStops = result.getResult();
            showStops(intermediaryStops.stops, intermediaryStops.currentStopRef, intermediaryStops.trainIsAtLastStop);
        } else {
            // On failure, null is passed so showStops can show the error row when the step has no
            // stops to fall back on.
            showStops(null, null, false);
            Timber.e("Error on getStops : %s", result.getError());
        }
    }

    /**
     * Null and empty mean different things here. Null means the stops are unknown, so the row
     * offers to load them if the transporter is detailable. Empty means the stops are known to be
     * none, so the row becomes non-clickable and says there are no stops.
     */
    private void updateStopsCount(List<TrainStop> stops) {
        if (stops == null) {
            if (isDetailable()) {
                stopNumberLayout.setClickable(true);
                stopNumberLayout.setOnClickListener(this);
                stopNumberArrow.setVisibility(VISIBLE);
                stopNumberMessage.setText(getContext().getString(R.string.Foldable_Train_Details_See_Plural_Stop));
            } else {
                stopNumberLayout.setVisibility(GONE);
            }
        } else if (CollectionUtils.isEmpty(stops)) {
            stopNumberLayout.setClickable(false);
            stopNumberLayout.setOnClickListener(null);
            stopNumberArrow.setVisibility(INVISIBLE);
            stopNumberMessage.setText(getContext().getString(R.string.Foldable_Train_Details_No_Stops));
        } else {
            stopNumberLayout.setClickable(true);
            stopNumberLayout.setOnClickListener(this);
            stopNumberArrow.setVisibility(VISIBLE);
            // For example, 3 intermediate stops give a count of 4, because the destination is
            // counted too.
            final int stopsCount = stops.size() + 1; // Don't forget destination, this is why +1

            // Urban types, or stops that came from the loader, get the plain count plural.
            // Otherwise the "see stops" plural is used, which still invites a tap to load.
            if (step.transportationInfo != null
                    && (urbanTransportationTypes.contains(step.transportationInfo.type)
                    || stopsLoaded)) {
                stopNumberMessage.setText(getContext().getResources().getQuantityString(R.plurals.Stops, stopsCount, stopsCount));
            } else {
                stopNumberMessage.setText(getContext().getResources().getQuantityString(R.plurals.Foldable_Train_Details_See_Stops, stopsCount, stopsCount));
            }
        }
    }

    /**
     * Shows the given stops in the roadmap,
     * along with the current position of the train along its path.
     *
     * @param stops    Units containing the intermediate stops that the train does until
     *                 it reaches the destination.
     * @param matchingMetadata  The stop where the train currently is, if inside a station.
     * @param lastStop Indicates if the last stop is the current train stop.
     */
    private void showStops(final List<TrainStop> stops, final TrainStop matchingMetadata, final boolean lastStop) {
        // The count and line way are refreshed before the null return below. This keeps the header
        // row in sync even when the list itself is left untouched.
        updateStopsCount(stops);
        updateLineWay();

        stopsErrorLayout.setVisibility(GONE);

        // With null stops, the container is not cleared, so any previously inflated stops stay in
        // place. The error row is shown only after a load attempt, and only when the step has no
        // stops of its own.
        if (stops == null) {
            if (stopsLoaded && CollectionUtils.isEmpty(step.stops)) {
                stopsErrorLayout.setVisibility(VISIBLE);
            }
            return;
        }

        foldedStopsContainer.removeAllViews();
        final List<String> descriptions = new ArrayList<>();

        final LineWayViewModel lineWayViewModel = IVFirstBusinessService.getSimpleLineWayViewModel(getContext(), step);

        // Add a space between the head notch and the first element
        final View nestedStartView = LinearLayout.inflate(getContext(), R.layout.view_fdr_nested_stop_spacing, null);
        final ItineraryStepView itineraryStepView = ((ItineraryStepView) nestedStartView.findViewById(R.id.itinerary_step_view));
        itineraryStepView.setLineWayViewModel(lineWayViewModel);
        foldedStopsContainer.addView(nestedStartView);

        View nestedStopWithMetadataView = null;

        for (final TrainStop s : stops) {
            // Cancelled stops are still drawn, struck through, but they are left out of the spoken
            // station list.
            final boolean isSuppressable = s.status == TrainStopStatus.SUP || (s.disruption != null && s.disruption.type == DisruptionType.CANCELLED);

            if (!isSuppressable) {
                descriptions.add(s.stationLabel);
            }

            final View currentStopView = createNestedStopView(s, isSuppressable);
            foldedStopsContainer.addView(currentStopView);

            // This is a reference comparison, so matchingMetadata must be the same instance as an
            // element of the stops list. Otherwise no stop view is recorded and the indicator is
            // not moved.
            if (s == matchingMetadata) {
                nestedStopWithMetadataView = currentStopView;
            }
        }

        // Add a space between the last element and the tail
        final View nestedEndView = LinearLayout.inflate(getContext(), R.layout.view_fdr_nested_stop_spacing, null);
        final ItineraryStepView nestedEndItineraryStepView = ((ItineraryStepView) nestedEndView.findViewById(R.id.itinerary_step_view));
        nestedEndItineraryStepView.setLineWayViewModel(lineWayViewModel);
        foldedStopsContainer.addView(nestedEndView);

        if (descriptions.isEmpty()) {
            foldedStopsContainer.setContentDescription(getResources().getString(R.string.Common_Direct_Travel));
        } else {
            foldedStopsContainer.setContentDescription(
                    getResources().getString(R.string.Accessibility_TrainStations, TextUtils.join(", ", descriptions))
            );
        }

        // The indicator's Y position depends on the stop views' measured positions. That is why
        // the update is posted 300 ms later instead of run immediately.
        if (!isTrainAtStop()) {
            trainPositionIndicator.setVisibility(GONE);
        } else {
            trainPositionIndicator.setVisibility(VISIBLE);
            final View finalNestedStopWithMetadataView = nestedStopWithMetadataView;
            // Wait 300ms for layout to occur
            new Handler().postDelayed(() -> updatePositionIndicator(finalNestedStopWithMetadataView, lastStop), 300L);
        }

        // Make the stops container visible again once it has been measured
        if (foldedStopsContainer.getVisibility() == GONE) {
            CommonBindingAdapter.setVisibleAfterMeasure(foldedStopsContainer, false);
        }
    }

    /**
     * Useful function to create and format a {@link View} to display in a more visible
     * way a {@link TrainStop}.
     *
     * @return A {@link View} reprensenting a {@link TrainStop}.
     */
    @NonNull
    private View createNestedStopView(final TrainStop stop, boolean suppressed) {
        final int color = ItineraryStepUtils.getColor(getContext(), step);
        // Create stop entry and style it accordingly to its status
        final View nestedStopView = LinearLayout.inflate(getContext(), R.layout.view_fdr_nested_stop, null);
        final TextView title = (TextView) nestedStopView.findViewById(R.id.roadmap_station_title);
        final VerticalMixedChainedNodesView node = (VerticalMixedChainedNodesView) nestedStopView.findViewById(R.id.trainstop_node_view);
        final TextView platformNumber = (TextView) nestedStopView.findViewById(R.id.platform);

        node.setLineForegroundColor(color);
        node.setLineSize(getResources().getDimensionPixelSize(R.dimen.roadmap_line_train_size));
        node.setCircleStrokeSize(getResources().getDimensionPixelSize(R.dimen.roadmap_stop_stroke_size));

        if (suppressed) {
            title.setText(SpannableUtils.makeStrikeSpannable(stop.stationLabel));
            platformNumber.setVisibility(View.GONE);
        } else {
            final long durationInMillis = TrainStopUtils.calculateStopDuration(stop);
            // Stops with a zero or negative computed dwell time show the label alone, without a
            // second line.
            if (durationInMillis <= 0) {
                title.setText(stop.stationLabel);
            } else {
                final String stopDuration = getResources().getString(R.string.Common_Stop_Duration, DurationUtils.formatDuration(getContext(), durationInMillis));
                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stop.stationLabel).append('\n').append(stopDuration);
                // The span starts one character before the duration, so it also covers the '\n'.
                // For "Lyon" + '\n' + "2 min", the length is 10, and the span runs from 10 - 5 - 1
                // = 4 to 10.
                spannableStringBuilder.setSpan(new TextAppearanceSpan(getContext(), R.style.TextAppearance_LightGrey_Small), spannableStringBuilder.length() - stopDuration.length() - 1, spannableStringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                title.setText(spannableStringBuilder);
            }

            if (!StringUtils.isBlank(stop.platformNumber)) {
                platformNumber.setText(getResources()
                        .getString(R.string.Common_Platform_Number, stop.platformNumber));
                platformNumber.setVisibility(View.VISIBLE);
            } else {
                platformNumber.setVisibility(View.GONE);
            }
        }

        // Each stop view draws only its lower node. The line above comes from the previous row or
        // the spacing view.
        node.setNodeTypes(VerticalMixedChainedNodesView.NodeType.NONE, VerticalMixedChainedNodesView.NodeType.NODE);

        // This must run after the stroke size is set above, because airport stops override it with
        // an 8 dp stroke and a filled circle in the line colour.
        applyAirportStyle(stop, nestedStopView, node, color);
        return nestedStopView;
    }

    private void applyAirportStyle(final TrainStop stop, final View nestedStopView,
                                   final VerticalMixedChainedNodesView node, final int color) {
        // Stops without metadata are treated as non-airports.
        final boolean isAirport = stop.metadata != null && stop.metadata.airport;
        if (isAirport) {
            final ImageView airportIcon = (ImageView) nestedStopView.findViewById(R.id.trainstop_node_view_icon);
            airportIcon.setVisibility(View.VISIBLE);
            node.setCircleStrokeSize(ResourceUtils.dpToPx(8));
            node.setCircleFillColor(color);
        }
    }

    /**
     * Moves the {@code trainPositionIndicator} vertically so that it is aligned on the given stop view:
     * on its middle if it is the last stop, on its bottom otherwise.
     *
     * @param container Container on which to attach the {@link ImageView}
     * @param last      Indicates if it is the last stop
     */
    private void updatePositionIndicator(final View container, final boolean last) {
        // Null means no displayed stop matched the current one, so the indicator is left where it
        // was.
        if (container == null) {
            return;
        }
        final float containerOriginY = ViewCompat.getY(container);
        // This is the offset inside the stop view. For a 100 px stop view and a 20 px indicator,
        // it is 100/2 - 20/2 = 40 (centred) for the last stop. Otherwise it is 100 - 20/2 = 90,
        // which puts the indicator centred on the view's bottom edge. The halves use integer
        // division.
        final float subY = last ? (container.getHeight() / 2) - (trainPositionIndicator.getHeight() / 2) : container.getHeight() - (trainPositionIndicator.getHeight() / 2);
        final float newY = containerOriginY + subY;

        ViewCompat.setY(trainPositionIndicator, newY);
        trainPositionIndicator.invalidate();
    }

    /**
     * The link row is shown only when a non-blank Android link exists. Otherwise its text and
     * click listener are cleared.
     */
    private void bindExternalLink() {
        final String developerLink = (transportationInfo.transporterRedirectLink != null) ? transportationInfo.transporterRedirectLink.androidLink : null;
        final boolean hasDeveloperLink = StringUtils.isNotBlank(developerLink);
        final String offerManager = transportationInfo.offerManager;
        transporterExternalLink.setVisibility(hasDeveloperLink ? VISIBLE : GONE);
        transporterExternalLink.setText(hasDeveloperLink ? getResources().getString(R.string.around_me_open_provider_link, offerManager) : "");
        transporterExternalLink.setOnClickListener(hasDeveloperLink ? view -> onExternalLinkClick(developerLink, offerManager, view) : null);
    }

    /**
     * This requires a listener to be set, because it is called without a null check.
     */
    private void onExternalLinkClick(String developerLink, String offerManager, View v) {
        listener.onTransporterExternalLinkClicked(developerLink, offerManager);
    }

    /**
     * @return {@code true} if there is a step and the {@link #transportationInfo}'s {@link TransportationType} is included
     * in {@link #stopDetailTypes} with an offer manager other than TCL and OUIBUS, {@code false} otherwise.
     */
    private boolean isDetailable() {
        if (transportationInfo == null) {
            return false;
        }
        return step != null
                && stopDetailTypes.contains(transportationInfo.type)
                && !OfferManagerType.TCL.getValue().equalsIgnoreCase(transportationInfo.offerManager)
                && !OfferManagerType.OUIBUS.getValue().equalsIgnoreCase(transportationInfo.offerManager);
    }

    private boolean isTrainAtStop() {
        // Position 2: the train is at a stop
        return transporterPosition != null && transporterPosition.getPosition() == 2;
    }

    public void refreshPositionIndicator() {
        if (!isTrainAtStop()) {
            trainPositionIndicator.setVisibility(GONE);
            return;
        }

        updateLineWay();

        // The indicator is visible only while the train is at a stop and the list is expanded.
        if (expanded) {
            final int drawable = transporterPosition.getDrawable();
            trainPositionIndicator.setImageResource(drawable);
            trainPositionIndicator.setVisibility(VISIBLE);
        } else {
            trainPositionIndicator.setVisibility(GONE);
        }
    }

    /**
     * The caller passes the step duration and step.direction here. The "more details" hint is
     * added only when the block can actually be opened.
     */
    private CharSequence buildAccessibilityDescription(long stopDuration, String arrivalStationLabel) {
        final String originStationLabel = ItineraryUtils.buildLabelFromTransportationInfo(getContext(), transportationInfo, false);
        CharSequence onboardServicesDescription = buildOnboardServicesDescription();

        StringBuilder stringBuilder = new StringBuilder(getResources().getString(R.string.Accessibility_Transporter_Bloc, originStationLabel + "," + getResources().getString(R.string.Accessibility_to) + ":" + arrivalStationLabel, DurationUtils.formatDurationWithMinutes(getContext(), stopDuration, true)));
        if (onboardServicesDescription.length() > 0) {
            stringBuilder.append(getResources().getString(R.string.Accessibility_Itinerary_Onboard_Services, onboardServicesDescription));
        }
        if (isDetailable()) {
            stringBuilder.append(" ");
            stringBuilder.append(getResources().getString(R.string.Accessibility_Transporter_Bloc_More_Details, originStationLabel));
        }

        return stringBuilder;
    }

    @NonNull
    private CharSequence buildOnboardServicesDescription() {
        // The services are joined with ", ". When there are none, this returns an empty string,
        // and the caller then skips the onboard services sentence.
        StringBuilder listOfServices = new StringBuilder();
        final Iterator<OnBoardService> iterator = getDisplayableServices().iterator();
        if (iterator.hasNext()) {
            listOfServices.append(OnBoardServiceFactory.getContentDescription(getContext(), iterator.next()));
            while (iterator.hasNext()) {
                final OnBoardService onboardService = iterator.next();
                listOfServices.append(", ");
                listOfServices.append(OnBoardServiceFactory.getContentDescription(getContext(), onboardService));
            }
        }
        return listOfServices.toString();
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * The progress view stays visible until onStopsReceived hides it.
     */
    private void loadStops() {
        progressView.setVisibility(VISIBLE);
        listener.fetchStops(this, step, transportationInfo, referentielType);
    }

    private void initViews() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_foldable_transporter_and_stops, this);
        transportationView = (TransportationView) findViewById(R.id.transportationView);
        directionView = (TextView) findViewById(R.id.directionTextView);
        foldedStopsContainer = (ViewGroup) findViewById(R.id.folded_stops_container);
        transporterContainer = findViewById(R.id.transporter_container);
        affluenceInfoView = (AffluenceInfoView) findViewById(R.id.affluence_info_view);
        transporterSeparator = findViewById(R.id.transporter_container_main_separator);
        transporterExternalLink = (TextView) findViewById(R.id.transporterExternalLink);
        progressView = findViewById(R.id.progress);
        stopNumberLayout = findViewById(R.id.stop_number_layout);
        stopNumberMessage = (TextView) findViewById(R.id.stop_number_message);
        stopNumberArrow = (ImageView) findViewById(R.id.stop_number_arrow);
        itineraryStepView = (ItineraryStepView) findViewById(R.id.itinerary_step_view);
        trainPositionIndicator = (ImageView) findViewById(R.id.train_position_precise_indicator);
        durationView = (TextView) findViewById(R.id.duration);
        stopsErrorLayout = findViewById(R.id.stops_error_layout);
        onboardServicesTitle = (TextView) findViewById(R.id.onboard_services_title);
        onboardServicesContainer = (ViewGroup) findViewById(R.id.onboard_services);

        transporterArrow = (ImageView) findViewById(R.id.arrow);

        // The container stays non-clickable until updateTicketStyle finds the transporter
        // detailable.
        transporterContainer.setClickable(false);

        // Sample data is bound only in the layout editor preview, never at runtime.
        if (isInEditMode()) {
            setupEditModePreview();
        }
    }

    private void setupEditModePreview() {
        final TransportationInfo demoTransportation = new TransportationInfo();
        demoTransportation.missionCode = "PICO";
        demoTransportation.direction = "Marne-La-Vallée";
        demoTransportation.line = "A";
        demoTransportation.offerManager = OfferManagerType.STIF.name();

        final TrainStop trainStop = new TrainStop();
        trainStop.arrivalDate = DateTime.now();
        trainStop.departureDate = DateTime.now().plusMinutes(1);
        trainStop.stationUic = "uic1";
        trainStop.stationLabel = "Val De Fontenay";

        final TrainStop trainStop2 = new TrainStop();
        trainStop2.arrivalDate = DateTime.now().plusMinutes(5);
        trainStop2.departureDate = DateTime.now().plusMinutes(6);
        trainStop2.stationUic = "uic2";
        trainStop2.stationLabel = "Neuilly Plaisance";


        final ItineraryStep step = new ItineraryStep();
        step.transportationInfo = demoTransportation;
        step.stops = Arrays.asList(trainStop, trainStop2);
        setData(step, ReferentielType.CMI, true, new TransporterPosition(this.step.departureDate, this.step.arrivalDate, demoTransportation), 50L);
    }
}
