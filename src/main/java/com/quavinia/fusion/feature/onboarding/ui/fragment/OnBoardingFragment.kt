package com.quavinia.fusion.feature.onboarding.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.util.ResourceUtils

/**
 * Shows one onboarding page chosen by the position argument; 0 to 3 each fill the same three views
 * with their own title, icon, image and footer.
 */
class OnBoardingFragment : TrackedFragment() {
    /**
     * Set in onViewCreated, which runs before onResume, so the page tracked in onResume is the one
     * being shown.
     */
    private var position: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Any position outside 0 to 3 is tracked as the first screen.
        val screen = when (position) {
            0 -> ScreenName.ONBOARDING_FIRST_SCREEN
            1 -> ScreenName.ONBOARDING_SECOND_SCREEN
            2 -> ScreenName.ONBOARDING_THIRD_SCREEN
            3 -> ScreenName.ONBOARDING_FOURTH_SCREEN
            else -> ScreenName.ONBOARDING_FIRST_SCREEN
        }
        AnalyticsTracker.trackPage(screen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the arguments set by newInstance; with no arguments this throws. If the bundle
        // exists but lacks the key, getInt gives 0 and the first page is shown.
        position = arguments?.getInt(positionArgKey) ?: throw IllegalArgumentException("Unable de create Fragment without arguments")
        val headerText = view.findViewById<TextView>(R.id.onboarding_fragment_header_text)
        val image      = view.findViewById<ImageView>(R.id.onboarding_fragment_image)
        val footerText = view.findViewById<TextView>(R.id.onboarding_fragment_footer_text)

        // Throws if the fragment is no longer attached to a context.
        val resources = context?.resources ?: throw IllegalArgumentException("Required value was null.")

        // Gap between the header icon and the header text: 23 dp converted to pixels once for
        // every page.
        val iconMargin = ResourceUtils.dpToPx(23)
        // For a position outside 0 to 3 the views keep their inflated layout content.
        when(position) {
            0 -> {
                headerText.text = resources.getString(R.string.itinerary_onboarding_screen_title)
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.itinerary_onboarding_icon, null)
                if (drawable != null) {
                    // setCompoundDrawables draws with the bounds already on the drawable, so they
                    // are set to the intrinsic size first; with empty bounds the icon would not
                    // appear.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    headerText.setCompoundDrawables(drawable, null, null, null)
                }
                headerText.compoundDrawablePadding = iconMargin
                image.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.itinerary_onboarding_screen, null))
                footerText.text = resources.getString(R.string.itinerary_onboarding_screen_footer)
            }
            1 -> {
                headerText.text = resources.getString(R.string.guide_onboarding_screen_title)
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.guide_onboarding_icon, null)

                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    headerText.setCompoundDrawables(drawable, null, null, null)
                }

                headerText.compoundDrawablePadding = iconMargin
                image.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.guide_onboarding_screen, null))
                footerText.text = resources.getString(R.string.guide_onboarding_screen_footer)
            }
            2 -> {
                headerText.text = resources.getString(R.string.trip_onboarding_screen_title)
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.trip_onboarding_icon, null)

                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    headerText.setCompoundDrawables(drawable, null, null, null)
                }

                headerText.compoundDrawablePadding = iconMargin
                image.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.trip_onboarding_screen, null))
                footerText.text = resources.getString(R.string.trip_onboarding_screen_footer)
            }
            3 -> {
                headerText.text = resources.getString(R.string.alerts_onboarding_screen_title)
                val drawable = ResourcesCompat.getDrawable(resources, R.drawable.alerts_onboarding_icon, null)

                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    headerText.setCompoundDrawables(drawable, null, null, null)
                }

                headerText.compoundDrawablePadding = iconMargin
                image.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.alerts_onboarding_screen, null))
                footerText.text = resources.getString(R.string.alerts_onboarding_screen_footer)
            }
        }
    }

    companion object {
        /**
         * The same key is written in newInstance and read in onViewCreated; both go through this
         * constant.
         */
        private val positionArgKey = OnBoardingFragment::class.java.simpleName
        fun newInstance(position: Int): OnBoardingFragment {
            val args = Bundle()
            args.putInt(positionArgKey, position)
            val fragment = OnBoardingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
