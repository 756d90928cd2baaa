package com.quavinia.fusion.feature.alert.loader;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.alert.bo.AlertScreenModel;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.itinerary.bo.IdentifiedItineraryAlerts;
import com.quavinia.fusion.feature.alert.ui.bo.AlertItem;
import com.quavinia.fusion.feature.alert.ui.bo.AlertItineraryItem;
import com.quavinia.fusion.feature.alert.ui.bo.AlertSeparatorItem;
import com.quavinia.fusion.feature.alert.ui.bo.AlertTitleItem;
import com.quavinia.fusion.feature.alert.ui.bo.GroupedLinesItem;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;
import com.quavinia.fusion.feature.transilien.business.MonTransilienService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * Loads the alerts screen in the background: itinerary alerts, then line alerts, plus two flags
 * that decide whether the import prompts are shown.
 */
public class AlertsLoader extends BaseLoader<AlertScreenModel>
{
   private final AlertsBusinessService alertsBusinessService = new AlertsBusinessService();
   private final TERMobileBusinessService terMobileBusinessService;
   private final MonTransilienService monTransilienService;


   public AlertsLoader(final Context context)
   {
      super(context);
      monTransilienService = new MonTransilienService(context);
      terMobileBusinessService = new TERMobileBusinessService(context);
   }


   /**
    * Turns each stored itinerary alert into a list item. Null or empty input gives an empty list,
    * so the caller can add the result without a check.
    */
   @NonNull
   private Collection<AlertItineraryItem> buildItineraryItems(@Nullable final List<IdentifiedItineraryAlerts> itiAlerts)
   {
      if (CollectionUtils.isEmpty(itiAlerts))
      {
         return Collections.emptyList();
      }
      final ArrayList<AlertItineraryItem> itineraryItems = new ArrayList<>();
      for (final IdentifiedItineraryAlerts alert : itiAlerts)
      {
         // The days go into a new EnumSet, so the item does not share the set held by the stored
         // alert.
         final AlertItineraryItem item = new AlertItineraryItem(alert,
                 EnumSet.copyOf(alert.itineraryAlerts.days),
                 alert.itineraryAlerts.active);

         itineraryItems.add(item);
      }

      return itineraryItems;
   }


   @Override
   public AlertScreenModel loadInBackground()
   {
      final ArrayList<AlertItem> alertItems = new ArrayList<>();
      // First load traffic alerts
      final Collection<AlertItineraryItem> alertItinerariesList = buildItineraryItems(alertsBusinessService.getAllItineraryAlerts());
      alertItems.addAll(alertItinerariesList);

      final List<GroupedLinesItem> lineAlerts = alertsBusinessService.getAlertLineItems();
      alertItems.addAll(lineAlerts);
      // Add mandatory fields
      if (CollectionUtils.isNotEmpty(alertItems))
      {
         // Title and separator are added only once both lists are in, so the title always heads
         // the list. With no alerts the list stays empty, with neither title nor separator.
         // Example: 2 itinerary alerts and 1 line alert give 5 items.
         alertItems.add(0, new AlertTitleItem(getContext().getString(R.string.Alert_Traffic_Info)));
         alertItems.add(new AlertSeparatorItem());
      }

      // Both import flags are read whether or not any alert exists.
      final boolean shouldShowMonTransilienPush = monTransilienService.shouldShowMonTransilienImport();
      final boolean shouldShowTERImportPush = terMobileBusinessService.mayImportData();


      return new AlertScreenModel(alertItems, shouldShowMonTransilienPush, shouldShowTERImportPush);
   }
}
