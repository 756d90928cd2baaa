package com.quavinia.fusion.feature.termobile.business;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.api.OrdersterApi;
import com.quavinia.fusion.api.api.OrdersterApi.OrdersterErrorException;
import com.quavinia.fusion.api.api.TermobileApi;
import com.quavinia.fusion.api.api.TermobileApi.TermobileErrorException;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.ItineraryAlerts;
import com.quavinia.fusion.api.model.TEROrdersResponse;
import com.quavinia.fusion.api.model.TerMobileDataResponse;
import com.quavinia.fusion.api.model.UserJourney;
import com.quavinia.fusion.common.userdata.UserDataEventBus;
import com.quavinia.fusion.common.userdata.UserDataEventBus.DataType;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

import java.util.Iterator;

import javax.annotation.Nonnull;

/**
 * Owns the TER Mobile import state, kept in the "ter-mobile" preferences: a pending TER id and a
 * flag set once an import has been finalized.
 */
public class TERMobileBusinessService {
   public static final String TER_MOBILE_PREFS = "ter-mobile";
   public static final String IMPORT_FINALIZED_KEY = "IMPORT_FINALIZED_KEY";
   public static final String TER_ID_KEY = "ter-id";
   @Nullable
   private StationCardBusinessService stationCardService;
   @Nullable
   private FavoriteBusinessService favoriteService;
   @Nullable
   private AlertsBusinessService alertsService;
   @Nullable
   private SharedPreferences prefs;
   @Nullable
   private final Context context;

   public TERMobileBusinessService(@Nullable final Context context) {
      this.context = context;
   }

   @Nullable
   private AlertsBusinessService getAlertsService() {
      if (this.alertsService == null) {
         this.alertsService = new AlertsBusinessService();
      }

      return this.alertsService;
   }

   @Nullable
   private FavoriteBusinessService getFavoriteService() {
      if (this.favoriteService == null) {
         this.favoriteService = new FavoriteBusinessService();
      }

      return this.favoriteService;
   }

   @Nullable
   private SharedPreferences getPrefs() {
      if (this.prefs == null) {
         this.prefs = this.context.getSharedPreferences("ter-mobile", 0);
      }

      return this.prefs;
   }

   @Nullable
   private StationCardBusinessService getStationCardService() {
      if (this.stationCardService == null) {
         this.stationCardService = new StationCardBusinessService();
      }

      return this.stationCardService;
   }

   /**
    * Clearing the stored id makes mayImportData() return false. The IMPORT_DATA event lets
    * listeners refresh.
    */
   public void discard() {
      this.getPrefs().edit().remove("ter-id").apply();
      UserDataEventBus.get().publishGlobalChange(DataType.IMPORT_DATA);
   }

   @VisibleForTesting
   TerMobileDataResponse requestTerData(@Nonnull final String terId) throws TermobileErrorException, ApiException {
      return new TermobileApi(MainApplication.getInstance().getRealtimeApiConfig()).termobile(terId);
   }

   /**
    * The flag is written before discard() so that listeners woken by discard's IMPORT_DATA event
    * already see isImportDone() as true.
    */
   public void finalizeImport() {
      this.getPrefs().edit().putBoolean("IMPORT_FINALIZED_KEY", true).apply();
      this.discard();
   }

   @Nullable
   public String getTerId() {
      return this.getPrefs().getString("ter-id", (String)null);
   }

   /**
    * Imports stations, then itinerary alerts, then journeys as favorites. Empty or missing lists
    * are skipped. One IMPORT_DATA event is published only after all three steps. An exception
    * stops the import with no event, and items saved before it stay saved. Always returns null, so
    * the loader result carries no value.
    */
   public Void importData(@Nonnull final String terId) throws ApiException, TermobileErrorException {
      TerMobileDataResponse terData = this.requestTerData(terId);
      if (CollectionUtils.isNotEmpty(terData.trainStations)) {
         this.getStationCardService().addStationCards(terData.trainStations);
      }

      if (CollectionUtils.isNotEmpty(terData.itineraryAlerts)) {
         Iterator alertsIterator = terData.itineraryAlerts.iterator();

         while(alertsIterator.hasNext()) {
            ItineraryAlerts itineraryALert = (ItineraryAlerts)alertsIterator.next();
            this.getAlertsService().saveItineraryAlerts(itineraryALert, -1L);
         }
      }

      if (CollectionUtils.isNotEmpty(terData.journeys)) {
         Iterator journeysIterator = terData.journeys.iterator();

         while(journeysIterator.hasNext()) {
            UserJourney journey = (UserJourney)journeysIterator.next();
            this.getFavoriteService().addFavoriteToCards(journey);
         }
      }

      UserDataEventBus.get().publishGlobalChange(DataType.IMPORT_DATA);
      return null;
   }

   public boolean isImportDone() {
      return this.getPrefs().getBoolean("IMPORT_FINALIZED_KEY", false);
   }

   /**
    * An import can be offered only while a TER id is stored, which happens through storeTerId()
    * and ends with discard().
    */
   public boolean mayImportData() {
      return this.getTerId() != null;
   }

   @Nonnull
   public TEROrdersResponse refreshTer() throws ApiException, OrdersterErrorException {
      return (new OrdersterApi(MainApplication.getInstance().getRealtimeApiConfig())).orderster(Boolean.TRUE);
   }

   public void storeTerId(@Nonnull final String id) {
      this.getPrefs().edit().putString("ter-id", id).apply();
   }
}
