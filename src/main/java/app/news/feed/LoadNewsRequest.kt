package app.news.feed

import share.model.AppCredentials

/** Loads the first page ([refresh]) or the next page of a news list into its view model. */
class LoadNewsRequest(
    private val refresh: Boolean,
    private val viewModel: FeedAdInserter,
    private val credentials: AppCredentials?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.loadPage(refresh, credentials)
}
