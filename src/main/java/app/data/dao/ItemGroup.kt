package app.data.dao

/** A scene's cleaning task list: its title, its sub-title and the steps run in order. */
class ItemGroup(val title: String, val subtitle: String, val actions: List<NamedAction>)
