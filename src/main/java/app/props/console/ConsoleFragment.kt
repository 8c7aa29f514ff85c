/*
 * Builds a debug console screen that lists diagnostic rows covering build channel, versions,
 * environment, host, data source, remote configuration, errors, debug flags, safety settings,
 * feature switches, cache age, SDK state, tasks and SDK version. Each row is a nested ConsoleItem
 * subclass that passes its label to the base constructor and builds its display text in the
 * suspend loadValue, reading from AppInfo, RemoteStateHolder, KvStore, SafeConfig, FeatureSwitch
 * and SdkManager. createItems gathers the rows in a fixed order for the base class to show in the
 * recycler view. The fragment inflates its binding first, then attaches ConsoleViewModel in
 * onActivityCreated, loads the log state and mirrors every log-enabled change to ProxyManager,
 * AppState and the xlog console.
 */
package app.props.console

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.base.config.StoreKeys
import app.startup2.DebugCacheManager
import app.common.base.util.data.prefs.PrefUtils
import app.common.base.util.kv.store.KvStore
import app.screen.lifecycle.AppState
import app.logging.state.reader.book.ListFragment
import app.props.core.main.AppInfo
import app.props.core.main.ProxyManager
import app.props.core.main.console.AbsConsoleFragment
import app.props.core.main.console.AbsConsoleFragment.ConsoleEntry
import app.props.core.main.console.AbsConsoleFragment.ConsoleItem
import app.props.core.main.databinding.PppLayoutConsoleBinding
import app.props.core.main.feature.FeatureSwitch
import app.props.core.main.remote.RemoteStateHolder
import app.props.core.main.remote.model.LogFilterState
import app.safe.delegate.SafeConfig
import app.props.core.sdk.manager.SdkManager
import app.strings.cipher.core.impl.StringCipher
import app.strings.support.outline.TextJoin
import app.ui.kit.common.ext.context.findFragmentActivity
import com.tencent.mars.xlog.Log
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class ConsoleFragment : AbsConsoleFragment() {

    /**
     * Assigned in onCreateBinding; onActivityCreated and recyclerView read it, so they must run
     * after inflation or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PppLayoutConsoleBinding

    /**
     * Lazy, so the provider lookup happens on first use in onActivityCreated. It is scoped to this
     * fragment, so the same ViewModel instance survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(ConsoleViewModel::class.java)
    }

    class ChannelItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 254)) {
        override suspend fun loadValue(): CharSequence {
            // An absent preference comes back as the empty default, so the row then shows only the
            // build channel, the separator and the closing ')'.
            val channel = PrefUtils.getString(context(), o0oo00oO.oO0oooOo(byteArrayOf(), 110), "")
            return AppInfo.buildChannel() + o0oo00oO.oO0oooOo(byteArrayOf(), 107) + channel + ")"
        }

    }

    class AppVersionItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 244)) {

        override suspend fun loadValue(): CharSequence {

            // A failed package lookup returns a fixed fallback text straight out of loadValue, so
            // the row never throws to the base class.
            val packageInfo: PackageInfo = try {
                val pInfo = context()

                    .packageManager
                    .getPackageInfo(context()
                        .packageName, 0)

                pInfo

            } catch (e: Exception) {
                return StringCipher.decode(byteArrayOf(), 178)

            }

            // The result is versionName, a separator, then versionCode closed by ')', all built by
            // TextJoin.closeWith on the same builder.
            return TextJoin.closeWith(
                StringBuilder()
                    .append(packageInfo.versionName)
                    .append(StringCipher.decode(byteArrayOf(), 9)),
                packageInfo.versionCode,
                ')'
            )
        }
    }

    class EnvItem : ConsoleItem(o0oo00oO.oO0oooOo(byteArrayOf(), 235)) {
        override suspend fun loadValue(): CharSequence {
            // AppInfo.env is read once so that versionCode and the overseas flag come from the
            // same environment instance.
            val instance = AppInfo.env
            return StringCipher.decode(byteArrayOf(), 56) + instance.versionCode() +
                StringCipher.decode(byteArrayOf(), 107) + instance.isOverseas()
        }
    }

    class AppIdItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 183)) {
        override suspend fun loadValue(): CharSequence {
            return AppInfo.appId()
        }
    }

    class HostItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 240)) {
        override suspend fun loadValue(): CharSequence {
            // The server environment is shown in parentheses after the host.
            return AppInfo.host() + StringCipher.decode(byteArrayOf(), 96) + AppInfo.env.serverEnv() + ")"
        }
    }

    class BuildTagItem : ConsoleItem(o0oo00oO.oO0oooOo(byteArrayOf(), 236)) {
        override suspend fun loadValue(): CharSequence {
            return AppInfo.buildTag()
        }
    }

    class DeviceTagItem : ConsoleItem(o0oo00oO.oO0oooOo(byteArrayOf(), 192)) {
        override suspend fun loadValue(): CharSequence {
            return AppInfo.deviceTag()
        }
    }

    class SourceItem : ConsoleItem(o0oo00oO.oO0oooOo(byteArrayOf(), 244)) {
        override suspend fun loadValue(): CharSequence {

            // The environment's source index selects which novConfig entry supplies the key shown
            // at the end of the row.
            val index = AppInfo.env.sourceIndex()
            val key = AppInfo.sourceRegistry.novConfig[index].get()

            val listFragment = ListFragment.instance.currentBody()
            // There are three cases: no current body, a body with no chapters, or the chapter
            // count in brackets. For example, 12 chapters gives the prefix followed by "12]".
            val body = if (listFragment == null) {
                StringCipher.decode(byteArrayOf(), 167)
            } else if (listFragment.chapters.isEmpty()) {
                StringCipher.decode(byteArrayOf(), 93)
            } else {
                o0oo00oO.oO0oooOo(byteArrayOf(), 217) + listFragment.chapters.size + "]"
            }

            // The chapter status comes first, then a separator, the source key and a closing ')'.
            return TextJoin.builderOf(body)
                .append(StringCipher.decode(byteArrayOf(), 33))
                .append(key)
                .append(')')
                .toString()
        }
    }

    class RemoteConfigItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 141)) {

        /**
         * The text is the pattern followed by the interval, so an interval of -1 gives pattern +
         * "-1". The value from AppInfo.cacheTime only carries the mapping and does not appear in
         * the text.
         */
        fun formatDuration(interval: Long, pattern: String): String {
            return AppInfo.cacheTime()
                .map { pattern + interval }
                .get()
        }

        /**
         * Opens BalanceFragmentPage with an empty bundle on the host activity's
         * supportFragmentManager. A null context, or one that findFragmentActivity cannot resolve,
         * does nothing, and the result is consumed by an empty subscriber.
         */
        override fun onClick(activity: Context?, type: Int) {
            activity?.findFragmentActivity()
                ?.run {
                    val bundle = Bundle()
                    BalanceFragmentPage()
                        .apply {
                            arguments = bundle
                        }.showForResult(supportFragmentManager, o0oo00oO.oO0oooOo(byteArrayOf(), 41))
                        .subscribeBy { }
                }
        }

        override suspend fun loadValue(): CharSequence {

            // This snapshot may be null, so every value below uses safe calls, and the final text
            // branches on null before it uses any detail.
            val wViewModel = RemoteStateHolder.current()

            val wPostBeanWrapper = wViewModel?.config()

            // joinToString uses its default ", " separator. A null config or null sources list
            // leaves sourceList null.
            val sourceList = wPostBeanWrapper?.sources()?.joinToString { it.toString() }

            // This stays null when there is no config, so the summary segment for the source gets
            // null.
            val source = wViewModel?.config()?.let { config ->
                val backup = config.backupSources()?.joinToString { it.toString() }
                val store = KvStore.store()
                // Key bytes are XOR-chained and unwound in place
                val bytes = byteArrayOf()
                var index = 12
                while (index >= 1) {
                    val previous = index - 1
                    bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                    index = previous
                }
                bytes[0] = (45 xor bytes[0].toInt()).toByte()
                // The integer stored under the key built above is shown after the backup sources
                // in the source line.
                val count = store.intValue(String(bytes, Charsets.UTF_8)).get()
                val code = config.sourceCode()
                val builder = StringBuilder()
                // The source line holds the source name, a backup-sources segment, the stored
                // count and then the source code, which TextJoin.finish closes.
                builder.append(o0oo00oO.oO0oooOo(byteArrayOf(), 199))
                builder.append(config.sourceName())
                TextJoin.appendSegment(byteArrayOf(), 207, builder, backup)
                val tail = builder.append(StringCipher.decode(byteArrayOf(), 79)).append(count)
                    .append('(').append(code)
                TextJoin.finish(byteArrayOf(), 56, tail)
            }

            // Each of the four type slots may be null; StringBuilder.append then writes the text
            // "null" for that slot.
            val types = wViewModel?.typeSet()?.let { set ->
                val builder = StringBuilder()
                    .append(o0oo00oO.oO0oooOo(byteArrayOf(), 28))
                val first = set.firstType()
                val part1 = builder.append(first?.type)
                    .append(o0oo00oO.oO0oooOo(byteArrayOf(), 179))
                val second = set.secondType()
                val part2 = part1.append(second?.type)
                    .append(o0oo00oO.oO0oooOo(byteArrayOf(), 61))
                val third = set.thirdType()
                val part3 = part2.append(third?.type)
                    .append(o0oo00oO.oO0oooOo(byteArrayOf(), 97))
                val fourth = set.fourthType()
                part3.append(fourth?.type).toString()
            }

            val status = wViewModel?.statusInfo()?.let {
                StringCipher.decode(byteArrayOf(), 94) + it.summary()
            }

            // Falls back to 0 when the state, task group or task list is missing.
            val taskCount = wViewModel?.taskGroup()?.tasks()?.size ?: 0
            val tasks = StringCipher.decode(byteArrayOf(), 9) + taskCount

            // A missing timestamp becomes -1. Each of the three times goes through formatDuration
            // with its own prefix.
            val duration00 = wPostBeanWrapper?.fetchTime() ?: -1L
            val format00 = formatDuration(duration00, StringCipher.decode(byteArrayOf(), 48))

            val duration0 = wPostBeanWrapper?.syncTime() ?: -1L
            val format0 = formatDuration(duration0, o0oo00oO.oO0oooOo(byteArrayOf(), 184))

            val duration1 = wPostBeanWrapper?.updateTime() ?: -1L
            val format1 = formatDuration(duration1, o0oo00oO.oO0oooOo(byteArrayOf(), 133))


            // The batch size defaults to 50. With a stored count of 7 the line reads prefix +
            // "7(50)".
            val maxSize = wViewModel?.config()?.batchSize ?: 50
            val batchCount = KvStore.store().intValue(StoreKeys.batchCountKey()).get()
            val batch = StringCipher.decode(byteArrayOf(), 203) + batchCount + "(" + maxSize + ")"

            // The refresh size also defaults to 50 and is written after the stored refresh count
            // in the options text.
            val minSize = wViewModel?.config()?.refreshSize() ?: 50
            val refreshCount = KvStore.store().intValue(StoreKeys.refreshCountKey()).get()

            val abVersion = wViewModel?.config()?.abVersion()
            val region = wViewModel?.config()?.region()
            val channel = wViewModel?.config()?.channel()
            val userGroup = wViewModel?.config()?.userGroup()
            val extraSources = wViewModel?.config()?.extraSources()?.joinToString { it.toString() }

            // The options text is built even when the state is null, but only the initialized
            // branch below uses it.
            val builder = StringBuilder()
            TextJoin.appendField(byteArrayOf(), 79, builder, abVersion)
            TextJoin.appendField(byteArrayOf(), 155, builder, extraSources)
            builder.append(o0oo00oO.oO0oooOo(byteArrayOf(), 3))
            builder.append(refreshCount)
            builder.append('(')
            builder.append(minSize)
            TextJoin.appendSegment(byteArrayOf(), 142, builder, region)
            TextJoin.appendField(byteArrayOf(), 134, builder, userGroup)
            val options = TextJoin.appendAndFinish(byteArrayOf(), 229, builder, channel)

            // Details appear only for a present, initialized state. A null state and an
            // uninitialized state each get their own fixed text.
            val text = if (wViewModel == null) {
                o0oo00oO.oO0oooOo(byteArrayOf(), 232)
            } else if (!wViewModel.isInitialized()) {
                o0oo00oO.oO0oooOo(byteArrayOf(), 126)
            } else {
                // The segments are appended in a fixed order: three timings, sources, source line,
                // tasks, types, status, batch and options.
                val summary = StringBuilder()
                TextJoin.appendField(byteArrayOf(), 128, summary, format00)
                TextJoin.appendSegment(byteArrayOf(), 31, summary, format0)
                TextJoin.appendField(byteArrayOf(), 254, summary, format1)
                TextJoin.appendSegment(byteArrayOf(), 66, summary, sourceList)
                TextJoin.appendSegment(byteArrayOf(), 126, summary, source)
                TextJoin.appendField(byteArrayOf(), 88, summary, tasks)
                TextJoin.appendField(byteArrayOf(), 119, summary, types)
                TextJoin.appendSegment(byteArrayOf(), 201, summary, status)
                TextJoin.appendSegment(byteArrayOf(), 248, summary, batch)
                TextJoin.appendSegment(byteArrayOf(), 65, summary, options)
                TextJoin.finish(byteArrayOf(), 255, summary)
            }
            return text
        }
    }


    /**
     * Shows a fixed text when there is no error list, otherwise the error count.
     */
    class ErrorItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 250)) {
        override suspend fun loadValue(): CharSequence {
            val wb = RemoteStateHolder.current()
            val ll = wb?.errors()
            // A null list and an empty list both give the same fixed text; otherwise the size goes
            // in brackets, for example 3 errors gives the prefix followed by "3]".
            return if (ll == null || ll.isEmpty()) {
                o0oo00oO.oO0oooOo(byteArrayOf(), 190)
            } else {
                StringCipher.decode(byteArrayOf(), 243) + ll.size + "]"
            }
        }
    }

    class DebugModeItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 233)) {

        /**
         * Opens DebugOptionsDialog the same way RemoteConfigItem opens its page, and ignores the
         * dialog's result.
         */
        override fun onClick(activity: Context?, type: Int) {
            activity?.findFragmentActivity()
                ?.run {
                    val bundle = Bundle()
                    DebugOptionsDialog()
                        .apply {
                            arguments = bundle
                        }.showForResult(supportFragmentManager, o0oo00oO.oO0oooOo(byteArrayOf(), 62))
                        .subscribeBy { }
                }
        }

        override suspend fun loadValue(): CharSequence {
            val builder = StringBuilder()
            // The debug-mode label comes first, then '[' and the strict flag as 1 or 0, a
            // separator, the strategy and ']'. Strict mode on with strategy 2 gives label + "[1" +
            // separator + "2]".
            val status = builder.append(
                if (AppInfo.isDebugMode()) {
                    StringCipher.decode(byteArrayOf(), 100)
                } else {
                    o0oo00oO.oO0oooOo(byteArrayOf(), 250)
                }
            ).append('[')
                .append(if (AppInfo.isStrictMode()) 1 else 0)
                .append(o0oo00oO.oO0oooOo(byteArrayOf(), 24))
            val state = RemoteStateHolder.current()
            // Falls back to -1 when there is no remote state or config.
            val strategy = state?.config()?.strategy() ?: -1
            return status.append(strategy).append(']').toString()
        }
    }

    /**
     * Inflates without attaching to the container and keeps the binding for onActivityCreated and
     * recyclerView.
     */
    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = PppLayoutConsoleBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel)
        // Runs in lifecycleScope, so loadLogState finishes before the observer is registered, and
        // observation starts from the loaded state.
        lifecycleScope.launch {
            val vm = viewModel
            vm.loadLogState()

            // The observer is tied to the fragment's own lifecycle.
            vm.logEnabled.observe(this@ConsoleFragment, object : Observer<Boolean?> {
                override fun onChanged(it: Boolean?) {
                    // Reads the LiveData's current value rather than the callback argument, and
                    // treats null as false.
                    val is_log = viewModel.logEnabled.value ?: false

                    val lastState = ProxyManager.instance.isLogEnabled()

                    // ProxyManager is written only when its state differs from the new value,
                    // which avoids a redundant set.
                    if (lastState != is_log) {
                        ProxyManager.instance.setLogEnabled(is_log)
                    }

                    // The AppState flag and the xlog console are updated on every change, whether
                    // or not the ProxyManager state changed.
                    val instance = AppState.instance
                    instance.consoleLogOpen = is_log

                    Log.setConsoleLogOpen(is_log)
                }

            })
        }
    }

    override fun recyclerView(): RecyclerView = binding.recyclerView

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The order of the calls here is the order the rows are displayed. Eighteen items are added,
     * more than the initial capacity of 16, so the ArrayList grows once.
     */
    override suspend fun createItems(): ArrayList<ConsoleEntry> {
        val items = ArrayList<ConsoleEntry>(16)

        items.addItem(ChannelItem())
        items.addItem(EnvItem())
        items.addItem(AppVersionItem())
        items.addItem(AppIdItem())
        items.addItem(DeviceTagItem())
        items.addItem(HostItem())
        items.addItem(BuildTagItem())
        items.addItem(SourceItem())
        items.addItem(RemoteConfigItem())
        items.addItem(ErrorItem())
        items.addItem(DebugModeItem())
        items.addItem(SafeCtrItem())
        items.addItem(SwitchItem())
        items.addItem(DebugCacheItem())
        items.addItem(CacheExpiryItem())
        items.addItem(SdkStateItem())
        items.addItem(TaskItem())
        items.addItem(SdkVersionItem())

        return items
    }

    class SdkStateItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 195)) {
        override suspend fun loadValue(): CharSequence {
            // The row starts with a ready or not-ready label, followed by the session token
            // segment, a separator and a LogFilterState.
            val lr = if (SdkManager.instance.isReady()) {
                o0oo00oO.oO0oooOo(byteArrayOf(), 92)
            } else {
                StringCipher.decode(byteArrayOf(), 82)
            }

            val instance = RemoteStateHolder.current()

            val token = instance?.session()?.token()

            // A new LogFilterState is created on each load, and appending it writes its toString
            // output.
            val logUUID = LogFilterState()

            val builder = TextJoin.builderOf(lr)
            TextJoin.appendSegment(byteArrayOf(), 19, builder, token)
            val text = builder.append(o0oo00oO.oO0oooOo(byteArrayOf(), 179)).append(logUUID)

            return TextJoin.finish(byteArrayOf(), 85, text)
        }

    }

    class DebugCacheItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 23)) {
        override suspend fun loadValue(): CharSequence {
            val s = StringCipher.decode(byteArrayOf(), 231)

            // The cache manager's summary is wrapped between a prefix and ']'.
            return s + DebugCacheManager.cache().summary() + "]"
        }

        /**
         * Overridden with an empty body, so tapping this row does nothing.
         */
        override fun onClick(activity: Context?, type: Int) {}

    }
    class SafeCtrItem : ConsoleItem(StringCipher.decode(byteArrayOf(), 110)) {
        override suspend fun loadValue(): CharSequence {
            // Comparing with true treats a null enabled state as false.
            val enableSafe = SafeConfig.enabledState.value == true

            val config = SafeConfig.params

            // The line holds, in brackets, the enabled flag, the start flag (false when params is
            // null), the check status and the danger value. With null params the last two print as
            // "null".
            val safe = StringBuilder()
                .append('[')
                .append(enableSafe)
                .append(StringCipher.decode(byteArrayOf(), 207))
                .append(config != null && config.getStartLR())
                .append(StringCipher.decode(byteArrayOf(), 168))
                .append(SafeConfig.params?.getCheckStatus())
                .append(StringCipher.decode(byteArrayOf(), 168))
                .append(SafeConfig.params?.getDanger())
                .append(']')

            return safe.toString()
        }

        /**
         * Empty override, so tapping this row does nothing.
         */
        override fun onClick(activity: Context?, type: Int) {}

    }

    class SwitchItem : ConsoleItem(o0oo00oO.oO0oooOo(byteArrayOf(), 148)) {
        override suspend fun loadValue(): CharSequence {
            val stat = FeatureSwitch.current()
            val optimizeEnabled = FeatureSwitch.isEnabled()

            // Without a current switch state a fixed text is used; otherwise the mode, level,
            // interval and limit are listed inside brackets.
            val isLog = if (stat != null) {
                o0oo00oO.oO0oooOo(byteArrayOf(), 104) + stat.mode() +
                    StringCipher.decode(byteArrayOf(), 34) + stat.level() +
                    o0oo00oO.oO0oooOo(byteArrayOf(), 81) + stat.interval() +
                    o0oo00oO.oO0oooOo(byteArrayOf(), 145) + stat.limit() + "]"
            } else {
                StringCipher.decode(byteArrayOf(), 67)
            }

            // The optimize flag comes first, then the switch detail, closed by ']'.
            return StringCipher.decode(byteArrayOf(), 216) + optimizeEnabled +
                o0oo00oO.oO0oooOo(byteArrayOf(), 21) + isLog + "]"
        }

        /**
         * Empty override, so tapping this row does nothing.
         */
        override fun onClick(activity: Context?, type: Int) {}
    }

    class CacheExpiryItem : ConsoleItem(o0oo00oO.oO0oooOo(byteArrayOf(), 237)) {

        override suspend fun loadValue(): CharSequence {
            // Stays true unless at least one day has passed since the cache time.
            var isDel = true

            // Any failure, such as a value that is not a Long or a date-format error, leaves the
            // formatted time empty.
            val format = try {
                val lastTime = AppInfo.cacheTime().get() as Long
                val simpleDateFormat = SimpleDateFormat(
                    StringCipher.decode(byteArrayOf(), 232)
                )
                simpleDateFormat.format(Date(lastTime))
            } catch (e: Exception) {
                ""
            }

            val builder = StringBuilder()
            // CacheState.cleared remembers the first result. Only the first load computes it, and
            // later loads reuse the stored flag.
            val state = CacheState.cleared

            if (state.get() == null) {
                val long = (AppInfo.cacheTime().get() as Number).toLong()

                val currentTime = System.currentTimeMillis()

                var pastData: Int

                // Days are counted only for a timestamp of at least 1000 that lies in the past;
                // any other value counts as 0 days.
                if (long >= 1000L && currentTime > long) {

                    val dateTime1 = Calendar.getInstance()
                    val dateTime2 = Calendar.getInstance()

                    dateTime1.timeInMillis = long
                    dateTime2.timeInMillis = currentTime

                    // 计算天数差
                    val day = dateTime1.get(Calendar.DAY_OF_YEAR)
                    val day1 = dateTime2.get(Calendar.DAY_OF_YEAR)

                    // A different calendar year counts as a flat 365. In the same year the
                    // day-of-year difference is used, for example a cache time on day 60 and a
                    // current day of 63 gives 3. The same day gives 0.
                    pastData = if (dateTime1.get(Calendar.YEAR) != dateTime2.get(Calendar.YEAR)) {
                        365
                    } else if (day != day1) {
                        Math.abs(day1 - day)
                    } else {
                        0
                    }
                    PrefUtils.logger.d(StringCipher.decode(byteArrayOf(), 27) + pastData)
                    // Clamps negative results to 0.
                    if (pastData <= 0) {
                        pastData = 0
                    }
                } else {
                    pastData = 0
                }

                // One or more days of difference sets the flag to false, and that value is what
                // gets stored.
                if (pastData >= 1) {
                    isDel = false
                }

                state.set(isDel)
            } else {
                isDel = state.get()!!
            }

            // The row is the flag as "true" or "false", a separator, the formatted cache time and
            // ')'.
            return builder
                .append(isDel.toString())
                .append(StringCipher.decode(byteArrayOf(), 179))
                .append(format)
                .append(')')
                .toString()
        }

    }

    class TaskItem : ConsoleItem(o0oo00oO.oO0oooOo(byteArrayOf(), 242)) {
        /**
         * Prefix combined with each task name to build the store key that holds that task's time.
         */
        val callID = StringCipher.decode(byteArrayOf(), 109)

        override suspend fun loadValue(): CharSequence {
            val state = RemoteStateHolder.current()
            var list: String? = null
            // A missing task group returns one fixed text, and a group that is not ready returns
            // another.
            val group = state?.taskGroup()
                ?: return o0oo00oO.oO0oooOo(byteArrayOf(), 181)

            if (!group.isReady()) {
                return o0oo00oO.oO0oooOo(byteArrayOf(), 12)
            }

            val tasks = group.tasks()
            if (tasks != null) {
                list = tasks.map { proc ->
                    val n1 = proc.name()
                    val n0 = proc.status()
                    // The hash code is checked first and then the full string is compared. A
                    // status that equals one of the two decoded values is shown with its
                    // replacement label; any other status is shown unchanged.
                    val hashCode = n0.hashCode()
                    val s = if (hashCode != 49) {
                        if (hashCode == 50 && n0 == StringCipher.decode(byteArrayOf(), 135)) {
                            o0oo00oO.oO0oooOo(byteArrayOf(), 82)
                        } else {
                            proc.status()
                        }
                    } else if (n0 == StringCipher.decode(byteArrayOf(), 118)) {
                        o0oo00oO.oO0oooOo(byteArrayOf(), 110)
                    } else {
                        proc.status()
                    }

                    // Reads the time stored for this task, defaulting to 0 when nothing is stored.
                    val time = KvStore.store().longValue(KvStore.key(callID, proc.name()), 0L).get() as Long

                    // A stored time above 1000 chooses one label and anything else chooses the
                    // other. Each task becomes "name:status:label", and the tasks are joined with
                    // ", ".
                    val isOverTime = time > 1000L

                    val str = if (isOverTime) {
                        StringCipher.decode(byteArrayOf(), 10)
                    } else {
                        o0oo00oO.oO0oooOo(byteArrayOf(), 121)
                    }

                    "$n1:$s:$str"
                }.joinToString { it }
            }

            // A null task list leaves list null, so the row reads "[null]".
            return "[$list]"
        }
    }

    class SdkVersionItem : ConsoleItem(o0oo00oO.oO0oooOo(byteArrayOf(), 172)) {
        override suspend fun loadValue(): CharSequence {
            var buildId = ""
            // The version is empty when there is no SDK info or it has no version; any throwable
            // gives a fixed fallback text instead.
            val version = try {
                val info = SdkManager.instance.sdkInfo()
                if (info != null) {
                    info.version ?: ""
                } else {
                    ""
                }
            } catch (e: Throwable) {
                StringCipher.decode(byteArrayOf(), 59)
            }
            // The build ID is read in its own try, so a failure here does not affect the version
            // already read. A null ID keeps the empty default.
            try {
                val info = SdkManager.instance.sdkInfo()
                if (info != null) {
                    val id = info.buildId()
                    if (id != null) {
                        buildId = id
                    }
                }
            } catch (e: Throwable) {
                buildId = o0oo00oO.oO0oooOo(byteArrayOf(), 164)
            }

            val state = RemoteStateHolder.current()
            val sessionId = state?.session()?.sessionId()
            // toString on a null sessionId gives "null", so the row still shows a session value.
            val sessionText = sessionId.toString()

            // The row is the version, a build-ID segment, a separator and the session text, closed
            // by ']'.
            val builder = TextJoin.builderOf(version)
            TextJoin.appendSegment(byteArrayOf(), 61, builder, buildId)
            return builder.append(StringCipher.decode(byteArrayOf(), 239))
                .append(sessionText)
                .append(']')
                .toString()
        }
    }
}
