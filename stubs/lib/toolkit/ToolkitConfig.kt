// Stand-in for the toolkit library's configuration (lib.toolkit.ToolkitConfig) and its builder.
package lib.toolkit

import lib.toolkit.core.handler.DefaultHandler

class ToolkitConfig(builder: Builder) {
    val handler: DefaultHandler? = builder.handler

    class Builder {
        var handler: DefaultHandler? = null
    }
}
