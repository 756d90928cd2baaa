package com.quavinia.fusion.feature.calendar.ui.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.quavinia.fusion.common.auth.AuthSharedPreferences;
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService;
import com.quavinia.fusion.feature.dashboard.ui.ImportAgendaDialogFragment;

/**
 * Keeps the import switch and the stored calendar-refusal flag in step with the user's permission
 * choices.
 */
public class EventFeature {

    public EventFeature() {

    }

    private void enableCalendarImport() {
        setImportEnabled(true);
    }

    private void setImportEnabled(boolean value) {
        CalendarEventBusinessService calendarBusinessService = new CalendarEventBusinessService();
        calendarBusinessService.setCalendarImport(value);
    }

    /**
     * Call this method when android calendar permission has been accepted
     */
    public void acceptAndroidEventPermission(@NonNull Context context) {
        // Granting the Android permission turns import on and clears any earlier refusal.
        enableCalendarImport();

        AuthSharedPreferences prefs = new AuthSharedPreferences(context);
        prefs.setRefusedAccessToCalendar(false);
    }

    /**
     * Call this method when android calendar permission has been denied
     */
    public void denyAndroidEventPermission(@NonNull Context context) {
        // Refusing the Android permission also turns import off, then records the refusal.
        denySncfEventPermission();

        AuthSharedPreferences prefs = new AuthSharedPreferences(context);
        prefs.setRefusedAccessToCalendar(true);
    }

    /**
     * Call this method when the in-app calendar import has been denied
     */
    public void denySncfEventPermission() {
        // Only switches import off; the stored refusal flag is left unchanged.
        setImportEnabled(false);
    }

    public void showImportDialogFragment(FragmentManager fragmentManager, String tag) {
        ImportAgendaDialogFragment.newInstance().show(fragmentManager, tag);
    }
}
