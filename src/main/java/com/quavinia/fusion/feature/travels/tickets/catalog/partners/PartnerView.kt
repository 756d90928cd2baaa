package com.quavinia.fusion.feature.travels.tickets.catalog.partners

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.ui.activity.WebViewActivity

class PartnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the layout to this view, so setupView can find its children by id.
        inflate(context, R.layout.view_partner_item, this)
    }

    /**
     * Model.icon must be a drawable resource id and Model.title a string resource id; neither is a
     * literal value.
     */
    fun setupView(model: Model) {


        findViewById<AppCompatImageView>(R.id.partner_iv).setImageResource(
            model.icon
        )

        findViewById<AppCompatTextView>(R.id.partner_tv).text = context.getString(model.title)

        // Passes this view to the handler, so it can reach the view's context.
        findViewById<View>(R.id.partner_content_layout).safeClickListener {
            model.onButtonClick(this)
        }
    }

    /**
     * The subtypes differ only in default resources. The default click handler does nothing.
     */
    sealed class Model {

        abstract val icon: Int
        abstract val title: Int
        abstract val onButtonClick: (PartnerView) -> Unit

        data class TER(
            override val icon: Int = PartnersResModel.TER.iconRes,
            override val title: Int = PartnersResModel.TER.titleText,
            override val onButtonClick: (PartnerView) -> Unit = {}
        ) : Model()

        data class VTC(
            override val icon: Int = PartnersResModel.VTC.iconRes,
            override val title: Int = PartnersResModel.VTC.titleText,
            override val onButtonClick: (PartnerView) -> Unit = {}
        ) : Model()

        data class TAXI(
            override val icon: Int = PartnersResModel.TAXI.iconRes,
            override val title: Int = PartnersResModel.TAXI.titleText,
            override val onButtonClick: (PartnerView) -> Unit = {}
        ) : Model()

        data class TORROLIX(
            override val icon: Int = PartnersResModel.TORROLIX.iconRes,
            override val title: Int = PartnersResModel.TORROLIX.titleText,
            override val onButtonClick: (PartnerView) -> Unit = {}
        ) : Model()

        fun showFaq(activity: Activity) {
            activity.startActivity(WebViewActivity.navigate(activity, url))
        }

        // TER falls back to a default page when the remote config has no value
        val url: String
            get() = when (this) {
                is TER -> RemoteConfig.get(RemoteKey.TER_FAQ_URL)
                    ?: "https://www.operator.example/fr/offres-voyageurs/voyager-en-train/ter"
                else -> ""
            }
    }
}
