package com.quavinia.fusion.feature.feedback.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.FeedbackCategory;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.fid.ui.ContactUsActivity;

/**
 * Activity for sending feedback.
 */
public class FeedbackActivity extends AbstractBaseActivity implements FeedbackFragment.Callbacks, SendFeedbackDialogFragment.Callbacks {

    /**
     * Plain intent with no extras; the screen needs no input.
     */
    public static Intent navigate(final Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple);
        setTitle(getString(R.string.burger_menu_improve_app));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Only add the form on first creation; after recreation the manager restores it, and
        // adding again would stack a second copy.
        if (savedInstanceState == null) {
            FeedbackFragment fragment = FeedbackFragment.newInstance();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // The tag must match the lookup in onFeedBackSent, which clears the form after a
            // successful send.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_placeholder, fragment, "TAG_FEEDBACK_FRAGMENT").commit();
        }
    }

    /**
     * The server message is not shown; the user always sees the same generic error.
     */
    @Override
    public void onFeedBackError(String messageApi) {
        Toast.makeText(this, R.string.Feedback_Send_Error_Message, Toast.LENGTH_LONG).show();
    }

    /**
     * Sending happens in a dialog so the request and its progress outlive the form's state.
     */
    @Override
    public void onFeedBackSend(final String message, final FeedbackCategory category,
            final String email) {
        SendFeedbackDialogFragment.newInstance(message, category, email).show(getSupportFragmentManager(), "FEEDBACK_DIALOG");
    }

    @Override
    public void onFeedBackSent() {
        Toast.makeText(this, R.string.Feedback_Thank_Message, Toast.LENGTH_LONG).show();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("TAG_FEEDBACK_FRAGMENT");
        // The fragment may be gone if the activity was rebuilt without it; then there is nothing
        // to clear.
        if (fragment != null) {
            ((FeedbackFragment) fragment).flushFeedbackForm();
        }
    }

    @Override
    public void onGotoContactUs() {
        startActivity(ContactUsActivity.navigate(this));
    }

    @Override public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        switch (item.getItemId()) {
            // Up closes this screen instead of navigating to a parent activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
