package com.quavinia.fusion.common.realtime.handler;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.koushikdutta.async.http.WebSocket;
import com.quavinia.fusion.api.model.AuthRequiredMessage;
import com.quavinia.fusion.api.model.AuthenticationMessage;
import com.quavinia.fusion.api.model.AuthenticationPayload;
import com.quavinia.fusion.common.auth.AuthInfos;
import com.quavinia.fusion.common.auth.AuthSharedPreferences;
import com.quavinia.fusion.common.util.HashUtils;
import com.quavinia.fusion.common.util.JsonUtil;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import timber.log.Timber;

/**
 * Answers the server's auth challenge on the same socket. The reply is HMAC-signed when a secret
 * is stored, and an anonymous Bearer message otherwise.
 */
public class AuthRequiredWebSocketHandler implements WebSocketMessageHandler<AuthRequiredMessage> {

    private final AuthSharedPreferences authPreferences;
    private final WebSocket socket;

    protected AuthRequiredWebSocketHandler(Context context, WebSocket webSocket) {
        this.socket = webSocket;
        this.authPreferences = new AuthSharedPreferences(context);
    }

    @Override
    public void processWebSocketMessage(@NonNull final AuthRequiredMessage message) {

        // payload is read without a null check, so a message with no payload throws
        // NullPointerException here.
        String authMessage = buildAuthMessage(message.payload.challenge);

        // Nothing is sent if the message could not be serialized
        if (authMessage != null && !TextUtils.isEmpty(authMessage)) {
            socket.send(authMessage);
        }
    }

    /**
     * Build an authMessage json string.
     *
     * @param challenge The challenge received from RealtimeServer.
     * @return A json formatted string of the authentication message.
     */
    private String buildAuthMessage(final String challenge) {
        // Construct the message
        AuthenticationMessage authenticationMessage = new AuthenticationMessage();
        authenticationMessage.uid = UUID.randomUUID().toString();
        authenticationMessage.payload = new AuthenticationPayload();

        String token = null;
        String secret = null;

        // Get the login info
        AuthInfos authInfos = authPreferences.getAuthInfos();
        // With no stored auth infos the token stays null and the anonymous branch below is taken.
        if (authInfos != null) {
            token = authInfos.getToken();
            secret = authInfos.getSecret();
            authenticationMessage.payload.token = token;
        }

        // Check if we have the required data
        if (challenge == null || secret == null) {
            // Append message to be interpreted as "connected anonymously".
            authenticationMessage.payload.realm = null;
            authenticationMessage.payload.nonce = null;
            authenticationMessage.payload.ts = null;
            authenticationMessage.payload.scheme = "Bearer";
            authenticationMessage.payload.mac = null;
            Timber.w("buildAuthenticationMessage: secret is " + (secret == null ? "missing" : "present")
                    + " for challenge '" + challenge + "'");

        } else {
            try {
                // Append message to be interpreted as authenticated user.
                authenticationMessage.payload.realm = "appun";
                authenticationMessage.payload.nonce = UUID.randomUUID().toString();
                // Timestamp in whole seconds: 1700000000123 ms gives "1700000000".
                authenticationMessage.payload.ts = String.valueOf(System.currentTimeMillis() / 1000);
                authenticationMessage.payload.scheme = "Mac";
                // Fields are joined with ':' in this fixed order, so changing the order or the
                // separator changes the resulting mac.
                String signatureBase = authenticationMessage.payload.realm + ":"
                        + token + ":"
                        + secret + ":"
                        + authenticationMessage.payload.ts + ":"
                        + authenticationMessage.payload.nonce + ":"
                        + challenge;
                authenticationMessage.payload.mac = HashUtils.hashWithHmacSha256(signatureBase, secret);
            } catch (NoSuchAlgorithmException | InvalidKeyException e) {
                // On a hashing failure the message is still serialized and sent, with scheme "Mac"
                // and a null mac.
                Timber.e(e);
            }
        }

        try {
            // Write the message
            String authenticationMessageJson = JsonUtil.toJson(authenticationMessage);

            return authenticationMessageJson;
        } catch (JsonUtil.JsonException e) {
            Timber.e(e);
        }

        // Null means serialization failed; processWebSocketMessage then sends nothing.
        return null;
    }
}
