package com.quavinia.fusion.feature.user.sharedpreference;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.common.sharedpreference.AbstractPhotoPrefs;

import java.io.File;

/**
 * Shared preference class for user photo
 */
public class UserPhotoPrefs extends AbstractPhotoPrefs {

   public UserPhotoPrefs(Context context) {
      super(context, getFilePath());
   }

   @NonNull
   @Override
   protected String getSharedPreferenceKey() {
      return "USER_PHOTO";
   }

   /**
    * The fixed file name goes in the app's external pictures directory, or in the data directory
    * when that is unavailable, so the returned path differs between the two cases.
    */
   @NonNull
   public static String getFilePath() {
      final Context applicationContext = MainApplication.getInstance();
      // getExternalFilesDir returns null when shared storage is not available, which is why the
      // fallback below exists.
      final File dir = applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
      final String path;
      if (dir != null) {
         path = dir.getAbsolutePath();
      }
      else {
         path = Environment.getDataDirectory().getAbsolutePath();
      }

      String fileName = "App_Demat_Photo.png";
      return path + "/" + fileName;
   }

}
