package com.velbemex.mmter.utils

import com.velbemex.mmter.domain.Resources

/**
 * Adapts Android resources to the domain Resources interface, so domain code does not depend on
 * the Android framework class.
 */
class AndroidResources(private val resources: android.content.res.Resources) : Resources {

    override fun getQuantityString(id: Int, quantity: Int): String {
        return resources.getQuantityString(id, quantity)
    }

    override fun getString(id: Int): String {
        return resources.getString(id)
    }

    override fun getText(id: Int): CharSequence {
        return resources.getText(id)
    }

    /**
     * The spread passes each format argument separately; without it the whole array would be one
     * argument.
     */
    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any): String {
        return resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getString(id: Int, vararg values: Any): String = resources.getString(id, *values)
}
