package fr.velbemex.sdkidfm.libraries.mock.data.local

import javax.inject.Inject

class StartOperationRefundMockedResponse @Inject constructor() {

    enum class StartOperationRefundType {
        Success,
    }

    /**
     * Returns the constant's name, so Success yields "Success".
     */
    fun mockedResponse(
        startOperationRefundType: StartOperationRefundType
    ): String = startOperationRefundType.name

}
