package com.quavinia.fusion.feature.itinerary.ui.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.quavinia.fusion.api.model.DoorToDoorCategory;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.feature.itinerary.TestBackend;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Job: the routing part of an itinerary is removed behind a wait dialog, and the itinerary without it goes back to the screen. */
@RunWith(RobolectricTestRunner.class)
public class DeleteRoutingDialogFragmentTest {

    @Rule
    public final TestBackend backend = new TestBackend();

    /** A screen that removes a routing part through the dialog, as the dialog's host does. */
    public static class Host extends FragmentActivity implements DeleteRoutingDialogFragment.Callbacks {
        Itinerary chosen;

        @Override
        public void onFullItineraryChosen(final Itinerary itinerary) {
            chosen = itinerary;
        }

        @Override
        public void onError(final String message) {
        }
    }

    @Test
    public void theItineraryReachesTheScreenThatTurnedWhileItWasHandedOver() throws Exception {
        backend.answer("/itinerary/delete/routing/pre", "{\"origin\":{\"label\":\"Paris Gare de Lyon\"},\"itinerarySteps\":[]}");
        final Itinerary itinerary = new Itinerary();
        itinerary.origin = new Location();
        itinerary.origin.label = "12 rue de la Paix, Paris";
        itinerary.itinerarySteps = new ArrayList<>();
        final ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        final DeleteRoutingDialogFragment dialog = DeleteRoutingDialogFragment.newInstance(itinerary, DoorToDoorCategory.PRE);
        dialog.show(controller.get().getSupportFragmentManager(), "delete");

        // the main thread runs one task at a time, up to the one that hands the removal's result to the dialog
        final BooleanSupplier handedOver = () -> dialog.isAdded()
                && LoaderManager.getInstance(dialog).getLoader(DeleteRoutingDialogFragment.LOADER_DELETE_TRUNK) != null
                && !LoaderManager.getInstance(dialog).hasRunningLoaders();
        final ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 60_000 && !handedOver.getAsBoolean(); i++) {
            if (main.isIdle()) {
                Thread.sleep(1);
            } else {
                main.runOneTask();
            }
        }
        assertTrue(handedOver.getAsBoolean());
        // the screen turns before the dialog's posted result runs
        controller.recreate();

        TestBackend.await(() -> controller.get().chosen != null);
        assertEquals("Paris Gare de Lyon", controller.get().chosen.origin.label);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("delete"));
    }
}
