package com.quavinia.fusion.feature.travels.favorite.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.component.progressbar.NetworkProgressView;
import com.quavinia.fusion.common.util.TrainStopUtils;
import com.quavinia.fusion.common.version.compat.AsyncTaskCompat;
import com.quavinia.fusion.databinding.RowItineraryDeparturesBinding;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.fusion.feature.travels.favorite.async.LoadImminentItinerariesAsyncTask;
import com.quavinia.fusion.feature.travels.favorite.bo.ImminentItineraries;
import com.quavinia.fusion.feature.travels.favorite.bo.NextDeparture;
import com.quavinia.fusion.feature.travels.favorite.ui.viewmodel.FavoriteRowViewModel;

import java.util.List;
import java.util.UUID;

/**
 * Table of a header row plus at most maxDepartures departure rows for one favorite journey. The
 * progress view and the message view stay its first two children.
 */
public class FavoriteTableView extends TableLayout {

    private static final int DEFAULT_MAX_DEPARTURES = 3;
    Listener listener;
    private AsyncLayoutInflater inflater;
    private NetworkProgressView progressBar;
    private TextView messageView;
    private FavoriteCard card;
    private Journey journey;
    private int maxDepartures = DEFAULT_MAX_DEPARTURES;
    /**
     * Tags each setData batch of async inflations, and callbacks carrying an older id are dropped.
     * It is null until the first setData or setCard, and until then every callback is accepted.
     */
    private UUID currentRequestId;

    public FavoriteTableView(final Context context) {
        this(context, null);
    }

    public FavoriteTableView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        inflater = new AsyncLayoutInflater(getContext());

        setUpProgressBar(context);
        createMessageView();

        setOnClickListener(this::onFavoriteClick);
    }

    private void inflateHeader(final UUID callIdentifier) {
        // The header is requested before any row, and each view is appended only when its own
        // inflation callback runs.
        inflater.inflate(R.layout.row_header_itinerary_departures, this, (view, resid, parent) -> addHeaderIfCurrent(callIdentifier, view, resid, parent));
    }

    private void addDepartureRow(final NextDeparture nextDeparture, final int position, final UUID callIdentifier) {
        // Computed once per row and captured by the click listener below.
        final ItineraryStep importantDisruptionStep = ItineraryUtils.getStepWithMostImportantDisruptionWithoutContext(nextDeparture.itinerary);

        final FavoriteRowViewModel viewModel = new FavoriteRowViewModel(nextDeparture, position);
        viewModel.setListener((v) -> notifyDisruptionDetails(importantDisruptionStep, v));

        inflater.inflate(R.layout.row_itinerary_departures,
                this,
                (view, resId, parent) -> bindDepartureRow(callIdentifier, viewModel, view, resId, parent)
        );
    }

    private void addHeaderIfCurrent(final UUID callIdentifier, final View view, final int resId, final ViewGroup parent) {
        // Ignore inflations belonging to an outdated call
        if (currentRequestId != null && !currentRequestId.equals(callIdentifier)) {
            return;
        }
        addView(view);
    }

    private void notifyDisruptionDetails(final ItineraryStep importantDisruptionStep, final View v) {
        if (listener != null) {
            // The step is dereferenced, so it must be non-null whenever the row's listener fires.
            listener.onShowDisruptionDetails(importantDisruptionStep.transportationInfo, TrainStopUtils.getDestination(importantDisruptionStep.stops), importantDisruptionStep.disruptionsList);
        }
    }

    private void bindDepartureRow(final UUID callIdentifier, final FavoriteRowViewModel viewModel, final View view, final int resId, final ViewGroup parent) {
        if (currentRequestId != null && !currentRequestId.equals(callIdentifier)) {
            return;
        }

        final RowItineraryDeparturesBinding binding = DataBindingUtil.bind(view);
        binding.setModel(viewModel);
        addView(binding.getRoot());
    }

    private void onFavoriteClick(final View v) {
        if (listener != null) {
            listener.onFavoriteClicked(card, this);
        }
    }

    private void createMessageView() {
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        messageView = new TextView(getContext());
        messageView.setTextAppearance(getContext(), R.style.TextAppearance_LightGrey_Small);
        messageView.setVisibility(GONE);
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);

        addView(messageView, layoutParams);
    }

    private void setUpProgressBar(final Context context) {
        progressBar = new NetworkProgressView(context);
        progressBar.setText(R.string.Station_Board_Loading_Date_Message);
        final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(progressBar, layoutParams);
    }

    public void reloadContents(final boolean useCache) {
        // Overlapping calls are not cancelled. The last task to finish decides what is shown,
        // because each setData issues a new request id.
        final Journey requestedJourney = journey;
        AsyncTaskCompat.executeParallel(new LoadImminentItinerariesAsyncTask(getContext(), useCache) {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(VISIBLE);
                messageView.setVisibility(GONE);
            }

            @Override
            protected void onPostExecute(final LoaderResult<ImminentItineraries> result) {
                super.onPostExecute(result);
                if (requestedJourney != journey) {
                    return;
                }
                progressBar.setVisibility(GONE);
                // A failure shows the error text and an empty list shows the no-result message.
                // The listener hears only about non-empty successes.
                if (!result.isSuccess()) {
                    setMessage(result.getError());
                } else if (result.getResult().getNextDepartures().isEmpty()) {
                    setMessage(R.string.Common_No_Result);
                } else {
                    // Passing the current maxDepartures keeps the limit from the last setData,
                    // which is 3 by default.
                    setData(result.getResult().getNextDepartures(), result.getResult().getContentDescription(), maxDepartures);
                    if (listener != null) {
                        listener.onDataRefreshed(result.getResult().getNextDepartures());
                    }

                }
            }
        }, journey);
    }

    public void reset() {
        // removeAllViews leaves each child's layout params in place, so the progress bar keeps its
        // MATCH_PARENT params when re-added without any. Visibilities are left as they were.
        removeAllViews();
        addView(progressBar);
        addView(messageView);
    }

    public void setCard(final FavoriteCard card) {
        this.card = card;
        journey = card.getJourney();
        currentRequestId = UUID.randomUUID();

        // These are set before reset(), which only re-adds these views, so a new card always
        // starts in the loading state.
        progressBar.setVisibility(VISIBLE);
        messageView.setVisibility(GONE);

        reset();
    }

    public void setData(final List<NextDeparture> nextDepartures, final String accessibilityContentDescription, final int departuresCount) {
        reset();
        // Stored so later reloadContents calls reuse this limit.
        maxDepartures = departuresCount;
        messageView.setVisibility(GONE);
        //Unique id for the current api call
        currentRequestId = UUID.randomUUID();
        setContentDescription(accessibilityContentDescription);
        // With 5 departures and departuresCount 3, rows 0 to 2 are shown. With 2 departures both
        // are shown, and with 0 only the header is shown. A negative count makes subList throw.
        final List<NextDeparture> nextDeparturesCroped = nextDepartures.subList(0, Math.min(maxDepartures, nextDepartures.size()));
        inflateHeader(currentRequestId);
        int position = 0;
        for (final NextDeparture nextDeparture : nextDeparturesCroped) {
            addDepartureRow(nextDeparture, position++, currentRequestId);
        }
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    public void setMessage(final int message) {
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    public void setMessage(final CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);

    }

    public interface Listener {
        void onFavoriteClicked(FavoriteCard card, View source);

        void onDataRefreshed(NextDeparture.NextDepartures data);

        void onShowDisruptionDetails(TransportationInfo info, String destination, List<Disruption> disruptionList);
    }
}
