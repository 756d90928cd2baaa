package com.quavinia.fusion.feature.debuglog.eventbus

import android.os.Handler
import com.quavinia.fusion.feature.debuglog.bo.LogModel
import com.squareup.otto.Subscribe

class LogEventBusClient {

  /**
   * Handler() binds to the Looper of the thread that builds this client, so listeners run there,
   * not on the posting thread.
   */
  private var handler = Handler()
  private var listener: Listener? = null

  interface Listener {
    fun onReceiveLog(logModel: LogModel)
  }

  private fun notifyListener(client: LogEventBusClient, logModel: LogModel) {
    client.listener?.onReceiveLog(logModel)
  }

  fun connect(listener: Listener) {
    this.listener = listener
    (LogEventBus.get())?.register(this)
  }

  fun disconnect() {
    this.listener = null
    (LogEventBus.get())?.unregister(this)
  }

  @Subscribe
  fun onReceiveLog(logModel: LogModel) {
    // A post queued before disconnect() still runs, but then finds a null listener and is dropped.
    handler.post { notifyListener(this, logModel) }
  }

}
