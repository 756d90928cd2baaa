package com.quavinia.fusion.feature.itinerary.ui.order.ticket

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.quavinia.fusion.common.openapi.toWadl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.openapitools.client.models.MaasOrderResponse

class MaasTicketsViewModel : ViewModel() {

    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    /**
     * The pair is (width, height) in pixels. Bitmap.createBitmap rejects sizes that are not
     * positive.
     */
    private fun renderBarcode(barcode: String, barcodeViewDimension: Pair<Int, Int>): Bitmap {
        val width = barcodeViewDimension.first
        val height = barcodeViewDimension.second
        val bitMatrix =
            MultiFormatWriter().encode(barcode, BarcodeFormat.CODE_128, width, height)

        // Draw the encoded matrix pixel by pixel: set bits black, the rest white
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        for (i in 0 until width) {
            for (j in 0 until height) {
                bitmap.setPixel(i, j, if (bitMatrix.get(i, j)) Color.BLACK else Color.WHITE)
            }
        }

        return bitmap
    }

    // Inserts a space after every group of four characters
    private fun formatTicketNumber(number: String): String {
        // The space follows every fourth character, so a length that is a multiple of four ends
        // with a space: "12345678" becomes "1234 5678 ".
        return number.withIndex().fold(StringBuilder())
        { acc, indexedValue ->
            if ((indexedValue.index + 1) % 4 == 0) {
                acc.append(indexedValue.value)
                    .append(" ")
            } else {
                acc.append(indexedValue.value)
            }
        }.toString()
    }

    fun onLoadData(
        order: MaasOrderResponse,
        barcodeViewDimension: Pair<Int, Int>
    ) {
        // Only the first transaction is shown. When transactions are null or empty nothing is
        // posted, so observers keep whatever state they had.
        if (order.transactions?.isNotEmpty() == true) {
            viewModelScope.launch {

                // Barcode drawing runs off the main thread. The coroutine resumes on
                // viewModelScope's main dispatcher, so the later assignment to value is allowed.
                val bitmap = withContext(Dispatchers.Default) {
                    // A null ticket leaves both the bitmap and the ticket number null rather than
                    // failing.
                    order.transactions!!.get(0).ticket?.let {
                        renderBarcode(it, barcodeViewDimension)
                    }
                }

                val ticketNumber = order.transactions!!.get(0).ticket?.let {
                    formatTicketNumber(it)
                }

                val customerName = order.customer?.let {
                    "${it.firstName} ${it.lastName}"
                }

                val buyingDate = order.bookingDate?.let {
                    it.toWadl()
                }

                val expirationDate = order.transactions!!.get(0).expirationDate?.let {
                    it.toWadl()
                }

                val line = order.itinerary?.transportationInfo?.line
                val origin = order.itinerary?.origin?.label
                val destination = order.itinerary?.destination?.label

                mutableViewState.value = ViewState(
                    bitmap,
                    ticketNumber,
                    customerName,
                    buyingDate,
                    expirationDate,
                    line,
                    origin,
                    destination
                )
            }
        }
    }

    data class ViewState(
        val barcodeBitmap: Bitmap?,
        val barcodeNumbers: String?,
        val customerName: String?,
        val buyingDate: DateTime?,
        val expirationDate: DateTime?,
        val line : String?,
        val origin : String?,
        val destination : String?
    )

}
