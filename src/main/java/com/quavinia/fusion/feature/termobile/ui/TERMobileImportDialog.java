package com.quavinia.fusion.feature.termobile.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.content.Loader;

import com.quavinia.fusion.common.loader.LoaderResult;
import com.quavinia.fusion.common.ui.dialog.AbstractLoaderDialogFragment;
import com.quavinia.fusion.feature.termobile.loader.TERMobileImportLoader;

/**
 * Shows progress while TERMobileImportLoader runs, then passes the result to its host and
 * dismisses itself.
 */
public class TERMobileImportDialog extends AbstractLoaderDialogFragment<Void> {
   public static final String TER_ID = "ter-id";

   private static void notifyFailure(Callbacks callbacks, LoaderResult<Void> result) {
      callbacks.onImportTERFailure(result.getError());
   }

   private static void notifySuccess(Callbacks callbacks, LoaderResult<Void> result) {
      callbacks.onImportTERSuccess(result.getResult());
   }

   public static TERMobileImportDialog newInstance(String terID) {
      Bundle arguments = new Bundle();
      arguments.putString("ter-id", terID);
      TERMobileImportDialog dialog = new TERMobileImportDialog();
      dialog.setArguments(arguments);
      return dialog;
   }

   private Callbacks callbacks;
   private String terId;

   protected void loadArguments(@NonNull final Bundle bundle) {
      this.terId = bundle.getString("ter-id");
   }

   /**
    * The host activity is the first choice for receiving results. The reference is cleared in
    * onDetach().
    */
   public void onAttach(@NonNull final Context context) {
      super.onAttach(context);
      if (context instanceof Callbacks) {
         this.callbacks = (Callbacks)context;
      }

   }

   @NonNull
   public Loader<LoaderResult<Void>> onCreateLoader(final int id, final Bundle args) {
      return new TERMobileImportLoader(this.getContext(), this.terId);
   }

   public void onDetach() {
      super.onDetach();
      this.callbacks = null;
   }

   /**
    * If no activity callback is attached, the parent fragment is used when it implements
    * Callbacks. If neither exists, the result is dropped, but the dialog is still dismissed.
    */
   public void onLoadFinished(@NonNull final Loader<LoaderResult<Void>> loader, final LoaderResult<Void> data) {
      Callbacks callbacks_ = this.callbacks;
      if (this.callbacks == null) {
         Fragment parent = this.getParentFragment();
         if (parent != null && parent instanceof Callbacks) {
            callbacks_ = (Callbacks)parent;
         }
      }

      if (callbacks_ != null) {
         if (data.isSuccess()) {
            Callbacks finalCallbacks_ = callbacks_;
            (new Handler()).post(() -> {
               notifySuccess(finalCallbacks_, data);
            });
         } else {
            Callbacks finalCallbacks = callbacks_;
            (new Handler()).post(() -> {
               notifyFailure(finalCallbacks, data);
            });
         }
      }

      // Allows dismissal even after the host has saved its state.
      this.dismissAllowingStateLoss();
   }

   public void onLoaderReset(@NonNull final Loader<LoaderResult<Void>> loader) {
   }

   public interface Callbacks {
      void onImportTERFailure(String error);

      void onImportTERSuccess(Void result);
   }
}
