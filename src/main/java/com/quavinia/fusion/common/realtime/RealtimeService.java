package com.quavinia.fusion.common.realtime;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.WebSocket;
import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.IncomingMessageType;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.common.auth.AuthenticationBusinessService;
import com.quavinia.fusion.common.auth.AuthInfos;
import com.quavinia.fusion.common.realtime.handler.WebSocketHandlerFactory;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.JsonUtil;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import timber.log.Timber;

/**
 * The RealtimeService is responsible of the communication with the realtime-service API
 * How to use it ?
 * 1 - Create an instance client with {@link RealtimeServiceClient#newInstance(RealtimeServiceClient.WebSocketServiceClientListener)}.
 * 2 - Connect the client with {@link RealtimeServiceClient#connect()}.
 * 3 - Now, the client will listen to all the message from the realtime service server. Messages should
 * be trapped with the method {@link RealtimeServiceClient#onIncomingMessage(IncomingMessage)} and opt-in concrete
 * message classes can be added.
 * 4 - When finished to use the client (e.g. a new screen), disconnect it with {@link RealtimeServiceClient#disconnect()}.
 *
 * Das ist alles !
 */
@ExcludeFromProguard
public class RealtimeService {

	// ---------------------------------------------------------------------------------------------
	// Members
	// ---------------------------------------------------------------------------------------------

	private static final AtomicInteger sCountClients = new AtomicInteger(0);
	/**
	 * The single service instance, created when the class loads. Every static entry point reaches
	 * the socket, bus and handler through it.
	 */
	private static final AtomicReference<RealtimeService> sServiceRef = new AtomicReference<>(new RealtimeService());

	private final IncomingMessageFactory mIncomingMessageFactory;
	private final WebSocketHandlerFactory mHandlerFactory;
	private final AtomicBoolean mIsConnectionAvailable;
	private final Bus mBus;
	private final Handler mHandler;

	private WebSocket mClient;

	private PushMessageBusinessService mPushService = new PushMessageBusinessService();

	// ---------------------------------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------------------------------

	private RealtimeService() {

		mIncomingMessageFactory = IncomingMessageFactory.getInstance();
		mHandlerFactory = WebSocketHandlerFactory.getInstance();
		mIsConnectionAvailable = new AtomicBoolean(false);
		// ANY is needed because posts come from both the websocket callback thread and the handler
		// thread. Subscribers switch to their own thread themselves.
		mBus = new Bus(ThreadEnforcer.ANY, "Realtime messages");

		// Connect, send, resend and disconnect are all posted to this one looper, so they run one
		// after another. Being a daemon, the thread does not keep the process alive.
		final HandlerThread handlerThread = new HandlerThread("RealtimeServiceLooper");
		handlerThread.setDaemon(true);
		handlerThread.start();
		mHandler = new Handler(handlerThread.getLooper());
	}


	// ---------------------------------------------------------------------------------------------
	// Methods
	// ---------------------------------------------------------------------------------------------

	/**
	 * Bind a client to be able to receive messages via bus.
	 * @param pListener The WebsocketServiceClientListener to listen to websocket status
	 */
	static void bindClient(RealtimeServiceClient pListener) {
		// Register on the bus before connecting, so this client receives the status posted when
		// authentication succeeds.
		sServiceRef.get().mBus.register(pListener);

		int countClients = sCountClients.incrementAndGet();
		Timber.v("Connected client. Now %s client are connected.", countClients);

		requireConnect();
	}

	/**
	 * Authenticate and open connection with real-time server. Does nothing if already opened/authenticated and not forcing.
	 * @param pForceReconnection true if reconnection must be forced.
	 * @return true if ready to receive/send datas.
	 */
	private boolean connectIfNeeded(boolean pForceReconnection) {
		boolean isOpened = isWebsocketTechnicallyUp();

		// Check for client(s)
		int countClients = sCountClients.get();
		// With no bound client no new socket is opened. The result only says whether an earlier
		// socket is still open.
		if (countClients == 0) {
			Timber.w("No client connected, it is no more question of opening a new connection");
			return isOpened;
		}

		if (isOpened && !pForceReconnection) {
			return true;
		}

		// A forced reconnect closes the current socket first. Its closed callback then posts a
		// "closed" status before the new socket is set up.
		if (isOpened) {
			mClient.close();
			mClient = null;
		}

		// Passing the force flag lets authentication renew the token instead of reusing the old
		// one.
		AuthInfos token = AuthenticationBusinessService.authenticate(MainApplication.getInstance(), pForceReconnection);
		if (token == null) {
			Timber.e("Realtime authentication via API failed");
			return false;
		}

		try {
			final String wsServerUrl = MainApplication.getInstance().getRealtimeApiConfig().getWsServerUrl();

			// get() blocks the handler thread until the socket opens or fails, so queued sends
			// wait behind it.
			mClient = AsyncHttpClient.getDefaultInstance().websocket(wsServerUrl, (String) null, (e, ws) ->
				// Note: we don't know yet so don't send any message
				Timber.i("Socket connection opened but not authenticated yet")
			).get();

			// Each incoming JSON message is parsed, given to its type handler, then posted on the
			// bus.
			mClient.setStringCallback(pMessageStr ->
			{
				final IncomingMessage incomingMessage;
				try {
					incomingMessage = mIncomingMessageFactory.getIncomingMessage(pMessageStr);

					// Check auth success to notify
					IncomingMessageType type = incomingMessage.type;
					// The connection counts as usable only after the server answers AUTH_SUCCESS.
					// Until then send() keeps requeuing.
					if (type == IncomingMessageType.AUTH_SUCCESS) {
						notifyConnectionAuthentified();
					}
				} catch (Exception e) {
					// A message that cannot be parsed is dropped: it is neither processed nor
					// posted to clients.
					Timber.e("Could not read message from json %s %s", pMessageStr, e);
					return;
				}

				// Handler failures are logged inside processMessage, so subscribers are still
				// notified.
				processMessage(incomingMessage);

				// Notify anyway
				notifyMessageReceived(incomingMessage);
			});

			mClient.setClosedCallback(ex -> {
				Timber.w("Socket connection closed");
				notifyConnectionClosed();
			});

			// True here means the socket is open, not that it is authenticated.
			return mClient.isOpen();
		} catch (InterruptedException | ExecutionException e) {
			Timber.e(e, "Could not connect to websocket.");
		}
		return false;
	}

	/**
	 * Close connection.
	 */
	private void disconnect() {
		Timber.d("Trying to close client...");

		// Close socket only if no more want it
		if (mClient != null && mClient.isOpen() && !mClient.isPaused()) {
			mClient.close();
			Timber.d("Client was closed successfully...");
			notifyConnectionClosed();
		}
	}

	/**
	 * Enqueue a new work to send a message asynchronously
	 * @param pMessage the message to send
	 * @param pLocalObjectDbId the local object DB id
	 */
	public static void enqueueMessage(final OutgoingMessage pMessage, final Long pLocalObjectDbId) {
		// A null local id is stored as -1.
		getHandler().post(() -> sServiceRef.get().sendTransac(pMessage, (pLocalObjectDbId == null ? -1 : pLocalObjectDbId)));
	}

	/**
	 * @return the websocket processor
	 */
	private static Handler getHandler() {
		return sServiceRef.get().mHandler;
	}

	/**
	 * Check if connection is established.
	 * @return true if ready to receive/send datas.
	 */
	private boolean isConnected() {
		// Both conditions are required: an open socket and an AUTH_SUCCESS already received.
		return isWebsocketTechnicallyUp() && mIsConnectionAvailable.get();
	}

	/**
	 * Check if service is connected.
	 * @return true if ready to receive/send datas.
	 */
	static boolean isServiceConnected() {
		return sServiceRef.get().isConnected();
	}

	/**
	 * Check if socket connexion is open (not necessarily authenticated)
	 * @return true if socket is open, false otherwise
	 */
	private boolean isWebsocketTechnicallyUp() {
		return mClient != null && mClient.isOpen();
	}

	/**
	 * Notify that socket started to be connected.
	 */
	private void notifyConnectionAuthentified() {
		Timber.i("Socket connection authenticated");

		mIsConnectionAvailable.set(true);
		mBus.post(new ConnectionStatusMessage(true));

		// Sync message which are enqueued
		mPushService.syncOutgoingMessages(msg -> {
			Timber.v("Sending sync message (from PushMessageBusinessService)");
			send(msg, 4);
		});
	}

	/**
	 * Notify that socket just closed.
	 */
	private void notifyConnectionClosed() {
		mIsConnectionAvailable.set(false);
		mBus.post(new ConnectionStatusMessage(false));
	}

	/**
	 * Notify message from FCM
	 * @param incomingMessage the FCM message
	 */
	public static void notifyMessageFromFCM(IncomingMessage incomingMessage) {
		sServiceRef.get().notifyMessageReceived(incomingMessage);
	}

	/**
	 * Notify a new message received. Shall be called in the background thread.
	 * @param pMessage The new message (cannot be null)
	 */
	private void notifyMessageReceived(final IncomingMessage pMessage) {
		mBus.post(pMessage);
	}

	/**
	 * Process pMessage with the handler matching its type.
	 * @param pMessage the message to process
	 */
	private void processMessage(@NonNull final IncomingMessage pMessage) {
		try {
			mHandlerFactory.getWebSocketHandler(
					MainApplication.getInstance(),
					mClient,
					pMessage.type)
					.processWebSocketMessage(pMessage);
		} catch (Exception e) {
			Timber.e(e, "Error on processing message");
		}
	}

	/**
	 * Call this method if you expect that connection is authentified. (e.g. onResume)
	 */
	public static void requireConnect() {
		getHandler().post(() -> {
			// Don't force.
			sServiceRef.get().connectIfNeeded(false);
		});
	}

	/**
	 * Close the connection after the given delay if no client is bound anymore.
	 * @param pDelay the delay in milliseconds
	 */
	private static void requireDisconnectIfNoMoreClientIn(long pDelay) {
		// The client count is read again when the delay ends, because a client may bind in the
		// meantime and keep the socket.
		getHandler().postDelayed(() -> {
			int countClients = sCountClients.get();
			if (countClients == 0) {
				sServiceRef.get().disconnect();
			} else {
				Timber.v("Did not close client because still had %s connected", countClients);
			}
		}, pDelay);
	}

	/**
	 * Call this method if you expect there had been a problem on the current connection. For that
	 * it will renew the authentication token automatically.
	 */
	public static void requireReconnect() {
		getHandler().post(() -> {
			// Force new auth (and so reopening)
			sServiceRef.get().connectIfNeeded(true);
		});
	}

	/**
	 * Resend message later.
	 * @param pMessageStr message as JSON
	 * @param pRetriesLeft the number of retries left
	 */
	private void resendLater(final String pMessageStr, final int pRetriesLeft) {
		// Need to resend later
		mHandler.postDelayed(() -> send(pMessageStr, pRetriesLeft), 1000);
	}

	/**
	 * Give the message a uid if it has none and send it as JSON.
	 * @param pMessage the message
	 */
	private void send(final OutgoingMessage pMessage) {
		try {
			// If it contains already an uid, keep it. Otherwise, create the uid.
			if (TextUtils.isEmpty(pMessage.uid)) {
				pMessage.uid = UUID.randomUUID().toString();
			}

			String pMessageStr = JsonUtil.toJson(pMessage);
			send(pMessageStr, 4);
		} catch (JsonUtil.JsonException e) {
			Timber.e(e, "Could not write json message from provided message");
		}
	}

	/**
	 * Send asynchronously a message (just a JSON string).
	 * The message will not be persisted.
	 *
	 * @param pMessage the message (JSON string)
	 */
	public static void sendMessage(final String pMessage) {
		getHandler().post(() -> sServiceRef.get().send(pMessage, 4));
	}

	/**
	 * Send asynchronously a message.
	 * The message will not be persisted.
	 *
	 * @param pMessage the message
	 */
	public static void sendMessage(final OutgoingMessage pMessage) {
		getHandler().post(() -> sServiceRef.get().send(pMessage));
	}

	/**
	 * Send a transactional message with provided persistence object
	 * @param pMessage the message
	 * @param pLocalObjectDbId the persistence object identifier
	 */
	private void sendTransac(final OutgoingMessage pMessage, final long pLocalObjectDbId) {
		mPushService.saveOutgoingMessage(pMessage, pLocalObjectDbId);
		send(pMessage);
	}

	/**
	 * Unbind a client. Will close the websocket if it was the last one.
	 * @param pClient The client to unbind from Bus.
	 */
	static void unbindClient(RealtimeServiceClient pClient) {
		sServiceRef.get().mBus.unregister(pClient);

		int countClients = sCountClients.decrementAndGet();
		Timber.v("Disconnected client. Now %s client are connected.", countClients);

		// The socket stays open for 10 s after the last unbind, so a screen that binds right away
		// reuses it.
		requireDisconnectIfNoMoreClientIn(10_000L);
	}

	/**
	 * Send a message (synchronous).
	 * Call this method from the websocket thread !
	 * @param pMessageStr the message as JSON string
	 * @param pRetriesLeft the number of retries left
	 */
	private void send(final String pMessageStr, final int pRetriesLeft) {
		// Sending needs both an open socket and authentication. Otherwise the message is requeued
		// while retries remain.
		if (!isServiceConnected()) {
			if (pRetriesLeft > 0) {
				Timber.w("Requested send data when client is not opened ! Data requeued : %s", pMessageStr);

				final int left = pRetriesLeft - 1;
				Timber.w("Remaining retries=%s", left);
				resendLater(pMessageStr, left);
			} else {
				Timber.e("Requested send data when client is not opened ! Will not be sent : %s", pMessageStr);
			}
			return;
		}

		Timber.v("Send message with length : %s", pMessageStr.length());
		Timber.d("Send message : %s", pMessageStr);

		try {
			// A send failure is only logged. The message is not requeued.
			mClient.send(pMessageStr);
		} catch (Exception e) {
			// Should be allowed to continue !
			Timber.wtf(e, "Error on websocket");
		}
	}

	/**
	 * The connection status message
	 */
	static class ConnectionStatusMessage {
		public final boolean connected;

		ConnectionStatusMessage(boolean connected) {
			this.connected = connected;
		}
	}

	/**
	 * The message sender when being connected
	 */
	interface RawMessageSender {
		void send(String pMessage);
	}
}
