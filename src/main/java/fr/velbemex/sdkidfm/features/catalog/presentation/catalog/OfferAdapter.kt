package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import fr.velbemex.sdkidfm.features.catalog.R

/**
 * The [RecyclerView.Adapter] which displays contract data
 */
class OfferAdapter(private val activity: Activity, private val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var offers: List<Model> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_LOADER -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_skeleton, parent, false)
                LoaderHolder(v)
            }
            TYPE_CONTRACT -> {
                val v = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_contract, parent, false)
                ContractHolder(v)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount() = offers.size

    // Items with an empty title are shown as loading placeholders
    override fun getItemViewType(position: Int): Int {
        // An empty title marks a loading placeholder, so Model() with its defaults renders as a
        // skeleton.
        return if (offers[position].title != "") {
            TYPE_CONTRACT
        } else TYPE_LOADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader rows need no binding because the skeleton layout is static.
        if(holder is ContractHolder) {
            val contract = offers[position]
            holder.title.text = contract.title
            // minPrice is in hundredths, so 1990 is passed to the format string as 19.9.
            holder.minPrice.text = activity.getString(R.string.nfc_idfm_catalogue_price, contract.minPrice.toFloat() / 100)
            holder.contractIcon.bindContractIcon(contract.contractIconRes, holder.itemView.resources)

            // The position is captured at bind time; it stays valid only because updateData
            // rebinds every row.
            holder.contractContainer.setOnClickListener {
                onItemClickListener.onItemClick(position)
            }
        }

    }

    /**
     * Replaces the whole list and redraws every row, since item changes are not tracked.
     */
    fun updateData(offers: List<Model>) {
        this.offers = offers
        notifyDataSetChanged()
    }

    inner class ContractHolder(v: View) : RecyclerView.ViewHolder(v) {
        val contractContainer: CardView = v.findViewById(R.id.contract_container)
        val contractIcon: ImageView = v.findViewById<ImageView>(R.id.contract_icon)
        val title: TextView = v.findViewById<TextView>(R.id.contract_title)
        val minPrice: TextView = v.findViewById<TextView>(R.id.contract_price)
    }

    inner class LoaderHolder(v: View) : RecyclerView.ViewHolder(v){
        val contractContainer: CardView = v.findViewById(R.id.contract_container)
    }

    companion object {
        const val TYPE_LOADER = 0
        const val TYPE_CONTRACT = 1
    }

    private fun ImageView.bindContractIcon(
        @DrawableRes drawableRes: Int,
        resources: Resources
    ) {
        setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null))
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Every default yields a placeholder; the 0 icon is never drawn because loader rows are not
     * bound.
     */
    data class Model(
        @DrawableRes val contractIconRes: Int = 0,
        val title: String = "",
        val minPrice: Int = 0,
        val longDesc: String = ""
    )
}
