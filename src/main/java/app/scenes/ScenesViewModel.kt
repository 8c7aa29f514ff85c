package app.scenes

import androidx.lifecycle.ViewModel
import app.model.SceneArgs

/** Holds the scene a scene page shows, shared by the pages of one activity. */
class ScenesViewModel : ViewModel() {

    private var args = SceneArgs("", "")

    fun setArgs(args: SceneArgs) {
        this.args = args
    }

    fun sceneInfo(): SceneArgs = args
}
