package com.quavinia.fusion.designsystemlib.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import com.quavinia.fusion.designsystemlib.databinding.DsViewPopupDialogBinding

/**
 * Popup showing a title and description, with an optional image and up to two buttons. Each
 * optional part is bound only when its value is non-null; otherwise it keeps its layout
 * visibility.
 */
class CustomPopupDialog(
    context: Context,
    private val titleText: String,
    private val descriptionText: String,
    @DrawableRes private val imageRes: Int? = null,
    private val positiveButtonText: String? = null,
    private val negativeButtonText: String? = null,
    private val cancelable: Boolean? = null,
    private val onPositiveButtonClicked: View.OnClickListener? = null,
    private val onNegativeButtonClicked: View.OnClickListener? = null,
) : Dialog(context) {

    private fun bindViews() {
        binding.popupDialogTitle.text = titleText
        binding.popupDialogTitle.visibility = View.VISIBLE
        binding.popupDialogDescription.text = descriptionText
        binding.popupDialogDescription.visibility = View.VISIBLE
        if (imageRes != null) {
            binding.popupDialogImage.setImageResource(imageRes)
            binding.popupDialogImage.visibility = View.VISIBLE
        }
        if (positiveButtonText != null) {
            binding.popupDialogPositiveButton.text = positiveButtonText
            binding.popupDialogPositiveButton.visibility = View.VISIBLE
            // The dialog is dismissed only if the supplied listener does so.
            binding.popupDialogPositiveButton.setOnClickListener(onPositiveButtonClicked)
        }
        if (negativeButtonText != null) {
            binding.popupDialogNegativeButton.text = negativeButtonText
            binding.popupDialogNegativeButton.visibility = View.VISIBLE
            binding.popupDialogNegativeButton.setOnClickListener(onNegativeButtonClicked)
        }
    }

    /**
     * Assigned in onCreate; bindViews must not run before it.
     */
    private lateinit var binding: DsViewPopupDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, which fails otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DsViewPopupDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A transparent window lets the layout's own background replace the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A null value means neither the back key nor an outside tap dismisses the dialog.
        setCancelable(cancelable ?: false)
        bindViews()
    }
}
