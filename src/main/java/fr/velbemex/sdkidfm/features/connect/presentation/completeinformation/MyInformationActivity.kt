package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerDialog
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.hideSoftInput
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_my_information.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyInformationActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var permissionHelper: PermissionHelper
    @Inject
    lateinit var myInformationViewModelFactory: ViewModelFactory<MyInformationViewModel>
    @Inject
    lateinit var myInformationTracker: MyInformationTracker
    @Inject
    lateinit var photoPermissionTracker: PhotoPermissionTracker
    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker
    @Inject
    lateinit var pickDateHelper: PickDateHelper

    /**
     * Lazy, so the injected factory is only read on first use, after super.onCreate, while the
     * lateinit fields are still unset at construction.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, myInformationViewModelFactory).get(MyInformationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_information)
        setSupportActionBar(informations_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        picture_information_imageview.setOnClickListener { PhotoDisclaimerDialog(this, tracker = photoDisclaimerTracker).initPhotoDisclaimer() }

        birthday_textinputedittext.setOnClickListener {
            hideSoftInput()
            // The current field text is passed so the picker can open on the date already shown;
            // the callback updates both the field and the view model.
            pickDateHelper.pickDate(this, birthday_textinputedittext.text.toString()) { date ->
                birthday_textinputedittext.setText(date)
                viewModel.updateBirthDate(date)
            }
        }

        picture_avatar_imageview.setOnClickListener(createPhotoClickListener())
        take_picture_again_my_information_textview.setOnClickListener(createPhotoClickListener())

        validate_button.setOnClickListener {
            viewModel.validate(myInformationTracker)
        }

        viewModel.model.observe(this, Observer { model -> renderModel(model) })
        viewModel.viewAction.observe(this, Observer { viewAction -> handleViewAction(viewAction) })

        myInformationTracker.trackScreen()
    }

    /**
     * Declared after onCreate but backed by viewModelLazy, so the view model is only built on
     * first access.
     */
    private val viewModel by viewModelLazy

    private fun handleViewAction(viewAction: MyInformationViewModel.ViewAction) {
        when (viewAction) {
            MyInformationViewModel.ViewAction.OnEditingInformationSucessfully -> {
                // The launching screen can check RESULT_OK to learn the information was saved.
                setResult(Activity.RESULT_OK)
                finish()
            }
            is MyInformationViewModel.ViewAction.OnError -> {
                common_error_textview.apply {
                    text = viewAction.message
                    visibility = View.VISIBLE
                }
                // Scroll to the top so the error text shown above is visible.
                informations_nestedscrollview.fullScroll(View.FOCUS_UP)
            }
            is MyInformationViewModel.ViewAction.NoConnection -> toast(getString(R.string.nfc_idfm_toast_no_connection))
            is MyInformationViewModel.ViewAction.ServerError -> toast(getString(R.string.nfc_idfm_user_account_generic_error))
            is MyInformationViewModel.ViewAction.PickPhoto -> launchImagePicker(viewAction.destinationUri)
            is MyInformationViewModel.ViewAction.ErrorSavingPhoto -> toast(viewAction.errorMessage)
        }
    }

    private fun renderModel(model: MyInformationViewModel.Model) {
        // A null photoUri keeps the current preview and the retake link as they are.
        model.photoUri?.let {
            loadPhotoPreview(it)
        }

        birthday_textinputedittext.setText(model.birthDate)
        when (model.ctaStatus) {
            CtaStatus.ENABLE -> {
                validate_button.finishLoading()

            }
            CtaStatus.DISABLE -> {
                validate_button.finishLoading()
                validate_button.isEnabled = false

            }
            CtaStatus.LOADING -> validate_button.showLoading()
        }
    }

    private fun loadPhotoPreview(photoUri: Uri) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                // Memory and disk caches are skipped so that a new photo written to the same Uri
                // is reloaded instead of showing the previous image.
                Glide.with(baseContext)
                        .load(photoUri)
                        .apply(RequestOptions
                                .skipMemoryCacheOf(true)
                                .placeholder(R.drawable.ic_idfm_avatar)
                                .error(R.drawable.ic_idfm_avatar)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .circleCrop()
                        )
                        .into(picture_avatar_imageview)

                // The retake link only appears once a photo preview has been requested.
                take_picture_again_my_information_textview.visibility = View.VISIBLE
            }
        }
    }

    private fun createPhotoClickListener() = View.OnClickListener {
        // The permission screen is tracked only when at least one permission is missing.
        if (!permissionHelper.checkAllPermissionsGranted(photoPermissions)) {
            photoPermissionTracker.trackScreen()
        }
        myInformationTracker.trackEventMyInformationTakePhoto()
        // A system popup answer comes back in onRequestPermissionsResult under the same request
        // code.
        permissionHelper.requestPermissions(this,
                { viewModel.changePhoto() },
                PHOTO_PERMISSIONS_ALL_REQUEST_CODE,
                photoPermissions)
    }

    private fun launchImagePicker(destinationUri: Uri) {
        navigationManager.pickImage(this, PICK_IMAGE_REQUEST_CODE, getString(R.string.nfc_idfm_navigoconnect_profile_photo), destinationUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d("onActivityResult", "requestCode : $requestCode")

        when (requestCode) {
            PICK_IMAGE_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // A cancelled pick leaves the photo unchanged; data may be null and is passed
                    // through as is.
                    viewModel.updateUserPhoto(data?.data)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            PHOTO_PERMISSIONS_ALL_REQUEST_CODE -> {
                // all() is true on an empty array, so an empty grantResults counts as accepted.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    photoPermissionTracker.trackEventPopupPhotoAccepted()
                    viewModel.changePhoto()
                } else {
                    photoPermissionTracker.trackEventPopupPhotoRefused()
                }
            }
        }
    }

    companion object {
        /**
         * Both permissions are requested together and must all be granted before changePhoto runs.
         */
        private val photoPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        /**
         * The two request codes must differ so each result reaches the right branch.
         */
        const val PHOTO_PERMISSIONS_ALL_REQUEST_CODE = 42
        const val PICK_IMAGE_REQUEST_CODE = 72

        fun intent(context: Context) = Intent(context, MyInformationActivity::class.java)
    }
}
