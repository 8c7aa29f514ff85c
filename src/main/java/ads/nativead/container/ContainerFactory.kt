package ads.nativead.container

import android.view.ViewGroup

fun create(parent: ViewGroup): ViewGroupContainer {
    return ViewGroupContainer(parent)
}

/** The factory as its callers reach it: `ContainerFactory.create(parent)`. */
object ContainerFactory {
    @JvmStatic
    fun create(parent: ViewGroup): ViewGroupContainer = ViewGroupContainer(parent)
}
