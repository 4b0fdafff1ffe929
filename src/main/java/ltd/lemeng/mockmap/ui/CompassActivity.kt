/*
 * Shows a compass that reads the accelerometer and magnetic field sensors, turns the pair into an
 * azimuth, writes a throttled heading text and sets a target rotation for the dial. A main-thread
 * runnable, reposted every 20 ms, eases the displayed direction toward that target in small steps.
 * onResume registers the listeners and starts the runnable only when both sensor types exist;
 * otherwise it shows compassBgView. onPause sets mStopDrawing and unregisters, which ends the
 * repost loop.
 */
package ltd.lemeng.mockmap.ui

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator

import ltd.lemeng.mockmap.R
import ltd.lemeng.mockmap.databinding.CompassActivityBinding

import galbedex.lib.ui.BaseSimpleBindingActivity

class CompassActivity : BaseSimpleBindingActivity<CompassActivityBinding>() {
    private val mInterpolator = AccelerateInterpolator() //加速的设置

    private var mDirection = 0f    //[0,359] 显示用
    private var mTargetDirection = 0f //[0,359] 目标方向
    /**
     * While true, mCompassViewUpdater stops reposting itself, so the animation loop ends until
     * onResume posts it again.
     */
    private var mStopDrawing = true //标识  停止更新view的标识，sensor更新数据太频繁
    private var lastUpdateTime = 0L  //上次更新角度文字的时间，用于限制刷新频率

    private val mSensorManager by lazy {
        getSystemService(SENSOR_SERVICE) as? SensorManager
    }

    private val mHandler = Handler(Looper.getMainLooper())

    private val sensorEventListener = object : SensorEventListener{
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }

        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // Only the latest reading of each type is kept; once both have arrived, every
                // later event from either sensor recomputes the orientation.
                acceValues = event.values
            } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magnValues = event.values
            }
            if (acceValues != null && magnValues != null) {
                calculateOrientation(acceValues!!, magnValues!!)
            }
        }
    }




    override fun getLayoutId(): Int {
        return R.layout.compass_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleView.tvTitle.text = "指南针"
        binding.titleView.ivLeft.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()

        mStopDrawing = true
        mSensorManager?.unregisterListener(sensorEventListener)


    }


    override fun onResume() {
        super.onResume()

        mSensorManager?.let {
            var sensorCount = 0

            for(sensor in it.getSensorList(Sensor.TYPE_ALL)) {
                when (sensor.type) {
                    Sensor.TYPE_ACCELEROMETER -> sensorCount++
                    Sensor.TYPE_MAGNETIC_FIELD -> sensorCount += 10
                }
            }

            // sensorCount counts accelerometers in the units digit and magnetic sensors in the
            // tens digit, so both must be present; e.g. one of each gives 11, passing both checks.
            if (sensorCount / 10 > 0 && sensorCount % 10 > 0) {
                // Both listeners share one callback, which tells the readings apart by sensor
                // type.
                it.registerListener(
                    sensorEventListener,
                    it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL
                )

                it.registerListener(sensorEventListener, it.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                    SensorManager.SENSOR_DELAY_NORMAL)

                // The flag must be cleared before posting, or the runnable's first run would do
                // nothing and never repost.
                mStopDrawing = false

                mHandler.postDelayed(mCompassViewUpdater, 20)
            } else {
                // Without both sensor types no listener is registered and the dial never animates;
                // only this background view is shown.
                binding.compassBgView.visibility = View.VISIBLE
            }
        }


    }

    //获取传感器数据并转向的方向角度
    private var acceValues: FloatArray? = null
    private var magnValues: FloatArray? = null

    private fun calculateOrientation(accValues:FloatArray, magValues:FloatArray) {
        val values = FloatArray(3)
        val rotationMatrix = FloatArray(9)

        // The rotation matrix built from gravity and the magnetic field is what getOrientation
        // needs; values[0] comes back in radians, from -π to π.
        SensorManager.getRotationMatrix(rotationMatrix, null, accValues, magValues)
        SensorManager.getOrientation(rotationMatrix, values)

        //值[0]：围绕-z轴的旋转角度
        values[0] = Math.toDegrees(values[0].toDouble()).toFloat()

        // toInt truncates toward zero, so -10.7° becomes -10 and still falls in the north range;
        // 45° falls in the 10 until 80 range.
        val azimuth = values[0].toInt()
        var direction = ""

        when (azimuth) {
            in -10 until 10 -> direction = "正北"
            in 10 until 80 -> direction = "东北"
            in 80 until 101 -> direction = "正东"
            in 100 until 170 -> direction = "东南"
            in 170 until 181 -> direction = "正南"
            in -180 until -170 -> direction = "正南"
            in -170 until -100 -> direction = "西南"
            in -100 until -80 -> direction = "正西"
            in -80 until -10 -> direction = "西北"
            else -> direction = ""
        }

        //-> [0,359]
        val degree = normalizeDegree(values[0])

        // The text changes at most once every 500 ms, although the target direction below is
        // updated on every event.
        if (System.currentTimeMillis() - lastUpdateTime > 500) {
            binding.tvDegree.text = degree.toInt().toString() + "°" + " " + direction
            lastUpdateTime = System.currentTimeMillis()
        }

        //罗盘应该顺时针转动[当罗盘“看到”东方时... +90]
        mTargetDirection = normalizeDegree(values[0] * -1.0f)
    }

    private fun normalizeDegree(degrees: Float): Float {
        // Adding 720 keeps the sum positive before the remainder, e.g. -90 + 720 = 630, and 630 %
        // 360 = 270.
        return (degrees + 720) % 360
    }


    private val mCompassViewUpdater = object : Runnable {
        override fun run() {
            if (!mStopDrawing) {
                if (mDirection != mTargetDirection) {
                    //计算最短的旋转路径
                    var to = mTargetDirection
                    // Example: shown 350, target 10; 10 - 350 = -340 is below -180, so to becomes
                    // 370 and the dial turns 20° forward instead of 340° back.
                    if (to - mDirection > 180) {
                        to -= 360f
                    } else if (to - mDirection < -180) {
                        to += 360f
                    }

                    //通过接近目标方向使用插值方法
                    var distance = to - mDirection
                    // distance  <=180
                    if (Math.abs(distance) > 1) {
                        distance = if (distance > 0) 1.0f else -1.0f //1或-1
                    }
                    //插值器系数：距离绝对值大于1时取0.4，否则取0.3
                    val interpolatorLevel = if (Math.abs(distance) > 1) 0.4f else 0.3f
                    // 重新计算方向
                    mDirection = normalizeDegree(mDirection + ((to - mDirection) * mInterpolator.getInterpolation(interpolatorLevel)))

                    binding.compassView.setDirection(mDirection)
                }
                mHandler.postDelayed(this, 20)
            }
        }
    }

}
