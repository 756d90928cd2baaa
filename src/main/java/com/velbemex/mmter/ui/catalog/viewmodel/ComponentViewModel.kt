package com.velbemex.mmter.ui.catalog.viewmodel

import java.io.Serializable

/**
 * This is a plain class, not a data class, so two instances are equal only if they are the same
 * object.
 */
class ComponentViewModel(
    val type: ComponentType?,
    val image: ImageViewModel?,
    val thumbnail: ImageViewModel?,
    val description: DescriptionViewModel?,
    val carousel: Array<CarouselItemViewModel>?,
    val tabs: Array<TabViewModel>?,
    val categories: Array<CategoryViewModel>?,
    val products: Array<ProductViewModel>?,
    val list: Array<ListItemViewModel>?,
    val button: ButtonViewModel?
): Serializable {

    enum class ComponentType {
        TABS, CAROUSEL, LIST, CATEGORIES, IMAGE, DESCRIPTION, PRODUCTS, BUTTON, EXPANDABLE_IMAGE
    }

    companion object {
        @JvmStatic
        fun builder() = ComponentViewModelBuilder()
    }

    /**
     * build() checks nothing, so any field left unset, including type, reaches the view model as
     * null.
     */
    class ComponentViewModelBuilder {
        private var type: ComponentType? = null
        private var image: ImageViewModel? = null
        private var thumbnail: ImageViewModel? = null
        private var description: DescriptionViewModel? = null
        private var carousel: Array<CarouselItemViewModel>? = null
        private var tabs: Array<TabViewModel>? = null
        private var categories: Array<CategoryViewModel>? = null
        private var products: Array<ProductViewModel>? = null
        private var list: Array<ListItemViewModel>? = null
        private var button: ButtonViewModel? = null

        /**
         * Setters accept only non-null values, so a field that has been set cannot be cleared back
         * to null.
         */
        fun type(type: ComponentType) = apply { this.type = type }

        fun image(image: ImageViewModel) = apply { this.image = image }

        fun thumbnail(thumbnail: ImageViewModel) = apply { this.thumbnail = thumbnail }

        fun description(description: DescriptionViewModel) = apply { this.description = description }

        fun carousel(carousel: Array<CarouselItemViewModel>) = apply { this.carousel = carousel }

        fun tabs(tabs: Array<TabViewModel>) = apply { this.tabs = tabs }

        fun categories(categories: Array<CategoryViewModel>) = apply { this.categories = categories }

        fun products(products: Array<ProductViewModel>) = apply { this.products = products }

        fun list(list: Array<ListItemViewModel>) = apply { this.list = list }

        fun button(button: ButtonViewModel) = apply { this.button = button }

        fun build(): ComponentViewModel {
            return ComponentViewModel(
                type,
                image,
                thumbnail,
                description,
                carousel,
                tabs,
                categories,
                products,
                list,
                button
            )
        }
    }
}
