/*
 * A scanner fragment that builds its own small vertical layout in code, passes decoded codes and
 * button presses up to a Callback, and shows whatever result the host pushes back through the
 * display methods. The callback given to setCaptureListener wins; onAttach falls back to the host
 * context only when none was set. The views exist only between onCreateView and onDestroyView, and
 * every display method reaches them through safe calls, so a call outside that window does
 * nothing. newInstance stores the scan input and optional ticket in the arguments, which input and
 * ticket read again on each access.
 */
package com.quavinia.fusion.common.ui.zxing

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.quavinia.fusion.feature.maas.tickets.data.TicketModel
import java.io.Serializable

/**
 * Scanner screen part: reports each decoded code to its [Callback] (the listener set with
 * [setCaptureListener], else the host activity when it implements [Callback]) and shows what the
 * host hands back: the decoded data with its import action, an error or a message. The camera
 * preview that feeds [onCodeDecoded] is not wired here.
 */
class CaptureFragment : Fragment() {

    /**
     * Implemented by the host; onTorchToggled gets the state after the flip, and onShowQRCodeForm
     * can only come from the manual-entry button.
     */
    interface Callback {
        fun onDataDecoded(text: String, barcode: Bitmap?)
        fun onTorchToggled(torchStatus: Boolean)
        fun onShowQRCodeForm()
    }

    /**
     * TORROLIX adds a manual code entry button to the layout; TICKET does not.
     */
    enum class ScanType { TICKET, TORROLIX }

    /**
     * Serializable so it can travel in the arguments bundle and come back when the fragment is
     * recreated.
     */
    data class Input(val type: ScanType) : Serializable

    private var callback: Callback? = null
    /**
     * Starts false and flips on each press of the torch button; it is a plain field, so a
     * recreated fragment starts at false again.
     */
    private var torchOn = false
    private var messageView: TextView? = null
    private var barcodeView: ImageView? = null
    private var importButton: Button? = null

    /**
     * Null when there are no arguments or the stored value is not an Input.
     */
    val input: Input?
        get() = arguments?.getSerializable(ARG_INPUT) as? Input

    val ticket: TicketModel?
        get() = arguments?.getParcelable(ARG_TICKET)

    fun setCaptureListener(callback: Callback?) {
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set before attach is kept; the context is used only if it implements
        // Callback.
        if (callback == null && context is Callback) {
            callback = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Children in order: message, barcode image, import button hidden until displayData, torch
        // button, then the optional manual-entry button.
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        messageView = TextView(context).also { layout.addView(it) }
        barcodeView = ImageView(context).also { layout.addView(it) }
        importButton = Button(context).apply {
            text = "Importer"
            visibility = View.GONE
        }.also { layout.addView(it) }
        layout.addView(Button(context).apply {
            text = "Lampe"
            setOnClickListener {
                torchOn = !torchOn
                callback?.onTorchToggled(torchOn)
            }
        })
        // The scan type is read once, at view creation, so the manual-entry button matches the
        // arguments at that moment.
        if (input?.type == ScanType.TORROLIX) {
            layout.addView(Button(context).apply {
                text = "Saisir le code"
                setOnClickListener { callback?.onShowQRCodeForm() }
            })
        }
        return layout
    }

    override fun onDestroyView() {
        // Dropping the view references lets the old views go and turns later display calls into
        // no-ops.
        super.onDestroyView()
        messageView = null
        barcodeView = null
        importButton = null
    }

    /** Hands a decoded code to the callback. */
    fun onCodeDecoded(text: String, barcode: Bitmap?) {
        callback?.onDataDecoded(text, barcode)
    }

    /** Shows the decoded [text] and [barcode]; the import button passes [text] to [onImport]. */
    fun displayData(text: String, barcode: Bitmap?, onImport: (String) -> Unit) {
        messageView?.text = text
        barcodeView?.setImageBitmap(barcode)
        // The click listener captures this call's text; a later displayData replaces both the text
        // and the listener.
        importButton?.apply {
            visibility = View.VISIBLE
            setOnClickListener { onImport(text) }
        }
    }

    fun displayError() {
        messageView?.text = "Code non reconnu"
        // Hiding the button keeps an earlier displayData import action out of reach while the
        // error shows.
        importButton?.visibility = View.GONE
    }

    fun displayMessageToUser(@StringRes messageRes: Int) {
        messageView?.setText(messageRes)
        importButton?.visibility = View.GONE
    }

    companion object {
        private const val ARG_INPUT = "capture_input"
        private const val ARG_MODE = "capture_mode"
        private const val ARG_TICKET = "capture_ticket"

        enum class BundleArgs { GENERIC, TORROLIX }

        /**
         * Static for Java callers; putting the values in arguments lets Android rebuild the
         * fragment with the same input and ticket.
         */
        @JvmStatic
        fun newInstance(input: Input, args: BundleArgs, ticket: TicketModel?): CaptureFragment =
            CaptureFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_INPUT, input)
                    putSerializable(ARG_MODE, args)
                    putParcelable(ARG_TICKET, ticket)
                }
            }
    }
}
