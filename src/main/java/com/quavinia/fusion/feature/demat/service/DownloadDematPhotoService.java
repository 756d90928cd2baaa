package com.quavinia.fusion.feature.demat.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.UsersApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.feature.user.sharedpreference.UserPhotoPrefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * Service de téléchargement de la photo dématérialisée.
 */
public class DownloadDematPhotoService extends JobIntentService {

    /**
     * The success broadcast is sent only after store returns. Every API failure is logged and
     * swallowed, so listeners get no notification on failure.
     */
    private void downloadPhoto() {
        InputStream photoStream = null;
        try {
            final UsersApi api = new UsersApi(MainApplication.getInstance().getRealtimeApiConfig());
            photoStream = api.photo();
            // Storing photo
            new UserPhotoPrefs(this).store(photoStream);
            broadcastDownloadSuccess();
        } catch (final UsersApi.UsersNotFoundException e) {
            Timber.e("Photo failed to download : User not found");
            // If no photo was found, do nothing
        } catch (final UsersApi.UsersErrorException e) {
            Timber.e("Photo failed to download with [" + e.nestedError.code + ":" + e.nestedError.message + "]");
        } catch (final ApiException e) {
            Timber.e(e, "Error while downloading photo.");

        } finally {
            // Runs on success and on every failure. A close error is only logged, so it cannot
            // replace the outcome above.
            if (photoStream != null) {
                try {
                    photoStream.close();
                } catch (final IOException e) {
                    Timber.w(e, "Error while closing photo stream");
                }
            }
        }
    }

    public static final String ACTION_DOWNLOAD_SUCCESS = "com.quavinia.fusion.service.demat.action.DOWNLOAD_SUCCESS";

    private void broadcastDownloadSuccess() {
        final Intent intent = new Intent(ACTION_DOWNLOAD_SUCCESS);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * JobIntentService needs one stable job ID per service class. 40 must stay distinct from the
     * other services' IDs (50, 60) and unchanged between runs.
     */
    public static void enqueueWork(@NonNull Context context, @NonNull Intent work) {
        enqueueWork(context, DownloadDematPhotoService.class, 40, work);
    }

    /**
     * Starts this service to download the user photo. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionDownload(Context context) {
        Intent intent = new Intent(context, DownloadDematPhotoService.class);
        intent.setAction(ACTION_DOWNLOAD);
        enqueueWork(context, intent);
    }

    /**
     * Only ACTION_DOWNLOAD is expected, as sent by startActionDownload. Any other action, null
     * included, throws.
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


    private static final String ACTION_DOWNLOAD = "com.quavinia.fusion.service.demat.action.DOWNLOAD";


    /**
     * Interface de <i>callback</i> sur la fonctionnalité Dématérialisation.
     */
    public interface Listener {
        void onUserPhotoDownloaded();
    }

    /**
     * Keys are held weakly by listener. unsubscribe needs the same listener instance. A second
     * subscribe with it replaces the stored receiver, and only that latest receiver can then be
     * unregistered.
     */
    public static final WeakHashMap<Listener, BroadcastReceiver> __RECEIVERS = new WeakHashMap<>();

    /**
     * The receiver goes through LocalBroadcastManager, so only broadcasts sent within this process
     * reach it.
     */
    public static void subscribe(final Context context, final Listener listener) {
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                listener.onUserPhotoDownloaded();
            }
        };
        __RECEIVERS.put(listener, receiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_DOWNLOAD_SUCCESS));
    }

    public static void unsubscribe(Context context, Listener listener) {
        final BroadcastReceiver receiver = __RECEIVERS.remove(listener);
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }
}
