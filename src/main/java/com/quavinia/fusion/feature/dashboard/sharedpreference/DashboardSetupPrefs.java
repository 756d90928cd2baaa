package com.quavinia.fusion.feature.dashboard.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.feature.setup.ui.configs.CardDashboardSetupConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DashboardSetupPrefs extends AbstractPrefs {


    public DashboardSetupPrefs(Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected String getSharedPreferenceKey() {
        return "DASHBOARD";
    }

    /**
     * Returns null, not an empty list, when nothing has been saved yet. Callers must handle both
     * cases.
     */
    public List<CardDashboardSetupConfig> loadDashBoardConfigs() {
        List<CardDashboardSetupConfig> result = null;
        // The anonymous TypeToken keeps the generic element type, so Gson builds
        // CardDashboardSetupConfig objects instead of plain maps.
        Type listType = new TypeToken<ArrayList<CardDashboardSetupConfig>>() {}.getType();
        String configList = mPreferences.getString("config", null);
        if (configList != null) {
            Gson gson = new Gson();
            result = gson.fromJson(configList, listType);
        }
        return result;
    }

    /**
     * If serialisation fails, nothing is written and the previously stored value stays. The error
     * is only logged.
     */
    public void saveDashboardConfigs(final List<CardDashboardSetupConfig> configs) {
        try {
            final SharedPreferences.Editor editor = mPreferences.edit();
            editor.putString("config", JsonUtil.toJson(configs));
            editor.apply();
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while converting DashBoard config to json.");
        }
    }


}
