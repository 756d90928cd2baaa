package com.quavinia.fusion.feature.connect.demat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.helpers.AccountAnalyticsTracker
import com.quavinia.fusion.common.util.Intents

/**
 * Shows one of two screens chosen by the "empty mode" argument: an offer to buy loyalty cards, or
 * a link to the user's account.
 */
class DematEligibilityFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_demat_eligibility, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // Without arguments, for example when built with the constructor instead of newInstance,
        // the screen falls back to the account variant.
        val emptyCardsMode = args != null && args.getBoolean(KEY_EMPTY_MODE, false)
        view.findViewById<ImageButton>(R.id.demat_cards_elibility_exit_cross_button).safeClickListener {
            // Closing finishes the whole host activity, not just this fragment.
            activity?.finish()
        }
        bindEligibilityContent(view, emptyCardsMode)
    }

    private fun bindEligibilityContent(rootView: View, emptyCardsMode: Boolean) {
        val header = rootView.findViewById<TextView>(R.id.demat_eligibility_header)
        val content = rootView.findViewById<TextView>(R.id.demat_eligibility_content)
        val button = rootView.findViewById<Button>(R.id.demat_eligibility_button)

        if (emptyCardsMode) {
            header.setText(R.string.buy_demat_card_header)
            content.setText(R.string.buy_demat_card_content)

            button.safeClickListener {
                // The URL is read from remote config on each click, not when the view is bound.
                // When no custom-tab intent can be built, nothing starts and nothing is tracked.
                RemoteConfig.getSafely(RemoteKey.BUY_LOYALTY_CARDS_BASE_URL, { url ->
                    Intents.webCustomTabSafely(context, url, rootView)?.let {
                        // Tracks only once an intent exists, just before it starts.
                        AccountAnalyticsTracker.trackActionDematCardsBuyClick()
                        startActivity(it)
                    }
                })
            }
        } else {
            header.setText(R.string.demat_card_eligibilty_header)
            content.setText(R.string.demat_card_eligibilty_content)

            button.safeClickListener {
                RemoteConfig.getSafely(RemoteKey.MY_ACCOUNT_BASE_URL, { url ->
                    Intents.webCustomTabSafely(context, url, rootView)?.let {
                        startActivity(it)
                    }
                })
            }
        }
    }

    companion object {

        const val TAG = "DematEligibilityFragment"
        private const val KEY_EMPTY_MODE = "EMPTY_LOYALTY_CARDS_MODE"

        /**
         * The mode is kept in the arguments so it survives fragment recreation.
         */
        fun newInstance(emptyLoyaltyCardsMode: Boolean) = DematEligibilityFragment().apply {
            val args = Bundle()
            args.putBoolean(KEY_EMPTY_MODE, emptyLoyaltyCardsMode)
            arguments = args
        }
    }
}
