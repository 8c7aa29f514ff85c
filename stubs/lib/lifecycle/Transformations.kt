// Stands in for lifecycle's Java Transformations class of the version the code was written against (map with an
// arch-core Function); the served lifecycle keeps that form for Java callers only: this hands on to it.
package lib.lifecycle

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

object Transformations {
    @JvmStatic
    fun <X, Y> map(source: LiveData<X>, mapper: Function<X, Y>): LiveData<Y> = source.map { mapper.apply(it) }
}
