/*
 * Implements the RouterInit interface and declares no members of its own.
 */
package app.route

class NoOpTracker : RouterInit
