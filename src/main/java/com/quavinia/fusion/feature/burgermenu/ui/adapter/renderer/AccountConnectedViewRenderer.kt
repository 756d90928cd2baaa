package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.AccountConnectedModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder.AccountConnectedViewHolder
import com.quavinia.fusion.feature.connect.helper.UserPhotoHelper

class AccountConnectedViewRenderer(context: Context, type: Int) :
    ViewRenderer<AccountConnectedModel, AccountConnectedViewHolder>(context, type) {

    // Binding

    override fun bindView(
        model: AccountConnectedModel,
        holder: AccountConnectedViewHolder,
        onItemClickListener: BurgerMenuAdapter.OnItemClickListener
    ) {
        // Picture
        UserPhotoHelper.loadUserPhoto(model.pictureStr, holder.avatar, model.pictureUpdateDate, R.drawable.ic_avatar_rounded_blue)

        // Display name
        val displayedNameTv = holder.displayedName
        // This also covers the default empty name. GONE rather than INVISIBLE, so the row takes no
        // space.
        if (TextUtils.isEmpty(model.displayedName)) {
            displayedNameTv.visibility = View.GONE
        } else {
            displayedNameTv.text = model.displayedName
            // Visibility is set explicitly because a holder bound earlier may still be GONE from
            // an empty name.
            displayedNameTv.visibility = View.VISIBLE
        }

        // Update Listener
        holder.updateAccountCardView.setOnClickListener { onItemClickListener.onItemClick(40) }
    }

    // Others

    override fun createViewHolder(parent: ViewGroup?): AccountConnectedViewHolder {
        // With attachToRoot false, the caller adds the row to parent; parent only supplies layout
        // params.
        return AccountConnectedViewHolder(LayoutInflater.from(context).inflate(R.layout.item_burger_menu_account_connected, parent, false))
    }
}
