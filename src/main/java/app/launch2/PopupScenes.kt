package app.launch2

import androidx.lifecycle.ViewModel

/** The splash screen's view model for the popup scene shown before the main screen. */
class PopupScenes : ViewModel()
