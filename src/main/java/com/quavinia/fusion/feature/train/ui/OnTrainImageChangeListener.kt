package com.quavinia.fusion.feature.train.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Callbacks from the composition block: after its image list is rebound, and when the help icon is
 * tapped.
 */
interface OnTrainImageChangeListener {
    fun onTrainImagesChanged(recyclerView: RecyclerView)
    fun onInterrogationClick()
}
