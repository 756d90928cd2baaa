package com.quavinia.fusion.feature.demat.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.NsdApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.PermissionsResponse;
import com.quavinia.fusion.feature.fid.service.FidService;

import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * Helper class for making http calls for updating permissions.
 */
public class UpdatePermissionsService extends JobIntentService {
    public static final String ACTION_UPDATE_SUCCESS = "com.quavinia.fusion.service.demat.action.UPDATE_SUCCESS";
    private static final String ACTION_UPDATE_PERMISSIONS = "com.quavinia.fusion.service.demat.action.UPDATE_PERMISSIONS";
    public static final WeakHashMap<Listener, BroadcastReceiver> __RECEIVERS = new WeakHashMap<>();

    private void broadcastUpdateSuccess() {
        final Intent intent = new Intent(ACTION_UPDATE_SUCCESS);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Permissions are set on FidService before the broadcast, so listeners see the new values. On
     * any caught API error nothing is set and nothing is broadcast.
     */
    private void updatePermissions() {
        final NsdApi api = new NsdApi(MainApplication.getInstance().getRealtimeApiConfig());
        final FidService fidService = FidService.getInstance();
        try {
            final PermissionsResponse response = api.permissions();
            fidService.setPermissions(response.permissions);
            Timber.d("Permission updated by service : %s", response.permissions);
            broadcastUpdateSuccess();
        } catch (final NsdApi.NsdErrorException e) {
            Timber.e("Error while updating permissions, [" + e.nestedError.code + ":" + e.nestedError.message + "]");
        } catch (final ApiException e) {
            Timber.e(e, "Error while updating permissions.");
        }
    }

    /**
     * JobIntentService needs a stable ID per service class. 60 must not collide with the IDs 40
     * and 50 used by the photo services.
     */
    public static void enqueueWork(@NonNull Context context, @NonNull Intent work) {
        enqueueWork(context, UpdatePermissionsService.class, 60, work);
    }

    /**
     * Starts this service to update the permissions. If
     * the service is already performing a task this action will be queued.
     */
    public static void startActionUpdatePermissions(Context context) {
        Intent intent = new Intent(context, UpdatePermissionsService.class);
        intent.setAction(ACTION_UPDATE_PERMISSIONS);
        enqueueWork(context, intent);
    }

    /**
     * A second subscribe with the same listener replaces its stored receiver. unsubscribe then
     * removes only the newest one.
     */
    public static void subscribe(final Context context, final Listener listener) {
        final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                listener.onDematPermissionsUpdated();
            }
        };
        __RECEIVERS.put(listener, receiver);
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_UPDATE_SUCCESS));
    }

    public static void unsubscribe(Context context, Listener listener) {
        final BroadcastReceiver receiver = __RECEIVERS.remove(listener);
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    /**
     * Only ACTION_UPDATE_PERMISSIONS, as sent by startActionUpdatePermissions, is handled. Any
     * other action throws.
     */
    @Override
    protected void onHandleWork(@NonNull final Intent intent) {
        final String action = intent.getAction();
        if (ACTION_UPDATE_PERMISSIONS.equals(action)) {
            updatePermissions();
        } else {
            throw new IllegalStateException("Did not expect action with name " + action);
        }
    }

    public interface Listener {
        void onDematPermissionsUpdated();
    }
}
