package com.quavinia.android.common.deferred;

/**
 * An action put off until later (for example a deletion that can still be undone), run by
 * whoever holds it when the time comes.
 */
public interface Deferred {
    void execute();
}
