package app.base.value

/** The event value that carries nothing: EventViewModel.loadingEvent posts it to end a page's loading state. */
class EmptyValue
