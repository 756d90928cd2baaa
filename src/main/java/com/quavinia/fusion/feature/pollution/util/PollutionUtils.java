package com.quavinia.fusion.feature.pollution.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.PollutionLevel;
import com.quavinia.fusion.feature.pollution.bo.PollutionRisk;

/**
 * Maps pollution scores and level names to colors, labels and risk tiers.
 */
public class PollutionUtils {

    /**
     * Bands are tested in ascending order, and each upper bound is exclusive. The integer
     * thresholds must therefore increase from pur to extreme. A score equal to a threshold falls
     * into the next band, and any score at or above the extreme threshold gets the airpocalypse
     * color.
     */
    public static int getLevelColor(@NonNull Context context, int score) {
        if (score < context.getResources().getInteger(R.integer.pollution_level_pur)) {
            return ContextCompat.getColor(context, R.color.pollution_pur);
        }
        else if (score < context.getResources().getInteger(R.integer.pollution_level_moderate)) {
            return ContextCompat.getColor(context, R.color.pollution_moderate);
        }
        else if (score < context.getResources().getInteger(R.integer.pollution_level_high)) {
            return ContextCompat.getColor(context, R.color.pollution_high);
        }
        else if (score < context.getResources().getInteger(R.integer.pollution_level_very_high)) {
            return ContextCompat.getColor(context, R.color.pollution_very_high);
        }
        else if (score < context.getResources().getInteger(R.integer.pollution_level_excessive)) {
            return ContextCompat.getColor(context, R.color.pollution_excessive);
        }
        else if (score < context.getResources().getInteger(R.integer.pollution_level_extreme)) {
            return ContextCompat.getColor(context, R.color.pollution_extreme);
        } else {
            return ContextCompat.getColor(context, R.color.pollution_airpocalypse);
        }
    }

    @NonNull
    public static String getLevelLabel(@NonNull Context context, @NonNull String level) {
        try {
            switch (PollutionLevel.valueOf(level)) {
                case PUR:
                    return context.getString(R.string.Pollution_Pur);
                case MODERATE:
                    return context.getString(R.string.Pollution_Moderate);
                case HIGH:
                    return context.getString(R.string.Pollution_High);
                case VERY_HIGH:
                    return context.getString(R.string.Pollution_Very_High);
                case EXCESSIVE:
                    return context.getString(R.string.Pollution_Excessive);
                case EXTREME:
                    return context.getString(R.string.Pollution_Extreme);
                case AIRPOCALYPSE:
                    return context.getString(R.string.Pollution_Airpocalypse);
            }
        } catch (Exception e) {
            // Ignored
        }
        return "";
    }

    /**
     * Both bounds are exclusive. With minOrange 50 and minRed 100, a value of 49 is GREEN, 50 is
     * ORANGE and 100 is RED. If minOrange is not below minRed, ORANGE is never returned.
     */
    public static PollutionRisk getPollutionRisk(int minOrange, int minRed, int pollutionValue) {
        if (pollutionValue < minOrange) {
            return PollutionRisk.GREEN;
        } else if (pollutionValue < minRed) {
            return PollutionRisk.ORANGE;
        } else {
            return PollutionRisk.RED;
        }
    }

    @ColorRes
    public static int getRecommendationColor(PollutionRisk level) {
        switch (level) {
            case GREEN:
                return R.color.pollution_risk_green;
            case ORANGE:
                return R.color.pollution_risk_orange;
            case RED:
                return R.color.pollution_risk_red;
        }
        return R.color.pollution_risk_green;
    }

}
