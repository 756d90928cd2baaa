package com.quavinia.fusion.feature.maas.purchase.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavinia.fusion.R
import com.quavinia.fusion.common.livedata.SingleLiveEvent
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.domain.MaasResponse
import com.quavinia.fusion.feature.purchase.maas.domain.MaasServiceReturnCode
import com.quavinia.fusion.feature.purchase.maas.usecase.PersistMaasOrderUseCase
import kotlinx.coroutines.launch
import org.openapitools.client.models.MaasOrderResponse
import org.openapitools.client.models.MaasOrderStatus

/**
 * Turns the payment result and the order into a single screen state: an icon, a title, optional
 * body text and an optional button.
 */
class MaasFinalizationViewModel(
  private val persistMaasOrderUseCase: PersistMaasOrderUseCase,
) : ViewModel() {

  private var maasResponse: MaasOrderResponse? = null

  /**
   * The button lambdas are stored once, so states rebuilt for the same result hold the same lambda
   * and compare equal as data classes.
   */
  @VisibleForTesting
  val lambdaGoToMyTicket = { mutableViewAction.value = ViewAction.GoToMyTicket }

  @VisibleForTesting
  val lambdaGoToHistory = { mutableViewAction.value = ViewAction.GoToHistory }

  private val mutableViewState = MutableLiveData<ViewState>()
  val viewState: LiveData<ViewState> = mutableViewState

  private val mutableViewAction = SingleLiveEvent<ViewAction>()
  val viewAction: LiveData<ViewAction> = mutableViewAction

  /**
   * The return code is checked first. Only OK with a status other than UNKNOWN shows success, and
   * a null response also counts as success.
   */
  fun onLoadView(paymentResponse: MaasResponse<MaasOrderResponse>, order: MaasOrder) {
    viewModelScope.launch {
      maasResponse = paymentResponse.maasResponse
      mutableViewState.value = when (paymentResponse.error) {
        MaasServiceReturnCode.OK -> {
          when (paymentResponse.maasResponse?.status) {
            MaasOrderStatus.UNKNOWN -> {
              buildErrorState(order)
            }
            else -> ViewState(
              image = R.drawable.ic_circle_check,
              title = R.string.finalization_title_ok,
              text = if (order is MaasOrder.TorroLixProductOrder) {
                R.string.finalization_text_torrolix_ok
              } else {
                R.string.finalization_text_ok
              },
              buttonText = R.string.finalization_button_see_ticket,
              buttonAction = lambdaGoToMyTicket
            )
          }
        }
        // This when has no else, so it must cover every MaasOrder subtype, and a new subtype will
        // not compile until it is added here.
        MaasServiceReturnCode.CLIENT_NETWORK_ERROR -> ViewState(
          image = R.drawable.ic_circle_warning,
          title = R.string.finalization_title_timeout,
          text = when (order) {
            is MaasOrder.MaasQuotationOrder.VtcMaasOrder,
            is MaasOrder.TorroLixProductOrder -> R.string.maas_vtc_fail_network_description
          },
          buttonText = when (order) {
            is MaasOrder.MaasQuotationOrder.VtcMaasOrder,
            is MaasOrder.TorroLixProductOrder -> R.string.maas_vtc_fail_network_button
          },
          buttonAction = when (order) {
            is MaasOrder.MaasQuotationOrder.VtcMaasOrder -> lambdaGoToHistory
            is MaasOrder.TorroLixProductOrder -> lambdaGoToHistory
          }
        )
        // Payment errors show no button, and buttonAction stays at its null default.
        MaasServiceReturnCode.PAYMENT_FAILED -> ViewState(
          image = R.drawable.ic_circle_error,
          title = R.string.error_maas_failure_payment_title,
          text = R.string.error_maas_failure_payment_body,
          buttonText = null
        )
        MaasServiceReturnCode.PAYMENT_REFUSED -> ViewState(
          image = R.drawable.ic_circle_error,
          title = R.string.error_maas_refused_payment_title,
          text = R.string.error_maas_refused_payment_body,
          buttonText = null
        )
        // This state has no body text, and text keeps its null default.
        MaasServiceReturnCode.NO_DRIVER_AVAILABLE -> ViewState(
          image = R.drawable.ic_circle_error,
          title = R.string.error_maas_vtc_no_drivers_available,
          buttonText = null
        )
        else -> { buildErrorState(order) }
      }
    }
  }

  /**
   * TorroLix orders show the payment failure title and use the generic error title as body text.
   */
  private fun buildErrorState(order: MaasOrder) = ViewState(
    image = R.drawable.ic_circle_error,
    title =
    when (order) {
      is MaasOrder.TorroLixProductOrder -> R.string.error_maas_failure_payment_title
      else -> R.string.finalization_title_error
    },
    text =
    when (order) {
      is MaasOrder.TorroLixProductOrder -> R.string.finalization_title_error
      else -> R.string.finalization_text_error
    },
    buttonText = null,
    buttonAction = null
  )

  data class ViewState(
    @DrawableRes
    val image: Int,
    @StringRes
    val title: Int,
    @StringRes
    val text: Int? = null,
    @StringRes
    val buttonText: Int?,
    val buttonAction: (() -> Unit)? = null
  )

  sealed class ViewAction {
    object ShowProgress : ViewAction()
    object HideProgress : ViewAction()
    object GoToMyTicket : ViewAction()
    object GoToHistory : ViewAction()
  }
}
