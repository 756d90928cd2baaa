package fr.velbemex.sdkidfm.features.connect.presentation

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import dagger.android.AndroidInjection
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerDialog
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogViewModel
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.model.Token
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProxyCatalogActivity : BaseActivity() {

    @Inject
    lateinit var proxyCatalogViewModelFactory: ViewModelFactory<ProxyCatalogViewModel>

    @Inject
    lateinit var userPhotoRepository: UserPhotoRepository

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker

    private var photoUri: Uri? = null

    /**
     * Lazy so the factory is only read on first use, which happens after injection in onCreate.
     */
    private val viewModel: ProxyCatalogViewModel by lazy {
        ViewModelProvider(this, proxyCatalogViewModelFactory).get(ProxyCatalogViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the lazy viewModel is first read below, because its factory is
        // a lateinit field that would throw if still unset.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_proxy_catalog)

        // Model observer
        viewModel.model.observe(this, Observer<ProxyCatalogViewModel.Model> { model ->
            findViewById<LoadingButton>(R.id.force_refresh_token).setVisibility(if (model.connected) View.VISIBLE else View.GONE)
            findViewById<LoadingButton>(R.id.disconnect).setVisibility(if (model.connected) View.VISIBLE else View.GONE)
        })
        // View Action observer
        viewModel.viewAction.observe(this, Observer<ProxyCatalogViewModel.ViewAction> { renderViewAction(it) })

        findViewById<AppCompatImageView>(R.id.picture_avatar_imageview).setOnClickListener {
            // The tap's action depends on the last value loaded by loadUserPhoto, so before the
            // first load finishes it behaves as if there were no photo.
            when (photoUri) {
                null -> navigationManager.goToExplication(this)
                else -> showDeletePhotoDialog()
            }
        }
        findViewById<LoadingButton>(R.id.go_to_design).setOnClickListener { navigationManager.goToDesign(this) }
        findViewById<LoadingButton>(R.id.go_to_user_account).setOnClickListener { navigationManager.goToUserAccount(this) }
        findViewById<LoadingButton>(R.id.go_to_explication).setOnClickListener { navigationManager.goToExplication(this) }
        findViewById<LoadingButton>(R.id.go_to_forgotten_password).setOnClickListener { navigationManager.goToForgottenPassword(this) }
        findViewById<LoadingButton>(R.id.go_to_send_mail_register).setOnClickListener { navigationManager.goToSendMailRegister(this, UserCredentials("user@mail.example", "PASSWORD_PLACEHOLDER")) }
        findViewById<LoadingButton>(R.id.go_to_resend_mail_register_activate).setOnClickListener { navigationManager.goToResendMailRegister(this, "from testing activity") }
        findViewById<LoadingButton>(R.id.go_to_send_mail_password).setOnClickListener { navigationManager.goToSendMailPasswordReset(this, "from testing activity") }
        findViewById<LoadingButton>(R.id.go_to_resend_mail_password_reset).setOnClickListener { navigationManager.goToResendMailPasswordReset(this, "from testing activity") }
        findViewById<LoadingButton>(R.id.go_to_connection).setOnClickListener { navigationManager.goToConnection(this) }
        findViewById<LoadingButton>(R.id.go_to_register).setOnClickListener { navigationManager.goToRegister(this) }
        findViewById<LoadingButton>(R.id.go_to_pop_up_photo).setOnClickListener { PhotoDisclaimerDialog(this, tracker = photoDisclaimerTracker).initPhotoDisclaimer() }
        findViewById<LoadingButton>(R.id.go_to_my_information).setOnClickListener { navigationManager.goToMyInformation(this,RequestCode.MY_INFORMATION.requestCode) }
        findViewById<LoadingButton>(R.id.go_to_new_password).setOnClickListener {
            navigationManager.goToResetPassword(
                    this,
                    Token("123456789", Date(), "key")
            )
        }
        findViewById<LoadingButton>(R.id.force_refresh_token).setOnClickListener { viewModel.forceRefreshToken() }
        findViewById<LoadingButton>(R.id.disconnect).setOnClickListener { viewModel.onDisconnect() }


    }

    /**
     * Any other action, including null, is ignored.
     */
    private fun renderViewAction(viewAction: ProxyCatalogViewModel.ViewAction?) {
        when {
            viewAction == ProxyCatalogViewModel.ViewAction.ShowLoading -> findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
            viewAction == ProxyCatalogViewModel.ViewAction.HideLoading -> findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
            viewAction == ProxyCatalogViewModel.ViewAction.ShowDisconnectedMessageError -> Toast.makeText(this, R.string.disconnect_error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-run on every resume so connection state and avatar reflect changes made on screens
        // opened from here.
        viewModel.loadUserConnectionStatus()
        loadUserPhoto()
    }

    private fun loadUserPhoto() {
        GlobalScope.launch {
            // photoUri drives the avatar tap: null leads to the explication screen, any other
            // value offers deletion instead.
            photoUri = withContext(Dispatchers.IO) { userPhotoRepository.getUserPhoto() }
            // View lookups and Glide loads happen back on the main thread; only the repository
            // read runs on IO.
            withContext(Dispatchers.Main) {
                val avatarView = findViewById<AppCompatImageView>(R.id.picture_avatar_imageview)
                when (photoUri) {
                    // No photo falls back to the bundled avatar; otherwise Glide skips both the
                    // memory and disk caches, so each load reads the current photo rather than an
                    // earlier cached image.
                    null -> avatarView.setImageResource(R.drawable.ic_idfm_avatar)
                    else -> Glide.with(baseContext)
                        .load(photoUri)
                        .apply(RequestOptions.skipMemoryCacheOf(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .circleCrop())
                        .into(avatarView)
                }
            }
        }
    }

    private fun showDeletePhotoDialog() {
        val dialogClickListener = DialogInterface.OnClickListener { _, which ->
            when (which) {
                // Only the positive button acts; the negative button just closes the dialog.
                DialogInterface.BUTTON_POSITIVE -> deletePhotoAndReset()
            }
        }
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Delete picture ?")
            .setPositiveButton("Yes", dialogClickListener)
            .setNegativeButton("No", dialogClickListener)
            .show()

    }

    private fun deletePhotoAndReset() {
        GlobalScope.launch {
            // Deletion and the change-limit reset both run on IO, in this order, before the avatar
            // is reloaded.
            withContext(Dispatchers.IO) {
                userPhotoRepository.deleteUserPhoto()
                userPhotoRepository.resetChangeLimitUserPhoto()
            }
            // Reloading reads the repository again, so photoUri and the avatar follow its state
            // after deletion.
            loadUserPhoto()
        }
    }

    companion object
}
