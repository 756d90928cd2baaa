package fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import dagger.android.AndroidInjection
import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationViewModel.ViewAction
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toast
import javax.inject.Inject

class SdkExplanationActivity : BaseActivity() {

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, SdkExplanationActivity::class.java)
        }
    }

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var tracker: SdkExplanationTracker

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SdkExplanationViewModel>

    /**
     * Lazy because viewModelFactory is only set by injection in onCreate. Reading viewModel before
     * AndroidInjection.inject would hit an uninitialized lateinit and throw.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this, viewModelFactory).get(SdkExplanationViewModel::class.java) }

    private val viewModel: SdkExplanationViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must stay before any use of viewModel, tracker or navigationManager below, since all
        // three are lateinit fields filled by this call.
        AndroidInjection.inject(this)

        setContentView(R.layout.activity_sdk_explanation)
        setSupportActionBar(findViewById<Toolbar>(R.id.nfc_idfm_sdk_explanation_toolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view).setOnClickListener {
            viewModel.redirectToUserAccount(tracker)
        }

        findViewById<AppCompatButton>(R.id.nfc_idfm_technical_assistance_button).apply {
            setOnClickListener { viewModel.redirectToSav() }
        }

        findViewById<AppCompatButton>(R.id.nfc_idfm_frequently_asked_questions_link).apply {
            setOnClickListener { navigationManager.goToFaq(this@SdkExplanationActivity) }
        }

        findViewById<AppCompatImageView>(R.id.nfc_idfm_network_plan_preview).setOnClickListener {
            navigationManager.goToNetworkPlan(this)
        }

        findViewById<AppCompatTextView>(R.id.nfc_idfm_network_plan_title).setOnClickListener {
            navigationManager.goToNetworkPlan(this)
        }

        findViewById<AppCompatTextView>(R.id.nfc_idfm_cgu_link).setOnClickListener {
            navigationManager.goToCgu(this)
        }

        // Null emissions are ignored.
        viewModel.viewAction.observe(this, Observer { viewAction ->
            if (viewAction != null) {
                handleViewAction(viewAction)
            }
        })

        // Called from onCreate, so recreating the activity (for example on rotation) records the
        // screen view again.
        tracker.trackScreen()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after any activity started from here
        // finishes, so the photo is reloaded each time.
        viewModel.loadUserPicture()
    }

    /**
     * Up is routed through back, so both just finish this activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Results other than RESULT_OK, such as a cancelled connection, leave the user on this screen
     * without navigating.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Continue the requested navigation once the connection flow has succeeded
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode.CONNECT_FOR_SAV.requestCode) goToSav()
            else if (requestCode == RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode) {
                // Goes back through the view model rather than straight to the account screen,
                // unlike the SAV case, which navigates directly.
                viewModel.redirectToUserAccount(tracker)
            }
        }
    }

    private fun handleViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.OnConnectionRequested -> {
                navigationManager.goToConnection(this, viewAction.request)
            }
            ViewAction.OnRedirectToSAV -> {
                goToSav()
            }
            is ViewAction.OnRedirectToUserAccount -> {
                navigationManager.goToUserAccount(this)
            }
            ViewAction.NoConnection -> {
                toast(getString(R.string.nfc_idfm_toast_no_connection))
            }
            is ViewAction.ShowUserPhoto -> {
                // A null URI leaves the image view as it is.
                viewAction.photoUri?.let { loadUserPhoto(it) }
            }
            ViewAction.HideUserPhoto -> {
                findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view).setImageResource(R.drawable.ic_navigo_default_user_photo)
            }
        }
    }

    private fun loadUserPhoto(photoUri: Uri) {
        // Memory and disk caching are both off, so each load reads the URI again instead of
        // showing an earlier cached image. The default photo covers both loading and failure.
        Glide.with(baseContext).load(photoUri)
            .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_navigo_default_user_photo)
                .error(R.drawable.ic_navigo_default_user_photo)
                .circleCrop())
            .into(findViewById<AppCompatImageView>(R.id.nfc_idfm_user_photo_image_view))
    }

    private fun goToSav() {
        navigationManager.goToSav(this)
    }
}
