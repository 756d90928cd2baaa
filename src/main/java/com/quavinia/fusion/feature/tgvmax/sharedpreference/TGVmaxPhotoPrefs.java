package com.quavinia.fusion.feature.tgvmax.sharedpreference;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.sharedpreference.AbstractPhotoPrefs;

import java.io.File;

public class TGVmaxPhotoPrefs extends AbstractPhotoPrefs {

    public TGVmaxPhotoPrefs(Context context) {
        // getFilePath is static because it has to be computed before the super constructor runs.
        super(context, getFilePath());
    }

    @NonNull
    public static String getFilePath() {
        File dataDirectory = MainApplication.getInstance().getFilesDir();

        // Falls back to the system data directory when getFilesDir returns null.
        String dataAbsolutePath = dataDirectory!=null ? dataDirectory.getAbsolutePath() : Environment.getDataDirectory().getAbsolutePath();

        // The file name is fixed, so every instance reads and writes the same photo file.
        return dataAbsolutePath + "/SNCF_TGVmax_Photo.jpeg";
    }

    @NonNull
    @Override
    protected String getSharedPreferenceKey() {
        return "TGVMAX_PHOTO_PREFERENCES";
    }

}
