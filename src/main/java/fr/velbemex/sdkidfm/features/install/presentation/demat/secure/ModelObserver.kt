package fr.velbemex.sdkidfm.features.install.presentation.demat.secure

import androidx.lifecycle.Observer
import fr.velbemex.sdkidfm.features.install.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.MessageView

class ModelObserver(
    private val viewModel: SecureViewModel,
    private val activity: SecureActivity,
    private val input: SecureActivity.Input
) : Observer<SecureViewModel.Model> {

    /**
     * A null model throws on the !! below, so the view model must never post null.
     */
    override fun onChanged(model: SecureViewModel.Model?) {

        // The action always gets the stage the activity was opened with.
        val messageModel = activity.buildMessageModel(
            model = model!!,
            onButtonClick = { viewModel.onActionRequested(input.installationStage) },
            onCloseButtonClick = viewModel::onExitRequested
        )

        with(activity) {
            // Needs a MessageView with this id in the layout set by the activity.
            findViewById<MessageView>(R.id.installation_main_container).setupView(messageModel)
        }
    }
}
