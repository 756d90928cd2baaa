package com.solraren.android.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.PriorityQueue;
import java.util.Queue;

/**
 * Collects screen actions and, once delayMillis passes with no new action, forwards only the
 * newest one whose activity, and fragment if any, is still alive. All other pending actions are
 * dropped.
 */
public class DelayedActionScheduler implements ScreenObserver {

    @NonNull
    private final ScreenObserver delegate;

    @NonNull
    private final ViewTreeHelper timeSource;

    @VisibleForTesting
    final Handler handler;

    @NonNull
    final Queue<PendingAction> pending = new PriorityQueue<>();

    final Runnable drainTask = new DrainTask();

    final long delayMillis;

    public DelayedActionScheduler(@NonNull ScreenObserver delegate,
                                  @NonNull ViewTreeHelper observerExtra,
                                  long delayMillis) {
        this.delegate = delegate;
        this.timeSource = observerExtra;
        // Always the main looper, so the drain runs on the main thread whatever thread schedules.
        this.handler = new Handler(Looper.getMainLooper());
        this.delayMillis = delayMillis;
    }

    public void clear() {
        pending.clear();
        // A null token removes every callback and message, including a pending drain.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void schedule(@NonNull Activity activity, long tag) {
        enqueue(new PendingAction(activity, this.timeSource.currentTime(), tag));
    }

    @Override
    public void scheduleTagged(@NonNull Activity activity, @NonNull String name, long tag) {
        // Builds the same NamedAction as scheduleNamed, so it reaches the delegate as
        // scheduleNamed.
        enqueue(new NamedAction(activity, name, this.timeSource.currentTime(), tag));
    }

    @Override
    public void scheduleFragment(@NonNull Activity activity, @NonNull Fragment fragment, long tag) {
        enqueue(new FragmentAction(activity, fragment, this.timeSource.currentTime(), tag));
    }

    @Override
    public void scheduleNamed(@NonNull Activity activity, @NonNull String name, long tag) {
        enqueue(new NamedAction(activity, name, this.timeSource.currentTime(), tag));
    }

    private void enqueue(PendingAction action) {
        pending.add(action);
        postDrain();
    }

    private void postDrain() {
        // Each new action restarts the wait, e.g. with 500 ms and actions at 0 and 300 ms, the
        // drain runs at 800 ms.
        handler.removeCallbacks(drainTask);
        handler.postDelayed(drainTask, delayMillis);
    }

    private static class PendingAction implements Comparable<PendingAction> {
        @NonNull
        private final WeakReference<Activity> activityRef;

        private final long timestamp;

        private final long delayMillis;

        PendingAction(@NonNull Activity activity, long timestamp, long delayMillis) {
            // Weak references keep pending actions from holding a finished activity; collected
            // ones are skipped when draining.
            activityRef = new WeakReference<>(activity);
            // Holds the tag passed to the schedule methods, handed unchanged to the delegate.
            this.delayMillis = delayMillis;
            this.timestamp = timestamp;
        }

        // newest first
        @Override
        public int compareTo(@NonNull PendingAction action) {
            // Never returns 0; two actions with the same timestamp both compare as -1, so which of
            // them comes out first is not fixed.
            if (timestamp > action.timestamp) {
                return -1;
            }
            return timestamp < action.timestamp ? 1 : -1;
        }
    }

    private static class NamedAction extends PendingAction {
        @NonNull
        private final String name;

        NamedAction(@NonNull Activity activity, @NonNull String name, long timestamp, long delayMillis) {
            super(activity, timestamp, delayMillis);
            this.name = name;
        }
    }

    private static class FragmentAction extends PendingAction {
        private final WeakReference<Fragment> fragmentRef;

        /**
         * A null fragment yields an empty reference, so the action is always skipped at drain.
         */
        FragmentAction(@NonNull Activity activity, @Nullable Fragment fragment, long timestamp, long delayMillis) {
            super(activity, timestamp, delayMillis);
            this.fragmentRef = new WeakReference<>(fragment);
        }
    }

    private class DrainTask implements Runnable {

        @Override
        public void run() {
            PendingAction action;
            do {
                // Polls newest first and stops at the first action that dispatches; actions whose
                // activity or fragment is gone are passed over.
                action = pending.poll();
            } while (action != null && !dispatch(action));
            // Everything older than the dispatched action is discarded, not kept for later.
            pending.clear();
        }

        private boolean dispatch(@NonNull PendingAction action) {
            Activity activity = action.activityRef.get();
            if (activity == null) {
                return false;
            }
            if (action instanceof FragmentAction) {
                Fragment fragment = ((FragmentAction) action).fragmentRef.get();
                if (fragment != null) {
                    delegate.scheduleFragment(activity, fragment, action.delayMillis);
                    return true;
                }
                return false;
            }
            if (action instanceof NamedAction) {
                delegate.scheduleNamed(activity, ((NamedAction) action).name, action.delayMillis);
                return true;
            }
            delegate.schedule(activity, action.delayMillis);
            return true;
        }
    }
}
