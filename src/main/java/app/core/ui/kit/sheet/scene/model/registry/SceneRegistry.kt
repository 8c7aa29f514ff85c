package app.core.ui.kit.sheet.scene.model.registry

/** The popup scenes a sheet may open, by id (the mode of the scene's popup), with their type and order. */
class SceneRegistry private constructor() {
    companion object {
        private val instance = SceneRegistry()

        @JvmStatic
        fun getInstance(): SceneRegistry = instance
    }

    /** A scene's id (its popup mode), its type (1: one of the scenes a sheet picks at random) and its order. */
    class Info(val id: Int, val type: Int, val order: Int = 0)

    class Scene(private val info: Info, private val available: (Any?) -> Boolean = { true }) {
        fun info(): Info = info

        fun isAvailable(data: Any?): Boolean = available(data)
    }

    private val scenes = LinkedHashMap<Int, Scene>()

    @Synchronized
    fun register(scene: Scene) {
        scenes[scene.info().id] = scene
    }

    @Synchronized
    fun unregister(id: Int) {
        scenes.remove(id)
    }

    @Synchronized
    fun scenes(): Map<Int, Scene> = LinkedHashMap(scenes)

    fun find(id: Int): Scene? = scenes()[id]
}
