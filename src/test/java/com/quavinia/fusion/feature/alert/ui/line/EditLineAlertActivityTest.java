/*
 * Tests EditLineAlertActivity on metro line M1. The first test creates an alert from the form's
 * defaults and checks the toast, the OK result and that line name 1 becomes enabled. The second
 * creates the same alert, reopens it in edit mode and recreates the activity. It then deletes the
 * alert through the menu and confirmation dialog and checks that no enabled alert remains.
 */
package com.quavinia.fusion.feature.alert.ui.line;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.android.common.ui.dialog.AlertDialogFragment;
import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.station.Backend;
import com.quavinia.transporters.model.UrbanLine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/** Job: a new alert on a metro line (no section to choose), with the form's default days and time slot, is saved and counted as active. */
@RunWith(RobolectricTestRunner.class)
public class EditLineAlertActivityTest {

    @Test
    public void aNewLineAlertIsSavedFromTheForm() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final EditLineAlertActivity form = Robolectric.buildActivity(EditLineAlertActivity.class,
                EditLineAlertActivity.navigateNew(context, new ArrayList<>(Collections.singletonList(UrbanLine.M1)))).setup().get();
        // The returned texts are not used; the call only walks the form once before the add button
        // is clicked.
        Backend.texts(form);

        form.findViewById(R.id.fab_add_alert).performClick();

        assertEquals(context.getString(R.string.Alert_Success_Created_Message), ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // M1 is stored under the line name 1, so that is the only enabled name expected.
        assertEquals(Collections.singleton("1"), new HashSet<>(new AlertsBusinessService().getEnabledLineAlertNames()));
    }

    /** A saved alert is opened for editing, the screen is recreated (rotation), and the user deletes the alert. */
    @Test
    public void anAlertIsDeletedAfterTheEditScreenIsRecreated() throws Exception {
        final Context context = ApplicationProvider.getApplicationContext();
        final EditLineAlertActivity form = Robolectric.buildActivity(EditLineAlertActivity.class,
                EditLineAlertActivity.navigateNew(context, new ArrayList<>(Collections.singletonList(UrbanLine.M1)))).setup().get();
        Backend.texts(form);
        form.findViewById(R.id.fab_add_alert).performClick();
        final AlertsBusinessService alerts = new AlertsBusinessService();

        // The edit screen is opened with the grouped alerts the service returns for M1, which is
        // the alert just saved.
        final ActivityController<EditLineAlertActivity> edit = Robolectric.buildActivity(EditLineAlertActivity.class,
                EditLineAlertActivity.navigateEdit(context, alerts.getEnabledEditableAlertForUrbanLine(UrbanLine.M1).getGroupedLineAlerts())).setup();
        // Recreating stands in for a rotation. The steps after it use edit.get(), which is the new
        // instance, not the one built by setup.
        edit.recreate();
        final EditLineAlertActivity screen = edit.get();
        shadowOf(screen).clickMenuItem(R.id.remove_alert);
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation is the first AlertDialogFragment among the fragment manager's
        // fragments; get throws if none was shown.
        final AlertDialogFragment dialog = (AlertDialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlertDialogFragment).findFirst().get();
        ((android.app.AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles again so that the work posted by the positive button runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(alerts.getEnabledLineAlertNames().isEmpty());
    }
}
