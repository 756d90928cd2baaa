package com.quavinia.fusion.feature.station.ui.stationboard;

import android.content.Intent;

import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.feature.station.service.StationsUpdateService;
import com.quavinia.fusion.feature.train.cache.TrainBoardsBuffer;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

/**
 * Enqueues a stations update for the given UICs on each run. Only the first run is flagged as
 * such.
 */
public class StationsTimerTask extends TimerTask
{
    /**
     * Held by reference, not copied.
     */
    @VisibleForTesting public ArrayList<String> mStationUicList;
    @VisibleForTesting public TrainBoardsBuffer mTrainBoardBuffer = TrainBoardsBuffer.getInstance();
    private boolean isFirstRun = true;

    public StationsTimerTask(final ArrayList<String> stationUicList)
    {
        mStationUicList = stationUicList;
    }

    @Override
    public void run()
    {
        final Intent updateStationIntent =
                StationsUpdateService.getStationsUpdateIntent(MainApplication.getInstance(), mStationUicList, isFirstRun);
        StationsUpdateService.enqueueWork(MainApplication.getInstance(), updateStationIntent);
        // Later runs are no longer flagged as the first.
        isFirstRun = false;
    }

    public void scheduleEveryMinutes(final Timer timer)
    {
        // Delay in milliseconds until the stations next need an update, as given by the buffer.
        final long stationsNextUpdateDelay =
                mTrainBoardBuffer.getElapsedTimeUntilStationsNextUpdate(mStationUicList);
        final Date firstDate = DateTime.now().plusMillis((int) stationsNextUpdateDelay).toDate();
        // Repeats every 60000 ms (one minute) with fixed delay. A first date already past runs at
        // once. Scheduling the same task twice throws IllegalStateException.
        timer.schedule(this, firstDate, 60000);
    }
}
