package com.quavinia.fusion.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.client.ApiException;

import org.openapitools.client.infrastructure.ClientException;

import timber.log.Timber;

public class ErrorMessages {

    public static final String ERRCODE_NO_ROUTE_FOUND = "errors_trainSearch_NoRouteFound";

	@NonNull
	public static String getErrorMessage(final Context context, final String errorCode, final String defaultError) {
		final Resources res = context.getResources();
		int strId=R.string.Common_Error_Generic_Tech;
		if (!TextUtils.isEmpty(errorCode)) {
			// Dots in the code become underscores to form a resource name, so "a.b" looks up
			// "a_b". getIdentifier returns 0 when no such string exists.
			strId = res.getIdentifier(errorCode.replace(".", "_"), "string", context.getPackageName());
		}

		// For an unknown code, the generic message is used. defaultError is only logged, never
		// shown.
		if (strId == 0) {
			Timber.w("No error found with code " + errorCode + "; default wording was " + defaultError);
			strId = R.string.Common_Error_Generic_Tech;
		}

        String errorMessage;

        errorMessage = context.getString(strId);

        return errorMessage;
	}


	@NonNull
	public static String getErrorMessage(final Exception e, final Context context) {
		final Resources res = context.getResources();
		Timber.e(e, "Error while calling API : ");

		// The network message is shown only when the device is offline and the error is either an
		// ApiException with code 1 or a ClientException. Every other case gets the generic
		// technical message.
		boolean isNoNetworkException = (e instanceof ApiException && ((ApiException) e).getCode() == 1 && !ConnectivityUtils
					.isConnectedToInternet(context));

        boolean isNoInternetException = (e instanceof ClientException && !ConnectivityUtils
                .isConnectedToInternet(context));

        return (!isNoNetworkException && !isNoInternetException) ? res.getString(R.string.Common_Error_Generic_Tech) : res.getString(R.string.Common_Network_Error);

	}

}
