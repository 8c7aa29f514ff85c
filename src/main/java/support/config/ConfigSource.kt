package support.config

/** Where a native ad's parameters are read from: the screen the slot sits in, if any. */
typealias ConfigSource = androidx.fragment.app.FragmentActivity?
