package app.framework.base.core

/** The screen base the splash extends: the app's screen base. */
typealias AppComponent = app.base.ui.core.common.activity.AppComponent
