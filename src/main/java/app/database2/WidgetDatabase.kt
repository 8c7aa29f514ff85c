/*
 * Provides one lazily built Room database for the widget code, exposing ItemDao and upgrading
 * schema version 1 to 2 with a three-statement migration. getInstance builds the database once
 * under a lock, registers the migration on the builder and stores the result in the shared
 * instance field, so every later caller gets the same object.
 */
package app.database2

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.support.strings.codec.StringDecoderUtil
import newsapp.common.text.codec.bytes.ByteValueDecoder
import app.data.dao.ItemDao

internal abstract class WidgetDatabase : RoomDatabase() {
    abstract fun widgetDao(): ItemDao

    companion object {
        @JvmField
        var instance: WidgetDatabase? = null

        @JvmField
        val MIGRATION_1_2 = object :
            Migration(1, 2) {
            // Runs three SQL statements in order when an existing version-1 database is opened;
            // their text is produced at run time by ByteValueDecoder.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(ByteValueDecoder.decode(byteArrayOf(), 147))
                database.execSQL(ByteValueDecoder.decode(byteArrayOf(), 113))
                database.execSQL(ByteValueDecoder.decode(byteArrayOf(), 88))
            }
        }

        init {
            // 解码字符串（结果未使用）
            StringDecoderUtil.decode(byteArrayOf(), 57)
        }

        @Synchronized
        fun getInstance(context: Context): WidgetDatabase {
            // Returns the cached database if one exists; @Synchronized stops two threads from each
            // building a separate instance.
            instance?.let { return it }
            val builder = Room.databaseBuilder(
                context,
                WidgetDatabase::class.java,
                StringDecoderUtil.decode(byteArrayOf(), 130)
            )
            // Without this migration Room has no path from a version-1 file to version 2 and
            // cannot open it as an upgrade.
            builder.addMigrations(MIGRATION_1_2)
            return builder.build().also { instance = it }
        }
    }
}
