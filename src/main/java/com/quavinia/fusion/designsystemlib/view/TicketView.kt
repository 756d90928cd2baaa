package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.extensions.getColor
import com.quavinia.fusion.designsystemlib.extensions.getColorStateList

class TicketView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
  private val topLayout: FrameLayout
  private val bottomLayout: FrameLayout
  private var darkMode: Boolean
  /**
   * Lazy so the dimension is read once and shared by every padding call below.
   */
  private val includedPaddingLazy =
    lazy { resources.getDimensionPixelSize(R.dimen.ds_ticketview_included_padding_inside_9_patch_in_dp) }

  // The 9-patch backgrounds already include this padding, so it is taken off the requested values.
  override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    // Example: a requested left padding of 24 px with 8 px already inside the 9-patch gives 16 px.
    super.setPadding(
      left - getIncludedPaddingInside9PatchInDp(),
      top - getIncludedPaddingInside9PatchInDp(),
      right - getIncludedPaddingInside9PatchInDp(),
      bottom - getIncludedPaddingInside9PatchInDp()
    )
  }

  private fun getIncludedPaddingInside9PatchInDp() = includedPaddingLazy.value

  init {
    orientation = VERTICAL

    context.obtainStyledAttributes(attrs, R.styleable.TicketView, defStyleAttr, 0).apply {
      // This goes through the overridden setPadding, so the included padding is subtracted from
      // the attribute values too.
      setPadding(
        getDimensionPixelSize(R.styleable.TicketView_leftPadding, 0),
        getDimensionPixelSize(R.styleable.TicketView_topPadding, 0),
        getDimensionPixelSize(R.styleable.TicketView_rightPadding, 0),
        getDimensionPixelSize(R.styleable.TicketView_bottomPadding, 0)
      )
      // Must be read before the sections are built, since their tint depends on it.
      darkMode = getBoolean(R.styleable.TicketView_isDarkMode, false)
      recycle()
    }

    val middleViewHeightInPx =
      context.resources.getDimensionPixelSize(R.dimen.ds_ticketview_middleview_height)

    topLayout = FrameLayout(context).apply {
      layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      setBackgroundResource(R.drawable.ds_ticketview_top_background)
      if (darkMode) {
        backgroundTintList = getColorStateList(R.color.ds_card_dark_background)
      }
      // No bottom padding, because this section's lower edge meets the middle separator. This is
      // FrameLayout's own setPadding, not the override above.
      setPadding(
        getIncludedPaddingInside9PatchInDp(),
        getIncludedPaddingInside9PatchInDp(),
        getIncludedPaddingInside9PatchInDp(),
        0
      )
    }
    // Sections are stacked vertically in this order: top, middle separator, bottom.
    addView(topLayout)

    addView(AppCompatImageView(context).apply {
      layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, middleViewHeightInPx)
      setBackgroundResource(R.drawable.ds_ticketview_middle_background)
      if (darkMode) {
        backgroundTintList = getColorStateList(R.color.ds_card_dark_background)
      }
      setImageResource(R.drawable.ds_ticketview_middle_separator)
      setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    })

    bottomLayout = FrameLayout(context).apply {
      layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
      setBackgroundResource(R.drawable.ds_ticketview_bottom_background)
      if (darkMode) {
        backgroundTintList = getColorStateList(R.color.ds_card_dark_background)
      }
      // Mirrors the top section: no top padding where it meets the separator.
      setPadding(
        getIncludedPaddingInside9PatchInDp(),
        0,
        getIncludedPaddingInside9PatchInDp(),
        getIncludedPaddingInside9PatchInDp()
      )
    }
    addView(bottomLayout)

    // Placeholder texts appear only in the layout editor preview.
    if (isInEditMode) {
      val topTextView = TextView(context, attrs, defStyleAttr).apply {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        text = "Top View"
        setTextColor(getColor(if (darkMode) R.color.ds_white else R.color.ds_black))
      }
      setTopView(topTextView)

      val bottomTextView = TextView(context, attrs, defStyleAttr).apply {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        text = "Bottom View"
        setTextColor(getColor(if (darkMode) R.color.ds_white else R.color.ds_black))
      }
      setBottomView(bottomTextView)
    }
  }

  fun setBottomView(@LayoutRes bottomViewLayoutResId: Int) {
    // Each slot holds a single child; setting a view replaces whatever was there.
    bottomLayout.removeAllViews()
    // Inflated without a parent, so the layout's root layout_* attributes are ignored and
    // FrameLayout default params apply.
    bottomLayout.addView(LayoutInflater.from(context).inflate(bottomViewLayoutResId, null))
  }

  fun setTopView(@LayoutRes topViewLayoutResId: Int) {
    topLayout.removeAllViews()
    topLayout.addView(LayoutInflater.from(context).inflate(topViewLayoutResId, null))
  }

  fun setBottomView(bottomView: View) {
    bottomLayout.removeAllViews()
    bottomLayout.addView(bottomView)
  }

  fun setTopView(topView: View) {
    topLayout.removeAllViews()
    topLayout.addView(topView)
  }
}
