package app.request.handler

import androidx.lifecycle.MutableLiveData
import app.cache.model.Tagged
import app.news.base.common.TextSizeEvent
import share.model.LifecycleCallbacks
import share.model.ShareParams
import app.security.strings.ByteDecoder
import common.collection.EntryMap
import common.observable.ObservableValue
import common.progress.ProgressTracker

class Session {
    companion object {
        private val instanceProvider = lazy { Session() }
        val instance get() = instanceProvider.value

        /** The session, as its Kotlin callers ask for it (Session.getInstance()); [instance]'s getter has that JVM name. */
        @JvmName("session")
        fun getInstance() = instance

        init {
            ByteDecoder.decode(byteArrayOf(), 77)
        }
    }

    private var entries: MutableMap<String, LifecycleCallbacks> = EntryMap()
    val waiters = ObservableValue<Tagged<ShareParams>>()

    init {
        val tracker = ProgressTracker.INSTANCE
        val progress = ProgressTracker.get().progress
    }

    var connected: Boolean = true

    var timeoutMillis: Long = 180_000L
    /** How many channel tabs a news page asks for (the sources give all they have). */
    var streamLimit: Int = 0

    var retryCount: Int = 1
    var maxRetries: Int = 3
    var enabled: Boolean = false

    fun find(key: String) = entries[key]
    fun register(key: String, callbacks: LifecycleCallbacks) = this.apply { entries[key] = callbacks }

    val current get() = waiters.value?.value

    /** The current share settings, as the content-SDK news page reads them. */
    fun getConfig() = current

    // The text-size changes that open news pages follow (NewsDetailActivity's text zoom).
    val onLiveSkip = MutableLiveData<TextSizeEvent>()
}
