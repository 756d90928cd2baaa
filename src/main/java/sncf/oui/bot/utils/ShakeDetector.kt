package sncf.oui.bot.utils

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector : SensorEventListener {
    interface ShakeListener {
        fun onShakeDetected()
        fun onShakeStopped()
    }

    // Smoothed change of acceleration magnitude above which a shake is registered.
    private val threshold: Float

    private var lastShakeTimeMillis: Long = 0

    /**
     * Starting at gravity makes the first reading of a device at rest give a change near zero, not
     * a spike.
     */
    private var lastMagnitude = SensorManager.GRAVITY_EARTH

    private var filteredDelta: Float = 0f

    private var shakeActive: Boolean = false

    private val stopDelayMillis: Long

    private val listener: ShakeListener

    /**
     * Defaults are a threshold of 14 and a 1500 ms quiet period before a shake counts as stopped.
     */
    constructor(shakeListener: ShakeListener) : this(14F, 1500, shakeListener)
    constructor(threshold: Float, timeBeforeDeclaringShakeStopped: Long, shakeListener: ShakeListener) {
        this.threshold = threshold
        this.stopDelayMillis = timeBeforeDeclaringShakeStopped
        lastMagnitude = SensorManager.GRAVITY_EARTH
        lastShakeTimeMillis = System.currentTimeMillis()
        this.listener = shakeListener
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    private fun isAccelerometerEvent(sensorEvent: SensorEvent): Boolean {
        val mySensor = sensorEvent.sensor
        return mySensor.type == Sensor.TYPE_ACCELEROMETER
    }

    private fun processAcceleration(sensorEvent: SensorEvent) {
        val x = sensorEvent.values[0]
        val y = sensorEvent.values[1]
        val z = sensorEvent.values[2]

        val previousMagnitude = lastMagnitude
        lastMagnitude = sqrt((x * x + y * y).toDouble() + z * z).toFloat()

        val delta = lastMagnitude - previousMagnitude
        // Low-pass filter on the magnitude change
        filteredDelta = filteredDelta * 0.9f + delta

        if (filteredDelta > threshold) {
            lastShakeTimeMillis = System.currentTimeMillis()
            shakeActive = true
            // Called on every event above the threshold, not once per shake.
            listener.onShakeDetected()
        } else if (System.currentTimeMillis() - lastShakeTimeMillis > stopDelayMillis) {
            if (shakeActive) {
                shakeActive = false
                listener.onShakeStopped()
            }
        }
    }

    override fun onSensorChanged(sensorEvent: SensorEvent?) {
        sensorEvent?.let {
            if (isAccelerometerEvent(it)) {
                processAcceleration(it)
            }
        }
    }
}
