package fr.velbemex.sdkidfm.features.connect.presentation.register

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.common.ResultError
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.model.UserCredentials
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterFormEntity
import fr.velbemex.sdkidfm.libraries.connect.domain.register.model.RegisterResult
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoStatus
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterViewModel @Inject constructor(
    private val userPhotoUseCase: UserPhotoUseCase,
    private val registerUseCase: RegisterUseCase,
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase,
    private val checkPasswordValidityUseCase: CheckPasswordValidityUseCase,
    private val photoHelper: PhotoHelper
) : ViewModel() {

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model> = mutableModel

    /**
     * Single live event, so one-shot actions such as navigation or error messages are delivered
     * once.
     */
    private val mutableViewAction = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = mutableViewAction

    private var currentModel = Model(
        email = FormField(),
        lastName = FormField(),
        firstName = FormField(),
        password = FormField(),
        passwordConfirm = FormField(),
        birthDate = FormField()
    )

    /**
     * Publishes the empty form with the CTA disabled before any input.
     */
    init {
        mutableModel.postValue(currentModel)
    }

    fun changePhoto(context: Context) {
        viewModelScope.launch {
            // The authority must match the FileProvider declared for this package with the
            // ".idfm.fileprovider" suffix, or getUriForFile throws.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".idfm.fileprovider",
                photoHelper.tempFile()
            )?.let {
                // userPhotoTmp is stored in currentModel, and resolvePhotoUri reads it back from
                // there.
                setCurrentModel(currentModel.copy(userPhotoTmp = it))
                mutableViewAction.value = ViewAction.PickPhoto(it)
            }
        }
    }

    fun checkEmail(email: String) {
        viewModelScope.launch {
            // The check runs on Dispatchers.IO. The entered value is stored even when invalid, so
            // the field keeps what the user typed.
            val error = (if (!withContext(Dispatchers.IO) {checkEmailValidityUseCase.checkEmailValidity(email)}) {
                R.string.nfc_idfm_navigoconnect_email_error_regex
            } else {
                null
            })
            setCurrentModel(currentModel.copy(email = currentModel.email.copy(value = email, error = error)))
            updateCtaStatus(formValid = currentModel.formFieldValid)
        }
    }

    fun checkPassword(password: String) {
        viewModelScope.launch {
            (if (!withContext(Dispatchers.IO) {checkPasswordValidityUseCase.checkPasswordValidity(password)}) {
                R.string.nfc_idfm_navigoconnect_my_subscription_password_error_regex
            } else {
                null
            })
                .let {
                    setCurrentModel(currentModel.copy(password = currentModel.password.copy(value = password, error = it)))
                    // re-check an already entered confirmation against the new password
                    if (it == null)
                        // A non-blank confirmation is re-checked only when the new password is
                        // valid, so a mismatch with the earlier password is reported.
                        currentModel.passwordConfirm.value?.takeIf { passwordConfirm -> passwordConfirm.isNotBlank() }?.let { passwordConfirm ->
                            checkPasswordConfirm(passwordConfirm)
                        }
                    updateCtaStatus(formValid = currentModel.formFieldValid)
                }
        }
    }

    /**
     * The regex error takes precedence over the mismatch error. A confirmation is accepted only if
     * it passes the password check and equals the current password.
     */
    fun checkPasswordConfirm(passwordConfirm: String) {
        viewModelScope.launch {
            (if (!withContext(Dispatchers.IO) {checkPasswordValidityUseCase.checkPasswordValidity(passwordConfirm)}) {
                R.string.nfc_idfm_navigoconnect_my_subscription_password_error_regex
            } else
                if (currentModel.password.value == passwordConfirm)
                    null
                else
                    R.string.nfc_idfm_navigoconnect_my_subscription_password_not_equal_error)
                .let {
                    setCurrentModel(
                        currentModel.copy(passwordConfirm = currentModel.passwordConfirm.copy(value = passwordConfirm, error = it))
                    )
                    updateCtaStatus(formValid = currentModel.formFieldValid)
                }
        }
    }

    fun checkLastName(lastName: String) {
        viewModelScope.launch {
            (if(lastName.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_lastname_error else null).let {
                setCurrentModel(currentModel.copy(lastName = currentModel.lastName.copy(value = lastName, error = it)))
            }
            updateCtaStatus(formValid = currentModel.formFieldValid)
        }
    }

    fun checkFirstName(firstName: String) {
        viewModelScope.launch {
            (if(firstName.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_firstname_error else null).let {
                setCurrentModel(currentModel.copy(firstName = currentModel.firstName.copy(value = firstName, error = it)))
            }
            updateCtaStatus(formValid = currentModel.formFieldValid)
        }
    }


    fun checkBirthday(birthDate: String) {
        viewModelScope.launch {
            (if(birthDate.isBlank()) R.string.nfc_idfm_navigoconnect_my_subscription_birthdate_error else null).let {
                setCurrentModel(currentModel.copy(birthDate = currentModel.birthDate.copy(value = birthDate, error = it)))
            }
            updateCtaStatus(formValid = currentModel.formFieldValid)
        }
    }

    fun onRegisterRequest() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // This runs on Dispatchers.IO, so the model and view actions must be posted, not
                // set.
                setCurrentModel(currentModel.copy(ctaStatus = CtaStatus.LOADING))
                buildFormEntity(currentModel).let { formEntity ->
                    registerUseCase.register(formEntity).let { result ->
                        if (result.registered) {
                            // The photo is saved only once registration succeeded. The redirect
                            // then carries the entered email and password.
                            currentModel.photoUri?.let { uri ->
                                userPhotoUseCase.saveUserPhoto(uri)
                            }
                            sendRedirectToSendMail(formEntity)
                        } else {
                            handleRegisterResult(result)
                        }
                    }
                }
            }
        }
    }

    private suspend fun handleRegisterResult(registerResult: RegisterResult) {
        when (val resultError = registerResult.resultError) {
            null -> Unit
            is ResultError.NoConnection -> {
                mutableViewAction.postValue(ViewAction.NoConnection)
                setCurrentModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
            }
            is ResultError.ServerError -> {
                mutableViewAction.postValue(ViewAction.ServerError)
                setCurrentModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
            }
            is ResultError.ApiErrors -> {
                // Only the first API error description is shown. The photo is deleted for API
                // errors only, not for connection or server errors.
                resultError.errorDescriptions.firstOrNull()?.let {
                    setCurrentModel(currentModel.copy(ctaStatus = CtaStatus.ENABLE))
                    mutableViewAction.postValue(ViewAction.FocusOnErrorMessage(it))
                }
                userPhotoUseCase.deletePhoto()
            }
        }
    }

    /**
     * Update user photo using intent result photo uri or last saved temporary uri
     */
    fun updateUserPhoto(photoIntentUri: Uri?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                resolvePhotoUri(photoIntentUri)?.let {
                    handleUserPhotoStatus(userPhotoUseCase.saveTmpUserPhoto(it))
                }
                // photoUri is always taken from the stored temporary photo, whether or not the
                // save above succeeded.
                userPhotoUseCase.getTmpUserPhoto()
            }.let {
                setCurrentModel(currentModel.copy(photoUri = it))
                updateCtaStatus(formValid = currentModel.formFieldValid)
            }
        }
    }

    private fun handleUserPhotoStatus(userPhotoStatus: UserPhotoStatus) {
         // A Failure without an error message shows nothing to the user.
         if (userPhotoStatus is UserPhotoStatus.Failure) {
            userPhotoStatus.error?.let {
                mutableViewAction.postValue(ViewAction.ErrorSavingPhoto(it))
            }
        }
    }

    /**
     * An intent without a result uri falls back to the destination uri handed out by changePhoto.
     */
    private fun resolvePhotoUri(photoIntentUri: Uri?) =
        photoIntentUri ?: currentModel.userPhotoTmp

    private fun buildFormEntity(registerModel: Model): RegisterFormEntity {
        // Null field values become empty strings, and dataCheck is always sent as "on".
        return RegisterFormEntity(
            email = registerModel.email.value.orEmpty(),
            lastName = registerModel.lastName.value.orEmpty(),
            firstName = registerModel.firstName.value.orEmpty(),
            password = registerModel.password.value.orEmpty(),
            passwordConfirm = registerModel.passwordConfirm.value.orEmpty(),
            birthDate = registerModel.birthDate.value.orEmpty(),
            dataCheck = "on"
        )
    }

    private fun sendRedirectToSendMail(registerFormEntity: RegisterFormEntity) {
        UserCredentials(registerFormEntity.email, registerFormEntity.password).let {
                    mutableViewAction.postValue(ViewAction.OnRedirectToSendMail(it))
            }
    }

    /**
     * currentModel is the source of truth and every change goes through here. postValue makes this
     * callable from Dispatchers.IO, but LiveData may skip intermediate values when several posts
     * happen before the main thread runs.
     */
    private fun setCurrentModel(updatedModel: Model) {
        currentModel = updatedModel
        mutableModel.postValue(updatedModel)
    }

    /**
     * This replaces any previous status, including LOADING.
     */
    private fun updateCtaStatus(formValid: Boolean) {
        setCurrentModel(
            currentModel.copy(
                ctaStatus = if (formValid) CtaStatus.ENABLE else CtaStatus.DISABLE
            )
        )
    }

    sealed class ViewAction {
        data class OnRedirectToSendMail(val userCredentials: UserCredentials) : ViewAction()
        object NoConnection : ViewAction()
        object ServerError : ViewAction()
        data class FocusOnErrorMessage(val errorMessage: String) : ViewAction()
        class PickPhoto(val destinationUri: Uri) : ViewAction()
        data class ErrorSavingPhoto(val errorMessage: String) : ViewAction()
    }

    data class Model(
        val ctaStatus: CtaStatus = CtaStatus.DISABLE,
        val email: FormField,
        val lastName: FormField,
        val firstName: FormField,
        val password: FormField,
        val passwordConfirm: FormField,
        val birthDate: FormField,
        val photoUri: Uri? = null,
        val userPhotoTmp: Uri? = null,
    ) {
        /**
         * The CTA is enabled only when every field is valid and a photo has been set.
         */
        val formFieldValid: Boolean
            get() {
                return email.valid && lastName.valid &&
                    firstName.valid && photoUri != null && password.valid && passwordConfirm.valid && birthDate.valid

            }
    }

    companion object
}
