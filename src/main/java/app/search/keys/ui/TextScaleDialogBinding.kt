package app.search.keys.ui

import app.ui.feature.search.databinding.QuavilorDialogChooseTextScaleBinding

/** The dialog's binding, once its view is made (ProgressListener). */
fun TextScaleDialog.requireBinding(): QuavilorDialogChooseTextScaleBinding = binding
