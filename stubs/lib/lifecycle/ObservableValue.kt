// Stands in for the base library's observable value (lib.lifecycle.ObservableValue): a live value with a first
// value, set with update() from any thread and read with currentValue().
package lib.lifecycle

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class ObservableValue<T>(initValue: T) : MutableLiveData<T>(initValue) {
    fun update(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    fun currentValue(): T? = value
}
