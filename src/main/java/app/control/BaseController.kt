/*
 * Declares an abstract base class with no members or behavior of its own.
 */
package app.control

abstract class BaseController
