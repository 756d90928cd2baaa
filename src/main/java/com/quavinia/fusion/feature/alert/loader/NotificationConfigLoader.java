package com.quavinia.fusion.feature.alert.loader;

import android.content.Context;

import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.feature.alert.bo.NotificationConfig;
import com.quavinia.fusion.feature.notification.business.NotificationsBusinessService;

/**
 * Loads the notification configuration off the main thread. The result comes straight from
 * NotificationsBusinessService.
 */
public class NotificationConfigLoader extends BaseLoader<NotificationConfig>
{
   private final NotificationsBusinessService notificationsBusinessService = new NotificationsBusinessService();


   public NotificationConfigLoader(final Context context)
   {
      super(context);
   }


   @Override
   public NotificationConfig loadInBackground()
   {
      return notificationsBusinessService.getConfig();
   }
}
