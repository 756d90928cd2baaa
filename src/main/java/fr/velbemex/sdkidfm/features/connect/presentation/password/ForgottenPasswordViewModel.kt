package fr.velbemex.sdkidfm.features.connect.presentation.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.model.ResetPasswordRequestEntity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForgottenPasswordViewModel @Inject constructor(
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase,
    private val resetPasswordRequestUseCase: ResetPasswordRequestUseCase
) : ViewModel() {

    sealed class ViewAction {
        object OnExitRequested : ViewAction()
        object OnValidateEmail : ViewAction()
        object OnInvalidateEmail : ViewAction()
        object OnPasswordRequested : ViewAction()
        object NoConnection : ViewAction()
    }

    data class Model(
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val email: String = "",
        val error: String = ""
    )

    //region Notifications d'actions sur la vue
    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent
    //endregion

    //region Propriétés d'états
    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    /**
     * Source of truth for every copy(): postValue updates the LiveData value later, so reading
     * model.value right after an update could return stale state.
     */
    private var currentModel: Model = Model()

    init {
        // Observers get the default model (button disabled, empty email and error) before any
        // input.
        mutableModel.postValue(currentModel)
    }

    private fun createRequestEntity(askPasswordModel: ForgottenPasswordViewModel.Model) =
        ResetPasswordRequestEntity(
            username = askPasswordModel.email
        )

    private fun updateModel(model: Model) {
        currentModel = model
        mutableModel.postValue(currentModel)
    }

    fun checkEmailValidity(email: String) {
        viewModelScope.launch {
            if (checkEmailValidityUseCase.checkEmailValidity(email)) {
                // setValue requires the main thread; the viewModelScope launch body runs there.
                viewActionEvent.setValue(ViewAction.OnValidateEmail)
                updateModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE, error = ""))
            } else {
                viewActionEvent.setValue(ViewAction.OnInvalidateEmail)
                updateModel(currentModel.copy(ctaStatus = CtaStatus.DISABLE, error = ""))
            }
        }
    }



    //region ASK PASSWORD
    fun onAskPasswordRequest() {
        viewModelScope.launch {
            updateModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))

            // Reads currentModel, so the email sent is the last one stored by onAskValidate, not
            // the text being checked by checkEmailValidity.
            val askResult = withContext(Dispatchers.IO) {
                resetPasswordRequestUseCase.resetPasswordRequest(createRequestEntity(currentModel))
            }

            when {
                askResult.passwordAsked -> {
                    viewActionEvent.setValue(ViewAction.OnPasswordRequested)
                    updateModel(currentModel.copy(error = ""))
                }
                // withContext returns to the viewModelScope dispatcher (main), which is why
                // setValue can be called here. The button is re-enabled so the user can retry.
                askResult.resultError is ResultError.NoConnection -> {
                   viewActionEvent.setValue(ViewAction.NoConnection)
                    updateModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
                }
                askResult.resultError is ResultError.ApiErrors -> {
                    // Only the first API error description is shown; the rest are dropped.
                    val firstDescription=askResult.resultError.errorDescriptions.firstOrNull()
                    if (firstDescription!=null) {
                        updateModel(
                            currentModel.copy(
                                ctaStatus = CtaStatus.ENABLE,
                                error = firstDescription
                            )
                        )
                    } else {
                        updateModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
                    }
                }
                else -> updateModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
            }
        }
    }

    fun onAskValidate(email: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Safe off the main thread because updateModel uses postValue. Several posts
                // before the main thread runs deliver only the latest model.
                updateModel(currentModel.copy(email = email, error = ""))
            }
        }
    }

    fun onExitRequested() {
        viewActionEvent.setValue(
            ViewAction.OnExitRequested
        )
    }
}
