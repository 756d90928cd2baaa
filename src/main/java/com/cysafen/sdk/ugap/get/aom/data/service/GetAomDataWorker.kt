package com.cysafen.sdk.ugap.get.aom.data.service

import core.AomDataUpdater
import core.AppLogger

import android.content.Context

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.Date
import java.util.concurrent.TimeUnit

class GetAomDataWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        // lastTimeInterval lives only in memory, so this check is skipped until enqueue runs in
        // this process.
        if (Companion.lastTimeInterval != null) {
            val newLastTimeInterval = Companion.timeInterval()

            // If the elapsed time has moved into another tier, this replaces the schedule with the
            // new period. cancelAllWork drops every request in this WorkManager, not only this
            // tag.
            if(newLastTimeInterval != Companion.lastTimeInterval!!){
                WorkManager.getInstance().cancelAllWork()
                Companion.enqueue()
            }
        }

        AppLogger.info("${TAG} doWork")

        return try {
            AomDataUpdater({
                AppLogger.info("GetAomDataWorker Aom Data Updated Successfully")
                // After one successful update, all scheduled work stops until configure is called
                // again.
                WorkManager.getInstance().cancelAllWork()
            }, {
                AppLogger.info("GetAomDataWorker Aom Data Update Failed : ${it.name}")
            })

            // The result depends only on whether the AomDataUpdater constructor throws, not on
            // which callback runs.
            Result.success()
        } catch (e: Exception) {
            AppLogger.info("${TAG} Aom Data Update Failed with exception : ${e.localizedMessage}")

            Result.failure()
        }
    }
    companion object {

        const val TAG = "GetAomDataWorker"
        var lastTimeInterval: Long? = null
        var lastConfigured: Date? = null

        fun configure() {
            lastConfigured = Date()
            Companion.enqueue()
        }

        private fun enqueue() {
            AppLogger.info("configure ${TAG}")

            Companion.lastTimeInterval = Companion.timeInterval()
            AppLogger.info("timeInterval is now ${TimeUnit.SECONDS.convert(Companion.lastTimeInterval!!, TimeUnit.MILLISECONDS)} seconds")
            val periodicWorkRequest = PeriodicWorkRequest.Builder(GetAomDataWorker::class.java,Companion.lastTimeInterval!! , TimeUnit.MILLISECONDS).build()
            WorkManager.getInstance().enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.REPLACE, periodicWorkRequest)
            AppLogger.info("${TAG} configured")
        }

        /**
         * The period grows with time since lastConfigured: under 24 h gives 15 min, under 2 days 1
         * h, under 7 days 3 h, under 30 days 1 day, and otherwise 7 days. Day counts truncate, so
         * 3.5 days gives 3 h. A null lastConfigured is set to now, which gives 15 min.
         */
        private fun timeInterval(): Long{
            if(lastConfigured == null){
                lastConfigured = Date()
            }

            val rightNow = Date()
            val since = rightNow.time - lastConfigured!!.time

            if(TimeUnit.HOURS.convert(since, TimeUnit.MILLISECONDS) < 24){
                return 15*60*1000 //every 15 minutes
            }

            if(TimeUnit.DAYS.convert(since, TimeUnit.MILLISECONDS) < 2){
                return TimeUnit.MILLISECONDS.convert(1, TimeUnit.HOURS) //every 1 hour
            }

            if(TimeUnit.DAYS.convert(since, TimeUnit.MILLISECONDS) < 7){
                return TimeUnit.MILLISECONDS.convert(3, TimeUnit.HOURS) //every 3 hours
            }

            if(TimeUnit.DAYS.convert(since, TimeUnit.MILLISECONDS) < 30){
                return TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS) //every 1 day
            }

            return TimeUnit.MILLISECONDS.convert(7, TimeUnit.DAYS) //every 7 days
        }
    }
}
