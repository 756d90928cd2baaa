package com.quavinia.fusion.feature.connect.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.R
import com.quavinia.fusion.common.auth.AuthSharedPreferences
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.language.LanguageBusinessService
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.feature.connect.model.ConnectUser
import com.quavinia.fusion.feature.connect.rules.SignUpStepConnect
import com.quavinia.fusion.feature.connect.sharedpreference.ConnectPrefs
import com.quavinia.fusion.feature.connect.usecase.ConnectUseCase
import com.quavinia.fusion.feature.debugpanel.business.EnvBackendBusinessService
import com.quavinia.fusion.feature.fid.service.FidService
import com.quavinia.fusion.feature.purchase.maas.data.MaasOrdersRepository
import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.usecase.PersistMaasOrderUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ConnectViewModel(
    private val connectUseCase: ConnectUseCase,
    private val persistMaasOrderUseCase: PersistMaasOrderUseCase,
    private val massAccountRepository: AccountRepository,
    private val maasOrdersRepository: MaasOrdersRepository,
) : ViewModel() {
    /**
     * Kept private so only this class can post states; observers get a read-only LiveData.
     */
    private val viewStateEvent = SingleLiveEvent<ViewState>()
    val viewState: LiveData<ViewState>  = viewStateEvent

    /**
     * Sign-up form values, filled step by step through validateInputForStep and read by
     * createAccount.
     */
    var email = ""
    var password = ""
    var firstName = ""
    var lastName = ""
    var birthDate: DateTime? = null

    sealed class ViewState {
        object ShowPopUpDialogOnScreen : ViewState()
        object ShowLoginScreen : ViewState()
    }

    /**
     * Returns a new LiveData per call that receives a single value: true once the account request
     * completes.
     */
    fun createAccount(context: Context) : MutableLiveData<Boolean>  {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launchSafely(onError = {
            result.value = false
        }) {
            result.value = withContext(Dispatchers.IO) {
                // With no birth date the result is false and no account request is sent; any
                // exception also posts false through onError.
                val birthDateToSend: DateTime = birthDate ?: return@withContext false
                val prefLanguage = LanguageBusinessService(context).getLanguage()
                connectUseCase.createAccount(
                    context,
                    email,
                    password,
                    firstName,
                    lastName,
                    birthDateToSend,
                    prefLanguage
                )
                return@withContext true
            }
        }
        return result
    }

    val maxDateForBirthDay: Calendar get() = connectUseCase.maxDateForBirthDay
    val minDateForBirthDay: Calendar get() = connectUseCase.minDateForBirthDay

    fun getTextForStep(context: Context, signUpStepConnect: SignUpStepConnect): String {
        // Steps not listed here have no stored text and show an empty string.
        return when (signUpStepConnect) {
            SignUpStepConnect.EMAIL -> email
            SignUpStepConnect.FIRST_NAME -> firstName
            SignUpStepConnect.LAST_NAME -> lastName
            SignUpStepConnect.BIRTH_DATE -> {
                // Uses the same dd/MM/yyyy pattern that validateInputForStep parses, so the shown
                // text can be validated again unchanged.
                birthDate?.toDate()?.let { SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE).format(it) }
                    ?: context.getString(SignUpStepConnect.BIRTH_DATE.inputHint)
            }
            SignUpStepConnect.PASSWORD -> password
            else -> ""

        }
    }

    /**
     * Returns a fresh LiveData per call; null means the lookup failed, which is distinct from
     * false.
     */
    fun isConnect(
        email: String,
    ): MutableLiveData<Boolean?> {
        val result = MutableLiveData<Boolean?>()
        viewModelScope.launchSafely(onError = {
            result.value = null
        }) {
            result.value = withContext(Dispatchers.IO) {
                return@withContext connectUseCase.isConnect(email)
            }
        }
        return result
    }

    /**
     * freshData is passed to getUser; null is posted both when no user is returned and when
     * loading throws.
     */
    fun loadUser(context: Context, freshData: Boolean = true): MutableLiveData<ConnectUser?> {
        val result = MutableLiveData<ConnectUser?>()
        viewModelScope.launchSafely(onError = {
            result.value = null
        }) {
            result.value = withContext(Dispatchers.IO) {
                return@withContext connectUseCase.getUser(context, freshData)
            }
        }
        return result
    }

    fun logConnectEvents(
        partner: String,
        serviceName: String,
        status: String,
        message: String,
        isConnected: Boolean,
        connectCorrelationIDPrefsKey: ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey
    ) {
        viewModelScope.launchSafely(
            Dispatchers.IO,
        ) {
            connectUseCase.logConnectEvents(
                partner,
                serviceName,
                status,
                message,
                isConnected,
                connectCorrelationIDPrefsKey
            )
        }
    }

    fun login(
        context: Context,
        onSuccess: () -> Unit,
        onError: () -> Unit,
    ) {
        viewModelScope.launchSafely(
            Dispatchers.IO,
            onError = {
            onError()
        }) {
            connectUseCase.registerTokens(
                context,
                ConnectPrefs.Companion.ConnectCorrelationIDPrefsKey.LOGIN
            )

            val user = connectUseCase.getUser(context)
            // The user may be null, in which case null is stored as the last submitted email.
            AuthSharedPreferences(context).setConnectLastSubmittedEmail(user?.email)

            // Stored MaaS orders are cleared before the customer tickets are fetched again; a
            // failure here is only logged and does not stop the login.
            try {
                maasOrdersRepository.removeAllMaasOrders()
                persistMaasOrderUseCase.retrieveAndPersistMaasCustomerTicket()
            } catch (e: Exception) {
                Timber.e(e)
            }

            // Travel sync is skipped for accounts still linked to the old account;
            // synchronizeTravels starts its own coroutine, so onSuccess does not wait for it.
            if(!FidService.getInstance().connectedToOldAccount()) {
                try {
                    synchronizeTravels(EnvBackendBusinessService(context).getUserId())
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            onSuccess()
        }
    }

    fun logoutFromCustomTab(lifecycle: Lifecycle, activity: FragmentActivity) {
        // The second lambda runs when the client id cannot be read, and the logout is then not
        // attempted.
        RemoteConfig.getSafely(
            RemoteKey.CONNECT_CLIENT_ID,
            { clientIDConnect ->
                viewModelScope.launchSafely(
                    Dispatchers.IO,
                ) {
                    connectUseCase.logoutFromCustomTab(lifecycle, activity, clientIDConnect)
                    try {
                        persistMaasOrderUseCase.retrieveAndPersistMaasCustomerTicket()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            },
            {
                Toast.makeText(
                    activity,
                    R.string.finalization_title_timeout,
                    Toast.LENGTH_LONG
                ).show()
            }
        )
    }

    fun logoutWadl(
        context: Context,
        onSuccess: () -> Unit,
        onError: (isRefreshTokenNoLongerValid: Boolean) -> Unit,
    ) {
        viewModelScope.launchSafely(
            Dispatchers.IO,
            onError = {
                onError(it is ConnectUseCase.RefreshTokenNoLongerValidException)
            }
        ) {
            connectUseCase.unRegisterTokens(context)
            onSuccess()
        }
    }

    fun onLoginToConnect() {
            viewModelScope.launchSafely {
                if (massAccountRepository.hasPartialOrCompleteMaasAccount()) {
                    // postValue is used, so this is safe from any thread; SingleLiveEvent delivers
                    // each state once.
                    viewStateEvent.postValue(ViewState.ShowPopUpDialogOnScreen)
                } else {
                    viewStateEvent.postValue(ViewState.ShowLoginScreen)
                }
            }
    }

    fun onShowLoginScreen() {
        viewStateEvent.postValue(ViewState.ShowLoginScreen)
    }

    fun synchronizeTravels(userId: String) {
        viewModelScope.launchSafely(Dispatchers.IO) {
            connectUseCase.synchronizeTravels(userId)
        }
    }

    fun validateInputForStep(
        signUpStepConnect: SignUpStepConnect,
        inputText: String,
    ): Boolean {
        // Each step stores its input only when it is valid, so a rejected entry keeps the previous
        // value; steps not listed are accepted as they are.
        return when (signUpStepConnect) {
            SignUpStepConnect.EMAIL -> {
                if(checkEmail(inputText)) {
                    email = inputText
                    true
                } else {
                    false
                }
            }
            SignUpStepConnect.PASSWORD -> {
                if(checkPassword(inputText)) {
                    password = inputText
                    true
                } else {
                    false
                }
            }
            SignUpStepConnect.FIRST_NAME -> {
                if(checkName(inputText)) {
                    firstName = inputText
                    true
                } else {
                    false
                }
            }
            SignUpStepConnect.LAST_NAME -> {
                if(checkName(inputText)) {
                    lastName = inputText
                    true
                } else {
                    false
                }
            }
            SignUpStepConnect.BIRTH_DATE -> {
                if(checkBirthDate(inputText)) {
                    // Midnight of the parsed day plus 12 hours gives noon, so a time-zone shift of
                    // up to 12 hours either way still lands on the same calendar day.
                    birthDate = DateTime.parse(inputText, DateTimeFormat.forPattern("dd/MM/yyyy"))
                        .plusHours(12)
                    true
                } else {
                    false
                }
            }
            else -> true
        }
    }

    fun validateMaxLength(
        text: String?,
        maxLength: Int,
    ): Boolean = connectUseCase.validateMaxLength(text, maxLength)

    fun validateMinLength(
        text: String?,
        minLength: Int,
    ): Boolean  = connectUseCase.validateMinLength(text, minLength)

    private fun checkBirthDate(
        birthDateFormatted: String,
    ): Boolean = connectUseCase.validateBirthDate(birthDateFormatted)

    private fun checkEmail(
        email: String,
    ): Boolean = connectUseCase.validateEmail(email)

    /**
     * The password rule is checked against the stored email, so the EMAIL step must be validated
     * first; otherwise it is compared with an empty string.
     */
    private fun checkPassword(
        password: String,
    ): Boolean = connectUseCase.validatePassword(password, email)

    private fun checkName(
        name: String,
    ): Boolean = connectUseCase.validateName(name)
}
