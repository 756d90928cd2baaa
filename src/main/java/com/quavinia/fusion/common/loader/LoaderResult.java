package com.quavinia.fusion.common.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.util.ErrorMessages;

/**
 * Holds either a result or an error message. Success means only that error is null, so a null
 * result still counts as a success.
 */
public class LoaderResult<T> {

    private T result;
    private String error;
    private String errorCode;

    public LoaderResult(final T result) {
        this.result = result;
    }

    /**
     * Uses the application instance, so the message is resolved with that context's locale.
     */
    public LoaderResult(@StringRes int errorRes) {
        Context context = MainApplication.getInstance();
        this.error = context.getString(errorRes);
    }

    /**
     * Delegates with the application instance as the context.
     */
    public LoaderResult(final Exception e) {
        this(MainApplication.getInstance(), e);
    }

    /**
     * @param errorCode The raw error code of the web service
     * @param wording   The message if the code could not be found
     */
    public LoaderResult(final String errorCode, final String wording) {
        setErrorByCode(errorCode, wording);
    }

    public LoaderResult(@NonNull Context context, final Exception e) {
        setErrorFromException(context, e);
    }

    /**
     * @param errorCode The raw error code of the web service
     * @param wording   The message if the code could not be found
     */
    public LoaderResult(@NonNull Context context, final String errorCode, final String wording) {
        setErrorWithCode(context, errorCode, wording);
    }

    private void setErrorFromException(Context context, Exception e) {
        this.error = ErrorMessages.getErrorMessage(e, context);
    }

    /**
     * @param errorCode The raw error code of the web service
     * @param wording   The message if the code could not be found
     */
    private void setErrorWithCode(Context context, final String errorCode, final String wording) {
        this.error = ErrorMessages.getErrorMessage(context, errorCode, wording);
        // errorCode is set only by the code-based constructors. It stays null for exception and
        // resource errors.
        this.errorCode = errorCode;
    }

    /**
     * @param errorCode The raw error code of the web service
     * @param wording   The message if the code could not be found
     */
    private void setErrorByCode(final String errorCode, final String wording) {
        setErrorWithCode(MainApplication.getInstance(), errorCode, wording);
    }

    public String getError() {
        return error;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public T getResult() {
        return result;
    }

    public boolean isSuccess() {
        return error == null;
    }
}
