package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel.ChoiceState
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model.Choice

import javax.inject.Inject

/**
 * Maps each ChoiceState to the icon and strings for one support card. The when is an expression,
 * so adding a ChoiceState stops compilation until it gets a branch here.
 */
class ChoiceMapper @Inject constructor() {
  fun toChoice(choiceState: SupportChoiceViewModel.ChoiceState): Choice =
    when (choiceState) {
      ChoiceState.DematInstall -> Choice(
          R.drawable.ic_se_enabled,
          R.string.nfc_idfm_support_choice_demat_success,
          R.string.nfc_idfm_support_choice_cta_instal,
      )
      ChoiceState.DematCatalog -> Choice(
          R.drawable.ic_se_enabled,
          R.string.nfc_idfm_support_choice_demat_success,
          R.string.nfc_idfm_support_choice_cta_buy,
      )
      // Disabled states pass only two arguments, so Choice's third parameter takes its default
      // value.
      ChoiceState.DematDisabledNotCompatible -> Choice(
          R.drawable.ic_se_disabled,
          R.string.nfc_idfm_support_choice_demat_echec,
      )
      ChoiceState.DematDisabledFeatureDisabled -> Choice(
          R.drawable.ic_se_disabled,
          R.string.nfc_idfm_support_choice_demat_disabled,
      )
      // These two states produce identical cards.
      ChoiceState.TopUpCatalog, ChoiceState.TopupInitialize -> Choice(
          R.drawable.ic_external_card_enabled,
          R.string.nfc_idfm_support_choice_topup_success,
          R.string.nfc_idfm_support_choice_cta_buy_by_topup,
      )
      // Differs from TopupInitialize only in its message string.
      ChoiceState.TopupInitializeIsOnlyOption -> Choice(
          R.drawable.ic_external_card_enabled,
          R.string.nfc_idfm_support_choice_topup_success_onlyoption,
          R.string.nfc_idfm_support_choice_cta_buy_by_topup,
      )
      ChoiceState.TopupDisabledNotCompatible -> Choice(
          R.drawable.ic_external_card_disabled,
          R.string.nfc_idfm_support_choice_topup_echec,
      )
      ChoiceState.TopupDisabledFeatureDisabled -> Choice(
          R.drawable.ic_external_card_disabled,
          R.string.nfc_idfm_support_choice_topup_disabled,
      )
    }
}
