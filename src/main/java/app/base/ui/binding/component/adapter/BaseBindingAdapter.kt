package app.base.ui.binding.component.adapter

import android.content.Context
import android.view.LayoutInflater
import o0o00000.oO0oOoo0.OOOO000.oo00O00O_2

/** A list adapter whose rows are bound views; subclasses make and bind the holders. */
abstract class BaseBindingAdapter<T>(context: Context) : oo00O00O_2() {

    val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The base's rows as the subclasses read them, typed by the rows this adapter holds. */
    @Suppress("UNCHECKED_CAST")
    val o0oo00oO_4: Differ<T>
        get() = (this as oo00O00O_2).o0oo00oO_4 as Differ<T>
}
