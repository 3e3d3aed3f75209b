/*
 * Saves and reads navigation bar items in the SQLite table navigation_bar through Room. The
 * constructor builds one insert adapter and one shared DELETE statement, and the public methods
 * reuse them against the same RoomDatabase. Each write runs in a transaction that commits only if
 * setTransactionSuccessful is reached, so an exception rolls the write back. getAll maps each row
 * back into a NavBarItemTable and turns the integer is_editable column into a nullable Boolean.
 */
package com.galladex.app.ekplight.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galladex.app.ekplight.data.services.cache.NavBarItemTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NavigationBarDao_Impl implements NavigationBarDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<NavBarItemTable> __insertionAdapterOfNavBarItemTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NavigationBarDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNavBarItemTable = new EntityInsertionAdapter<NavBarItemTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL in navigation_id when the bound id is 0. OR REPLACE means a row
        // that clashes on a unique or primary key is replaced rather than causing a failure.
        return "INSERT OR REPLACE INTO `navigation_bar` (`navigation_id`,`id_api`,`is_editable`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NavBarItemTable value) {
        statement.bindLong(1, value.getId());
        if (value.getIdApi() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getIdApi());
        }
        final Integer _tmp;
        // The nullable Boolean has three stored states: null is stored as SQL NULL, true as 1 and
        // false as 0.
        if (value.isEditable() == null) {
          _tmp = null;
        } else {
          _tmp = value.isEditable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM navigation_bar";
        return _query;
      }
    };
  }

  @Override
  public void insertNavItem(final NavBarItemTable navItem) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // endTransaction in the finally block commits only if the next line ran, so a failed insert
      // leaves the table unchanged.
      __insertionAdapterOfNavBarItemTable.insert(navItem);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<NavBarItemTable> getAll() {
    final String _sql = "SELECT * FROM navigation_bar";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfIdGenerated = CursorUtil.getColumnIndexOrThrow(_cursor, "navigation_id");
      final int _cursorIndexOfIdApi = CursorUtil.getColumnIndexOrThrow(_cursor, "id_api");
      final int _cursorIndexOfIsEditable = CursorUtil.getColumnIndexOrThrow(_cursor, "is_editable");
      // The list is sized to the row count, and an empty table returns an empty list, not null.
      final List<NavBarItemTable> _result = new ArrayList<NavBarItemTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NavBarItemTable _item;
        final int _tmpIdGenerated;
        _tmpIdGenerated = _cursor.getInt(_cursorIndexOfIdGenerated);
        final Integer _tmpIdApi;
        if (_cursor.isNull(_cursorIndexOfIdApi)) {
          _tmpIdApi = null;
        } else {
          _tmpIdApi = _cursor.getInt(_cursorIndexOfIdApi);
        }
        final Boolean _tmpIsEditable;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsEditable)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsEditable);
        }
        if (_tmp == null) {
          _tmpIsEditable = null;
        } else {
          // Any nonzero stored value reads as true, so 2 gives true, 0 gives false and NULL stays
          // null.
          _tmpIsEditable = _tmp != 0;
        }
        _item = new NavBarItemTable(_tmpIdGenerated,_tmpIdApi,_tmpIsEditable);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released on every path, including a
      // missing-column exception from getColumnIndexOrThrow.
      _cursor.close();
      _statement.release();
    }
  }

  // This DAO declares no type converters, so every column maps directly to an int, a String or an
  // integer-backed Boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
