package com.quavinia.fusion.feature.notification.config;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationManagerCompat;

import com.quavinia.fusion.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Declares the app's notification channels as four parallel lists, where index i of each list
 * describes one channel.
 */
public class NotificationChannelConfig {

    /**
     * channel for train notifications
     */
    public static final String CHANNEL_ID_TRAIN = "CHANNEL_ID_TRAIN";

    /**
     * channel for alerting notifications
     */
    public static final String CHANNEL_ID_ALERTING = "CHANNEL_ID_ALERTING";

    /**
     * channel for mav notifications
     */
    public static final String CHANNEL_ID_MAV = "CHANNEL_ID_MV";

    /**
     * channel for maas notifications
     */
    public static final String CHANNEL_ID_MAAS = "CHANNEL_ID_MAAS";

    public static final String CHANNEL_ID_IMPORT_TER = "CHANNEL_ID_IMPORT_TER";

    private static List<String> channelIds;

    private static List<Integer> channelImportances;

    @StringRes
    private static List<Integer> channelNameResIds;

    @StringRes
    private static List<Integer> channelDescriptionResIds;


    static {
        // The lists are filled only on API 26 and above. Below that they stay empty, so any
        // iteration does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Oreo only
            channelIds = Arrays.asList(
                    CHANNEL_ID_TRAIN,
                    CHANNEL_ID_ALERTING,
                    CHANNEL_ID_MAV,
                    CHANNEL_ID_MAAS,
                    CHANNEL_ID_IMPORT_TER
            );

            // All four lists must keep the same length and order. A missing entry throws
            // IndexOutOfBoundsException in createNotificationChannels.
            channelImportances = Arrays.asList(
                    NotificationManager.IMPORTANCE_DEFAULT,
                    NotificationManager.IMPORTANCE_DEFAULT,
                    NotificationManager.IMPORTANCE_DEFAULT,
                    NotificationManager.IMPORTANCE_DEFAULT,
                    NotificationManager.IMPORTANCE_DEFAULT
            );

            channelNameResIds = Arrays.asList(
                    R.string.TrainNotification_Big_Title,
                    R.string.Alerting_Notification_Summary_Title,
                    R.string.mav_Push_Title,
                    R.string.notification_channel_maas_title,
                    R.string.import_order_notification_title
            );

            channelDescriptionResIds = Arrays.asList(
                    R.string.TrainNotification_Big_Title,
                    R.string.Transilien_News_Push_CatchPhrase,
                    R.string.mav_Push_Subtitle,
                    R.string.notification_channel_maas_subtitle,
                    R.string.import_order_notification_channel_description
            );
        } else {
            // initialize empty lists
            channelIds = new ArrayList<>();
            channelImportances = new ArrayList<>();
            channelNameResIds = new ArrayList<>();
            channelDescriptionResIds = new ArrayList<>();
        }
    }

    /**
     * Creates a notification channel for oreo and above.
     *
     * @param channelId        the channel id
     * @param importance       the notification importance
     * @param notificationName the channel name
     * @param description      the notification description
     * @return the created channel
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @NonNull
    private static NotificationChannel createChannel(
            @NonNull final String channelId,
            final int importance,
            @NonNull final String notificationName,
            @NonNull final String description) {

        NotificationChannel channel =
                new NotificationChannel(channelId, notificationName, importance);

        channel.setDescription(description);
        return channel;
    }

    /**
     * Register a notification channel
     *
     * @param context the context
     * @param channel the notification channel to register
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void registerChannel(@NonNull final Context context, @Nullable final NotificationChannel channel) {
        // The service lookup may return null, in which case nothing is registered.
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (channel != null && notificationManager != null) {
            // Re-registering an existing id keeps the importance the user chose and only updates
            // name and description, so this can run on every start.
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Create notification channels for Oreo and above.
     *
     * @param context the context
     */
    public static void createNotificationChannels(@NonNull final Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Oreo only
            return;
        }

        // Channel strings are resolved with the given context each time, so names follow its
        // current locale.
        for (int i = 0, n = channelIds.size(); i < n; i++) {
            NotificationChannel channel =
                    createChannel(
                            channelIds.get(i),
                            channelImportances.get(i),
                            context.getString(channelNameResIds.get(i)),
                            context.getString(channelDescriptionResIds.get(i)));
            registerChannel(context, channel);
        }
    }

    /**
     * Check if app's notifications are enabled.
     *
     * @param context System context.
     * @return True if app's notifications are enabled.
     */
    public boolean areNotificationsEnabled(@NonNull final Context context) {
        // This is the app-wide switch and ignores per-channel settings.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Check if Maas push notifications channel are enabled.
     *
     * @param context System context.
     * @return True if Maas push notifications channel are enabled.
     */
    public boolean isMaasChannelEnabled(@NonNull final Context context) {
        // Below API 26 there are no channels, so the result stays true.
        boolean isEnabled = true;

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = manager.getNotificationChannel(CHANNEL_ID_MAAS);
            // Only IMPORTANCE_NONE counts as disabled. Any lower but non-zero importance still
            // returns true.
            isEnabled = channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }

        return isEnabled;
    }
}
