package com.quavinia.fusion.feature.debuglog.eventbus

import com.quavinia.fusion.common.bus.UIBus
import com.quavinia.fusion.feature.debuglog.bo.LogModel
import com.squareup.otto.ThreadEnforcer

class LogEventBus {

  companion object {
    private var instance: LogEventBus? = null

    /**
     * Synchronized so concurrent first calls share one bus; inside this block instance is always
     * set before it is returned.
     */
    @Synchronized
    fun get(): LogEventBus? {
      if (instance == null) {
        instance = LogEventBus()
      }
      return instance
    }
  }

  private val bus: UIBus

  constructor() {
    // ThreadEnforcer.ANY lets LogService post from its IO coroutine thread without Otto's thread
    // check failing.
    bus = UIBus(ThreadEnforcer.ANY, "LogEventBus")
  }

  fun publish(logModel: LogModel) {
    bus.post(logModel)
  }

  fun register(logEventBusClient: LogEventBusClient) {
    bus.register(logEventBusClient)
  }

  fun unregister(logEventBusClient: LogEventBusClient) {
    bus.unregister(logEventBusClient)
  }

}
