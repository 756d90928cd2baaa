package com.quavinia.sdknfccommon.core.ui.nfc

import com.quavinia.sdkcommon.core.ui.base.BaseViewModel
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase
import javax.inject.Inject

class NfcEnableViewModel(
    viewModelProvider: BaseViewModel.ViewModelProvider<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases>
) : BaseViewModel<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases, NfcEnableViewModel.ViewState, NfcEnableViewModel.ViewAction>(
    viewModelProvider
) {

    /**
     * Always opens settings without checking the status; the check runs again on resume.
     */
    fun onActivateNfcButtonClick() {
        viewAction.value = ViewAction.GoToSystemNfcSettings
    }

    class Params

    class UseCases @Inject constructor(
        val nfcIsNfcEnabled: NfcIsNfcEnabledUseCase,
    )

    abstract class ViewState private constructor()

    /**
     * The private constructor allows only the nested objects, so the fragment's when covers every
     * action.
     */
    abstract class ViewAction private constructor() {
        object GoToSystemNfcSettings : ViewAction()
        object GoToNfcInstallation : ViewAction()
    }

    /**
     * Emits an action only when NFC is enabled. Otherwise nothing happens and the dialog stays
     * open.
     */
    fun checkNfcStatus() {
        if (usesCases.nfcIsNfcEnabled.execute()) {
            viewAction.value = ViewAction.GoToNfcInstallation
        }
    }
}
