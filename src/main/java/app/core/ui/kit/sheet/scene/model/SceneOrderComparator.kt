package app.core.ui.kit.sheet.scene.model

import app.core.ui.kit.sheet.scene.model.registry.SceneRegistry

/** Orders scenes by their order, then by id. */
class SceneOrderComparator : Comparator<SceneRegistry.Scene> {
    override fun compare(a: SceneRegistry.Scene, b: SceneRegistry.Scene): Int =
        compareValuesBy(a, b, { it.info().order }, { it.info().id })
}
