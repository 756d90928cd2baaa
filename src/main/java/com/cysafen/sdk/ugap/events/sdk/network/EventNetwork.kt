package com.cysafen.sdk.ugap.events.sdk.network

import core.AppLogger

import android.util.Base64

import com.cysafen.sdk.ugap.common.entrypoint.Cause
import com.cysafen.sdk.ugap.common.entrypoint.Failure
import com.cysafen.sdk.ugap.events.sdk.config.EventSynchronizer
import com.cysafen.sdk.ugap.events.sdk.network.services.EventPresenter
import com.cysafen.sdk.ugap.events.sdk.network.services.EventRetrofitService
import com.cysafen.sdk.ugap.events.sdk.storage.EventStorage
import com.cysafen.sdk.ugap.events.sdk.utils.UtilsMethods
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException

import kotlin.jvm.JvmStatic

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.Retrofit

/**
 * UGAP network event
 */
class EventNetwork private constructor() : EventPresenter.EventListener {

    /**
     * RetroFit instance
     */
    private val retrofit: Retrofit = NetworkFactory.getInstance().createRetrofitClient()

    /**
     * Create HTTP debug
     */
    fun createHTTPDebug(response: Response<Void>, message: String) {
        UtilsMethods.debugi("[HTTP " + response.code() + "] " + message)
    }

    override fun eventError(message: String?, failure: Failure, cause: Cause) {
        AppLogger.info("Events sent success $message failure $failure cause $cause")
    }

    @Throws(IOException::class)
    override fun eventSuccess(message: ResponseBody) = eventSuccess(message, null)

    /**
     * [sent] holds the events (as JSON) that the answered send carried; null stands for all saved
     * events.
     */
    @Throws(IOException::class)
    fun eventSuccess(message: ResponseBody, sent: List<String>?) {
        // A ResponseBody's content can be read only once. This string() call consumes it.
        AppLogger.info("Events sent success ${message.string()}")
        // Saved events are cleared only after a successful response, and only those the send
        // carried: events saved while it was under way stay stored. On error they stay stored, so
        // a later sendSavedEvents resends them.
        synchronized(EventSynchronizer.TOKEN) {
            val storage = EventStorage.getInstance()
            val unsent = storage.getsSavedEvents().filter { sent != null && ObjectMapper().writeValueAsString(it) !in sent }
            storage.clearEvents()
            unsent.forEach { storage.saveEvents(it) }
        }
    }

    /**
     * Send saved event
     */
    fun sendSavedEvents(){
        UtilsMethods.debugi("Try sending events to " + retrofit.baseUrl())

        val service = retrofit.create(EventRetrofitService::class.java)
        val events = EventStorage.getInstance().getsSavedEvents()
        val mapper = ObjectMapper()
        // Jackson writes the event list as JSON bytes. NO_WRAP keeps the Base64 payload on one
        // line. Encoding runs even for an empty list.
        val jsonInString = Base64.encodeToString(mapper.writeValueAsBytes(events), Base64.NO_WRAP)
        AppLogger.info("JSON events : $jsonInString")
        // An empty list sends no request.
        if (events.size > 0) {
            // A new presenter is needed for each send. Its subscription is disposed after one
            // call.
            var presenter = EventPresenter()
            // Each send gets its own listener, so its success clears only the events it carried.
            val sent = events.map { mapper.writeValueAsString(it) }
            presenter.inject(object : EventPresenter.EventListener by this@EventNetwork {
                override fun eventSuccess(message: ResponseBody) = eventSuccess(message, sent)
            })
            presenter.event(jsonInString)
        }
    }

    companion object {
        private var instance: EventNetwork? = null
        @JvmStatic
        fun getInstance(): EventNetwork? {
            // The instance is created on the first call and then reused.
            if (instance == null) {
                instance = EventNetwork()
            }
            return instance
        }
    }
}
