package app.pipe.sense.web.embed.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pipe.sense.web.storage.Kv
import com.secure.strings.core.util.StringCipher
import o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO

class EmbedStepStore private constructor() {
    companion object {
        val instance by lazy { EmbedStepStore() }

        init {
            StringCipher.decode(byteArrayOf(), 124)
        }
    }

    // Stored step, falling back to 2 when the saved value is not 1, 2 or 3.
    val stepLiveData = MutableLiveData<Int>().apply {
        val step = Kv.instance.mmkv.decodeInt(StringCipher.decode(byteArrayOf(), 23), 0)
        value =
            if (step == 1 || step == 2 || step == 3) {
                step
            } else {
                2
            }

    }

    private val StepLiveData by lazy {
        o0oo00oO.oOooOo0(stepLiveData, StepMapper())
    }

    val ratio: LiveData<Float>
        get() = StepLiveData

    // Keeps a chosen step (1 to 3) under the key it is read from and passes it on to the ratio's observers.
    fun saveStep(step: Int) {
        Kv.instance.mmkv.encode(StringCipher.decode(byteArrayOf(), 23), step)
        stepLiveData.value = step
    }

}
