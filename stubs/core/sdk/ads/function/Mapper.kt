// Stands in for the ad SDK core's function type (core.sdk.ads.function.Mapper).
package core.sdk.ads.function

interface Mapper<T, R> {
    fun apply(d: T): R
}
