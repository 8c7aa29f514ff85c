/*
 * Room database exposing one DAO accessor, phraseDao, typed as RecordRepository.
 */
package app.database

import androidx.room.RoomDatabase
import app.data.repository.RecordRepository

abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): RecordRepository
}
