/*
 * Implements SchemePerformanceDAO on a Room database: it inserts batches of SchemePerformanceTable
 * rows through a reusable INSERT, empties the SchemePerformance table through a shared DELETE, and
 * reads rows either by distCode or one per distName. Both writes run inside a transaction opened
 * on __db and ended in a finally block, so a failure rolls the work back. Both reads map cursor
 * columns to fields by column name and close the cursor and release the query in finally. The
 * insertion adapter and delete statement are built once in the constructor and reused on every
 * call.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.SchemePerformanceTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SchemePerformanceDAO_Impl implements SchemePerformanceDAO {
  /**
   * Database every statement and query runs on; the insertion adapter and delete statement are
   * bound to the same instance.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement and its binding logic, and is reused by every insertScheme call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSchemePerformanceTable;

  /**
   * Shared DELETE statement; each use must pair acquire with release so the statement can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDetletSchemePerformance;

  public SchemePerformanceDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSchemePerformanceTable = new EntityInsertionAdapter<SchemePerformanceTable>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint conflict fails the statement; inside insertScheme that
        // exception skips setTransactionSuccessful, so the whole batch rolls back. The column
        // order here fixes placeholders 1 to 12 that bind uses.
        return "INSERT OR ABORT INTO `SchemePerformance`(`id`,`distCode`,`distName`,`schCode`,`schDesc`,`rtrChannel`,`totRetailers`,`totAppliedRtrs`,`totNonSchemeRtrs`,`totBillsCount`,`fromDate`,`toDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SchemePerformanceTable value) {
        // The id is unboxed for bindLong, so a null Integer would throw NullPointerException; null
        // fields therefore go through bindNull and are stored as SQL NULL.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.distCode == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.distCode);
        }
        if (value.distName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.distName);
        }
        if (value.schCode == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.schCode);
        }
        if (value.schDesc == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.schDesc);
        }
        if (value.rtrChannel == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.rtrChannel);
        }
        // Counts such as totRetailers are bound as strings and stored as text, so any ordering or
        // comparison on them in SQL is textual unless cast.
        if (value.totRetailers == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.totRetailers);
        }
        if (value.totAppliedRtrs == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.totAppliedRtrs);
        }
        if (value.totNonSchemeRtrs == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.totNonSchemeRtrs);
        }
        if (value.totBillsCount == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.totBillsCount);
        }
        if (value.fromDate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fromDate);
        }
        if (value.toDate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.toDate);
        }
      }
    };
    this.__preparedStmtOfDetletSchemePerformance = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every row of the table.
        final String _query = "delete  from SchemePerformance";
        return _query;
      }
    };
  }

  @Override
  public void insertScheme(List<SchemePerformanceTable> schemepermance) {
    // One transaction covers the whole list: either every row is inserted or none are. An empty
    // list inserts nothing and commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSchemePerformanceTable.insert(schemepermance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void detletSchemePerformance() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDetletSchemePerformance.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDetletSchemePerformance.release(_stmt);
    }
  }

  @Override
  public List<SchemePerformanceTable> getScheme(String code) {
    // The select lists columns in a different order from the insert; this is harmless because each
    // column is looked up by name below. A null code binds NULL, and distCode = NULL is never true
    // in SQL, so the result is then an empty list.
    final String _sql = "Select id,fromDate,toDate,distCode,distName,schCode,schDesc,rtrChannel,totRetailers,totAppliedRtrs,totNonSchemeRtrs,totBillsCount from SchemePerformance where distCode = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Runs on the calling thread with no transaction; the cursor must be closed in finally.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfSchCode = _cursor.getColumnIndexOrThrow("schCode");
      final int _cursorIndexOfSchDesc = _cursor.getColumnIndexOrThrow("schDesc");
      final int _cursorIndexOfRtrChannel = _cursor.getColumnIndexOrThrow("rtrChannel");
      final int _cursorIndexOfTotRetailers = _cursor.getColumnIndexOrThrow("totRetailers");
      final int _cursorIndexOfTotAppliedRtrs = _cursor.getColumnIndexOrThrow("totAppliedRtrs");
      final int _cursorIndexOfTotNonSchemeRtrs = _cursor.getColumnIndexOrThrow("totNonSchemeRtrs");
      final int _cursorIndexOfTotBillsCount = _cursor.getColumnIndexOrThrow("totBillsCount");
      // Presized to the row count so the list does not grow while filling.
      final List<SchemePerformanceTable> _result = new ArrayList<SchemePerformanceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchemePerformanceTable _item;
        _item = new SchemePerformanceTable();
        final Integer _tmpId;
        // The id is checked with isNull so a NULL column becomes a null Integer rather than
        // depending on what getInt returns for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.fromDate = _tmpFromDate;
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        _item.toDate = _tmpToDate;
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.distCode = _tmpDistCode;
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.distName = _tmpDistName;
        final String _tmpSchCode;
        _tmpSchCode = _cursor.getString(_cursorIndexOfSchCode);
        _item.schCode = _tmpSchCode;
        final String _tmpSchDesc;
        _tmpSchDesc = _cursor.getString(_cursorIndexOfSchDesc);
        _item.schDesc = _tmpSchDesc;
        final String _tmpRtrChannel;
        _tmpRtrChannel = _cursor.getString(_cursorIndexOfRtrChannel);
        _item.rtrChannel = _tmpRtrChannel;
        final String _tmpTotRetailers;
        _tmpTotRetailers = _cursor.getString(_cursorIndexOfTotRetailers);
        _item.totRetailers = _tmpTotRetailers;
        final String _tmpTotAppliedRtrs;
        _tmpTotAppliedRtrs = _cursor.getString(_cursorIndexOfTotAppliedRtrs);
        _item.totAppliedRtrs = _tmpTotAppliedRtrs;
        final String _tmpTotNonSchemeRtrs;
        _tmpTotNonSchemeRtrs = _cursor.getString(_cursorIndexOfTotNonSchemeRtrs);
        _item.totNonSchemeRtrs = _tmpTotNonSchemeRtrs;
        final String _tmpTotBillsCount;
        _tmpTotBillsCount = _cursor.getString(_cursorIndexOfTotBillsCount);
        _item.totBillsCount = _tmpTotBillsCount;
        _result.add(_item);
      }
      // No matching rows gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool; both run
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SchemePerformanceTable> newLoadDistributor() {
    // With SELECT * and GROUP BY distName, SQLite returns one row per distinct distName and takes
    // the other columns from any one row of that group. Example: rows (A, sch1), (A, sch2), (B,
    // sch3) give two items, A carrying sch1 or sch2, then B. NULL distNames form one group, sorted
    // first under ASC.
    final String _sql = "SELECT * From SchemePerformance  GROUP BY distName ORDER BY distName ASC";
    // No placeholders, so the query is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of these
      // twelve columns, before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfSchCode = _cursor.getColumnIndexOrThrow("schCode");
      final int _cursorIndexOfSchDesc = _cursor.getColumnIndexOrThrow("schDesc");
      final int _cursorIndexOfRtrChannel = _cursor.getColumnIndexOrThrow("rtrChannel");
      final int _cursorIndexOfTotRetailers = _cursor.getColumnIndexOrThrow("totRetailers");
      final int _cursorIndexOfTotAppliedRtrs = _cursor.getColumnIndexOrThrow("totAppliedRtrs");
      final int _cursorIndexOfTotNonSchemeRtrs = _cursor.getColumnIndexOrThrow("totNonSchemeRtrs");
      final int _cursorIndexOfTotBillsCount = _cursor.getColumnIndexOrThrow("totBillsCount");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final List<SchemePerformanceTable> _result = new ArrayList<SchemePerformanceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SchemePerformanceTable _item;
        _item = new SchemePerformanceTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.id = _tmpId;
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.distCode = _tmpDistCode;
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.distName = _tmpDistName;
        final String _tmpSchCode;
        _tmpSchCode = _cursor.getString(_cursorIndexOfSchCode);
        _item.schCode = _tmpSchCode;
        final String _tmpSchDesc;
        _tmpSchDesc = _cursor.getString(_cursorIndexOfSchDesc);
        _item.schDesc = _tmpSchDesc;
        final String _tmpRtrChannel;
        _tmpRtrChannel = _cursor.getString(_cursorIndexOfRtrChannel);
        _item.rtrChannel = _tmpRtrChannel;
        final String _tmpTotRetailers;
        _tmpTotRetailers = _cursor.getString(_cursorIndexOfTotRetailers);
        _item.totRetailers = _tmpTotRetailers;
        final String _tmpTotAppliedRtrs;
        _tmpTotAppliedRtrs = _cursor.getString(_cursorIndexOfTotAppliedRtrs);
        _item.totAppliedRtrs = _tmpTotAppliedRtrs;
        final String _tmpTotNonSchemeRtrs;
        _tmpTotNonSchemeRtrs = _cursor.getString(_cursorIndexOfTotNonSchemeRtrs);
        _item.totNonSchemeRtrs = _tmpTotNonSchemeRtrs;
        final String _tmpTotBillsCount;
        _tmpTotBillsCount = _cursor.getString(_cursorIndexOfTotBillsCount);
        _item.totBillsCount = _tmpTotBillsCount;
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.fromDate = _tmpFromDate;
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        _item.toDate = _tmpToDate;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
