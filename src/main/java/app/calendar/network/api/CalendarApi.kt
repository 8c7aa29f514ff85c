/*
 * Retrofit suspend requests, each a GET under calendar/. The Gson converter turns each reply into
 * a Response2 of its entity, and the date and name arguments are sent as query parameters.
 */
package app.calendar.network.api

import app.almanac.model.KnowledgeTip
import app.almanac.model.LuckEntity
import app.almanac.model.Response2
import app.almanac.model.YellowCalendarEntity
import retrofit2.http.GET
import retrofit2.http.Query

/** The calendar back-end's requests. */
interface CalendarApi {
    @GET("calendar/knowledge")
    suspend fun getKnowledgeTip(): Response2<KnowledgeTip>

    @GET("calendar/yellow")
    suspend fun getYellowCalendar(@Query("date") key: String): Response2<YellowCalendarEntity>

    @GET("calendar/luck")
    suspend fun getLuck(@Query("name") key: String): Response2<LuckEntity>
}
