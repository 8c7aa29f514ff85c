package app.scan

import app.cache.entry2.PageEntry
import app.cache.model.Section
import io.reactivex.rxjava3.functions.Consumer as ConsoleHost

interface AppScanner {
    /**
     * 扫描应用并回调每个应用的扫描结果
     * @param collected 已收集的条目
     * @param callback 接收每个应用的Section
     * @param startIndex 起始索引
     */
    fun scan(
        collected: Map<String, List<PageEntry>>,
        callback: ConsoleHost<Section>,
        startIndex: Int
    )

}
