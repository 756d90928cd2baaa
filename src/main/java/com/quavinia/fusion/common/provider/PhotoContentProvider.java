package com.quavinia.fusion.common.provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Content provider used to access the Camera photos.
 */
public class PhotoContentProvider extends ContentProvider {

    /**
     * Keys are matched as suffixes of the whole URI string and are case-sensitive, so ".JPG" gives
     * a null type.
     */
    private static final HashMap<String, String> MIME_TYPES = new HashMap<>();

    static {
        MIME_TYPES.put(".jpg", "image/jpeg");
        MIME_TYPES.put(".jpeg", "image/jpeg");
    }

    /**
     * @param context the context
     * @return The Uri associated to this content provider.
     */
    public static Uri getContentURI(final Context context) {
        // The authority is the package name plus ".capture". It must match the authority the
        // provider is registered under.
        return Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + context.getPackageName() + ".capture");
    }

    /**
     * One fixed file in internal storage, so each capture overwrites the previous one.
     */
    public static File getOutputFile(Context context) {
        return new File(context.getFilesDir(), "NSD_CAPTURE.jpg");
    }

    @Nullable
    @Override
    public String getType(final Uri uri) {
        final String uriString;

        uriString = uri.toString();
        // Returns null for any URI that does not end with a known extension.
        for (final String ext : MIME_TYPES.keySet()) {
            if (uriString.endsWith(ext)) {
                return MIME_TYPES.get(ext);
            }
        }
        return null;
    }

    @Override
    public boolean onCreate() {
        try {
            // Creates the empty file up front so openFile does not throw on the first capture.
            File file = getOutputFile(getContext());
            if (!file.exists()) {
                //noinspection ResultOfMethodCallIgnored
                file.createNewFile();
            }

            ContentResolver resolver = getContext().getContentResolver();
            resolver.notifyChange(getContentURI(getContext()), null);
            return true;
        } catch (Exception e) {
            Timber.e(e, "Error while creating file for capture");
            // Returning false tells the system the provider failed to start.
            return false;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI path is ignored; every URI opens the same capture file.
        File file = getOutputFile(getContext());
        if (!file.exists()) {
            throw new FileNotFoundException(uri.getPath());
        }
        // Always opened read-write, whatever mode the caller asked for.
        int m = ParcelFileDescriptor.MODE_READ_WRITE;
        return ParcelFileDescriptor.open(file, m);
    }

    // The remaining operations are not implemented

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        return 0;
    }
}
