package common.lifecycle

import androidx.lifecycle.Observer

/** An observer of a LiveData of any type. */
interface LiveDataObserver : Observer<Any>
