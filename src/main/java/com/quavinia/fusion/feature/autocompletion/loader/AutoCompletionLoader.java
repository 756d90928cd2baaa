package com.quavinia.fusion.feature.autocompletion.loader;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.FavoritePlace;
import com.quavinia.fusion.common.auth.AuthSharedPreferences;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.autocompletion.AutoCompletionAdapter;
import com.quavinia.fusion.feature.autocompletion.bo.AutoCompletionResults;
import com.quavinia.fusion.feature.autocompletion.business.AutoCompletionBusinessService;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService;
import com.quavinia.fusion.feature.contact.dao.ContactProviderDao;
import com.quavinia.fusion.feature.contact.model.Contact;
import com.quavinia.fusion.feature.contact.repository.ContactRepository;
import com.quavinia.fusion.feature.contact.sharedpreference.ContactPrefs;
import com.quavinia.fusion.feature.favoriteplaces.bo.FavoritePlaceStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the ordered list of adapter rows (headers, proposals, prompts) from the business service
 * results, for an origin or destination field.
 */
public class AutoCompletionLoader extends BaseLoader<List<AutoCompletionAdapter.Item>> {

    private final FavoritePlaceStatus favoritePlaceStatus;
    private final boolean glOnly;
    private final boolean isOrigin;

    private final boolean includePlaces;
    private final boolean includeContacts;
    private final boolean includeEvents;
    private final boolean includeHeaderRecentSearch;

    private final String constraint;
    private String originConstraint;
    private String destinationConstraint;

    private AutoCompletionBusinessService businessService;
    private final boolean shouldSuggestPosition;
    private Location lastKnownLocation;
    private final boolean isGpsActive;

    /**
     * Same as the full constructor, with the recent-searches header always enabled.
     */
    AutoCompletionLoader(final Context context, final String constraint,
                         final String originConstraint, final String destinationConstraint,
                         final boolean isOrigin, final boolean glOnly, final boolean includePlaces,
                         final boolean includeContacts, final FavoritePlaceStatus favoritePlaceStatus,
                         final boolean includeEvents, final boolean isGpsActive, final boolean shouldSuggestPosition) {
        this(context, constraint, originConstraint, destinationConstraint, isOrigin, glOnly, includePlaces, includeContacts, favoritePlaceStatus, includeEvents, true, isGpsActive, shouldSuggestPosition);
    }

    /**
     * Origin field: isOrigin is true and originConstraint is null. Contacts are included only when
     * not glOnly.
     */
    public AutoCompletionLoader(Context context, String constraint, String destinationConstraint,
                                final boolean glOnly, FavoritePlaceStatus favoritePlaceStatus, final boolean includeEvents, final boolean isGpsActive, final boolean shouldSuggestPosition) {
        this(context, constraint, null, destinationConstraint, true, glOnly, true, !glOnly, favoritePlaceStatus, includeEvents, isGpsActive, shouldSuggestPosition);
    }

    /**
     * Destination field: isOrigin is false. Contacts are included only when not glOnly.
     */
    public AutoCompletionLoader(Context context,
                                String constraint,
                                String originConstraint,
                                final String destinationConstraint,
                                final boolean glOnly,
                                FavoritePlaceStatus favoritePlaceStatus, final boolean includeEvents, final boolean isGpsActive, final boolean shouldSuggestPosition) {
        this(context, constraint, originConstraint, destinationConstraint, false, glOnly, true, !glOnly, favoritePlaceStatus, includeEvents, isGpsActive, shouldSuggestPosition);
    }

    public AutoCompletionLoader(final Context context, final String constraint,
                                final String originConstraint, final String destinationConstraint,
                                final boolean isOrigin, final boolean glOnly, final boolean includePlaces,
                                final boolean includeContacts, final FavoritePlaceStatus favoritePlaceStatus, final boolean includeEvents, final boolean includeHeaderRecentSearch, final boolean isGpsActive, final boolean shouldSuggestPosition) {
        super(context);
        this.constraint = constraint;
        this.originConstraint = originConstraint;
        this.destinationConstraint = destinationConstraint;
        this.isOrigin = isOrigin;
        this.glOnly = glOnly;
        this.includePlaces = includePlaces;
        this.includeContacts = includeContacts;
        this.favoritePlaceStatus = favoritePlaceStatus;
        this.includeEvents = includeEvents;
        this.includeHeaderRecentSearch = includeHeaderRecentSearch;
        this.isGpsActive = isGpsActive;
        this.shouldSuggestPosition = shouldSuggestPosition;
    }

    @Override
    public List<AutoCompletionAdapter.Item> loadInBackground() {
        final AutoCompletionResults results;
        boolean showOnlyRecent = false;

        // glOnly skips the length check and goes straight to the GL station lookup.
        if (glOnly) {
            results = getBusinessService().getGlStations(constraint, originConstraint);
        } else {
            // A null, empty or one-character constraint falls back to the default list. That also
            // enables the current-position row.
            if (TextUtils.isEmpty(constraint) || constraint.length() < 2) {
                results = getBusinessService().getDefaultSuggestionList(constraint, originConstraint, destinationConstraint, favoritePlaceStatus, isGpsActive);
                showOnlyRecent = true;
            } else {
                // Each side passes the opposite end as context: origin searches get
                // destinationConstraint, destination searches get originConstraint.
                if (isOrigin) {
                    // lastKnownLocation stays null unless setLastKnownLocation was called before
                    // loading.
                    results = getBusinessService().getOriginSuggestionWithConstraint(getContext(),
                            this.destinationConstraint, constraint, isGpsActive, lastKnownLocation);
                } else {
                    results = getBusinessService().getDestinationSuggestionWithConstraint(getContext(), this.originConstraint, constraint, isGpsActive, lastKnownLocation);
                }
            }
        }

        // The append order below is the display order: position, places, contact entry, recent,
        // calendar events, stations header, train, metro, tram, bus, contacts, addresses, calendar
        // prompt, contact permission request.
        final ArrayList<AutoCompletionAdapter.Item> items = new ArrayList<>();

        final boolean hasRecent = CollectionUtils.isNotEmpty(results.recent);
        final boolean hasPlace = CollectionUtils.isNotEmpty(results.places);
        final boolean hasTrain = CollectionUtils.isNotEmpty(results.trainStations);
        final boolean hasMetro = CollectionUtils.isNotEmpty(results.metroStations);
        final boolean hasTram = CollectionUtils.isNotEmpty(results.tramStations);
        final boolean hasBus = CollectionUtils.isNotEmpty(results.busStations);
        final boolean hasEvent = CollectionUtils.isNotEmpty(results.calendarEvents);

        // The position row appears only on the short-constraint default list, never with glOnly or
        // a longer constraint.
        if (showOnlyRecent && shouldSuggestPosition) {
            // current position suggestion
            items.add(new AutoCompletionAdapter.Item(2));
        }

        if (includePlaces && hasPlace) {
            for (final FavoritePlace place : results.places) {
                items.add(new AutoCompletionAdapter.Item(place));
            }
        }
        if (includeContacts) {
            addContactsPermissionItem(items, constraint);
        }
        if (hasRecent) {
            if (includeHeaderRecentSearch) {
                items.add(new AutoCompletionAdapter.Item("RECENT_SEARCHES", true));
            }
            for (final AutocompleteProposal proposal : results.recent) {
                items.add(new AutoCompletionAdapter.Item(proposal, true));
            }
        }

        // Requires a non-empty event list and includeEvents. addCalendarEvents also needs calendar
        // sync to be possible.
        if (hasEvent && includeEvents) {
            addCalendarEvents(items, results);
        }
        // One shared header precedes all four station kinds. It is added once if any of them is
        // non-empty.
        if (hasTrain || hasMetro || hasTram || hasBus) {
            items.add(new AutoCompletionAdapter.Item("STATIONS"));
        }
        if (hasTrain) {
            for (final AutocompleteProposal proposal : results.trainStations) {
                items.add(new AutoCompletionAdapter.Item(proposal));
            }
        }

        if (hasMetro) {
            for (final AutocompleteProposal proposal : results.metroStations) {
                items.add(new AutoCompletionAdapter.Item(proposal));
            }
        }
        if (hasTram) {
            for (final AutocompleteProposal proposal : results.tramStations) {
                items.add(new AutoCompletionAdapter.Item(proposal));
            }
        }

        if (hasBus) {
            for (final AutocompleteProposal proposal : results.busStations) {
                items.add(new AutoCompletionAdapter.Item(proposal));
            }
        }

        if (includeContacts) {
            addContacts(getContext(), constraint, items);
        }

        if (results.addresses != null && !results.addresses.isEmpty()) {
            items.add(new AutoCompletionAdapter.Item("ADDRESS"));
            for (final AutocompleteProposal proposal : results.addresses) {
                items.add(new AutoCompletionAdapter.Item(proposal));
            }
        }

        if (includeEvents) {
            addCalendarSyncPrompt(items);
        }

        if (includeContacts) {
            addContactPermissionRequest(items);
        }

        return items;
    }

    /**
     * Adds the contact entry only when permissions are granted and the constraint is blank. A
     * constraint of two or more characters never shows it.
     */
    private void addContactsPermissionItem(@NonNull final ArrayList<AutoCompletionAdapter.Item> items, @Nullable final String constraint) {
        final ContactRepository contactRepository = getContactRepository();
        if (contactRepository.areContactPermissionsEnabled(getContext()) && StringUtils.isBlank(constraint)) {
            // contact entry shown while nothing is typed yet
            items.add(new AutoCompletionAdapter.Item(20));
        }
    }

    /**
     * Shown only while permission is missing and the user has not hidden the block.
     */
    private void addContactPermissionRequest(@NonNull final ArrayList<AutoCompletionAdapter.Item> items) {
        final ContactRepository contactRepository = getContactRepository();
        if (!contactRepository.areContactPermissionsEnabled(getContext())
                && !contactRepository.hasUserHideSncfContactPermissionBlock()) {
            // contact permission request block
            items.add(new AutoCompletionAdapter.Item(10));
        }
    }

    private void addCalendarSyncPrompt(@NonNull final ArrayList<AutoCompletionAdapter.Item> items) {
        CalendarEventBusinessService calendarEventBusinessService = getCalendarEventService();
        AuthSharedPreferences prefs = getAuthPreferences(getContext());
        // Shown only while sync is unavailable and access was not refused.
        if (!calendarEventBusinessService.canCalendarSync(getContext()) && !prefs.refusedAccessToCalendar()) {
            // calendar synchronisation prompt
            items.add(new AutoCompletionAdapter.Item(8));
        }
    }

    /**
     * Creates a new instance on each call; tests can override it.
     */
    @VisibleForTesting
    AuthSharedPreferences getAuthPreferences(@NonNull final Context context) {
        return new AuthSharedPreferences(context);
    }

    @VisibleForTesting
    CalendarEventBusinessService getCalendarEventService() {
        return new CalendarEventBusinessService();
    }

    private void addCalendarEvents(@NonNull final ArrayList<AutoCompletionAdapter.Item> items, @NonNull final AutoCompletionResults results) {
        CalendarEventBusinessService calendarEventBusinessService = getCalendarEventService();
        // Without sync, neither the header nor any event is added.
        if (!calendarEventBusinessService.canCalendarSync(getContext())) {
            return;
        }
        items.add(new AutoCompletionAdapter.Item("CALENDAR"));
        for (CalendarEvent calendarEvent : results.calendarEvents) {
            items.add(new AutoCompletionAdapter.Item(calendarEvent));
        }
    }

    /**
     * Does nothing without contact permissions. The header is added only when the search returns
     * at least one contact.
     */
    private void addContacts(@NonNull final Context context, @Nullable final String constraint, @NonNull final ArrayList<AutoCompletionAdapter.Item> items) {
        final ContactRepository contactRepository = getContactRepository();
        //should quit if contact perms not enabled
        if (!contactRepository.areContactPermissionsEnabled(getContext())) return;

        final List<Contact> contacts = contactRepository.searchContactsBy(context, constraint);
        final boolean hasContacts = !contacts.isEmpty();

        if (hasContacts) {
            items.add(new AutoCompletionAdapter.Item("CONTACTS"));
            for (final Contact contact : contacts) {
                items.add(new AutoCompletionAdapter.Item(contact));
            }
        }
    }

    /**
     * Creates a new repository per call, so each helper re-reads permissions and prefs.
     */
    @VisibleForTesting
    ContactRepository getContactRepository() {
        return new ContactRepository(new ContactProviderDao(), new ContactPrefs(getContext()));
    }

    /**
     * Created lazily on first use and reused for the loader's lifetime.
     */
    @VisibleForTesting
    AutoCompletionBusinessService getBusinessService() {
        if (businessService == null) {
            businessService = new AutoCompletionBusinessService();
        }
        return businessService;
    }

    /**
     * Only the origin and destination searches with a constraint use this. Set it before the load
     * starts.
     */
    public void setLastKnownLocation(@Nullable final Location lastKnownLocation) {
        this.lastKnownLocation = lastKnownLocation;
    }

}
