/*
 * Holds one HotSearchApi, built by ApiServiceFactory on first access under lazy's synchronized
 * default.
 */
package hotsearch.api

object ApiHolder {
    val hotSearchApi: HotSearchApi by lazy(ApiServiceFactory)
}
