/*
 * Sets the envelope's payload to a VersionedResult, so the JSON data object nests res.
 */
package app.image.config

class VersionedResponse<T> : BaseResponse<VersionedResult<T>>()
