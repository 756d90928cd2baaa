package com.quavinia.fusion.feature.debuglog.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.quavinia.fusion.common.extension.launchSafely
import com.quavinia.fusion.common.util.StringUtils
import com.quavinia.fusion.feature.debuglog.bo.LogModel
import com.quavinia.fusion.feature.debuglog.bo.LogType
import com.quavinia.fusion.feature.debuglog.eventbus.LogEventBus
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class LogService : Service() {

  private val binder = LogServiceBinder()
  private var logProcess: Process? = null
  private var scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

  private suspend fun startLogcat(): Process = withContext(Dispatchers.IO) {
    Runtime.getRuntime().exec("logcat v main")
  }

  private fun parseLevel(letter: String): LogType {
    return when (letter) {
      "D" -> LogType.DEBUG
      "E" -> LogType.ERROR
      "I" -> LogType.INFO
      "W" -> LogType.WARNING
      else -> LogType.VERBOSE
    }
  }

  private fun toLogModel(raw: String): LogModel {
    // Splitting on single spaces turns padding runs into empty tokens, so index 4 is tried first
    // and index 6 when 4 is blank; short lines and unknown letters stay VERBOSE.
    val split = raw.split(" ")
    var level = LogType.VERBOSE
    if (split.size > 4 && StringUtils.isNotBlank(split[4])) {
      level = parseLevel(split[4])
    } else if (split.size > 6 && StringUtils.isNotBlank(split[6])) {
      level = parseLevel(split[6])
    }
    return LogModel(level, raw)
  }

  private suspend fun readLine(reader: BufferedReader): String? = withContext(Dispatchers.IO) {
    reader.readLine()
  }

  override fun onBind(intent: Intent?): IBinder? {
    return binder
  }

  override fun onCreate() {
    super.onCreate()
    scope.launchSafely {
      val pid = android.os.Process.myPid()
      logProcess = startLogcat()
      // Local copy, because onDestroy can null the field while this loop is still reading.
      val logProcess = logProcess ?: return@launchSafely
      val reader = BufferedReader(InputStreamReader(logProcess.inputStream))
      ensureActive()
      // readLine returns null only when logcat's output closes; until then the loop keeps waiting
      // for lines.
      var line = readLine(reader)
      while (line != null) {
        // only forward lines emitted by this app's process
        if (line.contains(pid.toString())) {
          val log = toLogModel(line)
          LogEventBus.get()?.publish(log)
        }
        // Cancellation from onDestroy is seen here, between lines, not while a read is blocked.
        ensureActive()
        line = readLine(reader)
      }
    }
  }

  override fun onDestroy() {
    scope.cancel()
    logProcess?.destroy()
    logProcess = null
    super.onDestroy()
  }

  inner class LogServiceBinder : Binder() {

    fun getService(): LogService {
      return this@LogService
    }

  }
}
