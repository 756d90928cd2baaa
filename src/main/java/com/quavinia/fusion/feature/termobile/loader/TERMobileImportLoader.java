package com.quavinia.fusion.feature.termobile.loader;

import android.content.Context;

import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;

import javax.annotation.Nonnull;

import timber.log.Timber;

/**
 * Runs the import off the main thread and turns the outcome into a LoaderResult.
 */
public class TERMobileImportLoader extends BaseLoader<LoaderResult<Void>> {
   private final TERMobileBusinessService businessService;
   private final String terId;

   public TERMobileImportLoader(@Nonnull final Context context, @Nonnull final String terId) {
      super(context);
      this.businessService = new TERMobileBusinessService(context);
      this.terId = terId;
   }

   public LoaderResult<Void> loadInBackground() {
      // Every exception is caught and wrapped, so the dialog takes its failure path instead of the
      // loader crashing.
      try {
         return new LoaderResult(this.businessService.importData(this.terId));
      } catch (Exception e) {
         Timber.d(e, "Error while importing TER Mobile data", new Object[0]);
         return new LoaderResult(e);
      }
   }
}
