package com.quavinia.fusion.feature.purchase.maas.ui.credit_card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import android.widget.ViewFlipper

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar

import com.quavinia.android.common.ui.dialog.AlertDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.extension.show
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Dimensions
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.helpers.MaasAnalyticsTrackerHelper
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.ui.activity.WebViewActivity
import com.quavinia.fusion.common.ui.dialog.PopupDialog
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import com.quavinia.fusion.feature.purchase.maas.domain.MaasOrder
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardActivity.BundleArg.FROM_MAAS
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardActivity.BundleArg.IS_VTC_OR_TAXI
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardActivity.BundleArg.ORDER
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardActivity.BundleArg.SHOULD_FINISH_AFTER_CARD_ADDED
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardViewModel.ErrorType
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardViewModel.UserIntent
import com.quavinia.fusion.feature.purchase.maas.ui.credit_card.CreditCardViewModel.ViewState
import com.quavinia.fusion.feature.purchase.maas.ui.phonenumber.PhoneNumberRegisterActivity

class CreditCardActivity : AbstractBaseActivity() {

    private val viewModel by lazy { ViewModelFactory.obtainViewModel(CreditCardViewModel::class.java, this) }

    private lateinit var viewFlipper: ViewFlipper
    private lateinit var progressBar: ContentLoadingProgressBar
    private lateinit var errorText: AppCompatTextView

    /**
     * This throws if the activity is started without extras. navigate always adds this boolean, so
     * launches that go through it are covered.
     */
    private val shouldFinishAfterCardAdded by lazy { requireNotNull(intent.extras).getBoolean(SHOULD_FINISH_AFTER_CARD_ADDED.name) }
    /**
     * This is null when navigate was given no order. Analytics dimensions then fall back to null
     * too.
     */
    private val order: MaasOrder? by lazy { intent?.getParcelableExtra<MaasOrder>(ORDER.name) }
    private val fromMaas by lazy { intent?.getBooleanExtra(FROM_MAAS.name, false) ?: false }
    private val isVtcOrTaxi by lazy { intent?.getBooleanExtra(IS_VTC_OR_TAXI.name, false) ?: false }
    private val orderDimensions: Dimensions? by lazy { order?.let { MaasAnalyticsTrackerHelper.getDimensions(it) } }

    companion object {
        /**
         * These codes are how onActivityResult tells a card result from a phone-number result.
         */
        const val REQUEST_CODE_ADD_CREDIT_CARD = 33
        const val REQUEST_CODE_ADD_PHONE_NUMBER = 34

        fun navigate(
            context: Context,
            shouldFinishAfterCardAdded: Boolean = false,
            order: MaasOrder?,
            fromMaas: Boolean,
            isVtcOrTaxi: Boolean
        ): Intent {
            return Intent(context, CreditCardActivity::class.java).apply {
                putExtra(SHOULD_FINISH_AFTER_CARD_ADDED.name, shouldFinishAfterCardAdded)
                putExtra(FROM_MAAS.name, fromMaas)
                putExtra(IS_VTC_OR_TAXI.name, isVtcOrTaxi)
                if (order != null) {
                    putExtra(ORDER.name, order)
                }
            }
        }
    }

    enum class BundleArg
    {
        SHOULD_FINISH_AFTER_CARD_ADDED,
        ORDER,
        FROM_MAAS,
        IS_VTC_OR_TAXI
    }

    override val additionalDimensions get() = orderDimensions

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any cancelled child, whether the card web view or phone registration, closes this screen
        // too. Result codes other than OK and CANCELED are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    REQUEST_CODE_ADD_CREDIT_CARD -> {
                        viewModel.onCardAdded(this@CreditCardActivity)
                    }
                    REQUEST_CODE_ADD_PHONE_NUMBER -> {
                        // A completed phone or account registration reloads the view, so the view
                        // model re-checks the account before any card step.
                        viewModel.onLoadView(this)
                    }
                }
            }
            Activity.RESULT_CANCELED -> {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_card)

        viewFlipper = findViewById(R.id.credit_card_view_flipper)
        progressBar = findViewById(R.id.credit_card_progress)
        errorText = findViewById(R.id.credit_card_error)

        setSupportActionBar(findViewById(R.id.credit_card_toolbar))

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        findViewById<LoadingButton>(R.id.credit_card_register_validate).setOnClickListener {
            startAddCard()
        }

        loadRestrictionsVisibility(isVtcOrTaxi)

        // The observer is registered before onLoadView, so the first state the load produces is
        // rendered.
        viewModel.viewState.observe(this, {
            renderState(viewState = it)
        })

        viewModel.onLoadView(context = this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun updateCardView(viewState: ViewState) {
        val layoutCardView = findViewById<CreditCardView>(R.id.credit_card_view)

        viewState.card?.let {
            layoutCardView.setupView(
                    CreditCardView.ViewState(
                            id = it.id,
                            number = it.number,
                            date = it.date,
                            contentDescription = it.contentDescription,
                            cardSmallImage = it.cardSmallImage)
            ) { cardId ->
                if (viewState is ViewState.Default) {
                    // Deletion can only be confirmed from a Default state. Taps made while in
                    // other states do nothing.
                    confirmCardDeletion(viewState.customerName, cardId)
                }
            }
            layoutCardView.show()
        } ?: run {
            layoutCardView.hide()
        }

        if (viewState.card == null) {
            // The child is looked up by view id rather than a fixed index, so reordering the
            // flipper's children in the layout does not change what is shown.
            viewFlipper.displayedChild = viewFlipper.indexOfChild(findViewById(R.id.empty_credit_card_view))
        } else {
            viewFlipper.displayedChild = viewFlipper.indexOfChild(findViewById(R.id.credit_card_view))
        }
    }

    private fun showDeleteDialog(customerName: String) {
        val message = String.format(getString(R.string.maas_credit_card_delete), customerName)

        PopupDialog(
                context = this,
                title = message,
                tag = PopupDialog.Tag.NONE
        ).show()
    }

    private fun confirmCardDeletion(customerName: String, cardId: String) {
        val message = String.format(getString(R.string.maas_credit_card_delete_confirm), customerName)
        AlertDialogFragment.newInstance(
                "",
                0,
                message,
                R.string.Common_Delete,
                R.string.Common_Word_Cancel).apply {
            // The delete action is tracked before the view model is asked to delete, so it is
            // recorded whatever the outcome.
            setPositiveOnClickListener { _, _ ->
                AnalyticsTracker.trackAction(
                        category = Category.EVENT_CATEGORY_CB_MAAS,
                        action = Action.Maas_CreditCard_Delete
                )
                viewModel.onDeleteCardConfirm(cardId)
            }
            show(supportFragmentManager, tag)
        }
    }

    private fun loadRestrictionsVisibility(isVtcOrTaxi: Boolean) {
        val layoutRestrictions = findViewById<ConstraintLayout>(R.id.credit_card_restrictions)

        val applyVisibility: (Boolean) -> Unit = { shouldBeDisplayed ->
            layoutRestrictions.visibility = if (shouldBeDisplayed) View.VISIBLE else View.GONE
        }

        // Restrictions appear only when the remote value reads as "true" (case-insensitive) and
        // the caller marked the trip as VTC or taxi. A failed fetch hides them.
        RemoteConfig.getSafely(
            key = RemoteKey.EDENRED_TER_VTC_TAXI,
            onSucceeded = { isEdenredEnabled ->
                val isVisibleVtcOrTaxi = isEdenredEnabled.toBoolean() && isVtcOrTaxi
                applyVisibility.invoke(isVisibleVtcOrTaxi)
            },
            onFailed = {
                applyVisibility.invoke(false)
            }
        )
    }

    /**
     * ANALYTICS
     */

    private fun trackCardAdded() {
        AnalyticsTracker.trackAction(
                category = if (fromMaas) Category.EVENT_MAAS else Category.EVENT_BURGER,
                action = if (fromMaas) Action.Maas_AddCreditCard else Action.EVENT_ACTION_ADD_CREDIT_CARD,
                label = Label.Maas_Success,
                customDimensions = dimensions
        )
    }

    private fun trackCardPage(hasCard: Boolean) {
        val screenName = if (hasCard) {
            ScreenName.Maas_Credit_Card
        } else {
            if (shouldFinishAfterCardAdded) {
                if (fromMaas) ScreenName.Maas_Register_Credit_Card else ScreenName.Burger_Register_Credit_Card
            } else {
                if (fromMaas) ScreenName.Maas_Register_Credit_Card else ScreenName.Burger_Register_Credit_Card
            }
        }
        AnalyticsTracker.trackPage(screenName, dimensions = dimensions)
    }

    /**
     * RENDER
     */

    private fun startAddCard() {
        AnalyticsTracker.trackAction(
                category = if (fromMaas) Category.EVENT_MAAS else Category.EVENT_BURGER,
                action = if (fromMaas) Action.Maas_AddCreditCard else Action.EVENT_ACTION_ADD_CREDIT_CARD,
                label = Label.Maas_Add_Paiement_Card,
                customDimensions = dimensions
        )

        // The URL arrives later as a CardRegistration state, which renderState turns into the web
        // view launch.
        viewModel.getAddCardURL()
    }

    private fun handleUserIntent(viewState: ViewState.Default) {
        when (viewState.userIntent) {
            // Only DELETE_CARD has a follow-up in the Default state. Every other intent is
            // rendered by the card view alone.
            UserIntent.DELETE_CARD -> showDeleteDialog(viewState.customerName)
            else -> Unit
        }
    }

    private fun handleError(viewState: ViewState.Error) {
        // A null message falls back to the generic technical error, so getString always gets a
        // valid resource.
        val message = viewState.errorMessage ?: R.string.Common_Error_Generic_Tech

        when (viewState.errorType) {
            ErrorType.MAAS_ACCOUNT_REQUIRED -> {
                errorText.text = getString(message)
                viewFlipper.displayedChild = viewFlipper.indexOfChild(findViewById(R.id.credit_card_error))

                // A missing account starts phone registration in INSCRIPTION mode. A missing phone
                // number uses VALIDATION mode below, and both report back under the same request
                // code.
                val intent = PhoneNumberRegisterActivity.navigate(
                    context =  this,
                    registrationMode = PhoneNumberRegisterActivity.Mode.INSCRIPTION,
                    order = order,
                    fromMaas = fromMaas
                )
                startActivityForResult(intent, REQUEST_CODE_ADD_PHONE_NUMBER)
            }
            ErrorType.MAAS_PHONE_NUMBER_REQUIRED -> {
                errorText.text = getString(message)
                viewFlipper.displayedChild = viewFlipper.indexOfChild(findViewById(R.id.credit_card_error))

                val intent = PhoneNumberRegisterActivity.navigate(
                    context =  this,
                    registrationMode = PhoneNumberRegisterActivity.Mode.VALIDATION,
                    order = order,
                    fromMaas = fromMaas
                )
                startActivityForResult(intent, REQUEST_CODE_ADD_PHONE_NUMBER)
            } else -> {
                // The delete-specific popup is used only when the view model supplied its own
                // message. Any other error falls back to a toast with the generic text.
                if (viewState.userIntent == UserIntent.DELETE_CARD && viewState.errorMessage != null) {
                    PopupDialog(
                            context = this,
                            title = getString(message),
                            imageRes = R.drawable.ic_circle_error,
                            tag = PopupDialog.Tag.CREDIT_CARD_DELETE_IMPOSSIBLE
                    ).show()
                } else {
                    Toast.makeText(this, getString(message), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun renderState(viewState: ViewState) {
        // Finishing with success needs all three: the ADD_CARD intent, the caller's finish flag
        // and a Default state. It also counts as loading, so the spinner stays up and the card
        // list is never shown before finish().
        val shouldFinishActivityWithSuccess = viewState.userIntent == UserIntent.ADD_CARD &&
                shouldFinishAfterCardAdded && viewState is ViewState.Default

        val isLoading =
            viewState is ViewState.Loading || viewState is ViewState.CardRegistration || shouldFinishActivityWithSuccess

        viewFlipper.visibility = if (isLoading) View.GONE else View.VISIBLE

        if (isLoading) {
            progressBar.show()
        } else {
            progressBar.hide()
        }

        // This runs for every state, Error included, and picks the card or empty child first.
        // handleError must come after it so that the error child it selects is what stays
        // displayed.
        updateCardView(viewState)

        if (viewState is ViewState.Error) {
            handleError(viewState)
        } else if (viewState is ViewState.Default) {
            if (shouldFinishActivityWithSuccess) {
                trackCardAdded()

                setResult(Activity.RESULT_OK)
                finish()
            } else {
                // When the screen stays open after a card is added, the addition is tracked
                // instead of a page view, so that state does not count as a visit.
                if (viewState.userIntent == UserIntent.ADD_CARD) {
                    trackCardAdded()
                } else {
                    trackCardPage(hasCard = viewState.card != null)
                }
                handleUserIntent(viewState)
            }
        } else if (viewState is ViewState.CardRegistration) {
            // The card form opens in a web view that intercepts the fixed redirect given here. Its
            // outcome comes back in onActivityResult under REQUEST_CODE_ADD_CREDIT_CARD.
            startActivityForResult(
                    WebViewActivity.navigateWithInterceptAndRedirect(
                            this,
                            viewState.creditCardResponse.registrationUrl,
                            null,
                            "http://maas.card",
                            null,
                            dimensions),
                    REQUEST_CODE_ADD_CREDIT_CARD
            )
        }
    }
}
