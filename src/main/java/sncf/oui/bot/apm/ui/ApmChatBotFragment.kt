package sncf.oui.bot.apm.ui

import android.content.Intent
import android.net.Uri

import fr.jalvinor.bot.connector.mobile.model.MobileAgeRank
import fr.jalvinor.bot.connector.mobile.model.MobileTraveler

import java.util.Date

import kotlinx.coroutines.ExperimentalCoroutinesApi

import sncf.oui.bot.R
import sncf.oui.bot.multiplatform.business.TimelineStoreData
import sncf.oui.bot.multiplatform.model.DeepLink
import sncf.oui.bot.multiplatform.viewmodel.TimelineItemViewModel
import sncf.oui.bot.multiplatform.viewmodel.WishesDeeplink
import sncf.oui.bot.ui.ChatBotFragment
import sncf.oui.bot.utils.formatDateForDeepLink

@ExperimentalCoroutinesApi
class ApmChatBotFragment : ChatBotFragment() {
    /**
     * The fallback URL is used as given when it is present; otherwise each entry of the values map
     * becomes a query parameter on the search URL resource.
     */
    private fun handleWishesDeeplink(deepLink: WishesDeeplink) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW

        val fallbackUrl = deepLink.content.fallbackUrl
        if (fallbackUrl.isNullOrBlank()) {
            val baseUri = Uri.parse(activity?.getString(R.string.ouibot_proposition_search_url))
                    .buildUpon()
            deepLink.toApmValuesMap().forEach {
                when (it.key) {
                    "departure", "return" -> {
                        // Departure and return must hold Long epoch milliseconds, or the cast
                        // throws.
                        baseUri.appendQueryParameter(
                                /* key */ it.key,
                                /* value */ (it.value as Long).formatDateForDeepLink()
                        )
                    }
                    "travelers" -> {
                        // Travelers become profile_0, profile_1, and so on, and a traveler without
                        // an age rank is sent as ADULT. A value that is not an ArrayList adds no
                        // parameters.
                        if (it.value is ArrayList<*>) {
                            (it.value as ArrayList<*>).forEachIndexed { index, any ->
                                baseUri.appendQueryParameter(
                                        /* key */ "profile_$index",
                                        /* value */
                                        (any as MobileTraveler).ageRank?.toString()
                                                ?: MobileAgeRank.ADULT.name
                                )
                            }
                        }
                    }
                    else -> {
                        baseUri.appendQueryParameter(
                                /* key */ it.key,
                                /* value */ it.value.toString()
                        )
                    }
                }
            }
            intent.data = baseUri.build()
        } else {
            intent.data = Uri.parse(fallbackUrl).buildUpon().build()
        }
        // Nothing is dispatched when no listener is attached.
        mListener?.onDispatchDeepLink(intent)
    }

    /**
     * Only wishes deep links take the custom path; every other type goes to the parent.
     */
    override fun dispatch(deepLink: DeepLink) {
        if (deepLink is WishesDeeplink) {
            handleWishesDeeplink(deepLink)
        } else {
            super.dispatch(deepLink)
        }
    }

    /**
     * Returns null when the fragment has no context or no store.
     */
    override fun load(): TimelineStoreData? {
        return context?.let {
            mTimelineStore?.load(it, KEY_HISTORY)
        }
    }

    override fun save(timeline: List<TimelineItemViewModel>) {
        context?.let {
            // The current time is stored with the timeline; nothing is saved while detached.
            mTimelineStore?.save(it, timeline, Date().time, KEY_HISTORY)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Load and save must use this same key to read back the stored history.
         */
        private const val KEY_HISTORY = "apm_history_key"
    }
}
