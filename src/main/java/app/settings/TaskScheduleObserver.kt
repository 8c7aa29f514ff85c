package app.settings

import androidx.lifecycle.Observer
import app.info.common.event.bus.model.StateEvent
import app.sdk.core.work.tasks.ScheduledTask
import app.sdk.runtime.jobs.scheduling.Scheduler
import java.util.concurrent.TimeUnit

object TaskScheduleObserver : Observer<StateEvent> {
    override fun onChanged(value: StateEvent) {
        Scheduler.schedule(ScheduledTask::class.java, TimeUnit.SECONDS.toMillis(5L))
    }
}
