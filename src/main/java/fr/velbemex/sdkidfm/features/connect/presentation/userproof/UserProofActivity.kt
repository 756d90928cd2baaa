package fr.velbemex.sdkidfm.features.connect.presentation.userproof

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

class UserProofActivity : BaseActivity() {

    companion object {
        fun intent(context: Context) = Intent(context, UserProofActivity::class.java)
    }

    @Inject
    lateinit var viewModelFactoryUser: ViewModelFactory<UserProofViewModel>

    /**
     * The first access needs viewModelFactoryUser injected already; reading the lateinit before
     * that throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactoryUser).get(UserProofViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_proof)

        findViewById<AppCompatImageButton>(R.id.avatar_close)
            .setOnClickListener { onBackPressed() }

        // Observing with the activity as owner delivers updates only while it is at least started.
        viewModel.viewAction.observe(this, Observer {
            renderViewAction(it)
        })

        viewModel.model.observe(this, Observer {
            findViewById<AppCompatTextView>(R.id.nfc_idfm_user_proof_name_text_view).text = it.name
            findViewById<AppCompatTextView>(R.id.nfc_idfm_user_proof_birthdate_text_view).text = it.birthDate

            loadUserPhoto(it.userPhotoUri)
        })

        findViewById<LoadingButton>(R.id.retry_getting_user_info)
            .setOnClickListener {
                viewModel.loadInformations()
            }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first start as well as on every return to the screen, so onCreate does not
        // load on its own and the data is always refreshed after coming back.
        viewModel.loadInformations()
    }

    /**
     * Every failure variant shows the retry button, and only ConnectionEstablished hides it.
     * Loading actions touch only the progress bar.
     */
    private fun renderViewAction(viewAction: UserProofViewModel.ViewAction) {
        when (viewAction) {
            UserProofViewModel.ViewAction.ShowLoading -> findViewById<ProgressBar>(R.id.nfc_idfm_user_proof_loading_progress_bar).visibility = View.VISIBLE
            UserProofViewModel.ViewAction.HideLoading -> findViewById<ProgressBar>(R.id.nfc_idfm_user_proof_loading_progress_bar).visibility = View.GONE
            UserProofViewModel.ViewAction.ConnectionEstablished -> findViewById<LoadingButton>(R.id.retry_getting_user_info).visibility = View.GONE
            UserProofViewModel.ViewAction.NoConnection -> {
                findViewById<LoadingButton>(R.id.retry_getting_user_info).visibility = View.VISIBLE
                toast(R.string.nfc_idfm_toast_no_connection)
            }
            UserProofViewModel.ViewAction.ServerError -> {
                findViewById<LoadingButton>(R.id.retry_getting_user_info).visibility = View.VISIBLE
                toast(R.string.nfc_idfm_user_account_generic_error)
            }
            is UserProofViewModel.ViewAction.OnError -> {
                findViewById<LoadingButton>(R.id.retry_getting_user_info).visibility = View.VISIBLE
                toast(viewAction.message)
            }
        }
    }

    /**
     * Both caches are skipped, so each call reads the image from the Uri again. The placeholder
     * and the error image are the same default avatar, so a failed load looks like having no
     * photo.
     */
    private fun loadUserPhoto(photoUri: Uri?) {
        val requestOptions = RequestOptions
            .skipMemoryCacheOf(true)
            .placeholder(R.drawable.ic_idfm_avatar_user_account)
            .error(R.drawable.ic_idfm_avatar_user_account)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .circleCrop()

        Glide.with(baseContext)
            .load(photoUri)
            .apply(requestOptions)
            .into(findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view))
    }
}
