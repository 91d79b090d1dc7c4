/*
 * Builds the open helper that creates, checks and opens the SQLite file behind WordDb, and hands
 * out one DAO of each kind. On open, RoomOpenHelper compares the file's user_version with
 * DB_VERSION and the stored identity hash with the one passed in. A brand-new file gets
 * createAllTables, and a file without room_master_table is checked through onValidateSchema.
 * onOpen stores the database and starts the invalidation tracker before any callback runs. The
 * five DAO fields start null and are filled lazily, each once, by the getters at the end.
 */
package com.bean.edu.toefl.words.repository.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bean.edu.toefl.words.repository.local.db.dao.WordDao;
import com.bean.edu.toefl.words.repository.local.db.dao.WordDaoImpl;
import com.bean.edu.toefl.words.repository.local.db.dao.SentenceDao;
import com.bean.edu.toefl.words.repository.local.db.dao.SentenceDaoImpl;
import com.bean.edu.toefl.words.repository.local.db.dao.DailyDao;
import com.bean.edu.toefl.words.repository.local.db.dao.DailyDaoImpl;
import com.bean.edu.toefl.words.repository.local.db.dao.GroupDao;
import com.bean.edu.toefl.words.repository.local.db.dao.GroupDaoImpl;
import com.bean.edu.toefl.words.repository.local.db.dao.RemindDao;
import com.bean.edu.toefl.words.repository.local.db.dao.RemindDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's compiler makes for WordDb. The identity hash is the MD5 of the five CREATE TABLE
 * statements below, joined without separators; src/main/sql/sat.sql stores the same hash and
 * user_version DB_VERSION, so Room opens the prepacked "sat" file without a migration.
 */
public final class WordDb_Impl extends WordDb {

  /**
   * Filled lazily by getWordDao. It is volatile so that a thread reading it as non-null outside
   * the lock sees a fully built object.
   */
  private volatile WordDao _wordDao;

  /**
   * Filled once by getSentenceDao, volatile for the same reason as _wordDao.
   */
  private volatile SentenceDao _sentenceDao;

  /**
   * Filled once by getDailyDao, volatile for the same reason as _wordDao.
   */
  private volatile DailyDao _dailyDao;

  /**
   * Filled once by getGroupDao, volatile for the same reason as _wordDao.
   */
  private volatile GroupDao _groupDao;

  /**
   * Filled once by getRemindDao, volatile for the same reason as _wordDao.
   */
  private volatile RemindDao _remindDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The version given here is compared with the file's user_version. A file with a lower version
    // goes down the migration path instead of createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(WordDbKt.DB_VERSION) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Column order, types and NOT NULL flags here must agree with onValidateSchema and with
        // the identity hash. `group` and `index` are backquoted because both are SQL keywords.
        db.execSQL("CREATE TABLE IF NOT EXISTS `word` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, `def` TEXT, `speak` TEXT, `mType` TEXT, `isFav` INTEGER NOT NULL, `status` INTEGER NOT NULL, `userAnswer` TEXT, `note` TEXT, `kind` INTEGER NOT NULL, `group_id` INTEGER NOT NULL, `level` INTEGER NOT NULL, `group` INTEGER NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `sentence` (`id` INTEGER NOT NULL, `content` TEXT NOT NULL, `wordIds` TEXT, `type` INTEGER NOT NULL, `level` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `score` INTEGER NOT NULL, `kind` INTEGER NOT NULL, `status` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `userAnswer` TEXT, `wordId` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The daily and remind ids use AUTOINCREMENT, so SQLite never hands out the id of a
        // deleted row again. The word, sentence and groups tables have plain INTEGER primary keys
        // instead.
        db.execSQL("CREATE TABLE IF NOT EXISTS `daily` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `allWord` TEXT, `hasRead` INTEGER NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT, `total` INTEGER NOT NULL, `done` INTEGER NOT NULL, `starNum` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `remind` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `weekday` INTEGER NOT NULL, `title` TEXT NOT NULL, `hour` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `isSelect` INTEGER NOT NULL)");
        // The master table holds the identity hash that later opens check. INSERT OR REPLACE on a
        // fixed id keeps it to one row even if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'da2ee37496eeeb7dac01bc41bc828d62')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the five entity tables are dropped. room_master_table stays and is rewritten by the
        // next createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `word`");
        db.execSQL("DROP TABLE IF EXISTS `sentence`");
        db.execSQL("DROP TABLE IF EXISTS `daily`");
        db.execSQL("DROP TABLE IF EXISTS `groups`");
        db.execSQL("DROP TABLE IF EXISTS `remind`");
        // Callbacks are told after the drops, so they see the emptied file. The null check covers
        // a database built without callbacks.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Fires only for a newly created file, after createAllTables, so a callback can seed rows
        // into tables that already exist.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The database is stored and the tracker started before the callbacks run. That way a
        // callback that queries or observes tables finds both ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration, so no leftover FTS sync trigger still points at a table the
        // migration changes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      /**
       * Runs only when the file has no room_master_table, or after a migration. Every column must
       * match in name, type affinity, NOT NULL and primary-key position.
       */
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Capacity 14 is the word column count. In each Column, the fourth argument is the
        // position in the primary key (1 for id, 0 for columns outside it). The null after it
        // means no default value is expected.
        final HashMap<String, TableInfo.Column> _columnsWord = new HashMap<String, TableInfo.Column>(14);
        _columnsWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("def", new TableInfo.Column("def", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("speak", new TableInfo.Column("speak", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("mType", new TableInfo.Column("mType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("userAnswer", new TableInfo.Column("userAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("group", new TableInfo.Column("group", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWord.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets mean no foreign keys or indices are declared for this table.
        final TableInfo _infoWord = new TableInfo("word", _columnsWord, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // TableInfo.read builds the same kind of description from the file itself, so equals
        // compares the expected schema with the actual one.
        final TableInfo _existingWord = TableInfo.read(db, "word");
        // The first table that differs ends the check. Its message holds both descriptions, and
        // Room stops the open with it.
        if (!_infoWord.equals(_existingWord)) {
          return new RoomOpenHelper.ValidationResult(false, "word(com.bean.edu.toefl.words.repository.local.db.entity.Word).\n"
              + " Expected:\n" + _infoWord + "\n"
              + " Found:\n" + _existingWord);
        }
        // These are Sentence's twelve columns. content is the only NOT NULL text column, which
        // matches SentenceDaoImpl binding it without a null check.
        final HashMap<String, TableInfo.Column> _columnsSentence = new HashMap<String, TableInfo.Column>(12);
        _columnsSentence.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("wordIds", new TableInfo.Column("wordIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("level", new TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("kind", new TableInfo.Column("kind", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("userAnswer", new TableInfo.Column("userAnswer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentence.put("wordId", new TableInfo.Column("wordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoSentence = new TableInfo("sentence", _columnsSentence, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingSentence = TableInfo.read(db, "sentence");
        if (!_infoSentence.equals(_existingSentence)) {
          return new RoomOpenHelper.ValidationResult(false, "sentence(com.bean.edu.toefl.words.repository.local.db.entity.Sentence).\n"
              + " Expected:\n" + _infoSentence + "\n"
              + " Found:\n" + _existingSentence);
        }
        // Daily's id is AUTOINCREMENT in the SQL, yet it is checked here like any INTEGER primary
        // key. date and time must be NOT NULL text.
        final HashMap<String, TableInfo.Column> _columnsDaily = new HashMap<String, TableInfo.Column>(5);
        _columnsDaily.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaily.put("allWord", new TableInfo.Column("allWord", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaily.put("hasRead", new TableInfo.Column("hasRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaily.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDaily.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoDaily = new TableInfo("daily", _columnsDaily, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingDaily = TableInfo.read(db, "daily");
        if (!_infoDaily.equals(_existingDaily)) {
          return new RoomOpenHelper.ValidationResult(false, "daily(com.bean.edu.toefl.words.repository.local.db.entity.Daily).\n"
              + " Expected:\n" + _infoDaily + "\n"
              + " Found:\n" + _existingDaily);
        }
        // The entity is Group but the table is groups, so read and the error message both use the
        // table name.
        final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("done", new TableInfo.Column("done", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroup.put("starNum", new TableInfo.Column("starNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoGroup = new TableInfo("groups", _columnsGroup, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingGroup = TableInfo.read(db, "groups");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.bean.edu.toefl.words.repository.local.db.entity.Group).\n"
              + " Expected:\n" + _infoGroup + "\n"
              + " Found:\n" + _existingGroup);
        }
        // hour and minute are checked only as NOT NULL integers; the schema sets no range on them.
        final HashMap<String, TableInfo.Column> _columnsRemind = new HashMap<String, TableInfo.Column>(6);
        _columnsRemind.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("weekday", new TableInfo.Column("weekday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemind.put("isSelect", new TableInfo.Column("isSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRemind = new TableInfo("remind", _columnsRemind, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRemind = TableInfo.read(db, "remind");
        if (!_infoRemind.equals(_existingRemind)) {
          return new RoomOpenHelper.ValidationResult(false, "remind(com.bean.edu.toefl.words.repository.local.db.entity.Remind).\n"
              + " Expected:\n" + _infoRemind + "\n"
              + " Found:\n" + _existingRemind);
        }
        // Reached only when all five tables match, after which RoomOpenHelper records the identity
        // hash.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "da2ee37496eeeb7dac01bc41bc828d62");
    // The file name comes from the builder's config. With a null name, SupportSQLiteOpenHelper
    // keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Whatever factory the builder configured decides how the file is actually opened.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Observers are notified only for these table names. A new entity table has to be listed here
    // as well as in createAllTables, dropAllTables and clearAllTables.
    return new InvalidationTracker(this, "word", "sentence", "daily", "groups", "remind");
  }

  @Override
  public void clearAllTables() {
    // Deleting everything on the main thread would block the UI, so this throws there unless the
    // builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together or not at all. If one throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `word`");
      _db.execSQL("DELETE FROM `sentence`");
      _db.execSQL("DELETE FROM `daily`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `remind`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the deletes commit, a full WAL checkpoint moves the changes into the main file, so
      // the VACUUM that follows can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO reports an empty list, so the map holds five empty lists and no type converter has
    // to be supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WordDao.class, WordDaoImpl.requiredConverterClasses());
    _typeConvertersMap.put(SentenceDao.class, SentenceDaoImpl.requiredConverterClasses());
    _typeConvertersMap.put(DailyDao.class, DailyDaoImpl.requiredConverterClasses());
    _typeConvertersMap.put(GroupDao.class, GroupDaoImpl.requiredConverterClasses());
    _typeConvertersMap.put(RemindDao.class, RemindDaoImpl.requiredConverterClasses());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs or auto-migrations, so version changes rely only on what
    // the builder supplies.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public WordDao getWordDao() {
    // Double-checked creation: the unlocked read serves the common case, and the locked re-check
    // stops two threads from each building a WordDaoImpl.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDaoImpl(this);
        }
        return _wordDao;
      }
    }
  }

  @Override
  public SentenceDao getSentenceDao() {
    // Same double-checked creation as getWordDao, for SentenceDaoImpl.
    if (_sentenceDao != null) {
      return _sentenceDao;
    } else {
      synchronized(this) {
        if(_sentenceDao == null) {
          _sentenceDao = new SentenceDaoImpl(this);
        }
        return _sentenceDao;
      }
    }
  }

  @Override
  public DailyDao getDailyDao() {
    // Same double-checked creation as getWordDao, for DailyDaoImpl.
    if (_dailyDao != null) {
      return _dailyDao;
    } else {
      synchronized(this) {
        if(_dailyDao == null) {
          _dailyDao = new DailyDaoImpl(this);
        }
        return _dailyDao;
      }
    }
  }

  @Override
  public GroupDao getGroupDao() {
    // Same double-checked creation as getWordDao, for GroupDaoImpl.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDaoImpl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public RemindDao getRemindDao() {
    // Same double-checked creation as getWordDao, for RemindDaoImpl.
    if (_remindDao != null) {
      return _remindDao;
    } else {
      synchronized(this) {
        if(_remindDao == null) {
          _remindDao = new RemindDaoImpl(this);
        }
        return _remindDao;
      }
    }
  }
}
