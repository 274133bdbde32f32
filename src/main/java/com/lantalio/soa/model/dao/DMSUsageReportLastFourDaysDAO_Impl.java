/*
 * Stores and reads distributor usage-report rows in the DMSUsageReportLastFourDays table through
 * the Room database passed to the constructor. The constructor prepares two reusable pieces, an
 * insert adapter and a shared delete statement. The write methods run these inside their own
 * transactions. The two read methods run SQL, copy each column of every cursor row onto a new
 * DMSUsageReportLastFourDaysTable, and close the cursor and release the query in finally blocks,
 * including when a step throws.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.DMSUsageReportLastFourDaysTable;

import java.util.ArrayList;
import java.util.List;

public class DMSUsageReportLastFourDaysDAO_Impl implements DMSUsageReportLastFourDaysDAO {
  /**
   * Database that every query and transaction here runs against; it is also handed to the adapter
   * and the shared statement so they are built on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes each entity as one row; its SQL uses OR ABORT, so a row that breaks a constraint, such
   * as a duplicate id, fails the insert instead of replacing the stored row.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDMSUsageReportLastFourDaysTable;

  /**
   * One compiled statement reused across calls; each acquire must be paired with a release so the
   * next caller can take it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDMSUsageReportLastFourDaysDAO;

  public DMSUsageReportLastFourDaysDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDMSUsageReportLastFourDaysTable = new EntityInsertionAdapter<DMSUsageReportLastFourDaysTable>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the placeholder indexes 1 to 11 that bind uses below.
        return "INSERT OR ABORT INTO `DMSUsageReportLastFourDays`(`id`,`DistCode`,`DistName`,`fromDate`,`ImplementationDate`,`LastInvoiceDate`,`LastInvoiceNumber`,`LastsyncDate`,`PendingTransactionInDays`,`status`,`toDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMSUsageReportLastFourDaysTable value) {
        // Each getter is checked for null first because the typed bind calls take only real
        // values; a null field is stored as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // The Integer id is unboxed and widened to long for bindLong.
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
        if (value.getFromDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFromDate());
        }
        if (value.getImplementationDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImplementationDate());
        }
        if (value.getLastInvoiceDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastInvoiceDate());
        }
        if (value.getLastInvoiceNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastInvoiceNumber());
        }
        if (value.getLastsyncDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLastsyncDate());
        }
        if (value.getPendingTransactionInDays() == null) {
          stmt.bindNull(9);
        } else {
          // PendingTransactionInDays is bound as text like the date fields, so any numeric
          // comparison on it needs a conversion first.
          stmt.bindString(9, value.getPendingTransactionInDays());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToDate());
        }
      }
    };
    this.__preparedStmtOfDeleteDMSUsageReportLastFourDaysDAO = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row for every distributor is removed.
        final String _query = "delete from DMSUsageReportLastFourDays";
        return _query;
      }
    };
  }

  @Override
  public void insertDMSUsageReportLastFourDays(List<DMSUsageReportLastFourDaysTable> list) {
    // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written, so a batch is never kept in
    // part; an empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDMSUsageReportLastFourDaysTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteDMSUsageReportLastFourDaysDAO() {
    // The statement is acquired before the transaction and released only after endTransaction in
    // the finally block, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDMSUsageReportLastFourDaysDAO.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; callers get nothing back.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteDMSUsageReportLastFourDaysDAO.release(_stmt);
    }
  }

  @Override
  public List<DMSUsageReportLastFourDaysTable> getDMSUsageReportLastFourDays(String strDistCode) {
    // A null strDistCode is bound as NULL, and distCode = NULL is never true in SQL, so that call
    // returns an empty list, not the rows with no code.
    final String _sql = "Select * from DMSUsageReportLastFourDays where distCode= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (strDistCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strDistCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once, before the loop; a missing column throws
      // IllegalArgumentException rather than filling the wrong field.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("DistCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("DistName");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfImplementationDate = _cursor.getColumnIndexOrThrow("ImplementationDate");
      final int _cursorIndexOfLastInvoiceDate = _cursor.getColumnIndexOrThrow("LastInvoiceDate");
      final int _cursorIndexOfLastInvoiceNumber = _cursor.getColumnIndexOrThrow("LastInvoiceNumber");
      final int _cursorIndexOfLastsyncDate = _cursor.getColumnIndexOrThrow("LastsyncDate");
      final int _cursorIndexOfPendingTransactionInDays = _cursor.getColumnIndexOrThrow("PendingTransactionInDays");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      // Sized from the row count so adding every row needs no regrowth.
      final List<DMSUsageReportLastFourDaysTable> _result = new ArrayList<DMSUsageReportLastFourDaysTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DMSUsageReportLastFourDaysTable _item;
        final Integer _tmpId;
        // isNull is checked first so a NULL id stays null instead of being read as 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item = new DMSUsageReportLastFourDaysTable();
        _item.setId(_tmpId);
        _item.setDistCode(_cursor.getString(_cursorIndexOfDistCode));
        _item.setDistName(_cursor.getString(_cursorIndexOfDistName));
        _item.setFromDate(_cursor.getString(_cursorIndexOfFromDate));
        _item.setImplementationDate(_cursor.getString(_cursorIndexOfImplementationDate));
        _item.setLastInvoiceDate(_cursor.getString(_cursorIndexOfLastInvoiceDate));
        _item.setLastInvoiceNumber(_cursor.getString(_cursorIndexOfLastInvoiceNumber));
        _item.setLastsyncDate(_cursor.getString(_cursorIndexOfLastsyncDate));
        _item.setPendingTransactionInDays(_cursor.getString(_cursorIndexOfPendingTransactionInDays));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setToDate(_cursor.getString(_cursorIndexOfToDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Release comes after the cursor is closed, because the query object can be reused once it
      // has been released.
      _statement.release();
    }
  }

  @Override
  public List<DMSUsageReportLastFourDaysTable> newLoadDistributor() {
    // GROUP BY distCode yields one row per distinct code, e.g. rows with codes A, A, B give two
    // items; for a repeated code SQLite takes the other columns from one row of that group, so its
    // dates and status may come from any of them; results are then sorted by distName.
    final String _sql = "SELECT * From DMSUsageReportLastFourDays  GROUP BY distCode ORDER BY distName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // This mapping matches the one in getDMSUsageReportLastFourDays, so a column added to the
      // entity must be added to both loops and to the insert SQL.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("DistCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("DistName");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfImplementationDate = _cursor.getColumnIndexOrThrow("ImplementationDate");
      final int _cursorIndexOfLastInvoiceDate = _cursor.getColumnIndexOrThrow("LastInvoiceDate");
      final int _cursorIndexOfLastInvoiceNumber = _cursor.getColumnIndexOrThrow("LastInvoiceNumber");
      final int _cursorIndexOfLastsyncDate = _cursor.getColumnIndexOrThrow("LastsyncDate");
      final int _cursorIndexOfPendingTransactionInDays = _cursor.getColumnIndexOrThrow("PendingTransactionInDays");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final List<DMSUsageReportLastFourDaysTable> _result = new ArrayList<DMSUsageReportLastFourDaysTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DMSUsageReportLastFourDaysTable _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item = new DMSUsageReportLastFourDaysTable();
        _item.setId(_tmpId);
        _item.setDistCode(_cursor.getString(_cursorIndexOfDistCode));
        _item.setDistName(_cursor.getString(_cursorIndexOfDistName));
        _item.setFromDate(_cursor.getString(_cursorIndexOfFromDate));
        _item.setImplementationDate(_cursor.getString(_cursorIndexOfImplementationDate));
        _item.setLastInvoiceDate(_cursor.getString(_cursorIndexOfLastInvoiceDate));
        _item.setLastInvoiceNumber(_cursor.getString(_cursorIndexOfLastInvoiceNumber));
        _item.setLastsyncDate(_cursor.getString(_cursorIndexOfLastsyncDate));
        _item.setPendingTransactionInDays(_cursor.getString(_cursorIndexOfPendingTransactionInDays));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setToDate(_cursor.getString(_cursorIndexOfToDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
