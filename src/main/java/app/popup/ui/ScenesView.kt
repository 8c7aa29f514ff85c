package app.popup.ui

/** A page that shows a popup scene's steps. */
interface ScenesView
