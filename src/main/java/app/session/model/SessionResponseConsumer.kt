/*
 * Turns a stored JSON string into session state. An empty string, or a user whose time falls on a
 * different day, gives the default user and a retry delay of 30. Otherwise the parsed user and its
 * own retry delay are posted.
 */
package app.session.model

import app.gold.lottery.animation.DateUtils
import app.session.data.UserData
import base.core.app.BaseApp
import io.reactivex.rxjava3.functions.Consumer

class SessionResponseConsumer<T>(private val viewModel: SessionViewModel)
    : Consumer<String> {

    override fun accept(t: String) {
        val json = t
        // postValue lets this run off the main thread, and observers see the values afterwards.
        if (json.isNotEmpty()) {
            val appComponent2 = BaseApp.baseAppComponent
            val user: UserData = appComponent2
                .gson().fromJson(json, UserData::class.java)
            // stored data from another day is replaced by the defaults
            if (DateUtils.isDifferentDay(user.time)) {
                viewModel.userLiveData.postValue(viewModel.defaultUser())
                viewModel.retryDelayLiveData.postValue(30)
            } else {
                viewModel.userLiveData.postValue(user)
                viewModel.retryDelayLiveData.postValue(user.retryDelay)
            }
        } else {
            viewModel.userLiveData.postValue(viewModel.defaultUser())
            viewModel.retryDelayLiveData.postValue(30)
        }
    }
}
