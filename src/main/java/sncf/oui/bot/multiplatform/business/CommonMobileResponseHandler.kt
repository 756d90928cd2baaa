package sncf.oui.bot.multiplatform.business

import fr.jalvinor.bot.connector.mobile.model.Decoration
import fr.jalvinor.bot.connector.mobile.model.MobileAccountCard
import fr.jalvinor.bot.connector.mobile.model.MobileAskGeoloc
import fr.jalvinor.bot.connector.mobile.model.MobileBookingConfirmation
import fr.jalvinor.bot.connector.mobile.model.MobileCredentials
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLink
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkAccount
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkAfterSale
import fr.jalvinor.bot.connector.mobile.model.MobileDeepLinkWishes
import fr.jalvinor.bot.connector.mobile.model.MobileEvent
import fr.jalvinor.bot.connector.mobile.model.MobileExpandableMessage
import fr.jalvinor.bot.connector.mobile.model.MobileFareCondition
import fr.jalvinor.bot.connector.mobile.model.MobileImage
import fr.jalvinor.bot.connector.mobile.model.MobileKiouiLogin
import fr.jalvinor.bot.connector.mobile.model.MobileMessage
import fr.jalvinor.bot.connector.mobile.model.MobileNextTravels
import fr.jalvinor.bot.connector.mobile.model.MobilePayment
import fr.jalvinor.bot.connector.mobile.model.MobilePaymentCard
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplies
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReply
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplyChoice
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplyChoices
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplyDeepLink
import fr.jalvinor.bot.connector.mobile.model.MobileQuickReplyUrl
import fr.jalvinor.bot.connector.mobile.model.MobileRedirection3DSecure
import fr.jalvinor.bot.connector.mobile.model.MobileResponse
import fr.jalvinor.bot.connector.mobile.model.MobileSearchResult
import fr.jalvinor.bot.connector.mobile.model.MobileSelectedProposals
import fr.jalvinor.bot.connector.mobile.model.MobileSentence
import fr.jalvinor.bot.connector.mobile.model.MobileTrainAvailableAlerts
import fr.jalvinor.bot.connector.mobile.model.MobileUrl
import fr.jalvinor.bot.connector.mobile.model.TextStyle
import fr.jalvinor.bot.connector.mobile.model.toMobileProposalViewModel

import sncf.oui.bot.multiplatform.model.ChatInputMode
import sncf.oui.bot.multiplatform.model.Choice
import sncf.oui.bot.multiplatform.model.CloseBot
import sncf.oui.bot.multiplatform.model.ConnectionToken
import sncf.oui.bot.multiplatform.model.DeepLink
import sncf.oui.bot.multiplatform.model.DismissKeyboard
import sncf.oui.bot.multiplatform.model.ImportOrder
import sncf.oui.bot.multiplatform.model.ResponseItem
import sncf.oui.bot.multiplatform.model.RestoreTimeline
import sncf.oui.bot.multiplatform.model.ShowCredentialsCardKeyboard
import sncf.oui.bot.multiplatform.model.ShowKiouiCardKeyboard
import sncf.oui.bot.multiplatform.model.SnowAnimation
import sncf.oui.bot.multiplatform.model.Speech
import sncf.oui.bot.multiplatform.model.WebviewRedirection
import sncf.oui.bot.multiplatform.utils.Formatter
import sncf.oui.bot.multiplatform.utils.StringUtils
import sncf.oui.bot.multiplatform.utils.contentDescription
import sncf.oui.bot.multiplatform.utils.logDebug
import sncf.oui.bot.multiplatform.viewmodel.AccountDeeplink
import sncf.oui.bot.multiplatform.viewmodel.AfterSaleDeeplink
import sncf.oui.bot.multiplatform.viewmodel.AlertViewModel
import sncf.oui.bot.multiplatform.viewmodel.AlertsViewModel
import sncf.oui.bot.multiplatform.viewmodel.AnimationViewModel
import sncf.oui.bot.multiplatform.viewmodel.ChoiceViewModel
import sncf.oui.bot.multiplatform.viewmodel.ConfirmationViewModel
import sncf.oui.bot.multiplatform.viewmodel.CredentialsViewModel
import sncf.oui.bot.multiplatform.viewmodel.DeepLinkViewModel
import sncf.oui.bot.multiplatform.viewmodel.ExpandableMessageLayoutViewModel
import sncf.oui.bot.multiplatform.viewmodel.ImageViewModel
import sncf.oui.bot.multiplatform.viewmodel.JourneyViewModel
import sncf.oui.bot.multiplatform.viewmodel.KiouiLoginViewModel
import sncf.oui.bot.multiplatform.viewmodel.MessageUrlViewModel
import sncf.oui.bot.multiplatform.viewmodel.MessageViewModel
import sncf.oui.bot.multiplatform.viewmodel.NextTravelsViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentCardViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProductViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalsViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickRepliesViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyUrlViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.multiplatform.viewmodel.RequestUserLocationViewModel
import sncf.oui.bot.multiplatform.viewmodel.SelectedProposalViewModel
import sncf.oui.bot.multiplatform.viewmodel.SelectedProposalsViewModel
import sncf.oui.bot.multiplatform.viewmodel.WishesDeeplink

abstract class CommonMobileResponseHandler : ResponseHandler {

    override fun handleResponse(
        response: MobileResponse,
        chatInputMode: ChatInputMode
    ): MutableList<ResponseItem> {
        val responseItems = mutableListOf<ResponseItem>()
        // Messages are processed in their original order. Each one may contribute zero, one or
        // several items.
        response.messages.forEach {
            responseItems.addAll(handleMessage(it, chatInputMode))
        }
        return responseItems
    }

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun handleMessage(it: MobileMessage,
                      chatInputMode: ChatInputMode): List<ResponseItem> {
        val items = mutableListOf<ResponseItem>()

        when (it) {
            is MobileSentence -> {
                // A sentence without text still yields its Speech item if speech is set. The
                // HTML-stripped text is what gets spoken.
                it.text?.let { text ->
                    items.add(
                        MessageViewModel(
                            content = text,
                            contentDescription = StringUtils.stripHtmlFrom(text),
                            style = it.style,
                            decoration = it.decoration ?: Decoration.NONE,
                            delay = it.delay,
                            storable = it.historizable
                        )
                    )
                }

                // The Speech item comes after the message and reuses the same delay.
                it.speech?.also { textToSpeech ->
                    items.add(Speech(textToSpeech, it.delay))
                }
            }
            is MobileSearchResult -> {
                items.addAll(toSearchResultItems(it, chatInputMode))
            }
            is MobileExpandableMessage -> {
                items.add(toExpandableMessageItem(it))
            }
            is MobileEvent -> {
                toEventItem(it)?.let { item -> items.add(item) }
            }
            is MobileQuickReplyChoices -> {
                toQuickReplyChoicesItem(it)?.let { item -> items.add(item) }
            }
            is MobileSelectedProposals -> {
                items.addAll(toSelectedProposalsItems(it, chatInputMode))
            }
            is MobileQuickReplies -> {
                toQuickRepliesItem(it)?.let { item -> items.add(item) }
            }
            is MobilePayment -> {
                items.addAll(toPaymentItems(it))
            }
            is MobileRedirection3DSecure -> {
                items.add(toRedirectionItem(it))
            }
            is MobileAccountCard -> {
                items.addAll(toAccountCardItems(it))
            }
            is MobileNextTravels -> {
                items.add(toNextTravelsItem(it))
            }
            is MobileKiouiLogin -> {
                items.addAll(toKiouiLoginItems(it))
            }
            is MobileTrainAvailableAlerts -> {
                items.addAll(toTrainAlertItems(it, chatInputMode))
            }
            is MobileCredentials -> {
                items.addAll(toCredentialsItems(it))
            }
            is MobileAskGeoloc -> {
                items.add(toLocationRequestItem(it))
            }
            is MobileImage -> {
                items.add(toImageItem(it))
            }
            is MobileDeepLinkAfterSale -> {
                items.add(toAfterSaleDeeplink(it))
            }
            is MobileDeepLinkWishes -> {
                items.add(toWishesDeeplink(it))
            }
            is MobileDeepLinkAccount -> {
                items.add(toAccountDeeplink(it))
            }
            is MobileBookingConfirmation -> {
                items.addAll(toBookingConfirmationItems(it, chatInputMode))
            }
            is MobileUrl -> {
                items.add(
                    MessageUrlViewModel(
                        title = it.title,
                        url = it.url,
                        mimeType = it.mimeType,
                        contentDescription = StringUtils.stripHtmlFrom(it.title),
                        style = it.style,
                        delay = it.delay,
                        storable = it.historizable
                    )
                )
            }
            else -> {
                // Unsupported message types produce no item and are only logged.
                logDebug("message not handle")
            }
        }

        return items
    }

    /**
     * Subclasses may override this to support more deeplink types. Returning null drops the
     * matching quick replies rather than failing.
     */
    open fun createDeeplink(deeplink: MobileDeepLink) : DeepLink? = when (deeplink) {
        is MobileDeepLinkAfterSale -> toAfterSaleDeeplink(deeplink)
        is MobileDeepLinkWishes -> toWishesDeeplink(deeplink)
        is MobileDeepLinkAccount -> toAccountDeeplink(deeplink)
        else -> null
    }

    /**
     * This returns null when createDeeplink does not recognise the deeplink subtype. Callers use
     * mapNotNull, so such a reply silently disappears from the list.
     */
    private fun toDeepLinkViewModel(reply: MobileQuickReplyDeepLink): DeepLinkViewModel? {
        val deeplink = createDeeplink(reply.deeplink)

        return deeplink?.let {
            DeepLinkViewModel(reply.text, deeplink, reply.style, reply.text)
        }
    }

    /**
     * Reply types other than choice, deeplink and URL map to null, and every caller filters those
     * out.
     */
    private fun toQuickReplyViewModel(reply: MobileQuickReply): QuickReplyViewModel? =
        when (reply) {
            is MobileQuickReplyChoice -> {
                toChoiceViewModel(reply)
            }
            is MobileQuickReplyDeepLink -> {
                toDeepLinkViewModel(reply)
            }
            is MobileQuickReplyUrl -> {
                toQuickReplyUrlItem(reply)
            }
            else -> null
        }

    /**
     * isImplicit is true only for the 3-D Secure success and failure actions. Every other caller
     * keeps the default of false.
     */
    private fun toChoiceViewModel(choice: MobileQuickReplyChoice, isImplicit: Boolean = false):
        ChoiceViewModel =
        ChoiceViewModel(
            name = choice.text,
            contentDescription = choice.text,
            choice = Choice(
                text = choice.text,
                intent = choice.intent,
                step = choice.step,
                parameters = choice.parameters,
                style = choice.style,
                isImplicit = isImplicit
            ),
            style = choice.style
        )

    private fun toQuickReplyUrlViewModel(reply: MobileQuickReplyUrl): QuickReplyUrlViewModel =
        with(reply) {
            QuickReplyUrlViewModel(
                name = reply.text,
                contentDescription = reply.text,
                url = url,
                mimeType = mimeType,
                disposable = disposable,
                style = style
            )
        }

    private fun toQuickReplyUrlItem(reply: MobileQuickReplyUrl): QuickReplyUrlViewModel =
        with(reply) {
            QuickReplyUrlViewModel(
                name = reply.text,
                contentDescription = reply.text,
                url = url,
                mimeType = mimeType,
                disposable = disposable,
                style = style
            )
        }

    private fun toWishesDeeplink(deeplink: MobileDeepLinkWishes): WishesDeeplink {
        // launchSearch selects the "PROPOSALS" scenario; otherwise the scenario is "BOOKING". The
        // original deeplink is passed along unchanged.
        val scenario = if (deeplink.launchSearch) {
            "PROPOSALS"
        } else {
            "BOOKING"
        }
        return WishesDeeplink(scenario, deeplink.delay, deeplink)
    }

    private fun toAfterSaleDeeplink(deeplink: MobileDeepLinkAfterSale): AfterSaleDeeplink =
        AfterSaleDeeplink("AFTERSALE", deeplink.delay, deeplink)

    private fun toAccountDeeplink(deeplink: MobileDeepLinkAccount): AccountDeeplink =
        AccountDeeplink("ACCOUNT", deeplink.delay, deeplink)

    private fun toCredentialsItems(credentials: MobileCredentials): List<ResponseItem> {
        val viewModel = CredentialsViewModel(
            credentials.login,
            onValidate = toChoiceViewModel(credentials.validateChoice),
            onCancel = toChoiceViewModel(credentials.cancelChoice),
            onHelp = credentials.helpChoice?.let { toQuickReplyUrlViewModel(it) },
            emailPrefilled = credentials.login != null,
            delay = credentials.delay,
            storable = credentials.historizable
        )

        // The same view model instance goes into both items. The card comes first, then the
        // keyboard request that refers to it.
        return listOf(viewModel, ShowCredentialsCardKeyboard(viewModel))
    }

    private fun toKiouiLoginItems(login: MobileKiouiLogin): List<ResponseItem> {
        val viewModel = KiouiLoginViewModel(
            cp = login.cp,
            status = login.sncfProfileType,
            onValidate = toChoiceViewModel(login.validateChoice),
            onCancel = toChoiceViewModel(login.cancelChoice),
            onHelp = toQuickReplyUrlViewModel(login.helpChoice),
            reconnectionRequest = login.cp != null,
            delay = login.delay,
            storable = login.historizable
        )
        // As with credentials, the card comes first and the keyboard item shares the same view
        // model. isLoginFlow is true whenever cp is present.
        return listOf(viewModel, ShowKiouiCardKeyboard(viewModel))
    }

    private fun toQuickReplyChoicesItem(quickReplies: MobileQuickReplyChoices): ResponseItem? {
        // An empty choice list yields null, and handleMessage then adds nothing for this message.
        return if (quickReplies.choices.isNotEmpty()) {
            val choices = quickReplies.choices.map {
                toChoiceViewModel(it)
            }

            QuickRepliesViewModel(
                choices,
                contentDescription = QuickRepliesViewModel.defaultContentDescription(choices),
                storable = quickReplies.historizable
            )
        } else {
            null
        }
    }

    private fun toQuickRepliesItem(quickReplies: MobileQuickReplies): ResponseItem? {
        // Replies that cannot be mapped are dropped. If none remain, null is returned and no
        // quick-reply bar is emitted.
        val responseItems = quickReplies.replies.mapNotNull { reply ->
            when (reply) {
                is MobileQuickReplyChoice -> {
                    toChoiceViewModel(reply)
                }
                is MobileQuickReplyDeepLink -> {
                    toDeepLinkViewModel(reply)
                }
                is MobileQuickReplyUrl -> {
                    toQuickReplyUrlItem(reply)
                }
                else -> null
            }
        }
        return if (responseItems.isNotEmpty()) {
            QuickRepliesViewModel(
                responseItems,
                contentDescription = QuickRepliesViewModel.defaultContentDescription(responseItems)
            )
        } else {
            null
        }
    }

    /**
     * Both outcomes of the web view are expressed as implicit choices, so the result is sent back
     * as a choice with a fixed intent and step.
     */
    private fun toRedirectionItem(redirection: MobileRedirection3DSecure): ResponseItem =
        WebviewRedirection(
            url = redirection.authenticationUrl,
            onSuccess = toChoiceViewModel(redirection.onSuccessAction, true),
            onFailure = toChoiceViewModel(redirection.onFailureAction, true)
        )

    private fun toSearchResultItems(
        searchResult: MobileSearchResult,
        chatInputMode: ChatInputMode
    ): List<ResponseItem> {
        // In keyboard mode, DismissKeyboard is placed before the proposals, and the proposals get
        // a 500 ms delay. In any other input mode, the result is the proposals alone with a 0 ms
        // delay.
        val isKeyboardChat = (chatInputMode == ChatInputMode.Keyboard)
        // Every proposal must carry a booking action. The non-null assertion throws if it is
        // missing, and that aborts conversion of the whole search result.
        val proposals = searchResult.proposals.map {
            ProposalViewModel(
                proposal = it.proposal.toMobileProposalViewModel(),
                contentDescription = it.proposal.toMobileProposalViewModel().contentDescription(),
                choiceViewModel = toChoiceViewModel(it.actions.booking!!),
                fareConditionsList = it.fareConditionsList?.let {
                    fares -> toFareConditionViewModels(fares)
                }
            )
        }

        val searchResultItem = ProposalsViewModel(
            displayDate = searchResult.separatorDate,
            proposals = proposals,
            nextProposals = searchResult.nextProposalsAction?.let {
                // Only the Choice is kept, not its view model. Without a next action, no "more
                // proposals" choice is offered.
                toChoiceViewModel(it).choice
            },
            delay = if (isKeyboardChat) 500L else 0L
        )

        return listOfNotNull(
            if (isKeyboardChat) DismissKeyboard() else null,
            searchResultItem
        )
    }

    private fun toFareConditionViewModels(
        fareConditions: List<MobileFareCondition>
    ) =
        fareConditions.map {
            // The open label is the title followed by " ∨"; for example, a title "Échange" gives
            // "Échange ∨". The spoken text is the title alone.
            ExpandableMessageLayoutViewModel(
                actionClose = "Fermer ∧",
                actionOpen = it.title + " ∨",
                longVersion = it.fullText,
                shortVersion = it.title,
                contentDescription = it.title.toString(),
                style = TextStyle.SMALL
            )
        }

    private fun toTrainAlertItems(
        trainAlerts: MobileTrainAvailableAlerts,
        chatInputMode: ChatInputMode
    ): List<ResponseItem> {
        // This follows the same keyboard rule as search results: in keyboard mode DismissKeyboard
        // comes first and the alerts get a 500 ms delay. Actions that cannot be mapped are
        // dropped, so an alert may end up with no actions.
        val isKeyboardChat = (chatInputMode == ChatInputMode.Keyboard)
        val alerts = trainAlerts.alerts.map {
            // Alert actions reuse the quick-reply mapping, including its dropping of unknown
            // types.
            val actions = it.actions.mapNotNull(::toQuickReplyViewModel)
            AlertViewModel(
                alert = it.alert,
                actions = actions,
                contentDescription = it.alert.contentDescription(),
                storable = it.historizable
            )
        }
        val alertsViewModel = AlertsViewModel(
            alerts = alerts,
            delay = if (isKeyboardChat) 500L else 0L,
            storable = trainAlerts.historizable
        )

        return listOfNotNull(
            if (isKeyboardChat) DismissKeyboard() else null,
            alertsViewModel
        )
    }

    private fun toSelectedProposalsItems(
        selectedProposals: MobileSelectedProposals,
        chatInputMode: ChatInputMode
    ): List<ResponseItem> {
        val selectedProposalViewModel =
            selectedProposals.proposals.map {
                SelectedProposalViewModel(
                    proposal = it,
                    contentDescription = it.toMobileProposalViewModel().contentDescription()
                )
            }

        // DismissKeyboard is added first only in keyboard mode. The final filterNotNull turns the
        // list into non-null ResponseItems.
        val responseItems = mutableListOf<ResponseItem?>()
        if (chatInputMode == ChatInputMode.Keyboard) {
            responseItems.add(DismissKeyboard())
        }
        responseItems.add(
            SelectedProposalsViewModel(
                proposals = selectedProposalViewModel
            )
        )

        return responseItems.filterNotNull()
    }

    private fun toBookingConfirmationItems(bookingConfirmation: MobileBookingConfirmation, chatInputMode: ChatInputMode): List<ResponseItem> {
        // This is null outside keyboard mode, and listOfNotNull then leaves it out, so the
        // confirmation stands alone.
        val keyboard = if (chatInputMode == ChatInputMode.Keyboard) DismissKeyboard() else null

        // Each travel becomes its own product holding exactly one journey.
        val products = bookingConfirmation.travels.map { product ->
            ProductViewModel(
                listOf(
                    JourneyViewModel(
                        product.travel,
                        product.actions.mapNotNull { reply -> toQuickReplyViewModel(reply) },
                        product.travel.contentDescription()
                    )
                )
            )
        }

        return listOfNotNull(
            keyboard,
            ConfirmationViewModel(products)
        )
    }

    /**
     * Each travel becomes one journey whose actions have been filtered the same way as quick
     * replies.
     */
    private fun toNextTravelsItem(nextTravelsMessage: MobileNextTravels): ResponseItem = NextTravelsViewModel(
        nextTravelsMessage.travels.map { travel ->
            JourneyViewModel(
                travel.travel,
                travel.actions.mapNotNull { reply -> toQuickReplyViewModel(reply) },
                travel.travel.contentDescription()
            )
        }, delay = nextTravelsMessage.delay
    )

    private fun toPaymentItems(payment: MobilePayment): List<ResponseItem> {
        // The same cancel and switch choices are shared by every card and by the payment view
        // model. switchChoice stays null when none is sent.
        val cancelChoice = toChoiceViewModel(payment.cancelChoice)
        val switchChoice = payment.switchChoice?.let { toChoiceViewModel(it) }

        // An empty card list becomes null here, so the elvis fallback below runs and builds one
        // card-less PaymentCardViewModel. The resulting list is therefore never empty. Only that
        // fallback card receives historizable.
        val cards: List<MobilePaymentCard>? = payment.cards.takeIf(List<MobilePaymentCard>::isNotEmpty)
        // The expiry year is shortened by subtracting 2000, so month 7 and year 2027 give "7/27".
        // The month is used as it is, with no padding. A card without an issuer is labelled "CB",
        // and its number is formatted with a null mask.
        val paymentCards = cards?.map { card ->
                PaymentCardViewModel(
                    cardId = card.cardId,
                    paymentCardIssuer = card.paymentCardIssuer?.name ?: "CB",
                    cardNumber = Formatter.format(
                        card.cardNumber,
                        card.paymentCardIssuer?.cardNumberFormatMask
                    ),
                    expirationDate = "${card.expirationMonth}/${card.expirationYear - 2000}",
                    contentDescription = null,
                    onCancel = cancelChoice,
                    onSwitch = switchChoice,
                    paymentLabel = payment.labelPayment,
                    delay = payment.delay
                )
            } ?: listOf(
            PaymentCardViewModel(
                onCancel = cancelChoice,
                onSwitch = switchChoice,
                paymentLabel = payment.labelPayment,
                delay = payment.delay,
                storable = payment.historizable
            )
        )

        val paymentViewModel = PaymentViewModel(
            cards = paymentCards,
            onCancel = cancelChoice,
            onSwitch = switchChoice
        )
        return listOf(paymentViewModel)
    }

    /**
     * Account cards currently produce no item at all.
     */
    private fun toAccountCardItems(accountCard: MobileAccountCard): List<ResponseItem> = emptyList()

    private fun toImageItem(image: MobileImage): ResponseItem {
        // The name "OuiOui" is rendered as an animation with two fixed animation names, and the
        // message delay is not applied. Every other name becomes a plain image with its delay.
        return when (image.name) {
            "OuiOui" -> AnimationViewModel(
                "OuiOui",
                onTouch = listOf("OuiOuiTouch", "OuiOuiDeezy"),
                storable = image.historizable
            )
            else -> ImageViewModel(image.name, delay = image.delay, storable = image.historizable)
        }
    }

    private fun toLocationRequestItem(askGeoloc: MobileAskGeoloc): ResponseItem {
        return RequestUserLocationViewModel(askGeoloc.buttonText, askGeoloc.labelText, askGeoloc.delay, storable = askGeoloc.historizable)
    }

    private fun toEventItem(event: MobileEvent): ResponseItem? {
        // Event names are matched exactly and any unknown name yields nothing. For GOODBYE,
        // successAction is read with String.toBoolean, so only "true" (in any letter case) counts.
        // Any other value, or a missing one, means false.
        return when (event.name) {
            "ANIMATION" -> {
                // Only the SNOW type produces an item, so other animation types are ignored.
                if (event.parameters["type"] == "SNOW") {
                    SnowAnimation()
                } else null
            }
            "CONNECTION" -> {
                // A CONNECTION event without a connectionToken parameter produces no item.
                event.parameters["connectionToken"]?.let { ConnectionToken(it) }
            }
            "IMPORT_TRAVEL" -> {
                // IMPORT_TRAVEL always produces an ImportOrder. A missing pnr or name becomes an
                // empty string instead of suppressing the event.
                ImportOrder(event.parameters["pnr"] ?: "", event.parameters["name"] ?: "")
            }
            "RESTORE" -> {
                RestoreTimeline(event.delay)
            }
            "GOODBYE" -> {
                // Launch close bot
                CloseBot(event.delay, event.parameters["successAction"]?.toBoolean() ?: false)
            }
            else -> null
        }
    }

    /**
     * The spoken text is the short text, a space, then the close label, for example "Conditions
     * Fermer".
     */
    private fun toExpandableMessageItem(message: MobileExpandableMessage): ExpandableMessageLayoutViewModel =
        ExpandableMessageLayoutViewModel(
            message.closeLabel,
            message.openLabel,
            longVersion = message.fullText,
            shortVersion = message.shortText,
            style = message.style,
            contentDescription = message.shortText + " " + message.closeLabel,
            storable = message.historizable
        )
}
