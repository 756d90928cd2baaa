package fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail

import android.text.SpannableString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import java.io.Serializable
import javax.inject.Inject

/**
 * loadModel runs again on every onCreate, so a recreated activity rebuilds the model instead of
 * relying on a retained one.
 */
class TicketDetailViewModel @Inject constructor(
    private val contractDetailsUseCase: ContractDetailsUseCase
) : ViewModel() {

    private val mutableModel = MutableLiveData<Model>()
    val model: LiveData<Model>
        get() = mutableModel

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction>
        get() = viewActionEvent

    data class Model(
        val title: SpannableString,
        val purchaseDate: String,
        val purchasePrice: String?,
        val cgvUrl: String,
        val description: String,
        val validityDate: String,
        val zonesLabel: String
    ) : Serializable

    sealed class ViewAction {
        object ShowZone : ViewAction()
        object HideZone : ViewAction()
    }

    /**
     * The CGV URL and description come straight from the contract. The other fields are formatted
     * by the use case.
     */
    private fun Contract.buildModel(
        title: SpannableString,
        purchaseDate: String,
        purchasePrice: String?,
        validityDate: String,
        zonesLabel: String
    ) = Model(
        title,
        purchaseDate,
        purchasePrice,
        this.cgvUrl,
        this.description,
        validityDate,
        zonesLabel
    )

    fun loadModel(contract: Contract) {

        val title = contractDetailsUseCase.getTitle(contract.availableQuantity, contract.title)
        val purchaseDate = contractDetailsUseCase.getPurchaseDate(contract.purchaseDate)

        // A missing price stays null, and the activity then hides the price row.
        val purchasePrice = contract.purchasePrice?.let {
            contractDetailsUseCase.getPurchasePrice(
                it
            )
        }

        // An empty string here makes the activity hide the validity line, since it checks isBlank.
        val validityDate =
            if (contract.noValidityDate()) "" else {
                contractDetailsUseCase.getValidityDate(
                    contract.startDate,
                    contract.endDate
                )
            }

        val zonesLabel =
            contractDetailsUseCase.getZone(contract.zonesLabel)

        // The zone action is posted before the model. Only an empty label hides the zone.
        viewActionEvent.value =
                if (zonesLabel.isEmpty()) {
                    ViewAction.HideZone
                } else {
                    ViewAction.ShowZone
                }

        mutableModel.value =
                contract.buildModel(
                    title,
                    purchaseDate,
                    purchasePrice,
                    validityDate,
                    zonesLabel
                )
    }
}
