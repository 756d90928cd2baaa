package com.quavinia.fusion.designsystemlib.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.utils.IconData
import com.quavinia.fusion.designsystemlib.utils.TextViewIconCreator
import com.quavinia.fusion.designsystemlib.utils.UtilColor

@SuppressLint("ViewConstructor")
internal class TransportationView2(context: Context, private val isSingleStep: Boolean, private val format: Format) : LinearLayoutCompat(context) {

    private var textAppearance: Int = R.style.TextAppearance_Base_Bold
    private var segments: List<TransportationSegment> = emptyList()
    private var maxWidth: Int = 0

    private val iconSize = resources.getDimension(R.dimen.ds_icon_base).toInt()
    private val inbetweenStepsMargin = resources.getDimension(R.dimen.ds_transportation_view_inbetween_steps_margin).toInt()

    fun setSegment(segment: TransportationSegment?) {
        setSegments(listOfNotNull(segment))
    }

    fun setSegments(value: List<TransportationSegment>?) {
        updateSegments(value.orEmpty())
    }

    fun setMaxWidth(value: Int) {
        // Skips re-rendering when the width is unchanged, since each render rebuilds every child
        // view.
        if (maxWidth == value) return
        maxWidth = value
        refreshSegments()
    }

    /**
     * Does not re-render; the style applies only to text views created afterwards.
     */
    fun setTextAppearance(@StyleRes value: Int) {
        textAppearance = value
    }

    init {
        // The SHORT format adds extra spacing to the icon height.
        layoutParams = when (format) {
            Format.SHORT -> {
                LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    iconSize + resources.getDimension(R.dimen.ds_spacing_for_linear_layout).toInt()
                )
            }
            else -> {
                LayoutParams(LayoutParams.WRAP_CONTENT, iconSize)
            }
        }
        // Shows a sample segment in the layout editor preview.
        if (isInEditMode) {
            setSegments(listOf(DefaultTransportationSegment()))
        }
    }

    private fun updateSegments(segments: List<TransportationSegment>) {
        this.segments = segments
        refreshSegments()
    }

    private fun refreshSegments() {
        // In single-step mode only the first segment is shown; an empty list gives null and
        // nothing is rendered.
        val target = segments.takeIf { isSingleStep.not() } ?: segments.takeIf { it.isNotEmpty() }?.take(1)
        renderSegments(target)
        requestLayout()
    }

    private fun renderSegments(segments: List<TransportationSegment>?) {
        removeAllViews()
        addSegmentViews(segments)
        if (trimToWidth()) addEllipsisIfOverflow()
    }

    private fun addSegmentViews(segments: List<TransportationSegment>?) {
        val views = segments?.mapIndexed { index, segment -> createSegmentView(index, segment, segments.lastIndex) }
        runAndRemeasure { views?.forEach { view -> addView(view) } }
    }

    // Drops trailing segment views until the content fits in maxWidth; returns whether anything was removed.
    private fun trimToWidth(): Boolean {
        var overflow = false
        // At least one segment is always kept by this loop, even if it alone is wider than
        // maxWidth.
        while (measuredWidth > maxWidth && childCount > 1) {
            runAndRemeasure {
                removeViewAt(childCount - 1)
                overflow = true
            }
        }
        return overflow
    }

    private fun addEllipsisIfOverflow() {
        val ellipsis = createTextView("...")
        // Measured on its own so its width is known before it is added.
        ellipsis.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Makes room for the ellipsis by dropping one more segment. For example, with maxWidth
        // 100, content 90 and ellipsis 20, the last segment goes.
        if (measuredWidth + ellipsis.measuredWidth > maxWidth && childCount > 0) {
            runAndRemeasure { removeViewAt(childCount - 1) }
        }
        // The ellipsis is added only if it fits after that removal; otherwise the row ends without
        // it.
        if (measuredWidth + ellipsis.measuredWidth <= maxWidth) {
            runAndRemeasure { addView(ellipsis) }
        }
    }

    /**
     * Measuring with UNSPECIFIED gives the natural content width, which the trimming steps compare
     * with maxWidth.
     */
    private fun runAndRemeasure(block: () -> Unit) {
        block.invoke()
        measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    }

    private fun createSegmentView(index: Int, segment: TransportationSegment, lastIndex: Int): LinearLayoutCompat {
        val views = segment
            .getViewItems(format)
            .mapNotNull { mapToView(it) }
            .mapIndexed { i, view -> if (i > 0) applyStartMargin(view) else view }
        return LinearLayoutCompat(context)
            .apply { views.forEach(::addView) }
            .apply { if (index < lastIndex) addView(createChevronView()) }
    }

    private fun mapToView(item: ViewItem): View? {
        val view = when (item) {
            is ViewItem.Text -> createTextView(item.value)
            is ViewItem.Icon -> {
                val data = item.iconData
                val iconView: View? = when (data) {
                    is IconData.DrawableResId -> context.getDrawable(data.drawableRes)?.let { createIconView(it) }
                    is IconData.IconIntColorParams -> TextViewIconCreator.create(context, data)
                    is IconData.IconHexColorParams -> TextViewIconCreator.create(context, data)
                }
                // If the drawable cannot be loaded, iconView is null and the item is skipped by
                // mapNotNull.
                iconView?.contentDescription = item.contentDescription
                iconView
            }
            is ViewItem.VerticalLinearLayout -> createVerticalLayout(item.textTop, item.textBottom, item.textTopHexColor)
        }
        return view
    }

    private fun applyStartMargin(view: View): View {
        (view.layoutParams as LayoutParams).marginStart = inbetweenStepsMargin
        return view
    }

    private fun createVerticalLayout(textTop: String, textBottom: String, textTopHexColor: String?) =
        LinearLayout(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            addView(createTextView(textTop, isSmall = true, isBold = true, textTopHexColor = textTopHexColor))
            addView(createTextView(textBottom, isSmall = true))
        }

    private fun createIconView(drawable: Drawable) =
        ImageView(context, null, 0, R.style.ds_TransportationViewIcon).apply {
            setImageDrawable(drawable)
            layoutParams = LayoutParams(
                resources.getDimension(R.dimen.ds_icon_base).toInt(),
                resources.getDimension(R.dimen.ds_icon_base).toInt()
            ).apply { gravity = Gravity.CENTER }
        }

    private fun createChevronView(): View? {
        return context.getDrawable(R.drawable.ds_chevron_right)?.let { drawable ->
            createIconView(drawable).apply {
                val widthPx = resources.getDimension(R.dimen.ds_transportation_view_separator_width).toInt()
                // Fixed width with full height, and equal margins on both sides of the chevron.
                layoutParams = LayoutParams(widthPx, LayoutParams.MATCH_PARENT).apply {
                    marginStart = inbetweenStepsMargin
                    marginEnd = inbetweenStepsMargin
                }
            }
        }
    }

    private fun createTextView(text: String, isSmall: Boolean = false, isBold: Boolean = false, textTopHexColor: String? = null) =
        TextView(context).apply {
            this.text = text
            if (isSmall) {
                if (isBold) {
                    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Small_Bold)
                } else {
                    TextViewCompat.setTextAppearance(this, R.style.TextAppearance_Small)
                }
            } else {
                TextViewCompat.setTextAppearance(this, textAppearance)
            }
            // The hex color gets a '#' prefix before it is resolved.
            textTopHexColor?.let { color -> setTextColor(UtilColor.getTextColor(context, UtilColor.withHashtagPrefix(color))) }
            // Text stays on one line and is cut at the end with an ellipsis.
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply { gravity = Gravity.CENTER }
        }
}
