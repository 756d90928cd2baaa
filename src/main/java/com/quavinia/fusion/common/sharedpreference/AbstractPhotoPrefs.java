package com.quavinia.fusion.common.sharedpreference;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Keeps one photo file at photoFilePath, plus its status date and a disclaimer flag in the
 * preferences chosen by the subclass.
 */
public abstract class AbstractPhotoPrefs extends AbstractPrefs {

    private static final String KEY_PHOTO_STATUS_DATE                   = "KEY_PHOTO_STATUS_DATE";
    private static final String KEY_INVALID_PHOTO_DISCLAIMER            = "KEY_INVALID_PHOTO_DISCLAIMER";

    private final String photoFilePath;

    public AbstractPhotoPrefs(@NonNull Context context,
                              String photoFilePath) {
        super(context);
        this.photoFilePath = photoFilePath;
    }

    public void clearPhotoData() {
        // Keys are removed only when a non-empty photo file exists; with a missing or empty file
        // the status date and disclaimer flag stay stored.
        if (hasPhoto()) {
            mPreferences
                    .edit()
                    .remove(KEY_PHOTO_STATUS_DATE)
                    .remove(KEY_INVALID_PHOTO_DISCLAIMER)
                    .apply();
            File f = new File(photoFilePath);

            // A failed delete is only logged, so hasPhoto() can still return true afterwards.
            if (!f.delete()) {
                Timber.i("Cannot delete file: %s", photoFilePath);
            }
        }
    }

    /**
     * True only when a non-empty file exists and the given date, cut to the hour, is not after the
     * stored status date. Example: stored 10:00, given 10:45 becomes 10:00, so true; given 11:05
     * becomes 11:00, so false. With no stored date (0L) any later date gives false.
     */
    public boolean hasPhoto(DateTime currentStatusDate) {
        // Clear time from currentStatusDate to ease comparison next
        final DateTime updatedCurrentStatusDate = currentStatusDate
                                                        .withMinuteOfHour(0)
                                                        .withSecondOfMinute(0)
                                                        .withMillisOfSecond(0);
        // get the last status date for the photo, and see whether it has been updated
        long lastStatusDate = mPreferences.getLong(KEY_PHOTO_STATUS_DATE, 0L);

        return !updatedCurrentStatusDate.isAfter(lastStatusDate) && hasPhoto();
    }

    public void invalidPhotoDisclaimerWasSeen() {
        mPreferences
                .edit()
                .putBoolean(KEY_INVALID_PHOTO_DISCLAIMER, true)
                .apply();
    }

    /**
     * True only after invalidPhotoDisclaimerWasSeen() and until clearPhotoData() removes the flag.
     */
    public boolean shouldShowInvalidPhotoDisclaimer() {
        return mPreferences.getBoolean(KEY_INVALID_PHOTO_DISCLAIMER, false);
    }

    public void store(final InputStream inputStream) {
        // Opened with append false, so an earlier photo is overwritten. The caller keeps ownership
        // of inputStream; it is not closed here.
        try (final FileOutputStream outputStream = new FileOutputStream(photoFilePath, false)) {

            int bytesRead;
            int bytesTotal = 0;
            byte[] buffer = new byte[1024];

            while ((bytesRead = inputStream.read(buffer, 0, buffer.length)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
                bytesTotal += bytesRead;
            }
            Timber.i("Total downloaded bytes : %s", bytesTotal);

            // now store status date for the photo
            final DateTime newStatusDate = DateTime.now()
                    .withMinuteOfHour(0)
                    .withSecondOfMinute(0)
                    .withMillisOfSecond(0);

            Timber.i("Writing photo status date for %s", newStatusDate);
            // Written only after the whole stream was copied; on an IOException the file may be
            // partial and the status date is left unchanged.
            mPreferences.edit().putLong(KEY_PHOTO_STATUS_DATE, newStatusDate.getMillis()).apply();
        } catch (FileNotFoundException e) {
            Timber.e(e, "Could not create file with path %s", photoFilePath);
        } catch (IOException e) {
            Timber.e(e, "Error while writing to file%s", photoFilePath);
        }
    }

    public boolean hasPhoto() {
        final File photoFile = new File(photoFilePath);
        return photoFile.exists() && photoFile.length() > 0;
    }

    // MUST BE IMPLEMENTED IN SUBCLASSES

    @Override
    @NonNull
    abstract protected String getSharedPreferenceKey();
}
