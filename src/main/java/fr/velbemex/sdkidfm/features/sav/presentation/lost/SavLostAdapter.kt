package fr.velbemex.sdkidfm.features.sav.presentation.lost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import fr.velbemex.sdkidfm.features.sav.R

class SavLostAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<SavLostAdapter.ProductHolder>() {
    /**
     * Fixed list; the selected label is passed to the listener as shown.
     */
    private val products = listOf("NAVIGO SEMAINE", "NAVIGO MOIS")
    /**
     * Rows are separate radio buttons outside any group, so the adapter tracks the checked one
     * itself to keep a single selection.
     */
    internal var selectedButton: CompoundButton? = null

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val s = products[position]
        with(holder) {
            productTitleTextView.text = s
            productRadioButton.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                    // Only a check reports a product, so unchecking a row never notifies the
                    // listener.
                    if (isChecked) {
                        // Uncheck the previous choice so that only one product stays selected
                        if (selectedButton?.isChecked == true) {
                            selectedButton?.isChecked = false
                        }
                        // Remembered so the next check can uncheck this one.
                        selectedButton = button
                        listener.onItemSelected(s)
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_lost, parent, false)
        return ProductHolder(itemView)
    }

    inner class ProductHolder(v: View) : RecyclerView.ViewHolder(v) {
        val productRadioButton: AppCompatRadioButton
        val productTitleTextView: AppCompatTextView

        init {
            productRadioButton = itemView.findViewById(R.id.product_radio_view)
            productTitleTextView = itemView.findViewById(R.id.product_title_text_view)
        }
    }

    interface OnItemClickListener {
        fun onItemSelected(selectedProduct: String)
    }

    companion object

}
