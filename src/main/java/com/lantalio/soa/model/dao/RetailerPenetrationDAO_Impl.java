/*
 * Stores and reads retailer penetration rows in a Room database table, one row per
 * RetailerPenetrationTable object. Inserting a list and deleting all rows each run in their own
 * transaction on the shared database. Reading either filters the rows by distributor code or
 * returns one row per distributor name. Both readers map cursor columns to object fields by name
 * in the same way.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.RetailerPenetrationTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class RetailerPenetrationDAO_Impl implements RetailerPenetrationDAO {
  // The database shared by every method; it supplies the transactions for the writes and runs the
  // cursor queries for the reads.
  private final RoomDatabase __db;

  // Holds the insert statement and the field-to-placeholder binding, so each call to
  // insertRetailerPenetration reuses the same compiled SQL.
  private final EntityInsertionAdapter __insertionAdapterOfRetailerPenetrationTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerPenetration;

  public RetailerPenetrationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Fields are bound by 1-based position in the same order as the column list of the INSERT, so
    // the column list and the bind calls must change together.
    this.__insertionAdapterOfRetailerPenetrationTable = new EntityInsertionAdapter<RetailerPenetrationTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, so the enclosing transaction in
        // insertRetailerPenetration is never marked successful and is rolled back.
        return "INSERT OR ABORT INTO `RetailerPenetrationTable`(`id`,`FromDate`,`ToDate`,`distCode`,`distName`,`routeName`,`rtrChannel`,`rtrSubChannel`,`smName`,`totRtrBilled`,`totRtrsNew`,`totRtrsOld`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetailerPenetrationTable value) {
        // A null field is bound as SQL NULL because bindLong and bindString only take non-null
        // values.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          // The boxed id is unboxed to a long for binding; the null check above keeps the unboxing
          // from throwing.
          stmt.bindLong(1, value.id);
        }
        if (value.fromDate == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fromDate);
        }
        if (value.toDate == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.toDate);
        }
        if (value.distCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.distCode);
        }
        if (value.distName == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.distName);
        }
        if (value.routeName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.routeName);
        }
        if (value.rtrChannel == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.rtrChannel);
        }
        if (value.rtrSubChannel == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rtrSubChannel);
        }
        if (value.smName == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.smName);
        }
        // The three totals are bound as text, so the column holds strings and any arithmetic must
        // parse them after reading.
        if (value.totRtrBilled == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.totRtrBilled);
        }
        if (value.totRtrsNew == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.totRtrsNew);
        }
        if (value.totRtrsOld == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.totRtrsOld);
        }
      }
    };
    // A single DELETE statement that is reused across calls; it must be acquired before use and
    // released afterwards.
    this.__preparedStmtOfDeleteRetailerPenetration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from RetailerPenetrationTable";
        return _query;
      }
    };
  }

  @Override
  public void insertRetailerPenetration(List<RetailerPenetrationTable> lstRetailerPenetration) {
    // One transaction covers the whole list, so the list is written all or nothing. If insert
    // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows already
    // inserted. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRetailerPenetrationTable.insert(lstRetailerPenetration);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteRetailerPenetration() {
    // Acquired before the transaction and released in the finally block, so the statement is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerPenetration.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row with no filter, whatever the distributor code.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetailerPenetration.release(_stmt);
    }
  }

  @Override
  public List<RetailerPenetrationTable> getRetailerPenetration(String distCode) {
    final String _sql = "select * from RetailerPenetrationTable where distCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null distCode becomes the condition distCode = NULL, which is never true in SQL, so the
    // result is an empty list rather than the rows whose distCode is null.
    if (distCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distCode);
    }
    // The cursor is closed and the query object released in the finally block, so neither leaks
    // when mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is looked up once by name before the loop; a missing column throws
      // IllegalArgumentException. The names must match the table exactly, for example FromDate
      // with a capital F.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfRouteName = _cursor.getColumnIndexOrThrow("routeName");
      final int _cursorIndexOfRtrChannel = _cursor.getColumnIndexOrThrow("rtrChannel");
      final int _cursorIndexOfRtrSubChannel = _cursor.getColumnIndexOrThrow("rtrSubChannel");
      final int _cursorIndexOfSmName = _cursor.getColumnIndexOrThrow("smName");
      final int _cursorIndexOfTotRtrBilled = _cursor.getColumnIndexOrThrow("totRtrBilled");
      final int _cursorIndexOfTotRtrsNew = _cursor.getColumnIndexOrThrow("totRtrsNew");
      final int _cursorIndexOfTotRtrsOld = _cursor.getColumnIndexOrThrow("totRtrsOld");
      // The list is sized to the row count, and a query with no matches returns an empty list,
      // never null.
      final List<RetailerPenetrationTable> _result = new ArrayList<RetailerPenetrationTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerPenetrationTable _item;
        _item = new RetailerPenetrationTable();
        // isNull is checked first so that a stored NULL id stays null on the object instead of
        // being read through getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.fromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.toDate = _cursor.getString(_cursorIndexOfToDate);
        _item.distCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.distName = _cursor.getString(_cursorIndexOfDistName);
        _item.routeName = _cursor.getString(_cursorIndexOfRouteName);
        _item.rtrChannel = _cursor.getString(_cursorIndexOfRtrChannel);
        _item.rtrSubChannel = _cursor.getString(_cursorIndexOfRtrSubChannel);
        _item.smName = _cursor.getString(_cursorIndexOfSmName);
        _item.totRtrBilled = _cursor.getString(_cursorIndexOfTotRtrBilled);
        _item.totRtrsNew = _cursor.getString(_cursorIndexOfTotRtrsNew);
        _item.totRtrsOld = _cursor.getString(_cursorIndexOfTotRtrsOld);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RetailerPenetrationTable> getRetailerPenetrationDist() {
    // GROUP BY distName gives one row per distinct distributor name, and its other columns come
    // from one row of that group as SQLite chooses. For example, rows (A, route1), (A, route2),
    // (B, route3) yield two items, ordered A then B.
    final String _sql = "select * from RetailerPenetrationTable group by distName order by distName";
    // No placeholders, so the query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfRouteName = _cursor.getColumnIndexOrThrow("routeName");
      final int _cursorIndexOfRtrChannel = _cursor.getColumnIndexOrThrow("rtrChannel");
      final int _cursorIndexOfRtrSubChannel = _cursor.getColumnIndexOrThrow("rtrSubChannel");
      final int _cursorIndexOfSmName = _cursor.getColumnIndexOrThrow("smName");
      final int _cursorIndexOfTotRtrBilled = _cursor.getColumnIndexOrThrow("totRtrBilled");
      final int _cursorIndexOfTotRtrsNew = _cursor.getColumnIndexOrThrow("totRtrsNew");
      final int _cursorIndexOfTotRtrsOld = _cursor.getColumnIndexOrThrow("totRtrsOld");
      final List<RetailerPenetrationTable> _result = new ArrayList<RetailerPenetrationTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerPenetrationTable _item;
        _item = new RetailerPenetrationTable();
        // The mapping is the same as in getRetailerPenetration, so any change to the columns must
        // be made in both readers.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getInt(_cursorIndexOfId);
        }
        _item.fromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.toDate = _cursor.getString(_cursorIndexOfToDate);
        _item.distCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.distName = _cursor.getString(_cursorIndexOfDistName);
        _item.routeName = _cursor.getString(_cursorIndexOfRouteName);
        _item.rtrChannel = _cursor.getString(_cursorIndexOfRtrChannel);
        _item.rtrSubChannel = _cursor.getString(_cursorIndexOfRtrSubChannel);
        _item.smName = _cursor.getString(_cursorIndexOfSmName);
        _item.totRtrBilled = _cursor.getString(_cursorIndexOfTotRtrBilled);
        _item.totRtrsNew = _cursor.getString(_cursorIndexOfTotRtrsNew);
        _item.totRtrsOld = _cursor.getString(_cursorIndexOfTotRtrsOld);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
