package com.quavinia.fusion.common.realtime.handler;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.IncomingMessage;

/**
 * Implemented by handlers that also accept their message type from Firebase push.
 */
public interface FirebaseCloudMessageHandler<T extends IncomingMessage> {
    void processFirebaseCloudMessage(@NonNull T message);
}
