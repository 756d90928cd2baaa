package com.quavinia.fusion.feature.setup.station;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.card.bo.StationCard;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.setup.ui.DragItemViewListener;
import com.quavinia.fusion.feature.setup.ui.configs.CardSetupConfig;
import com.quavinia.fusion.feature.setup.ui.configs.CardStationSetupConfig;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Screen for reordering station board cards. It returns RESULT_OK after saving the new order and
 * RESULT_CANCELED otherwise.
 */
public class StationBoardSetupActivity extends AbstractBaseActivity
        implements DragItemViewListener {

    private StationCardBusinessService stationCardBusinessService;

    /**
     * Leaves without saving, so the caller sees RESULT_CANCELED.
     */
    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Each config keeps only the card's station, with its current index as the starting position.
     * For example, three cards give positions 0, 1 and 2.
     */
    private List<CardStationSetupConfig> buildConfigs(List<StationCard> cards) {
        List<CardStationSetupConfig> cardConfigs = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            StationCard card = cards.get(i);
            cardConfigs.add(new CardStationSetupConfig(i, card.getStation()));
        }
        return cardConfigs;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(R.string.Station_Board_Setup_Title);

        // Configure la gestion de l'actionbar & du fragment
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setHomeActionContentDescription(R.string.Accessibility_Back_TrainBoard_Setup);

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it would rebuild the list from the stored order.
        if (savedInstanceState == null) {
            // ajoute le fragment
            List<StationCard> allStationCards = getBusinessService().getAllStationCards();
            List<CardStationSetupConfig> configs = buildConfigs(allStationCards);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, StationBoardSetupFragment.newInstance(configs))
                    .commit();
        }
    }

    /**
     * Created on first use and reused for the rest of the activity's life.
     */
    @NonNull
    private StationCardBusinessService getBusinessService() {
        if (stationCardBusinessService == null) {
            stationCardBusinessService = new StationCardBusinessService();
        }
        return this.stationCardBusinessService;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // L'utilisateur a tappé le bouton retour
                cancel();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Nonnull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Gare_Setup;
    }

    /**
     * Both null and empty lists cancel, so an empty order is never saved.
     */
    @Override
    public void onSaveConfigs(List<CardSetupConfig> newConfigs) {
        if (CollectionUtils.isNotEmpty(newConfigs)) {
            saveListOrder(newConfigs);
        } else {
            cancel();
        }
    }

    /**
     * Maps each station UIC to its new index. For example, stations A, B, C dragged to C, A, B
     * give {C:0, A:1, B:2}. If two configs share a UIC, only the later index is kept. Every config
     * must be a CardStationSetupConfig, or the cast throws.
     */
    private void saveListOrder(List<CardSetupConfig> newConfigs) {
        // ajoute un tracking station board
        AnalyticsTracker.trackAction(Category.Gare, Action.Modifier, Label.None);

        HashMap<String, Integer> cardIdOrderMap = new HashMap<>();
        for (int i = 0; i < newConfigs.size(); i++) {
            CardStationSetupConfig config = (CardStationSetupConfig) newConfigs.get(i);
            cardIdOrderMap.put(config.getStation().getUic(), i);
        }
        getBusinessService().setListOrder(cardIdOrderMap);
        setResult(RESULT_OK);
        finish();
    }
}
