/*
 * Abstract Room database whose only member supplies the key-value DAO.
 */
package app.db

import common.app.framework.core.data.kv.KvDao
import androidx.room.RoomDatabase

public abstract class KvDatabase() : RoomDatabase() {
    public abstract fun kvDao(): KvDao
}
