package com.melrodex.nfcagent.model;

import java.util.Objects;

public class SecureElement {

    private SeType type;
    protected transient boolean available = false;
    private String id;

    public SeType getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public boolean isAvailable() {
        return available;
    }

    public SecureElement(SeType type) {
        this.type = type;
    }

    public SecureElement(SeType type, String id) {
        this(type);
        this.id = id;
    }



    /**
     * Two elements are equal when their ids are equal, and two null ids count as equal. Type and
     * availability are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof SecureElement)) return false;
        SecureElement seb = (SecureElement)o;
        return Objects.equals(id, seb.id);
    }
}
