package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ScreenModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder.ScreenViewHolder

class ScreenViewRenderer(context: Context, type: Int) :
        ViewRenderer<ScreenModel, ScreenViewHolder>(context, type) {

    override fun createViewHolder(parent: ViewGroup?): ScreenViewHolder {
        val view = LayoutInflater.from(context).inflate(
                R.layout.item_burger_menu_screen, parent, false
        )
        return ScreenViewHolder(view)
    }

    private fun onRootClick(onItemClickListener: BurgerMenuAdapter.OnItemClickListener, model: ScreenModel, view: View) {
        onItemClickListener.onItemClick(model.menuItemIdentifier)
    }

    override fun bindView(model: ScreenModel, holder: ScreenViewHolder, onItemClickListener: BurgerMenuAdapter.OnItemClickListener) {
        // Text is only written when non-null, but visibility checks for blank. A blank title is
        // therefore hidden, and a null title leaves the old text in a hidden view.
        model.leftTitle?.let { leftTitle ->
            holder.leftTextView.text = leftTitle
        }
        holder.leftTextView.visibility = if (model.leftTitle.isNullOrBlank()) View.GONE else View.VISIBLE

        model.rightTextProperties?.let { properties ->
            holder.rightTextView.text = properties.text
            // textColor is a color resource id, resolved against the view's own context.
            holder.rightTextView.setTextColor(ContextCompat.getColor(
                    holder.rightTextView.context,
                    properties.textColor
            ))
        }
        holder.rightTextView.visibility = if (model.rightTextProperties == null) View.GONE else View.VISIBLE

        model.leftDrawableId?.let { imgResource ->
            holder.leftImgView.setImageResource(imgResource)
            model.leftDrawableContentDescription?.let { contentDescription ->
                holder.leftImgView.contentDescription = context?.getString(contentDescription) ?: ""
            }
        }
        holder.leftImgView.visibility = if (model.leftDrawableId == null) View.GONE else View.VISIBLE

        model.rightDrawableId?.let { imgResource ->
            holder.rightImgView.setImageResource(imgResource)
        }
        holder.rightImgView.visibility = if (model.rightDrawableId == null) View.GONE else View.VISIBLE

        // The listener is rebuilt on each bind, so a click reports the menuItem of the model
        // currently bound.
        holder.rootView.setOnClickListener {
            onRootClick(onItemClickListener, model, it)
        }
    }

}
