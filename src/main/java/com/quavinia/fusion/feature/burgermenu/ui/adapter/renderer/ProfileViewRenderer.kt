package com.quavinia.fusion.feature.burgermenu.ui.adapter.renderer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavinia.fusion.R
import com.quavinia.fusion.feature.burgermenu.ui.adapter.BurgerMenuAdapter
import com.quavinia.fusion.feature.burgermenu.ui.adapter.model.ProfileModel
import com.quavinia.fusion.feature.burgermenu.ui.adapter.viewholder.ProfileViewHolder

class ProfileViewRenderer(context: Context, type: Int) :
    ViewRenderer<ProfileModel, ProfileViewHolder>(context, type) {

    override fun createViewHolder(parent: ViewGroup?): ProfileViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_burger_menu_profile, parent, false
        )
        return ProfileViewHolder(view)
    }

    /**
     * Each handler only forwards a fixed id: 70 for addresses, 80 for traffic info and 90 for
     * plans. The view argument is not used.
     */
    private fun onAddressesClick(onItemClickListener: BurgerMenuAdapter.OnItemClickListener, view: View) {
        onItemClickListener.onItemClick(70)
    }

    private fun onTrafficInfoClick(onItemClickListener: BurgerMenuAdapter.OnItemClickListener, view: View) {
        onItemClickListener.onItemClick(80)
    }

    private fun onPlansClick(
        onItemClickListener: BurgerMenuAdapter.OnItemClickListener,
        view: View
    ) {
        onItemClickListener.onItemClick(90)
    }

    override fun bindView(
        model: ProfileModel,
        holder: ProfileViewHolder,
        onItemClickListener: BurgerMenuAdapter.OnItemClickListener
    ) {
        // Listeners are set again on every bind, replacing the ones from a recycled holder.
        holder.addressesView.setOnClickListener {
            onAddressesClick(onItemClickListener, it)
        }
        holder.trafficInfoView.setOnClickListener {
            onTrafficInfoClick(onItemClickListener, it)
        }
        holder.plansView.setOnClickListener {
            onPlansClick(onItemClickListener, it)
        }

    }

}
