package com.solraren.android.sdk;

import androidx.annotation.NonNull;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds the queue of events and their order.
 */
public class EventQueue {
    /**
     * Volatile so that the unsynchronized first check in getInstance() sees a fully constructed
     * instance.
     */
    public static volatile EventQueue instance = null;
    /**
     * ConcurrentLinkedQueue keeps insertion order and rejects null items: enqueue(null) throws a
     * NullPointerException.
     */
    public final Queue<IdentifiedItem> events = new ConcurrentLinkedQueue<>();
    public boolean paused = false;
    public QueueListener listener;

    /**
     * The QueueListener callbacks are run from the thread that invoked {@link #enqueue(IdentifiedItem)}.
     */
    public interface QueueListener {
        void onEventsQueued(Queue<IdentifiedItem> events);
    }

    @NonNull
    public static EventQueue getInstance() {
        // Double-checked locking: only the first callers take the lock, and the second check keeps
        // two racing threads from creating two queues.
        if (instance == null) {
            synchronized (EventQueue.class) {
                if (instance == null) {
                    instance = new EventQueue();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the event queue.
     */
    public final void clear() {
        events.clear();
    }

    public void setListener(QueueListener listener) {
        this.listener = listener;
    }

    /**
     * Enqueue a single item into the store, preserving order.
     * Callbacks are run from the thread that invokes this method.
     *
     * @param item the candidate item to push
     */
    public void enqueue(IdentifiedItem item) {
        // While paused, items are dropped rather than buffered, so nothing reappears after
        // resume().
        if (paused) {
            return;
        }

        events.add(item);
        // Read into a local so a concurrent setListener(null) between the null check and the call
        // cannot cause a NullPointerException.
        QueueListener currentListener = listener;
        if (currentListener != null) {
            // The listener gets the live queue, not a copy, and runs synchronously before enqueue
            // returns.
            currentListener.onEventsQueued(events);
        }
    }

    /**
     * Returns the queued events.
     *
     * @return the queue of {@link IdentifiedItem} events
     */
    @NonNull
    public Queue<IdentifiedItem> getEvents() {
        // Returns the live queue. Callers see later additions and removals, and iteration over it
        // does not throw on concurrent change.
        return events;
    }

    /**
     * Resumes writing events to the {@link EventQueue}
     */
    public void resume() {
        paused = false;
    }

    /**
     * Pauses the writing of events to the {@link EventQueue}
     * and also clears it.
     */
    public void pause() {
        // The flag is set before clearing so that later enqueue calls are refused and cannot
        // refill the queue after the clear.
        paused = true;
        clear();
    }
}
