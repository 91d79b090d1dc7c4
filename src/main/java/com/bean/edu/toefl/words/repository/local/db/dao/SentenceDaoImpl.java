/*
 * Serves the sentence table through suspend-style calls. Every read goes through query, which
 * binds the arguments, and then run, which executes the pooled query off the caller's thread. run
 * maps rows either to Sentence objects or to the text of the first column. getByStatusPage builds
 * its own query and calls run directly. The one write goes through updateAdapter inside a
 * transaction. All calls share the RoomDatabase given to the constructor, and each pooled query is
 * released once its cursor closes, so a query object must not be touched after run.
 */
package com.bean.edu.toefl.words.repository.local.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.bean.edu.toefl.words.repository.local.db.entity.Sentence;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and updates the `sentence` table. The random queries take the filter value first and the
 * limit second, in the order of their SQL.
 */
public final class SentenceDaoImpl implements SentenceDao {

  /**
   * Used both to run queries and to open transactions. WordDb_Impl passes itself in here.
   */
  private final RoomDatabase database;

  /**
   * Binds a whole Sentence into the UPDATE below and keeps one compiled statement for reuse.
   */
  private final EntityDeletionOrUpdateAdapter<Sentence> updateAdapter;

  public SentenceDaoImpl(RoomDatabase database) {
    this.database = database;
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<Sentence>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a unique-constraint clash during the update remove the clashing row
        // instead of failing. SET and WHERE get the same id, so a row's id never changes here.
        return "UPDATE OR REPLACE `sentence` SET `id` = ?,`content` = ?,`wordIds` = ?,`type` = ?,`level` = ?,`tag` = ?,`score` = ?,`kind` = ?,`status` = ?,`duration` = ?,`userAnswer` = ?,`wordId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Sentence entity) {
        // Parameters 1 to 12 follow the SET list and 13 is the WHERE id, so a Sentence with id 5
        // binds 5 at both ends.
        stmt.bindLong(1, entity.getId());
        // getQuestion feeds the content column. It is bound without a null check because content
        // is NOT NULL.
        stmt.bindString(2, entity.getQuestion());
        // Nullable text columns go through bindNull, since binding a null string throws.
        if (entity.getWordIds() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getWordIds());
        }
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getLevel());
        stmt.bindLong(6, entity.getTag());
        stmt.bindLong(7, entity.getScore());
        stmt.bindLong(8, entity.getKind());
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getDuration());
        if (entity.getUserAnswer() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getUserAnswer());
        }
        stmt.bindLong(12, entity.getWordId());
        stmt.bindLong(13, entity.getId());
      }
    };
  }

  public static List<Class<?>>  requiredConverterClasses() {
    // None of the queries here need a type converter.
    return Collections.emptyList();
  }

  private Sentence __entityCursorConverter_comBeanEduToeflWordsRepositoryLocalDbEntitySentence(Cursor cursor) {
    // Columns are found by name, so the mapping holds for any column order. A missing column
    // throws, which is why only SELECT * queries use this converter.
    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfQuestion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfWordIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wordIds");
    final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "level");
    final int _cursorIndexOfTag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tag");
    final int _cursorIndexOfScore = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "score");
    final int _cursorIndexOfKind = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "kind");
    final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfDuration = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
    final int _cursorIndexOfUserAnswer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userAnswer");
    final int _cursorIndexOfWordId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "wordId");
    // getString gives null for a NULL column, which the nullable properties take as is.
    return new Sentence(cursor.getLong(_cursorIndexOfId), cursor.getString(_cursorIndexOfQuestion),
        cursor.getString(_cursorIndexOfWordIds), cursor.getInt(_cursorIndexOfType),
        cursor.getInt(_cursorIndexOfLevel), cursor.getInt(_cursorIndexOfTag),
        cursor.getInt(_cursorIndexOfScore), cursor.getInt(_cursorIndexOfKind),
        cursor.getInt(_cursorIndexOfStatus), cursor.getLong(_cursorIndexOfDuration),
        cursor.getString(_cursorIndexOfUserAnswer), cursor.getLong(_cursorIndexOfWordId));
  }

  /**
   * Runs a query once and returns its rows. With whole set, each row becomes a Sentence;
   * otherwise the first column is read as text. With first set, only the first row or null is
   * returned.
   */
  private Object query(final String sql, final long value, final int limit, final boolean whole,
      final boolean first, kotlin.coroutines.Continuation continuation) {
    // The argument count must equal the placeholders: getById has one, the filtered queries two.
    // For getSentencesByType(3, 10), 3 fills the filter and 10 the LIMIT.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(sql, first ? 1 : 2);
    // Int filters widen to long here and are compared with the INTEGER columns as numbers.
    _sql.bindLong(1, value);
    if (!first) {
      _sql.bindLong(2, limit);
    }
    return run(_sql, whole, first, continuation);
  }

  private Object run(final RoomSQLiteQuery _sql, final boolean whole, final boolean first,
      kotlin.coroutines.Continuation continuation) {
    // The signal lets cancelling the calling coroutine interrupt a query that is already running.
    final CancellationSignal _cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _sql, false, null);
        try {
          // Sized from the row count so the list never has to grow while filling.
          final List<Object> _result = new ArrayList<Object>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The non-entity path reads column 0 as text, which for getTextsByWord is the content
            // column.
            _result.add(whole ? __entityCursorConverter_comBeanEduToeflWordsRepositoryLocalDbEntitySentence(_cursor) : _cursor.getString(0));
          }
          // With first set, an empty cursor gives null, so getById returns null for an unknown id
          // rather than throwing.
          return first ? (_result.isEmpty() ? null : _result.get(0)) : _result;
        } finally {
          // Closing and releasing in finally returns the pooled query to the pool even when
          // mapping a row throws.
          _cursor.close();
          _sql.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final long id, kotlin.coroutines.Continuation<? super Sentence> continuation) {
    return query("SELECT * FROM sentence WHERE id = ?", id, 0, true, true, continuation);
  }

  @Override
  public Object getTextsByWord(final long wordId, final int limit, kotlin.coroutines.Continuation<? super List<String>> continuation) {
    // The long id is turned into text for the concatenation. For example, wordId 12 becomes the
    // pattern '%12%', matched against the wordIds text.
    return query("SELECT content FROM sentence where wordIds LIKE '%'||? || '%' ORDER BY RANDOM() LIMIT ?", wordId, limit, false, false, continuation);
  }

  @Override
  public Object getSentencesByType(final int type, final int limit, kotlin.coroutines.Continuation<? super List<Sentence>> continuation) {
    // ORDER BY RANDOM() shuffles all matching rows before LIMIT applies, so each call returns a
    // fresh random pick of at most limit rows.
    return query("SELECT * FROM sentence where type = ? ORDER BY RANDOM() LIMIT ?", type, limit, true, false, continuation);
  }

  @Override
  public Object getSentencesByWord(final long wordId, final int limit, kotlin.coroutines.Continuation<? super List<Sentence>> continuation) {
    return query("SELECT * FROM sentence where wordIds LIKE '%'||? || '%' ORDER BY RANDOM() LIMIT ?", wordId, limit, true, false, continuation);
  }

  @Override
  public Object getSentencesByLevel(final int level, final int limit, kotlin.coroutines.Continuation<? super List<Sentence>> continuation) {
    return query("SELECT * FROM sentence where level = ? ORDER BY RANDOM() LIMIT ?", level, limit, true, false, continuation);
  }

  @Override
  public Object getSentencesByTag(final int tag, final int limit, kotlin.coroutines.Continuation<? super List<Sentence>> continuation) {
    return query("SELECT * FROM sentence where tag = ? ORDER BY RANDOM() LIMIT ?", tag, limit, true, false, continuation);
  }

  @Override
  public Object getSentencesByScore(final int score, final int limit, kotlin.coroutines.Continuation<? super List<Sentence>> continuation) {
    return query("SELECT * FROM sentence where score = ? ORDER BY RANDOM() LIMIT ?", score, limit, true, false, continuation);
  }

  @Override
  public Object getSentencesByKind(final int kind, final int limit, kotlin.coroutines.Continuation<? super List<Sentence>> continuation) {
    return query("SELECT * FROM sentence where kind = ? ORDER BY RANDOM() LIMIT ?", kind, limit, true, false, continuation);
  }

  @Override
  public Object updateSentence(final Sentence sentence, kotlin.coroutines.Continuation<? super Integer> continuation) {
    // true runs the write on Room's transaction dispatcher.
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        database.beginTransaction();
        try {
          // handle returns the number of rows changed: 1 when the id exists, 0 when it does not.
          // Nothing is inserted.
          _total +=updateAdapter.handle(sentence);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByStatusPage(final List<Integer> status, final int offset, final int limit, kotlin.coroutines.Continuation<? super List<Sentence>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is no ORDER BY, so what a page contains follows SQLite's scan order, which SQL does
    // not promise to keep stable.
    _stringBuilder.append("SELECT * FROM sentence WHERE status IN (");
    // One placeholder per status. With status [0, 1], limit 20 and offset 40, the SQL ends IN
    // (?,?) LIMIT ? OFFSET ? and binds 0, 1, 20, 40. An empty list gives IN (), which SQLite
    // treats as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, status.size());
    _stringBuilder.append(") LIMIT ? OFFSET ?");
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire(_stringBuilder.toString(), status.size() + 2);
    int _argIndex = 1;
    for (Integer _item : status) {
      _sql.bindLong(_argIndex++, _item);
    }
    // limit is bound before offset because that is the order of the placeholders in the SQL, not
    // of the method's parameters.
    _sql.bindLong(_argIndex++, limit);
    _sql.bindLong(_argIndex, offset);
    return run(_sql, true, false, continuation);
  }
}
