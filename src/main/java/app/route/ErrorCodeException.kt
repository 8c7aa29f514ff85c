/*
 * A runtime exception that carries an integer error code along with its message, and it can be
 * subclassed.
 */
package app.route

open class ErrorCodeException(@JvmField val errorCode: Int, message: String?) : RuntimeException(message) {
}
