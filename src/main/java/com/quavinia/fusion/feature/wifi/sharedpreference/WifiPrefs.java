/*
 * Keeps each train's WifiItem in preferences as five entries. The entries share a prefix built
 * from the train number, departure UIC and departure time in milliseconds, with one suffix per
 * field. setWifi writes all five with an expiry of now plus one day. getWifi returns null when the
 * expiry entry is absent, and it removes all five and returns null once the expiry has passed;
 * otherwise it rebuilds the item from the stored values.
 */
package com.quavinia.fusion.feature.wifi.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;

import org.joda.time.DateTime;

import java.util.HashSet;

public class WifiPrefs extends AbstractPrefs {

    public WifiPrefs(final Context context) {
        super(context);
    }

    private String buildKey(final String trainNumber, final String departureUic, final DateTime departureDate) {
        // Plain concatenation: train "123", UIC "87" and a time of 1000 ms give "123871000", and
        // each field then adds a suffix such as "_TTL". departureDate must not be null.
        return trainNumber + departureUic + departureDate.getMillis();
    }

    /**
     * Wifi of the given train, or null when none was stored or the entry has expired.
     */
    public WifiItem getWifi(final String trainNumber, final String departureUic, final DateTime departureDate) {
        final String prefix = buildKey(trainNumber, departureUic, departureDate);

        // The default -1 marks a missing entry; a stored expiry is a positive millisecond time.
        long ttl = mPreferences.getLong(prefix + "_TTL", -1L);
        if (ttl < 0) {
            return null;
        }

        // Strictly later: at exactly the stored time the entry is still returned.
        if (DateTime.now().getMillis() > ttl) {
            // apply changes the in-memory preferences at once and writes to disk in the
            // background, so a second read right after already finds nothing.
            mPreferences.edit()
                    .remove(prefix + "_TTL")
                    .remove(prefix + "_ELIGIBLE")
                    .remove(prefix + "_SSIDS")
                    .remove(prefix + "_STATUS_URL")
                    .remove(prefix + "_CONNECT_URL")
                    .apply();
            return null;
        }

        WifiItem item = new WifiItem();
        item.eligible = mPreferences.getBoolean(prefix + "_ELIGIBLE", false);
        // The stored set is copied because the set SharedPreferences returns must not be modified;
        // a missing set gives an empty one.
        item.newSsid = new HashSet<>(mPreferences.getStringSet(prefix + "_SSIDS", new HashSet<>()));
        item.statusUrl = mPreferences.getString(prefix + "_STATUS_URL", null);
        item.connectUrl = mPreferences.getString(prefix + "_CONNECT_URL", null);
        return item;
    }

    /**
     * Stores the wifi of the given train for one day.
     */
    public void setWifi(final String trainNumber, final String departureUic, final DateTime departureDate, final WifiItem wifi) {
        final String prefix = buildKey(trainNumber, departureUic, departureDate);

        mPreferences.edit()
                .putLong(prefix + "_TTL", DateTime.now().plusDays(1).getMillis())
                .putBoolean(prefix + "_ELIGIBLE", wifi.eligible)
                .putStringSet(prefix + "_SSIDS", wifi.newSsid)
                .putString(prefix + "_STATUS_URL", wifi.statusUrl)
                .putString(prefix + "_CONNECT_URL", wifi.connectUrl)
                .apply();
    }

    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        return "WIFI";
    }
}
