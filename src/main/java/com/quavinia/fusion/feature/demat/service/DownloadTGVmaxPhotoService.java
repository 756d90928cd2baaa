package com.quavinia.fusion.feature.demat.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.HappycardApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.feature.tgvmax.sharedpreference.TGVmaxPhotoPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * Service de téléchargement de la photo dématérialisée TGVmax
 */
public class DownloadTGVmaxPhotoService extends JobIntentService {
    public static final String ACTION_DOWNLOAD_SUCCESS = "com.quavinia.fusion.service.tgvmax.action.DOWNLOAD_SUCCESS";
    private static final String ACTION_DOWNLOAD = "com.quavinia.fusion.service.tgvmax.action.DOWNLOAD";
    /**
     * Maps each listener to its receiver so unsubscribe can find it. Entries are weakly keyed and
     * are replaced when the same listener subscribes again.
     */
    public static final WeakHashMap<Listener, BroadcastReceiver> __RECEIVERS = new WeakHashMap<>();

    /**
     * The job ID 50 must stay unique to this class and identical on every call.
     */
    public static void enqueueWork(@NonNull Context context, @NonNull Intent work) {
        enqueueWork(context, DownloadTGVmaxPhotoService.class, 50, work);
    }

    /**
     * Starts this service to perform action Download Happycard Photo.
     */
    public static void startActionDownload(final Context context) {
        final Intent intent = new Intent(context, DownloadTGVmaxPhotoService.class);
        intent.setAction(ACTION_DOWNLOAD);
        enqueueWork(context, intent);
    }

    /**
     * The listener is called once per ACTION_DOWNLOAD_SUCCESS broadcast until unsubscribe is
     * called with the same instance.
     */
    public static void subscribe(final Context context, final Listener listener) {
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                listener.onTGVmaxPhotoDownloaded();
            }
        };
        __RECEIVERS.put(listener, receiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_DOWNLOAD_SUCCESS));
    }

    public static void unsubscribe(final Context context, final Listener listener) {
        final BroadcastReceiver receiver = __RECEIVERS.remove(listener);
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    /**
     * The photo is stored before the success broadcast, so listeners can read it from
     * TGVmaxPhotoPrefs when notified. API errors are logged only.
     */
    private void downloadPhoto() {
        InputStream photoStream = null;
        try {
            final HappycardApi api = new HappycardApi(MainApplication.getInstance().getRealtimeApiConfig());
            photoStream = api.photo();
            // Storing photo
            new TGVmaxPhotoPrefs(this).store(photoStream);
            broadcastDownloadSuccess();
        } catch (final ApiException e) {
            Timber.e(e, "Error while downloading photo.");

        } catch (final HappycardApi.HappycardErrorException e) {
            Timber.e(e, "Photo failed to download with [" + e.nestedError.code + ":" + e.nestedError.message + "]");
        } finally {
            // Closes the stream whether storing succeeded or threw. A failed close is logged and
            // otherwise ignored.
            if (photoStream != null) {
                try {
                    photoStream.close();
                } catch (final IOException e) {
                    Timber.w(e, "Error while closing photo stream");
                }
            }
        }
    }

    private void broadcastDownloadSuccess() {
        final Intent intent = new Intent(ACTION_DOWNLOAD_SUCCESS);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Anything other than ACTION_DOWNLOAD, including a null action, throws IllegalStateException.
     */
    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        final String action = intent.getAction();
        if (ACTION_DOWNLOAD.equals(action)) {
            downloadPhoto();
        } else {
            throw new IllegalStateException("Did not expect action with name " + action);
        }
    }

    public interface Listener {
        void onTGVmaxPhotoDownloaded();
    }
}
