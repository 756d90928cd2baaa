/*
 * Renders the chat timeline in a RecyclerView. setTimelineItems replaces the whole list and
 * rebinds every row. getItemViewType maps each view model's class to one of the integer codes in
 * the companion. onCreateViewHolder builds the view for that code, and onBindViewHolder casts the
 * holder's view back to the type created for the item's class before filling it. These three
 * methods must stay in step, or a bind will throw a ClassCastException. User actions in a row
 * reach the single Listener the screen supplies in one of two ways: through listener objects made
 * at bind time, or through the four shared listener fields that hold no per-item state.
 */
package sncf.oui.bot.ui.adapter

import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.model.DeepLink
import sncf.oui.bot.multiplatform.viewmodel.AlertsViewModel
import sncf.oui.bot.multiplatform.viewmodel.AnimationViewModel
import sncf.oui.bot.multiplatform.viewmodel.ChoiceViewModel
import sncf.oui.bot.multiplatform.viewmodel.ConfirmationViewModel
import sncf.oui.bot.multiplatform.viewmodel.CredentialsViewModel
import sncf.oui.bot.multiplatform.viewmodel.CustomFieldEditable
import sncf.oui.bot.multiplatform.viewmodel.DeepLinkViewModel
import sncf.oui.bot.multiplatform.viewmodel.ExpandableMessageLayoutViewModel
import sncf.oui.bot.multiplatform.viewmodel.ImageViewModel
import sncf.oui.bot.multiplatform.viewmodel.KiouiLoginViewModel
import sncf.oui.bot.multiplatform.viewmodel.LoadingViewModel
import sncf.oui.bot.multiplatform.viewmodel.MessageUrlViewModel
import sncf.oui.bot.multiplatform.viewmodel.MessageViewModel
import sncf.oui.bot.multiplatform.viewmodel.NextTravelsViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentCardViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalDetailsViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalsViewModel
import sncf.oui.bot.multiplatform.viewmodel.QueryViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickRepliesViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyUrlViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.multiplatform.viewmodel.RequestUserLocationViewModel
import sncf.oui.bot.multiplatform.viewmodel.SelectedProposalsViewModel
import sncf.oui.bot.multiplatform.viewmodel.TimelineItemViewModel
import sncf.oui.bot.ui.proposal.JourneysView
import sncf.oui.bot.ui.proposal.ProductsView
import sncf.oui.bot.ui.proposal.ProposalsView
import sncf.oui.bot.ui.proposal.SelectedProposalsView
import sncf.oui.bot.ui.quickreplies.QuickRepliesListView
import sncf.oui.bot.ui.quickreplies.QuickReplyView
import sncf.oui.bot.ui.view.AlertsView
import sncf.oui.bot.ui.view.CredentialsView
import sncf.oui.bot.ui.view.ExpandableMessageView
import sncf.oui.bot.ui.view.KiouiLoginView
import sncf.oui.bot.ui.view.LoadingView
import sncf.oui.bot.ui.view.PaymentView
import sncf.oui.bot.ui.view.ProposalDetailsView
import sncf.oui.bot.utils.styleFromMessage

/**
 * The chat timeline: one row per timeline item, each drawn by the view made for its kind, whose
 * events are handed to [listener].
 */
class ChatListAdapter(
    private val context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** What the timeline's rows ask of the chat screen. */
    interface Listener {
        /**
         * Called both from onQuickReply and from ProposalDetailsView, in each case together with
         * the QuickRepliesViewModel that the chosen Choice belongs to.
         */
        fun onChoiceSelected(viewModelToRemove: QuickRepliesViewModel, choice: Choice)
        fun onDeepLinkClicked(name: String, deepLink: DeepLink)
        /**
         * Reached from a tap on a MessageUrlViewModel bubble and from a QuickReplyUrlViewModel
         * reply, in both cases with that item's url and mimeType.
         */
        fun onUrlRequested(url: String, mimeType: String)
        fun onLocationRequest()
        fun onProposalSelected(proposalChoice: Choice)
        fun onNextTrains(choice: Choice)
        fun onProposalMoreDetails(proposalViewModel: ProposalViewModel)
        fun onJourneyAction(action: QuickReplyViewModel)
        fun onTravelDetails(pnr: String, name: String)
        fun onAlertAction(action: QuickReplyViewModel)
        /**
         * Credentials and login rows call this only after setting the view model's current field,
         * and only when currentField is then non-null.
         */
        fun switchToCustomInput(inputField: CustomInputField, viewModel: CustomFieldEditable)
        fun showCustomInputView(viewModel: CustomFieldEditable)
        fun onFormFieldReClick()
        /**
         * Payment, credentials and login rows all report the end of editing through this one
         * method.
         */
        fun onFormEditingDone()
        /**
         * Also receives the payment row's cancel and switch choices, so the screen tells those
         * apart only by the choice it gets.
         */
        fun onFormQuickReplySelected(qrViewModel: QuickReplyViewModel)
        fun onKiouiLoginFieldReClick()
        fun onPaymentCardFieldReClick()
        fun openKeyboard()
        fun validateCredentials(queryLabel: String?, login: String, password: String)
        fun validateKiouiLogin(queryLabel: String?, cp: String, password: String?)
        fun sendCreditCardVerificationCode(queryLabel: String, verificationCode: String, cardId: String)
        fun sendNewCreditCard(
            queryLabel: String,
            verificationCode: String,
            cardNumber: String,
            expirationMonth: Int,
            expirationYear: Int,
            paymentCardIssuer: String,
            addToAccount: Boolean
        )
    }

    /**
     * Starts empty, so getItemCount is 0 until setTimelineItems is first called.
     */
    private var items: List<TimelineItemViewModel> = emptyList()

    fun setTimelineItems(timelineItems: List<TimelineItemViewModel>?) {
        // A null list is treated as an empty one, which clears the timeline.
        items = timelineItems.orEmpty()
        // No diffing is done: every visible row is rebound, even when only one item changed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The first matching branch wins, so a class deriving from two listed types gets the earlier
     * code. A class that matches no branch gets UNKNOWN: it is drawn as an empty bubble, because
     * onBindViewHolder has no branch for it and sets only its content description. For example, an
     * ImageViewModel yields ANIMATION (10), which only the else branch below handles.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is QueryViewModel -> QUERY
        is MessageViewModel -> MESSAGE
        is MessageUrlViewModel -> MESSAGE_URL
        is LoadingViewModel -> LOADING
        is QuickRepliesViewModel -> QUICK_REPLIES
        is RequestUserLocationViewModel -> LOCATION
        is ProposalsViewModel -> PROPOSALS
        is ProposalDetailsViewModel -> PROPOSAL_DETAILS
        is SelectedProposalsViewModel -> SELECTED_PROPOSALS
        is NextTravelsViewModel -> NEXT_TRAVELS
        is ConfirmationViewModel -> CONFIRMATION
        is AlertsViewModel -> ALERTS
        is PaymentViewModel -> PAYMENT
        is CredentialsViewModel -> CREDENTIALS
        is KiouiLoginViewModel -> KIOUI_LOGIN
        is ExpandableMessageLayoutViewModel -> EXPANDABLE
        is ImageViewModel -> ANIMATION
        else -> UNKNOWN
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = when (viewType) {
            // These four codes share one bubble layout, and only QUERY gets the user style.
            // Because RecyclerView reuses a holder only for items of the same code, the click
            // listener set on MESSAGE_URL bubbles never ends up on a MESSAGE bubble.
            QUERY, MESSAGE, MESSAGE_URL, UNKNOWN -> bubble(viewType == QUERY)
            LOADING -> LoadingView(context)
            QUICK_REPLIES -> QuickRepliesListView(context, null)
            LOCATION -> QuickReplyView(context)
            PROPOSALS -> ProposalsView(context)
            PROPOSAL_DETAILS -> ProposalDetailsView(context)
            SELECTED_PROPOSALS -> SelectedProposalsView(context)
            NEXT_TRAVELS -> JourneysView(context)
            CONFIRMATION -> ProductsView(context)
            ALERTS -> AlertsView(context)
            PAYMENT -> PaymentView(context)
            CREDENTIALS -> CredentialsView(context)
            KIOUI_LOGIN -> KiouiLoginView(context)
            EXPANDABLE -> ExpandableMessageView(context)
            else -> return AnimationLottieViewHolder(LottieAnimationView(context).apply {
                // This branch returns its own holder at once, skipping both the default layout
                // params and the anonymous holder below. The side is half the proposal width
                // dimension, so a width of 300 px gives a 150 × 150 px square.
                val size = resources.getDimensionPixelSize(R.dimen.ouibot_proposal_width) / 2
                layoutParams = RecyclerView.LayoutParams(size, size)
            })
        }
        // Fills in params only for views that have none. A bubble's FrameLayout has none, so it
        // spans the full width and wraps its height.
        if (view.layoutParams == null) {
            view.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // A plain holder is enough here, because binding reads only holder.itemView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    /**
     * Builds a FrameLayout whose only child, at index 0, is the TextView, which is exactly where
     * bubbleText looks for it.
     */
    private fun bubble(fromUser: Boolean): View {
        val spacing = context.resources.getDimensionPixelSize(R.dimen.ouibot_double_spacing)
        val text = TextView(context).apply {
            // The horizontal padding is the full spacing and the vertical padding is half of it,
            // so a spacing of 32 px gives 32 px left and right and 16 px top and bottom.
            setPadding(spacing, spacing / 2, spacing, spacing / 2)
            setBackgroundResource(if (fromUser) R.drawable.ouibot_card_button_selected else R.drawable.ouibot_proposal_background)
            // Only user bubbles get white text here. The text colour of bot bubbles comes from the
            // text appearance applied at bind time.
            if (fromUser) setTextColor(context.resources.getColor(R.color.white))
        }
        return FrameLayout(context).apply {
            setPadding(spacing, 0, spacing, 0)
            // END gravity puts user bubbles on the trailing side and bot bubbles on the leading
            // side, each inside the frame's horizontal padding.
            addView(text, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                if (fromUser) Gravity.END else Gravity.START
            ))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        // Set for every item before the type-specific branch; the location branch then overrides
        // it.
        view.contentDescription = item.contentDescription
        when (item) {
            is QueryViewModel -> bubbleText(view).text = item.content
            is MessageViewModel -> bubbleText(view).apply {
                // The style is applied again on every bind because the TextView may have been
                // recycled from another message.
                setTextAppearance(context, item.style.styleFromMessage())
                // A null content is shown as an empty bubble. HTML markup in the content is
                // rendered as styled spans rather than shown as raw text.
                text = Html.fromHtml(item.content ?: "")
            }
            is MessageUrlViewModel -> bubbleText(view).apply {
                setTextAppearance(context, item.style.styleFromMessage())
                // With no title, the raw url itself becomes the bubble text.
                text = Html.fromHtml(item.title ?: item.url)
                setOnClickListener { listener.onUrlRequested(item.url, item.mimeType) }
            }
            is QuickRepliesViewModel -> (view as QuickRepliesListView).apply {
                // A new listener is set on every bind and closes over the current item, so a
                // recycled row always reports the quick replies it now shows.
                setListener(object : QuickRepliesListView.Listener {
                    override fun onQuickReplySelected(quickReply: QuickReplyViewModel) =
                        onQuickReply(item, quickReply)
                })
                setQuickReplies(item.quickReplies)
            }
            is RequestUserLocationViewModel -> (view as QuickReplyView).apply {
                text = item.buttonText
                // Replaces the content description set above with labelText, or with buttonText
                // when labelText is null.
                contentDescription = item.labelText ?: item.buttonText
                setOnClickListener { this@ChatListAdapter.listener.onLocationRequest() }
            }
            is ProposalsViewModel -> (view as ProposalsView).apply {
                // Inside apply, a bare listener refers to the view's own property, so the
                // adapter's Listener must be reached through this@ChatListAdapter.
                listener = object : ProposalsView.Listener {
                    override fun onProposalSelected(proposalChoice: Choice) =
                        this@ChatListAdapter.listener.onProposalSelected(proposalChoice)

                    override fun onNextTrains(choice: Choice) = this@ChatListAdapter.listener.onNextTrains(choice)

                    // A null proposal is dropped, so onProposalMoreDetails is never called.
                    override fun onProposalMoreDetails(proposal: ProposalViewModel?) {
                        proposal?.let { this@ChatListAdapter.listener.onProposalMoreDetails(it) }
                    }
                }
                // Set after the listener, so the view already has the listener when it receives
                // the data.
                proposalsViewModel = item
            }
            is ProposalDetailsViewModel -> (view as ProposalDetailsView).apply {
                listener = object : ProposalDetailsView.Listener {
                    // Choosing a proposal in the details view is reported like a quick reply
                    // choice, together with the view model that holds it.
                    override fun onProposalChosen(quickRepliesViewModel: QuickRepliesViewModel, proposalChoice: Choice) =
                        this@ChatListAdapter.listener.onChoiceSelected(quickRepliesViewModel, proposalChoice)
                }
                setViewModel(item)
            }
            is SelectedProposalsViewModel -> (view as SelectedProposalsView).proposals = item.proposals
            is NextTravelsViewModel -> (view as JourneysView).apply {
                // This shared field holds no per-item state, so the same object serves every
                // journeys row; the same applies to the payment, credentials and login rows below.
                listener = journeysListener
                journeys = item.travels
            }
            is ConfirmationViewModel -> (view as ProductsView).setProducts(item.products)
            is AlertsViewModel -> (view as AlertsView).apply {
                listener = object : AlertsView.Listener {
                    override fun onAlertAction(action: QuickReplyViewModel) =
                        this@ChatListAdapter.listener.onAlertAction(action)
                }
                alerts = item.alerts
            }
            is PaymentViewModel -> (view as PaymentView).apply {
                listener = paymentListener
                setViewModel(item)
            }
            is CredentialsViewModel -> (view as CredentialsView).apply {
                listener = credentialsListener
                setViewModel(item)
            }
            is KiouiLoginViewModel -> (view as KiouiLoginView).apply {
                listener = kiouiLoginListener
                setViewModel(item)
            }
            is ExpandableMessageLayoutViewModel -> (view as ExpandableMessageView).setViewModel(item)
            is ImageViewModel -> bindAnimation(holder as AnimationLottieViewHolder, item)
        }
    }

    /**
     * Works only on views built by bubble. The QUERY, MESSAGE and MESSAGE_URL codes ensure it is
     * called only on those views, and any other view would throw a ClassCastException.
     */
    private fun bubbleText(view: View): TextView = (view as ViewGroup).getChildAt(0) as TextView

    /**
     * Quick replies of any other subtype are ignored without any notice.
     */
    private fun onQuickReply(quickReplies: QuickRepliesViewModel, quickReply: QuickReplyViewModel) {
        when (quickReply) {
            is ChoiceViewModel -> listener.onChoiceSelected(quickReplies, quickReply.choice)
            is DeepLinkViewModel -> listener.onDeepLinkClicked(quickReply.name, quickReply.deepLink)
            is QuickReplyUrlViewModel -> listener.onUrlRequested(quickReply.url, quickReply.mimeType)
        }
    }

    private fun bindAnimation(holder: AnimationLottieViewHolder, item: ImageViewModel) {
        // When the item has no name, or Images.from yields null for it, nothing is bound and the
        // view keeps whatever it showed before.
        val image = item.name?.let { Images.from(it) } ?: return
        // A Lottie resource is loaded as an animation, and any other image type is set as a plain
        // image resource.
        if (image.type == ImageType.Lottie) {
            holder.animationView.setAnimation(image.res)
            if (item is AnimationViewModel) {
                // The played flag lives on the view model, so each animation plays once per item:
                // rebinding after a scroll shows it without playing it again.
                if (!item.played) {
                    item.played = true
                    holder.animationView.playAnimation()
                }
                // A null or empty onTouch leaves the view without a click listener.
                item.onTouch?.takeIf { it.isNotEmpty() }?.let {
                    holder.animationView.setOnClickListener(RandomAnimationClickListener(it, holder))
                }
            }
        } else {
            holder.animationView.setImageResource(image.res)
        }
    }

    /**
     * Built once per adapter and forwards journey events unchanged.
     */
    private val journeysListener = object : JourneysView.Listener {
        override fun onJourneyAction(action: QuickReplyViewModel) = listener.onJourneyAction(action)
        override fun onTravelDetails(pnr: String, name: String) = listener.onTravelDetails(pnr, name)
    }

    private val paymentListener = object : PaymentView.Listener {
        override fun onCreditCardNumberSelected(paymentCardViewModel: PaymentCardViewModel) {
            // The current field is set before the input view is shown, so the input edits the
            // field that was tapped; the two handlers below follow the same order.
            paymentCardViewModel.setCardNumberAsCurrentField()
            listener.showCustomInputView(paymentCardViewModel)
        }

        override fun onExpirationDateSelected(paymentCardViewModel: PaymentCardViewModel) {
            paymentCardViewModel.setExpirationDateAsCurrentField()
            listener.showCustomInputView(paymentCardViewModel)
        }

        override fun onVerificationCodeSelected(paymentCardViewModel: PaymentCardViewModel) {
            paymentCardViewModel.setVerificationCodeAsCurrentField()
            listener.showCustomInputView(paymentCardViewModel)
        }

        override fun onPaymentCardEditingDone() = listener.onFormEditingDone()
        override fun onPaymentCardFieldReClick() = listener.onPaymentCardFieldReClick()

        override fun sendCreditCardVerificationCode(queryLabel: String, verificationCode: String, cardId: String) =
            listener.sendCreditCardVerificationCode(queryLabel, verificationCode, cardId)

        override fun sendNewCreditCard(
            queryLabel: String,
            verificationCode: String,
            cardNumber: String,
            expirationMonth: Int,
            expirationYear: Int,
            paymentCardIssuer: String,
            addToAccount: Boolean
        ) = listener.sendNewCreditCard(
            queryLabel, verificationCode, cardNumber, expirationMonth, expirationYear, paymentCardIssuer, addToAccount
        )

        // Cancel and switch both reach the screen as a form quick reply, carrying the choice the
        // payment view passes in.
        override fun onCancel(choiceViewModel: ChoiceViewModel) = listener.onFormQuickReplySelected(choiceViewModel)
        override fun onSwitch(choiceViewModel: ChoiceViewModel) = listener.onFormQuickReplySelected(choiceViewModel)
        override fun showCustomInputView(viewModel: PaymentCardViewModel) = listener.showCustomInputView(viewModel)
    }

    private val credentialsListener = object : CredentialsView.Listener {
        override fun onLoginSelected(viewModel: CredentialsViewModel) {
            viewModel.setLoginAsCurrentField()
            // When currentField is null after the setter, no custom input is opened.
            viewModel.currentField?.let { listener.switchToCustomInput(it, viewModel) }
        }

        override fun onPasswordSelected(viewModel: CredentialsViewModel) {
            viewModel.setPasswordAsCurrentField()
            viewModel.currentField?.let { listener.switchToCustomInput(it, viewModel) }
        }

        override fun onQuickReplySelected(quickReplyViewModel: QuickReplyViewModel) =
            listener.onFormQuickReplySelected(quickReplyViewModel)

        override fun onFieldReClick() = listener.onFormFieldReClick()

        override fun validateCredentials(queryLabel: String?, login: String, password: String) =
            listener.validateCredentials(queryLabel, login, password)

        override fun onLoginDone() = listener.onFormEditingDone()
    }

    /**
     * Mirrors credentialsListener: each field selection first sets the current field and opens the
     * custom input only when that field is non-null.
     */
    private val kiouiLoginListener = object : KiouiLoginView.Listener {
        override fun onQuickReplySelected(quickReplyViewModel: QuickReplyViewModel) =
            listener.onFormQuickReplySelected(quickReplyViewModel)

        override fun onKiouiLoginSelected(viewModel: KiouiLoginViewModel) {
            viewModel.setLoginAsCurrentField()
            // The login field is made current before switching, so the custom input edits the
            // login field rather than the password.
            viewModel.currentField?.let { listener.switchToCustomInput(it, viewModel) }
        }

        override fun onKiouiLoginFieldReClick() = listener.onKiouiLoginFieldReClick()

        override fun onKiouiPasswordSelected(viewModel: KiouiLoginViewModel) {
            viewModel.setPasswordAsCurrentField()
            viewModel.currentField?.let { listener.switchToCustomInput(it, viewModel) }
        }

        override fun onKiouiLoginDone() = listener.onFormEditingDone()

        override fun validateKiouiLogin(queryLabel: String?, cp: String, password: String?) =
            listener.validateKiouiLogin(queryLabel, cp, password)
    }

    /** The row of an image or animation the bot sends; a tap plays one of its touch animations. */
    class AnimationLottieViewHolder(val animationView: LottieAnimationView) : RecyclerView.ViewHolder(animationView)

    /**
     * The codes must be distinct, because getItemViewType and onCreateViewHolder use them to agree
     * on a row's view. onCreateViewHolder has no explicit branch for ANIMATION (10), so its else
     * branch handles that code along with any code not listed there.
     */
    private companion object {
        /**
         * The code for items whose class getItemViewType does not recognise; they are drawn as
         * bot-style bubbles with no text.
         */
        const val UNKNOWN = 0
        const val QUERY = 1
        const val MESSAGE = 2
        const val MESSAGE_URL = 3
        const val LOADING = 4
        const val QUICK_REPLIES = 5
        const val LOCATION = 6
        const val PROPOSALS = 7
        const val PROPOSAL_DETAILS = 8
        const val SELECTED_PROPOSALS = 9
        // never pooled (see ChatBotFragment): each animation plays in a fresh view
        const val ANIMATION = 10
        const val NEXT_TRAVELS = 11
        const val CONFIRMATION = 12
        const val ALERTS = 13
        const val PAYMENT = 14
        const val CREDENTIALS = 15
        const val KIOUI_LOGIN = 16
        const val EXPANDABLE = 17
    }
}
