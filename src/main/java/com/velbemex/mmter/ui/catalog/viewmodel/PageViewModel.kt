package com.velbemex.mmter.ui.catalog.viewmodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Collections

data class PageViewModel(val title: String?,
                         @SerializedName("notPublished")
                         private val _notPublished: Boolean?,
                         val components: List<ComponentViewModel>?) : Serializable {

    val isNotPublished: Boolean
        get() = _notPublished ?: false

    class PageViewModelBuilder {
        private var title: String? = null
        /**
         * No setter changes this, so every built page reports isNotPublished as false.
         */
        private var notPublished: Boolean = false
        private var components: ArrayList<ComponentViewModel>? = null

        fun title(title: String): PageViewModelBuilder {
            this.title = title
            return this
        }

        fun component(component: ComponentViewModel): PageViewModelBuilder {
            // Created on first add; a builder with no components still builds an empty list, never
            // null.
            if (components == null) {
                components = ArrayList()
            }
            components!!.add(component)
            return this
        }

        fun build(): PageViewModel {
            // Every branch returns a read-only list separate from the builder, so later
            // component() calls leave built pages unchanged.
            val components = when (components?.size ?: 0) {
                0 -> emptyList<ComponentViewModel>()
                1 -> listOf(this.components!![0])
                else -> Collections.unmodifiableList(ArrayList<ComponentViewModel>(this.components!!))
            }
            return PageViewModel(title, notPublished, components)
        }
    }

    companion object {
        @JvmStatic
        fun builder() = PageViewModelBuilder()
    }
}
