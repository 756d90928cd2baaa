package com.solraren.android.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

// A simple way to know if the app goes to background
public class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Repeated events of the same kind are dropped by the dispatcher, so listeners see each
     * transition once.
     */
    @NonNull
    private final LifecycleDispatcher dispatcher;

    // Represents the number of activities in resumed state.
    private int resumedCount;
    // Represents the number of activities in started state.
    private int startedCount;
    // True until an activity is resumed after the pause event.
    private boolean pausedFlag = true;
    // True until an activity is started after the stop event.
    private boolean stoppedFlag = true;

    @VisibleForTesting
    final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            // order is important, the stop check relies on the pause flag
            checkPause();
            checkStop();
        }
    };

    @NonNull
    @VisibleForTesting
    final Handler handler;

    /**
     * The no-arg Handler binds to the calling thread's Looper, so this constructor must run on a
     * thread that has one.
     */
    public AppLifecycleMonitor() {
        this(new Handler());
    }

    public AppLifecycleMonitor(@NonNull Handler handler) {
        this.handler = handler;
        dispatcher = new LifecycleDispatcher();
    }

    public void register(@NonNull Application application) {
        application.registerActivityLifecycleCallbacks(this);
        // ON_CREATE is sent once, here, to the listeners already added; a listener added later
        // never gets it.
        dispatcher.setState(LifecycleEvent.ON_CREATE);
    }

    public void addListener(@NonNull LifecycleListener listener) {
        dispatcher.addListener(listener);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // not used
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // ON_START needs both the first started activity and a stop reported before it. If the
        // count dropped to 0 while the app was still resumed, no ON_STOP was sent, so no second
        // ON_START is sent either.
        if (++startedCount == 1 && stoppedFlag) {
            dispatcher.setState(LifecycleEvent.ON_START);
            // it's the first activity in a session, more activities can be started
            // but we will consider only the first one for the start event
            stoppedFlag = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (++resumedCount == 1) {
            if (pausedFlag) {
                dispatcher.setState(LifecycleEvent.ON_RESUME);
            }
            pausedFlag = false;
        }
        // Cancels a pending pause check, so moving between activities within the delay sends
        // neither ON_PAUSE nor ON_STOP.
        handler.removeCallbacks(stopCheck);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (--resumedCount == 0) {
            // If no activity resumes within 700 ms, stopCheck reports ON_PAUSE and then, if
            // nothing is started, ON_STOP.
            handler.postDelayed(stopCheck, 700);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --startedCount;
        // Sends ON_STOP here only when the pause was already reported; otherwise stopCheck sends
        // it after ON_PAUSE.
        checkStop();
    }

    private void checkStop() {
        // Requiring pausedFlag keeps ON_STOP from ever coming before ON_PAUSE.
        if (startedCount == 0 && pausedFlag) {
            dispatcher.setState(LifecycleEvent.ON_STOP);
            stoppedFlag = true;
        }
    }

    private void checkPause() {
        if (resumedCount == 0) {
            dispatcher.setState(LifecycleEvent.ON_PAUSE);
            pausedFlag = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // not used
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // not used
    }

    public interface LifecycleListener {
        void onCreate2();

        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    private static final class LifecycleDispatcher {
        @NonNull
        private final List<LifecycleListener> listeners;
        private volatile LifecycleEvent state;

        LifecycleDispatcher() {
            state = LifecycleEvent.NONE;
            listeners = Collections.synchronizedList(new LinkedList<LifecycleListener>());
        }

        void setState(LifecycleEvent state) {
            // Same state twice is a no-op, e.g. ON_PAUSE, ON_PAUSE sends one onPause.
            if (this.state == state) return;
            this.state = state;

            notifyListeners(new ListenerAction<LifecycleListener>() {
                @Override
                public void accept(@NonNull LifecycleListener listener) {
                    // This is the captured parameter, not the field, so each listener gets the
                    // event that was passed in.
                    switch (state) {
                        case ON_CREATE:
                            listener.onCreate2();
                            break;
                        case ON_START:
                            listener.onStart();
                            break;
                        case ON_RESUME:
                            listener.onResume();
                            break;
                        case ON_PAUSE:
                            listener.onPause();
                            break;
                        case ON_STOP:
                            listener.onStop();
                            break;
                        default:
                            // noop
                    }
                }
            });
        }

        void addListener(LifecycleListener listener) {
            listeners.add(listener);
        }

        void notifyListeners(ListenerAction<LifecycleListener> action) {
            synchronized (listeners) {
                // Iterates over a copy, so a listener added from inside a callback does not break
                // the loop; it is only called on later events.
                for (LifecycleListener listener : new ArrayList<>(listeners)) {
                    action.accept(listener);
                }
            }
        }
    }
}
