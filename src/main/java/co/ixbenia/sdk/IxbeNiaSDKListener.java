package co.ixbenia.sdk;

import androidx.annotation.Nullable;

import co.ixbenia.sdk.internal.SDKListener;

/**
 * Listener the app hands to {@link IxbeNiaSDK.Builder#listener}: errors must be handled, the other
 * callbacks default to doing nothing.
 */
public abstract class IxbeNiaSDKListener implements SDKListener {
    @Override
    public abstract void onError(int statusCode, @Nullable String message);

    @Deprecated
    @Override
    public void onIxbeNiaResponse(int statusCode, @Nullable String message) {
    }

    @Override
    public void onHangOnRequest(int timeout) {
    }

    @Override
    public void onCaptchaLoaded() {
    }

    @Override
    public void onCaptchaCancelled() {
    }

    @Override
    public void onCaptchaDismissed() {
    }

    @Override
    public void onCaptchaSuccess() {
    }

    @Override
    public void willDisplayCaptcha() {
    }
}
