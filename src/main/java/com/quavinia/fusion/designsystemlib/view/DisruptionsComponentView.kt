package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.databinding.DsViewDisruptionsComponentBinding

/**
 * Disruptions Component View
 *
 * A view representing a summary of a disruption. Shows an icon, the description and title of the disruption and the
 * total number of disruptions.
 */
class DisruptionsComponentView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    /**
     * Line caps applied by setInternalFormat to the title and description in the styles that show
     * them.
     */
    private companion object {
        const val TITLE_MAX_LINES = 3
        const val DESCRIPTION_MAX_LINES = 3
    }

    enum class ComponentStyle(@AttrRes val styleId: Int) {
        ICON_ONLY(0),
        ICON_AND_TITLE(1),
        FULL(2);

        companion object {
            /**
             * Returns null for any value matching no entry; the init block falls back to FULL in
             * that case.
             */
            fun getStyle(@AttrRes styleId: Int): ComponentStyle? =
                    values().firstOrNull { it.styleId == styleId }
        }
    }

    private var componentStyle = ComponentStyle.FULL
    /**
     * Must stay above the init block: the property setters called there write through this
     * binding.
     */
    private val binding = DsViewDisruptionsComponentBinding.inflate(
            LayoutInflater.from(context), this, true
    )
    /**
     * The parent group's layout as inflated, which ICON_ONLY strips and the other styles put back.
     */
    private val parentLayoutParams = binding.parentViewGroup.layoutParams
    private val parentPadding = binding.parentViewGroup.run { intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom) }
    private val parentBackground = binding.parentViewGroup.background

    /**
     * The null and 0 initializers set the backing fields directly, so these setters (and the badge
     * update) only run on later assignments.
     */
    private var iconDrawable: Drawable? = null
        set(value) {
            field = value
            //Update the icon
            binding.iconImageView.setImageDrawable(value)
        }
    private var title: String? = null
        set(value) {
            field = value
            //Update new title's text
            binding.titleTextView.text = field
        }
    private var description: String? = null
        set(value) {
            field = value
            //Update new description's text
            binding.descriptionTextView.text = field
        }
    private var totalDisruptions: Int = 0
        set(value) {
            field = value
            // Update the number badge's value
            setCountBadgeValueAndVisibility(value)
        }

    init {
        // The array is recycled in finally so it is released even if reading an attribute throws.
        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DisruptionsComponentView,
                0, 0
        ).apply {
            try {
                val styleId = getInt(R.styleable.DisruptionsComponentView_componentStyle, ComponentStyle.FULL.styleId)
                componentStyle = ComponentStyle.getStyle(styleId) ?: ComponentStyle.FULL

                iconDrawable = getDrawable(R.styleable.DisruptionsComponentView_iconDrawable)
                title = getString(R.styleable.DisruptionsComponentView_disruptionTitle)
                description = getString(R.styleable.DisruptionsComponentView_description)
            }
            finally {
                recycle()
            }
        }
        // Runs after the attributes are read, so the chosen style applies to the XML title and
        // description.
        setInternalFormat(componentStyle)
        if (isInEditMode) {
            // Layout preview only; keeps any title or description given in XML and fills in the
            // missing ones.
            showDemoData()
        }
    }

    fun setComponentStyle(style: ComponentStyle) {
        componentStyle = style
        setInternalFormat(componentStyle)
        requestLayout()
    }

    private fun setInternalFormat(style: ComponentStyle) {
        binding.descriptionTextView.apply {
            // Set for every style, so the description cap holds even while it is hidden.
            maxLines = DESCRIPTION_MAX_LINES
        }

        when (style) {
            ComponentStyle.ICON_ONLY -> {
                binding.chevronImageView.visibility = View.GONE
                binding.titleTextView.visibility = View.GONE
                binding.descriptionTextView.visibility = View.GONE

                // The parent group's layout params become plain WRAP_CONTENT, dropping any
                // constraints or margins it had, and its padding and background are removed.
                resetParentLayout()
            }
            ComponentStyle.ICON_AND_TITLE -> {
                restoreParentLayout()
                binding.chevronImageView.visibility = View.VISIBLE
                binding.titleTextView.apply {
                    maxLines = TITLE_MAX_LINES
                    visibility = View.VISIBLE
                }
                binding.descriptionTextView.visibility = View.GONE
            }
            ComponentStyle.FULL -> {
                restoreParentLayout()
                binding.chevronImageView.visibility = View.VISIBLE
                binding.titleTextView.apply {
                    maxLines = TITLE_MAX_LINES
                    visibility = View.VISIBLE
                }
                binding.descriptionTextView.apply {
                    visibility = View.VISIBLE
                    maxLines = DESCRIPTION_MAX_LINES
                }
            }
        }
    }

    private fun resetParentLayout(){
        val lytParentLayout = binding.parentViewGroup
        lytParentLayout.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        lytParentLayout.setPadding(0, 0, 0, 0)
        lytParentLayout.setBackgroundResource(0)
    }

    private fun restoreParentLayout() {
        val lytParentLayout = binding.parentViewGroup
        lytParentLayout.layoutParams = parentLayoutParams
        lytParentLayout.setPadding(parentPadding[0], parentPadding[1], parentPadding[2], parentPadding[3])
        lytParentLayout.background = parentBackground
    }

    fun updateData(@DrawableRes iconResId: Int, totalDisruptions: Int, title: String,
                   description: String?) {
        this.title = title
        this.description = description
        // An invalid resource id makes this throw.
        this.iconDrawable = context.getDrawable(iconResId)
        this.totalDisruptions = totalDisruptions
        // Always reveals the view, whatever visibility it had before.
        visibility = View.VISIBLE
    }

    /**
     * Updates the number badge's value
     * @param total the new value
     */
    fun setBadgeTotalDisruptions(total: Int){
        this.totalDisruptions = total
    }

    /**
     * Updates the view's icon
     * @param drawable the new icon
     */
    fun setIcon(drawable: Drawable?) {
        this.iconDrawable = drawable
    }

    /**
     * Updates the disruption description's text
     * @param description the new text
     */
    fun setDisruptionDescription(description: String?) {
        this.description = description
    }

    /**
     * Updates the disruption title's text
     * @param title the new text
     */
    fun setDisruptionTitle(title: String?) {
        this.title = title
    }

    /**
     * Shows demo data in edit mode
     */
    private fun showDemoData() {
        updateData(
                iconResId = R.drawable.demo_disruption_icon,
                totalDisruptions = 4,
                title = title ?: "Traffic perturbé",
                description = description ?: "Jeudi 15 Février 2018 : Un mouvement social régional en Île-de-France perturbera la des trains, \n" +
                "un mouvement social régional en Île-de-France perturbera la des trains. Un mouvement social régional en \n" +
                "Île-de-France perturbera la des trains, un mouvement social régional en Île-de-France perturbera la des trains."

        )
    }

    /**
     * Set the count badge's value along with its visibility
     */
    private fun setCountBadgeValueAndVisibility(countValue: Int) {
        // The badge shows only for 2 or more: 4 shows "4", while 0, 1 or a negative count clears
        // the text and hides it.
        when (countValue) {
            in 2..Int.MAX_VALUE -> {
                binding.badgeTextView.text = countValue.toString()
                binding.badgeTextView.visibility = View.VISIBLE
            }
            else -> {
                binding.badgeTextView.text = ""
                binding.badgeTextView.visibility = View.GONE
            }
        }
    }
}
