package com.quavinia.fusion.feature.order.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TERTicket;
import com.quavinia.fusion.common.ui.GlideApp;
import com.quavinia.fusion.common.util.FileUtils;
import com.quavinia.fusion.feature.orderter.sharedpreference.TerTicketsSharedPreferences;

import java.util.concurrent.ExecutionException;

import timber.log.Timber;

/**
 * Job service that fetches the barcode image of every ticket in a parcelled TER order, writes it
 * to the cache as "<ticket id>_barcode.png" and records that file name in
 * TerTicketsSharedPreferences.
 */
public class TerDownloadBarcodeService extends JobIntentService {
    public static final String ORDER_KEY = "ter-order";

    @Nullable
    private Bitmap downloadBarcode(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Timber.d("Downloading barcode at %s", url);
        Bitmap img = null;
        try {
            // submit().get() blocks the work thread until Glide finishes. Failures are logged and
            // give null instead of being thrown.
            img = GlideApp.with(TerDownloadBarcodeService.this)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            Timber.e(e);
        }
        if (img == null) {
            Timber.d("Downloading barcode failed");
        }
        return img;
    }

    private void saveBarcode(@Nullable Bitmap barcodeBitmap, @NonNull TERTicket ticket, @NonNull TEROrder order) {
        // The ticket id is the only part of the file name, so without an id there is nothing to
        // store.
        if (barcodeBitmap == null || TextUtils.isEmpty(ticket.id)) {
            return;
        }

        String fileName = ticket.id + "_barcode.png";
        Timber.d("Saving barcode %s", fileName);
        FileUtils.writeBitmapIntoCache(this, barcodeBitmap, fileName);
        TerTicketsSharedPreferences prefs = new TerTicketsSharedPreferences(this);
        prefs.saveBarcodeFileName(order.commandId, order.travelId, ticket.id, fileName);
    }

    public static void enqueueWork(@NonNull Context context, @NonNull Intent work) {
        // Each service class needs its own job id. The control picture service uses 110.
        enqueueWork(context, TerDownloadBarcodeService.class, 120, work);
    }

    public static Intent getIntent(Context context, TEROrder order) {
        Intent intent = new Intent(context, TerDownloadBarcodeService.class);
        intent.putExtra(TerDownloadBarcodeService.ORDER_KEY, order);
        return intent;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // The order extra and its ticket list are assumed present. Only null tickets are skipped.
        TEROrder order = intent.getParcelableExtra(ORDER_KEY);
        for (TERTicket ticket : order.tickets) {
            if (ticket == null) {
                continue;
            }
            saveBarcode(downloadBarcode(ticket.barCodeURL), ticket, order);
        }
    }
}
