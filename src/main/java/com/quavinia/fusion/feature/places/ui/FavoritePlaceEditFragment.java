package com.quavinia.fusion.feature.places.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.ui.animation.Animators;
import com.quavinia.android.common.ui.dialog.DeferredDialogFragment;
import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.FavoritePlaceType;
import com.quavinia.fusion.api.model.LineStop;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedDialogFragment;
import com.quavinia.fusion.common.tracking.TrackingAnalyticsGeolocationOrigin;
import com.quavinia.fusion.common.tracking.TrackingSharedPreferences;
import com.quavinia.fusion.common.ui.component.decoration.AutoCompleteItemDecoration;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter.Item;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter.Listener;
import com.quavinia.fusion.feature.autocompletion.dao.RecentSearchDao;
import com.quavinia.fusion.feature.contact.model.Contact;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;
import com.quavinia.fusion.feature.favoriteplaces.loader.FavoritePlacesAutoCompletionLoader;
import com.quavinia.fusion.feature.geolocation.activity.GeolocationPermissionActivity;
import com.quavinia.fusion.feature.geolocation.fragment.GeolocationPermissionFragment.GeolocationPermissionCallback;
import com.quavinia.fusion.feature.shortcut.ui.AppMenuShortcuts;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class FavoritePlaceEditFragment extends TrackedDialogFragment implements LoaderCallbacks<List<Item>>, Listener,
        OnMenuItemClickListener, GeolocationPermissionCallback {

    private interface Args {
        String FAVORITE_PLACE = "ARG_FAVORITE_PLACE";
        String PROPOSAL = "ARG_PROPOSAL";
        String FAVORITE_PLACE_TYPE = "ARG_FAVORITE_PLACE_TYPE";
    }

    private static final int LOADER_AUTOCOMPLETE_ID = 1;

    private final FavoritePlacesBusinessService favoritePlacesService = FavoritePlacesBusinessService.getInstance();

    private Callbacks callbacks;
    private Spinner typeSpinner;
    private EditText nameEdit;
    private EditText autocompleteEdit;
    private RecyclerView suggestionsList;
    private AutoCompletionAdapter autoCompletionAdapter;

    private View progressView;

    private Toolbar toolbar;
    private View nameContainer;
    private TextView forcedTypeName;
    private ImageView forcedPlaceIcon;
    private View forcedNameContainer;

    /**
     * Must be not null when editing an existing place
     */
    @Nullable
    private FavoritePlace favoritePlace;

    /**
     * Type forced when using this fragment to create a place, if any.
     */
    @Nullable
    private FavoritePlaceType placeType;

    /**
     * Keeps a reference to the thread clearing the recent searches.
     */
    private Thread loadingThread;

    /**
     * Remember which item was selected in the list of autocomplete proposal
     */
    @Nullable
    private AutocompleteProposal selectedProposal;

    /**
     * Listens to text changes in the autocomplete edit text (in order to reload the suggestions).
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            // Runs on every keystroke. restartLoader replaces the previous load, and
            // onCreateLoader reads the field's current text as the query.
            LoaderManager.getInstance(FavoritePlaceEditFragment.this).restartLoader(LOADER_AUTOCOMPLETE_ID, null, FavoritePlaceEditFragment.this);
        }

        @Override
        public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            /* empty */
        }

        @Override
        public void afterTextChanged(final Editable s) {
            /* empty */
        }
    };

    /**
     * Holds the fragment only weakly, so the background thread does not keep it alive. If the
     * fragment has been collected, neither the deletion nor the UI refresh happens.
     */
    private static final class ClearRecentRunnable implements Runnable {

        private final WeakReference<FavoritePlaceEditFragment> fragmentRef;

        private ClearRecentRunnable(final FavoritePlaceEditFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void run() {
            final FavoritePlaceEditFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                // Runs on the background thread. The adapter refresh is posted back to the view's
                // thread through postClearRecentEntries.
                new RecentSearchDao(fragment.getActivity()).deleteAll();
                fragment.postClearRecentEntries();
            }
        }
    }

    /**
     * This {@link BaseAdapter} is used only if favorite places types are not forced.
     */
    private class PlaceTypeAdapter extends BaseAdapter {

        private final LayoutInflater inflater;

        PlaceTypeAdapter(Context context, List<FavoritePlaceType> availableTypes) {
            this.inflater = LayoutInflater.from(context);
            this.types = availableTypes;
        }

        private final List<FavoritePlaceType> types;

        @Override
        public FavoritePlaceType getItem(int position) {
            return this.types.get(position);
        }

        @Override
        public int getCount() {
            return this.types.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they are only stable while the type list is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null)
                convertView = this.inflater.inflate(android.R.layout.simple_dropdown_item_1line, parent, false);
            TextView item = convertView.findViewById(android.R.id.text1);
            FavoritePlaceType type = this.getItem(position);
            item.setText(getPlaceTypeLabel(type));
            item.setCompoundDrawablesWithIntrinsicBounds(getPlaceTypeIcon(type), 0, 0, 0);
            // getDimension returns pixels as a float, and the cast truncates. For example, 16.5
            // becomes 16.
            item.setCompoundDrawablePadding((int) requireContext().getResources().getDimension(R.dimen.spacing_default));
            return convertView;
        }
    }

    public interface Callbacks {
        /**
         * Called after the proposal has been updated or created.
         */
        void onSavedProposal();

        /**
         * Called after the proposal has been deleted.
         */
        void onDeletedProposal();
    }

    /**
     * Called when a fresh view is required.
     */
    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_edit_favorite_place, container, false);
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Edit_Favorite_Place;
    }

    @Override
    public void onViewCreated(
            @NonNull final View view,
            @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.typeSpinner = view.findViewById(R.id.place_type);
        this.nameContainer = view.findViewById(R.id.name_container);
        this.forcedNameContainer = view.findViewById(R.id.forced_name_container);
        this.forcedTypeName = view.findViewById(R.id.forced_place_type_name);
        this.autocompleteEdit = view.findViewById(R.id.place_autocomplete);
        this.forcedPlaceIcon = view.findViewById(R.id.forced_place_icon);
        this.nameEdit = view.findViewById(R.id.place_name_edit);
        this.suggestionsList = view.findViewById(R.id.suggestions);
        this.progressView = view.findViewById(R.id.progress);
        this.toolbar = view.findViewById(R.id.dialog_toolbar);

        this.autocompleteEdit.setOnEditorActionListener(
                (textView, actionId, event) -> handleEditorAction(textView, actionId, event));
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.setHasOptionsMenu(true);

        // A dialog exists only when shown with show(). In that mode the toolbar carries the menu.
        // Embedded, the options menu does, see onCreateOptionsMenu.
        if (this.isDialogShown()) {
            // In this configuration, the fragment is shown as a dialog
            setupToolbar();
            this.toolbar.setVisibility(VISIBLE);
            getView().setBackgroundColor(Color.WHITE);
        } else {
            // In this configuration, the fragment is embedded in a screen
            this.toolbar.setVisibility(GONE);
        }

        this.favoritePlace = requireArguments().getParcelable(Args.FAVORITE_PLACE);
        // Null when the fragment was built with newInstance() or newInstance(place).
        this.placeType = (FavoritePlaceType) requireArguments().getSerializable(Args.FAVORITE_PLACE_TYPE);

        final List<FavoritePlaceType> availableTypes = this.favoritePlacesService.getAvailablePlacesTypes(this.favoritePlace);
        // One available type means the type is already fixed, so the spinner is hidden and the
        // fixed label and icon are shown. The name field appears only for OTHER.
        if (availableTypes.size() == 1) {
            // When creating an home or a work, we should hide the type spinner since the type is already determined.
            FavoritePlaceType type = availableTypes.get(0);
            this.typeSpinner.setVisibility(GONE);
            this.forcedTypeName.setText(getPlaceTypeLabel(type));
            this.forcedPlaceIcon.setImageResource(getPlaceTypeIcon(type));
            if (FavoritePlaceType.OTHER.equals(type)) {
                this.nameContainer.setVisibility(VISIBLE);
            }
        } else if (this.placeType != null) {
            this.typeSpinner.setVisibility(GONE);
            this.forcedTypeName.setText(getPlaceTypeLabel(this.placeType));
            this.forcedPlaceIcon.setImageResource(getPlaceTypeIcon(this.placeType));
            if (FavoritePlaceType.OTHER.equals(this.placeType)) {
                this.nameContainer.setVisibility(VISIBLE);
            }
        } else {
            /*
               No type is forced: the user chooses it in the spinner.
               */
            this.forcedNameContainer.setVisibility(GONE);
            this.typeSpinner.setAdapter(new PlaceTypeAdapter(getContext(), availableTypes));
            this.typeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(final AdapterView<?> adapterView, final View view, final int pos, final long id) {
                    // Hide the name if this type is not "other"
                    if (FavoritePlaceEditFragment.this.typeSpinner.getItemAtPosition(pos).equals(FavoritePlaceType.OTHER)) {
                        Animators.show(FavoritePlaceEditFragment.this.nameContainer);
                    } else {
                        Animators.hide(FavoritePlaceEditFragment.this.nameContainer);
                    }
                }

                @Override
                public void onNothingSelected(final AdapterView<?> p0) {
                    /* empty */
                }
            });
        }

        // Saved state wins over the arguments. After a recreation the last picked proposal is
        // restored, and it may be null if none was picked. On a first creation the edited place's
        // own proposal is used, or nothing when creating.
        final AutocompleteProposal proposal = savedInstanceState == null ?
            this.favoritePlace != null ? this.favoritePlace.proposal : null :
            savedInstanceState.getParcelable(Args.PROPOSAL);

        if (proposal != null) {
            this.autocompleteEdit.setText(proposal.label);
            this.selectedProposal = proposal;
        }

        if (this.favoritePlace != null) {
            // The name is prefilled only for an OTHER place the service reports as a user place.
            if (this.favoritePlace.type.equals(FavoritePlaceType.OTHER)) {
                if (this.favoritePlacesService.isUserPlaces(this.favoritePlace)) {
                    this.nameEdit.setText(this.favoritePlace.label);
                }
            }
        }
        // The watcher is added only after the initial setText above, so restoring the label does
        // not trigger a restart. The first load comes from initLoader at the end of this method.
        this.autocompleteEdit.addTextChangedListener(this.textWatcher);
        // Posted so the keyboard is requested once the field is attached and laid out, not during
        // this callback.
        this.autocompleteEdit.post(this::showKeyboard);

        // Use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        this.suggestionsList.setHasFixedSize(true);

        // use a linear layout manager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        this.suggestionsList.setLayoutManager(linearLayoutManager);

        // specify an adapter
        this.suggestionsList.addItemDecoration(new AutoCompleteItemDecoration(getContext()));
        this.autoCompletionAdapter = new AutoCompletionAdapter(requireContext(), this);
        this.suggestionsList.setAdapter(this.autoCompletionAdapter);

        getLoaderManager().initLoader(LOADER_AUTOCOMPLETE_ID, null, this);
    }

    public void setCallbacks(Callbacks mCallbacks) {
        this.callbacks = mCallbacks;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // The hosting activity is used first, then the parent fragment. setCallbacks can override
        // either, and onDetach clears it.
        if (context instanceof Callbacks) {
            this.callbacks = (Callbacks) context;
        } else {
            final Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof Callbacks) {
                this.callbacks = (Callbacks) parentFragment;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;

        // When closing the fragment, we resume tracking the hit for the screen since we replaced it.
        final String previousScreenName = new TrackingSharedPreferences(requireContext()).getPreviousScreenName();
        if (previousScreenName != null) {
            final ScreenName previousScreen = ScreenName.getScreenNameByLabel(previousScreenName);
            if (previousScreen != null) {
                AnalyticsTracker.trackPage(previousScreen, null, this.getDimensions());
            }
        }
    }

    @Override
    public void onStop() {
        // interrupt only sets the thread's flag. ClearRecentRunnable never checks it, so a
        // deletion already running can still finish.
        if (this.loadingThread != null) {
            this.loadingThread.interrupt();
            this.loadingThread = null;
        }
        DeviceUtils.hideSoftKeyboard(this.autocompleteEdit);
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // May store null when no proposal has been picked. onActivityCreated then restores
        // nothing.
        outState.putParcelable(Args.PROPOSAL, this.selectedProposal);
    }

    /**
     * Called when the user clicks on a given proposal.
     *
     * @param proposal the touched proposal
     * @param position the type reported for the selection
     */
    @Override
    public void onProposalSelected(final AutocompleteProposal proposal, final int position) {
        this.selectedProposal = proposal;

        // The watcher is detached while the chosen label is written, so this programmatic change
        // does not restart the loader and bring the suggestions back. It is attached again right
        // after, so later typing still reloads.
        this.autocompleteEdit.removeTextChangedListener(this.textWatcher);
        this.autocompleteEdit.setText(proposal.label);
        this.autocompleteEdit.addTextChangedListener(this.textWatcher);
        this.suggestionsList.setVisibility(GONE);
    }

    @Override
    public void onFavoritePlaceSelected(FavoritePlace place) {
        // Not expected from this screen's adapter. It is logged as an anomaly and otherwise
        // ignored.
        Timber.wtf("A place was selected while creating a place");
    }

    @Override
    public void onRequestEditFavoritePlace(FavoritePlace place) {
        Timber.wtf("A place was edited while creating a place");
    }

    @Override
    public void onLineStopSelected(LineStop stop) {
        Timber.wtf("A Line Stop was selected while creating a place");
    }

    @Override
    public void onMyLocationSelected() {
        // With permission granted but no position available, the no-GPS dialog is shown. Without
        // permission, the permission screen is opened, and onPermissionGeolocationAllowed runs
        // this method again.
        if (LocationUtils.checkForegroundLocationPermission(requireContext())) {
            final AutocompleteProposal proposal = LocationUtils.makeMyLocationProposal(requireContext());
            if (proposal != null) {
                // Treated like a proposal tapped in the list, so the label is written without
                // reloading suggestions.
                this.onProposalSelected(proposal, 0);
            } else {
                showNoGpsError();
            }
        } else {
            startActivity(GeolocationPermissionActivity.newInstance(requireContext(), TrackingAnalyticsGeolocationOrigin.LABEL_GEOLOCATION_EDIT_FAVORITE_PLACES));
        }
    }

    @Override
    public void onCleanRecentClicked() {
        this.loadingThread = new Thread(new ClearRecentRunnable(this));
        this.loadingThread.start();
    }

    @Override
    public void onAcceptContactPermissionClicked() { /* empty */ }

    @Override
    public void onAcceptEventPermissionClicked() { /* empty */ }

    @Override
    public void onDenyContactPermissionClicked() { /* empty */ }

    @Override
    public void onDenyEventPermissionClicked() { /* empty */ }

    @Override
    public void onContactPickerClicked() { /* empty */ }

    @Override
    public void onContactClicked(@NonNull Contact contact) { /* empty */ }

    @Override
    @NonNull
    public Loader<List<Item>> onCreateLoader(final int id, final Bundle args) {
        // The progress view is shown for every new load and hidden again in onLoadFinished.
        this.progressView.setVisibility(VISIBLE);
        final boolean isGeolocationActive = LocationUtils.isGeolocEnabledAndActiveInBackground(getContext());
        return new FavoritePlacesAutoCompletionLoader(getContext(), this.autocompleteEdit.getText().toString(), false, isGeolocationActive, true);
    }

    @Override
    public void onLoadFinished(@NonNull final Loader<List<Item>> loader, final List<Item> result) {
        this.progressView.setVisibility(GONE);
        this.autoCompletionAdapter.setTextQuery(this.autocompleteEdit.getText().toString());
        this.autoCompletionAdapter.setData(result, null, null);
        this.suggestionsList.setVisibility(VISIBLE);
        // Only non-empty results scroll back to the top. An empty result still makes the list
        // visible.
        if (!CollectionUtils.isEmpty(result)) {
            this.suggestionsList.scrollToPosition(0);
        }
    }

    @Override
    public void onLoaderReset(@NonNull final Loader<List<Item>> loader) {
        /* empty */
    }

    /**
     * Hides the keyboard when the search action is triggered.
     */
    private static boolean handleEditorAction(
            final TextView textView,
            final int actionId,
            @SuppressWarnings("UnusedParameters") final KeyEvent event) {
        // Only the search action is consumed, to hide the keyboard. Any other action returns false
        // and keeps its default handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                DeviceUtils.hideSoftKeyboard(textView);
                return true;
            default:
                return false;
        }
    }

    private void showKeyboard() {
        DeviceUtils.showSoftKeyboard(this.autocompleteEdit);
    }

    private void dismissFragment(final View view) {
        this.dismiss();
    }

    private void postClearRecentEntries() {
        this.suggestionsList.post(this::clearRecentEntries);
    }

    private void clearRecentEntries() {
        this.autoCompletionAdapter.clearRecentEntries();
    }

    private static void cancelDialog(final Dialog dialog, final View view) {
        dialog.cancel();
    }

    private void showNoGpsError() {
        final Dialog dialog = new Dialog(this.getContext());

        // Disable the Dialog's title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Use the transparent background
        final Window window = dialog.getWindow();
        // A transparent window background lets the dialog layout's own background show.
        window.getDecorView().setBackgroundResource(android.R.color.transparent);

        // Set the content view and get its instances
        dialog.setContentView(R.layout.dialog_alert_error);
        final TextView title = dialog.findViewById(R.id.TextView_Title_Error);
        final TextView message = dialog.findViewById(R.id.TextView_Message_Error);
        final Button buttonValidate = dialog.findViewById(R.id.Button_Validate_Error);

        // Update the different views
        title.setText(R.string.Common_Error_No_GPS);
        message.setText(R.string.Common_Error_No_Position_Android);
        buttonValidate.setOnClickListener((view) -> cancelDialog(dialog, view));

        // Open the Dialog
        dialog.show();
    }

    private boolean isHomeType(final FavoritePlaceType placeType) {
        return placeType == FavoritePlaceType.HOME;
    }

    private void savePlace() {
        if (!FavoritePlacesBusinessService.getInstance().isUserPlaces(this.favoritePlace)) {
            AnalyticsTracker.trackAction(Category.Usual_Places,
                    Action.Enregistrer,
                    Label.None);
        } else {
            AnalyticsTracker.trackAction(Category.Favorite_Places,
                    Action.Enregistrer,
                    Label.None);
        }

        // Hides the keyboard
        DeviceUtils.hideSoftKeyboard(this.autocompleteEdit);

        boolean valid = true;

        // Checks if a place was selected
        if (this.selectedProposal == null || !StringUtils.equalsIgnoreCase(this.selectedProposal.label, this.autocompleteEdit.getText().toString())) {
            this.autocompleteEdit.setError(getText(R.string.Error_Provide_A_Place));
            this.autocompleteEdit.requestFocusFromTouch();
            valid = false;
        }

        final FavoritePlaceType type = this.getSelectedPlaceType();

        // Checks if the name is filled (only if using the "other" type)
        if (type == FavoritePlaceType.OTHER && StringUtils.isBlank(this.nameEdit.getText())) {
            this.nameEdit.setError(getText(R.string.Error_Provide_A_Name));
            this.nameEdit.requestFocusFromTouch();
            valid = false;
        }

        // Both checks run before this return, so a missing place and a missing name are flagged
        // together in one pass.
        if (!valid) {
            Timber.d("Won't validate until data is correct");
            return;
        }

        final FavoritePlace place;
        // HOME and WORK are saved onto the service's current entries, never onto
        // this.favoritePlace or a new object. A new object is built only for other types when
        // creating.
        if (this.isHomeType(type)) {
            place = this.favoritePlacesService.getCurrentHome();
        } else if (type == FavoritePlaceType.WORK) {
            place = this.favoritePlacesService.getCurrentWork();
        } else if (this.favoritePlace == null) {
            place = new FavoritePlace();
            place.type = type;
        } else {
            place = this.favoritePlace;
        }

        // A false result shows the duplicate message and returns, so the saved callback below does
        // not fire.
        if (!this.favoritePlacesService.saveProposal(place,
                this.nameEdit.getText().toString(),
                this.selectedProposal)) {
            Toast.makeText(getContext(), R.string.Favorite_Place_Duplicate, Toast.LENGTH_SHORT).show();
            return;
        }
        // Handle the callback if it is set
        if (this.callbacks != null) {
            if (this.isHomeType(type)) {
                this.showHomeShortcut();
            }
            this.callbacks.onSavedProposal();
        }
    }

    private void confirmDelete() {
        AnalyticsTracker.trackAction(Category.Favorite_Places,
                Action.Supprimer,
                Label.None);
        // Reads the place from the arguments, so the same object is passed into the confirmation
        // action.
        final FavoritePlace favoritePlace = requireArguments().getParcelable(Args.FAVORITE_PLACE);
        DeferredDialogFragment.newInstance(
                getString(R.string.Common_Warning),
                R.drawable.ic_warning_large_dark_transparent,
                getString(R.string.Confirm_Delete_Favorite_Place),
                R.string.Common_Delete,
                R.string.Common_Word_Cancel,
                activity -> this.deletePlace(favoritePlace, activity),
                null)
                .show(this.getFragmentManager(), "TAG_DELETE");
    }

    private void deletePlace(final FavoritePlace favoritePlace, final FragmentActivity activity) {
        // Computed before removal, so the shortcut decision uses the place's type as it was.
        final boolean isHomeType = favoritePlace != null && favoritePlace.type == FavoritePlaceType.HOME;
        this.favoritePlacesService.remove(favoritePlace);
        if (activity != null) {
            // The hosting activity, or else the registered callbacks, is notified of the deletion
            final Callbacks callbacks = activity instanceof Callbacks ? (Callbacks) activity : this.callbacks;
            if (isHomeType) {
                this.hideHomeShortcut();
            }
            if (callbacks != null) {
                callbacks.onDeletedProposal();
            }
        }
    }

    private FavoritePlaceType getSelectedPlaceType() {
        final FavoritePlaceType selectedType;
        // Spinner visibility is what tells a user-chosen type from a fixed one. This must stay in
        // step with the branches in onActivityCreated that hide the spinner.
        if (this.typeSpinner.getVisibility() == VISIBLE) {
            selectedType = (FavoritePlaceType) this.typeSpinner.getSelectedItem();
        } else if (this.placeType != null) {
            selectedType = this.placeType;
        } else {
            // Same rule as the single-type branch in onActivityCreated. It relies on the list not
            // being empty whenever the spinner is hidden and no type was passed.
            selectedType = this.favoritePlacesService.getAvailablePlacesTypes(this.favoritePlace).get(0);
        }
        return selectedType;
    }

    private List<Integer> getMenuResIds() {

        // Editing shows validate and remove, creating shows save. Only R.id.save and
        // R.id.remove_from_cards are handled in onOptionsItemSelected.
        if (favoritePlace != null) {
            return Arrays.asList(
                    R.menu.validate,
                    R.menu.remove_from_cards_overflow);
        }

        return Collections.singletonList(R.menu.save);
    }

    private void setupToolbar() {
        this.toolbar.setNavigationOnClickListener(view -> this.dismissFragment(view));
        for (final int resId : this.getMenuResIds()) {
            this.toolbar.inflateMenu(resId);
        }
        this.toolbar.setOnMenuItemClickListener(this);
    }

    /**
     * type must not be null, because a switch on null throws. Every type except HOME and WORK gets
     * the generic icon.
     */
    @DrawableRes
    private int getPlaceTypeIcon(final FavoritePlaceType type) {
        switch (type) {
            case HOME:
                return R.drawable.ic_house;
            case WORK:
                return R.drawable.ic_work;
            default:
                return R.drawable.ic_favorite;
        }
    }

    /**
     * type must not be null. Every type except HOME and WORK gets the "other" label.
     */
    @StringRes
    private int getPlaceTypeLabel(final FavoritePlaceType type) {
        switch (type) {
            case HOME:
                return R.string.Favorite_Place_Home;
            case WORK:
                return R.string.Favorite_Place_Work;
            default:
                return R.string.Favorite_Place_Other;
        }
    }

    private void showHomeShortcut() {
        AppMenuShortcuts.getInstance().showHomeMenuShortcut(getActivity());
    }

    private void hideHomeShortcut() {
        AppMenuShortcuts.getInstance().hideHomeMenuShortcut(getActivity());
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item) {
        // Toolbar clicks go through the same handler as the options menu, so both modes behave
        // alike.
        return this.onOptionsItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                savePlace();
                return true;
            case R.id.remove_from_cards:
                confirmDelete();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull final Menu menu, @NonNull final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Skipped in dialog mode because setupToolbar has already inflated the same menus into the
        // toolbar. Inflating both would show them twice.
        if (!this.isDialogShown()) {
            for (final int resId : this.getMenuResIds()) {
                inflater.inflate(resId, menu);
            }
        }
    }

    /**
     * Opens the screen in edit mode on an existing place.
     */
    public static FavoritePlaceEditFragment newInstance(@NonNull final FavoritePlace favoritePlace) {
        final FavoritePlaceEditFragment fragment = new FavoritePlaceEditFragment();
        final Bundle arguments = new Bundle();
        arguments.putParcelable(Args.FAVORITE_PLACE, favoritePlace);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Creates a place of a fixed type. The spinner is hidden unless the service offers exactly one
     * type.
     */
    public static FavoritePlaceEditFragment newInstance(@NonNull final FavoritePlaceType type) {
        final FavoritePlaceEditFragment fragment = new FavoritePlaceEditFragment();
        final Bundle arguments = new Bundle();
        arguments.putSerializable(Args.FAVORITE_PLACE_TYPE, type);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Creates a place with an empty argument bundle, so requireArguments still succeeds and both
     * lookups return null.
     */
    public static FavoritePlaceEditFragment newInstance() {
        final FavoritePlaceEditFragment fragment = new FavoritePlaceEditFragment();
        final Bundle arguments = new Bundle();
        fragment.setArguments(arguments);
        return fragment;
    }

    private boolean isDialogShown() {
        return this.getDialog() != null;
    }

    @Override
    public void onPermissionGeolocationAllowed() {
        onMyLocationSelected();
    }

    @Override
    public void onPermissionGeolocationDenied() {
        showNoGpsError();
    }

}
