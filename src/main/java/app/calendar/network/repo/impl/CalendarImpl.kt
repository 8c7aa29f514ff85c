/*
 * Supplies almanac ("yellow calendar"), daily luck and knowledge-tip data as flows of ApiResult,
 * checking CalendarCache before calling the remote API. The yellow-calendar and luck flows look up
 * a cache entry built from the request key, with the luck key also carrying today's date, and
 * parse its JSON on a hit. On a miss they call the matching FromWeb method, which stores a valid
 * entity under the same key format. Every flow runs on Dispatchers.IO and turns an exception into
 * an ApiResult.Error. The knowledge-tip flow builds and logs a signed parameter string, then calls
 * getKnowledgeTip.
 */
package app.calendar.network.repo.impl

import android.util.Log
import app.almanac.model.KnowledgeTip
import app.almanac.model.LuckEntity
import app.almanac.model.YellowCalendarEntity
import app.cache.CalendarCache
import app.cache.xlog.XLog
import app.calendar.network.api.ApiFactory
import app.calendar.network.repo.impl.ApiResult
import app.calendar.network.repo.impl.CalendarDataSource
import app.common.JsonUtils
import app.sign.PairKeyComparator
import app.sign.QueryBuilder
import app.startup2.AppStarter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okio.ByteString.Companion.encodeUtf8
import java.text.SimpleDateFormat
import java.util.Date

class CalendarImpl : CalendarDataSource {
    /**
     * Returns Success only when the response reports success and carries data; any other response,
     * or any thrown exception, gives the same Error message.
     */
    suspend fun getKnowledgeTip(): ApiResult<KnowledgeTip> {
        try {
            val data = ApiFactory.createRemoteApi().getKnowledgeTip()
            if (data.isSuccess && data.hasData) {
                val data1 = data.getData()
                // The non-null assertion relies on hasData meaning getData() is non-null; if it is
                // null, the NullPointerException lands in the catch below and becomes an Error.
                return ApiResult.Success(data1!!)
            }
            return ApiResult.Error( "数据拉取失败")
        } catch (e: Exception) {
            return ApiResult.Error( "数据拉取失败")
        }
    }

    override suspend fun getYellowCalendarData(key: String): Flow<ApiResult<YellowCalendarEntity>> {
        return flow {
            val cacheKey = "api:calendar:yellow:entity:${key}"
            val cache = CalendarCache.get(cacheKey)
            // A hit needs a non-null entry, a non-empty type and non-empty JSON; anything else
            // falls through to the network.
            if (cache != null && cache.type.isNotEmpty() && cache.json.isNullOrEmpty().not()) {
                val data = JsonUtils.fromJson<YellowCalendarEntity>(
                    cache.json.toString(),
                    YellowCalendarEntity::class.java
                )
                emit(ApiResult.Success(data))
            } else {
                emit(getYellowCalendarDataFromWeb(key))
            }
        }.catch {
            emit(ApiResult.Error("农历接口异常"))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getYellowCalendarDataFromWeb(key: String): ApiResult<YellowCalendarEntity> {
        try {
            val data = ApiFactory.createRemoteApi().getYellowCalendar(key)
            Log.d("RemoteDataSource", "---黄历返回数据1-->$data")
            if (data.isSuccess && data.hasData) {
                // Only an entity whose hasAlmanacData is true is cached and returned. An empty
                // response is not stored, so the next call fetches again.
                val entity = data.getData()!!
                val almanacData = entity.hasAlmanacData
                if (almanacData) {
                    Log.d("RemoteDataSource", "---黄历返回数据-->$entity")
                    // This key must match the one getYellowCalendarData reads, or cached entries
                    // would never be found.
                    val cacheKey = "api:calendar:yellow:entity:${key}"
                    CalendarCache.put(cacheKey, entity)
                    return ApiResult.Success(entity)
                } else {
                    Log.d("RemoteDataSource", "---黄历返回数据失败-->")
                    return ApiResult.Error( "数据拉取失败")
                }
            }
            return ApiResult.Error( "数据拉取失败")
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getYellowCalendarData--Exception--${e.message}")
            return ApiResult.Error( "数据拉取失败")
        }
    }
    override suspend fun getKnowledgeTips(): Flow<ApiResult<KnowledgeTip>> {
        return flow {
            val map = mutableListOf<Pair<String, String>>(
                "appid" to AppStarter.getAppId(),
                "prjid" to AppStarter.getProjectId(),
                "platform" to "android",
                "timestamp" to System.currentTimeMillis().toString(),
                "cha" to AppStarter.getChannel(),
                "imei" to AppStarter.getDeviceId(),
                "oaid" to AppStarter.getOaid(),
                "lsn" to AppStarter.getLsn(),
            )
            val key = AppStarter.getConfig().appKey
            // Parameters are sorted with PairKeyComparator before the first query is built. The
            // sign is the hex MD5 of that query with "&key=" and the app key appended.
            map.sortWith(PairKeyComparator())
            var query = QueryBuilder.buildQueryString(map, true)
            query += "&key=$key"
            var sign = query.encodeUtf8()
            val s = sign.md5().hex()
            // The sign is added after sorting, so it comes last. The query is then rebuilt with
            // the second argument false.
            map.add("sign" to s)
            query = QueryBuilder.buildQueryString(map, false)
            sign = query.encodeUtf8()
            // The rebuilt query is logged as base64 of its UTF-8 bytes.
            XLog.log("请求参数-->${sign.base64()}")
            val apiResult = getKnowledgeTip()
            emit(apiResult)
        }.catch {
            emit(ApiResult.Error("接口异常"))
        }.flowOn(Dispatchers.IO)
    }
    suspend fun getLuckDataFromWeb(key: String): ApiResult<LuckEntity> {
        try {
            val data = ApiFactory.createRemoteApi().getLuck(key)
            if (data.isSuccess && data.hasData) {
                val entity = data.getData()!!
                // Only an entity whose hasDate() returns true is cached. Otherwise the result is
                // an Error.
                val almanacData = entity.hasDate()
                if (almanacData) {
                    // The yyyyMMdd suffix ties the entry to the day it was written. Data fetched
                    // one day is not found by getLuckData the next day, because the suffix
                    // differs.
                    val cacheKey = "api:calendar:luck:entity:${key}:${SimpleDateFormat("yyyyMMdd").format(Date())}"
                    CalendarCache.put(cacheKey, entity)
                    return ApiResult.Success(entity)
                } else {
                    return ApiResult.Error( "数据拉取失败")
                }
            }
            return ApiResult.Error( "数据拉取失败")
        } catch (e: Exception) {
            Log.e("RemoteDataSource", "getLuckData--Exception--${e.message}")
            return ApiResult.Error( "数据拉取失败")
        }
    }

    override suspend fun getLuckData(key: String): Flow<ApiResult<LuckEntity>> {
        return flow {
            // A new formatter is made per collection and uses the device's default time zone, so
            // the day boundary follows local time.
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            // The key carries today's date as yyyyMMdd, as getLuckDataFromWeb writes it.
            val cacheKey = "api:calendar:luck:entity:${key}:${simpleDateFormat.format(Date())}"
            val cache = CalendarCache.get(cacheKey)
            if (cache != null && cache.type.isNotEmpty() && cache.json.isNullOrEmpty().not()) {
                val data = JsonUtils.fromJson<LuckEntity>(
                    cache.json.toString(),
                    LuckEntity::class.java
                )
                emit(ApiResult.Success(data))
            } else {
                emit(getLuckDataFromWeb(key))
            }
        }.catch {
            // Like the other flows, a cache parse failure ends in an Error here instead of a
            // network fallback.
            emit(ApiResult.Error("接口异常"))
        }.flowOn(Dispatchers.IO)
    }
}
