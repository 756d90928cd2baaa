package com.quavinia.fusion.common.ui.component.transportationview.models

abstract class NonSegmentedTransportation : TransportationData() {

    /**
     * The lazy defers the open getter until after subclass construction; the label is built once,
     * so later changes to the parts are not reflected.
     */
    private val intermediateLabelLazy = lazy {
        build(*intermediateLabelParts.toTypedArray())
    }

    val intermediateLabel: String
        get() = intermediateLabelLazy.value

    /**
     * Empty by default, which gives an empty intermediate label unless a subclass overrides this.
     */
    protected open val intermediateLabelParts: List<DashableText>
        get() = listOf()
}
