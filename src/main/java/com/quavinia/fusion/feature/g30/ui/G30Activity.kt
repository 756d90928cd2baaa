package com.quavinia.fusion.feature.g30.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment
import com.quavinia.fusion.common.util.Intents
import org.openapitools.client.models.UserG30

class G30Activity : AbstractBaseActivity(), G30LoaderDialogFragment.G30Callback, AbstractLoaderDialogFragment.DialogCloseListener {

    companion object {

        @JvmStatic
        fun navigate(context: Context?): Intent {
            return Intent(context, G30Activity::class.java)
        }

        @JvmStatic
        fun navigate(context: Context?, g30url: String): Intent {
            return Intents.g30PonctualityGuaranteeFormWebView(context, g30url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_g30)
        showG30LoaderDialog()
    }

    /**
     * data or its url may be null and is passed on unchanged.
     */
    override fun onRetrieveG30DataSuccess(data: UserG30?) {
        val intent = Intents.g30PonctualityGuaranteeFormWebView(this, data?.url)
        startActivity(intent)
        // Finishing removes this loading screen, so Back from the form skips it.
        finish()
    }

    /**
     * On failure the form still opens, using the URL from the string resources.
     */
    override fun onRetrieveG30DataFailure(error: String?) {
        val intent = Intents.g30PonctualityGuaranteeFormWebView(this, getString(R.string.__config_url_ponctuality_guarantee_form))
        startActivity(intent)
        finish()

    }

    /**
     * Backing out of the loading dialog closes the activity too, since it shows nothing else.
     */
    override fun handleDialogCloseWithBackKey() {
        finish()
    }

    override fun handleDialogDismiss() {

    }

    private fun showG30LoaderDialog() {
        // After recreation the fragment manager restores the dialog under this tag, so a second
        // one is only shown if none exists.
        if (supportFragmentManager.findFragmentByTag("G30LoaderDialogFragment") == null) {
            G30LoaderDialogFragment.newInstance()
                    .setDialogCloseListener(this)
                    .show(supportFragmentManager, "G30LoaderDialogFragment")
        }
    }
}
