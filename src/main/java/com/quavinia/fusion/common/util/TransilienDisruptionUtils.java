package com.quavinia.fusion.common.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.TransilienDisruption;
import com.quavinia.fusion.api.model.TransilienValidityPeriod;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;

import java.util.List;

import org.joda.time.DateTime;

public class TransilienDisruptionUtils {
    public static String computeDatesDisruption(final Context ctx, final TransilienDisruption disruption) {
        // Requires at least one validity period; an empty list throws IndexOutOfBoundsException.
        // The range runs from the first period's begin to the last period's end.
        DateTime beginDateRaw = disruption.validityPeriods.get(0).begin;
        // Converted in its own zone so the formatted time keeps that zone.
        DateTime beginDate = beginDateRaw.toDateTime(beginDateRaw.getZone());

        String fullDate = beginDate.toString(ctx.getString(R.string.transilien_disruption_date_time_format));

        List<TransilienValidityPeriod> validityPeriods = disruption.validityPeriods;
        DateTime endDateRaw = validityPeriods.get(validityPeriods.size() - 1).end;
        DateTime endDate = endDateRaw.toDateTime(endDateRaw.getZone());

        fullDate += " - " + endDate.toString(ctx.getString(R.string.transilien_disruption_date_time_format));

        return fullDate;
    }

    @Nullable
    public static DisruptionType getDisruptionType(@NonNull final TransilienDisruptionDetail disruption){
        final int type = disruption.getType();
        // 1 maps to WORK and 0 to INCIDENT; any other value gives null.
        if (type == 1) {
            return DisruptionType.WORK;
        } else if (type == 0) {
            return DisruptionType.INCIDENT;
        }
        return null;
    }
}
