package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject

class ExplanationViewModel @Inject constructor() : ViewModel() {

    sealed class ViewAction {
        object ExplanationForSav : ViewAction()
        object ExplanationForUserPhoto : ViewAction()
        object ExplanationForOffer : ViewAction()
    }

    /**
     * Mutable only here; observers get the read-only LiveData below.
     */
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    companion object {
        const val REQUEST_CODE_KEY = "RequestCode"
    }

    fun proceedWithIntent(intent: Intent?) {
        // An intent without the extra posts nothing at all.
        intent?.takeIf { it.hasExtra(REQUEST_CODE_KEY) }
                ?.also {
                    // The default only applies if the extra holds something other than an int,
                    // which then maps to the offer text.
                    val int = it.getIntExtra(REQUEST_CODE_KEY, RequestCode.CONNECT_FOR_OFFER.requestCode)
                    viewActionEvent.value = when (int) {
                        RequestCode.CONNECT_FOR_SAV.requestCode -> ViewAction.ExplanationForSav
                        RequestCode.CONNECT_FOR_USER_ACCOUNT.requestCode -> ViewAction.ExplanationForUserPhoto
                        else -> ViewAction.ExplanationForOffer
                    }
                }
    }

}
