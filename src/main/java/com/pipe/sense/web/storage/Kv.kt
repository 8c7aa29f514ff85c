package com.pipe.sense.web.storage

import com.tencent.mmkv.MMKV

/** The embed pages' key-value store (the text-size step of EmbedStepStore, the text-size dialog's times). */
class Kv private constructor() {
    val mmkv: MMKV get() = MMKV.defaultMMKV()

    companion object {
        val instance: Kv by lazy { Kv() }
    }
}
