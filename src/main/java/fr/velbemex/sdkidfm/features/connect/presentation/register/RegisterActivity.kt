package fr.velbemex.sdkidfm.features.connect.presentation.register

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker
import fr.velbemex.sdkidfm.features.connect.presentation.passworddisclaimer.PasswordDisclaimer
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerDialog
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.InputFilterWhiteSpace
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.OnTextChangedWatcher
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import kotlinx.android.synthetic.main.activity_register.*
import javax.inject.Inject

/**
 * Registration form. Field edits go to RegisterViewModel for validation, and its model and view
 * actions drive the UI.
 */
class RegisterActivity : BaseActivity() {

    @Inject
    lateinit var registerViewModelFactory: ViewModelFactory<RegisterViewModel>

    @Inject
    lateinit var registerTracker: RegisterTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var pickDateHelper: PickDateHelper

    @Inject
    lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker

    @Inject
    lateinit var photoPermissionTracker: PhotoPermissionTracker

    /**
     * Created on first use, which must come after registerViewModelFactory has been injected.
     */
    private val viewModel: RegisterViewModel by lazy {
        ViewModelProvider(this, registerViewModelFactory).get(RegisterViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        setSupportActionBar(register_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        addTextWatchers()
        email_textinputedittext.filters = arrayOf(InputFilterWhiteSpace())

        setupClickListeners()

        // Every model emission redraws the whole form, so the button state, all field errors and
        // the photo reload together.
        viewModel.model.observe(this, Observer {
            this@RegisterActivity.run {
                updateCtaStatus(it)
                showFieldErrors(it)
                loadPhoto(it.photoUri)
            }
        })

        viewModel.viewAction.observe(this, Observer {
            handleViewAction(it)
        })

        registerTracker.trackScreen()
    }

    private fun addTextWatchers() {
        email_textinputedittext.addTextChangedListener(OnTextChangedWatcher {
            viewModel.checkEmail(it)
        })

        lastname_textinputedittext.addTextChangedListener(OnTextChangedWatcher {
            viewModel.checkLastName(it)
        })

        firstname_textinputedittext.addTextChangedListener(OnTextChangedWatcher {
            viewModel.checkFirstName(it)
        })

        password_first_textinputedittext.addTextChangedListener(OnTextChangedWatcher {
            viewModel.checkPassword(it)
        })

        password_two_textinputedittext.addTextChangedListener(OnTextChangedWatcher {
            viewModel.checkPasswordConfirm(it)
        })

        birthday_edittextview.addTextChangedListener(OnTextChangedWatcher {
            viewModel.checkBirthday(it)
        })
    }

    private fun handleViewAction(viewAction: RegisterViewModel.ViewAction?) {
        when (viewAction) {
            null -> Unit
            is RegisterViewModel.ViewAction.OnRedirectToSendMail -> {
                navigationManager.goToSendMailRegister(this, viewAction.userCredentials)
                // This screen is closed after the hand-off, so going back does not return to the
                // filled form.
                finish()
            }
            RegisterViewModel.ViewAction.ServerError -> {
                toast(R.string.nfc_idfm_user_account_generic_error)
            }
            RegisterViewModel.ViewAction.NoConnection -> {
                toast(R.string.nfc_idfm_toast_no_connection)
            }
            is RegisterViewModel.ViewAction.FocusOnErrorMessage -> {
                this@RegisterActivity.run {
                    common_error_textview.text = viewAction.errorMessage
                    // A blank message hides the shared error text instead of showing an empty
                    // line.
                    common_error_textview.visibility =
                            if (viewAction.errorMessage.isNotBlank()) View.VISIBLE else View.GONE
                    register_nestedscrollview.fullScroll(NestedScrollView.FOCUS_UP)
                }
            }
            is RegisterViewModel.ViewAction.PickPhoto -> {
                launchImagePicker(viewAction.destinationUri)
            }
            is RegisterViewModel.ViewAction.ErrorSavingPhoto -> {
                this@RegisterActivity.run {
                    toast(viewAction.errorMessage)
                }
            }
        }
    }

    private fun updateCtaStatus(registerModel: RegisterViewModel.Model) {
        when (registerModel.ctaStatus) {
            CtaStatus.ENABLE -> validate_button.finishLoading()
            // Loading is ended first and the button is then disabled. ENABLE only ends loading.
            CtaStatus.DISABLE -> {
                validate_button.finishLoading()
                validate_button.apply { isEnabled = false }
            }
            CtaStatus.LOADING -> validate_button.showLoading()
        }
    }

    private fun showFieldErrors(registerModel: RegisterViewModel.Model) {
        email_textinputlayout.error = registerModel.email.error?.let { getString(it) }
        lastname_textinputlayout.error = registerModel.lastName.error?.let { getString(it) }
        firstname_textinputlayout.error = registerModel.firstName.error?.let { getString(it) }

        // The info icon takes the error colour whenever the password has an error, and the
        // secondary text colour otherwise.
        val passwordInfoImageViewColor = if (registerModel.password.error == null) R.color.secondaryTextColor else R.color.errorColor
        password_information_imageview.setColorFilter(
            ContextCompat.getColor(this, passwordInfoImageViewColor)
        )
        password_first_textinputlayout.error = registerModel.password.error?.let { getString(it) }
        password_two_textinputlayout.error = registerModel.passwordConfirm.error?.let { getString(it) }
        birthday_edittextview.error = registerModel.birthDate.error?.let { getString(it) }
    }

    private fun loadPhoto(photoUri: Uri?) {
        // Memory and disk caches are both skipped, so every model update reads the image again
        // from the Uri instead of a cached copy. A null Uri shows the avatar drawable, which is
        // set as both placeholder and error.
        Glide.with(baseContext)
            .load(photoUri)
            .apply(
                RequestOptions.skipMemoryCacheOf(true)
                    .placeholder(R.drawable.ic_idfm_avatar)
                    .error(R.drawable.ic_idfm_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
            )
            .into(picture_avatar_imageview)

        // The retake link is only ever made visible, never hidden, so it stays shown once any
        // photo Uri has arrived, even if a later model has none.
        photoUri?.apply{
            take_picture_again_textview.visibility = View.VISIBLE
        }
    }

    private fun setupClickListeners() {

        birthday_edittextview.setOnClickListener {
            hideSoftInput()
            // The current field text is passed as the starting date, and the picked value is
            // written back into the field. That write triggers the birthday text watcher.
            pickDateHelper.pickDate(this, birthday_edittextview.text.toString()) {
                birthday_edittextview.setText(it)
            }
        }

        picture_information_imageview.setOnClickListener {
            PhotoDisclaimerDialog(this, tracker = photoDisclaimerTracker)
                .initPhotoDisclaimer()
        }

        password_information_imageview.setOnClickListener{
            PasswordDisclaimer(this).show()
        }

        picture_avatar_imageview.setOnClickListener(createPhotoClickListener())
        take_picture_again_textview.setOnClickListener(createPhotoClickListener())

        validate_button.setOnClickListener {
            viewModel.onRegisterRequest()
        }
    }

    private fun createPhotoClickListener(): (View) -> Unit {
        return {
            registerTracker.trackEventRegisterTakePhoto()
            // The permission screen is tracked only when some permission is still missing, meaning
            // a system popup is about to appear. The answer to that popup arrives in
            // onRequestPermissionsResult under the same request code.
            if (!permissionHelper.checkAllPermissionsGranted(cameraPermissions)) {
                photoPermissionTracker.trackScreen()
            }
            permissionHelper.requestPermissions(this, {
                viewModel.changePhoto(this)
            }, PHOTO_PERMISSIONS_ALL_REQUEST_CODE, cameraPermissions)
        }
    }

    private fun launchImagePicker(destinationUri: Uri?) {
        navigationManager.pickImage(this, PICK_IMAGE_REQUEST_CODE,
            getString(R.string.nfc_idfm_navigoconnect_profile_photo), destinationUri)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PHOTO_PERMISSIONS_ALL_REQUEST_CODE) {
            // An empty grantResults array also passes here, because all() on an empty array is
            // true, so changePhoto runs as if access were granted.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                photoPermissionTracker.trackEventPopupPhotoAccepted()
                viewModel.changePhoto(this)
            } else {
                photoPermissionTracker.trackEventPopupPhotoRefused()
                toast(R.string.nfc_idfm_navigoconnect_my_new_subscription_permission_requiered)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Log.d("onActivityResult", "requestCode : $requestCode")
        // Both the result code and the request code must match. A null intent or null data is
        // still passed on as a null Uri.
        if (resultCode == Activity.RESULT_OK && requestCode == PICK_IMAGE_REQUEST_CODE) {
            viewModel.updateUserPhoto(intent?.data)
        }
    }

    companion object {
        /**
         * These codes tell the picker result apart from the permission result in the callbacks, so
         * they must stay distinct.
         */
        const val PICK_IMAGE_REQUEST_CODE = 72
        const val PHOTO_PERMISSIONS_ALL_REQUEST_CODE = 42
        /**
         * Both permissions must be granted before the photo can be changed.
         */
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        fun intent(context: Context) = Intent(context, RegisterActivity::class.java)
    }

}
