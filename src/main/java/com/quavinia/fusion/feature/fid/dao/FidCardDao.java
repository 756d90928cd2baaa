package com.quavinia.fusion.feature.fid.dao;

import android.os.Environment;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;

import java.io.File;

@Deprecated
public class FidCardDao {

    public FidCardDao() {

    }

    @Deprecated
    public boolean hasFidCard() {
        // An empty file counts as no card, as well as a missing one.
        File file = new File(getFilePath());
        return file.exists() && file.length() > 0;
    }

    @Deprecated
    @NonNull
    public String getFilePath() {
        File externalFilesDir = MainApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        // Falls back to the device data directory when external storage is unavailable, so the
        // returned path is never null.
        return (externalFilesDir != null ? externalFilesDir.getAbsolutePath() : Environment.getDataDirectory().getAbsolutePath()) + "/SNCF_FID.png";
    }

    public void removeFidCard() {
        File file = new File(getFilePath());
        if (file.exists()) {
            file.delete();
        }
    }

}
