/*
 * Lazily builds the app database under a lock if needed, then takes its junk DAO.
 */
package app.component.holder

import app.database3.AppDatabase

class DaoHolder {
    @JvmField
    val daoHolder = lazy {
        synchronized(AppDatabase) {
            if (AppDatabase.instance == null) AppDatabase.buildDatabase()
            AppDatabase.instance!!
        }.junkDbDao()
    }
}
