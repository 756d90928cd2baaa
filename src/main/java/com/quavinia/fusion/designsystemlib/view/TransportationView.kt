package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import com.quavinia.fusion.designsystemlib.R

class TransportationView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
  private val container: TransportationView2

  init {
    val (isSingleStep, format) = readAttributes(attrs)
    container =
      TransportationView2(
        context = context,
        isSingleStep = isSingleStep,
        format = format
      )
    addView(container)
    // The width is only known after layout. It is passed once, at the first nonzero measured
    // width, and later width changes are not forwarded.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        if (measuredWidth > 0) {
          container.setMaxWidth(measuredWidth)
          viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
      }
    })
  }

  // Returns the single step flag and the format, falling back to defaults when no attributes are given.
  private fun readAttributes(attrs: AttributeSet?): Pair<Boolean, Format> {
    val defaultFormat = Format.INTERMEDIATE
    return if (attrs != null) {
      val typedArray = context.theme.obtainStyledAttributes(
        attrs,
        R.styleable.TransportationView,
        0,
        0
      )
      val isSingleStep = typedArray.getBoolean(R.styleable.TransportationView_isSingleStep, false)
      val formatAttrId =
        typedArray.getInt(R.styleable.TransportationView_transportationViewFormat, defaultFormat.index)
      // An unknown format value falls back to INTERMEDIATE.
      val format = Format.getByAttrId(formatAttrId) ?: defaultFormat
      typedArray.recycle()
      Pair(isSingleStep, format)
    } else {
      // Without attributes: not single step, intermediate format.
      Pair(false, defaultFormat)
    }
  }

  fun setData(segments: List<TransportationSegment>?) {
    container.setSegments(segments)
  }

  fun setData(segment: TransportationSegment?) {
    container.setSegment(segment)
  }

  fun setTextAppearance(@StyleRes style: Int) {
    container.setTextAppearance(style)
  }
}
