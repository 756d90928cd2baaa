package com.melrodex.nfclib;

import androidx.annotation.Nullable;

import com.melrodex.nfcagent.model.SecureElement;
import com.melrodex.nfclib.response.MelrodexError;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Callback used to notify the status of an asynchronous operation.
 */
public abstract class Callback<T> {

    /**
     * Shared by every Callback subclass. The atomic counter gives each callback a distinct id even
     * when callbacks are created on different threads.
     */
    static final AtomicLong NEXT_ID = new AtomicLong(0);

    /**
     * Fixed at construction. Ids start at 0 and rise by one per callback created.
     */
    final long id = NEXT_ID.getAndIncrement();

    public long getId() {
        return id;
    }

    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    protected boolean useApdu = false;

    /**
     * Invoked when the target operation has been completed successfully.
     *
     * @param object An object containing information relative to the successfully completed operation.
     */
    protected abstract void onSuccess(T object);

    /**
     * Invoked each time an event happened.
     *
     * @param code A status code describing the event.
     * @param message Description of the event.
     * @param se The defined SE if needed associated with the event. may be null
     * @param progress Progress of the operation.
     */
    protected void onProgress(int code, String message, @Nullable SecureElement se, int progress) { }

    /**
     * Invoked when the target operation has failed.
     *
     * @param error the error describing the failure
     */
    protected abstract void onFailure(MelrodexError error);
}
