package com.quavinia.fusion.common.ui.viewmodel.notification;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.viewmodel.BindableViewModel;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.notificationhistory.bo.Notification;
import com.quavinia.fusion.feature.notificationhistory.bo.NotificationType;
import com.quavinia.fusion.feature.notificationhistory.business.NotificationsHistoryBusinessService;

import org.joda.time.DateTime;

public class NotificationInfoViewModel implements BindableViewModel<NotificationInfoViewModel.Listener> {
    public interface Listener {
        void onSelectedNotification(Notification notification);
    }

    public final Notification mNotification;
    private Listener listener;

    public NotificationInfoViewModel(final Notification notification) {
        mNotification = notification;
    }

    @Override
    public @LayoutRes int getLayoutRes() {
        return R.layout.view_notification_information;
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    /**
     * Release notes get a rounded background, horizontal padding and white text, and every other
     * type gets none of these. type must not be null here or in the type-based getters below.
     */
    public Drawable getMessageTypeBackground(Context context) {
       return mNotification.type.equals(NotificationType.RELEASE_NOTE)
               ? ContextCompat.getDrawable(context, R.drawable.rounded_corner_background)
               : null;
    }

    public float getMessageTypeHorizontalPadding(Context context) {
        return mNotification.type.equals(NotificationType.RELEASE_NOTE)
                ? context.getResources().getDimension(R.dimen.spacing_default)
                : 0f;
    }

    public @ColorInt
    int getMessageTypeColor(Context context) {
        return mNotification.type.equals(NotificationType.RELEASE_NOTE)
                ? ContextCompat.getColor(context, android.R.color.white)
                : ContextCompat.getColor(context, android.R.color.primary_text_light);
    }

    public @ColorInt
    int getCardBackground(Context context) {
        // Unread notifications get a grey card and read ones a white card.
        if (mNotification.isRead) {
            return ContextCompat.getColor(context, android.R.color.white);
        } else {
            return ContextCompat.getColor(context, R.color.recycler_grey);
        }
    }

    public @ColorInt
    int getTextColor(Context context) {
        return mNotification.type.equals(NotificationType.RELEASE_NOTE)
                ? ContextCompat.getColor(context, R.color.ds_blue)
                : ContextCompat.getColor(context, android.R.color.primary_text_light);
    }

    public @DrawableRes
    int getIcon() {
        // A result of 0 from the service means no icon. A fallback drawable is still returned so
        // the binding always gets a valid resource, and getIconVisible reports false in that same
        // case.
        int icon = new NotificationsHistoryBusinessService().getIcon(mNotification);
        return icon != 0 ? icon : R.drawable.ic_empty_itinerary;
    }

    public boolean getIconVisible() {
        return new NotificationsHistoryBusinessService().getIcon(mNotification) != 0;
    }

    public CharSequence getMessage() {
        return mNotification.message;
    }

    public String getMessageType(final Context context) {

        // Six disruption-related types share the traffic label. Any type not listed falls through
        // to the traveler information label.
        switch (mNotification.type) {
            case ALERT_LINE_DISRUPTION:
            case ALERT_TRAIN_DISRUPTION:
            case ALERT_JOURNEY_DISRUPTION:
            case TRAIN_SUBSTITUTION:
            case ALTERNATIVE_TRANSPORTATION:
            case CRISIS_MESSAGE:
                return context.getString(R.string.Notification_Type_Traffic_Info);
            case USER_FID_TOKEN_EXPIRED:
                return context.getString(R.string.Notification_Type_User_Fid_Info);
            case TGV_MAX_TOKEN_EXPIRED:
                return context.getString(R.string.TGVmax_Expired_Reconnect);
            case RELEASE_NOTE:
                return context.getString(R.string.Common_New);
            default:
                return context.getString(R.string.Notification_Type_Traveler_Information);
        }
    }


    public CharSequence getDate(Context context) {
        return TimeUtils.formatElapsedTime(context, new DateTime(mNotification.date));
    }

    /**
     * No-op until a listener is attached.
     */
    public void onSelectedNotification() {
        if (listener != null) {
            listener.onSelectedNotification(mNotification);
        }
    }

    public CharSequence getContentDescription(Context context) {
        String totalContentDescription;

        CharSequence notificationType = this.getMessageType(context);
        CharSequence notificationDate = TimeUtils.formatTimeAsContentDescription(context, new DateTime(mNotification.date));

        // The " ." pieces make a screen reader pause between the type, the date and the message.
        totalContentDescription = notificationType
                + " ."
                + context.getString(R.string.Accessibility_Notification_Date, notificationDate)
                + mNotification.message
                + " .";

        return totalContentDescription;
    }

    public boolean isClickable() {
        // Only a release note with null or empty extra data is non-clickable. Every other
        // notification is clickable.
        if (mNotification.type == NotificationType.RELEASE_NOTE && (mNotification.extraData == null || mNotification.extraData.isEmpty())) {
            return false;
        }
        return true;
    }

    @Override
    public void attachListener(NotificationInfoViewModel.Listener listener) {
        this.listener = listener;
    }
}
