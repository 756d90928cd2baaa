package com.quavinia.fusion.feature.debuglog.ui

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.debuglog.service.LogService

class DebugLogActivity : AbstractBaseActivity() {
    var logService: LogService? = null

    /**
     * logService is non-null only between connect and disconnect, so callers must null-check it.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast assumes LogService returns a LogServiceBinder from onBind; any other binder
            // type throws ClassCastException.
            logService = (service as LogService.LogServiceBinder).getService()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            logService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_log_activity)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(true)
        // On recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, DebugLogFragment.newInstance())
                .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        val intent = Intent(this, LogService::class.java)
        // Bound in onStart and unbound in onStop so each bind has exactly one matching unbind.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        unbindService(serviceConnection)
    }
}
