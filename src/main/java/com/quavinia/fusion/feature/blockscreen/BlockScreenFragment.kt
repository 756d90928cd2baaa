package com.quavinia.fusion.feature.blockscreen

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.firebase.RemoteConfig
import com.quavinia.fusion.common.firebase.RemoteKey
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.common.util.StringUtils

/**
 * Block screen for 'stop assistant' messages.
 *
 */
class BlockScreenFragment : TrackedFragment() {
    companion object {

        const val ARGUMENT_ANIMATE = "ANIMATE"

        @JvmStatic
        @JvmOverloads
        fun newInstance(animate: Boolean = true): BlockScreenFragment {
            val fragment = BlockScreenFragment()
            val args = Bundle()
            args.putBoolean(ARGUMENT_ANIMATE, animate)
            fragment.arguments = args

            return fragment
        }

        private fun openCta1Link(fragment: BlockScreenFragment, view: View) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            // The URL is read from remote config on each click, so an updated value applies
            // without rebuilding the screen.
            browserIntent.data = Uri.parse(RemoteConfig.get(RemoteKey.STOP_ASSISTANT_CTA_1_URL))
            fragment.activity?.startActivity(browserIntent)
        }

        private fun openCta2Link(fragment: BlockScreenFragment, view: View) {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = Uri.parse(RemoteConfig.get(RemoteKey.STOP_ASSISTANT_CTA_2_URL))
            fragment.activity?.startActivity(browserIntent)
        }

        private fun runRevealAnimations(
                fragment: BlockScreenFragment,
                logoSncf: View,
                scrollView: View,
                screenBottom: View,
                scrollViewExpandedM: View,
                title: TextView,
                description: TextView,
                cta1: Button,
                cta2: Button
        ) {
            fragment.fadeOut(logoSncf)
            // The slide runs from screenBottom's y to scrollViewExpandedM's y over the fade-in
            // duration, so it ends together with the fades. Both positions are only meaningful
            // after layout.
            fragment.slideY(scrollView, screenBottom.y, scrollViewExpandedM.y, fragment.fadeInDuration)
            fragment.fadeIn(title)
            fragment.fadeIn(description)
            fragment.fadeIn(cta1)
            // cta2 only fades in when both its title and URL are non-empty. Otherwise no fade-in
            // is started for it.
            if (!TextUtils.isEmpty(RemoteConfig.get(RemoteKey.STOP_ASSISTANT_CTA_2_TITRE)) && !TextUtils.isEmpty(RemoteConfig.get(RemoteKey.STOP_ASSISTANT_CTA_2_URL))) {
                fragment.fadeIn(cta2)
            }
        }

        fun revealScreen(
                fragment: BlockScreenFragment,
                logoSncf: View,
                scrollView: View,
                screenBottom: View,
                scrollViewExpandedM: View,
                title: TextView,
                description: TextView,
                cta1: Button,
                cta2: Button
        ) {
            runRevealAnimations(fragment, logoSncf, scrollView, screenBottom, scrollViewExpandedM, title, description, cta1, cta2)
        }
    }

    /**
     * Both durations are in milliseconds. They are set to 0 in onViewCreated when animation is
     * off, so every animation jumps to its end state.
     */
    private var fadeInDuration: Long = 3000
    private var fadeOutDuration: Long = 1000

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_block_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val logoSncf = view.findViewById<View>(R.id.logo_sncf)
        val screenBottom = view.findViewById<View>(R.id.top_reference)
        val scrollViewExpandedM = view.findViewById<View>(R.id.bottom_reference)
        val title = view.findViewById<TextView>(R.id.title)
        val scrollView = view.findViewById<View>(R.id.scroll_view)
        val description = view.findViewById<TextView>(R.id.description)
        val cta1 = view.findViewById<Button>(R.id.button)
        val cta2 = view.findViewById<Button>(R.id.button2)

        val args = arguments
        // Missing arguments count as "no animation". A bundle without the key falls back to true
        // and keeps animating.
        if (args == null || !args.getBoolean(ARGUMENT_ANIMATE, true)) {
            fadeOutDuration = 0
            fadeInDuration = 0
        }

        // The reveal needs measured view positions, so it is handed to a global layout listener
        // instead of running here.
        view.viewTreeObserver.addOnGlobalLayoutListener(BlockScreenLayoutListener(this, logoSncf, scrollView, scrollViewExpandedM, screenBottom, title, description, cta1, cta2))

        title.text = RemoteConfig.get(RemoteKey.STOP_ASSISTANT_TITRE)
        description.text = StringUtils.parseHtmlWithNewLine(RemoteConfig.get(RemoteKey.STOP_ASSISTANT_DESCRIPTION))
        cta1.text = RemoteConfig.get(RemoteKey.STOP_ASSISTANT_CTA_1_TITRE)
        cta2.text = RemoteConfig.get(RemoteKey.STOP_ASSISTANT_CTA_2_TITRE)
        cta1.setOnClickListener { openCta1Link(this, it) }
        cta2.setOnClickListener { openCta2Link(this, it) }
    }

    private fun fadeOut(view: View) {
        view.animate()
                .alpha(0.0f)
                .setDuration(fadeOutDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }
                })
    }

    private fun fadeIn(view: View) {
        // Alpha is zeroed before the view is made visible, so it never shows at full opacity
        // before the fade starts.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
                .alpha(1.0f)
                .setDuration(fadeInDuration)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }
                })
    }

    private fun slideY(view: View, yFrom: Float, yTo: Float, duration: Long) {
        // "y" resolves to the View's setY, which is the absolute position inside the parent,
        // translation included.
        val animation = ObjectAnimator.ofFloat(view, "y", yFrom, yTo)
        animation.duration = duration
        animation.start()
    }
}
