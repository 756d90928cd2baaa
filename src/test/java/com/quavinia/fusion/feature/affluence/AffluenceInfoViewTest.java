/*
 * Feeds an AffluenceInfoView a crowded Affluence and checks the label text and the type icon. It
 * then clicks the view, confirms the popup's positive button, and expects the feedback toast and
 * the shared feedback flag to be set.
 */
package com.quavinia.fusion.feature.affluence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Affluence;
import com.quavinia.fusion.api.model.CrowdLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job: a step's expected crowding shows its level; its popup takes one feedback per session. */
@RunWith(RobolectricTestRunner.class)
public class AffluenceInfoViewTest {

    @Test
    public void theCrowdLevelShowsAndTheFeedbackIsTakenOnce() {
        final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        final AffluenceInfoView view = new AffluenceInfoView(activity);
        final Affluence affluence = new Affluence();
        affluence.crowdLevel = CrowdLevel.CROWDED;
        affluence.numberOfHotData = 0;

        view.setupViewForItineraryDetails(affluence);

        assertEquals(activity.getString(R.string.Affluence_Crowded), ((TextView) view.findViewById(R.id.affluence_information)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.affluence_type).getVisibility());
        // The flag lives on the AffluenceUtils singleton and outlives a single test, so it is
        // cleared first; the final assertion then shows that this click set it.
        AffluenceUtils.INSTANCE.setFeedbackSent(false);
        view.performClick();
        // The click opens the popup, which Robolectric records as its latest dialog. It is cast to
        // the AppCompat AlertDialog to reach its positive button.
        final AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks that the button click queued on the main looper, so the toast exists
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.new_feature_feedback_sent), ShadowToast.getTextOfLatestToast());
        assertTrue(AffluenceUtils.INSTANCE.getFeedbackSent());
    }
}
