/*
 * Holds one numeric setting, loaded from a remote record and handed out by callback and by
 * LiveData. loadRecord returns the cached currentValue when it is nonzero. Otherwise it requests a
 * SettingsRecord, parses value, title and summary into currentValue, minValue and maxValue, maps
 * rank to an Item and sets scale through applyUnitScale. A failed parse keeps the previous or
 * default value instead of aborting. resolveMode separately picks mode from PlaybackController's
 * current ordinal.
 */
package app.control.curve

import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import app.network.JsonConverter
import app.gold.lottery.animation.PlaybackController
import base.di.AppComponents
import base.log.Logger
import base.log.LoggerProvider
import base.remote.client.ApiClientBuilder
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SettingsPresenter {
    /**
     * Requests are added only while this is non-null; when it is null, loadRecord with a zero
     * currentValue does nothing and never calls the callback.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Zero means not loaded yet, so a loaded value of 0 is requested again on the next loadRecord
     * call.
     */
    var currentValue: Float = 0f
    val valueSubject: MutableLiveData<Float> = MutableLiveData<Float>()

    var defaultValue: Float = 0f
    var minValue: Float = 100f
    var maxValue: Float = 100f

    var defaultMode: Result? = null
    var mode: Result? = null

    val gson: Gson = AppComponents.baseAppComponent.provideGson()

    var unit: Item = Item.DEFAULT
    var scale: Float = 0f

    fun resolveMode(): Result? {
        // Ordinal 5 clears mode, ordinals 0 to 4 take defaultMode, and any other ordinal leaves
        // mode as it was.
        when (PlaybackController.mode.ordinal) {
            5 -> mode = null
            1 -> mode = defaultMode
            4 -> mode = defaultMode
            2 -> mode = defaultMode
            3 -> mode = defaultMode
            0 -> mode = defaultMode
        }
        return mode
    }

    fun getLogger(): Logger {
        val logger = LoggerProvider.getLogger(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 149))
        return logger
    }

    fun loadRecord(callback: (Float) -> Unit) {
        if (currentValue != 0f) {
            callback(currentValue)
            return
        }
        val disposables = this.disposables
        if (disposables != null) {
            val url = o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 213)
            disposables.add(
                ApiClientBuilder.newBuilder()
                    .baseUrl(url)
                    .addConverterFactory(JsonConverter<String, SettingsRecord>(url, SettingsRecord::class.java))
                    .OOOO000(AndroidSchedulers.mainThread())
                    .subscribe({ record: SettingsRecord? ->
                        if (record != null) {
                            /**
                             * A missing value or text that toFloat cannot parse falls back to
                             * defaultValue; for example "2.5" gives 2.5f, while "abc" logs the
                             * exception and yields defaultValue.
                             */
                            currentValue = try {
                                record.value?.toFloat() ?: defaultValue
                            } catch (e: Exception) {
                                getLogger().info("${o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 19)}${e.message}")
                                defaultValue
                            }
                            var match: Item? = null
                            val items = Item.values()
                            /**
                             * Only the first four Item constants are checked, in order; a null
                             * rank or one matching none of their codes falls back to Item.DEFAULT.
                             */
                            for (i in 0 until 4) {
                                if (items[i].code == record.rank) {
                                    match = items[i]
                                    break
                                }
                            }
                            if (match == null) { match = Item.DEFAULT }
                            /**
                             * Scale is set before min and max are parsed, so it updates even when
                             * those fields are bad.
                             */
                            applyUnitScale(this, match)
                            /**
                             * Unlike currentValue, min and max keep their previous values (100f
                             * each at the start) when the field is missing or unparseable.
                             */
                            minValue = try {
                                record.title?.toFloat() ?: minValue
                            } catch (e: Exception) {
                                getLogger().info("${o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 83)}${e.message}")
                                minValue
                            }
                            maxValue = try {
                                record.summary?.toFloat() ?: maxValue
                            } catch (e: Exception) {
                                getLogger().info("${o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 105)}${e.message}")
                                maxValue
                            }
                            /**
                             * Observers of valueSubject receive the new value before the callback
                             * runs.
                             */
                            valueSubject.setValue(currentValue)
                            getLogger().info("${o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 182)}$currentValue")
                            callback(currentValue)
                        } else {
                            // A null record, like a failed request below, resets to defaultValue
                            // without touching unit, scale, min or max.
                            currentValue = defaultValue
                            callback(currentValue)
                        }
                    }, { e: Throwable ->
                        getLogger().error("${oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 98)}${e.message}")
                        currentValue = defaultValue
                        callback(currentValue)
                    })
            )
        }
    }

    companion object {
        init {
            o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 203)
        }

        // Scale factor chosen by the unit's position in Item
        @JvmStatic
        fun applyUnitScale(presenter: SettingsPresenter, unit: Item) {
            // Factors rise tenfold per position, from 1f at ordinal 0 to 1000f at ordinal 3; for
            // example, ordinal 2 gives 100f, and any higher ordinal throws
            // NoWhenBranchMatchedException.
            presenter.scale = when (unit.ordinal) {
                0 -> 1f
                1 -> 10f
                2 -> 100f
                3 -> 1000f
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
