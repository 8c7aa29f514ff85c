/*
 * Holds session state as LiveData, which the consumers fill after a load. loadUser replaces a user
 * stamped on another day with defaults and then saves. saveUser turns the user into JSON with
 * Gson, sends it, and logs the outcome to a store fetched by name.
 */
package app.session.model

import androidx.lifecycle.MutableLiveData
import app.gold.lottery.animation.DateUtils
import app.lottery.reward.common.base.MessageEvent
import app.ui.binding.ViewModelBase
import app.session.api.SessionApi
import app.session.data.UserData
import base.core.app.BaseApp
import base.data.store.StoreProvider
import base.data.store.StoreProvider.Store
import base.network.client.RetrofitClient
import app.startup2.WeightedPicker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import text.codec.ByteValueDecoder

class SessionViewModel : ViewModelBase() {

    val userLiveData = MutableLiveData<UserData>()

    val retryDelayLiveData = MutableLiveData<Int>()

    val itemsLiveData =
        MutableLiveData<kotlin.collections.List<UserData.Item>>()

    val weightedItemLiveData =
        MutableLiveData<WeightedPicker.WeightedItem<IntRange>>()

    /** A message for the wheel's screen, e.g. when a spin is refused because none is left. */
    val message = MutableLiveData<MessageEvent>()

    /**
     * Built on the first getApiService call and reused after that.
     */
    private val serviceHolder = lazy { SessionApi() }

    /**
     * A null user is ignored, so nothing is sent or logged. The subscription is handed to
     * addDisposable.
     */
    fun saveUser(user: UserData?) {
        if (user != null) {
            val appComponent = BaseApp.baseAppComponent
            val json = appComponent.gson().toJson(user)
            // makes sure the lazily held api exists before the request
            getApiService()
            addDisposable(
                RetrofitClient.service()
                    .save(ByteValueDecoder.decode(byteArrayOf(), 66), json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { getDataStore().info(ByteValueDecoder.decode(byteArrayOf(), 247)) },
                        {
                            t: Throwable ->
                            getDataStore().error(ByteValueDecoder.decode(byteArrayOf(), 227)+ t.message)
                        }
                    )
            )
        }
    }

    /**
     * Builds a fresh list on every call, so changes to one default user never reach another.
     */
    fun defaultUser(): UserData {
        val items = java.util.ArrayList<UserData.Item>()
        items.add(UserData.Item(1, 0, 5, false))
        items.add(UserData.Item(5, 0, 10, false))
        items.add(UserData.Item(10, 0, 15, false))
        return UserData(false, 0, 0, 0L, items, 15)
    }

    /**
     * A user from yesterday is saved as defaults and a same-day user is saved as it is. If this
     * yields null, saveUser does nothing.
     */
    fun loadUser() {
        saveUser(
            if (DateUtils.isDifferentDay(userLiveData.value?.time)) defaultUser()
            else (userLiveData.value))
    }


    /**
     * Looks the store up by a fixed name on every call, and nothing is cached here.
     */
    fun getDataStore(): Store {
        val t = StoreProvider.of(o0o00000.oOO0O0OO.o00Ooo00.oO0OO00.o0oo00oO.oO0oooOo(byteArrayOf(), 9))
        return t
    }

    fun getApiService(): SessionApi {
        return serviceHolder.value
    }

}
