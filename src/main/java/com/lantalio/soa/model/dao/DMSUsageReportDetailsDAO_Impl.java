/*
 * Stores and reads a DMS usage report and its column headers in two SQLite tables through Room.
 * The delete methods empty a table and the insert methods add a list of rows, each in its own
 * transaction. Replacing a table's contents therefore takes a delete call followed by an insert
 * call, because inserts use INSERT OR ABORT and never overwrite rows. Reads return report rows in
 * three ways: all of them, only those for one distributor code, or one per code. Other reads
 * return header captions in numeric seq_no order. Every method shares one RoomDatabase, and each
 * read releases its query object and cursor before returning.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.DMSHeaderView;
import com.lantalio.soa.model.dml.DMSUsageReportTable;
import com.lantalio.soa.model.dml.HeadersTable;

import java.util.ArrayList;
import java.util.List;

public class DMSUsageReportDetailsDAO_Impl implements DMSUsageReportDetailsDAO {
  /**
   * The database every method runs on; transactions begun on it cover both the adapters' inserts
   * and the shared delete statements, since all were built on this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Inserts report rows; built once in the constructor and reused for every insertDmsusageReport
   * call.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDMSUsageReportTable;

  /**
   * Inserts header rows that the caption queries read back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHeadersTable;

  /**
   * Compiled once and handed out by acquire and release, so repeated deletes reuse one prepared
   * statement instead of recompiling the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletedmsUsageReport;

  /**
   * Same reuse for the Headers delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletedmsUsageHeader;

  /**
   * Builds all four statement holders up front; none compiles SQL here, as each calls createQuery
   * only when its statement is first acquired.
   */
  public DMSUsageReportDetailsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs an INSERT text with a bind method; insert(list) compiles the text, then
    // binds and executes it once for each element of the list.
    this.__insertionAdapterOfDMSUsageReportTable = new EntityInsertionAdapter<DMSUsageReportTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a constraint, such as a repeated id if id is the key,
        // throws; inside insertDmsusageReport that leaves the transaction unmarked, so the whole
        // list rolls back, not just that row.
        return "INSERT OR ABORT INTO `DMSUsageReport`(`id`,`distCode`,`distName`,`dmsSDate`,`rtrServiced1`,`rtrServiced2`,`rtrServiced3`,`rtrServiced30`,`rtrServiced4`,`rtrServiced5`,`sfaOrder1`,`sfaOrder2`,`totActRtr`,`fromDate`,`toDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DMSUsageReportTable value) {
        // Indexes follow the column list in createQuery, so 1 is id, 4 is dmsSDate and 15 is
        // toDate; inserting or moving a column means renumbering every bind after it. A null id is
        // bound as SQL NULL, otherwise it goes in with bindLong.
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
        if (value.getDmsSDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDmsSDate());
        }
        if (value.getRtrServiced1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRtrServiced1());
        }
        if (value.getRtrServiced2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRtrServiced2());
        }
        if (value.getRtrServiced3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRtrServiced3());
        }
        if (value.getRtrServiced30() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRtrServiced30());
        }
        if (value.getRtrServiced4() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRtrServiced4());
        }
        if (value.getRtrServiced5() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRtrServiced5());
        }
        if (value.getSfaOrder1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSfaOrder1());
        }
        if (value.getSfaOrder2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSfaOrder2());
        }
        if (value.getTotActRtr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTotActRtr());
        }
        if (value.getFromDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getToDate());
        }
      }
    };
    // Same insert-and-bind scheme for Headers, with five placeholders in the order id, table_name,
    // seq_no, col_name, columnCaption.
    this.__insertionAdapterOfHeadersTable = new EntityInsertionAdapter<HeadersTable>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Headers`(`id`,`table_name`,`seq_no`,`col_name`,`columnCaption`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HeadersTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getTablename() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTablename());
        }
        // seq_no goes in as text, for example "10"; compared as text it would sort before "9",
        // which is why the Headers queries cast it to integer before ordering.
        if (value.getSeqno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSeqno());
        }
        if (value.getColname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColname());
        }
        if (value.getColumnCaption() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColumnCaption());
        }
      }
    };
    // Removes every row of DMSUsageReport; with no WHERE clause and no parameter, one shared
    // statement serves all calls.
    this.__preparedStmtOfDeletedmsUsageReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from DMSUsageReport";
        return _query;
      }
    };
    this.__preparedStmtOfDeletedmsUsageHeader = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete  from Headers";
        return _query;
      }
    };
  }

  @Override
  public void insertDmsusageReport(List<DMSUsageReportTable> list) {
    // Running the batch in one transaction makes the list all-or-nothing and lets SQLite commit
    // once rather than once per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDMSUsageReportTable.insert(list);
      // Reached only if every row inserted; if insert throws, endTransaction below sees no success
      // mark and rolls the batch back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDmsusageheader(List<HeadersTable> list) {
    // Same all-or-nothing batch as insertDmsusageReport, for header rows.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHeadersTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletedmsUsageReport() {
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws and later acquire calls can reuse it
    // instead of compiling a fresh one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedmsUsageReport.acquire();
    __db.beginTransaction();
    try {
      // Deletes all rows in one statement; on an already empty table it simply affects zero rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletedmsUsageReport.release(_stmt);
    }
  }

  @Override
  public void deletedmsUsageHeader() {
    // Same pattern as deletedmsUsageReport, for Headers.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletedmsUsageHeader.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletedmsUsageHeader.release(_stmt);
    }
  }

  @Override
  public List<DMSUsageReportTable> getDmsusegeReport() {
    // Columns are listed explicitly, in a different order from the INSERT, which is harmless
    // because each is looked up by name below.
    final String _sql = "Select id,fromDate,toDate,distCode,distName,dmsSDate,rtrServiced1,rtrServiced2,rtrServiced3,rtrServiced30,rtrServiced4,rtrServiced5,sfaOrder1,sfaOrder2,totActRtr from DMSUsageReport";
    // The 0 is the number of ? placeholders; the query object comes from a shared pool and goes
    // back via release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws if a column is renamed in the table but not in the query,
      // instead of reading a wrong index.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfDmsSDate = _cursor.getColumnIndexOrThrow("dmsSDate");
      final int _cursorIndexOfRtrServiced1 = _cursor.getColumnIndexOrThrow("rtrServiced1");
      final int _cursorIndexOfRtrServiced2 = _cursor.getColumnIndexOrThrow("rtrServiced2");
      final int _cursorIndexOfRtrServiced3 = _cursor.getColumnIndexOrThrow("rtrServiced3");
      final int _cursorIndexOfRtrServiced30 = _cursor.getColumnIndexOrThrow("rtrServiced30");
      final int _cursorIndexOfRtrServiced4 = _cursor.getColumnIndexOrThrow("rtrServiced4");
      final int _cursorIndexOfRtrServiced5 = _cursor.getColumnIndexOrThrow("rtrServiced5");
      final int _cursorIndexOfSfaOrder1 = _cursor.getColumnIndexOrThrow("sfaOrder1");
      final int _cursorIndexOfSfaOrder2 = _cursor.getColumnIndexOrThrow("sfaOrder2");
      final int _cursorIndexOfTotActRtr = _cursor.getColumnIndexOrThrow("totActRtr");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<DMSUsageReportTable> _result = new ArrayList<DMSUsageReportTable>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so an empty
      // result skips the loop entirely.
      while(_cursor.moveToNext()) {
        final DMSUsageReportTable _item;
        _item = new DMSUsageReportTable();
        final Integer _tmpId;
        // The isNull check keeps a NULL id as a null Integer; getInt alone would turn it into 0,
        // indistinguishable from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpFromDate;
        // getString returns null for a NULL column, so text fields need no separate null check.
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
        final String _tmpDmsSDate;
        _tmpDmsSDate = _cursor.getString(_cursorIndexOfDmsSDate);
        _item.setDmsSDate(_tmpDmsSDate);
        final String _tmpRtrServiced1;
        _tmpRtrServiced1 = _cursor.getString(_cursorIndexOfRtrServiced1);
        _item.setRtrServiced1(_tmpRtrServiced1);
        final String _tmpRtrServiced2;
        _tmpRtrServiced2 = _cursor.getString(_cursorIndexOfRtrServiced2);
        _item.setRtrServiced2(_tmpRtrServiced2);
        final String _tmpRtrServiced3;
        _tmpRtrServiced3 = _cursor.getString(_cursorIndexOfRtrServiced3);
        _item.setRtrServiced3(_tmpRtrServiced3);
        final String _tmpRtrServiced30;
        _tmpRtrServiced30 = _cursor.getString(_cursorIndexOfRtrServiced30);
        _item.setRtrServiced30(_tmpRtrServiced30);
        final String _tmpRtrServiced4;
        _tmpRtrServiced4 = _cursor.getString(_cursorIndexOfRtrServiced4);
        _item.setRtrServiced4(_tmpRtrServiced4);
        final String _tmpRtrServiced5;
        _tmpRtrServiced5 = _cursor.getString(_cursorIndexOfRtrServiced5);
        _item.setRtrServiced5(_tmpRtrServiced5);
        final String _tmpSfaOrder1;
        _tmpSfaOrder1 = _cursor.getString(_cursorIndexOfSfaOrder1);
        _item.setSfaOrder1(_tmpSfaOrder1);
        final String _tmpSfaOrder2;
        _tmpSfaOrder2 = _cursor.getString(_cursorIndexOfSfaOrder2);
        _item.setSfaOrder2(_tmpSfaOrder2);
        final String _tmpTotActRtr;
        _tmpTotActRtr = _cursor.getString(_cursorIndexOfTotActRtr);
        _item.setTotActRtr(_tmpTotActRtr);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query returned to the pool on both normal return and exception; the list
      // is already built, so it stays valid after closing.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DMSHeaderView> getDmsusageColumnCaptionList() {
    // GROUP BY col_name yields one row per distinct column name; when several Headers rows share a
    // col_name, SQLite takes columnCaption and seq_no from one of them with no guaranteed choice.
    // The integer CAST orders "2" before "10", and LIMIT 12 caps the result, so a thirteenth
    // column never appears.
    final String _sql = "Select  columnCaption,col_name from Headers group by col_name order by cast(seq_no  as integer)ASC LIMIT 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfColumnCaption = _cursor.getColumnIndexOrThrow("columnCaption");
      final int _cursorIndexOfColname = _cursor.getColumnIndexOrThrow("col_name");
      // Only the caption and column name are copied into each DMSHeaderView; seq_no decides the
      // order but is not returned.
      final List<DMSHeaderView> _result = new ArrayList<DMSHeaderView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DMSHeaderView _item;
        _item = new DMSHeaderView();
        final String _tmpColumnCaption;
        // Either value may be null if the Headers row holds NULL there.
        _tmpColumnCaption = _cursor.getString(_cursorIndexOfColumnCaption);
        _item.setColumnCaption(_tmpColumnCaption);
        final String _tmpColname;
        _tmpColname = _cursor.getString(_cursorIndexOfColname);
        _item.setColname(_tmpColname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getDmsusageColumnCaption() {
    // Same grouping, ordering and cap as getDmsusageColumnCaptionList, but DISTINCT then merges
    // equal captions: two col_names both captioned "Date" give one entry, so this list can be
    // shorter than that one and its positions can drift from it.
    final String _sql = "Select distinct columnCaption from Headers group by col_name  order by cast(seq_no  as integer)ASC LIMIT 12";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is safe because the query selects exactly one column.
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
  public List<String> getDmsusageheader() {
    // No grouping, DISTINCT or limit here: every Headers row contributes its caption, duplicates
    // included, in numeric seq_no order. A seq_no with no leading digits, such as "abc", casts to
    // 0 and sorts first.
    final String _sql = "Select columnCaption from Headers order by cast(seq_no  as integer)ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
  public List<DMSUsageReportTable> newLoadDistributor() {
    // SELECT * with GROUP BY distCode gives one row per distributor code, its other columns taken
    // from one row of that group; rows with a NULL distCode form a single group. Results are then
    // sorted by distName.
    final String _sql = "SELECT * From DMSUsageReport  GROUP BY distCode ORDER BY distName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name because SELECT * returns columns in the table's own order,
      // which this code does not assume.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfDmsSDate = _cursor.getColumnIndexOrThrow("dmsSDate");
      final int _cursorIndexOfRtrServiced1 = _cursor.getColumnIndexOrThrow("rtrServiced1");
      final int _cursorIndexOfRtrServiced2 = _cursor.getColumnIndexOrThrow("rtrServiced2");
      final int _cursorIndexOfRtrServiced3 = _cursor.getColumnIndexOrThrow("rtrServiced3");
      final int _cursorIndexOfRtrServiced30 = _cursor.getColumnIndexOrThrow("rtrServiced30");
      final int _cursorIndexOfRtrServiced4 = _cursor.getColumnIndexOrThrow("rtrServiced4");
      final int _cursorIndexOfRtrServiced5 = _cursor.getColumnIndexOrThrow("rtrServiced5");
      final int _cursorIndexOfSfaOrder1 = _cursor.getColumnIndexOrThrow("sfaOrder1");
      final int _cursorIndexOfSfaOrder2 = _cursor.getColumnIndexOrThrow("sfaOrder2");
      final int _cursorIndexOfTotActRtr = _cursor.getColumnIndexOrThrow("totActRtr");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final List<DMSUsageReportTable> _result = new ArrayList<DMSUsageReportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DMSUsageReportTable _item;
        _item = new DMSUsageReportTable();
        final Integer _tmpId;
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
        final String _tmpDmsSDate;
        _tmpDmsSDate = _cursor.getString(_cursorIndexOfDmsSDate);
        _item.setDmsSDate(_tmpDmsSDate);
        final String _tmpRtrServiced1;
        _tmpRtrServiced1 = _cursor.getString(_cursorIndexOfRtrServiced1);
        _item.setRtrServiced1(_tmpRtrServiced1);
        final String _tmpRtrServiced2;
        _tmpRtrServiced2 = _cursor.getString(_cursorIndexOfRtrServiced2);
        _item.setRtrServiced2(_tmpRtrServiced2);
        final String _tmpRtrServiced3;
        _tmpRtrServiced3 = _cursor.getString(_cursorIndexOfRtrServiced3);
        _item.setRtrServiced3(_tmpRtrServiced3);
        final String _tmpRtrServiced30;
        _tmpRtrServiced30 = _cursor.getString(_cursorIndexOfRtrServiced30);
        _item.setRtrServiced30(_tmpRtrServiced30);
        final String _tmpRtrServiced4;
        _tmpRtrServiced4 = _cursor.getString(_cursorIndexOfRtrServiced4);
        _item.setRtrServiced4(_tmpRtrServiced4);
        final String _tmpRtrServiced5;
        _tmpRtrServiced5 = _cursor.getString(_cursorIndexOfRtrServiced5);
        _item.setRtrServiced5(_tmpRtrServiced5);
        final String _tmpSfaOrder1;
        _tmpSfaOrder1 = _cursor.getString(_cursorIndexOfSfaOrder1);
        _item.setSfaOrder1(_tmpSfaOrder1);
        final String _tmpSfaOrder2;
        _tmpSfaOrder2 = _cursor.getString(_cursorIndexOfSfaOrder2);
        _item.setSfaOrder2(_tmpSfaOrder2);
        final String _tmpTotActRtr;
        _tmpTotActRtr = _cursor.getString(_cursorIndexOfTotActRtr);
        _item.setTotActRtr(_tmpTotActRtr);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        _item.setFromDate(_tmpFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        _item.setToDate(_tmpToDate);
        _result.add(_item);
      }
      // One object per distributor code; the full rows for a chosen code come from
      // getDmsusegeReport(String).
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DMSUsageReportTable> getDmsusegeReport(String dc) {
    // Same columns as the no-argument overload, restricted to one distCode through a single ?
    // placeholder.
    final String _sql = "Select id,fromDate,toDate,distCode,distName,dmsSDate,rtrServiced1,rtrServiced2,rtrServiced3,rtrServiced30,rtrServiced4,rtrServiced5,sfaOrder1,sfaOrder2,totActRtr from DMSUsageReport where distCode= ?";
    // The 1 declares one bind argument, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding the value rather than concatenating it keeps quotes in a code from changing the SQL.
    // A null dc binds NULL, and distCode = NULL is never true in SQL, so a null code returns an
    // empty list rather than rows with a null distCode.
    if (dc == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dc);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfDmsSDate = _cursor.getColumnIndexOrThrow("dmsSDate");
      final int _cursorIndexOfRtrServiced1 = _cursor.getColumnIndexOrThrow("rtrServiced1");
      final int _cursorIndexOfRtrServiced2 = _cursor.getColumnIndexOrThrow("rtrServiced2");
      final int _cursorIndexOfRtrServiced3 = _cursor.getColumnIndexOrThrow("rtrServiced3");
      final int _cursorIndexOfRtrServiced30 = _cursor.getColumnIndexOrThrow("rtrServiced30");
      final int _cursorIndexOfRtrServiced4 = _cursor.getColumnIndexOrThrow("rtrServiced4");
      final int _cursorIndexOfRtrServiced5 = _cursor.getColumnIndexOrThrow("rtrServiced5");
      final int _cursorIndexOfSfaOrder1 = _cursor.getColumnIndexOrThrow("sfaOrder1");
      final int _cursorIndexOfSfaOrder2 = _cursor.getColumnIndexOrThrow("sfaOrder2");
      final int _cursorIndexOfTotActRtr = _cursor.getColumnIndexOrThrow("totActRtr");
      final List<DMSUsageReportTable> _result = new ArrayList<DMSUsageReportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DMSUsageReportTable _item;
        _item = new DMSUsageReportTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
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
        final String _tmpDmsSDate;
        _tmpDmsSDate = _cursor.getString(_cursorIndexOfDmsSDate);
        _item.setDmsSDate(_tmpDmsSDate);
        final String _tmpRtrServiced1;
        _tmpRtrServiced1 = _cursor.getString(_cursorIndexOfRtrServiced1);
        _item.setRtrServiced1(_tmpRtrServiced1);
        final String _tmpRtrServiced2;
        _tmpRtrServiced2 = _cursor.getString(_cursorIndexOfRtrServiced2);
        _item.setRtrServiced2(_tmpRtrServiced2);
        final String _tmpRtrServiced3;
        _tmpRtrServiced3 = _cursor.getString(_cursorIndexOfRtrServiced3);
        _item.setRtrServiced3(_tmpRtrServiced3);
        final String _tmpRtrServiced30;
        _tmpRtrServiced30 = _cursor.getString(_cursorIndexOfRtrServiced30);
        _item.setRtrServiced30(_tmpRtrServiced30);
        final String _tmpRtrServiced4;
        _tmpRtrServiced4 = _cursor.getString(_cursorIndexOfRtrServiced4);
        _item.setRtrServiced4(_tmpRtrServiced4);
        final String _tmpRtrServiced5;
        _tmpRtrServiced5 = _cursor.getString(_cursorIndexOfRtrServiced5);
        _item.setRtrServiced5(_tmpRtrServiced5);
        final String _tmpSfaOrder1;
        _tmpSfaOrder1 = _cursor.getString(_cursorIndexOfSfaOrder1);
        _item.setSfaOrder1(_tmpSfaOrder1);
        final String _tmpSfaOrder2;
        _tmpSfaOrder2 = _cursor.getString(_cursorIndexOfSfaOrder2);
        _item.setSfaOrder2(_tmpSfaOrder2);
        final String _tmpTotActRtr;
        _tmpTotActRtr = _cursor.getString(_cursorIndexOfTotActRtr);
        _item.setTotActRtr(_tmpTotActRtr);
        _result.add(_item);
      }
      // Unlike newLoadDistributor, no grouping is applied, so every row with this code is
      // returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
