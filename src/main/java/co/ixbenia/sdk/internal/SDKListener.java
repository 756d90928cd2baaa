package co.ixbenia.sdk.internal;

import androidx.annotation.Nullable;

import proguard.annotation.KeepClassMemberNames;

/**
 * Member names are kept by the ProGuard annotation, so implementations bound by name still find
 * these methods after shrinking.
 */
@KeepClassMemberNames
public interface SDKListener {
    /**
     * called if there was an error in the SDK
     */
    void onError(int statusCode, @Nullable String message);

    /**
     * Takes the same status code and message arguments as onError.
     */
    @Deprecated
    void onIxbeNiaResponse(int statusCode, @Nullable String message);

    /**
     * called when the SDK wants the app to hang on its API request(s)
     */
    void onHangOnRequest(int timeout);

    /**
     * called when captcha is loaded
     */
    void onCaptchaLoaded();

    /**
     * called if captcha has been cancelled
     */
    void onCaptchaCancelled();

    /**
     * called if captcha has been dismissed
     */
    void onCaptchaDismissed();

    /**
     * called if captcha has been solved
     */
    void onCaptchaSuccess();

    /**
     * called just before the captcha is shown
     */
    void willDisplayCaptcha();
}
