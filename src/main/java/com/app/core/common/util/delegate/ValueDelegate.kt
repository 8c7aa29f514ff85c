/*
 * Caches a value, read first from valueProvider and then from defaultValueProvider if that gives
 * null. If both give null, nothing is cached, getValue throws NullPointerException, and both
 * providers are asked again on the next call.
 */
package com.app.core.common.util.delegate

import java.util.concurrent.Callable

import kotlin.reflect.KProperty

/**
 * 可以从不同的取值器进行取值的值代理类
 */
internal open class ValueDelegate(
    private val defaultValueProvider: Callable<Any?>,
    private val valueProvider: Callable<Any?>,
) {

    private var value: Any? = null

    fun getValue(property: KProperty<*>): Any {
        if (value == null) {
            value = valueProvider.call()
        }
        if (value == null) {
            value = defaultValueProvider.call()
        }
        return value!!
    }
}
