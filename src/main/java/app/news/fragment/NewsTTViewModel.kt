package app.news.fragment

/** The content-SDK news page's view model: the widget params and the SDK token (NewsTabObserver reads it as NewsParamsFactory). */
typealias NewsTTViewModel = NewsParamsFactory
