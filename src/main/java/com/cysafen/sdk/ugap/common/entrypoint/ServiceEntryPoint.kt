package com.cysafen.sdk.ugap.common.entrypoint

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import core.AppLogger
import core.ApplicationContextHolder

import com.cysafen.sdk.ugap.StateManager
import com.cysafen.sdk.ugap.states.StateSDKInitializing
import com.cysafen.sdk.ugap.states.StateSDKReady

/**
 * Service Entry Point
 */
class ServiceEntryPoint : Service() {

    /**
     * Each read of service builds a fresh DelegateEntryPoint, so clients share no delegate
     * instance through the binder.
     */
    internal inner class LocalBinder : Binder() {
        /**
         * Returns a new DelegateEntryPoint so clients can call its public
         * methods
         *
         * @return DelegateEntryPoint
         */
        val service: DelegateEntryPoint
            get() = DelegateEntryPoint()
    }

    internal val mBinder = LocalBinder()

    /*
     * (non-Javadoc)
     *
     * @see android.app.Service#onBind(android.content.Intent)
     */
    override fun onBind(intent: Intent): IBinder {

        return mBinder
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Service#onCreate()
     */
    override fun onCreate() {

        super.onCreate()
        // The context must be stored first, because later flow steps read it with !! and would
        // throw otherwise.
        ApplicationContextHolder.applicationContext = this.applicationContext

        val currentState = ApplicationContextHolder.sdkStateManager.currentState

        // Unless the SDK is already ready, it moves to initializing. If it is ready, the listener
        // is told at once with OK and no transition happens.
        if (currentState != StateSDKReady.getInstance(StateManager.instance)) {
            ApplicationContextHolder.sdkStateManager.updateCurrentState(
                StateSDKInitializing.getInstance(StateManager.instance)
            )
        } else if (ApplicationContextHolder.sdkReadinessListener != null) {
            ApplicationContextHolder.sdkReadinessListener?.onSdkReady(null, Failure.OK)
        } else {
            // With no listener set, the ready signal is only logged and is otherwise lost.
            AppLogger.info("Warning! sdkReadinessListener was not set, or has been unset")
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.app.Service#onUnbind(android.content.Intent)
     */
    override fun onUnbind(intent: Intent?): Boolean {

        return super.onUnbind(intent)
    }
}
