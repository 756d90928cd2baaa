package fr.velbemex.sdkidfm.features.discovery.presentation.passcontent

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.domains.contracts.model.Contract
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase
import fr.velbemex.sdkidfm.features.discovery.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes

class PassContentAdapter(
    private val context: Context,
    internal val onClickListener: OnItemClickListener,
    private val contractDetailsUseCase: ContractDetailsUseCase
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun setIcon(imageView: ImageView, @DrawableRes drawableRes: Int, resources: Resources) {
        imageView.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null))
    }

    // Type of listItem: the last item is the footer, all others are contracts
    companion object {
        const val TYPE_FOOTER = 0
        const val TYPE_CONTRACT = 1
    }

    /**
     * Holds Contract items followed by exactly one PassContentViewModel.Footer as the last
     * element. onBindViewHolder casts by position, so any other order throws ClassCastException.
     */
    private var items: List<Any> = emptyList()

    override fun getItemCount() = this.items.size

    /**
     * The type depends only on position. With 3 items, positions 0 and 1 are contracts and 2 is
     * the footer. A single item is always the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.lastIndex == position) {
            TYPE_FOOTER
        } else {
            TYPE_CONTRACT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ContentHolder) {
            val contract = items[position] as Contract
            holder.title.text = contract.title
            // Visibility is set in both branches because a recycled holder may carry the previous
            // contract's state.
            if (contract.noValidityDate()) {
                holder.validity.visibility = View.GONE
            } else {
                holder.validity.visibility = View.VISIBLE
                holder.validity.text =
                    contractDetailsUseCase.getValidityDate(contract.startDate, contract.endDate)
            }
            // The zone row is hidden whenever the formatted zone text is empty.
            holder.zone.text = contractDetailsUseCase.getZone(contract.zonesLabel)
                .also { zone ->
                    holder.zone.visibility = if (zone.isEmpty()) View.GONE else View.VISIBLE

                }
            setIcon(holder.contractIcon, R.drawable.ic_ticket_generic, holder.itemView.resources)

            // A new listener is set on each bind so that a recycled holder reports the contract it
            // currently shows.
            holder.detail.setOnClickListener(ContractDetailClickListener(contract, this, holder))

        } else if (holder is FooterHolder) {
            val footer = items[position] as PassContentViewModel.Footer
            if (footer.isCardletVisible) {
                holder.cardletIcon.visibility = View.VISIBLE
            } else {
                holder.cardletIcon.visibility = View.GONE
            }
            holder.cta.setupText(
                footer.ctaLabelRes.toTextFromRes(context.resources).toString()
            )
            // This resets to hidden first, since a recycled footer holder may still show an
            // earlier info text. It becomes visible only when infoRes is non-null.
            holder.info.visibility = View.GONE
            footer.infoRes?.let {
                holder.info.text = it.toTextFromRes(context.resources).toString()
                holder.info.visibility = View.VISIBLE
            }
            holder.cta.setOnClickListener { onClickListener.onBuyCtaClick() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only returns TYPE_FOOTER or TYPE_CONTRACT, so the else branch is reached
        // only if those change.
        return when (viewType) {
            TYPE_FOOTER -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_footer, parent, false)
                FooterHolder(view)
            }
            TYPE_CONTRACT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_pass_content, parent, false)
                ContentHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Keeps the given list reference and redraws every row. The list must already end with the
     * footer.
     */
    fun updateData(tickets: List<Any>) {
        items = tickets
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onDetailClick(contract: Contract)
        fun onBuyCtaClick()
    }

    inner class ContentHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title: AppCompatTextView = v.findViewById(R.id.pass_title_text_view)
        val zone: AppCompatTextView = v.findViewById(R.id.pass_zones_text_view)
        val validity: AppCompatTextView = v.findViewById(R.id.validity_text_view)
        val contractIcon: AppCompatImageView = v.findViewById(R.id.contract_icon_image_view)
        val detail: AppCompatTextView = v.findViewById(R.id.see_details_text_view)
    }

    inner class FooterHolder(v: View) : RecyclerView.ViewHolder(v) {
        val info: AppCompatTextView = v.findViewById(R.id.info_text_view)
        val cta: LoadingButton = v.findViewById(R.id.cta_button)
        val cardletIcon: AppCompatImageView = v.findViewById(R.id.icon_image_view)
    }
}
