package com.quavinia.fusion.feature.purchase.maas.ui.credit_card

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.extension.toCreditCardViewModel
import com.quavinia.fusion.feature.purchase.maas.domain.AccountRepository
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse.AccountStatus.ERROR
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse.AccountStatus.NO_MAAS_ACCOUNT
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse.AccountStatus.NO_MAAS_ACCOUNT_WITH_CONNECT
import com.quavinia.fusion.feature.purchase.maas.domain.CustomerAndCardsResponse.AccountStatus.PHONE_NOT_VALIDATED
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.domain.toMaasServiceError
import org.openapitools.client.models.CreditCardRegistrationResponse

class CreditCardViewModel(private val accountRepository: AccountRepository) : ViewModel() {

    enum class ErrorType {
        DEFAULT,
        MAAS_ACCOUNT_REQUIRED,
        MAAS_PHONE_NUMBER_REQUIRED,
        ADD_CREDIT_CARD_FAILED,
        DELETE_CREDIT_CARD_FAILED
    }

    enum class UserIntent {
        NONE,
        DELETE_CARD,
        ADD_CARD
    }

    data class Card(
        val id: String,
        val number: String,
        val date: String,
        val contentDescription: String,
        @DrawableRes val cardSmallImage: Int
    )

    /**
     * Every state carries the card and the intent that produced it, so Loading and Error can keep
     * the last known card and the screen can tell which action failed.
     */
    sealed class ViewState(open val card: Card? = null, open val userIntent: UserIntent) {
        data class Loading(
            override val card: Card? = null,
            override val userIntent: UserIntent
        ) : ViewState(card, userIntent)

        data class Error(
            override val card: Card? = null,
            val errorMessage: Int?,
            val errorType: ErrorType,
            override val userIntent: UserIntent
        ) : ViewState(card, userIntent)

        data class Default(
            val customerName: String,
            override val card: Card? = null,
            override val userIntent: UserIntent
        ) : ViewState(card, userIntent)

        data class CardRegistration(
            val creditCardResponse: CreditCardRegistrationResponse,
            override val card: Card? = null,
            override val userIntent: UserIntent
        ) : ViewState(card, userIntent)
    }

    /**
     * Starts in Loading with no intent until one of the actions below sets a new state.
     */
    private val mutableViewState = MutableLiveData<ViewState>(ViewState.Loading(userIntent = UserIntent.NONE))
    val viewState: LiveData<ViewState> = mutableViewState

    private fun handleError(throwable: Exception, userIntent: UserIntent) {
        val card = viewState.value?.card
        // The card from the current state is carried into the error, so a failure keeps showing
        // the card that was on screen.
        mutableViewState.value = when (throwable) {
            is NoMaaSUserException -> ViewState.Error(card, null, ErrorType.MAAS_ACCOUNT_REQUIRED, userIntent)
            is NotValidMaaSPhoneNumberException -> ViewState.Error(card, null, ErrorType.MAAS_PHONE_NUMBER_REQUIRED, userIntent)
            is NoAddedCreditCardException -> ViewState.Error(card, null, ErrorType.ADD_CREDIT_CARD_FAILED, userIntent)
            is DeleteCreditCardException -> ViewState.Error(card, null, ErrorType.DELETE_CREDIT_CARD_FAILED, userIntent)
            else -> {
                // A pending order blocks deleting a card, so it gets its own message, but only
                // during a delete. Every other unknown failure gets the generic message.
                val errorMessage = when {
                    (throwable.toMaasServiceError() == MaasServiceReturnCode.CUSTOMER_HAS_PENDING_ORDER && userIntent == UserIntent.DELETE_CARD) ->
                        R.string.delete_credit_card_not_impossible_error
                    else -> R.string.Common_Error_Generic_Tech
                }
                // DEFAULT is the only error type that carries a message id; the typed errors above
                // leave it null.
                ViewState.Error(card, errorMessage, ErrorType.DEFAULT, userIntent)
            }
        }
    }

    fun getAddCardURL() {
        val userIntent = UserIntent.ADD_CARD
        // The intent is fixed before launch so handleError can report which action failed.
        viewModelScope.launchSafely(onError = { e -> handleError(e, userIntent) }) {
            // Loading keeps the current card so it stays visible while the registration response
            // is fetched.
            mutableViewState.value = ViewState.Loading(viewState.value?.card, userIntent)
            val creditCardResponse = accountRepository.getAddCardURL()
            mutableViewState.value = ViewState.CardRegistration(creditCardResponse, viewState.value?.card, userIntent)
        }
    }

    fun onCardAdded(context: Context) {
        val userIntent = UserIntent.ADD_CARD
        viewModelScope.launchSafely(onError = { e -> handleError(e, userIntent) }) {
            mutableViewState.value = ViewState.Loading(viewState.value?.card, userIntent)
            val response = accountRepository.getAccount(true)

            // Only the first card is used; any further cards on the account are ignored.
            val card = response.customerAndCards?.creditCards?.firstOrNull()

            when (response.accountStatus) {
                NO_MAAS_ACCOUNT, NO_MAAS_ACCOUNT_WITH_CONNECT, ERROR ->
                    throw NoMaaSUserException("CreditCardViewModel failed retrieved MaaS User onCardAdded.")

                else -> {
                    // An add that completes with no card on the account is reported as
                    // ADD_CREDIT_CARD_FAILED rather than shown as an empty Default state.
                    if (card == null) {
                        throw NoAddedCreditCardException("CreditCardViewModel failed retrieved MaaS User onCardAdded.")
                    } else {
                        mutableViewState.value =
                            ViewState.Default(
                                response.customerAndCards!!.customer!!.firstName,
                                card.toCreditCardViewModel(context),
                                userIntent
                            )
                    }
                }
            }
        }
    }

    fun onDeleteCardConfirm(cardId: String) {
        val userIntent = UserIntent.DELETE_CARD
        viewModelScope.launchSafely(onError = { e -> handleError(e, userIntent) }) {
            mutableViewState.value = ViewState.Loading(viewState.value?.card, userIntent)
            accountRepository.deleteCard(cardId)
            val response = accountRepository.getAccount(true)

            val card = response.customerAndCards?.creditCards?.firstOrNull()

            when (response.accountStatus) {
                NO_MAAS_ACCOUNT, NO_MAAS_ACCOUNT_WITH_CONNECT, ERROR ->
                    throw NoMaaSUserException("CreditCardViewModel failed retrieved MaaS User onCardAdded.")

                else -> {
                    // The deleted card must no longer be listed on the account
                    if (card != null) {
                        // Only the first listed card is checked, so any card still present after
                        // deletion, whatever its id, counts as a failed delete.
                        throw DeleteCreditCardException("CreditCardViewModel failed retrieved MaaS User onCardAdded.")
                    }
                    mutableViewState.value =
                        ViewState.Default(
                            response.customerAndCards?.customer?.firstName.orEmpty(),
                            null,
                            userIntent
                        )
                }
            }
        }
    }

    fun onLoadView(context: Context) {
        val userIntent = UserIntent.NONE
        viewModelScope.launchSafely(onError = { e -> handleError(e, userIntent) }) {
            // Unlike the other actions, this Loading state drops the card shown so far.
            mutableViewState.value = ViewState.Loading(userIntent = userIntent)

            val response = accountRepository.getAccount(true)

            when (response.accountStatus) {
                NO_MAAS_ACCOUNT, NO_MAAS_ACCOUNT_WITH_CONNECT, ERROR ->
                    throw NoMaaSUserException("CreditCardViewModel failed retrieved MaaS User onCardAdded.")

                // Only the initial load rejects an unvalidated phone; in the add and delete flows
                // this status falls through to the else branch.
                PHONE_NOT_VALIDATED -> throw NotValidMaaSPhoneNumberException("CreditCardViewModel failed retrieved MaaS User onCardAdded.")

                else -> {
                    val card = response.customerAndCards?.creditCards?.firstOrNull()
                    mutableViewState.value =
                        ViewState.Default(
                            response.customerAndCards?.customer?.firstName.orEmpty(),
                            card?.toCreditCardViewModel(context),
                            userIntent
                        )
                }
            }
        }
    }

    /**
     * These exceptions are private and thrown only inside this class. Each one is matched by type
     * in handleError to pick its ErrorType, so their messages are never shown.
     */
    private class NoMaaSUserException(override val message: String) : Exception(message)
    private class NotValidMaaSPhoneNumberException(override val message: String) : Exception(message)
    private class NoAddedCreditCardException(override val message: String) : Exception(message)
    private class DeleteCreditCardException(override val message: String) : Exception(message)

}
