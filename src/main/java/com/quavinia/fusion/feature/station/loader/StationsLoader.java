package com.quavinia.fusion.feature.station.loader;

import android.content.Context;

import com.quavinia.fusion.common.card.bo.StationCard;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.ui.component.disruption.DisruptionsComponentViewModel;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.crisis.business.CrisesBusinessService;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModel;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModelType;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.station.business.SuggestedStationBusinessService;
import com.quavinia.fusion.feature.station.dao.StationDao;
import com.quavinia.fusion.feature.station.ui.stationboard.BusMetroTramCellViewModel;
import com.quavinia.fusion.feature.station.ui.stationboard.StationBoardCellViewModel;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the station home list. Crisis cards come first, then the station or suggested cards, then
 * the import cards.
 */
public class StationsLoader extends BaseLoader<List<BindableViewModel<?>>> {

    private final StationCardBusinessService stationCardBusinessService = new StationCardBusinessService();
    private final SuggestedStationBusinessService suggestedStationBusinessService = new SuggestedStationBusinessService();
    private final MonTransilienService monTransilienService;
    private final TERMobileBusinessService terMobileBusinessService;

    public StationsLoader(Context context) {
        super(context);
        monTransilienService = new MonTransilienService(context);
        terMobileBusinessService = new TERMobileBusinessService(context);
    }

    @Override
    public List<BindableViewModel<?>> loadInBackground() {
        List<StationCard> stationCards = stationCardBusinessService.getAllStationCards();
        // Both import flags are read before any branch. They only add cards at the end.
        boolean isImport = monTransilienService.shouldShowMonTransilienImport();
        boolean isImportFromTer = terMobileBusinessService.mayImportData();

        List<BindableViewModel<?>> viewTypes = new ArrayList<>();

        // The suggested card is shown only when no station card is saved and a new suggestion
        // exists. With no cards and no new suggestion, only import cards can appear.
        if (CollectionUtils.isEmpty(stationCards) && suggestedStationBusinessService.hasNewSuggestedStation()) {

            CrisesBusinessService crisesBusinessService = new CrisesBusinessService();
            List<DisruptionsComponentViewModel> crisisViewModels = crisesBusinessService.getCrisisViewModels(getContext());

            if (CollectionUtils.isNotEmpty(crisisViewModels)) {
                // Inserting at index 0 keeps crises ahead of every other card.
                viewTypes.addAll(0, crisisViewModels);
            }

            // Tracked whenever this branch runs, even if no suggested card is finally added.
            AnalyticsTracker.trackAction(Category.Gares_CAD, Action.Afficher, Label.None);

            // Only one single card
            Station suggestedStation = suggestedStationBusinessService.getSuggestedStation();
            if (suggestedStation == null) {
                // This early return also skips the import cards appended below.
                return viewTypes;
            }
            StationDao stationDao = new StationDao(getContext());
            // The suggestion is looked up again by UIC to get the full station. If nothing is
            // found, no card is added.
            Station completeStation = stationDao.findStationByUic(suggestedStation.getUic());
            if (completeStation != null) {
                StationBoardCellViewModel viewModel = new StationBoardCellViewModel(completeStation);
                viewTypes.add(viewModel.asSuggestedCard());
            }

        } else if (CollectionUtils.isNotEmpty(stationCards)) {

            CrisesBusinessService crisesBusinessService = new CrisesBusinessService();
            List<DisruptionsComponentViewModel> crisisViewModels = crisesBusinessService.getCrisisViewModels(getContext());

            if (CollectionUtils.isNotEmpty(crisisViewModels)) {
                viewTypes.addAll(0, crisisViewModels);
            }

            for (StationCard stationCard : stationCards) {
                // Train stations get a board cell, while other stops get the bus/metro/tram cell.
                if (stationCard.getStation().isTrainStation()) {
                    StationBoardCellViewModel viewModel = new StationBoardCellViewModel(stationCard.getStation());
                    viewTypes.add(viewModel.asCard());
                } else {
                    viewTypes.add(new BusMetroTramCellViewModel(stationCard.getStation(), true));
                }
            }
        }

        if (isImport) {
            viewTypes.add(new LitePushCardViewModel(LitePushCardViewModelType.MON_TRANSILIEN_IMPORT));
        }

        if (isImportFromTer) {
            viewTypes.add(new LitePushCardViewModel(LitePushCardViewModelType.TER_IMPORT));
        }

        return viewTypes;
    }

}
