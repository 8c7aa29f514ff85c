package app.main.ui.home.viewmodel

import androidx.lifecycle.ViewModel

/** The main screen's view model (the tabs are kept by the Registry). */
class MainViewModel : ViewModel()
