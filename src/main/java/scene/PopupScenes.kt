package scene

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Flowable

/** A page source of a scene whose popup entries are of type [T]: it gives the scene's page. */
abstract class PopupScenes<T> : Flowable<Fragment>()
