package app.calendar.network.repo.impl

import app.almanac.model.KnowledgeTip
import app.almanac.model.LuckEntity
import app.almanac.model.YellowCalendarEntity
import kotlinx.coroutines.flow.Flow

/** The calendar page's data: the almanac of a day, the luck of a sign and the knowledge tips. */
interface CalendarDataSource {
    suspend fun getYellowCalendarData(key: String): Flow<ApiResult<YellowCalendarEntity>>
    suspend fun getLuckData(key: String): Flow<ApiResult<LuckEntity>>
    suspend fun getKnowledgeTips(): Flow<ApiResult<KnowledgeTip>>
}
