package com.quavinia.fusion.common.version.compat;

import android.os.AsyncTask;

/**
 * Runs AsyncTasks on the thread pool, so that one task does not wait behind the others.
 */
public final class AsyncTaskCompat {

    private AsyncTaskCompat() {
    }

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeParallel(
            final AsyncTask<Params, Progress, Result> task, final Params... params) {
        if (task == null) {
            throw new IllegalArgumentException("task can not be null");
        }
        return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
