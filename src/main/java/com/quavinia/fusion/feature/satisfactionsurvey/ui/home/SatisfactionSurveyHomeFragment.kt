package com.quavinia.fusion.feature.satisfactionsurvey.ui.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.helpers.SatSurveyAnalyticsTracker
import com.quavinia.fusion.common.util.AccessibilityUtils
import com.quavinia.fusion.feature.satisfactionsurvey.domain.SatisfactionSurveyUserAnswer

/**
 * First survey screen: three mood buttons and an opt-out link. Each choice is tracked, then
 * reported to the host activity.
 */
class SatisfactionSurveyHomeFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SatisfactionSurveyHomeFragment = SatisfactionSurveyHomeFragment()
    }

    /**
     * The host activity must implement this. onAttach casts the context to it.
     */
    interface Listener {
        fun userAnswer (answer: SatisfactionSurveyUserAnswer)
        fun userIgnoreSurvey ()
    }

    private var listener: Listener? = null

    /**
     * Tracking comes before the listener call. After onDetach the listener is null, so a late
     * click is still tracked but not forwarded.
     */
    private fun onHappyClick(view: View) {
        val answer = SatisfactionSurveyUserAnswer.HAPPY
        trackAnswer(answer)
        listener?.userAnswer(answer)
    }

    private fun onNeutralClick(view: View) {
        val answer = SatisfactionSurveyUserAnswer.NEUTRAL
        trackAnswer(answer)
        listener?.userAnswer(answer)
    }

    private fun onUnhappyClick(view: View) {
        val answer = SatisfactionSurveyUserAnswer.UNHAPPY
        trackAnswer(answer)
        listener?.userAnswer(answer)
    }

    /**
     * Opting out uses its own tracking action rather than a mood from trackAnswer.
     */
    private fun onIgnoreClick(view: View) {
        SatSurveyAnalyticsTracker.trackEventSatSurveyMood(Action.EVENT_ACTION_SAT_SURVEY_NOT_ANYMORE)
        listener?.userIgnoreSurvey()
    }

    private fun trackAnswer(userAnswer: SatisfactionSurveyUserAnswer) {
        val action = when (userAnswer) {
            SatisfactionSurveyUserAnswer.HAPPY -> Action.EVENT_ACTION_SAT_SURVEY_HAPPY
            SatisfactionSurveyUserAnswer.NEUTRAL -> Action.EVENT_ACTION_SAT_SURVEY_NEUTRAL
            SatisfactionSurveyUserAnswer.UNHAPPY -> Action.EVENT_ACTION_SAT_SURVEY_UNHAPPY
        }
        SatSurveyAnalyticsTracker.trackEventSatSurveyMood(action)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement Listener.
        listener = context as Listener
    }

    override fun onCreateView(layoutInflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? =
        layoutInflater.inflate(R.layout.fragment_satisfaction_survey_home, parent, false)

    override fun onDetach() {
        super.onDetach()
        // Cleared so the detached fragment no longer holds the activity.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.satisfaction_survey_happy).setOnClickListener{ onHappyClick(it)}
        view.findViewById<ImageView>(R.id.satisfaction_survey_neutral).setOnClickListener{ onNeutralClick(it)}
        view.findViewById<ImageView>(R.id.satisfaction_survey_unhappy).setOnClickListener{ onUnhappyClick(it)}
        view.findViewById<TextView>(R.id.do_not_ask_survey_anymore).setOnClickListener{ onIgnoreClick(it)}

        val title = view.findViewById<TextView>(R.id.title)

        val activity = requireActivity()
        // Reads the title aloud to screen-reader users when the screen appears.
        AccessibilityUtils.announcement(activity, SatisfactionSurveyHomeFragment::class.java, title.text.toString())
    }
}
