package app.data.dao

/**
 * The DAO of WidgetDatabase (table of TimedSlotKey rows); RecordDaoImpl is its Room implementation.
 */
interface ItemDao {
    suspend fun upsert(vararg keys: TimedSlotKey)

    suspend fun delete(vararg keys: TimedSlotKey)

    suspend fun deleteAll()

    fun findByGroupId(groupId: Long): List<TimedSlotKey>

    fun getAll(): List<TimedSlotKey>
}
