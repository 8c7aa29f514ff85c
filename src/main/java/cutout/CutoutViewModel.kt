/*
 * Activity-scoped view model for the cutout screen, adding nothing to EventViewModel.
 */
package cutout

import app.base.mvvm.EventViewModel

class CutoutViewModel : EventViewModel()
