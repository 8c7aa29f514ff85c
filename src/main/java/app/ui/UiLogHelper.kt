package app.ui

import app.logging.LogHelper

/** The log helper of the UI lines (its tag marks their warnings). */
object UiLogHelper : LogHelper()
