package com.quavinia.fusion.feature.termobile.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.databinding.ActivityTerMobileImportBinding;
import com.quavinia.fusion.feature.termobile.business.TERMobileBusinessService;

import javax.annotation.Nonnull;

import timber.log.Timber;

public class TERMobileImportActivity extends AbstractBaseActivity implements TERMobileImportDialog.Callbacks {
   public static final String ARG_TER_ID = "terId";
   private TERMobileBusinessService businessService = new TERMobileBusinessService(this);
   private String terId;

   @Nonnull
   public static Intent navigate(@Nonnull final Context context) {
      return new Intent(context, TERMobileImportActivity.class);
   }

   @Nonnull
   protected ScreenName getScreenName() {
      return ScreenName.Import_TER_Mobile;
   }

   /**
    * The id comes from the "terId" extra first, then from the id stored in preferences.
    */
   protected void onCreate(@Nullable final Bundle inState) {
      super.onCreate(inState);
      ActivityTerMobileImportBinding binding = (ActivityTerMobileImportBinding)DataBindingUtil.setContentView(this, R.layout.activity_ter_mobile_import);
      binding.setVariable(21, this);
      this.setTitle(R.string.Import_TER_Mobile_Title);
      this.terId = this.getIntent().getStringExtra("terId");
      if (this.terId == null) {
         this.terId = this.businessService.getTerId();
      }

      Timber.d("TER ID : %s", new Object[]{this.terId});
   }

   /**
    * With no id from either source, tapping import does nothing.
    */
   public void onImport() {
      if (this.terId != null) {
         AnalyticsTracker.trackAction(Category.Onboarding_TER_Mobile_Import, Action.Import, Label.None);
         TERMobileImportDialog.newInstance(this.terId).show(this.getSupportFragmentManager(), "IMPORT");
      }

   }

   public void onImportTERFailure(String error) {
      Toast.makeText(this, R.string.TER_Mobile_Import_Failure, Toast.LENGTH_SHORT).show();
      this.finish();
   }

   /**
    * The import is marked as done and the pending id is cleared, so it is not offered again.
    */
   public void onImportTERSuccess(Void result) {
      this.businessService.finalizeImport();
      Toast.makeText(this, R.string.TER_Mobile_Import_Success, Toast.LENGTH_SHORT).show();
      this.finish();
   }

   /**
    * The id is kept so that mayImportData() can offer the import again later.
    */
   public void onSkip() {
      AnalyticsTracker.trackAction(Category.Onboarding_TER_Mobile_Import, Action.Skip, Label.None);
      this.businessService.storeTerId(this.terId);
      this.finish();
   }
}
