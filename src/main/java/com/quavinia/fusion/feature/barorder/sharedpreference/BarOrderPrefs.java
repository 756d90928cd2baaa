package com.quavinia.fusion.feature.barorder.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.sharedpreference.AbstractPrefs;
import com.quavinia.fusion.feature.barorder.bo.BarOrderItem;

import org.joda.time.DateTime;

public class BarOrderPrefs extends AbstractPrefs {

    public BarOrderPrefs(final Context context) {
        super(context);
    }

    /**
     * Parts are joined with no separator, e.g. train "123", UIC "87" and date millis 1000 give
     * "123871000". departureDate must be non-null.
     */
    private String buildKey(final String trainNumber, final String departureUic, final DateTime departureDate) {
        return trainNumber + departureUic + departureDate.getMillis();
    }

    /**
     * Suppression de toutes les entrées de SharedPreference
     */
    public void clearBarOrder() {
        // Removes every stored entry in this preference file, for all trains, not only expired
        // ones.
        mPreferences.edit()
                .clear()
                .apply();
    }

    /**
     * Récupération des données du barOrder.
     *
     * @return information relative au barOrder
     */
    public BarOrderItem getBarOrder(final String trainNumber, final String departureUic, final DateTime departureDate) {
        final String prefix = buildKey(trainNumber, departureUic, departureDate);

        // -1 marks a missing entry, and any negative value is treated as absent.
        long ttl = mPreferences.getLong(prefix + "_TTL", -1L);

        if (ttl < 0) {
            return null;
        }

        DateTime now = DateTime.now();

        // Entries expire one hour after setBarOrder. An expired entry is deleted and reported as
        // missing. This key list must stay in step with the keys written in setBarOrder.
        if (now.getMillis() > ttl) {
            mPreferences.edit()
                    .remove(prefix + "_TTL")
                    .remove(prefix + "_ELIGIBLE")
                    .remove(prefix + "_MENU_URL")
                    .remove(prefix + "_STORE_URL")
                    .remove(prefix + "_ORDERS_URL")
                    .remove(prefix + "_SEAT_DELIVERY")
                    .remove(prefix + "_BAR_DELIVERY_KEY")
                    .remove(prefix + "_HAS_ORDERS_KEY")
                    .remove(prefix + "_TITLE_KEY")
                    .remove(prefix + "_DESCRIPTION_KEY")
                    .remove(prefix + "_IMAGE_URL_KEY")
                    .apply();
            return null;
        }

        // A single missing key falls back to false or null rather than failing the whole read.
        BarOrderItem item = new BarOrderItem();
        item.eligible = mPreferences.getBoolean(prefix + "_ELIGIBLE", false);
        item.menuUrl = mPreferences.getString(prefix + "_MENU_URL", null);
        item.storeUrl = mPreferences.getString(prefix + "_STORE_URL", null);
        item.ordersUrl = mPreferences.getString(prefix + "_ORDERS_URL", null);
        item.seatDelivery = mPreferences.getBoolean(prefix + "_SEAT_DELIVERY", false);
        item.barDelivery = mPreferences.getBoolean(prefix + "_BAR_DELIVERY_KEY", false);
        item.hasOrders = mPreferences.getBoolean(prefix + "_HAS_ORDERS_KEY", false);
        item.title = mPreferences.getString(prefix + "_TITLE_KEY", null);
        item.description = mPreferences.getString(prefix + "_DESCRIPTION_KEY", null);
        item.imageUrl = mPreferences.getString(prefix + "_IMAGE_URL_KEY", null);

        return item;
    }

    /**
     * Stockage des données du barOrder.
     *
     * @param barOrder information relative au barOrder
     */
    public void setBarOrder(final String trainNumber, final String departureUic, final DateTime departureDate, final BarOrderItem barOrder) {
        final String prefix = buildKey(trainNumber, departureUic, departureDate);

        // The TTL is an absolute expiry time in epoch millis, now plus one hour. barOrder and its
        // three Boolean flags must be non-null, because putBoolean unboxes them.
        mPreferences.edit()
                .putLong(prefix + "_TTL", DateTime.now().plusHours(1).getMillis())
                .putBoolean(prefix + "_ELIGIBLE", barOrder.eligible)
                .putString(prefix + "_MENU_URL", barOrder.menuUrl)
                .putString(prefix + "_STORE_URL", barOrder.storeUrl)
                .putString(prefix + "_ORDERS_URL", barOrder.ordersUrl)
                .putBoolean(prefix + "_SEAT_DELIVERY", barOrder.seatDelivery)
                .putBoolean(prefix + "_BAR_DELIVERY_KEY", barOrder.barDelivery)
                .putBoolean(prefix + "_HAS_ORDERS_KEY", barOrder.hasOrders)
                .putString(prefix + "_TITLE_KEY", barOrder.title)
                .putString(prefix + "_DESCRIPTION_KEY", barOrder.description)
                .putString(prefix + "_IMAGE_URL_KEY", barOrder.imageUrl)
                .apply();
    }

    /**
     * Get shared preference name for bar order
     *
     * @return The bar order sharedpreference name
     */
    @Override
    @NonNull
    protected String getSharedPreferenceKey() {
        return "BAR_ORDER";
    }
}
