package com.quavinia.fusion.feature.travels.favorite.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.ui.dialog.DeferredDialogFragment;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.listener.ItemTouchHelperListener;
import com.quavinia.fusion.common.listener.LongPressItemTouchHelperCallback;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedPagerFragment;
import com.quavinia.fusion.common.ui.component.decoration.CardItemSeparator;
import com.quavinia.fusion.common.userdata.UserDataClient;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.ApplicationUtils;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.push.ui.LitePushCardViewModelType;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;
import com.quavinia.fusion.feature.termobile.ui.TERMobileImportDialog;
import com.quavinia.fusion.feature.train.ui.DisruptionListener;
import com.quavinia.fusion.feature.transilien.bo.TransilienImportStatus;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;
import com.quavinia.fusion.feature.transilien.ui.MonTransilienDoImportDialog;
import com.quavinia.fusion.feature.travels.favorite.bo.FavoritesScreenModel;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.SuggestedItineraryBusinessService;
import com.quavinia.fusion.feature.travels.favorite.exception.FavoriteApiException;
import com.quavinia.fusion.feature.travels.favorite.exception.JourneyAlreadySaveException;
import com.quavinia.fusion.feature.travels.favorite.exception.MaxJourneyReachedException;
import com.quavinia.fusion.feature.travels.favorite.loader.FavoritesLoader;

import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Favorites tab listing saved itinerary cards, backed by loader id 1, with drag reordering,
 * deletion and import prompts. The host activity must implement Callbacks.
 */
public class ItinerariesFavoritesFragment extends TrackedPagerFragment implements LoaderManager.LoaderCallbacks<FavoritesScreenModel>, FavoritesAdapter.Listener, ItemTouchHelperListener, View.OnClickListener, MonTransilienDoImportDialog.Callbacks, TERMobileImportDialog.Callbacks, UserDataClient.Listener {

    public interface Callbacks extends DisruptionListener {
        void onAddFavorite();

        void onEditFavorite(FavoriteCard card);

        void onReorderCards();

        /**
         * originator may be null, as when details are opened from a card's menu rather than by
         * tapping the card.
         */
        void onShowFavorite(final ItinerariesFavoritesFragment fragment,
                            @Nullable View originator,
                            FavoriteCard card);

        void onShowTransilienCrisis();
    }

    private UserDataClient userDataClient;

    private FavoriteBusinessService favoriteBusinessService;
    private SuggestedItineraryBusinessService suggestedItineraryBusinessService;
    private MonTransilienService monTransilienService;

    private FavoriteBusinessService favoriteService;
    private TERMobileBusinessService terMobileBusinessService;

    @VisibleForTesting
    Callbacks callbacks;

    private Toolbar toolbar;

    @VisibleForTesting
    FavoritesAdapter adapter;
    @VisibleForTesting
    RecyclerView recyclerView;
    private View emptyView;

    /**
     * Created on first use. This is a separate instance from favoriteBusinessService built in
     * onCreate.
     */
    @NonNull
    private FavoriteBusinessService getFavoriteService() {
        if (favoriteService == null) {
            favoriteService = new FavoriteBusinessService();
        }

        return favoriteService;
    }

    /**
     * The suggestion is deleted before the add is tried, so if the add throws it stays deleted and
     * the error is only logged. Nothing here triggers a refresh.
     */
    @WorkerThread
    private void addSuggestedItinerary(Journey journey) {
        suggestedItineraryBusinessService.deleteSuggestedItinerary(journey);
        try {
            favoriteBusinessService.addFavoriteToCards(journey);
        } catch (MaxJourneyReachedException | FavoriteApiException | JourneyAlreadySaveException e) {
            Logger.log(e);
        }
    }

    private void refreshAfterRefuse(Void unused) {
        refresh();
    }

    /**
     * postValue hands the signal to the main thread, where the observer registered in
     * onRefuseSuggestedItineraryClick refreshes the list.
     */
    @WorkerThread
    private void refuseAndNotify(Journey journey,
                                 MutableLiveData<Void> result) {
        AnalyticsTracker.trackAction(Category.Suggestion_Favoris, Action.Refuser, Label.None);
        suggestedItineraryBusinessService.refuseSuggestedItinerary(journey);
        result.postValue(null);
    }

    /**
     * Drops the card from the store and from the adapter right away, without waiting for a reload.
     * Loader 1 is then destroyed, so no stale result can land until the next refresh recreates it.
     */
    @MainThread
    private void removeFavorite(FavoriteCard card, FragmentActivity activity) {
        getFavoriteService().removeFavoriteFromCards(card.getDBId());
        adapter.remove(card);

        getLoaderManager().destroyLoader(1);
    }

    private void addFavorite() {
        callbacks.onAddFavorite();
    }

    private void editFavorite(final FavoriteCard card) {
        callbacks.onEditFavorite(card);
    }

    /**
     * Deletion happens only when the user picks Yes. No does nothing.
     */
    private void confirmRemoveFavorite(final FavoriteCard card) {
        DeferredDialogFragment.newInstance(getString(R.string.Common_Dialog_Delete_Title), R.drawable.ic_warning_large_dark_transparent, getString(R.string.Dialog_Favorite_Deleted_Message),
                R.string.Common_Yes,
                R.string.Common_No,
                activity -> removeFavorite(card, activity),
                null)
                .show(getFragmentManager(), null);
    }

    private void reorderCards() {
        callbacks.onReorderCards();
    }

    public static ItinerariesFavoritesFragment newInstance() {
        return new ItinerariesFavoritesFragment();
    }

    /**
     * Both views are null-checked because they are only found in onViewCreated.
     */
    private void setEmptyStateVisible(boolean visible) {
        if (emptyView != null) {
            emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        }
    }

    @VisibleForTesting
    void trackScreen(FavoritesScreenModel model) {
        ScreenName screenName = model.favorites.isEmpty() ? ScreenName.Favorites_Itineraries_Search : ScreenName.Favorites_Itineraries;
        getScreenAnalyticsLiveData().setValue(new AnalyticsData(screenName, null));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Needs recyclerView and toolbar from onViewCreated, which runs before this.
        adapter = new FavoritesAdapter(getActivity(), this);
        adapter.setHasStableIds(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);

        ItemTouchHelper.Callback callback = new LongPressItemTouchHelperCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        recyclerView.addItemDecoration(new CardItemSeparator(getContext()));
        // Both views stay hidden until the first load result arrives in onLoadFinished.
        recyclerView.setVisibility(View.GONE);
        toolbar.setVisibility(View.GONE);

        // initLoader reuses an existing loader 1 if there is one, for example after a
        // configuration change.
        LoaderManager.getInstance(this).initLoader(1, null, this);
    }

    @Override
    public void onAddSuggestedItineraryClick(Journey journey) {
        AnalyticsTracker.trackAction(Category.Suggestion_Favoris, Action.Accepter, Label.None);
        AsyncTask.execute(() -> addSuggestedItinerary(journey));
    }

    @CallSuper
    @Override
    public void onAttach(@NotNull final Context context) {
        super.onAttach(context);

        // Throws ClassCastException if the host does not implement Callbacks.
        this.callbacks = (Callbacks) context;
    }

    @Override
    public void onCardClicked(final View originator, final FavoriteCard card) {
        callbacks.onShowFavorite(this, originator, card);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.empty_state_button_primary) {
            addFavorite();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        userDataClient = new UserDataClient();

        favoriteBusinessService = new FavoriteBusinessService();
        suggestedItineraryBusinessService = new SuggestedItineraryBusinessService();
        monTransilienService = new MonTransilienService(getContext());
        terMobileBusinessService = new TERMobileBusinessService(getContext());
    }

    @Override
    @NonNull
    public Loader<FavoritesScreenModel> onCreateLoader(final int id, final Bundle args) {
        return new FavoritesLoader(getActivity());
    }

    @Override
    public void onCreateOptionsMenu(@NotNull final Menu menu, @NotNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.itinerary_search, menu);
        final MenuItem search = menu.findItem(R.id.itinerary_search_menu);
        search.setTitle(R.string.Add_Favorite);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorites, container, false);
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();

        // After detach, any path that goes through callbacks would hit null.
        callbacks = null;
    }

    @Override
    public void onGlobalDataChanged(UserDataEventBus.DataType type) {
        // Only the two data types subscribed to in onResume cause a reload.
        if (type == UserDataEventBus.DataType.USER_FAVORITES || type == UserDataEventBus.DataType.IMPORT_DATA) {
            refresh();
        }
    }

    @Override
    public void onImportTERFailure(String message) {
        ApplicationUtils.makeErrorDialog(getContext(), message).show();
    }

    @Override
    public void onImportTERSuccess(Void data) {
        // The TER import does not refresh the list here, unlike the Transilien import below.
        terMobileBusinessService.finalizeImport();
        Toast.makeText(getContext(), R.string.TER_Mobile_Import_Success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onImportTransilienFailure(String message) {
        ApplicationUtils.makeErrorDialog(getContext(), message).show();
    }

    @Override
    public void onImportTransilienSuccess(TransilienImportStatus status) {
        Toast.makeText(getContext(), status.description, Toast.LENGTH_LONG).show();
        refresh();
    }

    @Override
    public void onItemMove(final int fromPosition, final int toPosition) {
        // Only the adapter order changes during a drag. The new order is saved once, in
        // onItemMovementFinished.
        adapter.swap(fromPosition, toPosition);
    }

    @Override
    public void onItemMovementFinished() {
        getFavoriteService().saveOrdering(adapter.getFavoriteCards());
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item, final FavoriteCard card) {
        switch (item.getItemId()) {
            case R.id.card_details:
                // No originator view is passed because the click came from a menu, not from the
                // card.
                onCardClicked(null, card);
                return true;
            case R.id.card_edit:
                editFavorite(card);
                return true;
            case R.id.card_reorder:
                reorderCards();
                return true;
            case R.id.remove_from_cards:
                confirmRemoveFavorite(card);
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.itinerary_search_menu) {
            addFavorite();
            AnalyticsTracker.trackAction(Category.EVENT_CATEGORY_ADD, Action.EVENT_ACTION_ITINERARY, Label.EVENT_LABEL_CLICK_ON_ADD);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with connect in onResume, so data events are received only while the fragment is
        // resumed.
        userDataClient.disconnect();
    }

    @Override
    public void onPressDismiss(LitePushCardViewModelType type) {
        // Other push types are ignored.
        if (type == LitePushCardViewModelType.MON_TRANSILIEN_IMPORT) {
            AnalyticsTracker.trackAction(Category.Onboarding_Mon_Transilien_Import, Action.Refuser, Label.None);
            monTransilienService.discardTransilienImport();
        } else if (type == LitePushCardViewModelType.TER_IMPORT) {
            AnalyticsTracker.trackAction(Category.Onboarding_TER_Mobile_Import, Action.Refuser, Label.None);
            terMobileBusinessService.discard();
        }
    }

    @Override
    public void onPressValidate(LitePushCardViewModelType type) {
        if (type == LitePushCardViewModelType.MON_TRANSILIEN_IMPORT) {
            AnalyticsTracker.trackAction(Category.Onboarding_Mon_Transilien_Import, Action.Import, Label.None);
            MonTransilienDoImportDialog.newInstance().show(getChildFragmentManager(), "TAG_MON_TRANSILIEN");
        } else if (type == LitePushCardViewModelType.TER_IMPORT) {
            AnalyticsTracker.trackAction(Category.Onboarding_TER_Mobile_Import, Action.Import, Label.None);
            TERMobileImportDialog.newInstance(terMobileBusinessService.getTerId()).show(getChildFragmentManager(), "TAG_TER");
        }
    }

    @Override
    public void onRefuseSuggestedItineraryClick(Journey journey) {
        // A new LiveData is created for each click. It is tied to this fragment's lifecycle, so
        // the refresh runs only while the fragment is at least started.
        MutableLiveData<Void> result = new MutableLiveData<>();
        result.observe(this, voidParam -> refreshAfterRefuse(voidParam));
        AppExecutors.runOnDiskIO(() -> refuseAndNotify(journey, result));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter is set again on every resume, not only in onActivityCreated.
        recyclerView.setAdapter(adapter);

        userDataClient.connect(this, EnumSet.of(UserDataEventBus.DataType.USER_FAVORITES, UserDataEventBus.DataType.IMPORT_DATA));
        // Reloads on every resume so the list reflects changes made on other screens.
        refresh();
    }

    @Override
    public void onShowDisruptionDetails(TransportationInfo infos, String stopPointArId, List<Disruption> disruptions) {
        callbacks.onShowDisruptionDetails(infos, stopPointArId, disruptions, null);
    }

    @Override
    public void onUnitDataItemChanged(UserDataEventBus.DataType type, long dbId, @Nullable String serverId) {
        // Events for other single items are ignored. Only a changed favorite reloads the list.
        if (type != UserDataEventBus.DataType.USER_FAVORITES) {
            return;
        }

        refresh();
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler);
        toolbar = view.findViewById(R.id.toolbar);
        emptyView = view.findViewById(android.R.id.empty);
        view.findViewById(R.id.empty_state_button_primary).setOnClickListener(this);
    }

    public void refresh() {
        // restartLoader throws away any pending result from loader 1 and loads again.
        LoaderManager.getInstance(this).restartLoader(1, null, this);
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<FavoritesScreenModel> loader, final FavoritesScreenModel model) {
        // Shown first, then hidden again by setEmptyStateVisible when there are no favorites.
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setPushMonTransilien(model.shouldShowMonTransilienPush);
        adapter.setPushTERImport(model.shouldShowTERImport);
        adapter.setContents(model.favorites);
        setEmptyStateVisible(CollectionUtils.isEmpty(model.favorites));

        // The toolbar is only shown and titled when there is at least one favorite. Exactly one
        // favorite gets the singular title.
        if (!CollectionUtils.isEmpty(model.favorites) && toolbar != null) {
            toolbar.setVisibility(View.VISIBLE);
            if (model.favorites.size() == 1) {
                toolbar.setTitle(R.string.favorite_itinerary);
            } else {
                toolbar.setTitle(R.string.favorite_itineraries);
            }
        }

        adapter.setmIsSuggestedItinerary(model.isSuggestedItinerary());

        // Full rebind after the flags and contents above have all been set.
        adapter.notifyDataSetChanged();

        trackScreen(model);
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<FavoritesScreenModel> loader) {

    }

    @Override
    public void onItemDismiss(int position) {
    }
}
