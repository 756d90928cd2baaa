package com.quavinia.fusion.feature.dashboard.ui;

import androidx.databinding.ViewDataBinding;

import com.quavinia.fusion.common.card.bo.PushCard;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.dashboard.bo.DashBoardItem;

import java.util.List;

/**
 * Binds the push view model of the first card in the item. The lifecycle hooks have nothing to do.
 */
public class PushInfoCardHolder extends DashBoardCardHolder {

    private final DashBoardAdapter.Listener listener;
    private final ViewDataBinding binding;
    public PushInfoCardHolder(ViewDataBinding binding, final DashBoardAdapter.Listener listener) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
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
    public void setData(DashBoardItem dashboardItem) {
        List cardList = dashboardItem.getCardList();
        // An empty card list leaves the binding untouched, so a recycled holder keeps whatever
        // model it was bound to before.
        if (CollectionUtils.isNotEmpty(cardList)) {
            // Only the first card is used, and it must be a PushCard or the cast throws.
            PushCard pushCard = (PushCard) cardList.get(0);
            PushInfoViewModel pushViewModel = pushCard.getPushViewModel();
            pushViewModel.setListener(listener);
            binding.setVariable(27, pushViewModel);
        }
    }
}
