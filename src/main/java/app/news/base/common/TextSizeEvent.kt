package app.news.base.common

/** A change of the news text size; the observers read the size itself from the text-scale setting. */
class TextSizeEvent
