package com.quavinia.fusion.common.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.feature.fid.sharedpreference.FidPrefs;
import com.quavinia.fusion.feature.trafficinfo.domain.RegionBusinessService;
import com.quavinia.fusion.feature.trafficinfo.sharedpreference.TrafficInfoPrefs;

import org.openapitools.client.models.Region;

/**
 * Runs one-off shared-preference migrations keyed by the previous prefs version. They are kept
 * separate from the database upgrades.
 */
public class SharedPreferencesMigrationHelper {
    /** Never forget to increment this when adding a new migration in {@link SharedPreferencesMigrationHelper#onUpgrade} **/
    public static final int CURRENT_SHARED_PREFS_VERSION = 2;

    /**
     * Moves the values of the old user shared preferences file into {@link TrafficInfoPrefs} and {@link FidPrefs}.
     *
     * @param context used to access SP.
     **/
    private static void migrateUserPrefs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("USER_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        TrafficInfoPrefs trafficInfoPrefs = new TrafficInfoPrefs(context);
        FidPrefs fidPrefs = new FidPrefs(context);

        // Both moves read the same old file and touch disjoint keys, so their order does not
        // matter.
        migrateTrafficInfoPrefs(sharedPreferences, trafficInfoPrefs);
        migrateFidPrefs(sharedPreferences, fidPrefs);
    }

    /**
     * Same as {@link SharedPreferencesMigrationHelper#migrateUserPrefs(Context)} but catches all exceptions. Exceptions should not block app start.
     * @param context the app context
     */
    private static void migrateUserPrefsSafely(Context context) {
        // Any failure is logged and swallowed so app start carries on. Keys already moved stay
        // moved, and the rest stay in the old file.
        try {
            migrateUserPrefs(context);
        } catch (Exception e) {
            Logger.log(e, "Failed to apply prefs migration script 112 ");
        }
    }

    /**
     * Each key is copied only if present and is removed from the old file right after its copy. An
     * absent key therefore never overwrites the new store with a default.
     */
    private static void migrateTrafficInfoPrefs(final SharedPreferences sharedPreferences, final TrafficInfoPrefs trafficInfoPrefs) {
        if(sharedPreferences.contains("user_calendar_transilien_line")) {
            trafficInfoPrefs.setCalendarTransilienLine(sharedPreferences.getString("user_calendar_transilien_line", "NONE"));
            sharedPreferences.edit().remove("user_calendar_transilien_line").apply();
        }
        if(sharedPreferences.contains("user_region_selected")) {
            trafficInfoPrefs.setRegionSelected(sharedPreferences.getString("user_region_selected", null));
            sharedPreferences.edit().remove("user_region_selected").apply();
        }
        if(sharedPreferences.contains("user_national_region_selected")) {
            trafficInfoPrefs.setGLZoneInfoZoneSelected(sharedPreferences.getString("user_national_region_selected", null));
            sharedPreferences.edit().remove("user_national_region_selected").apply();
        }
        if(sharedPreferences.contains("user_traffic_info_last_tab_selected")) {
            trafficInfoPrefs.setLastTrafficInfoTabSelected(sharedPreferences.getString("user_traffic_info_last_tab_selected", null));
            sharedPreferences.edit().remove("user_traffic_info_last_tab_selected").apply();
        }
    }

    /**
     * Same copy-then-remove pattern. Object-valued entries are read from the old file through
     * FidPrefs static readers before being saved through the instance.
     */
    private static void migrateFidPrefs(final SharedPreferences sharedPreferences, final FidPrefs fidPrefs) {
        if(sharedPreferences.contains("KEY_USER_DATA_PAPER_DISCLAIMER")) {
            fidPrefs.setShowPaperTicketDisclaimer(sharedPreferences.getBoolean("KEY_USER_DATA_PAPER_DISCLAIMER", true));
            sharedPreferences.edit().remove("KEY_USER_DATA_PAPER_DISCLAIMER").apply();
        }
        if(sharedPreferences.contains("KEY_USER_DATA_ETICKET_DISCLAIMER")) {
            fidPrefs.setShowETicketDisclaimer(sharedPreferences.getBoolean("KEY_USER_DATA_ETICKET_DISCLAIMER", true));
            sharedPreferences.edit().remove("KEY_USER_DATA_ETICKET_DISCLAIMER").apply();
        }
        if(sharedPreferences.contains("KEY_DEMAT_INFO")) {
            fidPrefs.saveDematInfo(FidPrefs.getDematInfo(sharedPreferences));
            sharedPreferences.edit().remove("KEY_DEMAT_INFO").apply();
        }
        if(sharedPreferences.contains("KEY_PERMISSIONS")) {
            fidPrefs.setPermissions(FidPrefs.getPermissions(sharedPreferences));
            sharedPreferences.edit().remove("KEY_PERMISSIONS").apply();
        }
        if(sharedPreferences.contains("KEY_EXPIRATION_POPUP_DISMISSED")) {
            fidPrefs.setExpirationPopupDismissed(sharedPreferences.getBoolean("KEY_EXPIRATION_POPUP_DISMISSED", false));
            sharedPreferences.edit().remove("KEY_EXPIRATION_POPUP_DISMISSED").apply();
        }
        if(sharedPreferences.contains("KEY_LAST_ACKNOWLEDGE_STATUS")) {
            fidPrefs.acknowledgeFidStatus(FidPrefs.getLastAcknowledgedStatus(sharedPreferences));
            sharedPreferences.edit().remove("KEY_LAST_ACKNOWLEDGE_STATUS").apply();
        }
        if(sharedPreferences.contains("KEY_IMPORTED_A_DV_WITH_FID")) {
            fidPrefs.setManualImportAnOrderWithFidPassenger(sharedPreferences.getBoolean("KEY_IMPORTED_A_DV_WITH_FID", false));
            sharedPreferences.edit().remove("KEY_IMPORTED_A_DV_WITH_FID").apply();
        }
        if(sharedPreferences.contains("user_data_fid")) {
            fidPrefs.setUserFidInformation(FidPrefs.getUserFidInformation(sharedPreferences));
            sharedPreferences.edit().remove("user_data_fid").apply();
        }
        if(sharedPreferences.contains("DASHBOARD_FID_INFO")) {
            fidPrefs.setDiscardDashboardDematInfo(sharedPreferences.getBoolean("DASHBOARD_FID_INFO", false));
            sharedPreferences.edit().remove("DASHBOARD_FID_INFO").apply();
        }
        if(sharedPreferences.contains("DASHBOARD_FID_INVITE")) {
            fidPrefs.setDiscardFidInvite(sharedPreferences.getBoolean("DASHBOARD_FID_INVITE", false));
            sharedPreferences.edit().remove("DASHBOARD_FID_INVITE").apply();
        }
    }

    /**
     * The switch falls through on purpose. Old version 0 runs the region conversion and then the
     * user-prefs move, version 1 runs only the move, and version 2 or any other value runs
     * nothing. A new step goes in a new case after case 1, together with a bump of
     * CURRENT_SHARED_PREFS_VERSION.
     */
    public static void onUpgrade(Context context, int oldVersion) {
        switch(oldVersion) {
            case 0:
                // This runs before the user-prefs move, so it converts only the region already
                // held by TrafficInfoPrefs, not one copied in from the old file afterwards.
                migrateRegionSelected(context);
            case 1:
                migrateUserPrefsSafely(context);
        }
    }

    /**
     * A null stored region is left untouched. A region with no new equivalent is cleared to null
     * rather than kept in its old form.
     */
    private static void migrateRegionSelected(Context context) {
        final TrafficInfoPrefs trafficInfoPrefs = new TrafficInfoPrefs(context);
        final String oldRegionSelected = trafficInfoPrefs.getRegionSelected();
        if (oldRegionSelected != null) {
            final Region newRegion = new RegionBusinessService().getNewRegionFromOldRegion(oldRegionSelected);
            trafficInfoPrefs.setRegionSelected(newRegion == null ? null : newRegion.name());
        }
    }
}
