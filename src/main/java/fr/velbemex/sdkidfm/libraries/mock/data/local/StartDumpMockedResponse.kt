package fr.velbemex.sdkidfm.libraries.mock.data.local

import android.content.Context
import com.cysafen.sdk.ugap.dump.card.callback.CardDump
import javax.inject.Inject

class StartDumpMockedResponse @Inject constructor(
    private val context: Context
) {

    /**
     * There is only one dump type; its CardDump is built once and shared across calls.
     */
    enum class DumpType(val value: CardDump) {
        FullDump(CardDump.Default())
    }

    fun mockedResponse(
        dumpType: DumpType
    ): CardDump = dumpType.value

}
