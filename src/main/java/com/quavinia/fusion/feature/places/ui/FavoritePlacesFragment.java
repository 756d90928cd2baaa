package com.quavinia.fusion.feature.places.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.quavinia.android.common.deferred.Deferred;
import com.quavinia.android.common.ui.view.FABOverlayView;
import com.quavinia.android.common.ui.view.FABSubButton;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.FavoritePlaceType;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoriteLineItem;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;
import com.quavinia.fusion.feature.favoriteplaces.loader.FavoritePlacesLoader;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import timber.log.Timber;

public class FavoritePlacesFragment extends TrackedFragment implements LoaderManager.LoaderCallbacks<List<FavoriteLineItem>>, FavoritePlacesAdapter.PlaceSelectedListener, View.OnClickListener, View.OnTouchListener {
    public static final int DELETION_DELAY = 5000;
    public static final int LOADER_ITEMS = 1;
    private final FavoritePlacesBusinessService businessService = FavoritePlacesBusinessService.getInstance();
    private RecyclerView recyclerView;
    private FavoritePlacesAdapter adapter;
    private Callbacks callbacks;
    private FABOverlayView fabOverlay;
    private FloatingActionButton addPlaceFab;
    private View emptyView;
    /**
     * Keys are held weakly, so this map never keeps a deferred alive once the Handler has dropped
     * it.
     */
    private WeakHashMap<Deferred, Boolean> pendingDeletions = new WeakHashMap<>();

    /**
     * The favorite place is hidden immediately, but is effectively deleted
     * only if not cancelled within the defined delay.
     */
    private void scheduleDeletion(final FavoritePlace place) {
        // Stays true while the deletion is pending. The undo action and the deferred both clear
        // it, so whichever runs first wins, and getAndSet lets the deferred delete at most once.
        AtomicBoolean undoFlag = new AtomicBoolean(true);
        Snackbar snackbar = Snackbar.make(getView(), R.string.Favorite_Place_Deleted, Snackbar.LENGTH_LONG)
                .setActionTextColor(getResources().getColor(R.color.ds_blue))
                .setAction(R.string.Common_Word_Cancel, view -> onUndoClicked(undoFlag, view));

        View sbView = snackbar.getView();

        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.ds_rock_grey));

        sbView.setBackgroundColor(getResources().getColor(R.color.background_dark_transparent_70));

        snackbar.show();

        Deferred deferred = new Deferred() {
            @Override
            public void execute() {
                // deletes only once, and not after a cancellation
                if (undoFlag.getAndSet(false)) {
                    pendingDeletions.remove(this);
                    deletePlace(place);
                } else {
                    Timber.d("Tried to execute the deferred, but it has already been cancelled.");
                }
            }
        };

        pendingDeletions.put(deferred, false);
        Timber.i("Defering alert deletion in 5sec");
        // The deferred runs on this thread's looper after 5000 ms even if the fragment is no
        // longer resumed; the deletion itself does not depend on the view.
        new Handler().postDelayed(deferred::execute, DELETION_DELAY);
    }

    private void deletePlace(final FavoritePlace deletedPlace) {
        Timber.i("Effectively deleting alert %s", deletedPlace);
        businessService.remove(deletedPlace);
        // When not resumed, onResume restarts the loader anyway.
        if (isResumed()) {
            getLoaderManager().restartLoader(LOADER_ITEMS, null, this);
        }
    }

    private void onUndoClicked(AtomicBoolean undoFlag, View view) {
        undoFlag.set(false);
        // The place was only removed from the adapter, never from the service, so reloading is
        // enough to show it again.
        if (isResumed()) {
            Timber.i("Deletion was cancelled by user");
            getLoaderManager().restartLoader(LOADER_ITEMS, null, this);
        }
    }

    private void onAddFabClicked(List list, View view) {
        // When exactly one type is available, the button adds an OTHER place directly instead of
        // toggling the overlay.
        if (list.size() == 1) {
            callbacks.onAddFavoritePlace(FavoritePlaceType.OTHER);
        } else if (fabOverlay.getVisibility() == View.VISIBLE) {
            fabOverlay.hide();
        } else {
            fabOverlay.show();
        }
    }

    private void setupFabSubButtons(Context context) {
        // This is recomputed after every load, so the home and work buttons appear only while
        // those types are still available. The address button is always added.
        List list = businessService.getAvailablePlacesTypes(null);
        addPlaceFab.setOnClickListener(view -> onAddFabClicked(list, view));
        // Clearing first keeps repeated calls from duplicating the sub-buttons.
        fabOverlay.removeAllViews();

        if (list.contains(FavoritePlaceType.HOME)) {
            LinearLayout button = FABSubButton.of(context, R.id.fab_add_home, R.drawable.ic_house_add, R.string.Add_Your_House_Fab_Title);
            button.setOnClickListener(this);
            fabOverlay.addView(button);
        }

        if (list.contains(FavoritePlaceType.WORK)) {
            LinearLayout button = FABSubButton.of(context, R.id.fab_add_work, R.drawable.ic_work_add, R.string.Add_Your_Work_Fab_Title);
            button.setOnClickListener(this);
            fabOverlay.addView(button);
        }

        LinearLayout button = FABSubButton.of(context, R.id.fab_add_place, R.drawable.ic_favorite, R.string.Add_One_Address_Fab_Title);
        button.setOnClickListener(this);
        fabOverlay.addView(button);
    }

    public static FavoritePlacesFragment newInstance() {
        return new FavoritePlacesFragment();
    }

    public void deleteFavoritePlace(final int index) {
        final FavoritePlace deletedPlace = adapter.removeItem(index);
        // Destroying the loader stops a load result from putting the removed row back while its
        // deletion is still pending.
        getLoaderManager().destroyLoader(LOADER_ITEMS);

        scheduleDeletion(deletedPlace);
    }

    @Override
    @NonNull
    protected ScreenName getScreenName() {
        return ScreenName.Favorite_Places;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are assigned in onViewCreated, which runs before this.
        adapter = new FavoritePlacesAdapter(getContext(), this, emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(false);

        setupFabSubButtons(getContext());

        ItemTouchHelper.SimpleCallback simpleCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {

            @Override
            public int getSwipeDirs(@NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                FavoriteLineItem place = adapter.getItem(viewHolder.getAdapterPosition());
                // Rows that are not user places, such as titles, return 0 and cannot be swiped.
                if (!businessService.isUserPlaces(place)) return 0;
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder viewHolder1) {
                // Drag directions are 0, so rows are never reordered.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                int position = viewHolder.getAdapterPosition();
                deleteFavoritePlace(position);
            }


        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);

        itemTouchHelper.attachToRecyclerView(recyclerView);

    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement Callbacks, or this cast throws.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onClick(View v) {
        // Callbacks are null after onDetach. The overlay is still hidden in that case.
        if (callbacks != null) {
            switch (v.getId()) {
            case R.id.fab_add_home:
                callbacks.onAddFavoritePlace(FavoritePlaceType.HOME);
                break;
            case R.id.fab_add_place:
                callbacks.onAddFavoritePlace(FavoritePlaceType.OTHER);
                break;
            case R.id.fab_add_work:
                callbacks.onAddFavoritePlace(FavoritePlaceType.WORK);
                break;
            }
        }
        if (fabOverlay != null && fabOverlay.getVisibility() == View.VISIBLE) {
            fabOverlay.hide();
        }
    }

    @Override
    @NonNull
    public Loader<List<FavoriteLineItem>> onCreateLoader(final int id, final Bundle args) {
        return new FavoritePlacesLoader(getContext());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorite_places, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fabOverlay != null && fabOverlay.getVisibility() == View.VISIBLE) {
            fabOverlay.hide();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
        fabOverlay.removeAllViews();
        fabOverlay.hide();
    }

    @Override
    public void onPlaceSelected(final FavoritePlace favoritePlace, final View originatorView, final ImageView iconView, final TextView nameView, final TextView locationView) {
        if (this.callbacks == null) {
            Timber.d("A favorite place was clicked, but callbacks were null.");
            return;
        }

        this.callbacks.onEdit(favoritePlace, originatorView, iconView, nameView, locationView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up places added or edited on the edit screen.
        getLoaderManager().restartLoader(LOADER_ITEMS, null, this);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        fabOverlay = (FABOverlayView) view.findViewById(R.id.fab_overlay);
        addPlaceFab = (FloatingActionButton) view.findViewById(R.id.fab_add_fav_place);
        emptyView = view.findViewById(R.id.empty_view);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<List<FavoriteLineItem>> loader, final List<FavoriteLineItem> backPlaces) {
        // The FAB sub-buttons are rebuilt because the available place types change with the data.
        adapter.setData(backPlaces);
        setupFabSubButtons(getContext());
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<List<FavoriteLineItem>> loader) {
    }

    public interface Callbacks {
        void onAddFavoritePlace(FavoritePlaceType type);

        void onEdit(FavoritePlace favoritePlace, final View originatorView, final ImageView iconView, final TextView nameView, final TextView locationView);
    }
}
