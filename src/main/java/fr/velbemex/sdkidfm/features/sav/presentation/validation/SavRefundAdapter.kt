package fr.velbemex.sdkidfm.features.sav.presentation.validation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import fr.velbemex.sdkidfm.domains.sav.validation.model.RefundableProductEntity
import fr.velbemex.sdkidfm.features.sav.R
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.capitalizeFirstLetter

import java.util.Locale

import org.joda.time.DateTime

/**
 * Lists refundable products as single-choice radio rows and reports each new choice to
 * onItemClickListener.
 */
class SavRefundAdapter(
    private val context: Context,
    private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<SavRefundAdapter.ProductHolder>() {

    private var products: List<RefundableProductEntity> = emptyList()
    /**
     * The radio button checked most recently in any row, so checking another row can uncheck it.
     */
    private var selectedButton: CompoundButton? = null
    private var selectedItem: RefundableProductEntity? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_refund, parent, false)
        return ProductHolder(view)
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        val item = products[position]

       holder.productTitleTextView.text = item.title.capitalizeFirstLetter()


        // Checked in this order: an invalid range hides the date, a single option shows only the
        // start date, otherwise the whole start-to-end string is lowercased.
        holder.productDateTextView.visibility = View.VISIBLE
        if (item.hasInvalidDateRange()) {
            holder.productDateTextView.visibility = View.GONE
        } else if (item.hasOnlyOneOption()) {
            holder.productDateTextView.text = formatValidityDate(item.contractStartDateValidity)
        } else {
            holder.productDateTextView.text = context.getString(
                R.string.nfc_idfm_bottom_sheet_navigo_header_date,
                formatValidityDate(item.contractStartDateValidity),
                formatValidityDate(item.contractEndDateValidity)
            ).lowercase(Locale.getDefault())
        }

        if (!item.zoneLabel.isNullOrBlank())
            holder.productZoneTextView.text = context.getString(
                R.string.nfc_idfm_bottom_sheet_navigo_header_zone,
                item.zoneLabel
            )
        else holder.productZoneTextView.text = ""

        holder.productRadioButton.setOnCheckedChangeListener(null)
        holder.productRadioButton.isChecked = item == selectedItem
        if (holder.productRadioButton.isChecked) selectedButton = holder.productRadioButton
        // Only one radio button stays checked across all rows
        holder.productRadioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Unchecking fires this listener again with isChecked false, which is ignored, so
                // only the new row is reported.
                if (selectedButton != null && selectedButton!!.isChecked) {
                    selectedButton?.isChecked = false
                }
                selectedButton = buttonView
                selectedItem = item

                onItemClickListener.onItemSelected(item)
            }
        }
    }

    /**
     * DateTime.parse reads ISO-8601 text and throws on anything it cannot parse.
     */
    private fun formatValidityDate(contractDateValidity: String?) =
        (DateTime.parse(contractDateValidity)
            .toString(DateFormatter.DateFormat.WEEKDAY_DAY_MONTH_YEAR_DATE.pattern))
            .capitalizeFirstLetter()

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Replaces the whole list and rebinds every row; the stored list is not copied.
     */
    fun updateData(list: List<RefundableProductEntity>) {
        products = list
        notifyDataSetChanged()
    }

    inner class ProductHolder(v: View) : RecyclerView.ViewHolder(v) {
        val productRadioButton: AppCompatRadioButton = v.findViewById(R.id.product_radio_view)
        val productTitleTextView: AppCompatTextView = v.findViewById(R.id.product_title_text_view)
        val productDateTextView: AppCompatTextView = v.findViewById(R.id.product_date_text_view)
        val productZoneTextView: AppCompatTextView = v.findViewById(R.id.product_zone_label_text_view)
    }

    interface OnItemClickListener {
        fun onItemSelected(refundableProductEntity: RefundableProductEntity)
    }
}
