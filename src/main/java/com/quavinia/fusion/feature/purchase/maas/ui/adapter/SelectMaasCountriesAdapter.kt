package com.quavinia.fusion.feature.purchase.maas.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatTextView
import com.quavinia.fusion.R
import com.quavinia.fusion.common.ui.component.CircleImageView
import com.quavinia.fusion.feature.purchase.maas.domain.PhoneNumberCountries

/**
 * Rows follow the declaration order of PhoneNumberCountries, so a position maps straight to that
 * enum's ordinal.
 */
class SelectMaasCountriesAdapter(context: Context, defaultCountry: PhoneNumberCountries) : BaseAdapter() {
    private val countries = PhoneNumberCountries.values()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Assigning this does not redraw rows; the new selection shows only once rows are bound again.
     */
    var defaultCountry: PhoneNumberCountries = defaultCountry

    override fun getCount(): Int {
        return countries.size
    }

    override fun getItem(position: Int): PhoneNumberCountries {
        return countries[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so callers must identify rows through getItem, not the id.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View = convertView ?: inflater.inflate(R.layout.maas_country_item_view, parent,
            false)
        val country = countries[position]

        val textView: AppCompatTextView = view.findViewById(R.id.countryNameTextView)
        textView.setText(country.countryName)
        // Set on every bind because a recycled view keeps the previous row's selected state.
        textView.isSelected = country == defaultCountry

        view.findViewById<CircleImageView>(R.id.countryImageView).setImageResource(country.countryImage)

        return view
    }

}
