package com.quavinia.fusion.feature.dashboard.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CrisisInformationPayload;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.CrisisCard;
import com.quavinia.fusion.common.ui.component.disruption.BaseDisruptionsComponentViewModel;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionComponentView;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;
import com.quavinia.fusion.feature.crisis.bo.CrisisType;
import com.quavinia.fusion.feature.crisis.business.CrisisBusinessService;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dashboard row showing the first crisis card of its item through the disruptions component.
 * Selecting the crisis asks the adapter listener to open the crisis screen.
 */
public class CrisisCardHolder extends DashBoardCardHolder implements BaseDisruptionsComponentViewModel.Listener {

    private final DisruptionComponentView disruptionsComponent;
    final private CrisisBusinessService crisisBusinessService;
    private final DashBoardAdapter.Listener listener;

    public CrisisCardHolder(
            final View itemView,
            @NonNull DashBoardAdapter.Listener listener
    ) {
        super(itemView);
        disruptionsComponent = itemView.findViewById(R.id.disruptionsComponent);
        this.listener = listener;
        crisisBusinessService = new CrisisBusinessService(itemView.getContext());
    }

    @Override
    public void viewAttached() {

    }

    @Override
    public void viewDetached() {

    }

    @Override
    public void viewRemoved() {

    }

    @Override
    public void onSelectedDisruptions(
            @Nullable final TransportationInfo transportationInfo,
            @Nullable final String originStopId,
            @NotNull final List<? extends Disruption> disruptions) {

    }

    @Override
    public void onSelectedCrise(@Nullable CrisisType crisisType) {
        if (listener != null) {
            listener.onShowCrisis();
        }
    }


    @Override
    public void setData(final DashBoardItem crisis) {
        // An item with no cards hides the whole row instead of showing an empty card.
        if (crisis.getCardList().isEmpty()) {
            itemView.setVisibility(View.GONE);
        } else {
            itemView.setVisibility(View.VISIBLE);

            // Only the first card is shown, and it must be a CrisisCard, otherwise the cast
            // throws.
            CrisisInformationPayload crisisContents = ((CrisisCard) crisis.getCardList().get(0)).getCrisisContents();
            DisruptionsComponentViewModel viewModel = crisisBusinessService.getDisruptionsComponentViewModel(itemView.getContext(), crisisContents);
            // Each new view model gets this holder as its listener, so crisis selections reach
            // onSelectedCrise.
            viewModel.attachListener(this);
            disruptionsComponent.setViewModel(viewModel);
        }
    }
}
