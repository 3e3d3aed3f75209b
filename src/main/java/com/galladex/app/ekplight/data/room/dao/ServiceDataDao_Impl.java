/*
 * Keeps rows of the SQLite web_service table through Room, with a single insert, a delete by id, a
 * batch update by id, a full clear, a one-off read, a lookup by id_on_api and a read that keeps
 * re-emitting as a Flow. The constructor builds three entity adapters and one shared DELETE
 * statement, and the methods reuse them against one RoomDatabase. The insert and update adapters
 * bind the same nine columns in the same order, and the update binds id once more as its WHERE
 * argument. Blocking writes commit only when setTransactionSuccessful is reached. delete follows
 * the same pattern inside Room's coroutine execution. Every read converts is_fixed from an integer
 * to a nullable Boolean in the same way.
 */
package com.galladex.app.ekplight.data.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galladex.app.ekplight.data.services.cache.ServiceDataTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceDataDao_Impl implements ServiceDataDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ServiceDataTable> __insertionAdapterOfServiceDataTable;

  private final EntityDeletionOrUpdateAdapter<ServiceDataTable> __deletionAdapterOfServiceDataTable;

  private final EntityDeletionOrUpdateAdapter<ServiceDataTable> __updateAdapterOfServiceDataTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceDataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfServiceDataTable = new EntityInsertionAdapter<ServiceDataTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL for the id column. OR REPLACE replaces a row
        // that clashes on a unique or primary key instead of failing the insert.
        return "INSERT OR REPLACE INTO `web_service` (`id`,`id_on_api`,`name`,`link`,`icon_url`,`icon_path`,`icon_background_color`,`is_fixed`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ServiceDataTable value) {
        statement.bindLong(1, value.getId());
        // idOnApi and order are bound with no null check because they are read as primitive ints.
        // The five text columns and is_fixed can be NULL.
        statement.bindLong(2, value.getIdOnApi());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLink());
        }
        if (value.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIconUrl());
        }
        if (value.getIconPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getIconPath());
        }
        if (value.getIconBackgroundColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getIconBackgroundColor());
        }
        // is_fixed has three stored states: null is stored as SQL NULL, true as 1 and false as 0.
        // The update adapter below repeats this mapping.
        final Integer _tmp;
        if (value.isFixed() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFixed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        statement.bindLong(9, value.getOrder());
      }
    };
    this.__deletionAdapterOfServiceDataTable = new EntityDeletionOrUpdateAdapter<ServiceDataTable>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the given object is used, so its other fields may be stale and the
        // matching row is still removed. An id with no row deletes nothing and does not throw.
        return "DELETE FROM `web_service` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ServiceDataTable value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfServiceDataTable = new EntityDeletionOrUpdateAdapter<ServiceDataTable>(__db) {
      @Override
      public String createQuery() {
        // The row is located by its current id, and id is also written back with the same value.
        // OR ABORT makes a constraint violation abort this statement with an exception instead of
        // replacing rows.
        return "UPDATE OR ABORT `web_service` SET `id` = ?,`id_on_api` = ?,`name` = ?,`link` = ?,`icon_url` = ?,`icon_path` = ?,`icon_background_color` = ?,`is_fixed` = ?,`order` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ServiceDataTable value) {
        statement.bindLong(1, value.getId());
        statement.bindLong(2, value.getIdOnApi());
        if (value.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getName());
        }
        if (value.getLink() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getLink());
        }
        if (value.getIconUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIconUrl());
        }
        if (value.getIconPath() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getIconPath());
        }
        if (value.getIconBackgroundColor() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getIconBackgroundColor());
        }
        final Integer _tmp;
        if (value.isFixed() == null) {
          _tmp = null;
        } else {
          _tmp = value.isFixed() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        statement.bindLong(9, value.getOrder());
        // Parameter 10 is the WHERE id. For example, an object with id 7 rewrites every column of
        // row 7, and an object whose id is not in the table changes nothing.
        statement.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM web_service";
        return _query;
      }
    };
  }

  @Override
  public void insertService(final ServiceDataTable service) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfServiceDataTable.insert(service);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Object delete(final ServiceDataTable service, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable as a transaction off the caller's thread. The
    // suspending caller resumes with Unit once it finishes.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The handle count of deleted rows is dropped, and the caller gets Unit whether or not a
          // row matched.
          __deletionAdapterOfServiceDataTable.handle(service);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateServices(final List<ServiceDataTable> newList) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every element is updated inside the one transaction, so an exception on any element skips
      // setTransactionSuccessful and rolls back the whole batch. An empty list commits with no
      // change.
      __updateAdapterOfServiceDataTable.handleMultiple(newList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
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
  public Flow<List<ServiceDataTable>> observeServices() {
    final String _sql = "SELECT * FROM web_service";
    // This single query object is reused by every re-run of the Flow. For that reason it is
    // released in finalize when the callable is collected, and not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list makes Room re-run the query and emit a fresh list whenever web_service is
    // changed through this database. The false flag runs each query outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"web_service"}, new Callable<List<ServiceDataTable>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<ServiceDataTable> call() throws Exception {
        // Each emission opens a new cursor and closes it in finally, while the shared query object
        // stays bound for later runs.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdOnApi = CursorUtil.getColumnIndexOrThrow(_cursor, "id_on_api");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
          final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
          final int _cursorIndexOfIconBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_background_color");
          final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          // The list is sized to the row count, and an empty table emits an empty list, not null.
          final List<ServiceDataTable> _result = new ArrayList<ServiceDataTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ServiceDataTable _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpIdOnApi;
            _tmpIdOnApi = _cursor.getInt(_cursorIndexOfIdOnApi);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            final String _tmpIconPath;
            if (_cursor.isNull(_cursorIndexOfIconPath)) {
              _tmpIconPath = null;
            } else {
              _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
            }
            final String _tmpIconBackgroundColor;
            if (_cursor.isNull(_cursorIndexOfIconBackgroundColor)) {
              _tmpIconBackgroundColor = null;
            } else {
              _tmpIconBackgroundColor = _cursor.getString(_cursorIndexOfIconBackgroundColor);
            }
            final Boolean _tmpIsFixed;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsFixed)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsFixed);
            }
            if (_tmp == null) {
              _tmpIsFixed = null;
            } else {
              // Any nonzero value reads as true. For example, 1 or 5 gives true, 0 gives false and
              // NULL stays null.
              _tmpIsFixed = _tmp != 0;
            }
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            // The constructor arguments follow the column order of the insert statement, from id
            // through order.
            _item = new ServiceDataTable(_tmpId,_tmpIdOnApi,_tmpName,_tmpLink,_tmpIconUrl,_tmpIconPath,_tmpIconBackgroundColor,_tmpIsFixed,_tmpOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<ServiceDataTable> getServices() {
    // Does the same row mapping as observeServices, but once and blocking on the calling thread.
    // It releases its query in finally instead of in finalize.
    final String _sql = "SELECT * FROM web_service";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdOnApi = CursorUtil.getColumnIndexOrThrow(_cursor, "id_on_api");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
      final int _cursorIndexOfIconBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_background_color");
      final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final List<ServiceDataTable> _result = new ArrayList<ServiceDataTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ServiceDataTable _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdOnApi;
        _tmpIdOnApi = _cursor.getInt(_cursorIndexOfIdOnApi);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpIconPath;
        if (_cursor.isNull(_cursorIndexOfIconPath)) {
          _tmpIconPath = null;
        } else {
          _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
        }
        final String _tmpIconBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfIconBackgroundColor)) {
          _tmpIconBackgroundColor = null;
        } else {
          _tmpIconBackgroundColor = _cursor.getString(_cursorIndexOfIconBackgroundColor);
        }
        final Boolean _tmpIsFixed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFixed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFixed);
        }
        if (_tmp == null) {
          _tmpIsFixed = null;
        } else {
          _tmpIsFixed = _tmp != 0;
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item = new ServiceDataTable(_tmpId,_tmpIdOnApi,_tmpName,_tmpLink,_tmpIconUrl,_tmpIconPath,_tmpIconBackgroundColor,_tmpIsFixed,_tmpOrder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ServiceDataTable getByIdApi(final int idApi) {
    // Looks up by the id_on_api column, not by the local id column that delete and the update
    // WHERE use.
    final String _sql = "SELECT * FROM web_service WHERE id_on_api =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idApi);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdOnApi = CursorUtil.getColumnIndexOrThrow(_cursor, "id_on_api");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_url");
      final int _cursorIndexOfIconPath = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_path");
      final int _cursorIndexOfIconBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "icon_background_color");
      final int _cursorIndexOfIsFixed = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fixed");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final ServiceDataTable _result;
      // Only the first row is read. If several rows share the same id_on_api, the query has no
      // ORDER BY, so which of them is returned is not fixed.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpIdOnApi;
        _tmpIdOnApi = _cursor.getInt(_cursorIndexOfIdOnApi);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpIconUrl;
        if (_cursor.isNull(_cursorIndexOfIconUrl)) {
          _tmpIconUrl = null;
        } else {
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        }
        final String _tmpIconPath;
        if (_cursor.isNull(_cursorIndexOfIconPath)) {
          _tmpIconPath = null;
        } else {
          _tmpIconPath = _cursor.getString(_cursorIndexOfIconPath);
        }
        final String _tmpIconBackgroundColor;
        if (_cursor.isNull(_cursorIndexOfIconBackgroundColor)) {
          _tmpIconBackgroundColor = null;
        } else {
          _tmpIconBackgroundColor = _cursor.getString(_cursorIndexOfIconBackgroundColor);
        }
        final Boolean _tmpIsFixed;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsFixed)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsFixed);
        }
        if (_tmp == null) {
          _tmpIsFixed = null;
        } else {
          _tmpIsFixed = _tmp != 0;
        }
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _result = new ServiceDataTable(_tmpId,_tmpIdOnApi,_tmpName,_tmpLink,_tmpIconUrl,_tmpIconPath,_tmpIconBackgroundColor,_tmpIsFixed,_tmpOrder);
      } else {
        // No matching row returns null rather than throwing, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the query released on every path, including an exception from
      // getColumnIndexOrThrow.
      _statement.release();
    }
  }

  // This DAO declares no type converters. is_fixed is stored as an integer 0 or 1 rather than
  // through a converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
