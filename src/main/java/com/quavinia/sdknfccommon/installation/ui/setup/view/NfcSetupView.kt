package com.quavinia.sdknfccommon.installation.ui.setup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.quavinia.sdkcommon.core.extension.setTextElseGone
import com.quavinia.sdknfccommon.installation.R

/**
 * Shows either a static image or a Lottie animation, plus a title, a description, an abort button
 * and an action button, all set by bind().
 */
class NfcSetupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A resource id of 0 means "none": with animationResId 0 the image is shown instead, and with
     * actionButtonTextResId 0 the button text is empty.
     */
    data class Data(
        @RawRes val animationResId: Int,
        @DrawableRes val imageResId: Int,
        @StringRes val titleResId: Int,
        @StringRes val descriptionResId: Int,
        @StringRes val actionButtonTextResId: Int,
        val onActionButtonClick: () -> Unit,
        val isActionButtonVisible: Boolean,
        val isLoading: Boolean,
        val canQuitScreen: Boolean = true
    )

    init {
        /**
         * Child views exist only after this inflation, so every findViewById in bind() depends on
         * it.
         */
        inflate(context, R.layout.view_nfc_setup, this)
    }


    private fun setupButton(data: Data): NfcSetupActionButton {
        val actionButton = findViewById<NfcSetupActionButton>(R.id.view_nfc_setup_action_button)
        // The button is disabled while loading, so a click cannot fire during the loading state.
        actionButton.isEnabled = !data.isLoading

        // Id 0 is never a valid resource and getText would throw, so empty text is used instead.
        val buttonText = if (data.actionButtonTextResId != 0)
            actionButton.resources.getText(data.actionButtonTextResId)
        else ""
        actionButton.text = buttonText
        actionButton.setOnClickListener { data.onActionButtonClick.invoke() }
        actionButton.visibility = if (data.isActionButtonVisible) View.VISIBLE else View.GONE

        if (data.isLoading) {
            actionButton.startLoading()
        } else {
            actionButton.stopLoading()
        }

        return actionButton
    }


    fun bind(data: Data) {

        /** Ajout de l'image */
        val imagesetupTV = findViewById<AppCompatImageView>(R.id.view_nfc_setup_image_imageview)
        // The image and the animation are exclusive: the image shows only when no animation id is
        // given.
        imagesetupTV.visibility =
            if (data.animationResId == 0) View.VISIBLE else View.GONE
        if (imagesetupTV.visibility == View.VISIBLE) {
            imagesetupTV.setImageResource(data.imageResId)
        }


        /** Ajout de l'animation */
        val animationSetupLV =
            findViewById<LottieAnimationView>(R.id.view_nfc_setup_animation_lottie)
        animationSetupLV.visibility = if (data.animationResId != 0) View.VISIBLE else View.GONE
        if (animationSetupLV.visibility == View.VISIBLE) {
            // Stop any animation from a previous bind before loading the new one.
            animationSetupLV.cancelAnimation()
            animationSetupLV.setAnimation(data.animationResId)
            animationSetupLV.enableMergePathsForKitKatAndAbove(true)
            animationSetupLV.playAnimation()
        }

        /** Ajout du titre */
        val titlesetupTV: AppCompatTextView =
            findViewById<AppCompatTextView>(R.id.view_nfc_setup_title_textview)
        titlesetupTV.setTextElseGone(data.titleResId)

        /** Ajout de la description */
        val descSetupTV: AppCompatTextView =
            findViewById<AppCompatTextView>(R.id.view_nfc_setup_description_textview)
        descSetupTV.setTextElseGone(data.descriptionResId)

        /** Ajout boutton quitter */
        val abortBtn: AppCompatImageView =
            findViewById<AppCompatImageView>(R.id.view_nfc_setup_abort_button)
        abortBtn.visibility = if (!data.canQuitScreen) View.GONE else View.VISIBLE

        /** Ajout bouton action */
        setupButton(data)
    }
}
