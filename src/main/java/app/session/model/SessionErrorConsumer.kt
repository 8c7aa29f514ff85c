/*
 * Handles a failed session load by logging the error's message to the view model's store and
 * publishing the default user in its place.
 */
package app.session.model

import io.reactivex.rxjava3.functions.Consumer

class SessionErrorConsumer<T>(private val dataStore: SessionViewModel)
    : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        val error = t
        dataStore.getDataStore().error(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 244)+ error.message)
        dataStore.userLiveData.postValue(dataStore.defaultUser())
    }
}
