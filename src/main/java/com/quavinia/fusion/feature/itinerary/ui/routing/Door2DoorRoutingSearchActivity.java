package com.quavinia.fusion.feature.itinerary.ui.routing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.transition.Fade;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavinia.android.common.utils.TransportModeFilterHelper;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TransportType;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.AutocompleteUtils;
import com.quavinia.fusion.common.util.D2DUtils;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.ODUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionActivity;
import com.quavinia.fusion.feature.itinerarysearch.bo.SearchType;
import com.quavinia.fusion.feature.travels.favorite.service.SaveRecentSearchService;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nonnull;

import timber.log.Timber;

/**
 * Lets the user pick the missing end of a door-to-door leg. For PRE the origin is picked and the
 * destination comes from the itinerary; for POST it is the reverse. Results come from the
 * Door2DoorResultsFragment tagged TAG_SEARCH_RESULTS. The chosen full itinerary goes back to the
 * caller as RESULT_OK with EXTRA_ITINERARY.
 */
public class Door2DoorRoutingSearchActivity extends AbstractBaseActivity implements View.OnClickListener,
        Door2DoorResultsFragment.Callbacks, RoutingDetailsDialogFragment.Callbacks {

    /**
     * onActivityResult uses these codes to decide which field gets the picked place, so the two
     * values must differ.
     */
    public static final int REQUEST_CODE_ORIGIN = 3;
    public static final int REQUEST_CODE_DESTINATION = 9;

    public static final String EXTRA_ITINERARY = "EXTRA_ITINERARY";
    public static final String EXTRA_D2D_CATEGORY = "EXTRA_D2D_CATEGORY";
    public static final String EXTRA_CARD = "EXTRA_CARD";

    public static final String DIALOG_DETAILS = "DIALOG_DETAILS";

    public static final String TAG_SEARCH_RESULTS = "TAG_SEARCH_RESULTS";

    /**
     * May return null. In that case launchSearch refuses to search until the user picks a place.
     */
    @Nullable
    private AutocompleteProposal findDefaultProposal(final Itinerary initialItinerary) {
        return D2DUtils.findCurrentDefaultProposal(initialItinerary, category);
    }

    // ---------------------------------------------------------------------------------------------
    // Search management
    // ---------------------------------------------------------------------------------------------
    private void launchSearch() {
        // No search runs without a picked place. The error goes on the field the category lets the
        // user edit; MAIN shows no error and just returns.
        if (proposal == null) {
            if (category == DoorToDoorCategory.PRE) {
                originEditText.setError(getString(R.string.Research_Itinerary_Departure_Field_Action));
            } else if (category == DoorToDoorCategory.POST) {
                destinationEditText.setError(getString(R.string.Research_Itinerary_Arrival_Field_Action));
            }
            return;
        }

        // The proposal is saved as a recent search on every launched search, before the results
        // fragment runs it.
        SaveRecentSearchService.startSaveSingleProposal(getApplicationContext(), proposal);
        // onCreate adds the fragment under this tag on first creation, and the fragment manager
        // restores it after recreation, so the lookup depends on that tag.
        Door2DoorResultsFragment fragment = (Door2DoorResultsFragment) getSupportFragmentManager().findFragmentByTag(TAG_SEARCH_RESULTS);
        // The mode-to-enabled map becomes the list of modes to include in the request.
        ArrayList<TransportType> transportModeInclusionList = TransportUtils.getTransportModeInclusionList(transportModeFilter);
        fragment.doSearch(proposal, transportModeInclusionList);
    }

    /**
     * Reads the map that onSaveInstanceState writes under the same key, so the two keys must stay
     * in sync. The cast is unchecked because Bundle returns only a Serializable.
     */
    private Map<TransportType, Boolean> readTransportModeFilter(final Bundle savedInstanceState) {
        //noinspection unchecked
        return (Map<TransportType, Boolean>) savedInstanceState.getSerializable("EXTRA_TRANSPORT_MODE_FILTER");
    }

    // ---------------------------------------------------------------------------------------------
    // UI Mangagement
    // ---------------------------------------------------------------------------------------------
    private AutocompleteProposal proposal;
    private FavoritePlace favoritePlace;
    /**
     * True when the autocompletion result chose the current location. It takes precedence over the
     * favorite place for the field icon.
     */
    private boolean locationSelected;
    /**
     * A TreeMap, so it can go into the saved-state bundle as a Serializable and iterates in the
     * keys' natural order.
     */
    private TreeMap<TransportType, Boolean> transportModeFilter;
    private Itinerary itinerary;
    private DoorToDoorCategory category;

    private EditText originEditText;
    private EditText destinationEditText;
    private View fabSearch;
    private CollapsingToolbarLayout collapsingToolbar;
    private Button filtersButton;

    /**
     * Icon priority is current location, then favorite place, then the proposal's own drawable.
     */
    private int getLocationIcon() {
        if (locationSelected) {
            return R.drawable.ic_my_location_reduced;
        } else if (favoritePlace != null) {
            return AutocompleteUtils.getFavoritePlaceDrawable(favoritePlace);
        } else {
            return AutocompleteUtils.getProposalDrawable(proposal);
        }
    }

    /**
     * Only the field the user must fill gets the click listener. The other field is disabled and
     * shows the end taken from the itinerary. onCreate removes both key listeners, so picking
     * always goes through onClick and autocompletion.
     */
    private void setupSearchFields() {
        final int paddingInPixels = getResources().getDimensionPixelSize(R.dimen.spacing_small);

        switch (category) {
            case PRE: {
                if (itinerary != null) {
                    Location destination = D2DUtils.findPreRoutingDestination(itinerary);
                    destinationEditText.setText(destination.label);
                }

                destinationEditText.setEnabled(false);
                destinationEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_d2d_join, 0, 0, 0);
                originEditText.setOnClickListener(this);

                // Only the start padding changes to the small spacing; the other sides keep their
                // layout values.
                originEditText.setPadding(paddingInPixels,
                        originEditText.getPaddingTop(),
                        originEditText.getPaddingRight(),
                        originEditText.getPaddingBottom());
                originEditText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.spacing_default));
                originEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_item_list_address, 0, 0, 0);

                if (proposal != null) {
                    originEditText.setText(LocationUtils.getSmartLabel(originEditText.getContext(), proposal));
                }

                originEditText.requestFocus();
                break;
            }
            case POST: {
                if (itinerary != null) {
                    Location origin = D2DUtils.findPostRoutingOrigin(itinerary);
                    originEditText.setText(origin.label);
                }

                originEditText.setEnabled(false);
                originEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_d2d_leave, 0, 0, 0);
                destinationEditText.setOnClickListener(this);

                destinationEditText.setPadding(paddingInPixels,
                        destinationEditText.getPaddingTop(),
                        destinationEditText.getPaddingRight(),
                        destinationEditText.getPaddingBottom());
                destinationEditText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.spacing_default));
                destinationEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_item_list_address, 0, 0, 0);

                if (proposal != null) {
                    destinationEditText.setText(LocationUtils.getSmartLabel(originEditText.getContext(), proposal));
                }

                destinationEditText.requestFocus();

                break;
            }
            case MAIN: {
                // Neither field gets a click listener here, so only the filter button is wired for
                // MAIN.
                Timber.w("Replacing MAIN trunk is not fully supported for now...");
                break;
            }
        }

        // Wired for every category, including MAIN.
        filtersButton.setOnClickListener(this::showFilterDialog);
    }

    /**
     * The helper's callback passes a raw Map. The stored map is cleared and refilled in place
     * rather than replaced, so the field stays a TreeMap for saving.
     */
    private void applyTransportModeFilter(final Map transportModeFilter) {
        this.transportModeFilter.clear();
        this.transportModeFilter.putAll(TransportUtils.getTransportTypesFromFilter(transportModeFilter));
        updateFiltersLabel();
    }

    private void showFilterDialog(final View v) {
        final TransportModeFilterHelper filterHelper = new TransportModeFilterHelper(this::applyTransportModeFilter);
        filterHelper.showPopupDialog(this,
                getString(R.string.Research_Itinerary_Filter_Dialog_Title),
                TransportUtils.getTransportModeFilter(transportModeFilter), TransportUtils.getTransportModeWording(this, transportModeFilter));
    }

    private void onSearchClick(final View v) {
        launchSearch();
    }

    private void updateFiltersLabel() {
        // The plural resource comes from the filter and is formatted with the wording for the
        // excluded modes.
        final int quanityPluralId = TransportUtils.getQuantityFilter(transportModeFilter);
        final String stringTransportModeFilter = TransportUtils.getStringTransportModeExcluded(this, transportModeFilter);

        filtersButton.setText(getResources().getString(quanityPluralId, stringTransportModeFilter));
    }

    /**
     * Reads the field texts, so it must run after setupSearchFields or a setText. Without a
     * proposal the title names only the fixed end; with one it combines both labels.
     */
    private void updateTitle() {
        if (proposal == null) {
            switch (category) {
                case PRE:
                    collapsingToolbar.setTitle(getString(R.string.D2D_Routing_Title_PRE, destinationEditText.getText().toString()));
                    break;
                case POST:
                    collapsingToolbar.setTitle(getString(R.string.D2D_Routing_Title_POST, originEditText.getText().toString()));
                    break;
                default:
                    collapsingToolbar.setTitle(getText(R.string.D2D_Routing_Title));
                    break;
            }
        } else {
            collapsingToolbar.setTitle(ODUtils.makeODBalancedString(
                    originEditText.getText().toString(),
                    destinationEditText.getText().toString(),
                    40
            ));
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Activity lifecycle
    // ---------------------------------------------------------------------------------------------
    @Override
    @Nonnull
    protected ScreenName getScreenName() {
        return ScreenName.Recherche_Acheminement;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick leaves the previous proposal, icon and text unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        originEditText.setError(null);
        destinationEditText.setError(null);

        // All three values are overwritten on every result. A missing extra gives null or false,
        // so a previous favorite place is cleared when the new pick has none.
        proposal = data.getParcelableExtra("EXTRA_AUTOCOMPLETE_PROPOSAL");
        favoritePlace = data.getParcelableExtra("EXTRA_AUTOCOMPLETE_FAVORITE_PLACE");
        locationSelected = data.getBooleanExtra("EXTRA_AUTOCOMPLETE_LOCATION", false);

        int locationIcon = getLocationIcon();

        // Any other request code updates only the state and the title.
        if (requestCode == REQUEST_CODE_ORIGIN) {
            originEditText.setText(LocationUtils.getSmartLabel(this, proposal));
            originEditText.setCompoundDrawablesWithIntrinsicBounds(locationIcon, 0, 0, 0);
        } else if (requestCode == REQUEST_CODE_DESTINATION) {
            destinationEditText.setText(LocationUtils.getSmartLabel(this, proposal));
            destinationEditText.setCompoundDrawablesWithIntrinsicBounds(locationIcon, 0, 0, 0);
        }

        updateTitle();
    }

    public static Intent navigate(final Context context, final Itinerary itinerary, final DoorToDoorCategory category, final ItineraryCard card) {
        return new Intent(context, Door2DoorRoutingSearchActivity.class)
                .putExtra(EXTRA_ITINERARY, itinerary)
                .putExtra(EXTRA_D2D_CATEGORY, category)
                .putExtra(EXTRA_CARD, card);
    }

    @Override
    public void onClick(final View v) {
        // Fades are set on the window just before autocompletion starts, so both leaving and
        // coming back fade. The name "Autocomplete" pairs the clicked field with the shared
        // element in the started screen.
        final Window window = getWindow();
        window.setExitTransition(new Fade());
        window.setEnterTransition(new Fade());
        window.setReenterTransition(new Fade());
        // Any click source other than the origin field counts as the destination. The origin text
        // is always passed as well.
        final boolean isDeparture = v == originEditText;
        final Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, "Autocomplete").toBundle();
        final Intent intent = AutoCompletionActivity.navigate(this,
                isDeparture ? SearchType.DEPARTURE : SearchType.ARRIVAL,
                isDeparture ? originEditText.getText().toString() : destinationEditText.getText().toString(),
                originEditText.getText().toString(),
                false);
        ActivityCompat.startActivityForResult(this, intent, isDeparture ? REQUEST_CODE_ORIGIN : REQUEST_CODE_DESTINATION, bundle);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d2d_routing_search);

        setTitle(R.string.D2D_Routing_Title);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        final ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setCollapsedTitleTextColor(Color.WHITE);
        collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);

        // Both values come from navigate(). The category is switched on without a null check, so
        // callers must supply it.
        itinerary = getIntent().getParcelableExtra(EXTRA_ITINERARY);
        category = (DoorToDoorCategory) getIntent().getSerializableExtra(EXTRA_D2D_CATEGORY);

        originEditText = (EditText) findViewById(R.id.search_origin);
        // With a null key listener the fields can't be typed into; their text changes only through
        // autocompletion results.
        originEditText.setKeyListener(null);
        destinationEditText = (EditText) findViewById(R.id.search_destination);
        destinationEditText.setKeyListener(null);

        fabSearch = findViewById(R.id.fab_search);
        fabSearch.setOnClickListener(this::onSearchClick);
        filtersButton = (Button) findViewById(R.id.search_filters);


        // On recreation the state comes from the bundle and the fragment manager restores the
        // results fragment. That is why the fragment is added only on first creation.
        if (savedInstanceState != null) {
            proposal = savedInstanceState.getParcelable("EXTRA_AUTOCOMPLETE_PROPOSAL");
            favoritePlace = savedInstanceState.getParcelable("EXTRA_AUTOCOMPLETE_FAVORITE_PLACE");
            // Copied into a new TreeMap so applyTransportModeFilter can clear and refill it.
            transportModeFilter = new TreeMap<>(readTransportModeFilter(savedInstanceState));
        } else {
            proposal = findDefaultProposal(itinerary);
            transportModeFilter = new TreeMap<>(TransportUtils.getDefaultFilters());

            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, Door2DoorResultsFragment.newInstance(itinerary, category), TAG_SEARCH_RESULTS)
                    .commit();
        }

        // Must follow the state setup above. updateTitle reads the text that setupSearchFields
        // writes.
        setupSearchFields();
        updateTitle();
        updateFiltersLabel();
    }

    @Override
    public void onD2dFullItinerarySelected(final View originator, final Itinerary fullItinerary) {
        RoutingDetailsDialogFragment
                .newInstance(fullItinerary, category)
                .show(getSupportFragmentManager(), DIALOG_DETAILS);
    }

    @Override
    public void onFullItineraryChosen(final Itinerary fullItinerary) {
        AnalyticsTracker.trackAction(Category.Itineraire, Action.Completer, Label.None);

        final Intent output = new Intent()
                .putExtra(EXTRA_ITINERARY, fullItinerary);
        // Ends this screen and returns the chosen itinerary to the caller under EXTRA_ITINERARY.
        setResult(Activity.RESULT_OK, output);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * These keys must match the ones read in onCreate and readTransportModeFilter.
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);

        if (proposal != null) {
            outState.putParcelable("EXTRA_AUTOCOMPLETE_PROPOSAL", proposal);
        }

        if (favoritePlace != null) {
            outState.putParcelable("EXTRA_AUTOCOMPLETE_FAVORITE_PLACE", favoritePlace);
        }

        if (transportModeFilter != null) {
            outState.putSerializable("EXTRA_TRANSPORT_MODE_FILTER", transportModeFilter);
        }
    }

    @Override
    public void onShowSimWeb(String url) {
        startActivity(Intents.web(this, url));
    }

    @Override
    public void onStartLoading() {
        // Disabled while results load, so a second search can't start in the meantime.
        fabSearch.setEnabled(false);
    }

    @Override
    public void onStopLoading() {
        fabSearch.setEnabled(true);
    }
}
