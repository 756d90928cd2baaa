package com.quavinia.fusion.common.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.quavinia.fusion.R

/**
 * A DialogFragment displaying a waiting indicator on a transparent background.
 * It can optionally be made cancellable.
 */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, for example when built without newInstance, the dialog is not
        // cancellable. The key must match the one written in newInstance.
        isCancelable = arguments?.getBoolean("ProgressDialogFragment.ARGUMENT_CANCELLABLE") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_wait, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog exists by now, so its window can be made transparent to show only the
        // indicator.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(cancellable: Boolean = false): ProgressDialogFragment {
            val fragment = ProgressDialogFragment()
            val args = Bundle()
            // Kept in the fragment arguments, so the cancellable flag survives recreation.
            args.putBoolean("ProgressDialogFragment.ARGUMENT_CANCELLABLE", cancellable)
            fragment.arguments = args
            return fragment
        }
    }

}
