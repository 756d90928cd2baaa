package com.quavinia.fusion.feature.tgvconnect.async;

import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.quavinia.fusion.feature.tgvconnect.business.TGVConnectBusinessService;
import com.quavinia.fusion.feature.wifi.bo.WifiItem;

/**
 * Classe asynchrone chargée de vérifier le status de la connexion à TGV Connect en background.
 */
public class TGVConnectAsyncTask extends AsyncTask<Void, Void, Boolean> {

   final private WifiItem wifiItem;
   final private TGVConnectBusinessService businessService = new TGVConnectBusinessService();


   protected TGVConnectAsyncTask(@NonNull WifiItem wifiItem) {
      this.wifiItem = wifiItem;
   }

   @Override
   protected Boolean doInBackground(Void... voids) {
      return wifiItem != null && businessService.isAuthenticated(wifiItem.statusUrl);
   }
}
