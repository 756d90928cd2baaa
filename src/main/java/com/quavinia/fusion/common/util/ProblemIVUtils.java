/*
 * Prepares train-board problem reports. It sets a report's feedback category from the position of
 * its question text in a localized string array, with the array chosen by transport type. It also
 * builds an answer text prefixed with a station line. Categories depend on array order, so
 * reordering question_gl or question_transilien_rer changes the category each question gets.
 */
package com.quavinia.fusion.common.util;

import android.content.Context;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FeedbackCategory;
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardRequest;
import com.quavinia.fusion.feature.station.bo.Station;

public class ProblemIVUtils {


    private ProblemIVUtils() {
        throw new IllegalStateException("use static methods direclty");
    }

    private static void categorizeTrainAnswer(ReportTrainBoardRequest report, Context context) {

        // Compares the report's question with each localized option; the index of the match
        // decides the category.
        final String[] answers = context.getResources().getStringArray(R.array.question_gl);

        for (int i = 0; i < answers.length; i++) {
            final String answer = answers[i];
            // report.question must be non-null; if it matches no entry, the category is left
            // unchanged.
            if (report.question.equals(answer)) {
                // Indexes 0 to 5 map to specific categories; any later entry, such as index 6,
                // becomes OTHER.
                switch (i) {
                    case 0:
                        report.feedbackCategory = FeedbackCategory.WRONG_SCHEDULE;
                        break;
                    case 1:
                        report.feedbackCategory = FeedbackCategory.MISSING_DELAY;
                        break;
                    case 2:
                        report.feedbackCategory = FeedbackCategory.WRONG_DELAY;
                        break;
                    case 3:
                        report.feedbackCategory = FeedbackCategory.MISSING_CANCELLATION;
                        break;
                    case 4:
                        report.feedbackCategory = FeedbackCategory.UNDISPLAYED_TRAIN;
                        break;
                    case 5:
                        report.feedbackCategory = FeedbackCategory.WRONG_PLATFORM;
                        break;
                    default:
                        report.feedbackCategory = FeedbackCategory.OTHER;
                }
            }
        }
    }

    private static void categorizeTransilienAnswer(final ReportTrainBoardRequest report, final Context context) {
        final String[] answers = context.getResources().getStringArray(R.array.question_transilien_rer);

        for (int i = 0; i < answers.length; i++) {
            final String answer = answers[i];
            if (report.question.equals(answer)) {
                // This list has only four specific indexes; index 4 and beyond become OTHER.
                switch (i) {
                    case 0:
                        report.feedbackCategory = FeedbackCategory.WRONG_SCHEDULE;
                        break;
                    case 1:
                        report.feedbackCategory = FeedbackCategory.MISSING_DISRUPTION;
                        break;
                    case 2:
                        report.feedbackCategory = FeedbackCategory.MISSING_CANCELLATION;
                        break;
                    case 3:
                        report.feedbackCategory = FeedbackCategory.UNDISPLAYED_TRAIN;
                        break;
                    default:
                        report.feedbackCategory = FeedbackCategory.OTHER;
                }
            }
        }
    }

    public static String prefixAnswerWithStation(final Context context, final Station station, final String answer) {
        final StringBuilder builder = new StringBuilder();
        // A null station falls back to a default station label.
        final String stationName = station == null ? context.getString(R.string.trainboard_iv_answer_station_default) : station.getLabel();

        // Builds the prefix, a space, the station name, a newline and then the answer, for example
        // "<prefix> <station>\n<answer>".
        return String.valueOf(builder
                .append(context.getString(R.string.trainboard_iv_answer_station_prefix))
                .append(" ").append(stationName).append("\n")
                .append(answer));
    }

    public static void updateCategoryFromAnswer(final ReportTrainBoardRequest report, final Context context) {

        // TRAIN uses the main-line list and TRANSILIEN and RER share the other list; every other
        // type is set to QUESTIONS without reading the answer.
        switch (report.transportationInfo.type) {
            case TRAIN:
                categorizeTrainAnswer(report, context);
                break;
            case TRANSILIEN:
            case RER:
                categorizeTransilienAnswer(report, context);
                break;
            default:
                report.feedbackCategory = FeedbackCategory.QUESTIONS;
        }
    }
}
