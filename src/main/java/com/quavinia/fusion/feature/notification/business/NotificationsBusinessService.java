package com.quavinia.fusion.feature.notification.business;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.ConfigureNotificationsMessage;
import com.quavinia.fusion.api.model.ConfigureNotificationsPayload;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.feature.alert.bo.NotificationConfig;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.itinerary.dao.ItineraryAlertDAO;
import com.quavinia.fusion.feature.itinerary.dao.SimpleItineraryCardBusinessService;
import com.quavinia.fusion.feature.notificationhistory.dao.NotificationDao;
import com.quavinia.fusion.feature.order.dao.OrderCardDao;
import com.quavinia.fusion.feature.orderter.dao.TerOrderCardDao;

import org.joda.time.DateTime;

/**
 * Keeps the notification opt-in flags in the "TRAVEL_NOTIFICATIONS" preferences file and mirrors
 * them to the server. Collaborators are created on first use, not at construction.
 */
public class NotificationsBusinessService {

    // shared preferences keys
    public static final String KEY_IN_APP_TRANSILIEN_NOTIF_PUSH_CARD_DISCARD_DATE = "refusal-date";
    public static final String KEY_IN_APP_TRANSILIEN_NOTIF_PUSH_CARD_SHOW = "show-transilien-optin";
    public static final String KEY_IN_APP_VOYAGES_NOTIF_PUSH_CARD_DISCARD_DATE = "voyages-refusal-date";
    /**
     * These strings are the stored preference keys. Changing one orphans any value already saved
     * under the old key.
     */
    public static final String KEY_IN_APP_VOYAGES_NOTIF_PUSH_CARD_SHOW = "show-voayges-push";

    private SharedPreferences preferences;
    private AlertsBusinessService alertsService;
    private NotificationDao notificationDao;
    private OrderCardDao orderCardDao;
    private TerOrderCardDao terOrderCardDao;
    private SimpleItineraryCardBusinessService itineraryCardService;
    private ItineraryAlertDAO itineraryAlertDao;

    /**
     * Stores the discard time and turns the card off. shouldDisplayTransilienInAppPushCard then
     * returns false until the show flag is written true again.
     */
    public void discardInAppTransilienPushCards() {
        saveTransilienCardDiscard(false);
    }

    public void discardInAppVoyagesPushCards() {
        saveVoyagesCardDiscard(false);
    }

    /**
     * Builds a fresh snapshot on each call. The alerts and travel sections query DAOs, so this
     * reads storage every time.
     */
    public NotificationConfig getConfig() {
        NotificationConfig config = new NotificationConfig();

        updateTravelConfig(config.travelConfig);
        updateAlertsConfig(config.alertsConfig);
        updateTransilienConfig(config.transilienConfig);
        updateVoyagesConfig(config.voyagesConfig);
        updateTerConfig(config.terConfig);
        updateMaasConfig(config.maasConfig);

        return config;
    }

    @NonNull
    public NotificationDao getNotificationsDao() {
        if (notificationDao == null) {
            notificationDao = new NotificationDao(MainApplication.getInstance());
        }

        return notificationDao;
    }

    public void hideInAppTransilienPushCards() {
        getPreferences().edit().putBoolean(KEY_IN_APP_TRANSILIEN_NOTIF_PUSH_CARD_SHOW, false).apply();
    }

    public void hideInAppVoyagesPushCards() {
        getPreferences().edit().putBoolean(KEY_IN_APP_VOYAGES_NOTIF_PUSH_CARD_SHOW, false).apply();
    }

    public boolean isMaasPushEnabled() {
        return getPreferences().getBoolean("KEY_MAAS_PUSH_ACTIVE", false);
    }

    public boolean isMavPushEnabled() {
        return getPreferences().getBoolean("KEY_MAV_PUSH_ACTIVE", false);
    }

    public boolean isTerPushEnabled() {
        return getPreferences().getBoolean("KEY_TER_PUSH_ACTIVE", false);
    }

    public boolean isTransilienPushEnabled() {
        return getPreferences().getBoolean("KEY_TRANSILIEN_PUSH_ACTIVE", false);
    }

    /**
     * Travel notifications default to on when never set, while every push opt-in defaults to off.
     */
    public boolean isTravelNotificationActive() {
        return getPreferences().getBoolean("TRAVEL_ALERTS_ACTIVE", true);
    }

    public boolean isVoyagesPushEnabled() {
        return getPreferences().getBoolean("KEY_VOYAGES_PUSH_ACTIVE", false);
    }

    /**
     * Each setter of a synced flag ends with syncConfigurationOnServer so the server sees the
     * change.
     */
    public void setMavEnabled(final boolean isChecked) {
        getPreferences().edit().putBoolean("KEY_MAV_PUSH_ACTIVE", isChecked).apply();
        syncConfigurationOnServer();
    }

    public void setTrafficInfoNotificationEnabled(final boolean isChecked) {
        AlertsBusinessService alertsManager = new AlertsBusinessService();

        alertsManager.toggleAllNotifications(isChecked);
    }

    public void setTravelNotificationEnabled(final boolean isChecked) {
        getPreferences().edit().putBoolean("TRAVEL_ALERTS_ACTIVE", isChecked).apply();
        syncConfigurationOnServer();
    }

    public boolean shouldDisplayTransilienInAppPushCard() {
        // The card shows by default, but never while Transilien push is already on, even if it was
        // never hidden.
        return getPreferences().getBoolean(KEY_IN_APP_TRANSILIEN_NOTIF_PUSH_CARD_SHOW, true) && !isTransilienPushEnabled();
    }

    public boolean shouldDisplayVoyagesInAppPushCard() {
        return getPreferences().getBoolean(KEY_IN_APP_VOYAGES_NOTIF_PUSH_CARD_SHOW, true) && !isVoyagesPushEnabled();
    }

    /**
     * apply() updates the in-memory values at once, so flags set just before are read here even if
     * the disk write is still pending. The message always carries all six flags.
     */
    public void syncConfigurationOnServer() {
        ConfigureNotificationsMessage message = new ConfigureNotificationsMessage();

        message.payload = new ConfigureNotificationsPayload();
        message.payload.train = isTravelNotificationActive();
        message.payload.pushServiceTransilien = isTransilienPushEnabled();
        message.payload.pushServiceVoyages = isVoyagesPushEnabled();
        message.payload.pushServiceTER = isTerPushEnabled();
        message.payload.pushServiceMAV = isMavPushEnabled();
        message.payload.pushServiceMaas = isMaasPushEnabled();
        RealtimeService.enqueueMessage(message, null);
    }

    /**
     * MAV and travel flags are left unchanged by this toggle.
     */
    public void toggleOptins(boolean checked) {
        // Set state independently but update server only once with the last call
        setVoyagesPushActive(checked);
        setTerPushActive(checked);
        setTransilienPushActive(checked);
        setMaasPushActive(checked);
        syncConfigurationOnServer();
    }

    private void updateAlertsConfig(final NotificationConfig.UnitConfig alertsConfig) {
        Pair<Integer, Integer> itineraryAlertsStats = getItineraryAlertDao().count();
        Pair<Integer, Integer> lineAlertsStats = getAlertsService().getLineAlertsStats();

        // count adds the first members of both pairs. enabled is also true when either second
        // member is positive, e.g. itinerary (0, 2) and line (0, 0) give count 0, active false,
        // enabled true.
        alertsConfig.count = itineraryAlertsStats.first + lineAlertsStats.first;
        alertsConfig.active = alertsConfig.count > 0;
        alertsConfig.enabled = alertsConfig.active || itineraryAlertsStats.second > 0 || lineAlertsStats.second > 0;
    }

    private void updateMaasConfig(final NotificationConfig.UnitConfig maasConfig) {
        maasConfig.active = isMaasPushEnabled();
        maasConfig.enabled = true;
    }

    private void updateTerConfig(final NotificationConfig.UnitConfig terConfig) {
        terConfig.active = isTerPushEnabled();
        terConfig.enabled = true;
    }

    private void updateTransilienConfig(final NotificationConfig.UnitConfig transilienConfig) {
        transilienConfig.active = isTransilienPushEnabled();
        transilienConfig.enabled = true;
    }

    private void updateTravelConfig(final NotificationConfig.UnitConfig travelConfig) {
        travelConfig.active = isTravelNotificationActive();
        // Sums upcoming items from three sources, e.g. 1 itinerary card, 2 orders and 0 TER orders
        // give 3.
        travelConfig.count = getItineraryCardService().countIncoming() + getOrderCardDao().countIncoming() + getTerOrderCardDao().countIncoming();
        travelConfig.enabled = true;
    }

    private void updateVoyagesConfig(final NotificationConfig.UnitConfig voyagesConfig) {
        voyagesConfig.active = isVoyagesPushEnabled();
        voyagesConfig.enabled = true;
    }

    private AlertsBusinessService getAlertsService() {
        if (alertsService == null) {
            alertsService = new AlertsBusinessService();
        }

        return alertsService;
    }

    private SimpleItineraryCardBusinessService getItineraryCardService() {
        if (itineraryCardService == null) {
            itineraryCardService = new SimpleItineraryCardBusinessService();
        }

        return itineraryCardService;
    }

    private ItineraryAlertDAO getItineraryAlertDao() {
        if (itineraryAlertDao == null) {
            itineraryAlertDao = new ItineraryAlertDAO(MainApplication.getInstance());
        }

        return itineraryAlertDao;
    }

    private OrderCardDao getOrderCardDao() {
        if (orderCardDao == null) {
            orderCardDao = new OrderCardDao(MainApplication.getInstance());
        }

        return orderCardDao;
    }

    private SharedPreferences getPreferences() {
        if (preferences == null) {
            // Opened once and cached. MODE_PRIVATE keeps the file readable only by this app.
            preferences = MainApplication.getInstance().getSharedPreferences("TRAVEL_NOTIFICATIONS", Context.MODE_PRIVATE);
        }

        return preferences;
    }

    private TerOrderCardDao getTerOrderCardDao() {
        if (terOrderCardDao == null) {
            terOrderCardDao = new TerOrderCardDao(MainApplication.getInstance());
        }

        return terOrderCardDao;
    }

    private void saveTransilienCardDiscard(boolean keepShowing) {
        getPreferences().edit()
                .putLong(KEY_IN_APP_TRANSILIEN_NOTIF_PUSH_CARD_DISCARD_DATE, DateTime.now().getMillis())
                .putBoolean(KEY_IN_APP_TRANSILIEN_NOTIF_PUSH_CARD_SHOW, keepShowing)
                .apply();
    }

    private void saveVoyagesCardDiscard(boolean keepShowing) {
        getPreferences().edit()
                .putLong(KEY_IN_APP_VOYAGES_NOTIF_PUSH_CARD_DISCARD_DATE, DateTime.now().getMillis())
                .putBoolean(KEY_IN_APP_VOYAGES_NOTIF_PUSH_CARD_SHOW, keepShowing)
                .apply();
    }

    private void setMaasPushActive(final boolean active) {
        getPreferences().edit().putBoolean("KEY_MAAS_PUSH_ACTIVE", active).apply();
    }

    private void setTerPushActive(final boolean active) {
        getPreferences().edit().putBoolean("KEY_TER_PUSH_ACTIVE", active).apply();
    }

    public void setTransilienPushActive(final boolean active) {
        getPreferences().edit().putBoolean("KEY_TRANSILIEN_PUSH_ACTIVE", active).apply();
    }

    private void setVoyagesPushActive(final boolean active) {
        getPreferences().edit().putBoolean("KEY_VOYAGES_PUSH_ACTIVE", active).apply();
    }
}
