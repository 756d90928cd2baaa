package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.designsystemlib.view.LoadingButton

import fr.velbemex.sdkidfm.features.initialization.R
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.model.Choice
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.toTextFromRes

class SupportChoiceAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SupportChoiceAdapter.ChoiceViewHolder>() {

    private var choices = emptyList<Choice>()

    override fun getItemCount() = choices.size

    /**
     * Redraws every row, so the positions captured by click listeners always match the new list.
     */
    fun updateData(list: List<Choice>) {
        choices = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChoiceViewHolder, position: Int) {
        val choice = choices[position]
        with(holder) {
            title.text = choice.titleStringRes.toTextFromRes(context.resources)
            imageView.setImageResource(choice.headerImgRes)
            // Both branches set visibility because recycled holders keep the state from their
            // previous binding.
            if (choice.ctaStringRes != null) {
                cta.visibility = View.VISIBLE
                cta.setupText(choice.ctaStringRes.toTextFromRes(context.resources).toString())
                // The button and the whole card report the same position, so either tap triggers
                // the same choice.
                cta.setOnClickListener { onItemClickListener.onItemClick(position) }
            } else {
                cta.visibility = View.GONE
            }
            container.setOnClickListener { onItemClickListener.onItemClick(position) }
        }
    }

    /**
     * Each holder looks up its views once here, so binding only fills them in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChoiceViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_support_choice, parent, false)
    )

    inner class ChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: CardView = view.findViewById(R.id.support_choice_container)
        val imageView: AppCompatImageView = view.findViewById(R.id.item_image_view)
        val title: AppCompatTextView = view.findViewById(R.id.nfc_idfm_support_choice_title)
        val cta: LoadingButton = view.findViewById(R.id.cta_button)
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
