package com.cysafen.sdk.ugap.events.sdk.storage;

import java.util.ArrayList;

/**
 * List with a maximum size; the oldest elements are dropped when it grows over it.
 */
public class CyclicLinkedList<SerializableEvent> extends ArrayList<SerializableEvent> {
    private int maxSize;

    public CyclicLinkedList(int max) {
        super();
        this.maxSize = max;
    }

    /**
     * Always returns true, even when the trim drops the element just added because maxSize is zero
     * or less.
     */
    @Override
    public boolean add(SerializableEvent newElement) {
        super.add(newElement);
        checkListSize();
        return true;
    }

    /**
     * Ensures that the list is not over its capacity.
     * Deletes the first elements of it as long as the list is over its maxSize limit.
     */
    public void checkListSize() {
        while (this.size() > this.maxSize) {
            this.remove(0);
        }
    }

    /**
     * Does not trim by itself; call checkListSize afterwards, as loadEvents does.
     */
    public void setMax(int newMax) {
        this.maxSize = newMax;
    }
}
