package com.quavinia.fusion.feature.travels.favorite.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionMessage;
import com.quavinia.fusion.api.model.DisruptionMessageType;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.ui.component.AlternativeItinerariesDisruptionView;
import com.quavinia.fusion.common.ui.component.DisruptionHeaderContextualView;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapts a DisruptionMessage into the Disruption and TrainContext that
 * DisruptionHeaderContextualView renders. Header callbacks go to the listener set by
 * attachListener. setData replaces all derived fields together.
 */
public class DisruptionBannerViewModel implements BindableViewModel, DisruptionHeaderContextualView.Callbacks {
    public @Nullable
    DisruptionMessage message;
    public Disruption disruption;
    public List<String> disruptedLines = new ArrayList<>();
    public TrainContext trainContext;
    private EventListener eventListener;

    public DisruptionBannerViewModel(@NonNull DisruptionMessage message, @NonNull List<String> disruptedLines) {
        setData(message, disruptedLines);
    }

    @BindingAdapter("disruptedLines")
    public static void setDisruptedLines(AlternativeItinerariesDisruptionView alternateView, List<String> disruptedLines) {
        alternateView.setDisruptedLines(disruptedLines);
    }

    @BindingAdapter("disruptionMessageViewModel")
    public static void setDisruptionMessageViewModel(DisruptionHeaderContextualView disruptionHeaderMessage, DisruptionBannerViewModel viewModel) {
        disruptionHeaderMessage.setCallbacks(viewModel);
        disruptionHeaderMessage.setDisruption(viewModel.disruption, viewModel.trainContext, true);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.include_disruption_message;
    }

    @Override
    public int getVariableId() {
        return 9;
    }

    @Override
    public void attachListener(Object listener) {
        // Throws ClassCastException if the listener does not implement EventListener. This must
        // run before any header callback, because onActionViewDisruption does not check for null.
        this.eventListener = (EventListener) listener;
    }

    public void setData(@NonNull DisruptionMessage message, @NonNull List<String> disruptedLines) {
        this.message = message;
        // Keeps the same list instance and replaces its contents rather than holding the caller's
        // list.
        this.disruptedLines.clear();
        this.disruptedLines.addAll(disruptedLines);

        TransportationInfo transportationInfo = new TransportationInfo();
        transportationInfo.type = TransportationType.TRANSILIEN;
        // message.type must not be null, since equals is called on it. TER maps to TRAIN; every
        // other type stays TRANSILIEN.
        if (message.type.equals(DisruptionMessageType.TER)) {
            transportationInfo.type = TransportationType.TRAIN;
        }
        this.trainContext = new TrainContext();
        this.trainContext.setUpdatedTransportationInfo(transportationInfo);

        DisruptionType type;
        if (message.type.equals(DisruptionMessageType.TER)) {
            type = DisruptionType.TER_TRAIN;
        } else {
            // Any non-TER type other than TRANSILIEN_CRISIS and TRANSILIEN_INFO falls back to
            // STRIKE.
            switch (message.type) {
                case TRANSILIEN_CRISIS:
                    type = DisruptionType.CRISIS;
                    break;
                case TRANSILIEN_INFO:
                    type = DisruptionType.INFORMATION;
                    break;
                default:
                    type = DisruptionType.STRIKE;
                    break;
            }
        }

        Disruption disruption = new Disruption();
        disruption.type = type;
        disruption.description = null;
        disruption.scope = DisruptionScopeType.DEPARTURE;
        DisruptionDetails details = message.details;
        // Missing details stay null rather than becoming an empty list.
        disruption.details = details != null ? Collections.singletonList(details) : null;
        this.disruption = disruption;
    }

    @Override
    public void onActionViewDisruption(@Nullable Disruption disruption, @Nullable TrainContext trainContext) {
        eventListener.onDisruptionClicked(disruption, trainContext);
    }

    /**
     * listeners for the ViewModel
     */
    public interface EventListener {
        void onDisruptionClicked(@Nullable Disruption disruption, @Nullable TrainContext trainContext);
    }
}
