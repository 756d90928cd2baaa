package com.quavinia.fusion.feature.itinerary.bo;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DirectionsUtils {

    private DirectionsUtils() {
    }

    @NonNull
    public static List<LatLng> decodePolyline(@NonNull final String polylineEncoded) {
        final List<LatLng> polyline = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;

        while (index < polylineEncoded.length()) {
            int shift = 0;
            int result = 0;

            while (true) {
                // Each char minus '?' (63) carries 5 payload bits. Values of 0x20 or more mean
                // another chunk follows.
                final int b = polylineEncoded.charAt(index++) - '?';
                result = (b & 0x1f) << shift | result;
                shift += 5;
                if (b < 0x20) {
                    break;
                }
            }
            final int deltaLat;
            // Zigzag sign: an odd result is negative. For example, result 3 gives ~1 = -2, and
            // result 4 gives 2.
            if ((result & 1) != 0) {
                deltaLat = ~(result >> 1);
            } else {
                deltaLat = result >> 1;
            }
            // Values are deltas, so each point accumulates onto the previous one.
            lat += deltaLat;

            shift = 0;
            result = 0;

            while (true) {
                final int b = polylineEncoded.charAt(index++) - '?';
                result = (b & 0x1f) << shift | result;
                shift += 5;
                if (b < 0x20) {
                    break;
                }
            }
            final int deltaLng;
            if ((result & 1) != 0) {
                deltaLng = ~(result >> 1);
            } else {
                deltaLng = result >> 1;
            }
            lng += deltaLng;

            polyline.add(new LatLng((double) lat / 1E5D, (double) lng / 1E5D));
        }
        return polyline;
    }

    /**
     * A constant FOO_BAR resolves to drawable ic_maneuver_foo_bar. The result is 0 when the
     * maneuver is null or no such drawable exists.
     */
    public static int getResourceId(@NonNull final Context context, @Nullable final Step.Maneuver maneuver) {
        if (maneuver != null) {
            return context.getResources().getIdentifier(
                    "ic_maneuver_"
                            + maneuver.name().toLowerCase(Locale.ROOT),
                    "drawable",
                    context.getPackageName());
        } else {
            return 0;
        }
    }

}
