package sncf.oui.bot.business

import android.content.Context
import android.content.SharedPreferences
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import sncf.oui.bot.multiplatform.business.TimelineStoreData
import sncf.oui.bot.multiplatform.custominput.CredentialsLoginField
import sncf.oui.bot.multiplatform.custominput.CredentialsPasswordField
import sncf.oui.bot.multiplatform.custominput.CustomInputField
import sncf.oui.bot.multiplatform.custominput.KiouiLoginField
import sncf.oui.bot.multiplatform.custominput.KiouiPasswordField
import sncf.oui.bot.multiplatform.custominput.PaymentCardExpirationDateField
import sncf.oui.bot.multiplatform.custominput.PaymentCardNumberField
import sncf.oui.bot.multiplatform.custominput.PaymentCardVerificationCodeField
import sncf.oui.bot.multiplatform.model.DeepLink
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
import sncf.oui.bot.multiplatform.viewmodel.ExpandableTextViewViewModel
import sncf.oui.bot.multiplatform.viewmodel.ImageViewModel
import sncf.oui.bot.multiplatform.viewmodel.JourneyViewModel
import sncf.oui.bot.multiplatform.viewmodel.KiouiLoginViewModel
import sncf.oui.bot.multiplatform.viewmodel.LoadingViewModel
import sncf.oui.bot.multiplatform.viewmodel.MessageUrlViewModel
import sncf.oui.bot.multiplatform.viewmodel.MessageViewModel
import sncf.oui.bot.multiplatform.viewmodel.NextTravelsViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentCardViewModel
import sncf.oui.bot.multiplatform.viewmodel.PaymentViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProductViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalDetailsViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalViewModel
import sncf.oui.bot.multiplatform.viewmodel.ProposalsViewModel
import sncf.oui.bot.multiplatform.viewmodel.QueryViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickRepliesViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyUrlViewModel
import sncf.oui.bot.multiplatform.viewmodel.QuickReplyViewModel
import sncf.oui.bot.multiplatform.viewmodel.RequestUserLocationViewModel
import sncf.oui.bot.multiplatform.viewmodel.SelectedProposalViewModel
import sncf.oui.bot.multiplatform.viewmodel.SelectedProposalsViewModel
import sncf.oui.bot.multiplatform.viewmodel.TimelineItemViewModel
import sncf.oui.bot.multiplatform.viewmodel.WishesDeeplink
import java.util.Date

open class CommonTimelineStore {

    /**
     * Every concrete type that can end up in a stored timeline must be registered here. Otherwise
     * encoding throws and save writes nothing for that timeline.
     */
    protected val timelinePolymorphicModule = SerializersModule {
        polymorphic(TimelineItemViewModel::class) {
            subclass(QueryViewModel::class, QueryViewModel.serializer())
            subclass(MessageViewModel::class, MessageViewModel.serializer())
            subclass(MessageUrlViewModel::class, MessageUrlViewModel.serializer())
            subclass(LoadingViewModel::class, LoadingViewModel.serializer())
            subclass(AnimationViewModel::class, AnimationViewModel.serializer())
            subclass(ImageViewModel::class, ImageViewModel.serializer())
            subclass(QuickRepliesViewModel::class, QuickRepliesViewModel.serializer())
            subclass(ExpandableTextViewViewModel::class, ExpandableTextViewViewModel.serializer())
            subclass(ExpandableMessageLayoutViewModel::class, ExpandableMessageLayoutViewModel.serializer())
            subclass(RequestUserLocationViewModel::class, RequestUserLocationViewModel.serializer())
            subclass(CredentialsViewModel::class, CredentialsViewModel.serializer())
            subclass(ProposalsViewModel::class, ProposalsViewModel.serializer())
            subclass(ProposalViewModel::class, ProposalViewModel.serializer())
            subclass(ProposalDetailsViewModel::class, ProposalDetailsViewModel.serializer())
            subclass(SelectedProposalsViewModel::class, SelectedProposalsViewModel.serializer())
            subclass(SelectedProposalViewModel::class, SelectedProposalViewModel.serializer())
            subclass(ConfirmationViewModel::class, ConfirmationViewModel.serializer())
            subclass(ProductViewModel::class, ProductViewModel.serializer())
            subclass(JourneyViewModel::class, JourneyViewModel.serializer())
            subclass(KiouiLoginViewModel::class, KiouiLoginViewModel.serializer())
            subclass(NextTravelsViewModel::class, NextTravelsViewModel.serializer())
            subclass(AlertsViewModel::class, AlertsViewModel.serializer())
            subclass(AlertViewModel::class, AlertViewModel.serializer())
            subclass(PaymentCardViewModel::class, PaymentCardViewModel.serializer())
            subclass(PaymentViewModel::class, PaymentViewModel.serializer())
        }
        polymorphic(QuickReplyViewModel::class) {
            subclass(ChoiceViewModel::class, ChoiceViewModel.serializer())
            subclass(DeepLinkViewModel::class, DeepLinkViewModel.serializer())
            subclass(QuickReplyUrlViewModel::class, QuickReplyUrlViewModel.serializer())
        }
        polymorphic(DeepLink::class) {
            subclass(AfterSaleDeeplink::class, AfterSaleDeeplink.serializer())
            subclass(WishesDeeplink::class, WishesDeeplink.serializer())
            subclass(AccountDeeplink::class, AccountDeeplink.serializer())
        }
        polymorphic(CustomInputField::class) {
            subclass(PaymentCardNumberField::class, PaymentCardNumberField.serializer())
            subclass(PaymentCardExpirationDateField::class, PaymentCardExpirationDateField.serializer())
            subclass(PaymentCardVerificationCodeField::class, PaymentCardVerificationCodeField.serializer())
            subclass(KiouiLoginField::class, KiouiLoginField.serializer())
            subclass(KiouiPasswordField::class, KiouiPasswordField.serializer())
            subclass(CredentialsLoginField::class, CredentialsLoginField.serializer())
            subclass(CredentialsPasswordField::class, CredentialsPasswordField.serializer())
        }
    }

    /**
     * Stored entries depend on these settings. useArrayPolymorphism writes each polymorphic value
     * as a [type, object] pair, and ignoreUnknownKeys lets entries carrying fields no longer
     * declared still decode.
     */
    protected open val jsonSerializer =
        Json { ignoreUnknownKeys = true; isLenient = false; allowSpecialFloatingPointValues = false; useArrayPolymorphism = true; prettyPrint = true; serializersModule = timelinePolymorphicModule }

    /**
     * Every key in this file must follow the StoreKey format, because load and purge parse each
     * one.
     */
    private fun getPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences(
                    "TimeLine_Store",
                    Context.MODE_PRIVATE
            )

    /**
     * login defaults to "" so entries written without it still decode.
     */
    @Serializable
    data class StoreEntry(
            val timeStamp: Long,
            val login: String? = "",
            val data: List<TimelineItemViewModel>
    )

    data class StoreData(
            override val storingDate: Long,
            override val timeline: List<TimelineItemViewModel>
    )  : TimelineStoreData {
        // Available only with at least one item and a non-zero storing date.
        override fun isTimeLineAvailable(): Boolean = timeline.isNotEmpty() && storingDate != 0L
    }

    data class StoreKey(
            val timeStamp: Long,
            val login: String
    ) {
        companion object
        {
            // Expects "timeStamp;login". A key without ";" or with a non-numeric first part
            // throws, and any text after a second ";" is dropped.
            fun from(key: String): StoreKey {
                val elems = key.split(";")
                return StoreKey(elems[0].toLong(), elems[1])
            }

            // A null login is written as an empty string, so null and "" produce the same key.
            fun toPrefsKey(timeStamp: Long, login: String?): String  = "${timeStamp};${login ?: ""}"
        }
        fun toPrefsKey(): String  = Companion.toPrefsKey(timeStamp, login)
    }

    /**
     * Queues removal of entries with exactly this login and a timestamp below before on the
     * caller's editor. Nothing is applied here.
     */
    private fun removeLoginEntriesBefore(
        context: Context,
        login: String?,
        before: Long,
        prefsEditor: SharedPreferences.Editor
    ) {
        // A failure while scanning keys happens before any removal is queued, so it is logged and
        // save still writes the new entry.
        try {
            logDebug("Purging timeline for user $login")
            getPreferences(context).all?.filterKeys {
                val key = StoreKey.from(it)
                key.timeStamp < before && key.login == (login ?: "")
            }?.takeIf { it.isNotEmpty() }?.forEach {
                prefsEditor.remove(it.key)
            }
        } catch (e: Exception) {
            logDebug("Error while purging timeline",e)
        }
    }

    open fun save(context: Context, timeline: List<TimelineItemViewModel>, timeStamp: Long = Date().time, login: String?) {
        try {
            // Payment and login items are copied (payment cards too), so onStorage() below runs on
            // copies rather than the caller's instances. Other items are stored as they are.
            val toSerialize = timeline.map {
                when (it) {
                    is PaymentViewModel -> it.copy(cards = it.cards.map { it.copy() })
                    is KiouiLoginViewModel -> it.copy()
                    else -> it
                }
            }
            // An empty timeline, or one with no storable items, writes nothing and leaves earlier
            // entries in place.
            if (toSerialize.isNotEmpty()) {
                logDebug("Saving timeline")
                val items = toSerialize.filter { it.storable }
                logDebug("Timeline Storing ${items.size} elements")
                items.forEach { it.onStorage() }
                if (items.isNotEmpty()){
                    with(getPreferences(context).edit()) {
                        // Removals are queued on this editor before the new entry is put, so an
                        // existing key equal to the new one ends up replaced rather than deleted,
                        // and both changes land in one apply().
                        val currentTime = Date().time
                        // Remove existing timeline items for the login
                        removeLoginEntriesBefore(context, login, currentTime, this)
                        // Insert new items
                        putString(StoreKey.toPrefsKey(timeStamp, login), jsonSerializer.encodeToString(StoreEntry.serializer(), StoreEntry(timeStamp, login, items)))
                        // apply() writes to disk asynchronously, but the in-memory preferences
                        // already hold the change for a following load.
                        apply()
                    }
                }
            }
        } catch (e: Exception) {
            logDebug("Error while saving timeline",e)
        }
    }

    /**
     * Only entries whose stored login equals login are merged. A null login, like the default "",
     * matches entries saved with a null login.
     */
    fun load(context: Context, login: String? = ""): TimelineStoreData? {
        try {
            val data = getPreferences(context).all
            val orderedList =
                    data.filterKeys { StoreKey.from(it).login == (login ?: "") }
                            .map { jsonSerializer.decodeFromString(StoreEntry.serializer(), it.value as String) }

            // Entries are folded in the iteration order of the preferences map. Each step keeps
            // the later entry's timeStamp and appends its items, so entries at 100 [a] then 200
            // [b] give timeStamp 200 with [a, b].
            val mergedTimeline = orderedList.takeIf { it.isNotEmpty() }?.reduce {acc, storeEntry ->
                StoreEntry(storeEntry.timeStamp, storeEntry.login, acc.data + storeEntry.data)
            }
            logDebug("Loading ${mergedTimeline?.data?.size ?: 0} timeline elements for user $login")
            return mergedTimeline?.let { StoreData(it.timeStamp, it.data) }
        } catch (e: Exception) {
            logDebug("Error while restoring timeline",e)
            // Any key that fails to parse or entry that fails to decode wipes the whole store, so
            // a later load starts empty instead of failing again.
            purge(context)
            return null
        }
    }

    /**
     * A before of 0 clears every entry. Any other value removes entries older than it for all
     * logins.
     */
    fun purge(context: Context, before: Long = 0) {
        try {
            val preferences = getPreferences(context)
            if (before == 0L) {
                preferences.edit().clear().apply()
            } else {
                // A key that fails to parse aborts the purge before any removal is applied.
                preferences?.all?.filterKeys {
                    val key = StoreKey.from(it)
                    key.timeStamp < before
                }?.takeIf {it.isNotEmpty()}?.let {
                    with(getPreferences(context).edit()) {
                        it.forEach { remove(it.key)}
                        apply()
                    }
                }
            }
        } catch (e: Exception) {
            logDebug("Error while purging timeline",e)
        }
    }
}
