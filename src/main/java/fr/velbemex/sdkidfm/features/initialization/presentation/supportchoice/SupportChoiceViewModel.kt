package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.velbemex.sdkidfm.domains.initialization.NfcFeatureDematState
import fr.velbemex.sdkidfm.domains.initialization.NfcFeatureTopupState
import fr.velbemex.sdkidfm.domains.initialization.NfcFeaturesState
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState.*
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model.Choice
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature.Demat
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature.Topup
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent

import javax.inject.Inject

/**
 * Maps NFC feature states to the two choices shown and records which choice was tapped.
 */
class SupportChoiceViewModel @Inject constructor(
    private val choiceMapper: ChoiceMapper,
    private val nfcSelectedFeatureRepository: NfcSelectedFeatureRepository
) : ViewModel() {

    private val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> = viewActionEvent

    private val mutableModel = MutableLiveData<Model>()
    val viewModel: LiveData<Model> = mutableModel
    /**
     * Filled in the same order as the choices list (demat then topup), so an adapter position
     * indexes back to the state it shows.
     */
    private val choiceStates = mutableListOf<ChoiceState>()

    data class Model(
        val choices: List<Choice>,
        val serviceState: ServiceState
    )

    private fun mapDematState(dematState: NfcFeatureDematState) = when (dematState) {
        is NfcFeatureDematState.Disabled.NotCompatible -> DematDisabledNotCompatible
        is NfcFeatureDematState.Disabled.FeatureDisabled -> DematDisabledFeatureDisabled
        is NfcFeatureDematState.Enabled.ReadyToBuy -> DematCatalog
        is NfcFeatureDematState.Enabled.InstallationRequired -> DematInstall
    }

    private fun mapTopupState(topupState: NfcFeatureTopupState, isOnlyTopup: Boolean) = when (topupState) {
        is NfcFeatureTopupState.Disabled.NotCompatible -> TopupDisabledNotCompatible
        is NfcFeatureTopupState.Disabled.FeatureDisabled -> TopupDisabledFeatureDisabled
        is NfcFeatureTopupState.Enabled.ReadyToBuy -> TopUpCatalog
        is NfcFeatureTopupState.Enabled.InitialisationRequired -> {
            if (isOnlyTopup) TopupInitializeIsOnlyOption else TopupInitialize
        }
    }

    /**
     * Both disabled states must share the same reason to match the first two cases. A mixed pair
     * such as demat NotCompatible with topup FeatureDisabled gives PARTIALLY_COMPATIBLE.
     */
    private fun computeServiceState(dematState: ChoiceState, topupState: ChoiceState) = when {
        dematState == DematDisabledFeatureDisabled && topupState == TopupDisabledFeatureDisabled ->
            ServiceState.FEATURES_DISABLED
        dematState == DematDisabledNotCompatible && topupState == TopupDisabledNotCompatible ->
            ServiceState.NOT_COMPATIBLE
        (dematState == DematInstall || dematState == DematCatalog) && (topupState == TopupInitialize || topupState == TopUpCatalog) ->
            ServiceState.COMPATIBLE
        else -> ServiceState.PARTIALLY_COMPATIBLE
    }

    fun load(nfcFeaturesState: NfcFeaturesState) {
        val dematState = mapDematState(nfcFeaturesState.nfcFeatureDematState)
        // Topup is the only option when demat is disabled
        val topUpState = mapTopupState(nfcFeaturesState.nfcFeatureTopupState, listOf(DematDisabledNotCompatible, DematDisabledFeatureDisabled).contains(dematState))
        val serviceState = computeServiceState(dematState, topUpState)
        // The list is always demat at position 0 and topup at position 1.
        val choices = listOf(dematState, topUpState).also { choiceStates.clear(); choiceStates.addAll(it) }.map(choiceMapper::toChoice)
        mutableModel.value = Model(choices, serviceState)
    }

    /**
     * Throws IndexOutOfBoundsException if position has no entry in choiceStates.
     */
    fun onChoiceClick(position: Int) {
        val choiceState = choiceStates[position]
        // Disabled states have a null action, so this emits null while still recording the
        // selected feature below.
        viewActionEvent.value = choiceState.viewAction
        nfcSelectedFeatureRepository.setSelectedFeature(choiceState.nfcSelectedFeature)
        Log.d("sourceTypes", "onChoiceClick : ${choiceState.nfcSelectedFeature}")
    }

    sealed class ViewAction {
        object GoToDematInstall : ViewAction()
        object GoToTopupInitialize : ViewAction()
        object GoToDematCatalog : ViewAction()
        object GoToTopUp : ViewAction()
    }

    /**
     * A null viewAction marks a choice that leads nowhere. nfcSelectedFeature is still stored when
     * it is tapped.
     */
    enum class ChoiceState(val viewAction: ViewAction?, val nfcSelectedFeature: NfcSelectedFeature) {
        DematInstall(ViewAction.GoToDematInstall, Demat),
        DematCatalog(ViewAction.GoToDematCatalog, Demat),
        DematDisabledNotCompatible(null, Demat),
        DematDisabledFeatureDisabled(null, Demat),
        TopUpCatalog(ViewAction.GoToTopUp, Topup),
        TopupInitialize(ViewAction.GoToTopupInitialize, Topup),
        TopupInitializeIsOnlyOption(ViewAction.GoToTopupInitialize, Topup),
        TopupDisabledNotCompatible(null, Topup),
        TopupDisabledFeatureDisabled(null, Topup)
    }

    enum class ServiceState {
        COMPATIBLE,
        PARTIALLY_COMPATIBLE,
        NOT_COMPATIBLE,
        FEATURES_DISABLED
    }
}
