package com.quavinia.fusion.feature.setup.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.setup.ui.DragItemViewListener;
import com.quavinia.fusion.feature.setup.ui.configs.CardFavoriteSetupConfig;
import com.quavinia.fusion.feature.setup.ui.configs.CardSetupConfig;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Screen for reordering favorite cards. It returns RESULT_OK after saving the new order and
 * RESULT_CANCELED otherwise.
 */
public class FavoriteSetupActivity extends AbstractBaseActivity
        implements DragItemViewListener {

    private FavoriteBusinessService favoriteBusinessService;

    /**
     * Leaves without saving, so the caller sees RESULT_CANCELED.
     */
    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Wraps each card with its current index as the starting position. For example, three cards
     * get positions 0, 1 and 2, and an empty list gives an empty config list.
     */
    private List<CardFavoriteSetupConfig> buildConfigs(List<FavoriteCard> cards) {
        List<CardFavoriteSetupConfig> cardConfigs = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            FavoriteCard card = cards.get(i);
            cardConfigs.add(new CardFavoriteSetupConfig(i, card));
        }
        return cardConfigs;
    }

    public static Intent navigate(final Context context) {
        return new Intent(context, FavoriteSetupActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(R.string.Favorite_Setup_Title);

        // Configure la gestion de l'actionbar & du fragment
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setHomeActionContentDescription(R.string.Accessibility_Back_Favorite_Setup);
        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it would rebuild the list from the stored order.
        if (savedInstanceState == null) {
            // ajoute le fragment
            List<FavoriteCard> allFavoriteCard = getBusinessService().getAllFavoriteCards();
            List<CardFavoriteSetupConfig> configs = buildConfigs(allFavoriteCard);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, FavoriteSetupFragment.newInstance(configs))
                    .commit();
        }
    }

    /**
     * Created on first use and reused for the rest of the activity's life.
     */
    @NonNull
    private FavoriteBusinessService getBusinessService() {
        if (favoriteBusinessService == null) {
            favoriteBusinessService = new FavoriteBusinessService();
        }
        return this.favoriteBusinessService;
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
     * Only null cancels. An empty list is still passed on and saved as an empty ordering.
     */
    @Override
    public void onSaveConfigs(List<CardSetupConfig> configs) {
        if (configs != null) {
            saveOrdering2(configs);
        } else {
            cancel();
        }
    }

    /**
     * Every config must be a CardFavoriteSetupConfig, or the cast throws. Favorites are saved in
     * list order, which is the order left on screen. Tracking fires only on this save path, never
     * on cancel.
     */
    private void saveOrdering2(List<CardSetupConfig> configs) {
        // ajoute un tracking
        AnalyticsTracker.trackAction(Category.Gare, Action.Modifier, Label.None);

        List<FavoriteCard> favorites = new ArrayList<>();
        for (CardSetupConfig cardSetupConfig : configs) {
            CardFavoriteSetupConfig cardStationSetupConfig = (CardFavoriteSetupConfig) cardSetupConfig;
            FavoriteCard favorite = cardStationSetupConfig.getFavoriteCard();
            favorites.add(favorite);
        }
        getBusinessService().saveOrdering(favorites);
        setResult(RESULT_OK);
        finish();
    }
}
