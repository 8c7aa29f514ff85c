package app.base.mvvm

import o0o00000.oo00O0O.oO00Ooo

class FinishObserver<T>(val holder: BaseMvvmActivity) : oO00Ooo<T> {
    override fun onChanged(value: T) {
        val shouldFinish = value as Boolean
        if (shouldFinish) {
            holder.finish()
        }
    }
}
