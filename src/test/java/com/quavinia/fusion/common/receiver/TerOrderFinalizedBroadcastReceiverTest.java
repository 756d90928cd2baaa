/*
 * Sends two finalized-order events through LocalBroadcastManager to the app's receiver, one
 * refused and one valid. It then asks WorkManager for work tagged with the import worker's class
 * name. Exactly one queued item shows that only the valid order was enqueued.
 */
package com.quavinia.fusion.common.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.feature.order.service.TerImportOrderWorker;
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus;
import com.velbemex.mmter.ui.common.utils.ImplicitIntents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A ticket-sale order finalized in the app's process: a valid order is queued for import, another status only logged. */
@RunWith(RobolectricTestRunner.class)
public class TerOrderFinalizedBroadcastReceiverTest {

    @Test
    public void aValidOrderIsQueuedForImportAndARefusedOneIsNot() throws Exception {
        MainApplication app = ApplicationProvider.getApplicationContext();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(app);

        // sendBroadcastSync runs the receivers before returning, so any work is enqueued by the
        // time the query below runs.
        manager.sendBroadcastSync(finalized(app, "REF0", OrderGlobalStatus.PAIEMENT_REFUSE));
        manager.sendBroadcastSync(finalized(app, "REF1", OrderGlobalStatus.VALIDE));

        // The query returns a future; waiting at most 60 seconds keeps a stuck WorkManager from
        // hanging the test.
        List<WorkInfo> queued = WorkManager.getInstance(app)
                .getWorkInfosByTag(TerImportOrderWorker.class.getName()).get(60, TimeUnit.SECONDS);
        assertEquals(1, queued.size());
    }

    /**
     * Builds an event with the action from finalizedOrderEvent and the order output stored under
     * its class name; only the reference and status differ between the two calls.
     */
    private static Intent finalized(MainApplication app, String reference, OrderGlobalStatus status) {
        return new Intent(ImplicitIntents.finalizedOrderEvent(app)).putExtra(ImplicitIntents.Output.class.getName(),
                new ImplicitIntents.Output("O1", reference, "DUPONT", null, status, false, Collections.emptyList()));
    }
}
