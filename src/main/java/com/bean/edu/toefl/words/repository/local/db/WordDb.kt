/*
 * Declares the app's Room database over five entity tables, each reached through its DAO property.
 * The one instance is built lazily by the synchronized obtain in the companion, so callers share a
 * single connection pool. A private callback only logs creation and each open.
 */
package com.bean.edu.toefl.words.repository.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bean.edu.toefl.words.repository.local.db.dao.DailyDao
import com.bean.edu.toefl.words.repository.local.db.dao.GroupDao
import com.bean.edu.toefl.words.repository.local.db.dao.RemindDao
import com.bean.edu.toefl.words.repository.local.db.dao.SentenceDao
import com.bean.edu.toefl.words.repository.local.db.dao.WordDao
import com.bean.edu.toefl.words.repository.local.db.entity.Daily
import com.bean.edu.toefl.words.repository.local.db.entity.Group
import com.bean.edu.toefl.words.repository.local.db.entity.Remind
import com.bean.edu.toefl.words.repository.local.db.entity.Sentence
import com.bean.edu.toefl.words.repository.local.db.entity.Word
import timber.log.Timber

/**
 * Raising this after a schema change is required, and Room then refuses to open the old database
 * unless a migration is added to the builder.
 */
const val DB_VERSION = 1

/**
 * exportSchema = true makes Room write the schema as JSON when a schema location is configured for
 * the build.
 */
@Database(
    entities = [
        Word::class, Sentence::class, Daily::class,
        Group::class, Remind::class
    ],
    version = DB_VERSION, exportSchema = true
)
abstract class WordDb : RoomDatabase() {

    abstract val wordDao: WordDao

    abstract val sentenceDao: SentenceDao

    abstract val dailyDao : DailyDao

    abstract val groupDao : GroupDao

    abstract val remindDao : RemindDao

    /**
     * Logs only; nothing is seeded or migrated in these hooks.
     */
    private class Callback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            Timber.d("onCreate")
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
            Timber.d("onOpen")
        }
    }

    companion object {

        /**
         * Read and written only inside the synchronized obtain, so two threads cannot both see
         * null and build two databases.
         */
        private var instance: WordDb? = null

        /**
         * Builds the database on first call and returns that same instance afterwards.
         * applicationContext keeps the database from holding an Activity alive. Synchronized, so
         * threads that ask at once share the one instance.
         */
        @Synchronized
        fun obtain(context: Context): WordDb {
            Timber.d("getInstance")
            if (instance == null) {
                // "sat" is the database file name; changing it opens a new empty file and leaves
                // the old data behind.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    WordDb::class.java, "sat"
                ).apply {
                    addCallback(Callback())
                }.build()
            }
            // Never null here, since the branch above assigned it on the first call.
            return instance!!
        }
    }
}
