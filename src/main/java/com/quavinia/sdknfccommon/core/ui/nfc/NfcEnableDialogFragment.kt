package com.quavinia.sdknfccommon.core.ui.nfc

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import com.quavinia.sdkcommon.core.ui.base.BaseDialogFragment
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory
import com.quavinia.sdknfccommon.core.R
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase
import javax.inject.Inject

class NfcEnableDialogFragment :
    BaseDialogFragment<ViewModelFactory<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases>, NfcEnableViewModel,
            NfcEnableViewModel.Params, NfcEnableViewModel.UseCases, NfcEnableViewModel.ViewState, NfcEnableViewModel.ViewAction>() {

    @Inject
    lateinit var nfcIsNfcEnabledUseCase: NfcIsNfcEnabledUseCase
    /**
     * Held only in a plain field and not saved with the fragment. After recreation it stays null
     * until set again, and the safe call then skips the callback.
     */
    private var onNfcEnabledListener: OnNfcEnabledListener? = null

    companion object {
        fun newInstance(): NfcEnableDialogFragment = NfcEnableDialogFragment()
    }

    private fun toViewModelParams(): NfcEnableViewModel.Params = NfcEnableViewModel.Params()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val nfcEnableDialogView =
            View.inflate(context, R.layout.dialog_nfc_enable, null)
        nfcEnableDialogView.findViewById<AppCompatButton>(R.id.dialog_nfc_enable_confirm_button).setOnClickListener {
            viewModel.onActivateNfcButtonClick()
        }

        return AlertDialog.Builder(requireContext())
            .setView(nfcEnableDialogView)
            .create()
    }

    /**
     * Re-checks on every resume, including the first one. If NFC is already on when the dialog
     * appears, or after the user comes back from system settings, the dialog moves straight to
     * installation.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkNfcStatus()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // Replaces the default window background, so only the inflated layout's own background
            // shows.
            setBackgroundDrawableResource(android.R.color.transparent)
            val screenWidth = getScreenWidth()
            // Multiplying before dividing stops integer math from turning 4/5 into 0. For example,
            // a 1080 px screen gives an 864 px wide dialog.
            setLayout(4 * screenWidth / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    fun setOnNfcEnabledListener(listener: OnNfcEnabledListener) {
        onNfcEnabledListener = listener
    }

    override fun onViewStateChanged(viewState: NfcEnableViewModel.ViewState) {}

    override fun onViewActionFired(viewAction: NfcEnableViewModel.ViewAction) {
        when (viewAction) {
            is NfcEnableViewModel.ViewAction.GoToSystemNfcSettings -> {
                startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
            }
            is NfcEnableViewModel.ViewAction.GoToNfcInstallation -> {
                // The listener is told before the dialog closes.
                onNfcEnabledListener?.onNfcEnabled()
                dismiss()
            }
        }
    }

    override fun provideViewModel(): NfcEnableViewModel {
        val viewModelFactory = viewModelFactory.set(toViewModelParams())
        return ViewModelProvider(this, viewModelFactory).get(NfcEnableViewModel::class.java)
    }

    interface OnNfcEnabledListener {
        fun onNfcEnabled()
    }

    private fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager =
            requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The width is in pixels for the display's current orientation.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }
}
