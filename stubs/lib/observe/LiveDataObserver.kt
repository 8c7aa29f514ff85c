// Stands in for the base library's observer type (lib.observe.LiveDataObserver): an observer of a live value of any type.
package lib.observe

import androidx.lifecycle.Observer

interface LiveDataObserver : Observer<Any?>
