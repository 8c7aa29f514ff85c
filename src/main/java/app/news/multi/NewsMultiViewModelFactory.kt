package app.news.multi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.apiimpl.news.data.ServiceInitializer

/** Makes the channel pager's view model with its repository. */
class NewsMultiViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = NewsMultiViewModel(ServiceInitializer()) as T
}
