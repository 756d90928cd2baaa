package fr.velbemex.sdkidfm.features.sav.presentation.topup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.tracking.domain.model.TrackingScreenName

class TopUpPendingOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root attaches the layout's children directly to this
        // ConstraintLayout, so the findViewById calls below and the toolbar lookup in the activity
        // find them as soon as construction ends.
        inflate(context, R.layout.topup_pending_operation_view, this)
    }

    fun setupView(model: Model) {
        // SETUP TOOLBAR
        val toolbar: Toolbar = findViewById(R.id.sav_topup_toolbar)
        toolbar.setTitle(model.toolbarTitleStringRes)

        // SETUP HEADER IMAGE
        findViewById<AppCompatImageView>(R.id.message_header_image_view).apply {
            if (model.headerImgRes != null) {
                setImageResource(model.headerImgRes)
            }
            // Visibility follows nullness only. On a later setupView with null, a previously set
            // image stays on the view but is hidden.
            visibility = if (model.headerImgRes == null) View.GONE else View.VISIBLE
        }

        //SETUP HEADER ANIMATION
        findViewById<LottieAnimationView>(R.id.message_header_animate_image_view).apply {
            if (model.headerAnimateImgRes != null) {
                setAnimation(model.headerAnimateImgRes)
            }
            // Independent of the static image, so a model giving both shows both.
            visibility = if (model.headerAnimateImgRes == null) View.GONE else View.VISIBLE
        }

        // SETUP TEXTS
        findViewById<TextView>(R.id.message_title).text = context.getString(model.titleStringRes)
        // Every string id is required; an invalid id makes getString throw
        // Resources.NotFoundException.
        findViewById<TextView>(R.id.message_body_one).text = context.getString(model.bodyOneRes)

        //SETUP BUTTON TEXTS
        findViewById<LoadingButton>(R.id.cta_button).apply {
            setupText(context.getString(model.ctaOneRes))
            // Each call replaces the listener, so clicks always reach the latest model passed in.
            setOnClickListener(OnActionOneClickListener(model))
        }

        //SETUP ACTION LINK
        findViewById<AppCompatButton>(R.id.sav_button).apply {
            // The button keeps its listener even when onActionTwoButtonClick is null; a click then
            // does nothing.
            setOnClickListener(OnActionTwoClickListener(model))
        }
    }

    private class OnActionOneClickListener(val model: Model) : OnClickListener {
        override fun onClick(view: View) {
            model.onActionOneButtonClick()
        }
    }

    private class OnActionTwoClickListener(val model: Model) : OnClickListener {
        override fun onClick(view: View) {
            model.onActionTwoButtonClick?.invoke()
        }
    }

    /**
     * By default there is no header image or animation, the primary action does nothing and there
     * is no secondary action.
     */
    data class Model(
        @DrawableRes val headerImgRes: Int? = null,
        @RawRes val headerAnimateImgRes: Int? = null,
        @StringRes val toolbarTitleStringRes: Int,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int,
        @StringRes val ctaOneRes: Int,
        val trackingScreenName: TrackingScreenName.NfcIdfmTopupScreenName?,
        val onActionOneButtonClick: () -> Unit = {},
        val onActionTwoButtonClick: (() -> Unit)? = null
    )
}
