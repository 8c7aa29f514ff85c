package app.session.api

/** The lottery round's service, which the view model holds lazily before it saves a round. */
class SessionApi
