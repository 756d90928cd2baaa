package com.quavinia.fusion.common.ui.component.transportationview.models

import com.quavinia.fusion.designsystemlib.view.Format
import com.quavinia.fusion.designsystemlib.view.TransportationSegment
import com.quavinia.fusion.designsystemlib.view.ViewItem

/**
 * An abstract class that represents the data necessary to display a transportation view.
 */
abstract class TransportationData : TransportationSegment {
    /**
     * The long label, eventually with some parts that should be separated by a dash instead of the default space.
     */
    protected abstract val fullLabelParts: List<DashableText>

    /**
     * The long label (e.g. "Transporter name Line name"), used either to display the transportation view in long format, or as
     * a content description for the view displayed in other formats.
     */
    val fullLabel by lazy { build(*fullLabelParts.toTypedArray()) }

    /** Given a provided format, returns the view elements that must be displayed with this format. */
    override fun getViewItems(format: Format) = when(format) {
        // Only the requested branch runs, so short and intermediate items are built on demand and
        // never cached.
        Format.SHORT -> shortFormatViewItems
        Format.INTERMEDIATE -> intermediateFormatViewItems
        // fullLabel is lazy, so the parts are joined once per instance and reused.
        Format.LONG -> listOf(ViewItem.Text(fullLabel))
    }

    /**
     * Provides the short format view elements. Only to be called if the corresponding format is requested, which means
     * elements are lazily computed.
     */
    protected abstract val shortFormatViewItems: List<ViewItem>

    /**
     * Provides the intermediate format view elements. Only to be called if the corresponding format is requested, which means
     * elements are lazily computed.
     */
    protected abstract val intermediateFormatViewItems: List<ViewItem>

    /**
     * A part of a line name, or a data label about a transportation.
     * @property text The label text.
     * @property withDash Whether this text should be preceded by a dash instead of a space. Default is `false`.
     */
    protected data class DashableText(val text: String, val withDash: Boolean = false)

    /**
     * Both return null for null text, so callers wrap them in listOfNotNull to skip missing parts
     * instead of emitting empty words.
     */
    protected fun notDashed(text: String?) = text?.let { DashableText(it, withDash = false) }
    protected fun dashed(text: String?) = text?.let { DashableText(it, withDash = true) }

    /**
     * The formatted separator for [DashableText] parts.
     */
    private fun formatDashedPart(dashed: DashableText, isFirstItem: Boolean): String = when {
        // A dash takes priority over the first-item rule. build clears withDash on index 0, so a
        // label never starts with " — ".
        dashed.withDash -> " — ${dashed.text}"
        !isFirstItem -> " ${dashed.text}"
        else -> dashed.text
    }

    /**
     * Given texts, separated or not by special dashes, concatenates them to build a label (e.g. "Transporter name Line name").
     */
    protected fun build(vararg texts: DashableText): String {
        // For example, "RER", "B", dashed("ABCD") gives "RER B — ABCD". A dashed first part is
        // emitted bare, and no parts give "".
        return texts.mapIndexed { index, dashable ->
            dashable.copy(withDash = index > 0 && dashable.withDash)
        }.foldIndexed(StringBuilder()) { index, builder, dashed ->
            builder.append(formatDashedPart(dashed, index == 0))
        }.toString()
    }

}
