package com.quavinia.fusion.feature.station.business

import android.content.Context
import androidx.annotation.DrawableRes
import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.R
import com.quavinia.fusion.api.model.TrainBoard
import com.quavinia.fusion.api.model.TransportationInfo
import com.quavinia.fusion.api.model.TransportationType
import com.quavinia.fusion.feature.station.bo.ReportTrainBoardQuestionHintDisplay
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory
import com.quavinia.transporters.model.UrbanLine

class ReportTrainBoardBusinessService {
    private fun isTransilienOrRer(transportationInfo: TransportationInfo): Boolean {
        val transportationType = transportationInfo.type
        return transportationType === TransportationType.TRANSILIEN || transportationType === TransportationType.RER
    }
    val application: MainApplication
        get() = MainApplication.instance

    // Take a list of train board returned by api for each category and build a list of lines maximum given in parameters
// if limit is -1, all lines are returned
    fun generateLinesToDisplay(displayedBoards: ArrayList<TrainBoardCategory>, lastTrainBoards: Map<TrainBoardCategory, TrainBoard>?, limit: Int): ArrayList<TransportationInfo> {
        // Lines are deduplicated by display label across all categories, and the first train seen
        // with a label supplies the TransportationInfo kept.
        val listToAddQuestions = ArrayList<TransportationInfo>()
        val done: ArrayList<String?> = ArrayList()
        for (trainBoardCategory in displayedBoards) { // loop on board categories
            // Categories with no board, or a null map, are skipped.
            val actualTrainboard = lastTrainBoards?.get(trainBoardCategory) ?: continue
            var trainindex = 0
            for (trainfromtrainBoard in actualTrainboard.board) { // loop on trains of each categories
                val currentTransportationInfo = trainfromtrainBoard.transportationInfo
                val displayLine = getDisplayLineFromTransportationInfo(application, currentTransportationInfo)
                if (!done.contains(displayLine)) {
                    // A null label is never recorded, so every train with a null label is added.
                    if (displayLine != null) {
                        done.add(displayLine)
                    }
                    listToAddQuestions.add(currentTransportationInfo)
                }
                // The limit counts trains scanned per category, not lines added, and restarts for
                // each category. With limit 3 and trains labelled TGV, TGV, TER, only TGV and TER
                // are added. Any limit below 1 other than -1 still scans one train.
                if (limit != -1 && ++trainindex >= limit) {
                    break
                }
            }
        }
        return listToAddQuestions
    }

    /**
     * Returns an empty list if any array is null. The loop follows questions, so a shorter hint or
     * display array throws, and extra entries are ignored.
     */
    fun buildQuestionHintDisplay(questions: Array<String>?, hint: Array<String>?, display: Array<String>?): ArrayList<ReportTrainBoardQuestionHintDisplay> { // values must be the exact same size
        val questionsHintDisplay = ArrayList<ReportTrainBoardQuestionHintDisplay>()
        if (questions != null && hint != null && display != null) {
            for (i in questions.indices) {
                val reportQuestionHint = ReportTrainBoardQuestionHintDisplay()
                reportQuestionHint.question = questions[i]
                reportQuestionHint.hint = hint[i]
                reportQuestionHint.display = display[i]
                questionsHintDisplay.add(reportQuestionHint)
            }
        }
        return questionsHintDisplay
    }

    fun getDisplayLineFromTransportationInfo(context: Context?, info: TransportationInfo?): String? {
        if (info == null) {
            return null
        }
        val transportationType = info.type
        // A TRAIN with no trainType falls through to the plain type name "TRAIN".
        if (transportationType === TransportationType.TRAIN) { // here we display the TGV type
            val trainType = info.trainType
            if (trainType != null) {
                return trainType.name
            }
        }
        if (transportationType === TransportationType.COACH) {
            // A COACH without a context gives null and never falls back to the type name.
            return if (context != null) {
                val coachMarker = context.getString(R.string.Common_Word_Coach)
                if (coachMarker != null) {
                    coachMarker.uppercase(java.util.Locale.getDefault())
                } else {
                    null
                }
            } else {
                null
            }
        }
        // A Transilien or RER without a line falls through to its type name.
        if (isTransilienOrRer(info) && info.line != null) {
            if (info.type !== TransportationType.RER) {
                return info.type.name + " " + info.line
            } else {
                return info.type.name + " " + info.line
            }
        }
        // A METRO without a context gives null.
        return if (transportationType === TransportationType.METRO) {
            context?.getString(R.string.Common_Word_Metro)
        } else (if (transportationType != null) transportationType.name else null)
    }

    /**
     * Returns null for every type except TRAIN, TRANSILIEN and RER.
     */
    fun getQuestionsList(context: Context, info: TransportationInfo): ArrayList<ReportTrainBoardQuestionHintDisplay>? {
        val questionsHintDisplay: ArrayList<ReportTrainBoardQuestionHintDisplay>?
        val transportationType = info.type
        when (transportationType) {
            TransportationType.TRAIN -> {
                questionsHintDisplay = buildQuestionHintDisplay(context.resources.getStringArray(R.array.question_gl),
                        context.resources.getStringArray(R.array.hint_gl),
                        context.resources.getStringArray(R.array.display_gl))
                return questionsHintDisplay
            }
            TransportationType.TRANSILIEN, TransportationType.RER -> {
                questionsHintDisplay = buildQuestionHintDisplay(context.resources.getStringArray(R.array.question_transilien_rer),
                        context.resources.getStringArray(R.array.hint_transilien_rer),
                        context.resources.getStringArray(R.array.display_transilien_rer))
                return questionsHintDisplay
            }
            else -> return null
        }
    }

    @DrawableRes
    fun getIconFromTransportationInfo(info: TransportationInfo?): Int {
        if (info == null) {
            // The TGV icon is the default for a null info, a null type and any unmatched type.
            return R.drawable.ic_transporter_type_tgv
        }
        val transportationType = info.type
            ?: return R.drawable.ic_transporter_type_tgv

        /* We first check specific types.
         * They may override the "generic" `transportationType` */
        if (isTransilienOrRer(info)) {
            val line = info.line
            if (line != null) {
                // The line must be a value UrbanLine.fromValue recognises, otherwise this throws.
                // A Transilien or RER without a line reaches the else branch and gets the TGV
                // icon.
                return UrbanLine.fromValue(line)!!.transporterNameResId
            }
        }

        // Now we will return based on the "generic `transportationType` parameter */
        return when (transportationType) {
            TransportationType.COACH -> R.drawable.ic_transporter_type_autocar
            TransportationType.BUS, TransportationType.TROLLEYBUS -> R.drawable.ic_transporter_type_bus
            TransportationType.METRO -> R.drawable.ic_transporter_type_metro
            TransportationType.TRAM -> R.drawable.ic_transporter_type_tram
            else -> R.drawable.ic_transporter_type_tgv
        }
    }
}
