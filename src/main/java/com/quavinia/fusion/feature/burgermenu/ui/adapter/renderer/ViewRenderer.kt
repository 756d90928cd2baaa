package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ItemModel
import java.lang.ref.WeakReference

/**
 * Base for one item kind: it creates the VH and binds an M to it. viewType is the type given at
 * construction.
 */
abstract class ViewRenderer<M: ItemModel, VH: RecyclerView.ViewHolder> constructor(context: Context, val viewType: Int) {

    /**
     * Context used to create the views on which to bind the data.
     */
    private val contextRef = WeakReference(context)

    /**
     * Bind method used to bind the relevant [M] to the [holder].
     */
    abstract fun bindView(model: M, holder: VH, onItemClickListener: BurgerMenuAdapter.OnItemClickListener)

    /**
     * Method used to create the [RecyclerView.ViewHolder] from the parent container.
     */
    abstract fun createViewHolder(parent: ViewGroup?): VH

    /**
     * Getter used to retrieve the context held by [contextRef].
     */
    protected val context: Context?
        get() {
            // The context is held weakly, so the renderer never keeps it alive. This returns null once
            // it has been collected, and callers must handle that.
            return contextRef.get()
        }
}
