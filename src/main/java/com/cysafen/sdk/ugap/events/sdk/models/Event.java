/*
 * Plain serializable value for one logged event: the full constructor fills all five fields and
 * the getters return them as they are, while the no-argument constructor leaves every field null
 * or false. With no setters, a built event changes only through the objects its fields point to.
 */
package com.cysafen.sdk.ugap.events.sdk.models;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;

/**
 * One logged event, as kept in the event store and sent to the backend.
 */
public class Event implements Serializable {
    /**
     * Java deserialization compares this number, so changing it makes events saved under the old
     * value unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String eventType;
    private boolean error;
    private String clientUniqueId;
    private Timestamp date;
    private HashMap<String, String> informations;

    public Event() {
    }

    public Event(String eventType, boolean error, String clientUniqueId, Timestamp date,
                 HashMap<String, String> informations) {
        this.eventType = eventType;
        this.error = error;
        this.clientUniqueId = clientUniqueId;
        this.date = date;
        this.informations = informations;
    }

    public String getEventType() {
        return eventType;
    }

    public boolean isError() {
        return error;
    }

    public String getClientUniqueId() {
        return clientUniqueId;
    }

    public Timestamp getDate() {
        return date;
    }

    /**
     * Returns the map itself, not a copy, so a caller's changes to it show up in this event.
     */
    public HashMap<String, String> getInformations() {
        return informations;
    }
}
