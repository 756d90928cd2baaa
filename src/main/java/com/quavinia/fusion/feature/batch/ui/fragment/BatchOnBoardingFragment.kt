package com.quavinia.fusion.feature.batch.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.batch.android.Batch
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.safeClickListener
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackedFragment
import com.quavinia.fusion.feature.batch.BatchUtils
import com.quavinia.fusion.feature.batch.sharedpreferences.BatchOnBoardingPreferences

/**
 * Batch permissions onboarding.
 *
 */
class BatchOnBoardingFragment : TrackedFragment() {

    companion object {
        fun newInstance(): BatchOnBoardingFragment {
            return BatchOnBoardingFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_batch_onboarding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //TRACKING
        AnalyticsTracker.trackPage(ScreenName.BATCH_ONBOARDING)

        //SET USER ATTRIBUTE
        val editor = Batch.User.editor()
        // The attribute is true when this is not the first install on the device. It is rewritten
        // each time the view is created, and save() commits it.
        editor.setAttribute("former_user_acc", !DeviceUtils.isFirstInstall(requireContext()))
        editor.save()

        //ONBOARDING ACCEPT CTA
        val acceptCta: Button = view.findViewById(R.id.batch_accept_button)
        acceptCta?.safeClickListener {
            BatchUtils.acceptBatchOptin(requireContext())
            // Both buttons end the same way, so the onboarding is disabled whether the opt-in is
            // accepted or refused.
            disableOnboardingAndFinish()
        }

        //ONBOARDING EXIT CTA
        val exitCta: Button = view.findViewById(R.id.batch_exit_button)
        exitCta?.safeClickListener {
            BatchUtils.refuseBatchOptin()
            disableOnboardingAndFinish()
        }
    }

    /**
     * Disables onboarding and ends the activity.
     */
    private fun disableOnboardingAndFinish() {
        // The preference is written before the host activity is finished, so the flag is stored
        // even as the screen closes.
        val context = requireContext()
        val batchOnBoardingPreferences = BatchOnBoardingPreferences(context)
        batchOnBoardingPreferences.disableBatchOnBoarding()
        requireActivity().finish()
    }
}
