package com.quavinia.fusion.feature.itinerary.ui.order.ticket

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.quavinia.android.common.utils.DeviceUtils
import com.quavinia.fusion.R
import com.quavinia.fusion.common.extension.hide
import com.quavinia.fusion.common.extension.show
import com.quavinia.fusion.common.factory.ViewModelFactory
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity
import com.quavinia.fusion.common.util.TimeUtils
import org.openapitools.client.models.MaasOrderResponse

class MaasTicketsActivity : AbstractBaseActivity() {

  companion object {
    const val EXTRA_BRIGHTNESS = "EXTRA_BRIGHTNESS"
    const val EXTRA_ORDER = "EXTRA_ORDER"

    @JvmStatic
    fun navigate(context: Context, order: MaasOrderResponse): Intent {
      val intent = Intent(context, MaasTicketsActivity::class.java)
      // The order is stored as a parcelable extra and read back in onCreate under the same key.
      intent.putExtra(EXTRA_ORDER, order)
      return intent
    }
  }

  private lateinit var maasTicketBarcode: ImageView
  private lateinit var maasTicketBarcodeNumbers: TextView
  private lateinit var maasTicketCustomerName: TextView
  private lateinit var maasTicketBuyingDate: TextView
  private lateinit var maasTicketExpirationDate: TextView
  private lateinit var maasTicketLine: TextView
  private lateinit var maasTicketOrigin: TextView
  private lateinit var maasTicketOd: TextView
  private lateinit var maasTicketDestination: TextView
  private lateinit var maasTicketLoading: ProgressBar
  private var originalBrightness: Float = 0F
  private val viewModel: MaasTicketsViewModel by lazy { ViewModelFactory.obtainViewModel(MaasTicketsViewModel::class.java, this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_maas_tickets)
    maasTicketBarcode = findViewById(R.id.maas_ticket_barcode)
    maasTicketBarcodeNumbers = findViewById(R.id.maas_ticket_barcode_numbers)
    maasTicketCustomerName = findViewById(R.id.maas_ticket_customer_name)
    maasTicketBuyingDate = findViewById(R.id.maas_ticket_buying_date)
    maasTicketExpirationDate = findViewById(R.id.maas_ticket_expiration_date)
    maasTicketLine = findViewById(R.id.maas_ticket_line)
    maasTicketOrigin = findViewById(R.id.maas_ticket_origin)
    maasTicketOd = findViewById(R.id.maas_ticket_od)
    maasTicketDestination = findViewById(R.id.maas_ticket_destination)
    maasTicketLoading = findViewById(R.id.maas_ticket_loading)

    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(true)
      setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, title))
    }

    if (savedInstanceState != null) {
      // Falls back to 1F (full brightness) if the key is missing from the saved state.
      originalBrightness = savedInstanceState.getFloat(EXTRA_BRIGHTNESS, 1F)
    }

    val order: MaasOrderResponse? = intent.getParcelableExtra(EXTRA_ORDER)
    // Wait for layout so the barcode view has its final size
    maasTicketBarcode.post { loadBarcode(this, order) }

    // The observer is tied to this activity's lifecycle. Each emitted state redraws every field.
    viewModel.viewState.observe(this) {
      renderState(this, it)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The Up arrow finishes this screen instead of navigating to a parent activity.
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onPause() {
    super.onPause()
    // Restore the brightness captured in onResume so other screens are not left at full
    // brightness.
    DeviceUtils.setScreenBrightness(window, originalBrightness)
  }

  override fun onResume() {
    super.onResume()
    // Capture the current brightness before forcing it to full. Reading it after the next line
    // would store 1F, and onPause would then leave the screen at full brightness.
    originalBrightness = window.attributes.screenBrightness
    DeviceUtils.setScreenBrightness(window, 1F)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Persist the captured brightness so it survives recreation of the activity.
    outState.putFloat(EXTRA_BRIGHTNESS, originalBrightness)
  }


  private fun loadBarcode(activity: MaasTicketsActivity, order: MaasOrderResponse?) {
    // requireNotNull throws IllegalArgumentException if the intent was not built with EXTRA_ORDER.
    // Width and height are read after layout, so they are the final view size.
    activity.viewModel.onLoadData(requireNotNull(order), Pair(activity.maasTicketBarcode.width, activity.maasTicketBarcode.height))
  }

  private fun renderState(activity: MaasTicketsActivity, viewState: MaasTicketsViewModel.ViewState) {
    activity.maasTicketBarcode.setImageBitmap(viewState.barcodeBitmap)
    activity.maasTicketBarcodeNumbers.text = viewState.barcodeNumbers
    activity.maasTicketBarcodeNumbers.show()
    activity.maasTicketCustomerName.text = viewState.customerName
    activity.maasTicketBuyingDate.text = activity.getString(
      R.string.maas_buying_date,
      TimeUtils.formatDateTime(activity, viewState.buyingDate, R.string.date_time_format)
    )
    // The content description uses a separate date format meant to be read aloud, while the
    // visible text keeps the compact format.
    activity.maasTicketBuyingDate.contentDescription = activity.getString(
      R.string.maas_buying_date,
      TimeUtils.formatDateTime(activity, viewState.buyingDate, R.string.content_description_date_time_format)
    )
    activity.maasTicketExpirationDate.text = activity.getString(
      R.string.maas_expiration_date,
      TimeUtils.formatDateTime(activity, viewState.expirationDate, R.string.date_time_format)
    )
    activity.maasTicketExpirationDate.contentDescription = activity.getString(
      R.string.maas_expiration_date,
      TimeUtils.formatDateTime(activity, viewState.expirationDate, R.string.content_description_date_time_format)
    )
    activity.maasTicketLine.text = viewState.line
    activity.maasTicketOrigin.text = viewState.origin
    activity.maasTicketOd.show()
    activity.maasTicketDestination.text = viewState.destination
    activity.maasTicketLoading.hide()
  }
}
