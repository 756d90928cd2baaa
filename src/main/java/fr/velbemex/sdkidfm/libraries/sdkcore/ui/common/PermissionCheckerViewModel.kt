package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.app.Activity
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase
import javax.inject.Inject

/**
 * ViewModel that verifies if permission are granted
 */
class PermissionCheckerViewModel @Inject constructor(
    private val permissionUseCase: PermissionUseCase
) : LifecycleObserver {

    /**
     * Until setActivity supplies a non-null activity, checkPermission does nothing.
     */
    private var activity: Activity? = null

    /**
     * Exposes a LiveData to notify the corresponding state
     * */
    private val _permissionDialogState = MutableLiveData<PermissionDialogState>()
    val permissionActivationMessage: LiveData<PermissionDialogState> = _permissionDialogState

    /**
     * Verify granted permissions
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkPermission() {
        // Runs on every ON_RESUME, so the state is refreshed whenever the screen comes back to the
        // foreground.
        activity?.let {
            _permissionDialogState.value = permissionUseCase.getPermissionDialogState(it)
        }
    }

    /**
     * Verify if required permission is granted
     * @param[requestCode] Code to compare with the given code to check and know which permission is verified
     * @param[grantResults] Array of results for all required permission
     * @return true if permission is granted, else false.
     * */
    fun isPermissionGranted(requestCode: Int, grantResults: IntArray): Boolean {
        // Results for any other request code are treated as not granted.
        return if (requestCode == REQUEST_CODE_PERMISSION_BODY_ACCESS) {
            // Only the first result is checked; an empty array counts as denied.
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        } else {
            false
        }
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    companion object {
        /**
         * Permission results are only accepted when they carry this code.
         */
        const val REQUEST_CODE_PERMISSION_BODY_ACCESS: Int = 100
    }
}
