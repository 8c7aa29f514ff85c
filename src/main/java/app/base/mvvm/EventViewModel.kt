/*
 * Holds the LiveData that BaseBindingFragment observes. A true finishEvent closes the activity,
 * and any loadingEvent value hides loading.
 */
package app.base.mvvm

import app.base.value.EmptyValue
import app.framework.mvvm.arch.core.viewmodel.base.BaseAgreementFragment
import androidx.lifecycle.MutableLiveData

abstract class EventViewModel : BaseAgreementFragment() {
    val finishEvent = MutableLiveData<Boolean?>() //标记属性
    val loadingEvent = MutableLiveData<EmptyValue>() //标记属性
}
