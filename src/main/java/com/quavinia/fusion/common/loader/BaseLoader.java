package com.quavinia.fusion.common.loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Keeps the last delivered result and loads only when content has changed.
 */
public abstract class BaseLoader<T> extends AsyncTaskLoader<T> {

    private T result;

    public BaseLoader(final Context context) {
        super(context);

        // Marks content as changed so the first onStartLoading calls forceLoad. Without it the
        // loader would never load.
        onContentChanged();
    }

    @Override
    public void deliverResult(final T data) {
        this.result = data;

        super.deliverResult(data);
    }

    public T getResult() {
        return result;
    }

    @Override
    protected void onReset() {
        super.onReset();

        // Stops loading before the cached result is cleared.
        onStopLoading();
        this.result = null;
    }

    @Override
    protected void onStartLoading() {
        // A restart with no content change starts no new load and does not redeliver the cached
        // result.
        if (takeContentChanged()) {
            forceLoad();
        }
    }
}
