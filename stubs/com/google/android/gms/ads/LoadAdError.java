// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served): only the
// members the app calls. A plain ad stand-in: there is no ad network, so every load fails with
// "no fill" and nothing is shown.
package com.google.android.gms.ads;

public class LoadAdError {

    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** The error's domain: always this stand-in's own. */
    public String getDomain() {
        return "com.google.android.gms.ads";
    }

    /** The underlying error: none here. */
    public LoadAdError getCause() {
        return null;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
