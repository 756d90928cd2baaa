package com.velbemex.mmter.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

public class AssetsUtils
{
    /**
     * Loads an asset file into a string
     *
     * @param context  {@link android.app.Activity} the activity context
     * @param fileName filename to be loaded
     * @return String file contents
     */
    public static String loadIntoString(Context context, String fileName)
    {
        AssetManager assetManager = context.getAssets();

        try
        {
            // A missing or unopenable asset throws IOException and ends up returning null.
            InputStream inputStream = assetManager.open(fileName, AssetManager.ACCESS_BUFFER);
            String fileString = streamToString(inputStream);
            // Reached only after the stream has been read. streamToString does not close the
            // stream, so this is its only close.
            inputStream.close();
            return fileString;
        }
        catch (IOException e)
        {
            // File does not exist in assets directory
            Timber.d(e);
        }

        // Callers must handle null, both for a missing asset and for a read failure.
        return null;
    }

    /**
     * Reads {@link InputStream} into a string
     * <p/>
     * If one is not able to read the {@link InputStream}, will return Null
     *
     * @param inputStream stream contents
     * @return String if one is able to read the stream
     */
    private static String streamToString(InputStream inputStream)
    {
        if (inputStream == null)
            return null;

        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try
        {
            // Decodes as UTF-8 whatever the device default charset is.
            Reader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            int n;
            // Reads at most 1024 chars per call and appends only the n chars actually read.
            while ((n = reader.read(buffer)) != -1)
            {
                writer.write(buffer, 0, n);
            }
        }
        catch (IOException e)
        {
            Timber.d(e);
            // Text read before the failure is discarded rather than returned.
            return null;
        }

        return writer.toString();
    }
}
