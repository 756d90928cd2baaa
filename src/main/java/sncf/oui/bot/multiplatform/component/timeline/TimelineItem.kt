/*
 * Holds one timeline entry of kind query or answer with its text lines; the single-string
 * constructor wraps the text in a one-element list.
 */
package sncf.oui.bot.multiplatform.component.timeline

open class TimelineItem(
    val type: TimeLineItemType,
    val content: List<String>
) {

    constructor(type: TimeLineItemType, content: String)
            : this(
        type = type,
        content = listOf(content)
    )


    enum class TimeLineItemType(val code: Int) {
        QUERY(1),
        ANSWER(2)
    }
}
