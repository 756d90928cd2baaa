package com.quavinia.fusion.feature.orderter.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Maps each ticket, identified by order, command and ticket ids, to the local file names of its
 * barcode and control picture in a private preferences file.
 */
public class TerTicketsSharedPreferences {

    public static final String TER_BARCODES_SHARED_PREFERENCES = "ter-barcode";
    private final SharedPreferences sharedPreferences;

    public TerTicketsSharedPreferences(final Context context) {
        sharedPreferences = context.getSharedPreferences(TER_BARCODES_SHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    private String buildBarcodeKey(final String orderId, final String commandId, final String ticketId) {
        // Ids are joined with hyphens; for order "A", command "B" and ticket "C" the key is
        // "Barcode-A-B-C".
        return "Barcode-" + orderId + "-" + commandId + "-" + ticketId;
    }

    private String buildControlKey(final String orderId, final String commandId, final String ticketId) {
        return "Ctrl-" + orderId + "-" + commandId + "-" + ticketId;
    }

    public String getBarcodeLocalFileName(final String orderId, final String commandId, final String ticketId) {
        // Returns null when nothing was saved for this ticket.
        return sharedPreferences.getString(buildBarcodeKey(orderId, commandId, ticketId), null);
    }

    public String getControlPictureLocalFileName(final String orderId, final String commandId, final String ticketId) {
        return sharedPreferences.getString(buildControlKey(orderId, commandId, ticketId), null);
    }

    public void removeBarcodeLocalFileName(final String orderId, final String commandId, final String ticketId) {
        // Removals use commit(), which writes synchronously on the calling thread.
        sharedPreferences.edit().remove(buildBarcodeKey(orderId, commandId, ticketId)).commit();
    }

    public void removeControlImageLocalFileName(final String orderId, final String commandId, final String ticketId) {
        sharedPreferences.edit().remove(buildControlKey(orderId, commandId, ticketId)).commit();
    }

    public void saveBarcodeFileName(final String orderId, final String commandId, final String ticketId, final String barcodeFileName) {
        // Saves use apply(), which returns before the disk write finishes.
        sharedPreferences.edit().putString(buildBarcodeKey(orderId, commandId, ticketId), barcodeFileName).apply();
    }

    public void saveControlImageFileName(final String orderId, final String commandId, final String ticketId, final String barcodeFileName) {
        sharedPreferences.edit().putString(buildControlKey(orderId, commandId, ticketId), barcodeFileName).apply();
    }

}
