/*
 * Holds the channel list that NewsMultiFragment observes, the repository that fetches it, and a
 * lookup of lifecycle presenters by id.
 */
package app.news.multi

import androidx.lifecycle.MutableLiveData
import app.api.base.ApiViewModel
import app.cache.model.Tagged
import com.example.apiimpl.news.data.ServiceInitializer
import app.request.handler.Session
import share.model.LifecycleCallbacks
import share.model.AppCredentials

class NewsMultiViewModel(val repository: ServiceInitializer) : ApiViewModel() {

    val channels = MutableLiveData<Tagged<List<AppCredentials>>>()

    /**
     * Returns null when Session has no presenter for the id.
     */
    fun getPresenter(id:String):LifecycleCallbacks?{
        return Session.instance.find(id)
    }
}
