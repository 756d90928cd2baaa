package com.quavinia.fusion.feature.dashboard.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavinia.fusion.R

/**
 * Offers a call or an SMS to 3117; the host receives the choice through Callbacks.
 */
class Disclaim3117Dialog : DialogFragment() {

    private var callbacks: Callbacks? = null

    //region lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement Callbacks this stays null, and Call and SMS then only
        // dismiss.
        callbacks = context as? Callbacks
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog keeps no reference to the detached host.
        callbacks = null
    }
    //endregion

    //region lifecycle
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // region view inflate
        val pixel = resources.getDimensionPixelSize(R.dimen.spacing_default)
        // Inflated with a null root, so the layout's own root layout params are not applied.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_disclaim_3117, null)
        // Title built in code: the icon at the start, spacing_default used for margins, padding
        // and the icon gap.
        val title = TextView(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(pixel, pixel, pixel, pixel)
        title.setText(R.string.Call_3117_QuickTitle)
        title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_picto_3117_blue, 0, 0, 0)
        title.compoundDrawablePadding = pixel
        title.gravity = Gravity.CENTER_VERTICAL
        title.setPadding(pixel, pixel, pixel, pixel)
        title.layoutParams = layoutParams
        // endregion

        // region material dialog
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
            .setCustomTitle(title)
            .setView(view)
            .setPositiveButton(R.string.Action_Call) { _, _ -> onCallClicked() }
            .setNegativeButton(R.string.Common_Word_only_SMS) { _, _ -> onSmsClicked() }
            .setNeutralButton(R.string.Common_Word_Cancel) { _, _ -> onCancelClicked() }
        return materialAlertDialogBuilder.create()
        // endregion
    }
    //endregion

    //region ui callbacks
    private fun onCallClicked() {
        callbacks?.onDoCall3117()
        // Allows state loss so dismissing after the host has saved its state does not throw.
        dismissAllowingStateLoss()
    }

    private fun onSmsClicked() {
        callbacks?.onDoSMS31117()
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked() {
        dismissAllowingStateLoss()
    }
    //endregion

    //region callbacks
    interface Callbacks {
        fun onDoCall3117()
        fun onDoSMS31117()
    }
    //endregion

    companion object {

        @JvmStatic
        fun newInstance(): Disclaim3117Dialog {
            // No arguments are set; everything shown comes from resources.
            val fragment = Disclaim3117Dialog()
            return fragment
        }
    }
}
