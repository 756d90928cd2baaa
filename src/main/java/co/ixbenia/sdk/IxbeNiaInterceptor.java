package co.ixbenia.sdk;

import android.app.Application;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the stored protection cookie with each request and answers a challenge in the response.
 * The blocked response is handed back to the caller as it came.
 */
public class IxbeNiaInterceptor implements Interceptor {
    private final Application application;
    private final IxbeNiaSDK.Builder sdk;

    public IxbeNiaInterceptor(@NonNull Application application, @NonNull IxbeNiaSDK.Builder sdk) {
        this.application = application;
        this.sdk = sdk;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> headers = new HashMap<>();
        sdk.addIxbeNiaHeaders(headers);
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Response response = chain.proceed(builder.build());
        if (sdk.isChallenge(response)) {
            sdk.resolveChallenge(request, null);
        }
        return response;
    }
}
