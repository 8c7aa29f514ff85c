package app.lifecycle.view.dialog.agreement

/**
 * Shown when the welcome permission dialog was not accepted: the welcome agreement dialog, whose agree (-1,
 * BUTTON_POSITIVE) stores the agreement and asks again and whose disagree (-2, BUTTON_NEGATIVE) gives up.
 */
typealias PermissionRetainDialog = app.agreement.text.WelcomeDialog
