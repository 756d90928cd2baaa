package com.quavinia.fusion.feature.purchase.maas.ui.phonenumber

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavinia.fusion.R
import com.quavinia.fusion.feature.purchase.maas.domain.PhoneNumberCountries

class PhoneNumberCountryAdapter(context: Context,
                                onPhoneNumberCountryListener: PhoneNumberCountryListener) : RecyclerView.Adapter<PhoneNumberCountryAdapter.PhoneNumberCountryHolder>() {
  private val listener = onPhoneNumberCountryListener
  private val inflater = LayoutInflater.from(context)
  /**
   * Rows come straight from the enum's declaration order, and each position is an index into that
   * array. Reordering the constants reorders the list.
   */
  private val countries = PhoneNumberCountries.values()

  private fun getCountry(position: Int) = countries[position]

  override fun getItemCount() = countries.size

  override fun onBindViewHolder(holder: PhoneNumberCountryHolder, position: Int) {
    holder.fillViews(getCountry(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneNumberCountryHolder {
    // attachToRoot is false because RecyclerView attaches the row itself.
    return PhoneNumberCountryHolder(inflater.inflate(R.layout.phone_country_picker_item, parent, false))
  }

  interface PhoneNumberCountryListener {
    fun onPhoneNumberCountryClick(phoneNumberCountry: PhoneNumberCountries)
  }

  inner class PhoneNumberCountryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val countryNameView: TextView = itemView.findViewById(R.id.phone_country_picker_country_name)
    private val codeView: TextView = itemView.findViewById(R.id.phone_country_picker_code)
    private val imageView: ImageView = itemView.findViewById(R.id.phone_country_picker_image)

    private fun onCountryClicked(adapter: PhoneNumberCountryAdapter, phoneNumberCountry: PhoneNumberCountries, view: View) {
      adapter.listener.onPhoneNumberCountryClick(phoneNumberCountry)
    }

    fun fillViews(phoneNumberCountry: PhoneNumberCountries) {
      codeView.text = phoneNumberCountry.internationalPhoneNumberPrefix
      countryNameView.text = itemView.context.getText(phoneNumberCountry.countryName)
      imageView.setImageResource(phoneNumberCountry.countryImage)
      // The click listener is set again on every bind, so a recycled row reports the country it
      // currently shows rather than the one it was first bound to.
      itemView.setOnClickListener { view -> onCountryClicked(this@PhoneNumberCountryAdapter, phoneNumberCountry, view) }
    }
  }
}
