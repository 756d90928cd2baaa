/*
 * Static location helpers used by the screens: permission and device-setting checks, distances and
 * their wording, bounding-box edges around a point, choosing between two fixes, geocoding through
 * Geocoder, and building AutocompleteProposal objects from positions, API locations and addresses.
 * Several helpers read the last known position from LocationManagerClient, which returns null when
 * no position is known, and each of them then returns null or false. Geocoding calls catch every
 * exception, log it and return null, so callers only need a null check. A null context makes each
 * check return false.
 */
package com.quavinia.fusion.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.AutocompleteProposal;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Location helpers: permission and provider checks, distances and their wording, geocoding, and
 * the autocomplete proposals built from positions (the "my position" proposal among them).
 */
public final class LocationUtils {

    /** Distance under which a calendar event is at the user's current place, in metres. */
    private static final double CLOSE_LOCATION_METERS = 1000;
    /** Kilometres in one degree of latitude (and of longitude at the equator). */
    private static final double KM_PER_DEGREE = 111.32;
    /** Age difference after which a fix is considered newer or older whatever its accuracy. */
    private static final long SIGNIFICANT_TIME_MILLIS = 2 * 60 * 1000;

    private LocationUtils() {
    }

    /**
     * Either fine or coarse permission is enough.
     */
    public static boolean checkForegroundLocationPermission(@Nullable final Context context) {
        return context != null
                && (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Background access needs its own permission from Android 10; before, the foreground one
     * covers it.
     */
    public static boolean checkBackgroundPermission(@Nullable final Context context) {
        if (context == null) {
            return false;
        }
        // Q is Android 10, the first level with a separate background permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return checkForegroundLocationPermission(context);
    }

    /**
     * Whether the device location setting is on.
     */
    public static boolean isActiveLocationEnabled(@Nullable final Context context) {
        if (context == null) {
            return false;
        }
        // getSystemService can return null, which counts as location off.
        final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        // isLocationEnabled exists from Android 9 (P); before it, the setting is taken as on when
        // the GPS or network provider is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return locationManager.isLocationEnabled();
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean checkLocationEnabledAndLocationPermission(@Nullable final Context context) {
        // The device setting is checked first; if it is off the permission is not queried.
        return isActiveLocationEnabled(context) && checkForegroundLocationPermission(context);
    }

    public static boolean isGeolocInBackgroundActive(@Nullable final Context context) {
        // Checks only the background permission, not the device setting;
        // isGeolocEnabledAndActiveInBackground checks both.
        return checkBackgroundPermission(context);
    }

    public static boolean isGeolocEnabledAndActiveInBackground(@Nullable final Context context) {
        return isActiveLocationEnabled(context) && checkBackgroundPermission(context);
    }

    /**
     * A place given only by its coordinates, as the itinerary search takes it.
     */
    public static com.quavinia.fusion.api.model.Location createLocation(final double latitude, final double longitude) {
        // Only the coordinates are set; every other field keeps its default.
        final com.quavinia.fusion.api.model.Location location = new com.quavinia.fusion.api.model.Location();
        location.latitude = latitude;
        location.longitude = longitude;
        return location;
    }

    public static com.quavinia.fusion.api.model.Location createLocation(final Location position) {
        return createLocation(position.getLatitude(), position.getLongitude());
    }

    /**
     * Distance in metres along the earth's surface.
     */
    public static double getDistance(final double latitude1, final double longitude1,
                                     final double latitude2, final double longitude2) {
        final float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0] as a float, widened to
        // double on return.
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0];
    }

    /**
     * "850 m" under a kilometre, "1,3 km" above (one decimal, in the device's language).
     */
    public static String formatDistance(final Resources resources, final double distanceInMeters) {
        // The test is on the unrounded value: 849.6 gives "850 m", while 999.6 passes the test and
        // rounds to "1000 m".
        if (distanceInMeters < 1000) {
            return String.format(Locale.getDefault(), "%d m", Math.round(distanceInMeters));
        }
        // The decimal separator follows the default locale: 1349 m gives "1,3 km" in French and
        // "1.3 km" in English.
        return String.format(Locale.getDefault(), "%.1f km", distanceInMeters / 1000);
    }

    public static String formatDistance(final Resources resources, final double latitude1, final double longitude1,
                                        final double latitude2, final double longitude2) {
        return formatDistance(resources, getDistance(latitude1, longitude1, latitude2, longitude2));
    }

    /**
     * The distance spelt out for accessibility: "850 mètres", "1,3 kilomètres".
     */
    public static String formatDistanceDescription(final Resources resources, final double latitude1, final double longitude1,
                                                   final double latitude2, final double longitude2) {
        final double distance = getDistance(latitude1, longitude1, latitude2, longitude2);
        // Same threshold and rounding as formatDistance, with the units spelt out.
        if (distance < 1000) {
            return String.format(Locale.getDefault(), "%d mètres", Math.round(distance));
        }
        return String.format(Locale.getDefault(), "%.1f kilomètres", distance / 1000);
    }

    public static double getLowerLatitude(final double latitude, final double radiusKm) {
        // E.g. a 10 km radius shifts the latitude by 10 / 111.32 ≈ 0.0898 degrees.
        return latitude - radiusKm / KM_PER_DEGREE;
    }

    public static double getUpperLatitude(final double latitude, final double radiusKm) {
        return latitude + radiusKm / KM_PER_DEGREE;
    }

    /**
     * A degree of longitude spans KM_PER_DEGREE times the cosine of the latitude.
     */
    public static double getLowerLongitude(final double latitude, final double longitude, final double radiusKm) {
        // At 45° the cosine is about 0.7071, so a degree spans about 78.7 km and 10 km gives about
        // 0.127 degrees; towards the poles the cosine nears zero and the span grows without bound.
        return longitude - radiusKm / (KM_PER_DEGREE * Math.cos(Math.toRadians(latitude)));
    }

    public static double getUpperLongitude(final double latitude, final double longitude, final double radiusKm) {
        return longitude + radiusKm / (KM_PER_DEGREE * Math.cos(Math.toRadians(latitude)));
    }

    /**
     * Of two fixes, the new one wins when there is no current one, when it is clearly newer, or
     * when it is not clearly older and at least as accurate.
     */
    public static boolean isBetterLocation(@Nullable final Location location, @Nullable final Location currentBestLocation) {
        if (location == null) {
            return false;
        }
        if (currentBestLocation == null) {
            return true;
        }
        // Positive when location is the newer fix; SIGNIFICANT_TIME_MILLIS is 120 000 ms.
        final long timeDelta = location.getTime() - currentBestLocation.getTime();
        if (timeDelta > SIGNIFICANT_TIME_MILLIS) {
            return true;
        }
        if (timeDelta < -SIGNIFICANT_TIME_MILLIS) {
            return false;
        }
        // Accuracy is a radius in metres, so a negative delta means the new fix is more precise.
        final float accuracyDelta = location.getAccuracy() - currentBestLocation.getAccuracy();
        if (accuracyDelta < 0) {
            return true;
        }
        // Equal accuracy wins only when strictly newer: 30 s newer at the same accuracy gives
        // true, and 30 s older but 10 m more precise already returned true above.
        return timeDelta > 0 && accuracyDelta == 0;
    }

    /**
     * True when the place of a calendar event is within a kilometre of the current location.
     */
    public static boolean isCloseLocationCalendarEvent(final Context context, @Nullable final Double latitude, @Nullable final Double longitude) {
        if (latitude == null || longitude == null) {
            return false;
        }
        // false asks for the ordinary, not the finest, last known fix.
        final Location current = LocationManagerClient.getInstance(context).getLastKnownLocation(context, false);
        // Strictly under 1000 m; an event exactly 1000 m away is not close.
        return current != null
                && getDistance(current.getLatitude(), current.getLongitude(), latitude, longitude) < CLOSE_LOCATION_METERS;
    }

    @Nullable
    public static Address getAddressFromLocation(final Context context, final double latitude, final double longitude) {
        try {
            // Asks for one result; Geocoder can throw, for example when no geocoding backend or
            // network is available, which the catch below turns into null.
            final List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (Exception e) {
            Timber.w(e, "No address for %s,%s", latitude, longitude);
            return null;
        }
    }

    /**
     * The address lines of the place, joined with ", ", or null when none is known.
     */
    @Nullable
    public static String getAddressStringFromLatLng(final Context context, final double latitude, final double longitude) {
        final Address address = getAddressFromLocation(context, latitude, longitude);
        // getMaxAddressLineIndex is -1 when the address has no lines.
        if (address == null || address.getMaxAddressLineIndex() < 0) {
            return null;
        }
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(address.getAddressLine(i));
        }
        return builder.toString();
    }

    @Nullable
    public static String getCityFromMyLocation(final Context context) {
        final Location current = LocationManagerClient.getInstance(context).getLastKnownLocation(context, false);
        if (current == null) {
            return null;
        }
        final Address address = getAddressFromLocation(context, current.getLatitude(), current.getLongitude());
        // Locality can itself be null even when an address is found.
        return address == null ? null : address.getLocality();
    }

    /**
     * {latitude, longitude} of the first place matching address, or null.
     */
    @Nullable
    public static double[] getLocationFromAddress(final Context context, @Nullable final String address) {
        if (address == null) {
            return null;
        }
        try {
            final List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(address, 1);
            if (addresses == null || addresses.isEmpty()) {
                return null;
            }
            // Only the first match is used, as maxResults is 1.
            return new double[]{addresses.get(0).getLatitude(), addresses.get(0).getLongitude()};
        } catch (Exception e) {
            Timber.w(e, "No location for %s", address);
            return null;
        }
    }

    /**
     * The short label when there is one, else the label.
     */
    @Nullable
    public static String getSmartLabel(final Context context, @Nullable final AutocompleteProposal proposal) {
        if (proposal == null) {
            return null;
        }
        // Falls back to label whenever StringUtils.isBlank reports the short label blank.
        return StringUtils.isBlank(proposal.shortLabel) ? proposal.label : proposal.shortLabel;
    }

    @Nullable
    public static String getSmartLabel(final Context context, @Nullable final com.quavinia.fusion.api.model.Location location) {
        if (location == null) {
            return null;
        }
        return StringUtils.isBlank(location.shortLabel) ? location.label : location.shortLabel;
    }

    /**
     * Like getSmartLabel, and the "my position" proposal keeps its own label.
     */
    @Nullable
    public static String getSmartLabelForMyPositionAlso(final Context context, @Nullable final AutocompleteProposal proposal) {
        // The "my position" proposal is recognised by its localized label, the same string
        // makeMyLocationProposal sets.
        if (proposal != null && context.getString(R.string.Common_Your_Position).equals(proposal.label)) {
            return proposal.label;
        }
        return getSmartLabel(context, proposal);
    }

    @Nullable
    public static AutocompleteProposal makeMyLocationProposal(final Context context) {
        return makeMyLocationProposal(context, false);
    }

    /**
     * The current position as an address proposal labelled "Votre position", or null when no
     * position is known; fineLocation asks every provider for the most precise fix.
     */
    @Nullable
    public static AutocompleteProposal makeMyLocationProposal(final Context context, final boolean fineLocation) {
        // fineLocation is passed straight to LocationManagerClient.
        final Location location = LocationManagerClient.getInstance(context).getLastKnownLocation(context, fineLocation);
        if (location == null) {
            return null;
        }
        final AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.label = context.getString(R.string.Common_Your_Position);
        // Same "address" type string as the other coordinate-based proposals below.
        proposal.type = "address";
        proposal.latitude = location.getLatitude();
        proposal.longitude = location.getLongitude();
        return proposal;
    }

    @Nullable
    public static AutocompleteProposal toProposal(@Nullable final com.quavinia.fusion.api.model.Location location) {
        if (location == null) {
            return null;
        }
        final AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.id = location.id;
        proposal.label = location.label;
        proposal.shortLabel = location.shortLabel;
        proposal.uic = location.uic;
        // The enum is stored by name(), which EnumUtils.getEnum can read back.
        proposal.type = location.type == null ? null : location.type.name();
        proposal.latitude = location.latitude;
        proposal.longitude = location.longitude;
        proposal.country = location.country;
        proposal.departmentCode = location.departmentCode;
        return proposal;
    }

    public static AutocompleteProposal toProposal(final LatLng latLng, final String label) {
        final AutocompleteProposal proposal = new AutocompleteProposal();
        proposal.label = label;
        proposal.type = "address";
        proposal.latitude = latLng.latitude;
        proposal.longitude = latLng.longitude;
        return proposal;
    }

    /**
     * An address proposal from a geocoded place, labelled with its first address line.
     */
    @Nullable
    public static AutocompleteProposal toProposal(@Nullable final Address address) {
        // A proposal needs both coordinates; an address missing either gives null.
        if (address == null || !address.hasLatitude() || !address.hasLongitude()) {
            return null;
        }
        final AutocompleteProposal proposal = new AutocompleteProposal();
        // With no address lines the locality becomes the label, and it may be null.
        proposal.label = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getLocality();
        proposal.shortLabel = address.getThoroughfare();
        proposal.type = "address";
        proposal.latitude = address.getLatitude();
        proposal.longitude = address.getLongitude();
        proposal.country = address.getCountryCode();
        proposal.city = address.getLocality();
        return proposal;
    }
}
