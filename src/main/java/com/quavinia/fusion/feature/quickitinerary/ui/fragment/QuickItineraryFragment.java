package com.quavinia.fusion.feature.quickitinerary.ui.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.android.common.utils.DeviceUtils;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.common.auth.AuthSharedPreferences;
import com.quavinia.fusion.common.factory.ViewModelFactory;
import com.quavinia.fusion.common.ui.component.CalendarEventIcon;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;
import com.quavinia.fusion.feature.quickitinerary.model.QuickItineraryPlaces;
import com.quavinia.fusion.feature.quickitinerary.ui.adapter.QuickItineraryAdapter;
import com.quavinia.fusion.feature.quickitinerary.ui.adapter.QuickItineraryItem;
import com.quavinia.fusion.feature.quickitinerary.viewmodel.QuickItineraryViewModel;
import com.quavinia.fusion.feature.shortcut.ui.AppMenuShortcuts;

import java.util.List;

/**
 * Quick itinerary for dashboard
 */

public class QuickItineraryFragment extends Fragment {

    /**
     * Created in onViewCreated and null before it.
     */
    private QuickItineraryAdapter adapter;
    private QuickItineraryViewModel viewModel;
    private CalendarEventBusinessService calendarEventService = new CalendarEventBusinessService();

    /**
     * Resolved in onCreate from the parent or target fragment. It stays null if neither implements
     * Listener, and the notify methods require it to be set.
     */
    private Listener listener;
    /**
     * Set in onViewCreated. Every item builder reads it, so items can only be built once the view
     * exists.
     */
    private Resources resources;

    private final FavoritePlacesBusinessService favoritePlacesService = FavoritePlacesBusinessService.getInstance();

    /**
     * Home and work callbacks receive the place as it is, including when its proposal is null (not
     * yet configured).
     */
    public interface Listener {
        void onQuickItineraryHomeConfigClicked(FavoritePlace oldPlace);

        void onQuickItineraryWorkConfigClicked(FavoritePlace oldPlace);

        /**
         * Triggered when user clicks on a favorite place shortcut
         *
         * @param place the clicked place
         */
        void onQuickItineraryPlaceClicked(FavoritePlace place);

        void onQuickItineraryAddClicked();

        void onQuickItineraryCalendarClicked(CalendarEvent calendarEvent);

        void onQuickItineraryImportAgendaClicked();

        void onFavoritePlaceRedirection();
    }

    private void observeCalendarEvents() {
        // The fragment is the lifecycle owner, so events stop arriving once it is destroyed.
        viewModel.loadEvents().observe(this, this::addCalendarEventItem);
    }

    private void notifyImportAgendaClicked() {
        listener.onQuickItineraryImportAgendaClicked();
    }

    /**
     * Fixed layout used when no location-ordered places exist: home, work, optional import-agenda,
     * then add. Both places must be non-null because createPlaceItem reads their type.
     */
    private void addHomeAndWorkItems(final FavoritePlace home, final FavoritePlace work) {
        QuickItineraryItem homeItem = createPlaceItem(home);
        homeItem.setOnClickListener(() -> notifyHomeConfigClicked(home));
        homeItem.setContentDesc(resources.getString(R.string.Accessibility_Quick_Itinerary_Home_Button));

        QuickItineraryItem workItem = createPlaceItem(work);
        workItem.setOnClickListener(() -> notifyWorkConfigClicked(work));
        workItem.setContentDesc(resources.getString(R.string.Accessibility_Quick_Itinerary_Work_Button));

        adapter.add(homeItem);
        adapter.add(workItem);

        // Import-agenda is offered only when calendar sync is not possible and the user has not
        // refused calendar access.
        final boolean refusedAccessToCalendar = new AuthSharedPreferences(getContext()).refusedAccessToCalendar();
        if (!calendarEventService.canCalendarSync(getContext())
                && !refusedAccessToCalendar) {
            adapter.add(createImportAgendaItem());
        }

        adapter.add(createAddItem());
    }

    /**
     * While the user has fewer than two own favorites, unset home or work entries (null proposal)
     * are added as placeholders. Set ones are skipped here. The service must return non-null home
     * and work places.
     */
    private void addCurrentPlaceItems() {
        final FavoritePlace currentHome = favoritePlacesService.getCurrentHome();
        final List<FavoritePlace> userFavoritePlaces = favoritePlacesService.getUserOnlyFavoritePlaces();
        if (currentHome.proposal == null && userFavoritePlaces.size() < 2) {
            QuickItineraryItem homeItem = createPlaceItem(currentHome);
            adapter.add(homeItem);
            // Setting the action after add still works, because the adapter reads it only when the
            // item is bound on a later layout pass.
            homeItem.setOnClickListener(() -> notifyCurrentHomeClicked(currentHome));
        }
        final FavoritePlace currentWork = favoritePlacesService.getCurrentWork();
        if (currentWork.proposal == null && userFavoritePlaces.size() < 2) {
            QuickItineraryItem workItem = createPlaceItem(currentWork);
            adapter.add(workItem);
            workItem.setOnClickListener(() -> notifyCurrentWorkClicked(currentWork));
        }
    }

    /**
     * Order: the given places, home and work placeholders, import-agenda, then add (at most 2
     * places) or manage (3 or more). The two size checks never match together: 2 places gives add,
     * 3 gives manage.
     */
    private void addFavoritePlaceItems(List<FavoritePlace> places) {
        for (int i = 0; i < places.size(); i++) {
            final FavoritePlace place = places.get(i);
            QuickItineraryItem item = createPlaceItem(place);
            item.setOnClickListener(() -> notifyPlaceClicked(place));

            adapter.add(item);
        }

        addCurrentPlaceItems();

        final boolean refusedAccessToCalendar = new AuthSharedPreferences(getContext()).refusedAccessToCalendar();
        if (!calendarEventService.canCalendarSync(getContext())
                && !refusedAccessToCalendar) {
            adapter.add(createImportAgendaItem());
        }

        final int maxRedirectedFavoritePlaces = 2;
        if (places.size() <= maxRedirectedFavoritePlaces) {
            adapter.add(createAddItem());
        }
        if (places.size() >= 3) {
            adapter.add(createManageFavoritesItem());
        }
    }

    private void addCalendarEventItem(List<CalendarEvent> calendarEvents) {
        // Only the first event is shown. A null or empty list leaves the row unchanged.
        if (calendarEvents == null || calendarEvents.isEmpty()) {
            // Nothing to show
            return;
        }
        CalendarEvent calendarEvent = calendarEvents.get(0);
        QuickItineraryItem calendarItem = createCalendarEventItem(calendarEvent);
        calendarItem.setOnClickListener(() -> notifyCalendarEventClicked(calendarEvent));
        adapter.add(calendarItem);
    }

    private void notifyHomeConfigClicked(FavoritePlace home) {
        listener.onQuickItineraryHomeConfigClicked(home);
    }

    private void notifyWorkConfigClicked(FavoritePlace work) {
        listener.onQuickItineraryWorkConfigClicked(work);
    }

    /**
     * A tap on a current-home placeholder uses the same configuration callback as the home item.
     */
    private void notifyCurrentHomeClicked(FavoritePlace home) {
        listener.onQuickItineraryHomeConfigClicked(home);
    }

    private void notifyCurrentWorkClicked(FavoritePlace work) {
        listener.onQuickItineraryWorkConfigClicked(work);
    }

    private void notifyPlaceClicked(FavoritePlace place) {
        listener.onQuickItineraryPlaceClicked(place);
    }

    private void notifyAddClicked() {
        listener.onQuickItineraryAddClicked();
    }

    private void notifyFavoritePlaceRedirection() {
        listener.onFavoritePlaceRedirection();
    }

    private void notifyCalendarEventClicked(CalendarEvent calendarEvent) {
        listener.onQuickItineraryCalendarClicked(calendarEvent);
    }

    private void populateItems(QuickItineraryPlaces quickItineraryPlaces) {
        // The row is rebuilt from scratch on every emission, so repeated loads do not duplicate
        // entries.
        adapter.clear();

        List<FavoritePlace> redirectedFavoritePlaces = quickItineraryPlaces.getPlacesByLocation();
        FavoritePlace home = quickItineraryPlaces.getHome();
        FavoritePlace work = quickItineraryPlaces.getWork();

        // The app menu home shortcut is shown only when home exists and has a proposal.
        if (home != null && home.proposal != null) {
            showHomeShortcut();
        }else {
            hideHomeShortcut();
        }

        // Without location-ordered places, home and work are used directly and must not be null.
        if (CollectionUtils.isEmpty(redirectedFavoritePlaces)) {
            addHomeAndWorkItems(home, work);
        } else {
            addFavoritePlaceItems(redirectedFavoritePlaces);
        }
        // Calendar events are loaded only when sync is possible, and are appended after the place
        // items.
        if (calendarEventService.canCalendarSync(getContext())) {
            observeCalendarEvents();
        }
    }

    private void loadPlaces() {
        // The application context keeps the view model from holding on to the activity.
        viewModel.loadQuickItineraryPlaces(getContext().getApplicationContext()).observe(this, this::populateItems);
    }

    private int getBlackColor() {
        return getResources().getColor(android.R.color.black);
    }

    public static QuickItineraryFragment newInstance() {
        return new QuickItineraryFragment();
    }

    private QuickItineraryItem createAddItem() {
        QuickItineraryItem add = new QuickItineraryItem();
        add.setIcon(getResources().getDrawable(R.drawable.ic_action_add_blue));
        add.setName(getString(R.string.Common_Address));
        add.setTextColor(getBlackColor());
        add.setOnClickListener(this::notifyAddClicked);
        add.setContentDesc(resources.getString(R.string.Accessibility_Quick_Itinerary_Add_Button));

        return add;
    }

    private QuickItineraryItem createManageFavoritesItem() {
        QuickItineraryItem manage = new QuickItineraryItem();
        manage.setIcon(getResources().getDrawable(R.drawable.ic_action_manage_blue));
        manage.setName(getString(R.string.Quick_Itinerary_Redirect_Favorite_Place));
        manage.setTextColor(getBlackColor());
        manage.setOnClickListener(this::notifyFavoritePlaceRedirection);
        manage.setContentDesc(resources.getString(R.string.Accessibility_Quick_Itinerary_Manage_Button));
        return manage;
    }

    /**
     * The event's proposal must be non-null because its label goes into the accessibility text.
     * The caller sets the click action.
     */
    private QuickItineraryItem createCalendarEventItem(CalendarEvent calendarEvent) {
        QuickItineraryItem item = new QuickItineraryItem();

        final String label = calendarEvent.label;

        CalendarEventIcon calendarEventIcon = new CalendarEventIcon(getContext(), calendarEvent);
        item.setIcon(calendarEventIcon);
        item.setName(label);
        item.setTextColor(getBlackColor());
        final String placeLabel = calendarEvent.proposal.label;
        item.setContentDesc(resources.getString(R.string.Accessibility_Quick_Itinerary_Place_Button, label, placeLabel));
        return item;
    }

    private QuickItineraryItem createImportAgendaItem() {
        QuickItineraryItem item = new QuickItineraryItem();

        item.setIcon(getResources().getDrawable(R.drawable.ic_appointment_add));
        item.setName(getString(R.string.Quick_itinerary_Import_Agenda));
        item.setTextColor(getBlackColor());
        item.setOnClickListener(this::notifyImportAgendaClicked);
        item.setContentDesc(resources.getString(R.string.Accessibility_Quick_Itinerary_Import_Agenda));

        return item;
    }

    /**
     * Home and work show the add icon and label while their proposal is null. Other types use the
     * place's own label. The description falls back to a "not defined" text when there is no
     * proposal.
     */
    private QuickItineraryItem createPlaceItem(FavoritePlace place) {
        QuickItineraryItem item = new QuickItineraryItem();

        final int iconResource;
        final String label;
        switch (place.type) {
            case HOME: {
                if (place.proposal == null) {
                    iconResource = R.drawable.ic_house_add;
                    label = resources.getString(R.string.Quick_Itinerary_Add_Home);
                } else {
                    iconResource = R.drawable.ic_house;
                    label = resources.getString(R.string.Quick_Itinerary_Home);
                }
                break;
            }
            case WORK: {
                if (place.proposal == null) {
                    iconResource = R.drawable.ic_work_add;
                    label = resources.getString(R.string.Quick_Itinerary_Add_Work);
                } else {
                    iconResource = R.drawable.ic_work;
                    label = resources.getString(R.string.Quick_Itinerary_Work);
                }
                break;
            }
            default: {
                iconResource = R.drawable.ic_favorite;
                label = place.label;
                break;
            }
        }
        // Wrapping returns a drawable that DrawableCompat can tint.
        item.setIcon(DrawableCompat.wrap(getResources().getDrawable(iconResource)));
        item.setName(label);
        item.setTextColor(getBlackColor());
        final String placeLabel = place.proposal == null ? resources.getString(R.string.Accessibility_Place_Not_Defined) : place.proposal.label;
        item.setContentDesc(resources.getString(R.string.Accessibility_Quick_Itinerary_Place_Button, label, placeLabel));

        return item;
    }

    private void hideHomeShortcut() {
        AppMenuShortcuts.getInstance().hideHomeMenuShortcut(getActivity());
    }

    private void showHomeShortcut() {
        AppMenuShortcuts.getInstance().showHomeMenuShortcut(getActivity());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object targetFragment;
        if (getParentFragment() instanceof Listener) {
            targetFragment = getParentFragment();
            listener = (Listener) targetFragment;
        } else if (getTargetFragment() instanceof Listener) {
            targetFragment = getTargetFragment();
            listener = (Listener) targetFragment;
        }

        viewModel = ViewModelFactory.obtainViewModel(QuickItineraryViewModel.class, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quick_itinerary, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPlaces();
        if (getView() != null) {
            DeviceUtils.hideSoftKeyboard(getView());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = view.getContext().getResources();

        RecyclerView quickItineraryContainer = view.findViewById(R.id.quick_itinerary_container);
        adapter = new QuickItineraryAdapter();
        quickItineraryContainer.setAdapter(adapter);
        quickItineraryContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        quickItineraryContainer.setNestedScrollingEnabled(false);
    }
}
