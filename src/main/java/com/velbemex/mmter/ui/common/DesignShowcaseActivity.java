package com.velbemex.mmter.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class DesignShowcaseActivity extends MonoFragmentActivity {

  public static Intent intent(Context context) {
    Intent intent = new Intent(context, DesignShowcaseActivity.class);
    // If this activity is already in the task, the activities above it are closed instead of a
    // second copy being stacked.
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  public static void start(Context context) {
    context.startActivity(intent(context));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // On recreation the restored fragment is already present, so adding it again would duplicate
    // it.
    if (savedInstanceState == null) {
      setFragment(DesignShowcaseFragment.newInstance());
    }
  }

}
