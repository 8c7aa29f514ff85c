package app.news.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.apiimpl.news.data.ServiceInitializer

/** Makes the news list's view model with its repository. */
class FeedViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FeedAdInserter(ServiceInitializer()) as T
}
