package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes

/**
 * Shows a message screen built from a Model. Each setupView call re-renders every child, so the
 * last model passed fully defines what is visible.
 */
class MessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Only titleStringRes and actionOneRes are required. A null optional resource or callback
     * hides its view or leaves it empty.
     */
    data class Model(
        @DrawableRes val headerImgRes: Int? = null,
        @RawRes val headerAnimateImgRes: Int? = null,
        @StringRes val titleStringRes: Int,
        @StringRes val bodyOneRes: Int? = null,
        @StringRes val bodyTwoRes: Int? = null,
        @StringRes val actionOneRes: Int,
        @StringRes val actionTwoRes: Int? = null,
        val onActionOneButtonClick: () -> Unit = {},
        val onActionTwoButtonClick: (() -> Unit)? = null,
        val onCloseButtonClick: (() -> Unit)? = null,
        val isLoading: Boolean = false,
        val cancelMargins: Boolean = false
    )

    companion object

    /**
     * Set only by setupView. updateViewModel reads it, so it stays uninitialised until the first
     * setupView call.
     */
    private lateinit var currentModel : Model

    init {
        inflate(context, R.layout.view_common_message, this)
        setBackgroundColor(ResourcesCompat.getColor(resources, R.color.backgroundColor, null))
    }

    /**
     * Throws ClassCastException if the parent's layout params are not MarginLayoutParams.
     * Reassigning layoutParams makes the view lay out again with the zeroed margins.
     */
    private fun View.resetMargins() {
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = 0
        layoutParams.marginStart = 0
        layoutParams.marginEnd = 0
        layoutParams.bottomMargin = 0
        this.layoutParams = layoutParams
    }

    fun setupView(model: Model) {
        this.currentModel = model

        findViewById<AppCompatImageView>(R.id.message_header_image_view).let {
            when {
                model.headerImgRes == null -> it.isGone = true
                else -> {
                    // The tag holds the last resource id shown, so re-rendering the same model
                    // skips reloading the image.
                    if (it.tag != model.headerImgRes) {
                        it.setImageResource(model.headerImgRes)
                        it.tag = model.headerImgRes
                    }
                    if (model.cancelMargins) {
                        it.resetMargins()
                    }
                    it.isVisible = true
                }
            }
        }

        findViewById<LottieAnimationView>(R.id.message_header_animate_image_view).let {
            when {
                model.headerAnimateImgRes == null -> it.isGone = true
                else -> {
                    // Same tag check as the static image, so a repeated update does not reload the
                    // animation.
                    if (it.tag != model.headerAnimateImgRes) {
                        it.setAnimation(model.headerAnimateImgRes)
                        it.tag = model.headerAnimateImgRes
                    }
                    if (model.cancelMargins) {
                        it.resetMargins()
                    }
                    it.isVisible = true
                }
            }
        }

        findViewById<AppCompatTextView>(R.id.message_title).text = model.titleStringRes.toTextFromRes(resources)

        // A null resource clears the text but leaves the view visible.
        findViewById<AppCompatTextView>(R.id.message_body_one).text  = model.bodyOneRes?.toTextFromRes(resources)

        findViewById<AppCompatTextView>(R.id.message_body_two).text = model.bodyTwoRes?.toTextFromRes(resources)

        when {
            model.isLoading -> findViewById<LoadingButton>(R.id.message_action_one).showLoading()
            else -> findViewById<LoadingButton>(R.id.message_action_one).finishLoading()
        }

        (findViewById<LoadingButton>(R.id.message_action_one)).apply {
            // Disabled while loading so the action cannot fire again before loading finishes.
            isEnabled = !model.isLoading
            setupText(model.actionOneRes.toTextFromRes(resources).toString())
            // The listener is replaced on each call, so clicks always invoke the latest model's
            // callback.
            setOnClickListener {
                model.onActionOneButtonClick()
            }
        }

        findViewById<AppCompatTextView>(R.id.message_action_two).apply {
            // Shown only when both a label and a callback are present.
            when {
                model.actionTwoRes == null -> isGone = true
                model.onActionTwoButtonClick == null -> isGone = true
                else -> {
                    text = model.actionTwoRes.toTextFromRes(resources).toString()
                    setOnClickListener {
                        model.onActionTwoButtonClick.invoke()
                    }
                    isVisible = true
                }
            }
        }

        findViewById<AppCompatImageButton>(R.id.message_close).apply {
            when {
                model.onCloseButtonClick == null -> {
                    isGone = true
                }
                else -> {
                    setOnClickListener {
                        model.onCloseButtonClick.invoke()
                    }
                    isVisible = true
                }
            }
        }
    }

    /**
     * The block usually returns a copy of the current model. The call is ignored if setupView has
     * never run.
     */
    fun updateViewModel(block: Model.() -> Model) {
        if (this::currentModel.isInitialized) {
            setupView(currentModel.block())
        }
    }
}
