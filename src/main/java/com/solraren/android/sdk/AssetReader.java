package com.solraren.android.sdk;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.io.InputStream;

/**
 * Class responsible for reading files from assets.
 */
public class AssetReader {

    public static final TagLogger logger = new TagLogger("AssetManager");

    @NonNull
    public final Context context;

    public AssetReader(@NonNull Context context) {
        this.context = context;
    }

    // Reads baseconfig.json from the assets; returns null if it can't be read.
    @Nullable
    public String readBaseConfig() {
        // Null means the asset is missing or unreadable. ConfigStorage then has no configuration
        // at all.
        return readAsset("baseconfig.json");
    }

    // Reads the whole asset as a UTF-8 string; returns null on IO failure.
    @Nullable
    @VisibleForTesting
    public String readAsset(@NonNull String assetName) {
        String contents;

        try {
            AssetManager assetManager = context.getAssets();
            InputStream config = assetManager.open(assetName);
            // The buffer is sized from available() and filled by a single read. The logged byte
            // count shows how much was actually read.
            byte[] buffer = new byte[config.available()];
            int bytesRead = config.read(buffer);
            logger.debug("Bytes read: %d", bytesRead);
            config.close();
            // Bytes are decoded as UTF-8.
            contents = new String(buffer, "UTF-8");
        } catch (IOException e) {
            // Any IOException, including a missing asset, becomes a null result and is logged,
            // never rethrown.
            contents = null;
            logger.error(e, "Failed to read file from assets.");
        }

        return contents;
    }
}
