/*
 * Produces the signed request payload. buildParams collects device, app and timestamp pairs.
 * signParams sorts those pairs by key, hashes the joined non-empty pairs plus a fixed suffix and
 * the app key with MD5, appends the hex digest as a last pair, and Base64-encodes the rejoined
 * string. signParams changes the list it receives, so each call needs a fresh list from
 * buildParams.
 */
package app.config.sign

import android.provider.Settings
import app.base.di.app.component.holder.baseAppComponent
import app.sdk.common.config.AppInfo
import app.util.codec.text.bytes.ByteValueDecoder
import app.util.text.builder.StringBuilders
import guard.runtime.text.StringDecoderUtil
import okio.ByteString.Companion.encodeUtf8

// ---------- 核心逻辑：构建、排序、加签 ----------

val keyOrder: Comparator<Pair<String, String>?> = KeyComparator

/** 收集设备、应用与时间戳等参数 */
fun buildParams(): MutableList<Pair<String, String>> {
    val config = AppInfo.config
    val params = mutableListOf<Pair<String, String>>()
    // Any pair with an empty value is later dropped by toQueryString, which leaves it out of both
    // the digest and the output.
    params.add(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 73) to config.getOsVersion())
    params.add(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 240) to config.getUserAgent())
    params.add(ByteValueDecoder.decode(byteArrayOf(), 38) to config.getAppId())
    params.add(ByteValueDecoder.decode(byteArrayOf(), 59) to config.getProjectId())
    params.add(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 201) to StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 180))
    params.add(ByteValueDecoder.decode(byteArrayOf(), 193) to System.currentTimeMillis().toString())
    params.add(ByteValueDecoder.decode(byteArrayOf(), 5) to config.getChannel())
    params.add(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 217) to config.getDeviceId())
    params.add(ByteValueDecoder.decode(byteArrayOf(), 205) to config.getOaid())
    params.add(ByteValueDecoder.decode(byteArrayOf(), 242) to config.getLsn())
    // 仅在已初始化时读取系统设置项，否则留空
    params.add(ByteValueDecoder.decode(byteArrayOf(), 99) to if (AppInfo.isInitialized) Settings.Secure.getString(baseAppComponent.getApplication().getContentResolver(), StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 150)) else "")
    return params
}

/** 将参数列表按 key=value 格式拼接 */
fun toQueryString(list: List<Pair<String, String>>): String =
    list.asSequence()
        .filter(NonEmptyPairFilter)
        .joinToString(separator = ByteValueDecoder.decode(byteArrayOf(), 159), transform = KeyValueFormatter)

/**
 * 签名流程：
 * 1. 对全量参数按 key 升序排序
 * 2. 在参数串后追加固定串与应用密钥，转换后得到签名值
 * 3. 将签名值放入参数列表，返回最终参数串的转换结果
 */
fun signParams(list: MutableList<Pair<String, String>>): String {
    // Sorting makes the digest independent of insertion order, and the stable sort keeps pairs
    // with equal keys in their original order.
    list.sortWith(keyOrder)
    val config = AppInfo.config
    var query = StringBuilders.newBuilder(toQueryString(list))
        .append(StringDecoderUtil.StringDecoder.decode(byteArrayOf(), 52))
        .append(config.getAppKey())
        .toString()
    val digest = query.encodeUtf8().md5().hex()
    // This pair is added after sorting, so the digest sits last in the final string instead of in
    // key order.
    list.add(ByteValueDecoder.decode(byteArrayOf(), 171) to digest)
    query = toQueryString(list)
    return query.encodeUtf8().base64()
}
