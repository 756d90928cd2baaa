package com.velbemex.mmter.ui.common;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.R;

import javax.inject.Inject;

/**
 * Posts the low-priority recommended update notification. Tapping it opens the store page that
 * matches the configured store environment.
 */
public class NotificationHelper {

    private final Application application;
    private final NfcGetSettingNfcAgentStoreEnvUseCase nfcGetSettingNfcAgentStoreEnvUseCase;
    private final AppHostSettingsRepository appHostSettingsRepository;

    @Inject
    public NotificationHelper(Application application,
                              NfcGetSettingNfcAgentStoreEnvUseCase nfcGetSettingNfcAgentStoreEnvUseCase,
                              AppHostSettingsRepository appHostSettingsRepository) {
        this.application = application;
        this.nfcGetSettingNfcAgentStoreEnvUseCase = nfcGetSettingNfcAgentStoreEnvUseCase;
        this.appHostSettingsRepository = appHostSettingsRepository;
    }

    /**
     * Notification channels exist only from API 26 (O). Below that the channel id given to the
     * builder is ignored, so nothing needs creating.
     */
    private void createNotificationChannel() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = application.getString(R.string.recommended_update_channel_name);
            String description = application.getString(R.string.recommended_update_channel_description);
            NotificationChannel channel = new NotificationChannel(application.getString(R.string.ter_config_update_notification_channel_id), name, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(description);
            NotificationManager notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    void showRecommendedUpdateNotification() {
        // The channel is created before every post, so on API 26+ the notification never targets a
        // missing channel. Recreating an existing id updates its name and description but does not
        // reset the user's importance choice.
        createNotificationChannel();

        Uri uri;
        // The store environment setting decides which page the notification opens.
        switch (nfcGetSettingNfcAgentStoreEnvUseCase.execute()) {
            case HOCKEYAPP:
                uri = Uri.parse("https://rink.hockeyapp.net/manage/dashboard");
                break;
            case PLAYSTORE:
                final String applicationId = appHostSettingsRepository.getHostPackageName();
                try {
                    uri = Uri.parse("market://details?id=" + applicationId);
                } catch (ActivityNotFoundException anfe) {
                    uri = Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId);
                }
                break;
            default:
                uri = null;
                break;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is required because the activity is started from a notification rather than
        // from an activity. CLEAR_TASK empties any existing task for the target first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // This uses request code 0 and an immutable intent (required from Android 12). When an
        // equal intent is already pending, the system returns the existing PendingIntent unchanged.
        PendingIntent pendingIntent = PendingIntent.getActivity(application, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new NotificationCompat.Builder(application, application.getString(R.string.ter_config_update_notification_channel_id))
                .setContentTitle(application.getString(R.string.recommended_update_notification_title))
                .setTicker(application.getString(R.string.recommended_update_notification_title))
                .setContentText(application.getString(R.string.recommended_update_notification_message))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(application.getString(R.string.recommended_update_notification_message)))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setColor(ContextCompat.getColor(application, R.color.terColorPrimary))
                .setOnlyAlertOnce(true)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
        // setOnlyAlertOnce means reposting under the same id updates the notification without
        // sound or vibration.
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);

        // The id is fixed from resources, so repeated calls replace the single notification
        // instead of stacking new ones.
        notificationManager.notify(application.getResources().getInteger(R.integer.ter_config_update_notification_id), notification);
    }
}
