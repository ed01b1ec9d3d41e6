package com.miterio.model.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.FaqJsonConverter;

import com.miterio.model.help.Faq;
import com.miterio.model.help.FaqSection;

import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data access for the FaqSection table. One row holds one section: its INTEGER id, its title
 * and its questions as JSON text through the converter field.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HelpDao_Impl implements HelpDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqSection> __insertionAdapterOfFaqSection;

  // Created in place rather than supplied to the database builder, which is why
  // getRequiredConverters returns an empty list.
  private final FaqJsonConverter __faqJsonConverter = new FaqJsonConverter();

  private final SharedSQLiteStatement __preparedStmtOfClearFaqs;

  public HelpDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqSection = new EntityInsertionAdapter<FaqSection>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a section with the same id instead of failing.
        return "INSERT OR REPLACE INTO `FaqSection` (`id`,`section`,`questions`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqSection value) {
        stmt.bindLong(1, value.getId());
        if (value.getSection() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSection());
        }
        // The questions are stored as one JSON array text through the converter field.
        final String _tmp;
        _tmp = __faqJsonConverter.toJson(value.getQuestions());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearFaqs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FaqSection";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final FaqSection section, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFaqSection.insert(section);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every section.
  @Override
  public Object clearFaqs(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFaqs.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearFaqs.release(_stmt);
        }
      }
    }, $completion);
  }

  // Every section, in id order. The table has no separate sort column; the INTEGER id is the only
  // ordering it stores. An empty table gives an empty array.
  @Override
  public Object loadFaqSections(final Continuation<? super FaqSection[]> $completion) {
    final String _sql = "SELECT * FROM FaqSection ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FaqSection[]>() {
      @Override
      public FaqSection[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSection = CursorUtil.getColumnIndexOrThrow(_cursor, "section");
          final int _cursorIndexOfQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "questions");
          final FaqSection[] _result = new FaqSection[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final FaqSection _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpSection;
            if (_cursor.isNull(_cursorIndexOfSection)) {
              _tmpSection = null;
            } else {
              _tmpSection = _cursor.getString(_cursorIndexOfSection);
            }
            final List<Faq> _tmpQuestions;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfQuestions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfQuestions);
            }
            _tmpQuestions = __faqJsonConverter.fromJson(_tmp);
            _item = new FaqSection(_tmpId,_tmpSection,_tmpQuestions);
            _result[_index] = _item;
            _index++;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Empty because the only converter used here is created in this class's own field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
