package com.quavinia.sdknfccommon.installation.ui.setup

import com.quavinia.sdkcommon.core.ui.base.BaseViewModel

/**
 * Base for the setup screen view models; each one must handle the abort button.
 */
abstract class NfcSetupViewModel<P, UC, VS, VA>(provider: BaseViewModel.ViewModelProvider<P, UC>) : BaseViewModel<P, UC, VS, VA>(provider) {
    abstract fun onAbortButtonClick()
}
