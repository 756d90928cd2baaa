package com.quavinia.fusion.feature.purchase.maas.ui.phonenumber

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hideDefaultWhiteBackground
import com.quavinia.fusion.feature.purchase.maas.domain.PhoneNumberCountries

class PhoneNumberCountryPickerFragment : BottomSheetDialogFragment(), PhoneNumberCountryAdapter.PhoneNumberCountryListener {
  companion object {
    @JvmStatic
    fun newInstance(): PhoneNumberCountryPickerFragment {
      return PhoneNumberCountryPickerFragment()
    }

    const val TAG = "PhoneNumberCountryPickerFragment"
  }

  interface PhoneNumberCountryPickerListener {
    fun onPhoneNumberCountryClick(phoneNumberCountry: PhoneNumberCountries)
  }

  private var listener: PhoneNumberCountryPickerListener? = null
  lateinit var recyclerView: RecyclerView

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // A parent fragment that implements the listener wins over the hosting activity. If neither
    // implements it, a click only dismisses the sheet.
    val listener: PhoneNumberCountryPickerListener? = if (parentFragment is PhoneNumberCountryPickerListener) {
      parentFragment as PhoneNumberCountryPickerListener?
    } else
      if (activity is PhoneNumberCountryPickerListener) {
        activity as PhoneNumberCountryPickerListener?
      } else {
        null
      }
    this.listener = listener
  }

  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?,
          savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_phone_number_country_picker, container, false)
  }

  override fun onDetach() {
    super.onDetach()
    // Dropped on detach so the sheet keeps no reference to its former host.
    this.listener = null
  }

  override fun onPhoneNumberCountryClick(phoneNumberCountry: PhoneNumberCountries) {
    listener?.onPhoneNumberCountryClick(phoneNumberCountry)
    // Allowing state loss lets the sheet close even when the host's state has already been saved,
    // where a plain dismiss would throw.
    dismissAllowingStateLoss()
  }

  override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
    super.onViewCreated(rootView, savedInstanceState)
    (dialog as BottomSheetDialog?).hideDefaultWhiteBackground()

    setUpRecyclerView(rootView.findViewById(R.id.country_picker_recycler_view))
  }

  /**
   * Returns null and leaves the list without adapter or layout manager when the fragment has no
   * context.
   */
  private fun setUpRecyclerView(recyclerView: RecyclerView): RecyclerView? {
    context?.let {
      recyclerView.layoutManager = LinearLayoutManager(it)
      // The country list comes from a fixed enum and never changes while shown.
      recyclerView.setHasFixedSize(true)
      recyclerView.adapter = PhoneNumberCountryAdapter(it, this)
      return recyclerView
    }
    return null
  }
}
