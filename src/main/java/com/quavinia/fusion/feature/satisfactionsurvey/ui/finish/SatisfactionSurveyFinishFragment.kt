package com.quavinia.fusion.feature.satisfactionsurvey.ui.finish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.helpers.SatSurveyAnalyticsTracker
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.feature.feedback.ui.FeedbackActivity
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUserAnswer
import timber.log.Timber

class SatisfactionSurveyFinishFragment : Fragment() {

    companion object {
        /**
         * Keeps the answer in the arguments bundle so it survives fragment recreation. Creating
         * the fragment any other way leaves USER_ANSWER unset.
         */
        fun newInstance(userState: SatisfactionSurveyUserAnswer): SatisfactionSurveyFinishFragment {
            val fragment = SatisfactionSurveyFinishFragment()
            val args = Bundle()
            args.putSerializable(USER_ANSWER, userState)
            fragment.arguments = args
            return fragment
        }

        const val USER_ANSWER = "SURVEY_USER_ANSWER"
    }

    /**
     * Reads the arguments on first access. If USER_ANSWER is absent, the cast to a non-null type
     * throws.
     */
    private val userAnswerLazy = lazy { arguments?.getSerializable(USER_ANSWER) as SatisfactionSurveyUserAnswer }

    private val viewModelLazy = lazy { ViewModelFactory.obtainViewModel(SatisfactionSurveyFinishViewModel::class.java, this) }
    private val viewModel: SatisfactionSurveyFinishViewModel by viewModelLazy

    private lateinit var title: TextView
    private lateinit var subtitle: TextView
    private lateinit var submitButton: Button
    private lateinit var proposeFeature: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_satisfaction_survey_finish, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.title = view.findViewById(R.id.title)
        this.subtitle = view.findViewById(R.id.subtitle)
        this.submitButton = view.findViewById(R.id.submitButton)
        this.proposeFeature = view.findViewById(R.id.proposeFeature)
        AccessibilityUtils.announcement(requireActivity(), SatisfactionSurveyFinishFragment::class.java, title.text.toString())

        // Runs on every view creation, including after a configuration change, not once per
        // fragment.
        viewModel.endSurvey()
        setupView()
        bindSubmitButton()
    }

    private fun setupView() {
        // Only HAPPY gets the rate-the-app wording with the feedback link hidden. Every other
        // answer shares the thank-you screen.
        when (userAnswer) {
            SatisfactionSurveyUserAnswer.HAPPY -> {
                this.title.setText(R.string.SatisfactionSurvey_Happy_Title)
                this.subtitle.setText(R.string.SatisfactionSurvey_Happy_Subtitle)
                this.submitButton.setText(R.string.SatisfactionSurvey_Happy_RateApplication)
                this.proposeFeature.visibility = View.GONE
            }
            else -> {
                this.title.setText(R.string.Common_Thank_You)
                this.subtitle.setText(R.string.SatisfactionSurvey_End_Subtitle)
                this.submitButton.setText(R.string.Common_Finish_Word)
                this.proposeFeature.visibility = View.VISIBLE
            }
        }
    }

    private fun bindSubmitButton() {
        submitButton.setOnClickListener {
            if (userAnswer == SatisfactionSurveyUserAnswer.HAPPY) {
                // ask for a review on Play Store
                SatSurveyAnalyticsTracker.trackEventSatSurveyPlayStore()
                val reviewManager = ReviewManagerFactory.create(requireNotNull(context))
                val request = reviewManager.requestReviewFlow()
                // The request completes asynchronously. On failure reviewInfo stays null and no
                // review flow is launched.
                request.addOnCompleteListener { req: Task<ReviewInfo> ->
                    val reviewInfo: ReviewInfo? =
                        if (req.isSuccessful) req.result
                        else null
                    if (reviewInfo != null) {
                        // The activity may already be gone when the callback fires. In that case
                        // nothing is launched.
                        activity?.let {
                            val flow = reviewManager.launchReviewFlow(it, reviewInfo)
                            // Completion does not mean the user rated, since Play may choose not
                            // to show the dialog. Both completion and failure close the activity.
                            flow.addOnCompleteListener { Timber.d("User saw review Flow successfully"); activity?.finishAfterTransition() }
                                .addOnFailureListener { _: Exception -> Timber.d("Error launching review Flow"); activity?.finishAfterTransition() }
                        }
                    }
                }
            } else {
                activity?.finishAfterTransition()
            }
        }
        // the feedback link is bound together with the submit button
        proposeFeature.setOnClickListener {
            startActivity(FeedbackActivity.navigate(requireContext()))
            // Finishing after starting feedback keeps Back from returning to the survey.
            activity?.finishAfterTransition()
        }
    }

    /**
     * Must not be read before arguments are attached, because the lazy caches its first value.
     */
    private val userAnswer: SatisfactionSurveyUserAnswer
        get() = userAnswerLazy.value
}
