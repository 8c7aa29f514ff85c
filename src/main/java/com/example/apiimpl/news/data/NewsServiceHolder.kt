/*
 * Exposes the BaiduCpuNewsLoader singleton through a lazy property, so the instance is fetched
 * only when service is first read.
 */
package com.example.apiimpl.news.data

import app.news.baidu.BaiduCpuNewsLoader

class NewsServiceHolder {

    // 通过懒加载获取 BaiduCpuNewsLoader 实例
    val service: BaiduCpuNewsLoader by lazy(NewsServiceFactory)

    object NewsServiceFactory : () -> BaiduCpuNewsLoader {
        override operator fun invoke(): BaiduCpuNewsLoader = BaiduCpuNewsLoader.instance
    }
}
