package com.solraren.android.internal.features.clientmode.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solraren.android.sdk.ClientConfig;
import com.solraren.android.sdk.SessionRecorder;

/**
 * Base class for the client mode screens.
 * It finishes itself when no {@link SessionRecorder} instance is available.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Reference to the current {@link SessionRecorder} instance.
     */
    @NonNull
    public SessionRecorder sdk;

    /**
     * Finishes the screen when no {@link SessionRecorder} instance is available,
     * otherwise keeps a reference to it and initializes the content.
     *
     * @param savedInstanceState the bundle of data that we received from the onSaveInstanceState().
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no recorder exists the screen closes before any content is built, so subclasses can
        // rely on sdk being set whenever initContent runs.
        if (ClientConfig.getSessionRecorder() == null) {
            finish();
        } else {
            sdk = ClientConfig.getSessionRecorder();
            initContent();
        }
    }

    /**
     * Initializes the content of this screen.
     */
    public abstract void initContent();
}
