/*
 * Maps suspend-style calls onto the word table. Each read acquires a pooled RoomSQLiteQuery and
 * binds its arguments in placeholder order. It then hands the query to queryWords for whole rows
 * or queryIds for id lists; both run off the caller's thread and release the query when done.
 * Keyword searches share acquireSearch, which binds the keyword twice before the numeric filters.
 * Writes run in a transaction, either through updateAdapter for a whole Word or through the shared
 * UPDATE that moves every word with a given text to another group.
 */
package com.bean.edu.toefl.words.repository.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;

import com.bean.edu.toefl.words.repository.local.db.entity.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and updates the `word` table. Every query reads whole rows through one cursor converter,
 * except the id and count queries.
 */
public final class WordDaoImpl implements WordDao {

  /**
   * Used both to run queries and to open transactions. WordDb_Impl passes itself in here.
   */
  private final RoomDatabase database;

  private final EntityDeletionOrUpdateAdapter<Word> updateAdapter;

  /**
   * One compiled UPDATE kept for reuse. Each acquire must be paired with a release, as updateGroup
   * does in a finally.
   */
  private final SharedSQLiteStatement preparedStmtOfUpdateGroup;

  public WordDaoImpl(RoomDatabase database) {
    this.database = database;
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Word>(database) {
      @Override
      public String createQuery() {
        // SET and WHERE get the same id, so an update never moves a word to another id. OR REPLACE
        // drops a row that clashes on a unique constraint instead of failing.
        return "UPDATE OR REPLACE `word` SET `id` = ?,`text` = ?,`def` = ?,`speak` = ?,`mType` = ?,`isFav` = ?,`status` = ?,`userAnswer` = ?,`note` = ?,`kind` = ?,`group_id` = ?,`level` = ?,`group` = ?,`index` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Word entity) {
        // The bind order follows the SET list, 1 to 14, and parameter 15 is the WHERE id.
        // getWordId feeds the id column and getWord the text column.
        stmt.bindLong(1, entity.getWordId());
        stmt.bindString(2, entity.getWord());
        bindString(stmt, 3, entity.getDef());
        bindString(stmt, 4, entity.getSpeak());
        bindString(stmt, 5, entity.getMType());
        // isFav is stored as an integer, and searchMarked treats 1 as marked.
        stmt.bindLong(6, entity.isFav());
        stmt.bindLong(7, entity.getStatus());
        bindString(stmt, 8, entity.getUserAnswer());
        bindString(stmt, 9, entity.getNote());
        stmt.bindLong(10, entity.getKind());
        stmt.bindLong(11, entity.getGroupId());
        stmt.bindLong(12, entity.getLevel());
        stmt.bindLong(13, entity.getGroup());
        stmt.bindLong(14, entity.getIndex());
        stmt.bindLong(15, entity.getWordId());
      }
    };
    this.preparedStmtOfUpdateGroup = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "UPDATE word SET group_id = ? WHERE text = ?";
      }
    };
  }

  public static List<Class<?>>  requiredConverterClasses() {
    return Collections.emptyList();
  }

  /**
   * Nullable strings go through here because bindString rejects null; a null becomes SQL NULL.
   */
  private static void bindString(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private Word __entityCursorConverter_comBeanEduToeflWordsRepositoryLocalDbEntityWord(Cursor cursor) {
    // Name lookups let the mapping work with SELECT * in any column order. A missing column
    // throws, so only whole-row queries use this converter.
    final int _cursorIndexOfWordId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfWord = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "text");
    final int _cursorIndexOfDef = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "def");
    final int _cursorIndexOfSpeak = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "speak");
    final int _cursorIndexOfMType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "mType");
    final int _cursorIndexOfIsFav = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFav");
    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfUserAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userAnswer");
    final int _cursorIndexOfNote = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "note");
    final int _cursorIndexOfKind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "kind");
    final int _cursorIndexOfGroupId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
    final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "level");
    final int _cursorIndexOfGroup = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "group");
    final int _cursorIndexOfIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index");
    // getString gives null for a NULL column, which the nullable properties take as is.
    return new Word(cursor.getLong(_cursorIndexOfWordId), cursor.getString(_cursorIndexOfWord),
        cursor.getString(_cursorIndexOfDef), cursor.getString(_cursorIndexOfSpeak),
        cursor.getString(_cursorIndexOfMType), cursor.getInt(_cursorIndexOfIsFav),
        cursor.getInt(_cursorIndexOfStatus), cursor.getString(_cursorIndexOfUserAnswer),
        cursor.getString(_cursorIndexOfNote), cursor.getInt(_cursorIndexOfKind),
        cursor.getLong(_cursorIndexOfGroupId), cursor.getInt(_cursorIndexOfLevel),
        cursor.getInt(_cursorIndexOfGroup), cursor.getInt(_cursorIndexOfIndex));
  }

  /**
   * Runs a query of whole rows once. With first set, the result is the first row or null;
   * otherwise it is the list of all rows.
   */
  private Object queryWords(final RoomSQLiteQuery _sql, final boolean first, kotlin.coroutines.Continuation continuation) {
    // The signal lets cancelling the caller interrupt a read that is already running.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comBeanEduToeflWordsRepositoryLocalDbEntityWord(_cursor));
          }
          // first is used by getById and getByText. An unknown id or text yields null, and if
          // several rows share a text only the first returned row is kept.
          return first ? (_result.isEmpty() ? null : _result.get(0)) : _result;
        } finally {
          // Closing and releasing in finally returns the pooled query even when mapping a row
          // throws.
          _cursor.close();
          _sql.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs a query whose first column is a word id and returns the ids as a list.
   */
  private Object queryIds(final RoomSQLiteQuery _sql, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // A NULL id cell becomes a null element rather than 0.
            _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _sql.release();
        }
      }
    }, continuation);
  }

  /**
   * Acquires a query whose parameters are, in order, keyword twice and then the given values.
   */
  private static RoomSQLiteQuery acquireSearch(String sql, String keyword, int... values) {
    // Two slots for the keyword plus one per value. For example, search with keyword "ab", level 2
    // and limit 10 binds "ab", "ab", 2, 2, 10, giving text LIKE 'ab%' AND level = 2.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(sql, 2 + values.length);
    // The keyword is bound twice because the SQL first tests it for null and then uses it as a
    // LIKE prefix. A null keyword makes the first test true and so keeps every row.
    bindString(_sql, 1, keyword);
    bindString(_sql, 2, keyword);
    for (int i = 0; i < values.length; i++) {
      _sql.bindLong(3 + i, values[i]);
    }
    return _sql;
  }

  @Override
  public Object getById(final long id, kotlin.coroutines.Continuation<? super Word> continuation) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE id = ?", 1);
    _sql.bindLong(1, id);
    return queryWords(_sql, true, continuation);
  }

  @Override
  public Object getByText(final String text, kotlin.coroutines.Continuation<? super Word> continuation) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE text = ?", 1);
    // A null text binds NULL, and text = NULL matches no row, so the result is then null.
    bindString(_sql, 1, text);
    return queryWords(_sql, true, continuation);
  }

  @Override
  public Object getByIds(final List<String> ids, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM word WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    // An empty ids list gives IN (), which SQLite treats as matching nothing, so the result is
    // empty.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size());
    int _argIndex = 1;
    for (String _item : ids) {
      bindString(_sql, _argIndex++, _item);
    }
    // Rows come back in SQLite's order, not in the order of ids.
    return queryWords(_sql, false, continuation);
  }

  @Override
  public Object getByStatus(final int status, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE status = ?", 1);
    _sql.bindLong(1, status);
    return queryWords(_sql, false, continuation);
  }

  @Override
  public Object getIdsByText(final String text, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT id FROM word WHERE text = ?", 1);
    bindString(_sql, 1, text);
    return queryIds(_sql, continuation);
  }

  @Override
  public Object getIdsByGroup(final String group, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT id FROM word WHERE kind LIKE '%'||? || '%'", 1);
    bindString(_sql, 1, group);
    return queryIds(_sql, continuation);
  }

  @Override
  public Object getByGroup(final int group, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE kind = ?", 1);
    _sql.bindLong(1, group);
    return queryWords(_sql, false, continuation);
  }

  @Override
  public Object update(final Word word, kotlin.coroutines.Continuation<? super Integer> continuation) {
    // true runs the write on Room's transaction dispatcher.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // handle returns 1 for an existing id and 0 otherwise; nothing is inserted.
          _total +=updateAdapter.handle(word);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByGroupId(final long groupId, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE group_id = ?", 1);
    _sql.bindLong(1, groupId);
    return queryWords(_sql, false, continuation);
  }

  @Override
  public Object searchFiltered(final String keyword, final int level, final int range, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    // A zero level or range switches that filter off. For example, keyword null, level 2 and range
    // 0 bind null, null, 2, 2, 0, 0 and return every word at level 2.
    return queryWords(acquireSearch("SELECT * FROM word WHERE (? is null or text LIKE ? || '%') AND (? = 0 or level = ?) AND (? = 0 or kind = ?)",
        keyword, level, level, range, range), false, continuation);
  }

  @Override
  public Object search(final String keyword, final int level, final int limit, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    // There is no OFFSET, so this always takes the first limit matches.
    return queryWords(acquireSearch("SELECT * FROM word WHERE (? is null or text LIKE ? || '%') AND (? = 0 or level = ?) LIMIT ?",
        keyword, level, level, limit), false, continuation);
  }

  @Override
  public Object searchByPage(final String keyword, final int offset, final int limit, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    // limit is bound before offset to match the placeholders. Offset 40 with limit 20 gives rows
    // 41 to 60 in SQLite's match order.
    return queryWords(acquireSearch("SELECT * FROM word WHERE (? is null or text LIKE ? || '%') LIMIT ? OFFSET ?",
        keyword, limit, offset), false, continuation);
  }

  @Override
  public Object updateGroup(final String text, final long groupId, kotlin.coroutines.Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is bound before the transaction opens. The outer finally gives it
        // back even if the update throws.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = preparedStmtOfUpdateGroup.acquire();
        _stmt.bindLong(1, groupId);
        bindString(_stmt, 2, text);
        try {
          database.beginTransaction();
          try {
            // The result is the number of rows whose text matched, so a text present in several
            // rows moves all of them to groupId.
            final Integer _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
          } finally {
            database.endTransaction();
          }
        } finally {
          preparedStmtOfUpdateGroup.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getByStatusAndTexts(final int status, final List<String> words, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    // A null list binds one NULL, which matches no row.
    final int _inputSize = words == null ? 1 : words.size();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM word WHERE status = ? AND text IN (");
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + _inputSize);
    // status fills the first placeholder, so the texts start at index 2.
    _sql.bindLong(1, status);
    int _argIndex = 2;
    if (words == null) {
      _sql.bindNull(_argIndex);
    } else {
      for (String _item : words) {
        bindString(_sql, _argIndex++, _item);
      }
    }
    return queryWords(_sql, false, continuation);
  }

  @Override
  public Object count(kotlin.coroutines.Continuation<? super Integer> continuation) {
    // COUNT(*) always yields one row; the 0 fallback only guards an empty cursor.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM word", 0);
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
          _cursor.close();
          _sql.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByRange(final int range, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    // The one range value is bound to all three placeholders, so range 3 returns words whose
    // level, group or index is 3. group and index are quoted because both are SQL keywords.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE level = ? OR `group` = ? OR `index` = ?", 3);
    _sql.bindLong(1, range);
    _sql.bindLong(2, range);
    _sql.bindLong(3, range);
    return queryWords(_sql, false, continuation);
  }

  @Override
  public Object getIdsByFilter(final String filter, kotlin.coroutines.Continuation<? super List<Long>> continuation) {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT id FROM word WHERE ?", 1);
    bindString(_sql, 1, filter);
    return queryIds(_sql, continuation);
  }

  @Override
  public Object getRandomByStatus(final int status, final int limit, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    // ORDER BY RANDOM() shuffles every word with that status before LIMIT cuts the list.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM word WHERE status = ? ORDER BY RANDOM() LIMIT ?", 2);
    _sql.bindLong(1, status);
    _sql.bindLong(2, limit);
    return queryWords(_sql, false, continuation);
  }

  @Override
  public Object getRandomExcept(final List<Long> ids, final int limit, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM word WHERE id NOT IN (");
    // With an empty ids list the SQL reads NOT IN (), which holds for every row, so the pick is
    // drawn from the whole table.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(") ORDER BY RANDOM() LIMIT ?");
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(_stringBuilder.toString(), ids.size() + 1);
    int _argIndex = 1;
    for (Long _item : ids) {
      // Each Long is unboxed here, so the list must not hold a null.
      _sql.bindLong(_argIndex++, _item);
    }
    _sql.bindLong(_argIndex, limit);
    return queryWords(_sql, false, continuation);
  }

  @Override
  public Object searchByStatus(final String keyword, final int status, final int offset, final int limit, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    // Binds the keyword twice, then status, limit and offset, in placeholder order.
    return queryWords(acquireSearch("SELECT * FROM word WHERE (? is null or text LIKE ? || '%') AND status = ? LIMIT ? OFFSET ?",
        keyword, status, limit, offset), false, continuation);
  }

  @Override
  public Object searchMarked(final String keyword, final int offset, final int limit, kotlin.coroutines.Continuation<? super List<Word>> continuation) {
    // isFav = 1 is fixed in the SQL, so only the keyword and the paging values are bound.
    return queryWords(acquireSearch("SELECT * FROM word WHERE (? is null or text LIKE ? || '%') AND isFav = 1 LIMIT ? OFFSET ?",
        keyword, limit, offset), false, continuation);
  }
}
