/*
 * Stores and reads rows of the DMSUsageNewReport table through Room, mapping each row field by
 * field to a DMSUsageNewReportTable whose fields are all strings except the integer id. The
 * constructor prepares two reusable statements on the shared database: an insert adapter that
 * binds fifteen columns in a fixed order, and a delete that clears the whole table. Each write
 * runs inside a transaction that is marked successful only after its statement finishes, so a
 * failure rolls the write back. Both reads turn a cursor into a new list, and a finally block
 * always closes the cursor and releases the query.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.DMSUsageNewReportTable;

import java.util.ArrayList;
import java.util.List;

public class DMSUsageNewReportDAO_Impl implements DMSUsageNewReportDAO {
    /**
     * Room database used by every statement and query here; it also owns the transactions that the
     * write methods open and close.
     */
    private final RoomDatabase database;

    /**
     * Compiled once and reused for every batch insert; its query text and its bind method must
     * list the same fifteen columns in the same order.
     */
    private final EntityInsertionAdapter insertionAdapterOfDMSUsageNewReportTable;

    /**
     * Reusable compiled delete statement; each use must acquire it and then release it so that
     * later calls can reuse it.
     */
    private final SharedSQLiteStatement preparedStmtOfDeletenewdmsusegeReport;

    /**
     * The constructor only builds the statement objects; nothing touches the database until one of
     * the methods runs.
     */
    public DMSUsageNewReportDAO_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfDMSUsageNewReportTable = new EntityInsertionAdapter<DMSUsageNewReportTable>(database) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes SQLite abort the statement and throw on any constraint
                // conflict, instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `DMSUsageNewReport`(`id`,`BillPrintMTD`,`Branch`,`DMSStartDate`,`fromDate`,`LastSyncDateAndTime`,`MTDSaleslac`,`NoofDaysbilling`,`RetailersServicedForTheLast30Days`,`SFAOrderMTD`,`toDate`,`TotalActiveRetailers`,`WDCode`,`WDName`,`zoneName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DMSUsageNewReportTable value) {
                // Placeholder indexes are 1-based and follow the column list above, so branch goes
                // to the third ? and zoneName to the fifteenth. Each null field is bound as SQL
                // NULL because bindString and bindLong need a value, and a non-null id is unboxed
                // to a long.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.billPrintMTD == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.billPrintMTD);
                }
                if (value.branch == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.branch);
                }
                if (value.dMSStartDate == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.dMSStartDate);
                }
                if (value.fromDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.fromDate);
                }
                if (value.lastSyncDateAndTime == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.lastSyncDateAndTime);
                }
                if (value.mTDSaleslac == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.mTDSaleslac);
                }
                if (value.noofDaysbilling == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.noofDaysbilling);
                }
                if (value.retailersServicedForTheLast30Days == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.retailersServicedForTheLast30Days);
                }
                if (value.sFAOrderMTD == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.sFAOrderMTD);
                }
                if (value.toDate == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.toDate);
                }
                if (value.totalActiveRetailers == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.totalActiveRetailers);
                }
                if (value.wDCode == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.wDCode);
                }
                if (value.wDName == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.wDName);
                }
                if (value.zoneName == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.zoneName);
                }
            }
        };
        this.preparedStmtOfDeletenewdmsusegeReport = new SharedSQLiteStatement(database) {
            public String createQuery() {
                // There is no WHERE clause, so every row in the table is removed.
                String _query = "delete from DMSUsageNewReport";
                return _query;
            }
        };
    }

    @Override
    public void insertnewdmsusageReport(List<DMSUsageNewReportTable> nestDmsUsageReport) {
        // The whole list is inserted in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written in this call, so the table never keeps part of a batch. An empty list commits
        // without writing anything.
        database.beginTransaction();
        try {
            insertionAdapterOfDMSUsageNewReportTable.insert(nestDmsUsageReport);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deletenewdmsusegeReport() {
        // The statement is acquired before the transaction begins and released in finally only
        // after endTransaction, so it is handed back even when the delete throws.
        SupportSQLiteStatement stmt = preparedStmtOfDeletenewdmsusegeReport.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            preparedStmtOfDeletenewdmsusegeReport.release(stmt);
        }
    }

    @Override
    public List<DMSUsageNewReportTable> getDMSUsageNewReport(String districtCode) {
        final String _sql = "Select * from DMSUsageNewReport where WDCode= ?";
        // One bind argument is reserved for the single placeholder in the WHERE clause.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code is bound as NULL, and WDCode = NULL is never true in SQL, so a null argument
        // returns an empty list rather than the rows whose WDCode is null.
        if (districtCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, districtCode);
        }
        // The query runs on the calling thread, and the finally block frees the cursor and the
        // pooled statement whether mapping succeeds or throws.
        final Cursor _cursor = database.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the result lacks any of them, for example after a
            // column is renamed.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBillPrintMTD = _cursor.getColumnIndexOrThrow("BillPrintMTD");
            final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("Branch");
            final int _cursorIndexOfDMSStartDate = _cursor.getColumnIndexOrThrow("DMSStartDate");
            final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
            final int _cursorIndexOfLastSyncDateAndTime = _cursor.getColumnIndexOrThrow("LastSyncDateAndTime");
            final int _cursorIndexOfMTDSaleslac = _cursor.getColumnIndexOrThrow("MTDSaleslac");
            final int _cursorIndexOfNoofDaysbilling = _cursor.getColumnIndexOrThrow("NoofDaysbilling");
            final int _cursorIndexOfRetailersServicedForTheLast30Days = _cursor.getColumnIndexOrThrow("RetailersServicedForTheLast30Days");
            final int _cursorIndexOfSFAOrderMTD = _cursor.getColumnIndexOrThrow("SFAOrderMTD");
            final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
            final int _cursorIndexOfTotalActiveRetailers = _cursor.getColumnIndexOrThrow("TotalActiveRetailers");
            final int _cursorIndexOfWDCode = _cursor.getColumnIndexOrThrow("WDCode");
            final int _cursorIndexOfWDName = _cursor.getColumnIndexOrThrow("WDName");
            final int _cursorIndexOfZoneName = _cursor.getColumnIndexOrThrow("zoneName");
            // The list is presized to the row count so that it does not grow while it is being
            // filled.
            final List<DMSUsageNewReportTable> _result = new ArrayList<DMSUsageNewReportTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DMSUsageNewReportTable _item;
                _item = new DMSUsageNewReportTable();
                // Cursor.getInt returns 0 for a NULL value, so this check is what keeps a missing
                // id as null rather than 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getInt(_cursorIndexOfId);
                }
                // getString already yields null for a NULL column, so the text fields need no
                // separate check.
                _item.billPrintMTD = _cursor.getString(_cursorIndexOfBillPrintMTD);
                _item.branch = _cursor.getString(_cursorIndexOfBranch);
                _item.dMSStartDate = _cursor.getString(_cursorIndexOfDMSStartDate);
                _item.fromDate = _cursor.getString(_cursorIndexOfFromDate);
                _item.lastSyncDateAndTime = _cursor.getString(_cursorIndexOfLastSyncDateAndTime);
                _item.mTDSaleslac = _cursor.getString(_cursorIndexOfMTDSaleslac);
                _item.noofDaysbilling = _cursor.getString(_cursorIndexOfNoofDaysbilling);
                _item.retailersServicedForTheLast30Days = _cursor.getString(_cursorIndexOfRetailersServicedForTheLast30Days);
                _item.sFAOrderMTD = _cursor.getString(_cursorIndexOfSFAOrderMTD);
                _item.toDate = _cursor.getString(_cursorIndexOfToDate);
                _item.totalActiveRetailers = _cursor.getString(_cursorIndexOfTotalActiveRetailers);
                _item.wDCode = _cursor.getString(_cursorIndexOfWDCode);
                _item.wDName = _cursor.getString(_cursorIndexOfWDName);
                _item.zoneName = _cursor.getString(_cursorIndexOfZoneName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<DMSUsageNewReportTable> newLoadDistributor() {
        // SELECT * with GROUP BY WDName gives one row per distinct WDName. SQLite fills the other
        // columns from one row of each group, and which row is not specified. Rows named A, A and
        // B give two items, A then B. All rows with a NULL WDName collapse into one item, which
        // sorts before the rest in ascending order.
        final String _sql = "SELECT * From DMSUsageNewReport  GROUP BY WDName ORDER BY WDName ASC";
        // Zero bind arguments are reserved because this query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBillPrintMTD = _cursor.getColumnIndexOrThrow("BillPrintMTD");
            final int _cursorIndexOfBranch = _cursor.getColumnIndexOrThrow("Branch");
            final int _cursorIndexOfDMSStartDate = _cursor.getColumnIndexOrThrow("DMSStartDate");
            final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
            final int _cursorIndexOfLastSyncDateAndTime = _cursor.getColumnIndexOrThrow("LastSyncDateAndTime");
            final int _cursorIndexOfMTDSaleslac = _cursor.getColumnIndexOrThrow("MTDSaleslac");
            final int _cursorIndexOfNoofDaysbilling = _cursor.getColumnIndexOrThrow("NoofDaysbilling");
            final int _cursorIndexOfRetailersServicedForTheLast30Days = _cursor.getColumnIndexOrThrow("RetailersServicedForTheLast30Days");
            final int _cursorIndexOfSFAOrderMTD = _cursor.getColumnIndexOrThrow("SFAOrderMTD");
            final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
            final int _cursorIndexOfTotalActiveRetailers = _cursor.getColumnIndexOrThrow("TotalActiveRetailers");
            final int _cursorIndexOfWDCode = _cursor.getColumnIndexOrThrow("WDCode");
            final int _cursorIndexOfWDName = _cursor.getColumnIndexOrThrow("WDName");
            final int _cursorIndexOfZoneName = _cursor.getColumnIndexOrThrow("zoneName");
            // The mapping below repeats the one in getDMSUsageNewReport, so a change to the
            // table's columns must be made in both loops and in the insert binding.
            final List<DMSUsageNewReportTable> _result = new ArrayList<DMSUsageNewReportTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DMSUsageNewReportTable _item;
                _item = new DMSUsageNewReportTable();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getInt(_cursorIndexOfId);
                }
                _item.billPrintMTD = _cursor.getString(_cursorIndexOfBillPrintMTD);
                _item.branch = _cursor.getString(_cursorIndexOfBranch);
                _item.dMSStartDate = _cursor.getString(_cursorIndexOfDMSStartDate);
                _item.fromDate = _cursor.getString(_cursorIndexOfFromDate);
                _item.lastSyncDateAndTime = _cursor.getString(_cursorIndexOfLastSyncDateAndTime);
                _item.mTDSaleslac = _cursor.getString(_cursorIndexOfMTDSaleslac);
                _item.noofDaysbilling = _cursor.getString(_cursorIndexOfNoofDaysbilling);
                _item.retailersServicedForTheLast30Days = _cursor.getString(_cursorIndexOfRetailersServicedForTheLast30Days);
                _item.sFAOrderMTD = _cursor.getString(_cursorIndexOfSFAOrderMTD);
                _item.toDate = _cursor.getString(_cursorIndexOfToDate);
                _item.totalActiveRetailers = _cursor.getString(_cursorIndexOfTotalActiveRetailers);
                _item.wDCode = _cursor.getString(_cursorIndexOfWDCode);
                _item.wDName = _cursor.getString(_cursorIndexOfWDName);
                _item.zoneName = _cursor.getString(_cursorIndexOfZoneName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // This runs even when mapping throws, so the cursor is always closed and the statement
            // goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }
}
