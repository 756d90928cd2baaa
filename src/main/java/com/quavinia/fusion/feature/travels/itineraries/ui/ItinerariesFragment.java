package com.quavinia.fusion.feature.travels.itineraries.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavinia.fusion.R;
import com.quavinia.fusion.common.adapter.CustomFragmentPagerAdapter;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.util.AppExecutors;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.SuggestedItineraryBusinessService;
import com.quavinia.fusion.feature.travels.favorite.ui.ItinerariesFavoritesFragment;
import com.quavinia.fusion.feature.travels.planned.ui.ItinerariesPlannedFragment;

import java.util.List;

import javax.annotation.Nonnull;

import kotlin.Triple;

/**
 * Hosts the planned and favorites tabs over a ViewPager; both stay hidden until the first
 * itinerary data arrives and picks the starting tab.
 */
public class ItinerariesFragment extends TrackedFragment implements TabLayout.OnTabSelectedListener {

    public static final String TAG_CURRENT_ITINERARIES_TAB = "itinerariesTagKey";
    public static final String TAG_ITINERARIES_PLANNED = "TAG_ITINERARIES_PLANNED";
    public static final String TAG_ITINERARIES_FAVORITES = "TAG_ITINERARIES_FAVORITES";

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private String itinerariesTag;

    private TabLayout.Tab plannedTab;
    private TabLayout.Tab favoritesTab;

    private ItinerariesPlannedFragment plannedFragment = new ItinerariesPlannedFragment();
    private ItinerariesFavoritesFragment favoritesFragment = new ItinerariesFavoritesFragment();

    private ItineraryBusinessService itineraryBusinessService = new ItineraryBusinessService();
    private final FavoriteBusinessService favoriteBusinessService = new FavoriteBusinessService();

    /**
     * Planned cards, favorite cards, and whether new suggested itineraries should be flagged.
     */
    private MutableLiveData<Triple<List<ItineraryCard>, List<FavoriteCard>, Boolean>> itinerariesLiveData = new MutableLiveData<>();

    /**
     * The tag picks the starting tab, but fresh data can override it (see selectInitialTab).
     */
    public static ItinerariesFragment newInstance(String itinerariesTag) {
        ItinerariesFragment itineraryFragment = new ItinerariesFragment();
        Bundle args = new Bundle();
        args.putString(TAG_CURRENT_ITINERARIES_TAB, itinerariesTag);
        itineraryFragment.setArguments(args);
        return itineraryFragment;
    }

    private void loadItineraries(Bundle savedInstanceState) {
        // Tied to the view lifecycle so the observer goes away with the view. LiveData replays its
        // last value to a new observer, so this can run more than once per fragment.
        itinerariesLiveData.observe(getViewLifecycleOwner(), triple -> selectInitialTab(savedInstanceState, triple));
        // Loads off the main thread; results return through postValue.
        AppExecutors.runOnDiskIO(this::loadItinerariesData);
    }

    /**
     * Reveals the tabs and pager even if no data came.
     */
    private void selectInitialTab(Bundle savedInstanceState, Triple<List<ItineraryCard>, List<FavoriteCard>, Boolean> data) {
        tabLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);

        if (data == null)
            return;
        List<ItineraryCard> plannedCards = data.getFirst();
        List<FavoriteCard> favoritesCards = data.getSecond();
        boolean newSuggestedItineraries = data.getThird();

        // Only on a fresh start, not a restore, can the data override the tag. Favorites win when
        // suggestions are new, or when nothing is planned but favorites exist.
        if (savedInstanceState == null && (newSuggestedItineraries || (CollectionUtils.isEmpty(plannedCards) && CollectionUtils.isNotEmpty(favoritesCards)))) {
            onTabSelected(favoritesTab);
            return;
        }

        // A missing or blank tag falls back to planned.
        if (StringUtils.isBlank(itinerariesTag)) {
            onTabSelected(plannedTab);
            return;
        }

        // An unknown tag selects nothing, so the pager keeps its current page and no tracking
        // runs.
        switch (itinerariesTag) {
            case TAG_ITINERARIES_PLANNED:
                onTabSelected(plannedTab);
                break;
            case TAG_ITINERARIES_FAVORITES:
                onTabSelected(favoritesTab);
                break;
        }
    }

    private void loadItinerariesData() {
        List<ItineraryCard> cards = itineraryBusinessService.getItinerariesCardsPlanned();

        //Favorites
        List<FavoriteCard> favorites = favoriteBusinessService.getAllFavoriteCards();

        //Suggested itineraries
        boolean newSuggestedItineraries = new SuggestedItineraryBusinessService().shouldShowItineraryNotificationIcon();

        Triple<List<ItineraryCard>, List<FavoriteCard>, Boolean> data = new Triple<>(cards, favorites, newSuggestedItineraries);
        itinerariesLiveData.postValue(data);
    }

    /**
     * Runs after onViewCreated, so tabLayout and viewPager are already bound.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        plannedTab = tabLayout.newTab();
        plannedTab.setText(R.string.Itineraries_Planified_Title);
        plannedTab.setContentDescription(R.string.Accessibility_Itineraries_Planified);
        plannedTab.setTag(TAG_ITINERARIES_PLANNED);
        // Tab order must match the adapter order below, since onTabSelected uses the tab position
        // as the pager index.
        tabLayout.addTab(plannedTab);

        favoritesTab = tabLayout.newTab();
        favoritesTab.setText(R.string.Itineraries_Favorites_Title);
        favoritesTab.setContentDescription(R.string.Accessibility_Itineraries_Favorites);
        favoritesTab.setTag(TAG_ITINERARIES_FAVORITES);
        tabLayout.addTab(favoritesTab);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The child manager makes the pages belong to this fragment.
        CustomFragmentPagerAdapter customAdapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        customAdapter.addFragment(plannedFragment);
        customAdapter.addFragment(favoritesFragment);

        viewPager.setAdapter(customAdapter);
        // Keeps the tab strip in step with swipes. Tab taps move the pager through onTabSelected.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Added after the tabs, so the automatic selection of the first added tab is not tracked.
        tabLayout.addOnTabSelectedListener(this);

        loadItineraries(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            itinerariesTag = getArguments().getString(TAG_CURRENT_ITINERARIES_TAB);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_itineraries, container, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        int tabIndex = tab.getPosition();
        // Every tab's tag is set to a String in onActivityCreated.
        String tag = (String) tab.getTag();

        viewPager.setCurrentItem(tabIndex);
        trackDisplayedFragment(tag);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.itinerary_fragment_tab_layout);
        viewPager = view.findViewById(R.id.itinerary_fragment_view_pager);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
    }

    /**
     * Any tag other than planned, including null, tracks the favorites page.
     */
    protected void trackDisplayedFragment(@Nonnull String tag) {
        if (TAG_ITINERARIES_PLANNED.equals(tag)) {
            plannedFragment.setupTrackObservers(getViewLifecycleOwner());
        } else {
            favoritesFragment.setupTrackObservers(getViewLifecycleOwner());
        }
    }

}
