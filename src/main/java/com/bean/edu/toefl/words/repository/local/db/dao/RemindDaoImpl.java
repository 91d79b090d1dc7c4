/*
 * Reads and updates rows of the remind table in a Room database and exposes each call as a Kotlin
 * suspend function through CoroutinesRoom.execute. update binds a Remind's six fields plus its id
 * again into one UPDATE statement and runs it inside a transaction. getAll reads every row and
 * rebuilds Remind objects from the Cursor by column name. Every adapter and query uses the one
 * RoomDatabase passed to the constructor.
 */
package com.bean.edu.toefl.words.repository.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.bean.edu.toefl.words.repository.local.db.entity.Remind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RemindDaoImpl implements RemindDao {

  /**
   * Shared by the update adapter and by getAll, and supplies the transaction that update opens.
   */
  private final RoomDatabase database;

  /**
   * Used only by update; handle returns the number of rows changed, 0 when no row has the
   * reminder's id.
   */
  private final EntityDeletionOrUpdateAdapter<Remind> updateAdapter;

  public RemindDaoImpl(RoomDatabase database) {
    this.database = database;
    // Insertion and deletion adapters are created but not kept.
    new EntityInsertionAdapter<Remind>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `remind` (`id`,`weekday`,`title`,`hour`,`minute`,`isSelect`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Remind entity) {
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getWeekday());
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
        stmt.bindLong(6, entity.isSelect());
      }
    };
    new EntityDeletionOrUpdateAdapter<Remind>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `remind` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Remind entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Remind>(database) {
      @Override
      public String createQuery() {
        // The id is bound in both SET and WHERE, so the row is matched by its own id and keeps its
        // key. OR REPLACE removes any other row that a constraint conflict names.
        return "UPDATE OR REPLACE `remind` SET `id` = ?,`weekday` = ?,`title` = ?,`hour` = ?,`minute` = ?,`isSelect` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Remind entity) {
        // Indexes start at 1 and must follow the placeholder order in createQuery.
        stmt.bindLong(1, entity.getId());
        // weekday, hour and minute are bound as given with no range check, so any int the Remind
        // holds is stored.
        stmt.bindLong(2, entity.getWeekday());
        if (entity.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getTitle());
        }
        stmt.bindLong(4, entity.getHour());
        stmt.bindLong(5, entity.getMinute());
        // isSelect is stored as a number, and getAll reads it back with getInt.
        stmt.bindLong(6, entity.isSelect());
        // The id is bound again for the WHERE clause: for id 5 the statement runs SET id = 5, ...
        // WHERE id = 5.
        stmt.bindLong(7, entity.getId());
      }
    };
  }

  /**
   * Empty because every column maps straight to a long, an int or a String.
   */
  public static List<Class<?>>  requiredConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public Object update(final Remind remind, kotlin.coroutines.Continuation<? super Integer> continuation) {
    // true runs the work through Room's transaction path, and the Callable opens and ends the
    // transaction itself.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // If handle throws, setTransactionSuccessful is skipped and the finally block rolls the
          // update back.
          _total +=updateAdapter.handle(remind);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(kotlin.coroutines.Continuation<? super List<Remind>> continuation) {
    // No bind slots are needed, and with no ORDER BY the rows come back in whatever order SQLite
    // returns.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM  remind", 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Remind>>() {
      @Override
      public List<Remind> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeekday = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "weekday");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfHour = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
          final int _cursorIndexOfMinute = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
          final int _cursorIndexOfIsSelect = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSelect");
          // Sized from getCount, and an empty table gives an empty list, never null.
          final List<Remind> _result = new ArrayList<Remind>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Remind _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpWeekday;
            _tmpWeekday = _cursor.getInt(_cursorIndexOfWeekday);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpHour;
            _tmpHour = _cursor.getInt(_cursorIndexOfHour);
            final int _tmpMinute;
            _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
            final int _tmpIsSelect;
            _tmpIsSelect = _cursor.getInt(_cursorIndexOfIsSelect);
            // The arguments go in the constructor's order id, weekday, title, hour, minute,
            // isSelect, so reordering the Remind constructor means changing this call.
            _item = new Remind(_tmpId,_tmpWeekday,_tmpTitle,_tmpHour,_tmpMinute,_tmpIsSelect);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released after the cursor closes, even when a column read throws.
          _sql.release();
        }
      }
    }, continuation);
  }
}
