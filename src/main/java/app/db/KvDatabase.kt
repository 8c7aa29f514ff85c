package app.db

import common.app.framework.core.data.kv.KvDao
import support.db.BaseDatabase

public abstract class KvDatabase() : BaseDatabase() {
    public abstract fun kvDao(): KvDao
}
