package com.quavinia.fusion.common.realtime;

import android.os.Handler;

import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.squareup.otto.Subscribe;

import javax.annotation.Nonnull;

import timber.log.Timber;

public class RealtimeServiceClient {

	// Sub Interfaces

	public interface WebSocketServiceClientListener {
		/**
		 * Invoked after a message has been received and processed. Use this callback for returning
		 * the message to the UI elements.
		 * @param pNewMessage The received message.
		 */
		void afterMessageProcessed(final IncomingMessage pNewMessage);

		/**
		 * Invoked after the connection has been closed.
		 */
		void onSocketClosed();

		/**
		 * Invoked when the connection is open and authenticated.
		 */
		void onSocketConnected();
	}


	// Members

	private final WebSocketServiceClientListener listener;
	/**
	 * Created without a looper, this handler uses the looper of the creating thread. Listener
	 * callbacks run on that thread, so create the client on the main thread.
	 */
	private final Handler handler = new Handler();


	// Constructor

	private RealtimeServiceClient(final WebSocketServiceClientListener pListener) {
		listener = pListener;
	}


	// Calls on primary thread

	private void handleConnectionStatus(RealtimeService.ConnectionStatusMessage pStatus) {
		if (pStatus.connected) {
			listener.onSocketConnected();
		} else {
			listener.onSocketClosed();
		}
	}

	private void handleIncomingMessage(IncomingMessage pMessage) {
		listener.afterMessageProcessed(pMessage);
	}


	// Callbacks from bus

	@Subscribe
	public void onConnectionStatus(final RealtimeService.ConnectionStatusMessage pStatus) {
		// Bus events arrive on service threads and are re-posted to the listener's thread.
		handler.post(() -> handleConnectionStatus(pStatus));
	}

	@Subscribe
	public void onIncomingMessage(final IncomingMessage pMessage) {
		// Messages without a type never reach the listener.
		if (pMessage.type != null) {
			handler.post(() -> handleIncomingMessage(pMessage));
		} else {
			Timber.w("Preventing this message from passing through, as it has no type.");
		}
	}


	// Callbacks from Activity

	@Nonnull
	public static RealtimeServiceClient newInstance(final WebSocketServiceClientListener pListener) {
		return new RealtimeServiceClient(pListener);
	}

	public void connect() {
		RealtimeService.bindClient(this);

		// Reports the current state right away, since a status posted before binding is not
		// replayed.
		boolean isOpen = RealtimeService.isServiceConnected();
		if (isOpen) {
			listener.onSocketConnected();
		} else {
			listener.onSocketClosed();
			RealtimeService.requireConnect();
		}
	}

	/**
	 * The shared socket closes only if no client is bound 10 s after this call.
	 */
	public void disconnect() {
		RealtimeService.unbindClient(this);
	}

	public boolean isConnected() {
		return RealtimeService.isServiceConnected();
	}

	/**
	 * Sends a message to the server.
	 * @param pMessage the message to send
	 */
	public void send(final OutgoingMessage pMessage) {
		RealtimeService.sendMessage(pMessage);
	}

	/**
	 * Send a message to the server.
	 *
	 * @param pMessage The message to send. Must be a JSON string.
	 */
	public void send(final String pMessage) {
		RealtimeService.sendMessage(pMessage);
	}


}
