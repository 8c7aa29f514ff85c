package app.platform.core.service.state.detail

/** The payload of a service state (StateStore.State). */
class StateDetail
