/*
 * Opens the punctuality guarantee information screen with its navigate intent, with a dark action
 * bar theme set before setup. It then checks the title, that the bottom text handles link taps,
 * and that its text matches the string resource. Clicking its first URL span must start an
 * activity whose data is that span's URL.
 */
package com.quavinia.fusion.feature.ponctualityguarantee.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job: the punctuality guarantee information screen shows its text, whose link opens the guarantee's form. */
@RunWith(RobolectricTestRunner.class)
public class PonctualityGuaranteeInformationActivityTest {

    @Test
    public void theInformationShowsWithTappableLinks() {
        final Context context = ApplicationProvider.getApplicationContext();
        final ActivityController<PonctualityGuaranteeInformationActivity> screen = Robolectric.buildActivity(PonctualityGuaranteeInformationActivity.class, PonctualityGuaranteeInformationActivity.navigate(context));
        // the screen sets its title on the action bar: the theme its manifest entry must give
        screen.get().setTheme(R.style.Theme_MaterialComponents_Light_DarkActionBar);
        final PonctualityGuaranteeInformationActivity activity = screen.setup().get();

        assertEquals(context.getString(R.string.Ponctuality_Information_Activity_Title), activity.getTitle().toString());
        final TextView bottom = activity.findViewById(R.id.bottom_text);
        assertTrue(bottom.getMovementMethod() instanceof LinkMovementMethod);
        // Comparing with toString drops the spans on both sides, so only the characters are
        // checked.
        assertEquals(context.getText(R.string.Ponctuality_Guarantee_Information_Text).toString(), bottom.getText().toString());
        // its link opens the guarantee's form
        final URLSpan[] links = ((Spanned) bottom.getText()).getSpans(0, bottom.length(), URLSpan.class);
        // URLSpan.onClick starts a view intent for its URL from the widget's context; the intent
        // is recorded instead of opened, so it can be read back.
        links[0].onClick(bottom);
        assertEquals(Uri.parse(links[0].getURL()), shadowOf(activity).getNextStartedActivity().getData());
    }
}
