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
 * Use to prefetch Control pictures
 */
public class TerDownloadControlPictureService extends JobIntentService {
    public static final String ORDER_KEY = "ter-order";

    @Nullable
    private Bitmap downloadControlPicture(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        Timber.d("Downloading control image at %s", url);
        Bitmap controlPicture = null;
        try {
            // Blocking call on the work thread. Interruption or load errors are logged, and the
            // ticket is then skipped by saveControlPicture.
            controlPicture = GlideApp.with(TerDownloadControlPictureService.this)
                    .asBitmap()
                    .load(url)
                    .submit()
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            Timber.e(e);
        }
        if (controlPicture == null) {
            Timber.d("Downloading control image failed");
        }
        return controlPicture;
    }

    private void saveControlPicture(@Nullable Bitmap barcodeBitmap, @NonNull TERTicket ticket, @NonNull TEROrder order) {
        // No picture or no ticket id means nothing is written and no preference is recorded.
        if (barcodeBitmap == null || TextUtils.isEmpty(ticket.id)) {
            return;
        }

        // The "_ctrl" suffix keeps this file apart from the "_barcode" file of the same ticket,
        // since both live in the same cache.
        String fileName = ticket.id + "_ctrl.png";
        Timber.d("Saving Control Image : %s", fileName);
        FileUtils.writeBitmapIntoCache(this, barcodeBitmap, fileName);
        TerTicketsSharedPreferences prefs = new TerTicketsSharedPreferences(this);
        prefs.saveControlImageFileName(order.commandId, order.travelId, ticket.id, fileName);
    }

    public static void enqueueWork(@NonNull Context context, @NonNull Intent work) {
        // The job id must differ from the one used by the barcode service (120) and stay the same
        // across calls.
        enqueueWork(context, TerDownloadControlPictureService.class, 110, work);
    }

    public static Intent getIntent(Context context, TEROrder order) {
        Intent intent = new Intent(context, TerDownloadControlPictureService.class);
        intent.putExtra(TerDownloadControlPictureService.ORDER_KEY, order);
        return intent;
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        // Assumes the order extra and its ticket list are present. Null tickets are skipped.
        TEROrder order = intent.getParcelableExtra(ORDER_KEY);
        for (TERTicket ticket : order.tickets) {
            if (ticket == null) {
                continue;
            }
            saveControlPicture(downloadControlPicture(ticket.controlPhotoURL), ticket, order);
        }
    }
}
