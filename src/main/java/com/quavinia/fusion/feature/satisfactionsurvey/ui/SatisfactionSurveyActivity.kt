package com.quavinia.fusion.feature.satisfactionsurvey.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.quavinia.fusion.R
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.tracking.helpers.SatSurveyAnalyticsTracker
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.feature.feedback.ui.FeedbackActivity
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyCategories
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUserAnswer
import com.quavinia.fusion.feature.satisfactionsurvey.ui.finish.SatisfactionSurveyFinishFragment
import com.quavinia.fusion.feature.satisfactionsurvey.ui.finish.SatisfactionSurveyFinishViewModel
import com.quavinia.fusion.feature.satisfactionsurvey.ui.finish.SatisfactionSurveyIgnoreFragment
import com.quavinia.fusion.feature.satisfactionsurvey.ui.home.SatisfactionSurveyHomeFragment
import com.quavinia.fusion.feature.satisfactionsurvey.ui.survey.SatisfactionSurveyAnalytics
import com.quavinia.fusion.feature.satisfactionsurvey.ui.survey.SatisfactionSurveyCategoryFragment
import com.quavinia.fusion.feature.satisfactionsurvey.ui.survey.SatisfactionSurveyReasonsFragment
import com.quavinia.fusion.feature.satisfactionsurvey.ui.survey.SurveyStepper
import kotlin.jvm.JvmStatic

/**
 * Each step replaces one placeholder fragment. The back stack and the stepper are moved together.
 */
class SatisfactionSurveyActivity : AbstractBaseActivity(),
    SatisfactionSurveyHomeFragment.Listener,
    SatisfactionSurveyCategoryFragment.Listener,
    SatisfactionSurveyReasonsFragment.Listener {

    companion object {

        private const val KEY_USER_ANSWER = "user_answer"
        private const val KEY_STEP = "step"

        /**
         * Only builds the Intent. The caller starts it.
         */
        @JvmStatic
        fun navigate(activity: Activity): Intent {
            return Intent(activity, SatisfactionSurveyActivity::class.java)
        }

    }

    private lateinit var surveyStepper: SurveyStepper
    private lateinit var rootView: FrameLayout
    private lateinit var backImageView: ImageView
    private lateinit var closeSurveyImageView: ImageView

    /**
     * Set by userAnswer(). The category and reasons steps throw if it is still null.
     */
    private var userAnswer: SatisfactionSurveyUserAnswer? = null

    /**
     * The view model is only created when closing or ending the survey needs it.
     */
    private val finishViewModelLazy = lazy {
        ViewModelFactory.obtainViewModel(
            SatisfactionSurveyFinishViewModel::class.java,
            this
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        userAnswer = savedInstanceState?.getSerializable(KEY_USER_ANSWER) as? SatisfactionSurveyUserAnswer

        setContentView(R.layout.activity_satisfaction_survey)

        rootView = findViewById(R.id.root)
        backImageView = findViewById(R.id.back)
        closeSurveyImageView = findViewById(R.id.close_survey)

        surveyStepper = SurveyStepper(rootView, 2)
        // After recreation the stepper is moved back to the step of the restored fragment.
        repeat(savedInstanceState?.getInt(KEY_STEP) ?: 0) { surveyStepper.nextStep() }

        // Runs on first creation only. After recreation, the fragment manager restores the current
        // step and the page is not tracked again.
        if (savedInstanceState == null) {
            SatSurveyAnalyticsTracker.trackPageSatSurvey()
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_placeholder, SatisfactionSurveyHomeFragment.newInstance())
                .commit()
        }

        setClickListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_USER_ANSWER, userAnswer)
        outState.putInt(KEY_STEP, surveyStepper.currentStep)
    }

    private fun setClickListeners() {
        backImageView.setOnClickListener { onBackClicked(it) }
        closeSurveyImageView.setOnClickListener { onCloseClicked(it) }
    }

    private fun onBackClicked(view: View) = goToPreviousStep()
    private fun onCloseClicked(view: View) {
        getFinishViewModel().disableSurvey()
        finish()
    }

    private fun getFinishViewModel(): SatisfactionSurveyFinishViewModel {
        return finishViewModelLazy.value
    }

    /**
     * The transition begins before the pop so the change is animated. executePendingTransactions
     * applies the pop before returning.
     */
    private fun goToPreviousStep() {
        surveyStepper.previousStep()
        beginTransition()
        supportFragmentManager.popBackStack()
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Each step goes on the back stack, so one pop returns one step. Executing pending
     * transactions puts the fragment in place synchronously.
     */
    private fun showFragment(fragment: Fragment, animate: Boolean = true) {
        if (animate) {
            beginTransition()
        }

        supportFragmentManager.beginTransaction()
            .addToBackStack(null)
            .replace(R.id.fragment_placeholder, fragment)
            .commit()

        supportFragmentManager.executePendingTransactions()
    }

    private fun beginTransition() {
        val transition = AutoTransition().apply {
            duration = 200
            interpolator = FastOutLinearInInterpolator()
            // Keeps the stepper out of the 200 ms animation.
            excludeTarget(findViewById<View>(R.id.stepper), true)
        }

        TransitionManager.beginDelayedTransition(rootView, transition)
    }

    /**
     * Tracks a close on every finish, including the close button and the bug-report path.
     */
    override fun finish() {
        super.finish()
        SatSurveyAnalyticsTracker.trackEventSatSurveyClose()
        overridePendingTransition(R.anim.no_animation, R.anim.fade_out)
    }

    /**
     * Walks back through the steps, then leaves from the first one.
     */
    override fun onBackPressed() {
        if (surveyStepper.hasPreviousStep()) {
            goToPreviousStep()
        } else {
            finish()
        }
    }

    override fun userAnswer(answer: SatisfactionSurveyUserAnswer) {
        userAnswer = answer

        // Only the non-HAPPY path advances the stepper.
        val fragment: Fragment = when (answer) {
            SatisfactionSurveyUserAnswer.HAPPY -> SatisfactionSurveyFinishFragment.newInstance(answer)
            else -> {
                surveyStepper.nextStep()
                SatisfactionSurveyCategoryFragment.newInstance(answer)
            }
        }

        showFragment(fragment)
    }

    override fun userIgnoreSurvey() {
        showFragment(SatisfactionSurveyIgnoreFragment.newInstance())
    }

    override fun onChooseCategory(
        @StringRes titleRes: Int,
        category: SatisfactionSurveyCategories
    ) {
        val userAnswer = userAnswer ?: throw IllegalStateException("user answer should not be null at this stage")

        // BUGS skips the reasons step. It tracks a null reason, opens feedback, ends the survey
        // and closes.
        if (category == SatisfactionSurveyCategories.BUGS) {
            SatSurveyAnalyticsTracker.trackEventSatSurveyChoice(
                mood = SatisfactionSurveyAnalytics.moodAnalytics(userAnswer),
                action = SatisfactionSurveyAnalytics.categoryAnalytics(category),
                reason = null
            )

            startActivity(FeedbackActivity.navigate(this))
            getFinishViewModel().endSurvey()
            finish()
        } else {
            showFragment(SatisfactionSurveyReasonsFragment.newInstance(titleRes, userAnswer, category))
            surveyStepper.nextStep()
        }
    }

    override fun onReasonsSelected() {
        // Advances the stepper before the finish fragment is shown.
        surveyStepper.nextStep()

        val userAnswer = userAnswer ?: throw IllegalStateException("user answer should not be null at this stage")

        showFragment(SatisfactionSurveyFinishFragment.newInstance(userAnswer))
    }

}
