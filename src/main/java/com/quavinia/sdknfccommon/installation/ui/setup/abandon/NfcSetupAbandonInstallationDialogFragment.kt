package com.quavinia.sdknfccommon.installation.ui.setup.abandon

import android.app.Dialog
import android.content.Context
import android.os.Bundle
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
import com.quavinia.sdknfccommon.installation.R
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupConfig

import javax.inject.Inject

class NfcSetupAbandonInstallationDialogFragment: BaseDialogFragment<ViewModelFactory<NfcSetupAbandonInstallationViewModel.Params, NfcSetupAbandonInstallationViewModel.UseCases>, NfcSetupAbandonInstallationViewModel, NfcSetupAbandonInstallationViewModel.Params, NfcSetupAbandonInstallationViewModel.UseCases, NfcSetupAbandonInstallationViewModel.ViewState, NfcSetupAbandonInstallationViewModel.ViewAction>() {

    /**
     * Implemented by the host to learn that the user confirmed abandoning. It is called on the
     * GoToOffers action.
     */
    interface OnNfcSetupAbandonInstallationListener {
        fun onAbandonConfirmed()
    }

    @Inject
    lateinit var nfcAnalyticsTracker: NfcAnalyticsTracker

    @Inject
    lateinit var nfcSetupConfig: NfcSetupConfig

    companion object {
        fun newInstance(): NfcSetupAbandonInstallationDialogFragment = NfcSetupAbandonInstallationDialogFragment()
    }

    /**
     * This is a plain field and is not saved. A recreated fragment has null here until the
     * listener is set again, and GoToOffers is ignored meanwhile.
     */
    private var onNfcSetupAbandonInstallationListener: OnNfcSetupAbandonInstallationListener? = null

    /**
     * Full width of the default display in pixels, used to size the dialog window.
     */
    private fun getScreenWidth(): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The root is null because the AlertDialog supplies the parent. Both buttons only forward
        // to the view model, which answers through view actions.
        val customView = View.inflate(context, R.layout.dialog_nfc_setup_abandon_installation, null)
        customView.findViewById<AppCompatButton>(R.id.dialog_nfc_setup_abandon_installation_cancel_button).setOnClickListener {
            viewModel.onCancelButtonClick()
        }
        customView.findViewById<AppCompatButton>(R.id.dialog_nfc_setup_abandon_installation_confirm_button).setOnClickListener {
            viewModel.onConfirmButtonClick()
        }
        return AlertDialog.Builder(requireContext()).setView(customView).create()
    }

    override fun onStart() {
        super.onStart()
        // The transparent window background leaves only the layout's own background visible. The
        // width is 4/5 of the screen: for example, 1080 px gives 864 px.
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
        // This runs on every start, so it also runs when the dialog comes back to the foreground.
        viewModel.initScreen()
    }

    override fun onViewStateChanged(viewState: NfcSetupAbandonInstallationViewModel.ViewState) {
        //Nothing to do
    }

    fun setOnNfcSetupAbandonInstallationListener(listener: OnNfcSetupAbandonInstallationListener) {
        onNfcSetupAbandonInstallationListener = listener
    }

    override fun onViewActionFired(viewAction: NfcSetupAbandonInstallationViewModel.ViewAction) {
        // Tracking actions expect the fragment to be attached; context!! throws otherwise.
        when (viewAction) {
            is NfcSetupAbandonInstallationViewModel.ViewAction.GoToOffers -> onNfcSetupAbandonInstallationListener?.onAbandonConfirmed()
            is NfcSetupAbandonInstallationViewModel.ViewAction.HideDialog ->  dismiss()
            is NfcSetupAbandonInstallationViewModel.ViewAction.TrackScreen -> nfcAnalyticsTracker.trackScreen(context!!, viewAction.screen)
            is NfcSetupAbandonInstallationViewModel.ViewAction.TrackEvent -> nfcAnalyticsTracker.trackEvent(context!!, viewAction.event)
            is NfcSetupAbandonInstallationViewModel.ViewAction.FinishActivity -> requireActivity().finish()
            else -> {
                // do nothing
            }
        }
    }

    override fun provideViewModel(): NfcSetupAbandonInstallationViewModel {
        val factory = viewModelFactory.set(toViewModelParams())
        // The provider returns the existing instance after a configuration change, so the config
        // is set on it again each time.
        return ViewModelProvider(this, factory)[NfcSetupAbandonInstallationViewModel::class.java].apply {
            this.nfcSetupConfig = this@NfcSetupAbandonInstallationDialogFragment.nfcSetupConfig
        }
    }

    private fun toViewModelParams() = NfcSetupAbandonInstallationViewModel.Params()
}
