package com.solraren.android.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashSet;

public final class ExcludedViews {
    /**
     * Computed once when the class loads. API 21 and above matches views by resource id; lower
     * levels match by the resolved id name.
     */
    public static Boolean isModernApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    /**
     * These are mutable and shared across the whole process. Entries added through
     * excludeActivities stay for the life of the process.
     */
    public static final HashSet<Class<? extends Activity>> excludedActivities = new HashSet<>();
    public static final HashSet<String> excludedViewNames = new HashSet<>();
    public static final Filter<Activity> activityFilter;
    public static final Filter<View> viewFilter;

    static {
        excludedViewNames.add("navigationBarBackground");
        activityFilter = new Filter<Activity>() {
            @Override
            public boolean matches(Activity activity) {
                // Exact class match, so a subclass of an excluded activity is not matched.
                return getExcludedActivities().contains(activity.getClass());
            }
        };
        viewFilter = new Filter<View>() {
            @Override
            @SuppressLint({"InlinedApi"})
            public boolean matches(View view) {
                if (isModernApi) {
                    return view.getId() == android.R.id.navigationBarBackground;
                } else {
                    // If no name can be resolved, "unknown" is compared against the set, which
                    // matches only if that name was added.
                    String idName = ViewIdResolver.getIdName(view, "unknown");
                    return getExcludedViewNames().contains(idName);
                }
            }
        };
    }

    public static HashSet getExcludedActivities() {
        return excludedActivities;
    }

    /**
     * Duplicates collapse because the target is a set. Calling with no arguments adds nothing.
     */
    public static void excludeActivities(@NonNull Class<? extends Activity>... activities) {
        Collections.addAll(excludedActivities, activities);
    }

    public static HashSet getExcludedViewNames(){
        return excludedViewNames;
    }

    public static Filter<Activity> getActivityFilter() {
        return activityFilter;
    }

    public static Filter<View> getViewFilter() {
        return viewFilter;
    }
}
