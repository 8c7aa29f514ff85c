package com.example.apiimpl.news.data

import app.cache.model.Tagged
import app.news.baidu.BaiduNewsSource
import share.model.AppCredentials

class ServiceInitializer {

    /** The channel tabs of a news page scene (the content SDK's channel lists). */
    suspend fun getChannels(scene: Int): Tagged<List<AppCredentials>> =
        with(BaiduNewsSource.instanceLazy.value.getChannels(scene)) { Tagged(type, label, value) }
}
