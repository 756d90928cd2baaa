package fr.velbemex.sdkidfm.features.sav.presentation.installation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import fr.velbemex.sdkidfm.domains.sav.SavCode
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_sav_installation.*

class SavInstallationAgentActivity : BaseActivity() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SavInstallationAgentViewModel>

    // Lazy, so the factory is only read on first access, which happens in onCreate after
    // super.onCreate.
    private val viewModel: SavInstallationAgentViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavInstallationAgentViewModel::class.java)
    }

    lateinit var input: Input

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sav_installation)
        setSupportActionBar(sav_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The extra is keyed by the Input class name, so this screen must be started through
        // intent(); otherwise the cast fails and onCreate throws.
        input = intent.getSerializableExtra(Input::class.java.name) as Input

        // The updateAgent flag only changes the texts; the button runs the same install-or-update
        // call either way.
        if (input.updateAgent) {
            title_textview.text = getString(R.string.nfc_idfm_sav_install_ticket_sans_contact_already_title)
            body_textview.text = getString(R.string.nfc_idfm_sav_install_ticket_sans_contact_already_body)
            cta_button.setupText(getString(R.string.nfc_idfm_cta_update))
        } else {
            title_textview.text = getString(R.string.nfc_idfm_sav_install_ticket_sans_contact_title)
            body_textview.text = getString(R.string.nfc_idfm_sav_install_ticket_sans_contact_body)
            cta_button.setupText(getString(R.string.nfc_idfm_cta_installer))
        }

        cta_button.setOnClickListener {
            viewModel.installOrUpdateAgent()
        }

        viewModel.viewAction.observe(this, Observer { action ->
            handleViewAction(action)
        })
    }

    // Null or other actions are ignored.
    private fun handleViewAction(action: SavInstallationAgentViewModel.ViewAction?) {
        if (action == SavInstallationAgentViewModel.ViewAction.FetchAgent) {
            navigationManager.downloadAgent(this)
        } else if (action == SavInstallationAgentViewModel.ViewAction.AgentInstalled) {
            // The installation screen is reopened with the same SavCode, and this one is finished
            // so it is not left behind it.
            navigationManager.goToSavInstallation(this, input.savCode, true)
            finish()
        }
    }

    data class Input(val savCode: SavCode, val updateAgent: Boolean) : Serializable

    companion object {
        /**
         * Puts the Input under the key that onCreate reads.
         */
        fun intent(context: Context, savCode: SavCode, updateAgent: Boolean) =
                Intent(context, SavInstallationAgentActivity::class.java)
                        .putExtra(Input::class.java.name, Input(savCode, updateAgent))
    }

}
