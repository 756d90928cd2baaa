package com.quavinia.fusion.feature.alert.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

public class AlertsActivity extends AbstractBaseActivity
{
   public static Intent navigate(final Context context)
   {
      return new Intent(context, AlertsActivity.class);
   }


   @Override
   public void onCreate(final Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_simple);
      setTitle(getString(R.string.Alerts_Title));

      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeActionContentDescription(getString(R.string.Accessibility_Common_Back, getTitle()));

      // Only on first creation. After a configuration change the fragment manager restores
      // AlertsFragment itself, and replacing it again would drop the restored instance.
      if (savedInstanceState == null)
      {
         getSupportFragmentManager()
                 .beginTransaction()
                 .replace(R.id.fragment_placeholder, new AlertsFragment())
                 .commit();
      }
   }


   @Override
   public boolean onOptionsItemSelected(@NonNull final MenuItem item)
   {
      // Up behaves like Back, returning to the previous screen rather than a fixed parent.
      if (item.getItemId() == android.R.id.home)
      {
         onBackPressed();
         return true;
      }
      else
      {
         return super.onOptionsItemSelected(item);
      }
   }
}
