package fr.velbemex.sdkidfm.libraries.mock.data.local

import javax.inject.Inject

class StartOperationMockedResponse @Inject constructor() {

    enum class StartOperationType {
        Success,
    }

    /**
     * Returns the constant's name, so Success yields "Success".
     */
    fun mockedResponse(
        startOperationType: StartOperationType
    ): String = startOperationType.name

}
