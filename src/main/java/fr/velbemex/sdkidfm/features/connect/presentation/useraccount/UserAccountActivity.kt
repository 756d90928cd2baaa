package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerDialog
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedDialog
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.UIHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import kotlinx.android.synthetic.main.activity_user_account.*
import javax.inject.Inject

class UserAccountActivity : BaseActivity(), PhotoDisclaimerDialog.PhotoDisclaimerClickListener {

    companion object {
        const val EXTRA_FROM_CATALOG = "fromCatalog"
        /**
         * Must match the check in onActivityResult and stay distinct from
         * PHOTO_PERMISSIONS_ALL_REQUEST_CODE.
         */
        const val PICK_IMAGE_REQUEST_CODE = 72

        /**
         * Must match the check in onRequestPermissionsResult. Both permissions in photoPermissions
         * are requested together under this code.
         */
        const val PHOTO_PERMISSIONS_ALL_REQUEST_CODE = 42
        private val photoPermissions =
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        fun intent(context: Context, fromCatalog: Boolean): Intent =
            Intent(context, UserAccountActivity::class.java)
                .putExtra(EXTRA_FROM_CATALOG, fromCatalog)
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactoryUser: ViewModelFactory<UserAccountViewModel>

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker
    @Inject
    lateinit var photoLimitReachedTracker: PhotoLimitReachedTracker

    @Inject
    lateinit var userAccountTracker: UserAccountTracker

    /**
     * Created on first access, which must come after viewModelFactoryUser has been injected.
     * ViewModelProvider hands back the same instance across configuration changes for this
     * activity.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this, viewModelFactoryUser).get(UserAccountViewModel::class.java) }
    private val viewModel: UserAccountViewModel get() = viewModelLazy

    private var fromCatalog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_account)
        setupToolbar()

        // A missing extra or missing bundle counts as not coming from the catalog.
        fromCatalog = intent.extras?.getBoolean(EXTRA_FROM_CATALOG)?:false

        avatar_imageview.setOnClickListener { requestPhotoPermissions() }
        update_picture_button.setOnClickListener { requestPhotoPermissions() }

        lastname_layout.setOnClickListener { navigationManager.goToEditLastName(this) }
        firstname_layout.setOnClickListener { navigationManager.goToEditFirstName(this) }
        birthdate_layout.setOnClickListener { navigationManager.goToEditBirthdate(this) }
        email_layout.setOnClickListener { navigationManager.goToEditEmail(this) }
        proof_button.setOnClickListener {
            userAccountTracker.trackEventUserProof()
            navigationManager.goToUserProof(this)
        }
        delete_account_button.setOnClickListener { showDeleteAccountDialog() }
        disconnect_account_button.setOnClickListener { showDisconnectDialog() }

        viewModel.viewAction.observe(this) {
            handleViewAction(it)
        }

        viewModel.model.observe(this) {
            // Any null field is shown as the no-data text rather than left blank.
            val emptyValue = getString(R.string.nfc_idfm_user_account_no_data)

            username_current_textview.text = if (it.userName != null) it.userName else emptyValue
            lastname_current_textview.text = if (it.lastName != null) it.lastName else emptyValue
            firstname_current_textview.text = if (it.firstName != null) it.firstName else emptyValue
            birthdate_current_textview.text = if (it.birthDate != null) it.birthDate else emptyValue
            email_current_textview.text = if (it.email != null) it.email else emptyValue
            loadAvatar(it.userPhotoUri)
        }

        userAccountTracker.trackScreen()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, not only in onCreate, so values changed in the edit screens
        // opened below show up when the user comes back here.
        viewModel.loadInformations()
    }

    private fun showDeleteAccountDialog() {
        userAccountTracker.trackEventDeleteAccount()
        // One listener serves both buttons. Only the positive button acts; the negative one just
        // closes the dialog.
        val listener = DialogInterface.OnClickListener { _, which ->
            if (which == Dialog.BUTTON_POSITIVE) {
                viewModel.deleteAccount()
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.nfc_idfm_user_account_delete_account_popup_title)
        builder.setMessage(R.string.nfc_idfm_user_account_delete_account_popup_message)
        builder.setPositiveButton(R.string.nfc_idfm_user_account_delete_account_yes, listener)
        builder.setNegativeButton(R.string.nfc_idfm_user_account_delete_account_no, listener)

        builder.show()
    }

    private fun showDeleteAccountSuccessDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.nfc_idfm_user_account_delete_account_ok_title)
        builder.setMessage(R.string.nfc_idfm_user_account_delete_account_ok_message)
        // Acknowledging a successful deletion also disconnects. This passes true, whereas the
        // user-initiated logout passes false.
        builder.setPositiveButton(R.string.nfc_idfm_cta_i_understood) { _, _ ->
            viewModel.onDisconnect(true)
        }
        builder.show()
    }

    private fun showDeleteAccountErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.nfc_idfm_user_account_delete_account_error_title)
        builder.setMessage(R.string.nfc_idfm_user_account_delete_account_error_message)
        builder.setPositiveButton(
            R.string.nfc_idfm_cta_i_understood
        ) { _, _ -> }
        builder.show()
    }

    private fun showDisconnectDialog() {
        userAccountTracker.trackEventDisconnect()
        val listener = DialogInterface.OnClickListener { _, which ->
            if (which == Dialog.BUTTON_POSITIVE) {
                viewModel.onDisconnect(false)
            }
        }

        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.nfc_idfm_user_account_log_out_popup_title)
        builder.setPositiveButton(R.string.nfc_idfm_user_account_log_out_popup_yes, listener)
        builder.setNegativeButton(R.string.nfc_idfm_user_account_log_out_popup_no, listener)

        builder.show()
    }

    private fun showDisconnectErrorSnackbar() {
        // safeSnackbar may return null, in which case no snackbar or retry is shown.
        UIHelper.safeSnackbar(user_account_container, R.string.nfc_idfm_user_account_log_out_snackbar_echec, Snackbar.LENGTH_LONG)
            ?.let {
                // Retry repeats the same disconnect as the confirmation dialog, without asking
                // again.
                it.setAction(R.string.nfc_idfm_snackbar_connection_try_again) {
                    viewModel.onDisconnect(false)
                }
                it.setActionTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.idfmPrimary,
                        null
                    )
                )
                it.show()
            }
    }

    private fun handleViewAction(viewAction: UserAccountViewModel.ViewAction) {
        when (viewAction) {
            UserAccountViewModel.ViewAction.ShowLoading -> loading_progress_bar.visibility =
                View.VISIBLE

            UserAccountViewModel.ViewAction.HideLoading -> loading_progress_bar.visibility =
                View.GONE

            // When opened from the catalog, finishing returns to the caller. Otherwise the
            // connection screen is opened first, so the user is not left on a signed-out screen.
            UserAccountViewModel.ViewAction.DisconnectedSuccess -> {
                if (!fromCatalog)
                    navigationManager.goToConnection(this)
                finish()
            }

            UserAccountViewModel.ViewAction.DisconnectedError -> showDisconnectErrorSnackbar()

            UserAccountViewModel.ViewAction.NoConnection -> toast(
                R.string.nfc_idfm_toast_no_connection
            )

            is UserAccountViewModel.ViewAction.OnError -> toast(viewAction.message)

            UserAccountViewModel.ViewAction.ServerError -> toast(
                R.string.nfc_idfm_user_account_generic_error
            )

            is UserAccountViewModel.ViewAction.PickPhoto -> {
                launchImagePicker(viewAction.destinationUri)
            }
            // This activity is both the context and the click listener of the dialog, so its
            // confirmation arrives in onClickUnderstoodButton.
            UserAccountViewModel.ViewAction.PhotoDisclaimer -> PhotoDisclaimerDialog(
                this,
                this,
                photoDisclaimerTracker
            ).initPhotoDisclaimer()

            UserAccountViewModel.ViewAction.PhotoLimitReachedDisclaimer -> PhotoLimitReachedDialog(
                this,
                photoLimitReachedTracker
            ).show()

            is UserAccountViewModel.ViewAction.ErrorSavingPhoto -> toast(viewAction.errorMessage)
            UserAccountViewModel.ViewAction.SavSuccess -> showDeleteAccountSuccessDialog()
            UserAccountViewModel.ViewAction.SavError -> showDeleteAccountErrorDialog()
            // If the permission check ends without the permission, the activity closes through
            // onBackPressed.
            UserAccountViewModel.ViewAction.MissingReadPhonePermission -> permissionReadPhoneDialog.initPermissionCheck(this, this, this::onBackPressed)
        }
    }


    private fun loadAvatar(photoUri: Uri?) {
        // Both Glide caches are off, so each call reads the Uri again. A new photo written to the
        // same Uri then shows instead of a cached copy. A null Uri or a failed load shows the
        // default avatar.
        Glide.with(baseContext)
            .load(photoUri)
            .apply(
                RequestOptions.skipMemoryCacheOf(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.ic_idfm_avatar_user_account)
                    .error(R.drawable.ic_idfm_avatar_user_account)
                    .circleCrop()
            )
            .into(avatar_imageview)
    }

    private fun requestPhotoPermissions() {
        // On success this runs the same viewModel.disclaimerPhoto() step as the permission-result
        // path below, so both routes lead to the same disclaimer.
        permissionHelper.requestPermissions(
            this,
            { viewModel.disclaimerPhoto() },
            PHOTO_PERMISSIONS_ALL_REQUEST_CODE,
            photoPermissions
        )
    }

    private fun launchImagePicker(destinationUri: Uri?) {
        val title = getString(R.string.nfc_idfm_navigoconnect_profile_photo)
        navigationManager.pickImage(this, PICK_IMAGE_REQUEST_CODE, title, destinationUri)
    }

    private fun setupToolbar() {
        account_toolbar.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        Log.d("onActivityResult", "requestCode : " + requestCode)

        // Only a confirmed pick with the picker's request code updates the photo. A null intent or
        // null data is passed on as null.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_REQUEST_CODE) {
            viewModel.updateUserPhoto(intent?.data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode == PHOTO_PERMISSIONS_ALL_REQUEST_CODE) {
            // The disclaimer only follows when every requested permission was granted. If either
            // is refused, nothing happens and the user must tap again.
            if(grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                viewModel.disclaimerPhoto()
            }
        }
    }

    /**
     * Called from the photo disclaimer once the user confirms it; only then is the photo change
     * started.
     */
    override fun onClickUnderstoodButton() {
        viewModel.changePhoto(this)
    }
}
