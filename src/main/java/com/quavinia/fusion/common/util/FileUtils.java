package com.quavinia.fusion.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import timber.log.Timber;

public class FileUtils {
    public static void writeFile(Context context, String filename, String content) {
        // The file is private to the app and replaced on each call. Bytes use the platform default
        // charset. Failures are only logged.
        try (FileOutputStream fos = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
            fos.write(content.getBytes());
        } catch (IOException e) {
            Timber.e(e, "Cannot write file %s", filename);
        }
    }

    public static boolean writeBitmapIntoCache(Context context, Bitmap bitmap, String fileName) {
        try {
            File file = new File(context.getCacheDir(), fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // The bitmap is saved as JPEG at quality 75 in the cache directory, replacing any file
            // with the same name. Returns false on I/O failure.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fileOutputStream);
            fileOutputStream.close();
            return true;
        } catch (IOException e) {
            Timber.w("Error while creating TER barcode File");
            return false;
        }
    }

    public static void deleteCacheFile(Context context, String fileName) {
        // A null name is ignored, and the result of delete() is not checked.
        if (fileName != null) {
            File file = new File(context.getCacheDir(), fileName);
            file.delete();
        }
    }

    public static String readFile(Context context, String fileName) {
        File file = new File(context.getFilesDir().getPath() + "/" + fileName);
        // Returns null when the file is missing or reading fails.
        if (!file.exists()) return null;

        String result = null;

        try (FileInputStream fis = context.openFileInput(fileName);
             InputStreamReader isr = new InputStreamReader(fis);
             BufferedReader bufferedReader = new BufferedReader(isr)) {
            StringBuilder buf = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Line breaks are dropped, so a file holding "a\nb" reads as "ab".
                buf.append(line);
            }
            result = buf.toString();
        } catch (IOException e) {
            Timber.e(e, "Cannot write file %s", fileName);
        }

        return result;
    }

    public static String readAbsoluteFile(String absoluteFileName) {
        File file = new File(absoluteFileName);
        // Returns null when the file is missing or reading fails. Lines are joined without
        // separators.
        if (!file.exists()) return null;

        String result = null;

        try (FileInputStream fis = new FileInputStream(file);
             InputStreamReader isr = new InputStreamReader(fis);
             BufferedReader bufferedReader = new BufferedReader(isr)) {
            StringBuilder buf = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                buf.append(line);
            }
            result = buf.toString();
        } catch (IOException e) {
            Timber.e(e, "Cannot read file %s", absoluteFileName);
        }

        return result;
    }

    public static String loadAssetTextAsString(@NonNull Context context, @NonNull String name) {
        String result = null;
        try (InputStream is = context.getAssets().open(name);
             BufferedReader in = new BufferedReader(new InputStreamReader(is))) {
            // Lines are rejoined with '\n' between them, so a trailing newline is dropped. Returns
            // null if the asset cannot be read.
            boolean isFirstLine = true;
            StringBuilder builder = new StringBuilder();
            String str;
            while ((str = in.readLine()) != null) {
                if (isFirstLine) {
                    isFirstLine = false;
                } else {
                    builder.append('\n');
                }
                builder.append(str);
            }
            result = builder.toString();
        } catch (IOException ex) {
            Timber.e(ex, "Error opening asset %s", name);
            return null;
        }

        return result;
    }
}
