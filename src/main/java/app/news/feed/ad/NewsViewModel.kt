/*
 * A view model adding nothing to ApiViewModel, shared per activity.
 */
package app.news.feed.ad

import app.api.base.ApiViewModel

class NewsViewModel : ApiViewModel()
