package com.quavinia.fusion.feature.train.domain

import com.quavinia.fusion.api.model.Disruption
import com.quavinia.fusion.api.model.TrainStop
import com.quavinia.fusion.api.model.TrainStopStatus
import com.quavinia.fusion.feature.train.exception.GraphMalFormedException

class TrainStopNode(val stop: TrainStop) {

    var parents = ArrayList<TrainStopNode>()
    var childs = ArrayList<TrainStopNode>()

    val stationUic: String?
        get() = stop.stationUic

    val disruption: Disruption?
        get() = stop.disruption

    val deleted: Boolean
        get() = stop.status === TrainStopStatus.SUP

    /**
     * A single child is returned even if deleted. With two, the first kept child wins; null for a
     * leaf or when all children are deleted.
     */
    val nextMainChild: TrainStopNode?
        get() {
            if (childs.size == 1) return childs[0]
            for (child in childs) if (!child.deleted) return child
            return null
        }


    val nextMainParent: TrainStopNode?
        get() {
            if (parents.size == 1) return parents[0]
            for (parent in parents) if (!parent.deleted) return parent
            return null
        }

    val deletedBranch: TrainStopNode?
        @Throws(GraphMalFormedException::class)
        get() {
            // If several children are deleted, the last one wins.
            if (childs.size < 2) return null
            var deletedBranch: TrainStopNode? = null
            for (node in childs) if (node.deleted) deletedBranch = node
            if (deletedBranch == null)
                throw GraphMalFormedException("Node ${stop.stationUic} has multiple child without delete branch")
            return deletedBranch
        }


    /**
     * True when following nextMainChild reaches the end without meeting a node with two parents or
     * two children. X→Y→end gives true; X→M with M having two parents gives false.
     */
    val onArrivalBranch: Boolean
        get() {
            var node: TrainStopNode? = this
            while (node?.let { it.parents.size <= 1 && it.childs.size <= 1 } == true)
                node = node.nextMainChild
            return node == null
        }
}
