package com.quavinia.fusion.designsystemlib.view

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EditTextForSimpleChar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Negated class: it matches every character outside the allowed set, so replacing its
         * matches removes them.
         */
        private val allowedCharsPattern = "[^a-zA-Z._, \\-()0-9áàâäãåçéèêëíìîïñóòôöõúùûüýÿæœÁÀÂÄÃÅÇÉÈÊËÍÌÎÏÑÓÒÔÖÕÚÙÛÜÝŸÆŒ'\"]".toRegex()
    }

    /**
     * Kept as one instance because the contains check below compares this filter by identity.
     */
    private lateinit var customFilter: InputFilter

    init {
        applyCustomFilter()
    }

    /**
     * Re-adds the custom filter after any caller replaces the filters, so it cannot be dropped.
     */
    override fun setFilters(tab: Array<InputFilter>) {
        super.setFilters(tab)
        applyCustomFilter()
    }

    private fun applyCustomFilter() {
        // Built lazily because setFilters can run from the superclass constructor before this
        // class's fields are set.
        if (!::customFilter.isInitialized) {
            customFilter = SimpleCharFilter()
        }
        val filters = filters?.toMutableList() ?: mutableListOf()
        if (filters.contains(customFilter)) {
            return
        }
        filters.add(customFilter)
        super.setFilters(filters.toTypedArray())
    }

    private class SimpleCharFilter: InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val replaceValue = source.replace(allowedCharsPattern, "")
            // Returning null tells the framework to accept the source unchanged, keeping its
            // spans.
            if (replaceValue.length == source.length) {
                return null
            }
            return replaceValue
        }
    }
}
