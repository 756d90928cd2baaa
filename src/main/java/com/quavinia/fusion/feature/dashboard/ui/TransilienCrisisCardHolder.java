package com.quavinia.fusion.feature.dashboard.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.TransilienCrisisCard;
import com.quavinia.fusion.common.ui.component.disruption.BaseDisruptionsComponentViewModel;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionComponentView;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;
import com.quavinia.fusion.feature.crisis.bo.CrisisType;
import com.quavinia.fusion.feature.crisis.business.TransilienCrisisBusinessService;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dashboard card for the Transilien crisis. A tap on the card, or on a crisis inside its
 * component, opens the crisis screen; selecting a single disruption does nothing here.
 */
public class TransilienCrisisCardHolder extends DashBoardCardHolder implements View.OnClickListener, BaseDisruptionsComponentViewModel.Listener {

    private TransilienCrisisBusinessService transilienCrisisBusinessService;
    private final DisruptionComponentView disruptionComponent;
    private final DashBoardAdapter.Listener listener;

    public TransilienCrisisCardHolder(View itemView, @NonNull DashBoardAdapter.Listener listener) {
        super(itemView);

        transilienCrisisBusinessService = new TransilienCrisisBusinessService(itemView.getContext());
        disruptionComponent = itemView.findViewById(R.id.disruptionsComponent);
        this.listener = listener;

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (listener != null) {
            listener.onShowTransilienCrisis();
        }
    }

    /**
     * Left empty on purpose, so selecting disruptions from this card has no effect.
     */
    @Override
    public void onSelectedDisruptions(@Nullable TransportationInfo transportation, @Nullable String subtitle, @NotNull List<? extends Disruption> entities) {
    }

    @Override
    public void onSelectedCrise(@Nullable CrisisType crisisType) {
        if (listener != null) {
            listener.onShowTransilienCrisis();
        }
    }

    /**
     * Only the first card of the item is shown, and an empty list hides the whole card. Visibility
     * is set in both branches because a recycled holder may arrive with the other state.
     */
    @Override
    public void setData(DashBoardItem crisis) {
        if (crisis.getCardList().isEmpty()) {
            this.itemView.setVisibility(View.GONE);
        } else {
            this.itemView.setVisibility(View.VISIBLE);
            TransilienCrisisCard card = (TransilienCrisisCard) crisis.getCardList().get(0);
            // The component view model is rebuilt on each bind and attached to this holder, so its
            // crisis taps come back to onSelectedCrise.
            DisruptionsComponentViewModel viewModel = transilienCrisisBusinessService.getDisruptionsComponentViewModel(this.itemView.getContext(), card.getCrisisContents());
            viewModel.attachListener(this);
            disruptionComponent.setViewModel(viewModel);
        }
    }

    @Override
    public void viewAttached() {
        // Nothing to do
    }

    @Override
    public void viewDetached() {
        // Nothing to do
    }

    @Override
    public void viewRemoved() {
        // Nothing to do
    }
}
