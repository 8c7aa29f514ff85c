/*
 * Supplies a new Gson on each call, so it can serve as a lazy initializer.
 */
package app.popup.ui

import com.google.gson.Gson

object GsonProvider : Function0<Gson> {
    override fun invoke(): Gson = Gson()
}
