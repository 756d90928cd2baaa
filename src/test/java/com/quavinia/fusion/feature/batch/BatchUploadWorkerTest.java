/*
 * Follows a USER_ORDERS message from parsing through to the Batch tag upload. A stale active-trips
 * tag is saved first. The message built by IncomingMessageFactory is then handled on a single
 * worker thread, after which WorkManager must hold exactly one enqueued job tagged with
 * BatchUploadWorker's class name. The worker is then built by hand, with that same thread as its
 * executors, and started directly. It must succeed and leave the active-trips tag collection
 * empty.
 */
package com.quavinia.fusion.feature.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.batch.android.Batch;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.api.model.UserOrdersMessage;
import com.quavinia.fusion.common.realtime.IncomingMessageFactory;
import com.quavinia.fusion.common.realtime.handler.UserOrdersHandler;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A trip synchronisation from the backend schedules the Batch upload worker (it waits for the
 * network), which drops the active-trip tags of trips no longer stored.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchUploadWorkerTest {

    @Test
    public void syncSchedulesTheTagUpload() throws Exception {
        final Context app = ApplicationProvider.getApplicationContext();
        // "gone-trip" matches no stored trip; the final assertion expects the upload to have
        // removed it.
        Batch.User.editor().addTag(BatchConstants.CustomTag.active_trips.name(), "gone-trip").save();
        final IncomingMessage message = IncomingMessageFactory.getInstance()
                .getIncomingMessage("{\"type\":\"USER_ORDERS\",\"payload\":{}}");
        final ExecutorService worker = Executors.newSingleThreadExecutor();
        // The handler runs on the executor thread, and get() blocks until it ends, rethrowing any
        // failure wrapped in an ExecutionException.
        worker.submit(() -> new UserOrdersHandler().processWebSocketMessage((UserOrdersMessage) message)).get();

        // getWorkInfosByTag returns a future; get() waits for WorkManager's answer, and exactly
        // one entry means the sync enqueued a single upload.
        final List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosByTag(BatchUploadWorker.class.getName()).get();
        assertEquals(1, works.size());
        assertEquals(WorkInfo.State.ENQUEUED, works.get(0).getState());

        // what WorkManager runs once a network is there
        final BatchUploadWorker upload = new BatchUploadWorker(app, new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, worker,
                new WorkManagerTaskExecutor(worker), WorkerFactory.getDefaultWorkerFactory(), null, null));
        // startWork returns a ListenableFuture; get() waits for the worker to finish on the
        // executor passed in its parameters.
        assertEquals(ListenableWorker.Result.success(), upload.startWork().get());
        // The executor is shut down only after the worker's result is in, because the same single
        // thread ran both the handler and the worker.
        worker.shutdown();
        assertTrue(Batch.User.getTagCollection(BatchConstants.CustomTag.active_trips.name()).isEmpty());
    }
}
