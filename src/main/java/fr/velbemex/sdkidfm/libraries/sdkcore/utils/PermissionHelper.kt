package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject

class PermissionHelper @Inject constructor(private val application: Application) {

  /**
   * An empty array counts as all granted.
   */
  fun checkAllPermissionsGranted(permissions: Array<String>): Boolean {
    return permissions.all { permission ->
      ContextCompat.checkSelfPermission(
        application,
        permission
      ) == PackageManager.PERMISSION_GRANTED
    }
  }

  fun requestPermissions(
    activity: Activity,
    listener: () -> Unit,
    permissionRequestCode: Int,
    permissions: Array<String>
  ) {
    // The listener runs only when everything is already granted; after a request, the result goes
    // to the activity under permissionRequestCode.
    if (checkAllPermissionsGranted(permissions)) {
      listener()
    } else {
      ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode)
    }
  }

  fun shouldShowRequestPermissionRationale(
    activity: Activity,
    permissions: Array<String>
  ): Boolean {
    // True only when every permission needs a rationale; an empty array gives true.
    return permissions.all { permission ->
      ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
  }
}
