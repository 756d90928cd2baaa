package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Routes lifecycle events to TopupDumpViewModel. ON_RESUME calls resume() and ON_PAUSE calls
 * pause(). Every other event does nothing.
 */
public class TopupDumpViewModel_LifecycleAdapter implements GeneratedAdapter {

    final TopupDumpViewModel mReceiver;

    TopupDumpViewModel_LifecycleAdapter(TopupDumpViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event,
            boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for every-event dispatch, so that pass returns immediately.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is given, the call runs only if approveCall accepts the method name
            // with type 1. With no logger it always runs.
            if (!hasLogger || logger.approveCall("resume", 1)) {
                mReceiver.resume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("pause", 1)) {
                mReceiver.pause();
            }
            return;
        }
    }
}
