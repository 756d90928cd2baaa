package com.quavinia.fusion.feature.burgermenu.ui.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuGroupConst.MenuGroup
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ItemModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer.ViewRenderer

class BurgerMenuAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<ViewHolder>() {

    private val items = arrayListOf<ItemModel>()
    private val renderers = SparseArray<ViewRenderer<ItemModel, ViewHolder>>()

    override fun onCreateViewHolder(parent: ViewGroup, @MenuGroup viewType: Int): ViewHolder {
        // The view type is the item's menuGroup, so every group shown needs a registered renderer
        // or creation throws.
        val renderer = renderers[viewType]
        return when {
            renderer != null -> renderer.createViewHolder(parent)
            else -> throw RuntimeException("Not supported MenuGroup View Type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Binding looks up the renderer by the item's group again, not by holder type.
        renderers[item.menuGroup]?.bindView(
            item,
            holder,
            onItemClickListener
        ) ?: throw RuntimeException("Not supported View Holder: $holder")
    }


    override fun getItemCount(): Int {
        return items.size
    }

    @MenuGroup
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return item.menuGroup
    }

    private fun getItem(index: Int): ItemModel = items[index]

    fun setItems(newItems: List<ItemModel>?) {
        this.items.clear()
        // A null list clears the menu.
        if (newItems != null) {
            this.items.addAll(newItems)
        }
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClick(menuItem: Int): Unit?
        fun onBackPressed()
    }

    /**
     * Renderers are keyed by viewType, one per type, and a second one for the same type throws.
     */
    fun registerRenderer(renderer: ViewRenderer<out ItemModel, out ViewHolder>) {
        // The unchecked cast relies on each renderer only receiving items of its own viewType.
        @Suppress("UNCHECKED_CAST")
        val typedRender = renderer as ViewRenderer<ItemModel, ViewHolder>
        val viewType = typedRender.viewType
        if (renderers[viewType] != null) {
            throw RuntimeException("ViewRenderer already exist with this type: $viewType")
        }
        renderers.put(viewType, typedRender)
    }
}
