/*
 * Logging helper that gives its info, log and error lines an image-specific tag.
 */
package app.image

import app.logging.LogHelper

object ImageLogHelper : LogHelper() {
    override val tag: String = oOO0O0o0.o00Ooo00.oO0OoO00.o0oo00oO.o0oo00oO.o0oo00oO.o0oo00oO(byteArrayOf(), 26)
}
