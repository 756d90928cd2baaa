package com.quavinia.fusion.feature.calendar.business;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.BuildProposalsFromAddressesMessage;
import com.quavinia.fusion.api.model.BuildProposalsFromAddressesMessagePayload;
import com.quavinia.fusion.api.model.ProposalFromAddressResponsePayload;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;
import com.quavinia.fusion.feature.calendar.dao.CalendarEventDao;
import com.quavinia.fusion.feature.calendar.sharedpreference.CalendarEventPrefs;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

@ExcludeFromProguard
public class CalendarEventBusinessService {
    private CalendarEventDao __dao;
    private CalendarEventPrefs __prefs;
    /**
     * 2 days × 24 h × 3600 s × 1000 ms = 172,800,000 ms.
     */
    private final Long TWO_DAYS_IN_MS = 172800000L;

    private void createEvent(String id, String title, String address, Long dtStart) {
        final CalendarEvent event = new CalendarEvent();
        event.id = id;
        event.label = title;
        event.location = address;
        event.startDate = new Date(dtStart);
        // New events are flagged as changed so that the next buildProposalsFromAddressesMessage
        // includes their address.
        event.locationChangedInAgenda = true;
        Timber.d("createEvent " + id + ", " + title + ", " + address + ", " + dtStart + ", " + true);
        getDao().createEvent(event);
    }

    private boolean eventIdExist(String id) {
        return getDao().containsEntry(id);
    }

    private boolean eventIsUpdated(String id, String title, String address, Long dtStart) {
        final CalendarEvent event = getDao().getCalendarById(id);
        // A missing stored event counts as updated. The stored label and location are
        // dereferenced, so they must be non-null.
        return event == null || !event.label.equals(title) || !event.location.equals(address) || event.startDate.getTime() != dtStart;
    }

    private CalendarEventDao getDao() {
        if (__dao == null) {
            __dao = new CalendarEventDao(MainApplication.getInstance());
        }
        return __dao;
    }

    private CalendarEventPrefs getPrefs() {
        if (__prefs == null) {
            __prefs = new CalendarEventPrefs(MainApplication.getInstance());
        }
        return __prefs;
    }

    private boolean locationIsUpdated(String id, String address) {
        final CalendarEvent event = getDao().getCalendarById(id);
        return event != null && !event.location.equals(address);
    }

    private void removeEvent(String id) {
        Timber.d("removeEvent %s", id);
        getDao().removeEvent(id);
    }


    private void updateEvent(String id, String title, String address, Long dtStart) {
        // The location flag is computed from the stored row before the other overload overwrites
        // it.
        updateEvent(id, title, address, dtStart, locationIsUpdated(id, address));
    }

    @VisibleForTesting
    BuildProposalsFromAddressesMessage buildProposalsFromAddressesMessage() {
        final BuildProposalsFromAddressesMessage message = new BuildProposalsFromAddressesMessage();
        message.payload = new BuildProposalsFromAddressesMessagePayload();
        message.payload.addresses = new ArrayList<>();
        for (final CalendarEvent c : getDao().getAllEvents()) {
            // Addresses already resolved and unchanged in the agenda are skipped. Events with no
            // proposal, or whose location changed, are resent.
            if (c.proposal != null && !c.locationChangedInAgenda) {
                continue;
            }
            Timber.d("buildProposalsFromAddressesMessage " + c.id + ", " + c.label + ", " + c.location);
            message.payload.addresses.add(c.location);
        }
        return message;
    }

    public boolean calendarPermissionEnabled(final Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean canCalendarSync(final Context context) {
        return calendarPermissionEnabled(context) && getPrefs().isCalendarImportEnabled();
    }

    public ArrayList<CalendarEvent> getAllEvents() {
        final ArrayList<CalendarEvent> list = new ArrayList<>();
        for (final CalendarEvent event : getDao().getAllEvents()) {
            final boolean isCloseLocation = isCloseCalendarLocation(event);
            // Only events with a proposal, a date and a location are kept, and only if the
            // proposal is not close to the current location.
            if (event.proposal != null && event.startDate != null && event.location != null && !isCloseLocation) {
                list.add(event);
            }
        }
        return list;
    }

    /**
     * Returns a list of at most one element: the first filtered event in DAO order.
     */
    public ArrayList<CalendarEvent> getFirstEvent() {
        final ArrayList<CalendarEvent> list = new ArrayList<>();
        final ArrayList<CalendarEvent> allEvents = getAllEvents();
        if (allEvents.size() > 0) {
            list.add(allEvents.get(0));
        }
        return list;
    }

    public String getTextFromEvent(CalendarEvent event) {
        final LocalDateTime mEventDate = LocalDateTime.fromDateFields(event.startDate);
        final DateTime now = DateTime.now();
        // On the same day of the year as now, shows the time (for example 14:05). Otherwise shows
        // day/month (for example 03/11).
        if (mEventDate.dayOfYear().get() == now.dayOfYear().get()) {
            return new SimpleDateFormat("HH:mm", Locale.FRANCE).format(event.startDate);
        }
        return new SimpleDateFormat("dd/MM", Locale.FRANCE).format(event.startDate);
    }

    @VisibleForTesting
    boolean isCloseCalendarLocation(@Nullable final CalendarEvent event) {
        if (event != null && event.proposal != null)
            return LocationUtils.isCloseLocationCalendarEvent(MainApplication.getInstance(), event.proposal.latitude, event.proposal.longitude);
        return false;
    }


    public void manageEvent(String id, String title, String address, Long dtStart, Integer status, Integer isOrganizer) {
        if (!StringUtils.isBlank(id)) {
            // A blank id is ignored. status and isOrganizer are unboxed, so they must be non-null.
            // Status 2 is accepted only when isOrganizer is 1. A stored event that fails these
            // checks is removed.
            if (!StringUtils.isBlank(title) && !StringUtils.isBlank(address) && TimeUtils.isInDaysPeriod(dtStart, TWO_DAYS_IN_MS) && (status.intValue() != 2 || isOrganizer.intValue() == 1)) {
                if (!eventIdExist(id)) {
                    createEvent(id, title, address, dtStart);
                } else {
                    if (eventIsUpdated(id, title, address, dtStart)) {
                        updateEvent(id, title, address, dtStart);
                    }
                }
            } else {
                if (eventIdExist(id)) {
                    removeEvent(id);
                }
            }
        }
    }

    /**
     * A null list removes nothing. An empty list removes every event returned by getAllEvents.
     * Events filtered out there are never removed here.
     */
    public void removeEventsDeleted(@Nullable ArrayList<String> eventIds) {
        if (eventIds != null)
            for (final CalendarEvent c : getAllEvents()) {
                if (!eventIds.contains(c.id)) removeEvent(c.id);
            }
    }

    public void removePastEvents() {
        getDao().removePastEvents();
    }

    @VisibleForTesting
    void sendMessage(final BuildProposalsFromAddressesMessage msg) {
        RealtimeService.sendMessage(msg);
    }

    public void setCalendarImport(final boolean enabled) {
        getPrefs().setCalendarImport(enabled);
    }

    /**
     * Returns true only when there was at least one address, so a message was sent.
     */
    public boolean syncSavedEvents() {
        final BuildProposalsFromAddressesMessage msg = buildProposalsFromAddressesMessage();
        if (!msg.payload.addresses.isEmpty()) {
            sendMessage(msg);
            return true;
        }
        return false;
    }


    public void updateEventLocationByProposal(CalendarEvent event) {
        Timber.d("updateEventLocationByProposal %s", event.id);
        // The event is replaced rather than updated, and its flags are reset. Since the location
        // is now marked unchanged and a proposal exists, later syncs skip it.
        getDao().removeEvent(event);
        event.isUniqueProposal = true;
        event.locationChangedInAgenda = false;
        getDao().createEvent(event);
    }

    /**
     * Assumes the event is stored. getCalendarById returning null would throw here.
     */
    private void updateEvent(String id, String title, String address, Long dtStart, boolean locationChangedInAgenda) {
        final CalendarEvent event = getDao().getCalendarById(id);
        event.label = title;
        event.location = address;
        event.startDate = new Date(dtStart);
        event.locationChangedInAgenda = locationChangedInAgenda;
        Timber.d("updateEvent " + id + ", " + title + ", " + address + ", " + dtStart + ", " + event.isUniqueProposal + ", " + locationChangedInAgenda);
        getDao().updateContentEvent(event);
    }

    public void updateEvent(final ProposalFromAddressResponsePayload payload) {
        // Only location, proposal and flags are set. id, label and startDate stay null.
        final CalendarEvent event = new CalendarEvent();
        event.location = payload.address;
        event.proposal = payload.firstProposal;
        event.isUniqueProposal = payload.isUniqueProposal;
        event.locationChangedInAgenda = false;
        Timber.d("updateEvent From Payload " + payload.address + ", " + false);
        getDao().updateProposalEvent(event);
    }


    public interface Listener {
        /**
         * Called when the calendar permission is required.
         */
        void onCalendarPermissionRequired();
    }
}
