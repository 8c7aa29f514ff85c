/*
 * Implements SafeDataApi by pairing a lazily built Retrofit ConfigApi with Gson-serialized entries
 * in CacheStore. The network methods (getAppVersions, loadState, getConfig) build parameters with
 * buildParams, call the service on the IO dispatcher and turn any exception into an ApiResponse
 * with code -1 and the exception message, so callers get a value instead of a throw. The cache
 * methods write ApiResponse objects as JSON strings under fixed keys, or read stored strings back
 * and return null when nothing is stored or parsing fails. getConfig also sorts, signs and
 * Base64-encodes its parameters and reports its outcome through EventReporter.
 */
package app.proxy.http.model.impl

import android.net.ParseException
import app.common.codec.ByteValueDecoder
import app.core.ContextProvider
import app.event.eventParamsOf
import app.net.adapter.async.AsyncCallAdapterFactory
import net.ellazo.ApiClient
import app.net.http.adapter.DeferredCallAdapterFactory
import app.net.scheduler.BackgroundScheduler
import app.proxy.AppProxy
import app.proxy.EventReporter
import app.proxy.ProxyFlags
import app.proxy.data.ApiException
import app.config.core.ConfigBundle
import app.config.core.ReportEvent
import app.proxy.data.ReportParams
import app.cache.pagekey.SerializedNameFieldNamingStrategy
import app.proxy.env.AppEnvironment
import app.config.sign.ConfigApi
import app.proxy.http.buildParams
import app.config.sign.request.ApiResponse
import app.proxy.http.entity.AppVersion
import app.safe.data.api.SafeDataApi
import app.proxy.http.paramComparator
import app.proxy.http.toJsonParams
import app.proxy.http.toQueryString
import app.storage.cache.CacheStore
import app.text.codec.StringDecoder
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONException
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ConnectException
import java.net.UnknownHostException

class AppConfigImpl : SafeDataApi {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 110)
            ByteValueDecoder.decode(byteArrayOf(), 190)
            ByteValueDecoder.decode(byteArrayOf(), 167)
        }
    }

    /**
     * Built on first use by any network method and reused afterwards; Kotlin's default lazy mode
     * is synchronized, so concurrent first calls still build one instance. Retrofit consults call
     * adapter factories in the order they were added, so the async factory gets the first chance
     * at each return type before the deferred one.
     */
    private val apiService by lazy {
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(SerializedNameFieldNamingStrategy()) // 关键：启用命名策略
            .create()
        val configApiClient: OkHttpClient = ApiClient.instance.buildHttpClient(ConfigClientSpec)
        Retrofit.Builder()
            .client(configApiClient)
            .baseUrl(ByteValueDecoder.decode(byteArrayOf(), 181))
            .addCallAdapterFactory(AsyncCallAdapterFactory.create(BackgroundScheduler.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(DeferredCallAdapterFactory.create())
            .build()
            .create(ConfigApi::class.java)
    }

    /**
     * Returns null both when the cached string is empty and when Gson fails to parse it. The
     * anonymous TypeToken keeps the generic ConfigBundle type, so Gson builds typed nested objects
     * rather than maps.
     */
    override suspend fun readConfig(): ApiResponse<ConfigBundle>? = withContext(Dispatchers.IO) {
        val strParams = CacheStore.instance.getString(StringDecoder.decode(byteArrayOf(), 198))
        if (strParams.isNotEmpty()) {
            val typeOf = object : TypeToken<ApiResponse<ConfigBundle>>(){}.type
            return@withContext try {
                Gson().fromJson(strParams, typeOf)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return@withContext null
    }

    /**
     * Returns true only when serialization produced a non-empty string that was stored. A null
     * response serializes to the text "null", which is non-empty, so it is stored and the result
     * is true. Serialization exceptions are printed and give false.
     */
    override suspend fun writeConfig(response: ApiResponse<ConfigBundle>?): Boolean = withContext(Dispatchers.IO) {
        var flag = false
        val strData: String? = try {
            Gson().toJson(response)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (!strData.isNullOrEmpty()) {
            CacheStore.instance.putString(StringDecoder.decode(byteArrayOf(), 225), strData)
            flag = true
        }
        return@withContext flag
    }

    /**
     * Same flow as writeConfig, but for a ReportEvent response under its own cache key.
     */
    override suspend fun saveState(response: ApiResponse<ReportEvent>?): Boolean = withContext(Dispatchers.IO) {
        var flag = false
        val strData: String? = try {
            Gson().toJson(response)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (!strData.isNullOrEmpty()) {
            CacheStore.instance.putString(StringDecoder.decode(byteArrayOf(), 154), strData)
            flag = true
        }
        return@withContext flag
    }

    /**
     * Exceptions from await, such as HTTP errors, become a code -1 response. When the exception
     * has no message, toString on the null gives the text "null" as msg.
     */
    override suspend fun getAppVersions(): ApiResponse<List<AppVersion>> = withContext(Dispatchers.IO) {
        val paramsString = buildParams().toQueryString()
        try {
            apiService.getAppVersions(paramsString).await()
        } catch (e: Exception) {
            ApiResponse(
                code = -1,
                msg = e.message.toString()
            )
        }
    }

    /**
     * Unlike getConfig, the parameters go out as a plain query string, with no signature and no
     * Base64 step.
     */
    override suspend fun loadState(): ApiResponse<ReportEvent> = withContext(Dispatchers.IO) {
        val params = buildParams()
        StringDecoder.decode(byteArrayOf(), 222)
        ContextProvider.get()
        val paramsString = params.toQueryString()
        try {
            apiService.getAtActive(paramsString).await()
        } catch (e: Exception) {
            ApiResponse(
                code = -1,
                msg = e.message.toString()
            )
        }
    }

    /**
     * Mirror of readConfig for ReportEvent data: null on an empty entry or a parse failure.
     */
    override suspend fun loadStatus(): ApiResponse<ReportEvent>? = withContext(Dispatchers.IO) {
        val strData = CacheStore.instance.getString(StringDecoder.decode(byteArrayOf(), 113))
        if (strData.isNotEmpty()) {
            val typeOf = object : TypeToken<ApiResponse<ReportEvent>>(){}.type
            return@withContext try {
                Gson().fromJson(strData, typeOf)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return@withContext null
    }

    override suspend fun getConfig(): ApiResponse<ConfigBundle> = withContext(Dispatchers.IO) {
        val params = buildParams()
        StringDecoder.decode(byteArrayOf(), 90)
        if (AppEnvironment.isDebug()) {
            ByteValueDecoder.decode(byteArrayOf(), 175)
        } else {
            StringDecoder.decode(byteArrayOf(), 75)
        }
        // Read once before the request, so the flag value that is sent matches this moment even if
        // it changes during the call.
        val enabled = ProxyFlags.isEnabled()
        // Sorting must come before signing, because the signature covers the JSON text of the list
        // in this order.
        params.sortWith(paramComparator)
        // 计算参数签名
        val signSource = params.toJsonParams() + ByteValueDecoder.decode(byteArrayOf(), 223) + AppProxy.options.appKey
        val sign = signSource.encodeUtf8().md5().hex()
        // The signature and flag pairs are added after hashing, so neither is part of the signed
        // text.
        params.add(Pair(ByteValueDecoder.decode(byteArrayOf(), 233), sign))
        params.add(
            Pair(
                ByteValueDecoder.decode(byteArrayOf(), 172),
                if (enabled) StringDecoder.decode(byteArrayOf(), 102) else ByteValueDecoder.decode(byteArrayOf(), 89)
            )
        )
        // The whole list, signature included, is sent as one Base64 string (standard alphabet,
        // padded) of its JSON form.
        val paramsString = params.toJsonParams().encodeUtf8().base64()
        try {
            EventReporter.track(ByteValueDecoder.decode(byteArrayOf(), 15))
            val data = apiService.getConfig(paramsString).await()
            // A non-null data field is returned with no report. With null data, a success reports
            // one event and returns at once, while a failure reports a different event and then
            // falls through to return the same response.
            if (data.data == null) {
                if (data.isSuccess()) {
                    EventReporter.report(
                        StringDecoder.decode(byteArrayOf(), 98),
                        ReportParams.of(ByteValueDecoder.decode(byteArrayOf(), 117))
                    )
                    return@withContext data
                }
                EventReporter.report(
                    StringDecoder.decode(byteArrayOf(), 84),
                    ReportParams.of(StringDecoder.decode(byteArrayOf(), 202))
                )
            }
            data
        } catch (e: Exception) {
            val nameBytes = byteArrayOf()
            for (i in nameBytes.size - 1 downTo 1) {
                nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
            }
            nameBytes[0] = (nameBytes[0].toInt() xor 97).toByte()
            val eventName = String(nameBytes, Charsets.UTF_8)
            // 按异常类型上报失败原因
            val errorParams = when (e) {
                is HttpException -> eventParamsOf(
                    Pair(ByteValueDecoder.decode(byteArrayOf(), 44), e.code().toString())
                )
                is JsonParseException -> eventParamsOf(
                    Pair(ByteValueDecoder.decode(byteArrayOf(), 119), StringDecoder.decode(byteArrayOf(), 89))
                )
                is JSONException -> eventParamsOf(
                    Pair(ByteValueDecoder.decode(byteArrayOf(), 65), ByteValueDecoder.decode(byteArrayOf(), 166))
                )
                is ParseException -> eventParamsOf(
                    Pair(ByteValueDecoder.decode(byteArrayOf(), 84), ByteValueDecoder.decode(byteArrayOf(), 136))
                )
                is ConnectException -> eventParamsOf(
                    Pair(ByteValueDecoder.decode(byteArrayOf(), 173), ByteValueDecoder.decode(byteArrayOf(), 101))
                )
                is UnknownHostException -> eventParamsOf(
                    Pair(StringDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 59))
                )
                is ApiException -> eventParamsOf(
                    Pair(StringDecoder.decode(byteArrayOf(), 145), ByteValueDecoder.decode(byteArrayOf(), 200) + "0")
                )
                else -> eventParamsOf(
                    Pair(StringDecoder.decode(byteArrayOf(), 154), StringDecoder.decode(byteArrayOf(), 139))
                )
            }
            // The failure is reported before the code -1 response is built, so every caught
            // exception produces exactly one report from this block.
            EventReporter.report(eventName, errorParams)
            ApiResponse(
                code = -1,
                msg = e.message.toString()
            )
        }
    }

    /**
     * Not a suspend function, so the cache lookup runs on the caller's thread. Returns 0 when no
     * entry exists.
     */
    override fun getLastUpdateTime(): Long {
        val entry = CacheStore.instance.getEntry(StringDecoder.decode(byteArrayOf(), 78))
        return entry?.updateTime ?: 0L
    }

}
