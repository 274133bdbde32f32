/*
 * Stores and reads TopDeadOutletTable rows in a Room-managed SQLite database through hand-bound
 * SQL statements. Writes go through one INSERT adapter, which binds the fifteen entity fields to
 * numbered placeholders, and one reusable DELETE statement. Each write runs in a database
 * transaction, so a failure leaves the table unchanged. The three reads run a query, look up each
 * column's index once, then copy every cursor row field by field into a new entity; id is read as
 * a nullable number and every other column as text. Cursors and pooled query objects are closed
 * and released in finally blocks, so each read returns a list that no longer depends on the
 * database.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.TopDeadOutletTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements TopDeadOutletDAO by turning each method into one SQL statement against the database
 * passed to the constructor. It keeps no row data, only the database handle and two reusable
 * statement helpers built once.
 */
public class TopDeadOutletDAO_Impl implements TopDeadOutletDAO {
    /**
     * Database that every statement runs on; its transaction calls bracket the insert and the
     * delete.
     */
    private final RoomDatabase __db;

    /**
     * Binds one entity per execution of the INSERT and can insert a whole list through the same
     * compiled statement.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTopDeadOutletTable;

    /**
     * Holds the DELETE statement so repeated deletes reuse it; it must be acquired before use and
     * released afterward.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTopDeadOut;

    /**
     * Builds both statement helpers against the same database, so inserts and deletes share its
     * connection and transactions.
     */
    public TopDeadOutletDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTopDeadOutletTable = new EntityInsertionAdapter<TopDeadOutletTable>(__db) {
            public String createQuery() {
                // INSERT OR ABORT makes a constraint violation, such as a duplicate key, fail with
                // an exception instead of replacing or skipping the row. The column order here
                // fixes placeholders 1 to 15, which bind must follow.
                return "INSERT OR ABORT INTO `TopDeadOutletTable`(`id`,`DeadOutlet`,`FromDate`,`ToDate`,`avgBillsL3M`,`avgSalesL3M`,`channelName`,`distCode`,`distName`,`rtrCode`,`rtrName`,`salesRouteName`,`salesmanName`,`totInvoices`,`totSalesValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and match the column list above, so reordering either side
            // would put values in the wrong columns without any error. Each field is checked for
            // null first because the bind calls take non-null values; a null field is stored as
            // SQL NULL.
            public void bind(SupportSQLiteStatement stmt, TopDeadOutletTable value) {
                // id is the only numeric field: when present it is unboxed and bound as a long, so
                // id 7 goes to placeholder 1 as INTEGER 7. Every other field, including counts and
                // sales totals, is bound as text.
                if ((value.id == null)) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                // The same null-to-NULL rule repeats for each text column through placeholder 15.
                if ((value.deadOutlet == null)) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.deadOutlet);
                }
                if ((value.fromDate == null)) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.fromDate);
                }
                if ((value.toDate == null)) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.toDate);
                }
                if ((value.avgBillsL3M == null)) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.avgBillsL3M);
                }
                if ((value.avgSalesL3M == null)) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.avgSalesL3M);
                }
                if ((value.channelName == null)) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.channelName);
                }
                if ((value.distCode == null)) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.distCode);
                }
                if ((value.distName == null)) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.distName);
                }
                if ((value.rtrCode == null)) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.rtrCode);
                }
                if ((value.rtrName == null)) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.rtrName);
                }
                if ((value.salesRouteName == null)) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.salesRouteName);
                }
                if ((value.salesmanName == null)) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.salesmanName);
                }
                if ((value.totInvoices == null)) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.totInvoices);
                }
                // totSalesValue is stored as text, which is why the detail queries below cast it
                // before sorting.
                if ((value.totSalesValue == null)) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.totSalesValue);
                }
            }
        };
        // Has no WHERE clause, so executing it removes every row in the table.
        this.__preparedStmtOfDeleteTopDeadOut = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String _query = "delete from TopDeadOutletTable";
                return _query;
            }
        };
    }

    /**
     * Inserts all the given entities inside one transaction. Either every row is written, or, if
     * any insert throws, endTransaction rolls back the rows already inserted in this batch. An
     * empty list runs no inserts and commits an empty transaction.
     */
    public void insertTopDeadOutlet(List<TopDeadOutletTable> insertTopDeadOutlet) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTopDeadOutletTable.insert(insertTopDeadOutlet);
            // This call is what marks the transaction for commit. It is skipped when insert
            // throws, so the finally block then rolls back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure to close the transaction; without it the database
            // would stay inside an open transaction.
            __db.endTransaction();
        }
    }

    /**
     * Empties the whole table with the shared DELETE statement, inside its own transaction.
     */
    public void deleteTopDeadOut() {
        // acquire hands out the shared statement; the finally block returns it so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTopDeadOut.acquire();
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, which is ignored here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is released only after the transaction ends, so it is not handed out
            // again while still in use.
            __preparedStmtOfDeleteTopDeadOut.release(_stmt);
        }
    }

    /**
     * Returns one entity per distinct distName, sorted by distName. Because the query selects all
     * columns but groups by distName, SQLite fills the other columns from one row of each group.
     * For example, rows (A, outlet1), (A, outlet2) and (B, outlet3) give two entities, one for A
     * and one for B.
     */
    public List<TopDeadOutletTable> getTopDeadDist() {
        final String _sql = "select * from TopDeadOutletTable group by distName order by distName";
        // Takes zero bind arguments because the SQL has no placeholders. The query object comes
        // from a shared pool and must be released after use.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Runs the query at once and returns a cursor that must be closed.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a column is absent from the result. The mixed-case
            // columns DeadOutlet, FromDate and ToDate fill the fields deadOutlet, fromDate and
            // toDate.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDeadOutlet = _cursor.getColumnIndexOrThrow("DeadOutlet");
            final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
            final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
            final int _cursorIndexOfAvgBillsL3M = _cursor.getColumnIndexOrThrow("avgBillsL3M");
            final int _cursorIndexOfAvgSalesL3M = _cursor.getColumnIndexOrThrow("avgSalesL3M");
            final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
            final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
            final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
            final int _cursorIndexOfRtrCode = _cursor.getColumnIndexOrThrow("rtrCode");
            final int _cursorIndexOfRtrName = _cursor.getColumnIndexOrThrow("rtrName");
            final int _cursorIndexOfSalesRouteName = _cursor.getColumnIndexOrThrow("salesRouteName");
            final int _cursorIndexOfSalesmanName = _cursor.getColumnIndexOrThrow("salesmanName");
            final int _cursorIndexOfTotInvoices = _cursor.getColumnIndexOrThrow("totInvoices");
            final int _cursorIndexOfTotSalesValue = _cursor.getColumnIndexOrThrow("totSalesValue");
            // Sizing the list from the row count avoids regrowing it; zero rows yields an empty
            // list, not null.
            final List<TopDeadOutletTable> _result = new ArrayList<TopDeadOutletTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TopDeadOutletTable _item;
                _item = new TopDeadOutletTable();
                final Integer _tmpId;
                // getInt returns 0 for a NULL column, so isNull is checked first to keep a missing
                // id as null rather than turning it into 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpDeadOutlet;
                // getString returns null for a NULL column, so the text fields need no separate
                // null check.
                _tmpDeadOutlet = _cursor.getString(_cursorIndexOfDeadOutlet);
                _item.deadOutlet = _tmpDeadOutlet;
                final String _tmpFromDate;
                _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
                _item.fromDate = _tmpFromDate;
                final String _tmpToDate;
                _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
                _item.toDate = _tmpToDate;
                final String _tmpAvgBillsL3M;
                _tmpAvgBillsL3M = _cursor.getString(_cursorIndexOfAvgBillsL3M);
                _item.avgBillsL3M = _tmpAvgBillsL3M;
                final String _tmpAvgSalesL3M;
                _tmpAvgSalesL3M = _cursor.getString(_cursorIndexOfAvgSalesL3M);
                _item.avgSalesL3M = _tmpAvgSalesL3M;
                final String _tmpChannelName;
                _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                _item.channelName = _tmpChannelName;
                final String _tmpDistCode;
                _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
                _item.distCode = _tmpDistCode;
                final String _tmpDistName;
                _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
                _item.distName = _tmpDistName;
                final String _tmpRtrCode;
                _tmpRtrCode = _cursor.getString(_cursorIndexOfRtrCode);
                _item.rtrCode = _tmpRtrCode;
                final String _tmpRtrName;
                _tmpRtrName = _cursor.getString(_cursorIndexOfRtrName);
                _item.rtrName = _tmpRtrName;
                final String _tmpSalesRouteName;
                _tmpSalesRouteName = _cursor.getString(_cursorIndexOfSalesRouteName);
                _item.salesRouteName = _tmpSalesRouteName;
                final String _tmpSalesmanName;
                _tmpSalesmanName = _cursor.getString(_cursorIndexOfSalesmanName);
                _item.salesmanName = _tmpSalesmanName;
                final String _tmpTotInvoices;
                _tmpTotInvoices = _cursor.getString(_cursorIndexOfTotInvoices);
                _item.totInvoices = _tmpTotInvoices;
                final String _tmpTotSalesValue;
                _tmpTotSalesValue = _cursor.getString(_cursorIndexOfTotSalesValue);
                _item.totSalesValue = _tmpTotSalesValue;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor in finally frees it even when a column lookup or row mapping
            // throws.
            _cursor.close();
            // Returns the query object to the shared pool; it must not be used after this line.
            _statement.release();
        }
    }

    /**
     * Returns rows that match both distCode and the DeadOutlet value, highest totSalesValue first.
     * A null argument is bound as NULL, and since "= NULL" is never true in SQL, it yields an
     * empty list.
     */
    public List<TopDeadOutletTable> getTopDetails(final String distCode, final String deadorTop) {
        // totSalesValue holds text, so it is cast to a number before sorting. As text, "900" would
        // sort above "1200" in descending order, while the cast puts 1200 first. Text with no
        // leading number casts to 0.
        final String _sql = "select * from TopDeadOutletTable where distCode = ? and DeadOutlet = ? order by cast( totSalesValue as double)  DESC ";
        // Takes two placeholders, bound in order: 1 is distCode and 2 is deadorTop.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Null is bound as SQL NULL instead of being passed to bindString, as in the insert
        // adapter.
        if (distCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, distCode);
        }
        _argIndex = 2;
        if (deadorTop == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deadorTop);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column lookup and row mapping from here on follow the same steps as getTopDeadDist.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDeadOutlet = _cursor.getColumnIndexOrThrow("DeadOutlet");
            final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
            final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
            final int _cursorIndexOfAvgBillsL3M = _cursor.getColumnIndexOrThrow("avgBillsL3M");
            final int _cursorIndexOfAvgSalesL3M = _cursor.getColumnIndexOrThrow("avgSalesL3M");
            final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
            final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
            final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
            final int _cursorIndexOfRtrCode = _cursor.getColumnIndexOrThrow("rtrCode");
            final int _cursorIndexOfRtrName = _cursor.getColumnIndexOrThrow("rtrName");
            final int _cursorIndexOfSalesRouteName = _cursor.getColumnIndexOrThrow("salesRouteName");
            final int _cursorIndexOfSalesmanName = _cursor.getColumnIndexOrThrow("salesmanName");
            final int _cursorIndexOfTotInvoices = _cursor.getColumnIndexOrThrow("totInvoices");
            final int _cursorIndexOfTotSalesValue = _cursor.getColumnIndexOrThrow("totSalesValue");
            final List<TopDeadOutletTable> _result = new ArrayList<TopDeadOutletTable>(_cursor.getCount());
            // Builds one entity per cursor row, in the order the query sorted them.
            while (_cursor.moveToNext()) {
                final TopDeadOutletTable _item;
                _item = new TopDeadOutletTable();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpDeadOutlet;
                _tmpDeadOutlet = _cursor.getString(_cursorIndexOfDeadOutlet);
                _item.deadOutlet = _tmpDeadOutlet;
                final String _tmpFromDate;
                _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
                _item.fromDate = _tmpFromDate;
                final String _tmpToDate;
                _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
                _item.toDate = _tmpToDate;
                final String _tmpAvgBillsL3M;
                _tmpAvgBillsL3M = _cursor.getString(_cursorIndexOfAvgBillsL3M);
                _item.avgBillsL3M = _tmpAvgBillsL3M;
                final String _tmpAvgSalesL3M;
                _tmpAvgSalesL3M = _cursor.getString(_cursorIndexOfAvgSalesL3M);
                _item.avgSalesL3M = _tmpAvgSalesL3M;
                final String _tmpChannelName;
                _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                _item.channelName = _tmpChannelName;
                final String _tmpDistCode;
                _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
                _item.distCode = _tmpDistCode;
                final String _tmpDistName;
                _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
                _item.distName = _tmpDistName;
                final String _tmpRtrCode;
                _tmpRtrCode = _cursor.getString(_cursorIndexOfRtrCode);
                _item.rtrCode = _tmpRtrCode;
                final String _tmpRtrName;
                _tmpRtrName = _cursor.getString(_cursorIndexOfRtrName);
                _item.rtrName = _tmpRtrName;
                final String _tmpSalesRouteName;
                _tmpSalesRouteName = _cursor.getString(_cursorIndexOfSalesRouteName);
                _item.salesRouteName = _tmpSalesRouteName;
                final String _tmpSalesmanName;
                _tmpSalesmanName = _cursor.getString(_cursorIndexOfSalesmanName);
                _item.salesmanName = _tmpSalesmanName;
                final String _tmpTotInvoices;
                _tmpTotInvoices = _cursor.getString(_cursorIndexOfTotInvoices);
                _item.totInvoices = _tmpTotInvoices;
                final String _tmpTotSalesValue;
                _tmpTotSalesValue = _cursor.getString(_cursorIndexOfTotSalesValue);
                _item.totSalesValue = _tmpTotSalesValue;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cursor and query object are freed in finally as in getTopDeadDist, so nothing is
            // left open when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same filter, binding and mapping as getTopDetails, but returns rows lowest
     * totSalesValue first.
     */
    public List<TopDeadOutletTable> getDeadDetails(final String distCode, final String deadorTop) {
        // The numeric cast matters for ascending order too. Values "50", "1200" and "300" sort as
        // 50, 300, 1200 rather than in the text order "1200", "300", "50".
        final String _sql = "select * from TopDeadOutletTable where distCode = ? and DeadOutlet = ? order by cast( totSalesValue as double) ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Binding matches getTopDetails, so a null for either argument matches no row.
        int _argIndex = 1;
        if (distCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, distCode);
        }
        _argIndex = 2;
        if (deadorTop == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, deadorTop);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfDeadOutlet = _cursor.getColumnIndexOrThrow("DeadOutlet");
            final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
            final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
            final int _cursorIndexOfAvgBillsL3M = _cursor.getColumnIndexOrThrow("avgBillsL3M");
            final int _cursorIndexOfAvgSalesL3M = _cursor.getColumnIndexOrThrow("avgSalesL3M");
            final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
            final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
            final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
            final int _cursorIndexOfRtrCode = _cursor.getColumnIndexOrThrow("rtrCode");
            final int _cursorIndexOfRtrName = _cursor.getColumnIndexOrThrow("rtrName");
            final int _cursorIndexOfSalesRouteName = _cursor.getColumnIndexOrThrow("salesRouteName");
            final int _cursorIndexOfSalesmanName = _cursor.getColumnIndexOrThrow("salesmanName");
            final int _cursorIndexOfTotInvoices = _cursor.getColumnIndexOrThrow("totInvoices");
            final int _cursorIndexOfTotSalesValue = _cursor.getColumnIndexOrThrow("totSalesValue");
            final List<TopDeadOutletTable> _result = new ArrayList<TopDeadOutletTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TopDeadOutletTable _item;
                _item = new TopDeadOutletTable();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final String _tmpDeadOutlet;
                _tmpDeadOutlet = _cursor.getString(_cursorIndexOfDeadOutlet);
                _item.deadOutlet = _tmpDeadOutlet;
                final String _tmpFromDate;
                _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
                _item.fromDate = _tmpFromDate;
                final String _tmpToDate;
                _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
                _item.toDate = _tmpToDate;
                final String _tmpAvgBillsL3M;
                _tmpAvgBillsL3M = _cursor.getString(_cursorIndexOfAvgBillsL3M);
                _item.avgBillsL3M = _tmpAvgBillsL3M;
                final String _tmpAvgSalesL3M;
                _tmpAvgSalesL3M = _cursor.getString(_cursorIndexOfAvgSalesL3M);
                _item.avgSalesL3M = _tmpAvgSalesL3M;
                final String _tmpChannelName;
                _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                _item.channelName = _tmpChannelName;
                final String _tmpDistCode;
                _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
                _item.distCode = _tmpDistCode;
                final String _tmpDistName;
                _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
                _item.distName = _tmpDistName;
                final String _tmpRtrCode;
                _tmpRtrCode = _cursor.getString(_cursorIndexOfRtrCode);
                _item.rtrCode = _tmpRtrCode;
                final String _tmpRtrName;
                _tmpRtrName = _cursor.getString(_cursorIndexOfRtrName);
                _item.rtrName = _tmpRtrName;
                final String _tmpSalesRouteName;
                _tmpSalesRouteName = _cursor.getString(_cursorIndexOfSalesRouteName);
                _item.salesRouteName = _tmpSalesRouteName;
                final String _tmpSalesmanName;
                _tmpSalesmanName = _cursor.getString(_cursorIndexOfSalesmanName);
                _item.salesmanName = _tmpSalesmanName;
                final String _tmpTotInvoices;
                _tmpTotInvoices = _cursor.getString(_cursorIndexOfTotInvoices);
                _item.totInvoices = _tmpTotInvoices;
                final String _tmpTotSalesValue;
                _tmpTotSalesValue = _cursor.getString(_cursorIndexOfTotSalesValue);
                _item.totSalesValue = _tmpTotSalesValue;
                _result.add(_item);
            }
            // Returns an empty list, not null, when nothing matches.
            return _result;
        } finally {
            // Cleanup runs whether mapping succeeded or threw.
            _cursor.close();
            _statement.release();
        }
    }
}
