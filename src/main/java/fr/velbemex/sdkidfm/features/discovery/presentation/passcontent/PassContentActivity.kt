package fr.velbemex.sdkidfm.features.discovery.presentation.passcontent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.slideOutTransition
import kotlinx.android.synthetic.main.activity_pass_content.*
import javax.inject.Inject

class PassContentActivity : BaseActivity() {

    @Inject
    lateinit var passContentViewModelFactory: ViewModelFactory<PassContentViewModel>

    @Inject
    lateinit var permissionReadPhoneDialog: PermissionReadPhoneDialog

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var contractDetailsUseCase: ContractDetailsUseCase

    /**
     * Created on first access, which must come after AndroidInjection.inject has filled
     * passContentViewModelFactory.
     */
    private val viewModel: PassContentViewModel by lazy {
        ViewModelProvider(this, passContentViewModelFactory)
            .get(PassContentViewModel::class.java)
    }

    /**
     * Every model emission replaces the whole adapter instead of updating the existing one.
     */
    private fun showContracts(contracts: List<Any>) {
        pass_content_recycler_view.adapter =
            PassContentAdapter(
                this,
                onItemClickListener,
                contractDetailsUseCase
            )
        (pass_content_recycler_view.adapter as PassContentAdapter).updateData(contracts)
    }

    /**
     * A null or unmatched action does nothing. Three different error actions all lead to the same
     * generic error screen.
     */
    private fun handleViewAction(viewAction: PassContentViewModel.ViewAction?) {
        when {
            viewAction == PassContentViewModel.ViewAction.OnGenericError ||
                    viewAction == PassContentViewModel.ViewAction.NoConnection ||
                    viewAction == PassContentViewModel.ViewAction.GoToDiscoveryGenericError -> {
                navigationManager.goToDiscoveryGenericError(this)
            }
            viewAction is PassContentViewModel.ViewAction.ReadCardSuccess -> {
                // A successful read is not shown here. The contracts go back to the view model
                // through addFooter.
                viewModel.addFooter(viewAction.contracts)
            }
            viewAction == PassContentViewModel.ViewAction.MissingReadPhonePermission -> {
                // Refusing the permission behaves like pressing back, so it also navigates to the
                // anchor screen.
                permissionReadPhoneDialog.initPermissionCheck(this, this,
                    onBackPressedListener = ::onBackPressed
                )
            }
            viewAction == PassContentViewModel.ViewAction.RequestCardInfo -> {
                navigationManager.goToDiscovery(this, RequestCode.DISCOVER_FOR_GETTING_PASS_INFO.requestCode)
            }
        }
    }


    /**
     * Besides closing this screen, back always opens the anchor screen and plays the slide-out
     * transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigationManager.goToAnchor(this)
        slideOutTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything in
        // the lifecycle reads them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pass_content)

        setSupportActionBar(nfc_idfm_pass_content_toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)

        viewModel.register(this)

        viewModel.getModel().observe(this,
            Observer { contracts: List<Any> -> showContracts(contracts) }
        )

        viewModel.getViewAction().observe(this,
            Observer { action: PassContentViewModel.ViewAction? ->
                handleViewAction(action)
            }
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted permission starts the card read. A denial only finishes, without the anchor
        // navigation that onBackPressed adds.
        permissionReadPhoneDialog.onRequestPermissionsResult(requestCode, grantResults,
            blockGranted = { viewModel.startReading() },
            blockRefused = { finish() }
        )
    }

    companion object {
        fun intent(context: Context) = Intent(context, PassContentActivity::class.java)
    }

    private val onItemClickListener = object : PassContentAdapter.OnItemClickListener {
        override fun onDetailClick(contract: Contract) {
            navigationManager.goToTicketDetail(this@PassContentActivity, contract)
        }

        override fun onBuyCtaClick() {
            navigationManager.goToCatalog(this@PassContentActivity)
        }
    }
}
