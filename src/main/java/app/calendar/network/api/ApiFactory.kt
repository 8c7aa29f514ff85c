package app.calendar.network.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Makes the client of the calendar back-end, whose address the setting [BASE_URL_SETTING] gives. */
object ApiFactory {
    /** The system property holding the back-end's base URL. */
    const val BASE_URL_SETTING = "app.calendar.baseUrl"

    fun createRemoteApi(): CalendarApi {
        val baseUrl = System.getProperty(BASE_URL_SETTING) ?: "http://127.0.0.1/"
        return Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(CalendarApi::class.java)
    }
}
