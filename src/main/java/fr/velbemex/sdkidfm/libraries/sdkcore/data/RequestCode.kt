package fr.velbemex.sdkidfm.libraries.sdkcore.data

/**
 * Keep the integers distinct so each returned code maps to exactly one constant.
 */
enum class RequestCode(val requestCode: Int) {
    CONNECT_FOR_OFFER(1),
    CONNECT_FOR_SAV(2),
    MY_INFORMATION(3),
    CONNECT_FOR_USER_ACCOUNT(4),
    GO_TO_PASS_CONTENT(5),
    DISCOVER_FOR_GETTING_PASS_INFO(6)
}
