/*
 * Reads and updates rows of the groups table in a Room database and exposes each call as a Kotlin
 * suspend function through CoroutinesRoom.execute. The constructor builds the update adapter that
 * copies a Group's fields into an UPDATE statement, and update runs it inside a transaction.
 * getById and getAll bind a RoomSQLiteQuery, read the Cursor by column name and rebuild Group
 * objects. Group's constructor takes five values, so both readers set starNum afterwards with
 * setStarNum. Every adapter and query uses the one RoomDatabase passed to the constructor.
 */
package com.bean.edu.toefl.words.repository.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.bean.edu.toefl.words.repository.local.db.entity.Group;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupDaoImpl implements GroupDao {

  /**
   * Shared by the update adapter and by both queries, and supplies the transaction that update
   * opens.
   */
  private final RoomDatabase database;

  /**
   * Used only by update; handle returns the number of rows changed, 0 when no row has the group's
   * id.
   */
  private final EntityDeletionOrUpdateAdapter<Group> updateAdapter;

  public GroupDaoImpl(RoomDatabase database) {
    this.database = database;
    // Insertion and deletion adapters are created but not kept.
    new EntityInsertionAdapter<Group>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `groups` (`id`,`title`,`image`,`total`,`done`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Group entity) {
        stmt.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTitle());
        }
        if (entity.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImage());
        }
        stmt.bindLong(4, entity.getTotal());
        stmt.bindLong(5, entity.getDone());
      }
    };
    new EntityDeletionOrUpdateAdapter<Group>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `groups` WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Group entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Group>(database) {
      @Override
      public String createQuery() {
        // The id is bound in both SET and WHERE, so the row is matched by its own id and keeps its
        // key. OR REPLACE removes any other row that a constraint conflict names.
        return "UPDATE OR REPLACE `groups` SET `id` = ?,`title` = ?,`image` = ?,`total` = ?,`done` = ?,`starNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Group entity) {
        // Indexes start at 1 and follow the placeholder order in createQuery, so the SET columns
        // and these binds must be kept in step.
        stmt.bindLong(1, entity.getId());
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTitle());
        }
        if (entity.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getImage());
        }
        stmt.bindLong(4, entity.getTotal());
        stmt.bindLong(5, entity.getDone());
        // starNum takes slot 6, which pushes the WHERE id to slot 7.
        stmt.bindLong(6, entity.getStarNum());
        // The id is bound a second time for the WHERE clause: for id 3 the statement runs SET id =
        // 3, ... WHERE id = 3.
        stmt.bindLong(7, entity.getId());
      }
    };
  }

  /**
   * Empty because every column maps straight to a long, an int or a String, so no type converter
   * is needed.
   */
  public static List<Class<?>>  requiredConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public Object getById(final long id, kotlin.coroutines.Continuation<? super Group> continuation) {
    // One bind slot is reserved for the id, and the query object is handed back by release in the
    // finally below.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM  groups WHERE id = ?", 1);
    int _argIndex = 1;
    _sql.bindLong(_argIndex, id);
    // Lets coroutine cancellation stop the running query.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTotal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfDone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          // starNum is looked up like the other columns, and getColumnIndexOrThrow throws if the
          // result lacks it.
          final int _cursorIndexOfStarNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starNum");
          final Group _result;
          // Only the first row is read, and no match gives null, so callers must handle a null
          // Group.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpDone;
            _tmpDone = _cursor.getInt(_cursorIndexOfDone);
            _result = new Group(_tmpId,_tmpTitle,_tmpImage,_tmpTotal,_tmpDone);
            // starNum is set after construction because the constructor takes only the five other
            // columns.
            _result.setStarNum(_cursor.getInt(_cursorIndexOfStarNum));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _sql.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Group group, kotlin.coroutines.Continuation<? super Integer> continuation) {
    // true runs the work through Room's transaction path, and the Callable opens the transaction
    // itself.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // The change is kept only if setTransactionSuccessful runs before endTransaction; if
          // handle throws, finally ends the transaction without it and the update is rolled back.
          _total +=updateAdapter.handle(group);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(kotlin.coroutines.Continuation<? super List<Group>> continuation) {
    // The 0 means no bind slots, since this query has no placeholder; with no ORDER BY the rows
    // come back in whatever order SQLite returns.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM  groups", 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfTotal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfDone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "done");
          final int _cursorIndexOfStarNum = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "starNum");
          // Sized from getCount, and an empty table gives an empty list, never null.
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final int _tmpTotal;
            _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
            final int _tmpDone;
            _tmpDone = _cursor.getInt(_cursorIndexOfDone);
            _item = new Group(_tmpId,_tmpTitle,_tmpImage,_tmpTotal,_tmpDone);
            // As in getById, starNum is set on each item after the five-argument constructor runs.
            _item.setStarNum(_cursor.getInt(_cursorIndexOfStarNum));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Closing the cursor first and then releasing the query happens even when a column read
          // throws.
          _sql.release();
        }
      }
    }, continuation);
  }
}
