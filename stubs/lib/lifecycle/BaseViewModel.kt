// Stands in for the base library's view model (lib.lifecycle.BaseViewModel).
package lib.lifecycle

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
