/*
 * Process-wide singleton that lazily builds and configures a SettingsPresenter, then uses its
 * curve model to compute random speed increments that never push the value past the presenter's
 * maximum. The current speed lives in a lazily created LiveData. Reading it first forces
 * ensureInit, so every entry point, including adjustSpeed, runs with the state already set.
 * adjustSpeed clamps the new value, publishes it, stores it in the presenter and uploads it as a
 * JSON record.
 */
package app.control.curve

import androidx.lifecycle.MutableLiveData
import app.data.remote.http.api.client.ApiService
import app.feature.device.ui.databinding.SpeedFormatter
import app.util.text.codec.ByteDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class FanController private constructor() {

    /**
     * Assigned only in ensureInit; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: SettingsPresenter

    companion object {
        private val holderLazy: Lazy<FanController> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FanController() }

        val instance: FanController
            get() = holderLazy.value

        /**
         * The instance property already compiles to a JVM getter named getInstance, so this rename
         * avoids the platform signature clash.
         */
        @JvmName("instanceByName")
        fun getInstance(): FanController = instance

        /** The controller, its state set up first (the red-packet dialog's call). */
        fun ensureInit(): FanController = instance.also { it.ensureInit() }

    }

    /**
     * Returns 0 when no mode resolves. Otherwise it picks the point range for the current value
     * and draws a random integer from it, multiplying by the mode's multiplier only when firstMode
     * is set, then divides by scale. With current 45 and scale 100, index 1 gives 300..400, so a
     * draw of 350 yields 3.5.
     */
    fun computeDelta(firstMode: Boolean = false): Float {
        ensureInit()
        var result: Float = 0.0f
        val mode = state.resolveMode()
        if (mode != null) {
            val multiplier = state.resolveMode()?.getMultiplier(state.currentValue) ?: 1
            val delta: Float = if (mode.getPoints().isNotEmpty()) {
                var idx = mode.getIndex(state.currentValue)
                // Caps the index at the last range so a larger index cannot read past the list.
                if (idx > mode.getPoints().size - 1) idx = mode.getPoints().size - 1
                val basePoint = mode.getPoints()[idx].random()
                if (firstMode) {
                    basePoint * multiplier / state.scale
                } else {
                    basePoint / state.scale
                }
            } else {
                state.getLogger().warn(
                    SettingsPresenter::class.java.simpleName +
                        ByteDecoder.decode(ByteArray(0), 0x2f)
                )
                // With no ranges, the increment falls back to one unit of scale.
                1.0f / state.scale
            }

            val remain = state.maxValue - state.currentValue

            // The full delta is used while it stays below the maximum; otherwise only the gap is
            // used. With current 89.99, max 90 and delta 3.5, the result is 0.01. At or above the
            // maximum it stays 0.
            result = if (remain - delta > 0F) {
                delta
            } else if (remain > 0) {
                remain
            } else {
                result
            }
            state.getLogger().debug(
                o0oo00oO.oO0oooOo(ByteArray(0), 0x9f) + result
            )
        }
        return result
    }

    /**
     * The initializer runs ensureInit first, so the presenter exists before any caller touches the
     * LiveData.
     */
    internal val speedLazy: Lazy<MutableLiveData<Float>> =
        lazy { ensureInit(); MutableLiveData<Float>() }

    /**
     * 当前速度值的 LiveData。
     */
    val speedSubject: MutableLiveData<Float>
        get() = speedLazy.value

    /**
     * Falls back to 1 when no mode resolves.
     */
    fun getMultiplier(): Int {
        ensureInit()
        return state.resolveMode()?.getMultiplier(state.currentValue) ?: 1
    }

    /**
     * Does nothing while the LiveData holds no value. setValue on LiveData must run on the main
     * thread.
     */
    fun adjustSpeed(increment: Float) {
        val current = speedSubject.value ?: return
        var newValue = current + increment
        if (newValue > state.maxValue) newValue = state.maxValue
        speedSubject.value = newValue
        if (newValue >= state.maxValue) newValue = state.maxValue
        state.currentValue = newValue
        val formatted = SpeedFormatter.format(newValue, state.unit.code)
        val json = state.gson.toJson(SettingsRecord(state.minValue.toString(), state.maxValue.toString(), formatted, state.unit.code))
        // When disposables is null, the safe call skips the whole argument, so no upload is built
        // or started.
        state.disposables?.add(
            ApiService.getInstance()
                .upload(o0oo00oO.oO0oooOo(ByteArray(0), 224), json)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(MessageSink<String>(state, json), ErrorLogger<String>(state))
        )
    }

    /**
     * Returns 0 until a value has been published.
     */
    fun getSpeed(): Float {
        ensureInit()
        return speedSubject.value ?: 0.0f
    }

    fun formatSpeed(value: Float): String {
        ensureInit()
        return SpeedFormatter.format(value, state.unit.code)
    }

    /**
     * 惰性初始化：首次使用时创建并配置 SettingsPresenter。
     */
    fun ensureInit() {
        // Only the first call builds the presenter; later calls return immediately.
        if (!::state.isInitialized) {
            state = SettingsPresenter().apply {
                defaultValue = 8.88f
                unit = Item.DEFAULT
                SettingsPresenter.applyUnitScale(this, Item.DEFAULT)
                minValue = 1.0e-2f
                maxValue = 90f
                defaultMode = FanCurve()
                // This first load passes a callback that discards the value.
                loadRecord(NoOpFloatFunction)
            }
            // This second load runs after state is assigned, so the ValueSetter's LiveData access
            // finds state initialized. It forwards the loaded value into speedSubject.
            state.loadRecord(ValueSetter(this))
        }
    }
}
