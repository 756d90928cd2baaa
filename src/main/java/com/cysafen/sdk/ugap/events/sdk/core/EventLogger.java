package com.cysafen.sdk.ugap.events.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.cysafen.sdk.ugap.events.sdk.config.Config;
import com.cysafen.sdk.ugap.events.sdk.config.EventSynchronizer;
import com.cysafen.sdk.ugap.events.sdk.exceptions.UnconfiguredEventLoggerException;
import com.cysafen.sdk.ugap.events.sdk.models.Event;
import com.cysafen.sdk.ugap.events.sdk.network.EventNetwork;
import com.cysafen.sdk.ugap.events.sdk.storage.EventStorage;
import com.cysafen.sdk.ugap.events.sdk.utils.StringUtils;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 * The event that is saved on the device.
 * Used to log event that can later be pushed to the back-end.
 */
public class EventLogger {
    //Handler on the main thread that saves and sends the events.
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Date of the event.
    protected Timestamp date;

    //Type of event.
    protected String eventType;

    //Unique id of the client.
    protected String eventClientUniqueId;

    //Additional information.
    protected HashMap<String, String> informations;

    //Indicates if the event is an error, false by default.
    protected boolean isError = false;

    /**
     * Every event starts with an empty, non-null information map, so the addInfo methods can put
     * into it straight away.
     */
    private EventLogger() {
        this.informations = new HashMap<>();
    }

    private EventLogger updateDate() {
        this.date = new Timestamp(System.currentTimeMillis());
        return this;
    }

    /**
     * Builds an event stamped with the current time and the configured client id. It throws
     * UnconfiguredEventLoggerException while Config.configOk() is false, so nothing can be logged
     * before configuration.
     */
    public static EventLogger create(String name) {
        //Throws exception if the Event Logger isn't properly configured.
        if (!Config.configOk()) {
            throw new UnconfiguredEventLoggerException();
        }
        EventLogger event = new EventLogger();
        event.setEventType(name);
        event.updateDate();
        event.setEventClientUniqueId(Config.UNIQUE_CLIENT_ID);
        return event;
    }

    /**
     * Same as create, including the configuration check, then flags the event as an error.
     */
    public static EventLogger createError(String name) {
        EventLogger event = EventLogger.create(name);
        event.setAsError();
        return event;
    }

    /**
     * Add a Boolean information to this event.
     *
     * @param key   Key.
     * @param value Value.
     * @return The event.
     */
    public EventLogger addInfo(String key, Boolean value) {
        // String.valueOf stores a null value as the text "null".
        informations.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Add a Float information to this event.
     *
     * @param key   Key.
     * @param value Value.
     * @return The event.
     */
    public EventLogger addInfo(String key, Float value) {
        informations.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Add an Integer information to this event.
     *
     * @param key   Key.
     * @param value Value.
     * @return The event.
     */
    public EventLogger addInfo(String key, Integer value) {
        informations.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Add a Long information to this event.
     *
     * @param key   Key.
     * @param value Value.
     * @return The event.
     */
    public EventLogger addInfo(String key, Long value) {
        informations.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Add any information to this event.
     *
     * @param key   Key.
     * @param value Value.
     * @return The event.
     */
    public EventLogger addInfo(String key, Object value) {
        // value.toString() is called directly, so a null value throws NullPointerException here
        // instead of being stored as "null" like the typed overloads.
        informations.put(
                key,
                String.valueOf(value.toString())
        );
        return this;
    }

    /**
     * Add a String information to this event.
     *
     * @param key   Key.
     * @param value Value.
     * @return The event.
     */
    public EventLogger addInfo(String key, String value) {
        // The key is upper-cased only for the lookup, so "pan" and "PAN" are both masked while the
        // key is stored as given. A null key throws here.
        String finalValue = Config.INFOS_TO_SECURE.contains(key.toUpperCase()) ? StringUtils.secureString(value) : value;
        informations.put(
                key,
                finalValue
        );
        return this;
    }

    /**
     * Saves the event once it has been configured.
     */
    public void apply() {
        // With the SDK disabled the event is dropped, not queued.
        if (!Config.SDK_ENABLED) return;
        // Saving and sending run later on the main thread, so apply returns before the event is
        // stored. The fields are read when the runnable runs, so changes made before then are
        // included.
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                // Holding EventSynchronizer.TOKEN keeps this save-then-send pair from interleaving
                // with other code locking the same token.
                synchronized (EventSynchronizer.TOKEN) {
                    EventStorage.getInstance().saveEvents(new Event(eventType, isError, eventClientUniqueId, date, informations));
                    EventNetwork.getInstance().sendSavedEvents();
                }
            }
        });
    }

    public EventLogger setAsError() {
        this.isError = true;
        return this;
    }

    public void setEventClientUniqueId(String eventClientUniqueId) {
        this.eventClientUniqueId = eventClientUniqueId;
    }

    public void setEventType(String event) {
        this.eventType = event;
    }
}
