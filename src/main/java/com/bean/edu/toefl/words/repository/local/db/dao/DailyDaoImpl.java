/*
 * Stores and reads rows of the daily table in a Room database and exposes each call as a Kotlin
 * suspend function, with one Flow for live results. The constructor builds statement adapters that
 * copy a Daily's fields into SQL parameters, and insert and update run those adapters inside a
 * transaction through CoroutinesRoom.execute. getById, getByDate and observeByDate each bind a
 * RoomSQLiteQuery, read the Cursor column by column and rebuild Daily objects. Every adapter and
 * query works on the one RoomDatabase passed to the constructor. Text fields pass through bindNull
 * and isNull checks in both directions, so a null field is stored and read back as SQL NULL.
 */
package com.bean.edu.toefl.words.repository.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.bean.edu.toefl.words.repository.local.db.entity.Daily;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DailyDaoImpl implements DailyDao {

  /**
   * Shared by the adapters and by every query, and supplies the transactions that insert and
   * update open.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor and reused by each insert call, so the statement text from
   * createQuery is not rebuilt per row.
   */
  private final EntityInsertionAdapter<Daily> insertionAdapter;

  /**
   * Used only by update; its handle call returns how many rows the UPDATE changed, which is 0 when
   * no row carries the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Daily> updateAdapter;

  public DailyDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<Daily>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a new key instead of storing 0. Any
        // other id that a row already holds skips the insert.
        return "INSERT OR IGNORE INTO `daily` (`id`,`allWord`,`hasRead`,`date`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Daily entity) {
        // Parameter indexes start at 1 and must follow the placeholder order in createQuery, so
        // moving a column there means moving its bind here.
        stmt.bindLong(1, entity.getId());
        // The null check picks bindNull, so a Daily with no allWord stores SQL NULL rather than a
        // text value.
        if (entity.getAllWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getAllWord());
        }
        // hasRead is read as an int and widened to long here; getById and the list queries read it
        // back with getInt.
        stmt.bindLong(3, entity.getHasRead());
        if (entity.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDate());
        }
        if (entity.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTime());
        }
      }
    };
    // Deletion adapter is created but not kept.
    new EntityDeletionOrUpdateAdapter<Daily>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `daily` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Daily entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Daily>(database) {
      @Override
      public String createQuery() {
        // The id is bound twice, once in SET and once in WHERE. The row is found by its own id and
        // keeps its key. OR REPLACE removes any other row that a constraint conflict names.
        return "UPDATE OR REPLACE `daily` SET `id` = ?,`allWord` = ?,`hasRead` = ?,`date` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Daily entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getAllWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getAllWord());
        }
        stmt.bindLong(3, entity.getHasRead());
        if (entity.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getDate());
        }
        if (entity.getTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getTime());
        }
        // The sixth parameter fills the WHERE clause with the same id as the first: for id 7 the
        // statement runs SET id = 7, ... WHERE id = 7.
        stmt.bindLong(6, entity.getId());
      }
    };
  }

  /**
   * Empty because every column here maps straight to a long, an int or a String, so no type
   * converter is needed.
   */
  public static List<Class<?>>  requiredConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public Object getById(final long id, kotlin.coroutines.Continuation<? super Daily> continuation) {
    // The 1 reserves one bind slot for the id placeholder; the query object comes from acquire and
    // is handed back by release in the finally below.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM  daily WHERE id = ?", 1);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, id);
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read; the Callable's return value resumes the
    // continuation.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Daily>() {
      @Override
      public Daily call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, and
          // getColumnIndexOrThrow throws at once if the result lacks one of these columns.
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAllWord = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allWord");
          final int _cursorIndexOfHasRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasRead");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final Daily _result;
          // Only the first row is read, and when no row matches the id the result is null, so
          // callers must handle a null Daily.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAllWord;
            if (_cursor.isNull(_cursorIndexOfAllWord)) {
              _tmpAllWord = null;
            } else {
              _tmpAllWord = _cursor.getString(_cursorIndexOfAllWord);
            }
            final int _tmpHasRead;
            _tmpHasRead = _cursor.getInt(_cursorIndexOfHasRead);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _result = new Daily(_tmpId,_tmpAllWord,_tmpHasRead,_tmpDate,_tmpTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, and the finally block runs both
          // even when reading a column throws.
          _cursor.close();
          _sql.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Daily daily, kotlin.coroutines.Continuation<? super Integer> continuation) {
    // true runs the work through Room's transaction path; the Callable then opens and ends the
    // transaction itself.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // setTransactionSuccessful must come before endTransaction or the change is rolled back;
          // if handle throws, that call is skipped and the finally block rolls the update back.
          _total +=updateAdapter.handle(daily);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final Daily daily, kotlin.coroutines.Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        database.beginTransaction();
        try {
          // This is the rowid of the new row, or -1 when OR IGNORE skipped the insert.
          long _result=insertionAdapter.insertAndReturnId(daily);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public  kotlinx.coroutines.flow.Flow<java.util.List<Daily>> observeByDate(String date) {
    // LIKE treats date as a pattern, so % or _ in it can match several dates, and a null date
    // binds NULL, which makes LIKE match no row and gives an empty list.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM  daily WHERE date LIKE ?", 1);
    int _argIndex = 1;
    if (date == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, date);
    }
    // The table name array makes Room re-run this Callable and emit a fresh list whenever the
    // daily table changes, so the same bound query runs many times.
    return CoroutinesRoom.createFlow(database, false, new String[]{"daily"}, new Callable<List<Daily>>() {
      @Override
      public List<Daily> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAllWord = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allWord");
          final int _cursorIndexOfHasRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasRead");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          // The list is sized from getCount, and a cursor with no rows yields an empty list, never
          // null.
          final List<Daily> _result = new ArrayList<Daily>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Daily _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAllWord;
            if (_cursor.isNull(_cursorIndexOfAllWord)) {
              _tmpAllWord = null;
            } else {
              _tmpAllWord = _cursor.getString(_cursorIndexOfAllWord);
            }
            final int _tmpHasRead;
            _tmpHasRead = _cursor.getInt(_cursorIndexOfHasRead);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new Daily(_tmpId,_tmpAllWord,_tmpHasRead,_tmpDate,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the flow may run the same bound query again on
          // the next change to the table.
          _cursor.close();
        }
      }

      // The query object is released only when this Callable is finalized, since no single run of
      // call knows it is the last.
      @Override
      protected void finalize() {
        _sql.release();
      }
    });
  }

  @Override
  public Object getByDate(String date, kotlin.coroutines.Continuation<? super List<Daily>> continuation) {
    // This uses the same LIKE matching as observeByDate but runs only once, so the query is
    // released in finally.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM  daily WHERE date LIKE ?", 1);
    int _argIndex = 1;
    if (date == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false opens no transaction, as in getById, and the signal lets coroutine cancellation stop
    // the read.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Daily>>() {
      @Override
      public List<Daily> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAllWord = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "allWord");
          final int _cursorIndexOfHasRead = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasRead");
          final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<Daily> _result = new ArrayList<Daily>(_cursor.getCount());
          // Each row becomes one Daily in cursor order; with no ORDER BY that order is whatever
          // SQLite returns.
          while(_cursor.moveToNext()) {
            final Daily _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpAllWord;
            if (_cursor.isNull(_cursorIndexOfAllWord)) {
              _tmpAllWord = null;
            } else {
              _tmpAllWord = _cursor.getString(_cursorIndexOfAllWord);
            }
            final int _tmpHasRead;
            _tmpHasRead = _cursor.getInt(_cursorIndexOfHasRead);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpTime;
            if (_cursor.isNull(_cursorIndexOfTime)) {
              _tmpTime = null;
            } else {
              _tmpTime = _cursor.getString(_cursorIndexOfTime);
            }
            _item = new Daily(_tmpId,_tmpAllWord,_tmpHasRead,_tmpDate,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _sql.release();
        }
      }
    }, continuation);
  }
}
