package fr.velbemex.sdkidfm.domains.sav

/**
 * Codes do not follow declaration order (refundable-offer cases are 14 and 15), so never derive a
 * code from ordinal.
 */
enum class SavCode(val savCode: String) {
    INSTALLATION("1"),
    LOST_OR_STOLEN("2"),
    VALIDATION_MALFUNCTION_NO_OFFER_ON_DEVICE("3"),
    VALIDATION_MALFUNCTION_AUTO_REFUND_SUCCESS("4"),
    VALIDATION_MALFUNCTION_AUTO_REFUND_FAIL("5"),
    VALIDATION_MALFUNCTION_REFUNDABLE_OFFER("14"),
    SIM_CHANGE("6"),
    REFUND_PASS_NO_OFFER_ON_DEVICE("7"),
    REFUND_PASS_AUTO_REFUND_SUCCESS("8"),
    REFUND_PASS_AUTO_REFUND_FAIL("9"),
    REFUND_PASS_REFUNDABLE_OFFER("15"),
    PURCHASE_PROOF("11"),
    OTHER("12"),
    SECOND_CONTACT("13"),
    ACCOUNT_DELETION("107")
}
