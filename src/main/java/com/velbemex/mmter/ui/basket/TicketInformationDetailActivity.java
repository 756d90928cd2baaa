package com.velbemex.mmter.ui.basket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.ui.common.MonoFragmentActivity;

/**
 * Hosts a single TicketInformationDetailFragment; the static helpers build and fire the launch
 * intent.
 */
public class TicketInformationDetailActivity extends MonoFragmentActivity {

    public static Intent intent(final Context context) {
        final Intent intent = new Intent(context, TicketInformationDetailActivity.class);
        // With CLEAR_TOP and no SINGLE_TOP, any existing instance in the task is finished and
        // recreated, together with the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    public static void start(final Context context) {
        context.startActivity(intent(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragment(TicketInformationDetailFragment.newInstance());
    }
}
