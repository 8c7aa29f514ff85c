package app.props.console

/** The remote-config row's page: the config console (region, config text, config values). */
typealias BalanceFragmentPage = ConsoleFragment2
