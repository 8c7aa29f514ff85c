package com.example.scenes.impl.frequency.core.base

/** A popup's frequency settings: its interval in seconds, its show limit and the prefix of its record keys. */
abstract class BaiduSource {
    abstract fun getInterval(): Long

    abstract fun getLimit(): Int

    abstract fun getPrefix(): String
}
