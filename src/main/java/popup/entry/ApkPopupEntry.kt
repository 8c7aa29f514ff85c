package popup.entry

/** A popup entry that offers an app to install (its package and download address). */
class ApkPopupEntry(val packageName: String, val url: String)
