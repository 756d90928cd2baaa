package fr.velbemex.sdkidfm.domains.initialization

/**
 * Local eligibility checks, one for demat and one for top-up.
 */
interface LocalEligibilityRepository {
  fun isDematLocalEligible(): Boolean
  fun isTopupLocalEligible(): Boolean
}
