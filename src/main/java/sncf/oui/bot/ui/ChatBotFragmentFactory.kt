package sncf.oui.bot.ui

import android.os.Bundle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import sncf.oui.bot.apm.ui.ApmChatBotFragment

/**
 * Creates a {@link ChatBotFragment} from the given <var>userId</var> and <var>serverUrl</var>.
 */
class ChatBotFragmentFactory {

    companion object {

        @ExperimentalCoroutinesApi
        fun newInstance(
            userId: String,
            serverUrl: String?,
            hostParameters: Bundle
        ): ChatBotFragment {
            // Always builds an ApmChatBotFragment; userId, serverUrl and hostParameters reach it
            // only through the arguments bundle, set before it is returned.
            val fragment =
                ApmChatBotFragment()
            fragment.arguments =
                ChatBotFragment.createBundle(
                    userId,
                    serverUrl,
                    hostParameters
                )
            return fragment
        }
    }
}
