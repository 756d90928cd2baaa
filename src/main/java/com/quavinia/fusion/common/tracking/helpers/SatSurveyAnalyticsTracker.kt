package com.quavinia.fusion.common.tracking.helpers

import androidx.annotation.IntRange
import com.quavinia.fusion.common.tracking.Action
import com.quavinia.fusion.common.tracking.AnalyticsTracker
import com.quavinia.fusion.common.tracking.AppSection
import com.quavinia.fusion.common.tracking.Category
import com.quavinia.fusion.common.tracking.Label
import com.quavinia.fusion.common.tracking.ScreenName
import com.quavinia.fusion.common.tracking.TrackingAnalyticsData
import com.quavinia.fusion.common.tracking.TrackingType

object SatSurveyAnalyticsTracker {

    /**
     * The screen view goes through trackEvent with the SCREEN_VIEW type, with empty strings for
     * the last two screenView fields.
     */
    fun trackPageSatSurvey() {
        val bundle = TrackingAnalyticsData()
        bundle.screenView(ScreenName.SAT_SURVEY_OPEN, AppSection.SERVICES, "", "")

        AnalyticsTracker.trackEvent(TrackingType.SCREEN_VIEW, bundle)
    }

    /**
     * The caller supplies the action. No label is sent.
     */
    fun trackEventSatSurveyMood(eventAction: Action) {
        AnalyticsTracker.trackAction(
            category = Category.EVENT_CATEGORY_SAT_SURVEY_CHOICE,
            action = eventAction
        )
    }

    /**
     * The mood's label becomes the event category. A reason of 1 or more is formatted into the
     * choice label template. A null reason sends no label.
     */
    fun trackEventSatSurveyChoice(
        mood: Category,
        action: String,
        @IntRange(from = 1) reason: Int?
    ) {
        val bundle = TrackingAnalyticsData()
        bundle.event(
            mood.label,
            action,
            reason?.let { String.format(Label.EVENT_LABEL_SAT_SURVEY_CHOICE.label, it) }
        )
        AnalyticsTracker.trackEvent(TrackingType.EVENT, bundle)
    }

    fun trackEventSatSurveyClose() {
        AnalyticsTracker.trackAction(
            category = Category.EVENT_CATEGORY_SAT_SURVEY_CLOSE,
            action = Action.EVENT_ACTION_SAT_SURVEY_CLOSE
        )
    }

    fun trackEventSatSurveyPlayStore() {
        val bundle = TrackingAnalyticsData()
        bundle.event(Category.EVENT_CATEGORY_SAT_SURVEY_HAPPY, Action.EVENT_ACTION_SAT_SURVEY_PLAY_STORE)
        AnalyticsTracker.trackAction(
            category = Category.EVENT_CATEGORY_SAT_SURVEY_HAPPY,
            action = Action.EVENT_ACTION_SAT_SURVEY_PLAY_STORE
        )
    }

}
