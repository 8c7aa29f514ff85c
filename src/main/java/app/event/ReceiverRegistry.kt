package app.event

object ReceiverRegistry {
    val receivers: MutableList<BaseComponent> = mutableListOf()


    init {
        receivers.add(ConnectivityReceiverRegistrar)
        receivers.add(LoggerComponent)
        receivers.add(CacheRefreshWorkerScheduler)
        receivers.add(NetworkMonitor)
        receivers.add(ListenerRegistrar)
        receivers.add(TaEventObserver)
        receivers.add(PackageRemovalComponent)
        receivers.add(PackageWatcher)
        receivers.add(ReminderComponent)
    }
}
