package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutBottomTransition

import java.io.Serializable

import javax.inject.Inject

class ContractExplanationActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the close button (which calls onBackPressed) and the back key share
        // the same exit transition.
        slideOutBottomTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_contract_explanation)
        // The extra is keyed by the Input class name and cast without a null check, so starting
        // this screen without it throws; build the Intent with intent().
        val contractExplanationIntent = intent.getSerializableExtra(Input::class.java.name) as Input
        findViewById<AppCompatImageButton>(R.id.explanation_close).setOnClickListener { onBackPressed() }
        findViewById<AppCompatTextView>(R.id.contract_title_textview).text = contractExplanationIntent.title
        findViewById<AppCompatImageView>(R.id.contract_icon_imageview).setImageDrawable(
            ResourcesCompat.getDrawable(resources, contractExplanationIntent.iconResource, null)
        )
        // An empty description hides the view rather than leaving a blank gap.
        if (contractExplanationIntent.longDescription.isEmpty()) {
            findViewById<AppCompatTextView>(R.id.contract_description_textview).visibility = View.GONE
        } else {
            // Turn escaped line breaks into real ones
            findViewById<AppCompatTextView>(R.id.contract_description_textview).text = contractExplanationIntent
                .longDescription.replace("\\n", "\n")
        }
        findViewById<AppCompatTextView>(R.id.cgv_cgu_textview).setOnClickListener {
            navigationManager.goToCgu(this)
        }
    }

    /**
     * Serializable so all three values travel as one intent extra.
     */
    data class Input(val iconResource: Int, val title: String, val longDescription: String) : Serializable

    companion object {
        fun intent(context: Context, iconResource: Int, title: String, longDescription: String): Intent {
            // The key must match the one read in onCreate.
            return Intent(context, ContractExplanationActivity::class.java).putExtra(
                Input::class.java.name,
                Input(
                    iconResource = iconResource,
                    title = title,
                    longDescription = longDescription
                )
            )
        }
    }
}
