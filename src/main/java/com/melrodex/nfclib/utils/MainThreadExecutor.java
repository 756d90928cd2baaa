/*
 * Lets code hand tasks to the main thread through the Executor interface by queueing each one on a
 * Handler bound to the main looper.
 */
package com.melrodex.nfclib.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs the tasks on the main thread.
 */
public class MainThreadExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
