package com.quavinia.fusion.feature.crisis.business;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CrisisInformationPayload;
import com.quavinia.fusion.api.model.TransilienCrisisInformationPayload;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.ArrayList;

/** A service to both Crisis and Transilien crisis messages. */
public class CrisesBusinessService {

    /**
     * Both services are created lazily on first use and then reused, so only the Context passed on
     * that first call is kept.
     */
    private CrisisBusinessService crisisService;
    private TransilienCrisisBusinessService transilienService;

    /**
     * Created on the first call and cached, so later calls ignore their context argument.
     */
    @VisibleForTesting
    CrisisBusinessService getCrisisService(Context context) {
        if (crisisService == null) {
            crisisService = new CrisisBusinessService(context);
        }
        return crisisService;
    }

    @VisibleForTesting
    TransilienCrisisBusinessService getTransilienService(Context context) {
        if (transilienService == null) {
            transilienService = new TransilienCrisisBusinessService(context);
        }
        return transilienService;
    }

    @NonNull
    public ArrayList<DisruptionsComponentViewModel> getCrisisViewModels(final Context context) {
        return getCrisisViewModels(context, false);
    }

    @NonNull
    public ArrayList<DisruptionsComponentViewModel> getDisruptionsComponentViewModel(final Context context) {
        // Reads the current crisis from each store. Either one is null when nothing is stored or
        // when it has expired.
        return getDisruptionsComponentViewModel(context, getCrisisService(context).getCrisis(), getTransilienService(context).getCrisis());
    }

    @NonNull
    public ArrayList<DisruptionsComponentViewModel> getCrisisViewModels(final Context context, final boolean addMarginToLastItem) {
        ArrayList<DisruptionsComponentViewModel> models = getDisruptionsComponentViewModel(context);

        // On an empty list this is -1, so the loop does not run and an empty list is returned.
        final int lastIndex = models.size() - 1;

        for (int index = 0; index <= lastIndex; index++) {

            // Last item

            final boolean last = index == lastIndex;

            // View model

            final DisruptionsComponentViewModel viewModel = models.get(index);
            // Every card gets top padding, but only the last gets bottom padding, a bottom line
            // and, when asked, a bottom margin. Example with two cards: card 0 gets top padding
            // only; card 1 gets all four.
            viewModel.setPaddingTop(true);
            viewModel.setPaddingBottom(last);
            viewModel.setLineBottom(last);
            viewModel.setMarginBottom(addMarginToLastItem && last);
        }

        return models;
    }

    @NonNull
    public ArrayList<DisruptionsComponentViewModel> getDisruptionsComponentViewModel(
            final Context context,
            @Nullable final CrisisInformationPayload crisis,
            @Nullable final TransilienCrisisInformationPayload transilienCrisis) {

        // The national crisis always comes before the Transilien one, so the list holds 0, 1 or 2
        // cards. A crisis whose content is blank is skipped even if it has a title.
        ArrayList<DisruptionsComponentViewModel> viewModels = new ArrayList<>();

        // Crisis

        if (crisis != null && StringUtils.isNotBlank(crisis.crisisContent)) {
            DisruptionsComponentViewModel model = getCrisisService(context).getDisruptionsComponentViewModel(context, crisis);
            model.withSkin(R.layout.view_disruptions_component_card);
            viewModels.add(model);
        }

        // TransilienCrisis

        if (transilienCrisis != null && StringUtils.isNotBlank(transilienCrisis.crisisContent)) {
            DisruptionsComponentViewModel model = getTransilienService(context).getDisruptionsComponentViewModel(context, transilienCrisis);
            model.withSkin(R.layout.view_disruptions_component_card);
            viewModels.add(model);
        }
        return viewModels;
    }

}
