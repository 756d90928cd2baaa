package com.velbemex.mmter.ui.basket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.ui.common.MonoFragmentActivity;

public class CGVActivity extends MonoFragmentActivity {

    public static Intent intent(Context context) {
        Intent i = new Intent(context, CGVActivity.class);
        // With CLEAR_TOP, activities above an existing CGVActivity are closed instead of a second
        // copy being stacked on top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    public static void start(Context context) {
        context.startActivity(intent(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) setFragment(CGVFragment.newInstance());
    }
}
