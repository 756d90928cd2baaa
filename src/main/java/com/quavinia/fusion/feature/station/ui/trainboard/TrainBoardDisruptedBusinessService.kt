package com.quavinia.fusion.feature.station.ui.trainboard

import com.quavinia.fusion.api.model.DetailedDisruptionType
import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.TrainBoardTrain
import com.quavinia.fusion.common.extension.hasDisruptionType

class TrainBoardDisruptedBusinessService {
    
    /**
     * Cancellation is checked first here, so a diverted train whose stop is cancelled shows the
     * stop label even at its new origin or destination.
     */
    private fun getDiversionLabel(trainBoardTrain: TrainBoardTrain, stationUic: String): TrainBoardLabelType {
        // si le train sur la gare est supprimé -> gare ne sera pas desservi ; remplacé ; reporté
        if (trainBoardTrain.disruptionsList.hasCancellation())
            return trainBoardTrain.getStopLabel()

        // si le nouveau départ d'origine -> départ d'origine
        return if (trainBoardTrain.oldOrigin?.let { trainBoardTrain.origin.uic == stationUic } == true)
            TrainBoardLabelType.NEW_DEPARTURE
        // si l'arrivée est finale -> arrivée finale
        else if (trainBoardTrain.oldDestination?.let { trainBoardTrain.destination.uic == stationUic } == true)
            TrainBoardLabelType.NEW_ARRIVAL
        else {
           TrainBoardLabelType.COURSE_UPDATED
       }
    }
    
    private fun getExtensionLabel(trainBoardTrain: TrainBoardTrain, stationUic: String): TrainBoardLabelType {
        return if (trainBoardTrain.oldOrigin?.let { trainBoardTrain.origin.uic == stationUic } == true)
            TrainBoardLabelType.NEW_DEPARTURE
        else if (trainBoardTrain.oldDestination?.let { trainBoardTrain.destination.uic == stationUic } == true)
            TrainBoardLabelType.NEW_ARRIVAL
        else {
            TrainBoardLabelType.NEW_STOP
        }
    }

    /**
     * Unlike diversion, the new departure and arrival checks win over cancellation here.
     */
    private fun getLimitationLabel(trainBoardTrain: TrainBoardTrain, stationUic: String): TrainBoardLabelType {
        return if (trainBoardTrain.oldOrigin?.let { trainBoardTrain.origin.uic == stationUic } == true)
            TrainBoardLabelType.NEW_DEPARTURE
        else if (trainBoardTrain.oldDestination?.let { trainBoardTrain.destination.uic == stationUic } == true)
            TrainBoardLabelType.NEW_ARRIVAL
        else if (trainBoardTrain.disruptionsList.hasCancellation())
            trainBoardTrain.getStopLabel()
        else
            TrainBoardLabelType.COURSE_UPDATED
    }

    private fun getPartialCancelLabel(trainBoardTrain: TrainBoardTrain): TrainBoardLabelType {
        return if (trainBoardTrain.disruptionsList.hasCancellation())
            trainBoardTrain.getStopLabel()
        else
            TrainBoardLabelType.COURSE_UPDATED
    }

    /**
     * The order of this list sets priority. The first type in it that the disruptions contain
     * wins, whatever order the disruptions come in. For example, a train with both DIVERSION and
     * CANCELLED gets the diversion label. A null or empty list gives null, so no alert is shown.
     */
    private fun List<Disruption>?.findFirstDisruptionType(): DetailedDisruptionType? {
        this ?: return null
        val filterDisruptionType = listOf(
            DetailedDisruptionType.DIVERSION,
            DetailedDisruptionType.LIMITATION,
            DetailedDisruptionType.STOP_CANCELLED,
            DetailedDisruptionType.STOP_ADDED,
            DetailedDisruptionType.EXTENSION,
            DetailedDisruptionType.CREATION,
            DetailedDisruptionType.CANCELLED,
            DetailedDisruptionType.TOTAL_CANCELLATION,
            DetailedDisruptionType.PARTIAL_CANCELLATION,
            DetailedDisruptionType.CANCELLATION_DIVERSION,
            DetailedDisruptionType.CREATION_DIVERSION).find { this.hasDisruptionType(it) }

        return filterDisruptionType
    }

    /**
     * A null list counts as no cancellation.
     */
    private fun List<Disruption>?.hasCancellation(): Boolean {
        this ?: return false

        val filterDisruptionType = listOf(
            DetailedDisruptionType.TOTAL_CANCELLATION,
            DetailedDisruptionType.PARTIAL_CANCELLATION,
            DetailedDisruptionType.CANCELLATION_DIVERSION,
            DetailedDisruptionType.CANCELLED).any { this.hasDisruptionType(it) }

        return filterDisruptionType
    }

    /**
     * A replacement transport wins over a substitution stop. With neither, the station is shown as
     * not served.
     */
    private fun TrainBoardTrain.getStopLabel(): TrainBoardLabelType {
        return when {
            transportReplacements != null -> TrainBoardLabelType.REPLACED // Remplacé
            substitutionStop != null -> TrainBoardLabelType.REPORTED
            else -> TrainBoardLabelType.STOP_DELETED // La gare ne sera pas desservie
        }
    }

    /**
     * Returns null, meaning no alert, for a null train or when no prioritised disruption type is
     * found.
     */
    fun getTrainBoardAlertMessage(trainBoardTrain: TrainBoardTrain?, stationUic: String): TrainBoardLabelType?{
        if (trainBoardTrain == null) return null

        return trainBoardTrain.disruptionsList.findFirstDisruptionType()?.let { disruption ->
            when (disruption) {
                DetailedDisruptionType.DIVERSION -> getDiversionLabel(trainBoardTrain, stationUic)
                DetailedDisruptionType.CREATION_DIVERSION -> getDiversionLabel(trainBoardTrain, stationUic)
                DetailedDisruptionType.CANCELLATION_DIVERSION -> getDiversionLabel(trainBoardTrain, stationUic)

                DetailedDisruptionType.LIMITATION -> getLimitationLabel(trainBoardTrain, stationUic)

                DetailedDisruptionType.EXTENSION -> getExtensionLabel(trainBoardTrain, stationUic)

                DetailedDisruptionType.STOP_ADDED, DetailedDisruptionType.CREATION -> TrainBoardLabelType.NEW_STOP // Gares ajoutées

                DetailedDisruptionType.CANCELLED, DetailedDisruptionType.TOTAL_CANCELLATION -> TrainBoardLabelType.TRAIN_DELETED // Train supprimé

                DetailedDisruptionType.STOP_CANCELLED -> getPartialCancelLabel(trainBoardTrain)

                DetailedDisruptionType.PARTIAL_CANCELLATION -> getPartialCancelLabel(trainBoardTrain)
                else -> null
            }
        }
    }
}
