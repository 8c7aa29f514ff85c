package app.props.console

/** The debug row's page: the console of the bundled web versions. */
typealias DebugOptionsDialog = WbVerConsoleFragment
