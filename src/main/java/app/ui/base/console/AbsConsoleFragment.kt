package app.ui.base.console

/** The fragment a screen is opened over (the owner a ScreenProvider is given). */
typealias AbsConsoleFragment = androidx.fragment.app.Fragment
