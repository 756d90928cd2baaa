package com.quavinia.fusion.common.util

import android.os.Handler
import android.os.Looper

import com.quavinia.fusion.MainApplication

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

@Singleton
class AppExecutors(private val diskIOExecutor: Executor, private val networkIOExecutor: Executor, private val mainThreadExecutor: Executor) {

    /**
     * Disk work runs one task at a time on a single thread. Network work runs on up to three
     * threads. Main-thread work is posted to the main looper.
     */
    @Inject constructor() : this(Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                MainThreadExecutor())

    fun diskIO(): Executor = diskIOExecutor

    fun networkIO(): Executor = networkIOExecutor

    fun mainThread(): Executor = mainThreadExecutor

    companion object {
        @JvmStatic
        fun runOnDiskIO(command: Runnable) {
            // Requires MainApplication.instance to be set before any of these helpers is called.
            MainApplication.instance.appExecutors.diskIO().execute(command)
        }

        @JvmStatic
        fun runOnNetworkIO(command: Runnable) {
            MainApplication.instance.appExecutors.networkIO().execute(command)
        }

        @JvmStatic
        fun runOnMainThread(command: Runnable) {
            MainApplication.instance.appExecutors.mainThread().execute(command)
        }
    }

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())

        override fun execute(command: Runnable) {
            // Always posts, even from the main thread, so the command runs later and never
            // synchronously inside execute.
            mainThreadHandler.post(command)
        }
    }
}
