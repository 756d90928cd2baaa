/*
 * Checks that starting the crash report enhancer writes one application-version row, and that
 * starting it again adds no second row. The row is written in the background, so the test polls
 * the version table until the row appears. Each read goes through onWorker. The row must hold the
 * expected version code and the schema version of the opened database.
 */
package com.quavinia.fusion.feature.crashreportenhancer;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.feature.applicationversionhistory.ApplicationVersion;
import com.quavinia.fusion.feature.applicationversionhistory.ApplicationVersionDao;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The enhancer records the installed version once, with the versions of both databases. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportEnhancerBusinessServiceTest {

    /**
     * Runs the call on a fresh single-thread executor and blocks on get until it ends, so DAO
     * reads happen off the test thread. If the call throws, get rethrows the failure wrapped in an
     * ExecutionException.
     */
    private static <T> T onWorker(final Callable<T> call) throws Exception {
        final ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(call).get();
        } finally {
            // Shuts the executor down even when the call fails, so no worker thread is left
            // behind.
            worker.shutdown();
        }
    }

    @Test
    public void theInstalledVersionIsRecordedOnce() throws Exception {
        final MainApplication app = ApplicationProvider.getApplicationContext();
        final ApplicationVersionDao versions = app.getDatabase().getApplicationVersionDao();

        new CrashReportEnhancerBusinessService().init(app);
        List<ApplicationVersion> recorded = onWorker(versions::getAll);
        // Polls at most 600 times with a 50 ms pause, about 30 seconds, and stops at the first
        // non-empty read.
        for (int i = 0; i < 600 && recorded.isEmpty(); i++) {
            Thread.sleep(50);
            recorded = onWorker(versions::getAll);
        }
        assertEquals(1, recorded.size());
        assertEquals(10022600, recorded.get(0).getVersionCode());
        // The stored room version must equal the schema version reported by the opened database.
        assertEquals(app.getDatabase().getOpenHelper().getReadableDatabase().getVersion(), recorded.get(0).getRoomVersion());

        // A second enhancer on the same application must not record the version again.
        new CrashReportEnhancerBusinessService().init(app);
        // Gives any background write from the second init 300 ms to land before counting again, so
        // a duplicate row would show up.
        Thread.sleep(300);
        assertEquals(1, onWorker(versions::getAll).size());
    }
}
