package com.quavinia.fusion.feature.tooltip.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;

/**
 * SharedPreferences helper to know if the user has already discarded the new menu tooltip.
 */
public class TooltipPrefs extends AbstractPrefs {

    /**
     * The flag defaults to false, so on a fresh install the tooltip is shown.
     */
    public TooltipPrefs(Context context) {
        super(context);
    }

    public boolean isNewMenuDiscarded(){
        return mPreferences.getBoolean("NEW_MENU",false);
    }

    public void setNewMenuDiscarded(boolean onBoardingDiscarded){
        // apply() writes asynchronously, but later reads in the same process already see the new
        // value.
        mPreferences.edit().putBoolean("NEW_MENU",onBoardingDiscarded).apply();
    }
    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        // Name of the preference file, separate from the "NEW_MENU" key stored inside it.
        return "NEW_MENU_SHARED_PREFERENCES";
    }
}
