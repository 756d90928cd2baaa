package com.quavinia.fusion.feature.train.domain

import android.os.Parcelable

import androidx.annotation.VisibleForTesting

import com.quavinia.fusion.Logger
import com.quavinia.fusion.api.model.DetailedDisruptionType
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.common.extension.detailedType
import com.quavinia.fusion.common.util.CollectionUtils
import com.quavinia.fusion.feature.train.exception.GraphMalFormedException

import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor property trainStops. The nodes and the derived fields are
 * rebuilt by init when the object is recreated.
 */
@Parcelize
class TrainStopGraph @VisibleForTesting @Throws(GraphMalFormedException::class) constructor(
        val trainStops: List<TrainStop>?
) : ArrayList<TrainStopNode>(), Parcelable {

    companion object {
        @JvmStatic
        fun createInstance(stops: List<TrainStop>?): TrainStopGraph? {
            // A malformed graph is logged and turned into null, so callers handle null instead of
            // catching the exception.
            return try {
                TrainStopGraph(stops)
            } catch (e: GraphMalFormedException) {
                Logger.log(e, "Cannot build train stops graph")
                null
            }
        }
    }

    lateinit var departureCurrentStop: TrainStopNode

    lateinit var terminusCurrentStop: TrainStopNode

    var departureDeletedStop: TrainStopNode? = null
    var terminusDeletedStop: TrainStopNode? = null

    val orderedStops = ArrayList<TrainStop>()

    var departureDisruptionType: DetailedDisruptionType? = null
    var terminusDisruptionType: DetailedDisruptionType? = null

    override val size: Int
        get() = super.size

    init {
        initialize()
    }

    /**
     * The starting node is added before the condition is tested, and the condition is tested on
     * the following node. With a "deleted" condition, the start and the deleted stops after it are
     * added, stopping before the first kept stop or the end.
     */
    private fun addStopsWhile(list: ArrayList<TrainStop>,
                              startingNode: TrainStopNode?,
                              expression: (node: TrainStopNode?) -> Boolean) {
        var currentNode = startingNode
        do {
            currentNode?.let {
                list.add(it.stop)
            }
            currentNode = currentNode?.nextMainChild
        } while (expression(currentNode))
    }

    /**
     * Only the nextMainChild path is walked, so deleted side branches are not examined here.
     */
    private fun checkCircularRelation(node: TrainStopNode?) {
        if (node == null) return
        val visitedNodes = ArrayList<TrainStopNode>()
        var currentNode: TrainStopNode? = node
        while (currentNode != null) {
            val index = visitedNodes.indexOf(currentNode)
            if (index > 0) {
                throw GraphMalFormedException("${currentNode.stationUic}: circular relation detected")
            }
            visitedNodes.add(currentNode)
            currentNode = currentNode.nextMainChild
        }
    }

    private fun buildOrderedStops() {
        // Incorporate an eventual origin diversion branch
        departureDeletedStop?.let {
            // Adds the deleted stops ahead of the departure until the chain reaches a kept stop,
            // which the main traversal below adds itself.
            addStopsWhile(orderedStops, it) { node -> node?.deleted ?: false }
        }
        // Traverse graph from origin and incorporate stops, checking if arriving to a diversion branch
        var currentNode: TrainStopNode? = departureCurrentStop
        do {
            currentNode?.let {
                orderedStops.add(it.stop)
                // Throws GraphMalFormedException when a node has two children and neither is
                // deleted; this propagates out of the constructor.
                val deletedBranch: TrainStopNode? = it.deletedBranch
                if (deletedBranch != null) {
                    // An arrival branch never rejoins, so the remaining main stops go first and
                    // its deleted stops come last. A branch that rejoins is inserted in place and
                    // traversal goes on along the main child.
                    if (deletedBranch.onArrivalBranch) {
                        // Train stops coincides with a node in arrival's branch
                        // it is necessary copy arrival's branch stops and
                        // avoid to run through its disrupted stops
                        it.nextMainChild?.let { nextMainChild ->
                            addStopsWhile(orderedStops, nextMainChild) { node -> node != null }
                        }
                        // Append arrival's branch stops
                        addStopsWhile(orderedStops, deletedBranch) { node -> node?.deleted ?: false }
                        // All stops copied
                        return
                    } else {
                        // Append not arrival's branch
                        addStopsWhile(orderedStops, deletedBranch) { node -> node?.deleted ?: false }
                    }
                }
            }
            // Move to the next node
            currentNode = currentNode?.nextMainChild
        } while (currentNode != null)
    }

    @Throws(GraphMalFormedException::class)
    private fun buildNodes(trainStops: List<TrainStop>?) {
        // When no stop declares linkedStops, list order defines the route. If any stop declares
        // them, all links are taken as given.
        var ttlCompatible = true
        // A single stop passes here but fails in validateGraph as an orphan.
        if (trainStops == null || trainStops.isEmpty()) {
            throw GraphMalFormedException("Train stop is null or empty")
        }
        for (trainStop in trainStops) {
            if (!CollectionUtils.isEmpty(trainStop.linkedStops)) {
                ttlCompatible = false
            }
            add(TrainStopNode(trainStop))
        }
        if (!ttlCompatible) return
        var prevTrainStop: TrainStop? = null
        // Walking backwards links each stop to the one after it: A, B, C gives A→B and B→C, and C
        // gets no links. This writes into the caller's TrainStop objects.
        for (i in trainStops.indices.reversed()) {
            val currTrainStop: TrainStop = trainStops[i]
            prevTrainStop?.let {
                currTrainStop.linkedStops = listOf(it.stationUic)
            }
            prevTrainStop = currTrainStop
        }
    }

    @Throws(GraphMalFormedException::class)
    private fun linkNodes() {
        for (node in this) {
            val linkedStops: List<String?> = node.stop.linkedStops ?: continue
            for (linkedStop in linkedStops) {
                // Stops are matched by stationUic, so with duplicate UICs every link goes to the
                // first matching node.
                val linkedNode: TrainStopNode? = firstOrNull{it.stationUic==linkedStop}
                linkedNode?.let {
                    node.childs.add(it)
                    it.parents.add(node)
                } ?: throw GraphMalFormedException("Reference to $linkedStop not present in graph")
            }
        }
    }

    @Throws(GraphMalFormedException::class)
    private fun validateGraph() {
        for (node in this) {
            // Each node needs at least one link, and at most two parents and two children.
            if (node.childs.size == 0 && node.parents.size == 0) {
                throw GraphMalFormedException("Node ${node.stationUic} is orphan")
            }
            if (node.parents.size > 2) {
                throw GraphMalFormedException("Node ${node.stationUic} has multiple parent")
            }
            if (node.childs.size > 2) {
                throw GraphMalFormedException("Node ${node.stationUic} has multiple child")
            }
        }
        // Reads fields set by computeCurrentStops; departureCurrentStop is lateinit, so that call
        // must come first.
        checkCircularRelation(departureDeletedStop)
        checkCircularRelation(departureCurrentStop)
    }

    private fun computeCurrentStops() {
        // When every stop is deleted there is no kept stop, so the list ends are used and no
        // disruption type is set.
        if (all {it.deleted} ) {
            departureCurrentStop = first()
            terminusCurrentStop = last()
            return
        }
        for (n in indices) {
            val currentNode: TrainStopNode = this[n]
            if (currentNode.parents.isEmpty() && currentNode.deleted) {
                departureDeletedStop = currentNode
                // All diversion kinds fold into DIVERSION; any other type of a deleted starting
                // stop counts as LIMITATION.
                departureDisruptionType = currentNode.let{node ->
                    return@let when(node.stop.detailedType){
                        DetailedDisruptionType.DIVERSION,
                        DetailedDisruptionType.CANCELLATION_DIVERSION,
                        DetailedDisruptionType.CREATION_DIVERSION -> DetailedDisruptionType.DIVERSION
                        else -> DetailedDisruptionType.LIMITATION
                    }
                }
                break
            }
        }
        // Null when the walk meets no kept stop; the first node is used then.
        departureCurrentStop = this.findDepartureCurrentStop() ?: first()
        for (n in indices.reversed()) {
            val currentNode = this[n]
            if (currentNode.childs.isEmpty() && currentNode.deleted) {
                terminusDeletedStop = currentNode
                // Same mapping as for the departure.
                terminusDisruptionType = currentNode.let{node ->
                    return@let when(node.stop.detailedType){
                        DetailedDisruptionType.DIVERSION,
                        DetailedDisruptionType.CANCELLATION_DIVERSION,
                        DetailedDisruptionType.CREATION_DIVERSION -> DetailedDisruptionType.DIVERSION
                        else -> DetailedDisruptionType.LIMITATION
                    }
                }
                break
            }
        }
        terminusCurrentStop = this.findTerminusCurrentStop() ?: last()
    }

    /**
     * Prefers the first root that is not deleted. Otherwise it starts from the last root seen and
     * follows nextMainChild to the first kept stop.
     */
    private fun findDepartureCurrentStop(): TrainStopNode? {
        var currentNode: TrainStopNode? = null
        for (n in indices) {
            val node: TrainStopNode = this[n]
            if (node.parents.isEmpty()) {
                currentNode = node
                if (!node.deleted) return currentNode
            }
        }
        // The lambda assigns the next node and returns it, so the loop advances before testing and
        // ends on null.
        while ({currentNode = currentNode?.nextMainChild; currentNode }() != null) {
            if (!currentNode!!.deleted) return currentNode
        }
        return currentNode
    }

    /**
     * Mirror of findDepartureCurrentStop: scans leaves from the end and walks back through
     * nextMainParent.
     */
    private fun findTerminusCurrentStop(): TrainStopNode? {
        var currentNode: TrainStopNode? = null
        for (n in indices.reversed()) {
            val node: TrainStopNode = this[n]
            if (node.childs.isEmpty()) {
                currentNode = node
                if (!node.deleted) return currentNode
            }
        }
        while ({currentNode = currentNode?.nextMainParent; currentNode }() != null) {
            if (!currentNode!!.deleted) return currentNode
        }
        return currentNode
    }

    @Throws(GraphMalFormedException::class)
    fun initialize() {
        // Lets initialize run again without duplicating nodes.
        clear()
        // Order matters: linking needs every node, current stops need links, validation reads the
        // current stops, and ordering needs all of them.
        buildNodes(trainStops)
        linkNodes()
        computeCurrentStops()
        validateGraph()
        buildOrderedStops()
    }

    val hasDestinationDiversion: Boolean
        get() = terminusDisruptionType == DetailedDisruptionType.DIVERSION

    val hasDestinationLimitation: Boolean
        get() = terminusDisruptionType == DetailedDisruptionType.LIMITATION

    val hasOriginDiversion: Boolean
        get() = departureDisruptionType == DetailedDisruptionType.DIVERSION

    val hasOriginLimitation: Boolean
        get() = departureDisruptionType == DetailedDisruptionType.LIMITATION
}
