package com.quavinia.fusion.feature.maas.bus_direct.domain

import com.quavinia.fusion.feature.maas.bus_direct.data.BusDirectLine

class BusDirectRepository(
    private val localBusDirectLinesDataSource: LocalBusDirectLinesDataSource
) {
    fun getLine(lineName: String): BusDirectLine {
        // Only the last character is read, so "L2" gives 2; a non-digit last character throws.
        val lineNumber = lineName.substring(lineName.length - 1).toInt()
        return localBusDirectLinesDataSource.busDirectLines()[lineNumber-1]
    }
}
