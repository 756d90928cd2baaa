package com.quavinia.fusion.common.util;

import android.content.Context;
import android.text.SpannableString;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;

import org.openapitools.client.models.GLZoneInfo;

public class TrafficInfoUtils {
    /**
     * A null info or null type gives "", as does a null from makeColoredSpannable, so the caller
     * always gets a non-null text.
     */
    public static CharSequence getDisruption(Context context, @Nullable GLZoneInfo mGlZoneInfo) {
        CharSequence result = "";
        SpannableString spannableResult;
        if (mGlZoneInfo != null && mGlZoneInfo.getType() != null) {
            switch (mGlZoneInfo.getType()) {
                case WORK:
                    spannableResult = SpannableUtils.makeColoredSpannable(context, R.string.Common_Word_Work, R.color.iv_work_on_line);
                    if (spannableResult != null) {
                        result = spannableResult;
                    }
                    break;
                case TRAFFIC:
                // Live and forecast disruptions share one label and colour.
                case FORECAST:
                    spannableResult = SpannableUtils.makeColoredSpannable(context, R.string.Line_Status_Traffic_Disrupted, R.color.iv_line_disrupted);
                    if (spannableResult != null) {
                        result = spannableResult;
                    }
                    break;
                default:
                    spannableResult = SpannableUtils.makeColoredSpannable(context, R.string.Common_Informations, R.color.iv_information);
                    if (spannableResult != null) {
                        result = spannableResult;
                    }
                    break;
            }
        }
        return result;
    }
}
