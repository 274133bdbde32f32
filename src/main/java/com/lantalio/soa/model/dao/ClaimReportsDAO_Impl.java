/*
 * Stores and reads claim report rows in the ClaimReports table of a shared RoomDatabase. The
 * insertion adapter and the delete statement are built once in the constructor and reused by
 * insertClaimReport and deleteClaimreports, which each run inside a transaction. Each read builds
 * a pooled RoomSQLiteQuery, binds its arguments, walks the Cursor into ClaimReportsTable objects
 * or strings, and returns a new list. Every read closes its cursor and releases its statement in a
 * finally block, so a failed mapping still frees both.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.ClaimReportsTable;

import java.util.ArrayList;
import java.util.List;

public class ClaimReportsDAO_Impl implements ClaimReportsDAO {
  /**
   * Database that all methods use for transactions and queries; the two reusable statements below
   * are bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Turns one ClaimReportsTable into one INSERT; the placeholder order in createQuery must match
   * the bind indexes in bind.
   */
  private final EntityInsertionAdapter __insertionAdapterOfClaimReportsTable;

  /**
   * Shared delete statement: callers must acquire it before use and release it afterwards so it
   * can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteClaimreports;

  public ClaimReportsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClaimReportsTable = new EntityInsertionAdapter<ClaimReportsTable>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint makes the insert throw instead of
        // replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `ClaimReports`(`id`,`distCode`,`distName`,`clmRefNo`,`clmGroup`,`clmAmount`,`approvedAmount`,`clmStatus`,`claimTopSheetNo`,`refClaimAmt`,`fromDate`,`toDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClaimReportsTable value) {
        // Placeholders follow the column list: id is 1 and toDate is 12, so reordering columns
        // means renumbering every bind. Null fields are bound as SQL NULL. For id, the check also
        // prevents unboxing a null before bindLong.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDistCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistCode());
        }
        if (value.getDistName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistName());
        }
        if (value.getClmRefNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getClmRefNo());
        }
        if (value.getClmGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getClmGroup());
        }
        // Amounts are bound as strings, just like the text fields; no number conversion happens
        // here.
        if (value.getClmAmount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getClmAmount());
        }
        if (value.getApprovedAmount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApprovedAmount());
        }
        if (value.getClmStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClmStatus());
        }
        if (value.getClaimTopSheetNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClaimTopSheetNo());
        }
        if (value.getRefClaimAmt() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRefClaimAmt());
        }
        if (value.getFromDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getToDate());
        }
      }
    };
    this.__preparedStmtOfDeleteClaimreports = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed. SQLite matches table names without regard to
        // case, so claimreports reaches the ClaimReports table.
        final String _query = "delete from claimreports";
        return _query;
      }
    };
  }

  @Override
  public void insertClaimReport(List<ClaimReportsTable> lstClaimReports) {
    // The whole list goes in as one transaction, so a failure part way through leaves none of the
    // rows saved. An empty list just commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfClaimReportsTable.insert(lstClaimReports);
      // Reached only after every row is inserted; if insert throws, endTransaction runs without
      // this mark and rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteClaimreports() {
    // The statement is acquired before the transaction and released in finally, so it returns for
    // reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClaimreports.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClaimreports.release(_stmt);
    }
  }

  @Override
  public List<ClaimReportsTable> getClaim(String distCode) {
    final String _sql = "Select id,fromDate,toDate,distCode,distName,claimTopSheetNo,clmRefNo,clmGroup,refClaimAmt,clmAmount,approvedAmount,clmStatus from ClaimReports where distCode= ?  ORDER BY claimTopSheetNo ASC";
    // Takes a pooled query with one argument slot; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null distCode is bound as NULL, and distCode = NULL is never true in SQL, so the method
    // then returns an empty list rather than failing.
    if (distCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are looked up by name, so their order in the SELECT does not matter; a missing
      // column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfClaimTopSheetNo = _cursor.getColumnIndexOrThrow("claimTopSheetNo");
      final int _cursorIndexOfClmRefNo = _cursor.getColumnIndexOrThrow("clmRefNo");
      final int _cursorIndexOfClmGroup = _cursor.getColumnIndexOrThrow("clmGroup");
      final int _cursorIndexOfRefClaimAmt = _cursor.getColumnIndexOrThrow("refClaimAmt");
      final int _cursorIndexOfClmAmount = _cursor.getColumnIndexOrThrow("clmAmount");
      final int _cursorIndexOfApprovedAmount = _cursor.getColumnIndexOrThrow("approvedAmount");
      final int _cursorIndexOfClmStatus = _cursor.getColumnIndexOrThrow("clmStatus");
      // Sized to the row count so the list does not grow while filling; zero matches give an empty
      // list, never null.
      final List<ClaimReportsTable> _result = new ArrayList<ClaimReportsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClaimReportsTable _item;
        _item = new ClaimReportsTable();
        final Integer _tmpId;
        // id is checked for NULL first so a missing id stays null on the item instead of being
        // read through getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFromDate;
        // Text columns are copied as returned by getString, including NULL values.
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        _item.setToDate(_tmpToDate);
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.setDistCode(_tmpDistCode);
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.setDistName(_tmpDistName);
        final String _tmpClaimTopSheetNo;
        _tmpClaimTopSheetNo = _cursor.getString(_cursorIndexOfClaimTopSheetNo);
        _item.setClaimTopSheetNo(_tmpClaimTopSheetNo);
        final String _tmpClmRefNo;
        _tmpClmRefNo = _cursor.getString(_cursorIndexOfClmRefNo);
        _item.setClmRefNo(_tmpClmRefNo);
        final String _tmpClmGroup;
        _tmpClmGroup = _cursor.getString(_cursorIndexOfClmGroup);
        _item.setClmGroup(_tmpClmGroup);
        final String _tmpRefClaimAmt;
        _tmpRefClaimAmt = _cursor.getString(_cursorIndexOfRefClaimAmt);
        _item.setRefClaimAmt(_tmpRefClaimAmt);
        final String _tmpClmAmount;
        _tmpClmAmount = _cursor.getString(_cursorIndexOfClmAmount);
        _item.setClmAmount(_tmpClmAmount);
        final String _tmpApprovedAmount;
        _tmpApprovedAmount = _cursor.getString(_cursorIndexOfApprovedAmount);
        _item.setApprovedAmount(_tmpApprovedAmount);
        final String _tmpClmStatus;
        _tmpClmStatus = _cursor.getString(_cursorIndexOfClmStatus);
        _item.setClmStatus(_tmpClmStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool; both steps sit in finally
      // so an exception while mapping still frees them.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClaimReportsTable> getClaim(String distCode, String clmGroup) {
    // Both conditions must hold, so a row appears only when distCode and clmGroup both match. A
    // null in either argument yields no rows.
    final String _sql = "Select id,fromDate,toDate,distCode,distName,claimTopSheetNo,clmRefNo,clmGroup,refClaimAmt,clmAmount,approvedAmount,clmStatus from ClaimReports where distCode= ?  and clmGroup= ?  ORDER BY claimTopSheetNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (distCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distCode);
    }
    // The second placeholder takes clmGroup; the argument order must follow the ? order in the
    // SQL.
    _argIndex = 2;
    if (clmGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, clmGroup);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfClaimTopSheetNo = _cursor.getColumnIndexOrThrow("claimTopSheetNo");
      final int _cursorIndexOfClmRefNo = _cursor.getColumnIndexOrThrow("clmRefNo");
      final int _cursorIndexOfClmGroup = _cursor.getColumnIndexOrThrow("clmGroup");
      final int _cursorIndexOfRefClaimAmt = _cursor.getColumnIndexOrThrow("refClaimAmt");
      final int _cursorIndexOfClmAmount = _cursor.getColumnIndexOrThrow("clmAmount");
      final int _cursorIndexOfApprovedAmount = _cursor.getColumnIndexOrThrow("approvedAmount");
      final int _cursorIndexOfClmStatus = _cursor.getColumnIndexOrThrow("clmStatus");
      final List<ClaimReportsTable> _result = new ArrayList<ClaimReportsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClaimReportsTable _item;
        _item = new ClaimReportsTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // Mapping is the same as in the one-argument getClaim, so a change to ClaimReportsTable
          // fields must be made in every read method.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        _item.setToDate(_tmpToDate);
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.setDistCode(_tmpDistCode);
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.setDistName(_tmpDistName);
        final String _tmpClaimTopSheetNo;
        _tmpClaimTopSheetNo = _cursor.getString(_cursorIndexOfClaimTopSheetNo);
        _item.setClaimTopSheetNo(_tmpClaimTopSheetNo);
        final String _tmpClmRefNo;
        _tmpClmRefNo = _cursor.getString(_cursorIndexOfClmRefNo);
        _item.setClmRefNo(_tmpClmRefNo);
        final String _tmpClmGroup;
        _tmpClmGroup = _cursor.getString(_cursorIndexOfClmGroup);
        _item.setClmGroup(_tmpClmGroup);
        final String _tmpRefClaimAmt;
        _tmpRefClaimAmt = _cursor.getString(_cursorIndexOfRefClaimAmt);
        _item.setRefClaimAmt(_tmpRefClaimAmt);
        final String _tmpClmAmount;
        _tmpClmAmount = _cursor.getString(_cursorIndexOfClmAmount);
        _item.setClmAmount(_tmpClmAmount);
        final String _tmpApprovedAmount;
        _tmpApprovedAmount = _cursor.getString(_cursorIndexOfApprovedAmount);
        _item.setApprovedAmount(_tmpApprovedAmount);
        final String _tmpClmStatus;
        _tmpClmStatus = _cursor.getString(_cursorIndexOfClmStatus);
        _item.setClmStatus(_tmpClmStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getClaimGroup(String distCode) {
    // Returns each claim group for the distributor once; e.g. rows with groups A, B, A give [A,
    // B].
    final String _sql = "Select distinct clmGroup from ClaimReports where distCode= ?  ORDER BY claimTopSheetNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (distCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Reads column 0 directly, because clmGroup is the only selected column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClaimReportsTable> newLoadDistributor() {
    // Yields one row per distinct distName, sorted by name. SQLite fills the columns outside the
    // GROUP BY from one row of each group, not from a chosen one. Rows with a NULL distName form a
    // single group of their own.
    final String _sql = "SELECT * From ClaimReports  GROUP BY distName ORDER BY distName ASC";
    // Zero argument slots, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Columns are resolved by name from SELECT *, so the index order here can differ from the
      // other reads without effect.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfClmRefNo = _cursor.getColumnIndexOrThrow("clmRefNo");
      final int _cursorIndexOfClmGroup = _cursor.getColumnIndexOrThrow("clmGroup");
      final int _cursorIndexOfClmAmount = _cursor.getColumnIndexOrThrow("clmAmount");
      final int _cursorIndexOfApprovedAmount = _cursor.getColumnIndexOrThrow("approvedAmount");
      final int _cursorIndexOfClmStatus = _cursor.getColumnIndexOrThrow("clmStatus");
      final int _cursorIndexOfClaimTopSheetNo = _cursor.getColumnIndexOrThrow("claimTopSheetNo");
      final int _cursorIndexOfRefClaimAmt = _cursor.getColumnIndexOrThrow("refClaimAmt");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final List<ClaimReportsTable> _result = new ArrayList<ClaimReportsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClaimReportsTable _item;
        _item = new ClaimReportsTable();
        final Integer _tmpId;
        // Same null guard as the other reads: a NULL id stays null on the item.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.setDistCode(_tmpDistCode);
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.setDistName(_tmpDistName);
        final String _tmpClmRefNo;
        _tmpClmRefNo = _cursor.getString(_cursorIndexOfClmRefNo);
        _item.setClmRefNo(_tmpClmRefNo);
        final String _tmpClmGroup;
        _tmpClmGroup = _cursor.getString(_cursorIndexOfClmGroup);
        _item.setClmGroup(_tmpClmGroup);
        final String _tmpClmAmount;
        _tmpClmAmount = _cursor.getString(_cursorIndexOfClmAmount);
        _item.setClmAmount(_tmpClmAmount);
        final String _tmpApprovedAmount;
        _tmpApprovedAmount = _cursor.getString(_cursorIndexOfApprovedAmount);
        _item.setApprovedAmount(_tmpApprovedAmount);
        final String _tmpClmStatus;
        _tmpClmStatus = _cursor.getString(_cursorIndexOfClmStatus);
        _item.setClmStatus(_tmpClmStatus);
        final String _tmpClaimTopSheetNo;
        _tmpClaimTopSheetNo = _cursor.getString(_cursorIndexOfClaimTopSheetNo);
        _item.setClaimTopSheetNo(_tmpClaimTopSheetNo);
        final String _tmpRefClaimAmt;
        _tmpRefClaimAmt = _cursor.getString(_cursorIndexOfRefClaimAmt);
        _item.setRefClaimAmt(_tmpRefClaimAmt);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        _item.setToDate(_tmpToDate);
        // Each group adds exactly one item, so the list size equals the number of distinct
        // distName values.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
