package com.quavinia.fusion.feature.shortcut.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Manages the launcher's "go home" dynamic shortcut. ShortcutManager exists only from API 25,
 * hence the version check before each use.
 */
@TargetApi(Build.VERSION_CODES.N_MR1)
public class AppMenuShortcuts
{
    /**
     * Singleton pattern
     */
    private AppMenuShortcuts()
    {
    }

    public static AppMenuShortcuts getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the JVM creates the
     * instance lazily and only once.
     */
    private static class InstanceHolder
    {
        // lazy instanced & singleton thread-safe
        private static final AppMenuShortcuts INSTANCE = new AppMenuShortcuts();
    }

    public void showHomeMenuShortcut(final Context context)
    {
        if(isShortcutUnsupported())
        {
            return;
        }

        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null)
        {
            return;
        }

        // Skips rebuilding and resetting the list when the home shortcut is already published.
        if(hasHomeShortcut(shortcutManager))
        {
            return;
        }

        ShortcutInfo homeShortcut = buildHomeShortcut(context);
        if(homeShortcut == null)
        {
            // Can occur if the location or permission is disabled, or if no home proposal exists.
            // Do nothing.
            return;
        }
        List<ShortcutInfo> shortcutInfos = new ArrayList<>();
        shortcutInfos.add(homeShortcut);

        // This replaces every existing dynamic shortcut with this single one.
        shortcutManager.setDynamicShortcuts(shortcutInfos);
    }

    public void hideHomeMenuShortcut(final Context context)
    {
        if(isShortcutUnsupported())
        {
            return;
        }

        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null)
        {
            return;
        }

        // This removes every dynamic shortcut, not only the home one.
        shortcutManager.removeAllDynamicShortcuts();
    }

    // region DECLARATION INTERNE AUX CLASSES

    private ShortcutInfo buildHomeShortcut(final Context context)
    {
        if(!LocationUtils.checkLocationEnabledAndLocationPermission(context))
        {
            Timber.e("Cannot create Home shortcut: location and permission not enabled.");
            return null;
        }
        // Both location access and a home proposal are required. If either is missing, null is
        // returned and no shortcut is published.
        if(FavoritePlacesBusinessService.getInstance().getCurrentHome().proposal == null)
        {
            Timber.e("Cannot create Home shortcut: favorite HOME proposal not found.");
            return null;
        }

        String shortLabel = context.getString(R.string.Shortcut_Itinerary_Go_Home_Short);
        String longLabel = context.getString(R.string.Shortcut_Itinerary_Go_Home_Long);
        String disabledMessage = context.getString(R.string.Shortcut_Itinerary_Go_Home_Disabled);

        // NEW_TASK is set because the launcher starts this intent outside any of the app's tasks.
        // CLEAR_TOP drops activities above an existing instance.
        Intent shortcut = new Intent()
                .setAction("com.quavinia.fusion.ACTION_ITINERARY_HOME_FROM_SHORTCUT")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // This id must stay equal to the one searched for in hasHomeShortcut, or the shortcut is
        // rebuilt on every call.
        return new ShortcutInfo.Builder(context, "shortcut_go_home")
                .setIcon(Icon.createWithResource(context, R.drawable.ic_shortcut_maison))
                .setShortLabel(shortLabel)
                .setLongLabel(longLabel)
                .setDisabledMessage(disabledMessage)
                .setIntent(shortcut).build();
    }

    private boolean hasHomeShortcut(final ShortcutManager shortcutManager)
    {
        List<ShortcutInfo> shortcuts;

        try
        {
            // This throws IllegalStateException while the user is locked. That case is treated as
            // "no home shortcut".
            shortcuts = shortcutManager.getDynamicShortcuts();
        }
        catch (IllegalStateException exception)
        {
            Timber.e(exception, "Dynamic shortcuts exception - user is locked: ");

            return false;
        }

        if (shortcuts.isEmpty())
            return false;

        for (ShortcutInfo shortcut : shortcuts)
        {
            if ("shortcut_go_home".equals(shortcut.getId()))
                return true;
        }

        return false;
    }

    private boolean isShortcutUnsupported()
    {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1);
    }

    // endregion

    public static void trackHomeShortcutAction()
    {
        AnalyticsTracker.trackAction(Category.Shortcut, Action.Go_To_Home, Label.None);
    }

    public static void trackTicketShortcutAction()
    {
        AnalyticsTracker.trackAction(Category.Shortcut, Action.Import, Label.None);
    }

    public static void trackItineraryShortcutAction()
    {
        AnalyticsTracker.trackAction(Category.Shortcut, Action.Rechercher, Label.None);
    }

    public static void trackStationShortcutAction()
    {
        AnalyticsTracker.trackAction(Category.Shortcut, Action.Ajouter, Label.None);
    }
}
