/*
 * Checks that turning location collection on and off drives WorkManager. The test enables the
 * service, reads the state of one unique work name through the helper, then disables the service
 * and reads the same name again. Both the service and the query use the application context
 * Robolectric provides, so they share one WorkManager instance.
 */
package com.quavinia.fusion.feature.cad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Allowing location collection schedules the save and send workers; refusing it cancels them. */
@RunWith(RobolectricTestRunner.class)
public class CADBusinessServiceTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Blocks on the query's future and requires exactly one WorkInfo under the name before
     * returning its state, so zero or several entries fail the assertion here.
     */
    private WorkInfo.State state(final String uniqueWork) throws Exception {
        final List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueWork).get();
        assertEquals(1, infos.size());
        return infos.get(0).getState();
    }

    @Test
    public void enableSchedulesTheWorkersAndDisableCancelsThem() throws Exception {
        final CADBusinessService service = new CADBusinessService(context);

        service.enableCAD();
        assertTrue(service.isActive());
        assertEquals(WorkInfo.State.ENQUEUED, state("CAD_SAVE_GEOLOCATION_IN_DB"));

        // Cancelling keeps the work record, so the same single entry is found again, now in the
        // CANCELLED state.
        service.disableCAD();
        assertEquals(WorkInfo.State.CANCELLED, state("CAD_SAVE_GEOLOCATION_IN_DB"));
    }
}
