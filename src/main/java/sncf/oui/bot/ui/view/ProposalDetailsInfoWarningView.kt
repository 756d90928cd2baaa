package sncf.oui.bot.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import sncf.oui.bot.R

/**
 * Padded text banner, styled as info or warning by the setters below.
 */
class ProposalDetailsInfoWarningView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attributeSet, defStyleAttr) {
	private val standardSpacing: Int
	private val doubleSpacing: Int

	init {
		standardSpacing = resources.getDimensionPixelSize(R.dimen.ouibot_standard_spacing)
		doubleSpacing = resources.getDimensionPixelSize(R.dimen.ouibot_double_spacing)

		val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		layoutParams.setMargins(0, standardSpacing, 0, standardSpacing)
		setLayoutParams(layoutParams)

		// The dimension is already in pixels, so the size is set in PX to avoid scaling it twice.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.ouibot_text_small))

		setPadding(doubleSpacing, standardSpacing, doubleSpacing, standardSpacing)
		importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
	}

	/**
	 * Requires LinearLayout params; the cast throws if a parent swapped them. The bottom margin is
	 * kept.
	 */
	fun removeTopMargin() {
		val layoutParams = this.layoutParams as LinearLayout.LayoutParams
		layoutParams.setMargins(0, 0, 0, standardSpacing)
	}

	fun setAsInfo() {
		setBackgroundColor(ContextCompat.getColor(context, R.color.proposalDetailsInfoBackgroundColor))
		setTextColor(ContextCompat.getColor(context, R.color.proposalDetailsInfoTextColor))
	}

	/**
	 * Warnings have no background; only the text colour tells them from info.
	 */
	fun setAsWarning() {
		setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
		setTextColor(ContextCompat.getColor(context, R.color.proposalDetailsWarningTextColor))
	}
}
