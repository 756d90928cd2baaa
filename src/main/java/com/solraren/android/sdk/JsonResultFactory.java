package com.solraren.android.sdk;

import com.google.android.agera.Result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.json.JSONObject;

/**
 * Stateless Dagger factory; the shared INSTANCE is handed out by create.
 */
public final class JsonResultFactory implements Factory<ValueSource<Result<JSONObject>>> {
    public static final JsonResultFactory INSTANCE = new JsonResultFactory();

    @Override
    public ValueSource<Result<JSONObject>> get() {
        return provide();
    }

    public static JsonResultFactory create() {
        return INSTANCE;
    }

    public static ValueSource<Result<JSONObject>> provide() {
        // A null source from the module fails here with the given message.
        return Preconditions.checkNotNull(SdkModule.provideJsonResultSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
