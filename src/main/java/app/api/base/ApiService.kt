/*
 * Concrete ViewModel with no members of its own, inheriting ApiViewModel's launch helper.
 */
package app.api.base

class ApiService : ApiViewModel()
