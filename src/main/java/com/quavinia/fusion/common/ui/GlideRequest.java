/*
 * Narrows the return type of the RequestBuilder calls the app chains to GlideRequest. Each
 * override delegates to super and casts the result, so a chain such as
 * load(url).placeholder(id).centerCrop() keeps the typed builder throughout. A builder is created
 * through one of the two package-private constructors.
 */
package com.quavinia.fusion.common.ui;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Typed RequestBuilder of the app's Glide API: the option calls the app makes keep the
 * GlideRequest type so they chain.
 */
@SuppressWarnings({"unused", "deprecation"})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    // Builds a request for transcodeClass that starts from other's settings.
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    // A fresh builder bound to a Glide instance, a request manager and a context; package-private,
    // so only code in this package creates one.
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int id) {
        // super returns either this builder or a copy made by clone, and cloning keeps the runtime
        // class, so the cast holds.
        return (GlideRequest<TranscodeType>) super.placeholder(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback(@DrawableRes int id) {
        // The fallback drawable is shown when the model given to load is null, as opposed to
        // error, which covers a load that fails.
        return (GlideRequest<TranscodeType>) super.fallback(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int id) {
        // Shown when the load fails; with a null model and no fallback set, Glide shows this one
        // instead.
        return (GlideRequest<TranscodeType>) super.error(id);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        // The key is part of the cache key, so changing it forces a new load instead of a cache
        // hit.
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges the given options into this builder's options; the values set in options take
        // precedence.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // Accepts any model Glide can resolve (a URL string, Uri, File or resource id); null is
        // allowed and ends in the fallback or error drawable.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // A separate copy, so options changed on it leave this builder untouched.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
