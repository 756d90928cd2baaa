package fr.velbemex.sdkidfm.features.catalog.presentation.purchase

import android.content.Context
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.velbemex.sdkidfm.domains.catalog.CheckDateValidityUseCase
import fr.velbemex.sdkidfm.domains.catalog.CheckQuantityValidityUseCase
import fr.velbemex.sdkidfm.domains.catalog.OfferTotalPriceUseCase
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase
import fr.velbemex.sdkidfm.domains.catalog.model.Offer
import fr.velbemex.sdkidfm.domains.catalog.model.OfferDateValidity
import fr.velbemex.sdkidfm.domains.catalog.model.OfferQuantity
import fr.velbemex.sdkidfm.domains.catalog.model.OfferType
import fr.velbemex.sdkidfm.domains.catalog.model.OfferZone
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferResult
import fr.velbemex.sdkidfm.domains.purchase.PurchaseUseCase
import fr.velbemex.sdkidfm.domains.purchase.ZoneDateUseCase
import fr.velbemex.sdkidfm.domains.purchase.model.PurchaseOffer
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.model.UserInfoStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CheckField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.CtaStatus
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.DataFormField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.FormField
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.model.QuantityField
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Drives the offer purchase form. Zone and date choices restrict each other: whichever is picked
 * first fixes an index (zoneIndexes or dateIndex) that filters the other list until it is cleared.
 */
class PurchaseOfferViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase,
    private val purchaseUseCase: PurchaseUseCase,
    private val zoneDateUseCase: ZoneDateUseCase,
    private val selectedOfferUseCase: SelectedOfferUseCase,
    private val offerTotalPriceUseCase: OfferTotalPriceUseCase,
    private val checkDateValidityUseCase: CheckDateValidityUseCase,
    private val checkEmailValidityUseCase: CheckEmailValidityUseCase,
    internal val checkQuantityValidityUseCase: CheckQuantityValidityUseCase,
    internal val tracker: PurchaseOfferTracker
) : ViewModel() {

    /**
     * One-shot commands to the view. Show/Hide actions choose which form sections appear; Update
     * actions replace the spinner entries.
     */
    sealed class ViewAction {
        data class OnRedirectToPayment(val webViewUrl: String) : ViewAction()
        object OnRedirectToGenericError : ViewAction()
        data class ShowFixedQuantityView(val offerQuantity: OfferQuantity) : ViewAction()
        data class ShowVarQuantityView(val offerQuantity: OfferQuantity) : ViewAction()
        object HideQuantityView : ViewAction()
        data class ShowZoneTitle(val offerZones: List<OfferZone>) : ViewAction()
        object ShowZoneView : ViewAction()
        data class UpdateZoneValues(val offerZones: List<String>) : ViewAction()
        object HideZoneView : ViewAction()
        data class ShowDateTitle(val offerDates: String) : ViewAction()
        object ShowDateView : ViewAction()
        data class UpdateDateValues(val offerDates: List<String>) : ViewAction()
        object HideDateView : ViewAction()
        data class OnPriceUpdateRequested(val offer: Offer) : ViewAction()
        data class OnUpdateEmailErrorMessage(val errorMessageRes: Int?) : ViewAction()
        data class OnUpdateEmail(val email: String?) : ViewAction()
        object NoConnection : ViewAction()
        object MissingReadPhonePermission : ViewAction()
    }

    data class Model(
        val quantity: QuantityField?,
        val price: Int?,
        val email: FormField,
        val zone: DataFormField<OfferZone>?,
        val endDate: DataFormField<DateTime>?,
        val startDate: DataFormField<DateTime>?,
        val cgu: CheckField,
        val ctaStatus: CtaStatus = CtaStatus.DISABLE
    ) {
        /**
         * A null section is hidden and never blocks the CTA. Dates count only when both start and
         * end exist, and then both must be valid.
         */
        val formFieldsValid
            get() = (email.valid && cgu.valid
                    && (quantity == null || quantity.valid)
                    && (zone == null || zone.valid)
                    && (endDate == null || startDate == null || (endDate.valid && startDate.valid)))
    }

    private val offerEvent = SingleLiveEvent<Offer>()
    val offer: LiveData<Offer> get() = offerEvent
    private val modelEvent = SingleLiveEvent<Model>()
    val model: LiveData<Model> get() = modelEvent

    internal val viewActionEvent = SingleLiveEvent<ViewAction>()
    val viewAction: LiveData<ViewAction> get() = viewActionEvent

    private var offerZoneList: List<OfferZone> = listOf()
    private var dateTimeList: List<DateTime> = listOf()
    private var zoneIndexes: List<Int>? = null
    private var dateIndex: Int? = null

    /**
     * Both loads run in order in one coroutine, so the model already exists when OnUpdateEmail is
     * emitted. checkEmail logs and drops the email if no model is set yet.
     */
    init {
        viewModelScope.launch {
            loadSelectedOffer()
            loadUserEmail()
        }
    }

    // region PurchaseUseCase

    fun onPurchaseRequest() {
        viewModelScope.launch {
            // Nothing is sent until both the offer and the model are loaded.
            val itOffer = offerEvent.value ?: return@launch
            val itModel = modelEvent.value ?: return@launch
            try {
                // toPurchaseOffer throws IllegalArgumentException when no email is set; the catch
                // below turns that into the generic error.
                val result = withContext(Dispatchers.IO) { purchaseUseCase.purchaseOffer(itOffer.toPurchaseOffer(itModel)) }
                viewActionEvent.value = when (result) {
                    is PurchaseOfferResult.Success -> ViewAction.OnRedirectToPayment(result.url)
                    is PurchaseOfferResult.Error -> when (result.purchaseOfferResultError) {
                        PurchaseOfferResult.PurchaseOfferResultError.NoConnection -> ViewAction.NoConnection
                        PurchaseOfferResult.PurchaseOfferResultError.MissingReadPhonePermission -> ViewAction.MissingReadPhonePermission
                        else -> ViewAction.OnRedirectToGenericError
                    }
                }
            } catch (e: Exception) {
                viewActionEvent.value = ViewAction.OnRedirectToGenericError
            }
        }
    }

    /**
     * When the form has no price or quantity, this uses the offer's unitPrice and quantityMin.
     * Dates are sent as ISO 8601 strings, and zone and dates stay null for hidden sections.
     */
    private fun Offer.toPurchaseOffer(model: Model): PurchaseOffer =
        PurchaseOffer(
            email = model.email.value
                ?: throw IllegalArgumentException("No email"),
            totalAmount = model.price ?: this.unitPrice,
            articleId = articleId,
            productId = productId,
            networkId = networkId,
            quantity = model.quantity?.value ?: this.quantity.quantityMin,
            itemCategory = itemCategory,
            productCategory = productCategory,
            zoneId = model.zone?.data?.zoneId,
            startDateValidity = model.startDate?.data?.toString(DateFormatter.DateFormat.ISO_8601_DATE_TIME.pattern),
            endDateValidity = model.endDate?.data?.toString(DateFormatter.DateFormat.ISO_8601_DATE_TIME.pattern)
        )

    // endregion

    // region ViewBinding

    fun getFixedQuantityMax(offerQuantity: OfferQuantity): Int = checkQuantityValidityUseCase.getFixedQuantityMax(offerQuantity)

    fun getFixedQuantityMin(offerQuantity: OfferQuantity): Int = checkQuantityValidityUseCase.getFixedQuantityMin(offerQuantity)

    fun getTotalPriceLabel(context: Context, price: Int?) = context.getString(R.string.nfc_idfm_bottom_sheet_total_cta, offerTotalPriceUseCase.getTotalPrice(price))

    /**
     * Keeps the list so that updateZone(position = 1) can resolve the zone. first() throws on an
     * empty list.
     */
    fun getZoneTitle(context: Context, offerZones: List<OfferZone>): String {
        this.offerZoneList = offerZones
        return context.getString(R.string.nfc_idfm_bottom_sheet_navigo_header_zone, offerZones.first().zoneLabel)
    }

    /**
     * The when is an expression, so a new OfferType will not compile until it has a branch here.
     */
    @DrawableRes
    fun mapTypeToResource(offerType: OfferType): Int =
        when(offerType) {
            OfferType.Month -> R.drawable.ic_ticket_month
            OfferType.Day -> R.drawable.ic_ticket_day
            OfferType.Week ->  R.drawable.ic_ticket_week
            OfferType.Antipollution ->  R.drawable.ic_ticket_antipollution
            OfferType.MusicFestival ->  R.drawable.ic_ticket_music
            OfferType.Ticket ->  R.drawable.ic_ticket_tplus
            OfferType.RoissyOrlyBus ->  R.drawable.ic_ticket_airport
            OfferType.TeenagerWeekend ->  R.drawable.ic_ticket_youth
            OfferType.Unknown ->  R.drawable.ic_ticket_generic
        }

    // endregion

    //region Tracking

    fun trackInfo() {
        tracker.trackEventInterrogation()
    }

    fun trackNfcIdfmCatalogOfferCgu() {
        offer.value?.also {
            tracker.trackEventOfferCgu(it.title)
        }
    }

    //endregion

    //region updateFunctions

    fun checkEmail(email: String?) {
        viewModelScope.launch {
            modelEvent.value?.run {
                // A null error resource means the email passed the check.
                val emailErrorRes = if (!checkEmailValidityUseCase.checkEmailValidity(email)) R.string.nfc_idfm_navigoconnect_email_error_regex else null
                viewActionEvent.value = ViewAction.OnUpdateEmailErrorMessage(emailErrorRes)
                modelEvent.value = copy(email =  this.email.copy(value = email, error = emailErrorRes))
                updateCtaStatus()
            } ?: run {
                Log.e(PurchaseOfferViewModel::class.java.simpleName, "Email $email was not check because model is null")
            }
        }
    }

    fun clearDate(context: Context) {
        viewModelScope.launch {
            val itModel = modelEvent.value ?: return@launch
            modelEvent.value = itModel.copy(
                startDate = itModel.startDate?.copy(data = null, display = null),
                endDate = itModel.endDate?.copy(data = null, display = null)
            )
            // dateIndex is non-null only when the date was picked before the zone. In that case
            // the zone list was filtered and must be rebuilt.
            if (dateIndex == null) {
                updateCtaStatus()
                return@launch
            }
            // This must be reset before buildZoneStrings, which filters by dateIndex. Otherwise
            // the rebuilt list stays filtered.
            dateIndex = null
            val offerZones = offer.value?.availableZones ?: run {
                updateCtaStatus()
                return@launch
            }
            viewActionEvent.value = ViewAction.UpdateZoneValues(buildZoneStrings(offerZones))
            updateCtaStatus()
        }
    }

    fun clearZone(context: Context) {
        viewModelScope.launch {
            val itModel = modelEvent.value ?: return@launch
            modelEvent.value = itModel.copy(zone = itModel.zone?.copy(data = null, display = null))
            // This mirrors clearDate. zoneIndexes is non-null only when the zone was picked first
            // and filtered the dates.
            if (zoneIndexes == null) {
                updateCtaStatus()
                return@launch
            }
            // This must be reset before buildDateStrings, which filters by zoneIndexes.
            zoneIndexes = null
            val offerDates = offer.value?.availableDates ?: run {
                updateCtaStatus()
                return@launch
            }
            viewActionEvent.value = ViewAction.UpdateDateValues(buildDateStrings(offerDates))
            updateCtaStatus()
        }
    }

    fun updatePrice(offer: Offer) {
        viewModelScope.launch {
            modelEvent.value?.also {
                // The unit price depends on the selected zone, and the zone may be null.
                val unitPrice = offerTotalPriceUseCase.getUnitPrice(it.zone?.data, offer)
                // Without a quantity, the price is left unchanged.
                val totalPrice = offerTotalPriceUseCase.getTotalPrice(unitPrice, it.quantity?.value ?: return@launch)
                modelEvent.value = it.copy(price = totalPrice)
                updateCtaStatus()
            }
        }
    }

    fun updateDate(context: Context, position: Int) {
        viewModelScope.launch {
            modelEvent.value?.let { model ->
                offer.value?.let { offer ->
                    val mDateTime = dateTimeList[position - 1]
                    refreshDateValues(context, offer, mDateTime, model)
                }
            }
        }
    }

    fun updateQuantity(quantity: Int) {
        viewModelScope.launch {
            modelEvent.value?.also { model ->
                offer.value?.also { offer ->
                    if (checkQuantityValidityUseCase.checkQuantityValidity(quantity, offer.quantity)) {
                        modelEvent.value = model.copy(quantity = model.quantity?.copy(value = quantity))
                        updateCtaStatus()
                        viewActionEvent.value = ViewAction.OnPriceUpdateRequested(offer)
                    }
                }
            }
        }
    }

    /**
     * This runs synchronously, not in viewModelScope, so the CTA reflects the checkbox at once.
     */
    fun updatePrivacy(value: Boolean) {
        modelEvent.value?.also {
            modelEvent.value = it.copy(cgu = it.cgu.copy(value, null))
            updateCtaStatus()
        }
    }

    fun updateZone(context: Context, position: Int) {
        viewModelScope.launch {
            modelEvent.value?.also { model ->
                offer.value?.also { offer ->
                    val mOfferZone = offerZoneList[position - 1]
                    // The zone filters the dates only when it is chosen before any date. Once a
                    // date fixed dateIndex, the date list stays as it is.
                    if(dateIndex == null) {
                        zoneIndexes = zoneDateUseCase.getZoneIndexes(offer.availableZones, mOfferZone)
                    }
                    modelEvent.value = model.copy(zone = model.zone?.copy(data = mOfferZone, display = mOfferZone.zoneLabel))
                    // The date list is rebuilt when no start date is chosen yet or the zone was
                    // the first pick, so it follows the new zoneIndexes.
                    if (model.startDate?.data == null || dateIndex == null) {
                        offer.availableDates?.also { offerDates ->
                            viewActionEvent.value = ViewAction.UpdateDateValues(buildDateStrings(offerDates))
                        }
                    }
                    updateCtaStatus()
                    viewActionEvent.value = ViewAction.OnPriceUpdateRequested(offer)
                }
            }
        }
    }

    //endregion

    //region initData

    fun initQuantityView(offerQuantity: OfferQuantity) {
        viewActionEvent.value = when {
            checkQuantityValidityUseCase.isEmptyQuantity(offerQuantity) -> ViewAction.HideQuantityView
            checkQuantityValidityUseCase.isFixedQuantity(offerQuantity) -> ViewAction.ShowFixedQuantityView(offerQuantity)
            else -> ViewAction.ShowVarQuantityView(offerQuantity)
        }
    }

    fun initZoneView(context:Context, offerZonesList: List<List<OfferZone>>?) {
        viewModelScope.launch {
            if (offerZonesList.isNullOrEmpty()) {
                viewActionEvent.value = ViewAction.HideZoneView
                return@launch
            }
            // With exactly one zone, the spinner is replaced by a title and that zone is selected
            // automatically. offerZoneList is not filled here; updateZone reads the list set by
            // getZoneTitle.
            if (offerZonesList.size == 1 && offerZonesList.first().size == 1) {
                viewActionEvent.value = ViewAction.ShowZoneTitle(offerZonesList.first())
                updateZone(context = context, position = 1)
                return@launch
            }
            viewActionEvent.value = ViewAction.ShowZoneView
            viewActionEvent.value = ViewAction.UpdateZoneValues(buildZoneStrings(offerZonesList))
        }
    }

    fun initDateView(context: Context, offerDatesList: List<List<OfferDateValidity>>?) {
        viewModelScope.launch {
            if (offerDatesList.isNullOrEmpty()) {
                viewActionEvent.value = ViewAction.HideDateView
                return@launch
            }
            // The title form is used only for one group holding one validity with a single option.
            // Any other shape shows the selectable list.
            if (offerDatesList.size != 1 || offerDatesList.first().size != 1 || !offerDatesList.first().first().hasOnlyOneOption()) {
                viewActionEvent.value = ViewAction.ShowDateView
                viewActionEvent.value = ViewAction.UpdateDateValues(buildDateStrings(offerDatesList))
                return@launch
            }
            // buildDateTitle fills dateTimeList before updateDate(context, 1) reads element 0 from
            // it.
            viewActionEvent.value = ViewAction.ShowDateTitle(buildDateTitle(offerDatesList.first()))
            updateDate(context, 1)
        }
    }

    //End region

    //region Logic
    private fun updateCtaStatus() {
        // With no model, the status is DISABLE, but setCtaStatus then has nothing to write.
        val newStatus = modelEvent.value.run {
            when {
                this?.formFieldsValid == true -> CtaStatus.ENABLE
                else -> CtaStatus.DISABLE
            }
        }
        setCtaStatus(newStatus)
    }

    /**
     * This copies the current model, so it must run after every field update. Otherwise that
     * update is overwritten.
     */
    private fun setCtaStatus(ctaStatus: CtaStatus) {
        model.value?.also {
            modelEvent.value = it.copy(ctaStatus = ctaStatus)
        }
    }

    /**
     * Zone and date fields exist only when the offer has values for them. Otherwise they stay
     * null, which formFieldsValid treats as valid.
     */
    private fun createInitialModel(offer: Offer, initQuantity: Int, totalPrice: Int) : Model {
        val showZone = !offer.availableZones.isNullOrEmpty()
        val showDate = !offer.availableDates.isNullOrEmpty()
        return Model(
            quantity = QuantityField(initQuantity),
            price = totalPrice,
            email = FormField(),
            zone = if (showZone) DataFormField() else null,
            startDate = if (showDate) DataFormField() else null,
            endDate = if (showDate) DataFormField() else null,
            cgu = CheckField()
        )
    }

    private fun trackOfferScreen(itOffer: Offer) {
        tracker.trackScreen(itOffer.title)
    }

    private suspend fun buildZoneStrings(offerZones: List<List<OfferZone>>): List<String> {
        offerZoneList = zoneDateUseCase.getOfferZoneList(dateIndex, offerZones)
        return zoneDateUseCase.getZoneStringList(offerZoneList = offerZoneList)
    }

    private suspend fun buildDateStrings(offerDates: List<List<OfferDateValidity>>): List<String> {
        dateTimeList = zoneDateUseCase.getDateTimeList(zoneIndexes, offerDates, checkDateValidityUseCase)
        return zoneDateUseCase.getDateStringList(dateTimeList = dateTimeList, checkDateValidityUseCase = checkDateValidityUseCase)
    }

    private suspend fun buildDateTitle(offerDates: List<OfferDateValidity>): String {
        dateTimeList = zoneDateUseCase.getDateTimeTitle(offerDates = offerDates, checkDateValidityUseCase)
        return checkDateValidityUseCase.getDateTitle(offerDates, dateTimeList)
    }

    /**
     * The model is published before the offer, so observers reacting to the offer find a model
     * already set. A null offer leaves both empty.
     */
    private suspend fun loadSelectedOffer() {
        withContext(Dispatchers.IO) { selectedOfferUseCase.getSelectedOffer() }?.also { offer ->
            trackOfferScreen(offer)
            // The initial quantity is the fixed minimum, and the initial price is unitPrice times
            // that quantity through getTotalPrice.
            val initQuantity = withContext(Dispatchers.IO) { checkQuantityValidityUseCase.getFixedQuantityMin(offer.quantity) }
            val totalPrice = withContext(Dispatchers.IO) { offerTotalPriceUseCase.getTotalPrice(offer.unitPrice, initQuantity) }
            modelEvent.value = createInitialModel(offer, initQuantity, totalPrice)
            offerEvent.value = offer
        }
    }

    private suspend fun loadUserEmail() {
        // Only a Success status with a non-empty email pre-fills the field. Other statuses are
        // ignored.
        withContext(Dispatchers.IO) { userInfoUseCase.userInfo() }.also {
            if (it is UserInfoStatus.Success) {
                it.userInfoEntity.email?.also { email ->
                    if (email.isNotEmpty()) viewActionEvent.value = ViewAction.OnUpdateEmail(email)
                }
            }
        }
    }

    private suspend fun refreshDateValues(context: Context, itOffer: Offer, date: DateTime, itModel: Model) {
        // The date fixes dateIndex only when it is picked before any zone. Once zoneIndexes is
        // set, the earlier dateIndex is kept.
        if (zoneIndexes == null) {
            dateIndex = zoneDateUseCase.getDateIndex(itOffer.availableDates, date)
        }
        val startDate = checkDateValidityUseCase.getStartDate(date)
        val endDate = checkDateValidityUseCase.getEndDate(date, dateIndex, itOffer.availableDates)
        // If either bound cannot be computed, the model, zone list and CTA are all left unchanged.
        if (startDate == null || endDate == null) return
        modelEvent.value = itModel.copy(
            startDate = itModel.startDate?.copy(data = startDate, display = checkDateValidityUseCase.getDateTimeToString(startDate)),
            endDate = itModel.endDate?.copy(data = endDate, display = checkDateValidityUseCase.getDateTimeToString(endDate))
        )
        // The zone list is rebuilt only when isZoneUpdatable allows it for the current zone and
        // zoneIndexes.
        if (!zoneDateUseCase.isZoneUpdatable(itModel.zone?.data, zoneIndexes)) {
            updateCtaStatus()
            return
        }
        val offerZones = itOffer.availableZones ?: run {
            updateCtaStatus()
            return
        }
        viewActionEvent.value = ViewAction.UpdateZoneValues(buildZoneStrings(offerZones))
        updateCtaStatus()
    }

    //endregion

}
