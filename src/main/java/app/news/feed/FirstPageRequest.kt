package app.news.feed

import share.model.AppCredentials

/** The load-more request of a news list: the same request as [LoadNewsRequest]. */
class FirstPageRequest(
    private val refresh: Boolean,
    private val viewModel: FeedAdInserter,
    private val credentials: AppCredentials?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadPage(refresh, credentials)
}
