package fr.velbemex.sdkidfm.libraries.mock.data.local

import com.cysafen.sdk.ugap.common.entrypoint.Info
import javax.inject.Inject

class VersionsMockedResponse @Inject constructor() {

    companion object {
        /**
         * Fixed Info values; the two entries differ only in their first argument.
         */
        private val V248_INFO = Info(
            "2.4.8",
            "1.2.1",
            "2.0.58 Debug",
            "b56babc070a411f0f7863c8524ab44d0",
            "4eb0696c59d85c10",
            "",
            "89330118510534739860",
            "10018004",
            "1.1.1",
            "Version avec customData isError= false"
        )

        private val V250_INFO = Info(
            "2.5.0",
            "1.2.1",
            "2.0.58 Debug",
            "b56babc070a411f0f7863c8524ab44d0",
            "4eb0696c59d85c10",
            "",
            "89330118510534739860",
            "10018004",
            "1.1.1",
            "Version avec customData isError= false"
        )
    }

    /**
     * Returns the shared Info held by the enum constant, the same instance on every call.
     */
    fun mockResponse(versionType: InfoType): Info {
        return versionType.value
    }

    enum class InfoType(val value: Info) {
        V248(V248_INFO),
        V250(V250_INFO)
    }
}
