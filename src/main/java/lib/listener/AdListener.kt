package lib.listener

import androidx.lifecycle.LifecycleOwner

/** What an ad request is tied to: the screen (activity, fragment) whose lifecycle it follows. */
typealias AdListener = LifecycleOwner
