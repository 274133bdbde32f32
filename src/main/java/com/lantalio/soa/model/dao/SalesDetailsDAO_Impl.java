/*
 * Stores and reads sales summary rows for SalesDetailsTable through Room: it inserts lists of
 * rows, deletes the whole table, and reads rows back either filtered by distributor code or as one
 * row per distributor name. The constructor builds two reusable statement holders, an insertion
 * adapter and a shared delete statement, and the write methods borrow them. Each read method
 * builds its own query, maps every cursor row onto a new SalesDetailsTable field by field, and
 * closes the cursor and releases the query in a finally block. Each write runs in its own
 * transaction, so a failure leaves the table as it was.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.SalesDetailsTable;

import java.util.ArrayList;
import java.util.List;

public class SalesDetailsDAO_Impl implements SalesDetailsDAO {

    /**
     * Database that every statement is bound to, and on which each write method begins and ends
     * its transaction.
     */
    private final RoomDatabase __db;
    /**
     * Shared DELETE statement; deleteSalesDetails acquires it and releases it in a finally block
     * so later calls can reuse it.
     */
    private final SharedSQLiteStatement __deleteAdapter_salsdsetail;
    /**
     * Adapter that binds each SalesDetailsTable onto the 14-placeholder INSERT built below.
     */
    private final EntityInsertionAdapter<com.lantalio.soa.model.dml.SalesDetailsTable> __insertionAdapterOfSalesDetailsTable;

    public SalesDetailsDAO_Impl(RoomDatabase db) {
        this.__db = db;

        // Both adapters are created once here and reused by every later call, so they must exist
        // before any DAO method runs.
        this.__insertionAdapterOfSalesDetailsTable = new EntityInsertionAdapter<com.lantalio.soa.model.dml.SalesDetailsTable>(db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a row whose id clashes with an existing key makes the statement
                // fail. The column order here must match bind indices 1 to 14 in bind().
                return "INSERT OR ABORT INTO `SalesDetailsTable`(`id`,`FromDate`,`ToDate`,`distCode`,`distName`,`routeName`,`rtrCode`,`rtrName`,`salGrossVal`,`salNetVal`,`smName`,`totalDays`,`totalInvoices`,`totalProducts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SalesDetailsTable value) {
                // Each field goes to its 1-based placeholder, and a null field is bound as SQL
                // NULL. The boxed integer id is bound as a long, and every other field is bound as
                // text.
                if (value.salseid == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.salseid);
                }
                if (value.fromDates == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.fromDates);
                }
                if (value.toDates == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.toDates);
                }
                if (value.distbcode == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.distbcode);
                }
                if (value.distbNames == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.distbNames);
                }
                if (value.routeNames == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.routeNames);
                }
                if (value.rtrCodes == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.rtrCodes);
                }
                if (value.rtrNames == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.rtrNames);
                }
                if (value.salGrossVals == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.salGrossVals);
                }
                if (value.salNetVals == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.salNetVals);
                }
                if (value.smNames == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.smNames);
                }
                if (value.totalDay == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.totalDay);
                }
                if (value.totalInvoice == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.totalInvoice);
                }
                if (value.totalProduct == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.totalProduct);
                }
            }
        };
        // Takes no arguments, so the same compiled statement can run again on every call without
        // rebinding.
        this.__deleteAdapter_salsdsetail = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                String _query = "delete from SalesDetailsTable";
                return _query;
            }
        };
    }

    @Override
    public void deleteSalesDetails() {
        // Borrows the shared statement; the finally block must hand it back, or the holder cannot
        // reuse it.
        final SupportSQLiteStatement _stmt = __deleteAdapter_salsdsetail.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction makes the delete commit; if
            // executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after the transaction has ended, so the statement is not reused while
            // the delete is still open.
            __deleteAdapter_salsdsetail.release(_stmt);
        }
    }

    @Override
    public void insertSalesDetails(List<SalesDetailsTable> salesDetailsTables) {
        // One transaction spans the whole list: if any row aborts, for example on a duplicate id,
        // none of the rows in the list are kept.
        __db.beginTransaction();
        try {
            // Binds and executes the INSERT once for each element of the list.
            __insertionAdapterOfSalesDetailsTable.insert(salesDetailsTables);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SalesDetailsTable> selectSalesDetails(String distCode) {
        // A null distCode is bound as NULL, and "distCode = NULL" matches no row in SQL, so a null
        // argument gives an empty list.
        final String _sql = "select * from SalesDetailsTable where distCode = ?";
        // Reserves one bind slot, which matches the single ? in the query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (distCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, distCode);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfSalseid = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFromDates = _cursor.getColumnIndexOrThrow("FromDate");
            final int _cursorIndexOfToDates = _cursor.getColumnIndexOrThrow("ToDate");
            final int _cursorIndexOfDistbcode = _cursor.getColumnIndexOrThrow("distCode");
            final int _cursorIndexOfDistbNames = _cursor.getColumnIndexOrThrow("distName");
            final int _cursorIndexOfRouteNames = _cursor.getColumnIndexOrThrow("routeName");
            final int _cursorIndexOfRtrCodes = _cursor.getColumnIndexOrThrow("rtrCode");
            final int _cursorIndexOfRtrNames = _cursor.getColumnIndexOrThrow("rtrName");
            final int _cursorIndexOfSalGrossVals = _cursor.getColumnIndexOrThrow("salGrossVal");
            final int _cursorIndexOfSalNetVals = _cursor.getColumnIndexOrThrow("salNetVal");
            final int _cursorIndexOfSmNames = _cursor.getColumnIndexOrThrow("smName");
            final int _cursorIndexOfTotalDay = _cursor.getColumnIndexOrThrow("totalDays");
            final int _cursorIndexOfTotalInvoice = _cursor.getColumnIndexOrThrow("totalInvoices");
            final int _cursorIndexOfTotalProduct = _cursor.getColumnIndexOrThrow("totalProducts");
            // The list is pre-sized to the cursor's row count, so it does not need to grow while
            // rows are added.
            final List<SalesDetailsTable> _result = new ArrayList<SalesDetailsTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SalesDetailsTable _item;
                _item = new SalesDetailsTable();
                // The isNull check keeps a NULL id as null; getInt alone would give a number
                // instead.
                if (_cursor.isNull(_cursorIndexOfSalseid)) {
                    _item.salseid = null;
                } else {
                    _item.salseid = _cursor.getInt(_cursorIndexOfSalseid);
                }
                // getString returns null for a NULL column, so text columns need no separate null
                // check.
                _item.fromDates = _cursor.getString(_cursorIndexOfFromDates);
                _item.toDates = _cursor.getString(_cursorIndexOfToDates);
                _item.distbcode = _cursor.getString(_cursorIndexOfDistbcode);
                _item.distbNames = _cursor.getString(_cursorIndexOfDistbNames);
                _item.routeNames = _cursor.getString(_cursorIndexOfRouteNames);
                _item.rtrCodes = _cursor.getString(_cursorIndexOfRtrCodes);
                _item.rtrNames = _cursor.getString(_cursorIndexOfRtrNames);
                _item.salGrossVals = _cursor.getString(_cursorIndexOfSalGrossVals);
                _item.salNetVals = _cursor.getString(_cursorIndexOfSalNetVals);
                _item.smNames = _cursor.getString(_cursorIndexOfSmNames);
                _item.totalDay = _cursor.getString(_cursorIndexOfTotalDay);
                _item.totalInvoice = _cursor.getString(_cursorIndexOfTotalInvoice);
                _item.totalProduct = _cursor.getString(_cursorIndexOfTotalProduct);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even when mapping throws, so the cursor is always closed and the pooled query
            // is always returned.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<SalesDetailsTable> selectSalesDetailsDistributor() {
        // GROUP BY distName gives one row per distinct name, and the other columns come from one
        // row of that group. For example, rows named A, A and B give two items, A then B, because
        // of the ascending ORDER BY.
        final String _sql = "select * from SalesDetailsTable group by distName order by distName";
        // No bind arguments are needed, because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfSalseid = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfFromDates = _cursor.getColumnIndexOrThrow("FromDate");
            final int _cursorIndexOfToDates = _cursor.getColumnIndexOrThrow("ToDate");
            final int _cursorIndexOfDistbcode = _cursor.getColumnIndexOrThrow("distCode");
            final int _cursorIndexOfDistbNames = _cursor.getColumnIndexOrThrow("distName");
            final int _cursorIndexOfRouteNames = _cursor.getColumnIndexOrThrow("routeName");
            final int _cursorIndexOfRtrCodes = _cursor.getColumnIndexOrThrow("rtrCode");
            final int _cursorIndexOfRtrNames = _cursor.getColumnIndexOrThrow("rtrName");
            final int _cursorIndexOfSalGrossVals = _cursor.getColumnIndexOrThrow("salGrossVal");
            final int _cursorIndexOfSalNetVals = _cursor.getColumnIndexOrThrow("salNetVal");
            final int _cursorIndexOfSmNames = _cursor.getColumnIndexOrThrow("smName");
            final int _cursorIndexOfTotalDay = _cursor.getColumnIndexOrThrow("totalDays");
            final int _cursorIndexOfTotalInvoice = _cursor.getColumnIndexOrThrow("totalInvoices");
            final int _cursorIndexOfTotalProduct = _cursor.getColumnIndexOrThrow("totalProducts");
            final List<SalesDetailsTable> _result = new ArrayList<SalesDetailsTable>(_cursor.getCount());
            // Each row is mapped exactly as in selectSalesDetails, including the null check on id.
            while (_cursor.moveToNext()) {
                final SalesDetailsTable _item;
                _item = new SalesDetailsTable();
                if (_cursor.isNull(_cursorIndexOfSalseid)) {
                    _item.salseid = null;
                } else {
                    _item.salseid = _cursor.getInt(_cursorIndexOfSalseid);
                }
                _item.fromDates = _cursor.getString(_cursorIndexOfFromDates);
                _item.toDates = _cursor.getString(_cursorIndexOfToDates);
                _item.distbcode = _cursor.getString(_cursorIndexOfDistbcode);
                _item.distbNames = _cursor.getString(_cursorIndexOfDistbNames);
                _item.routeNames = _cursor.getString(_cursorIndexOfRouteNames);
                _item.rtrCodes = _cursor.getString(_cursorIndexOfRtrCodes);
                _item.rtrNames = _cursor.getString(_cursorIndexOfRtrNames);
                _item.salGrossVals = _cursor.getString(_cursorIndexOfSalGrossVals);
                _item.salNetVals = _cursor.getString(_cursorIndexOfSalNetVals);
                _item.smNames = _cursor.getString(_cursorIndexOfSmNames);
                _item.totalDay = _cursor.getString(_cursorIndexOfTotalDay);
                _item.totalInvoice = _cursor.getString(_cursorIndexOfTotalInvoice);
                _item.totalProduct = _cursor.getString(_cursorIndexOfTotalProduct);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released whether the loop finishes or throws.
            _cursor.close();
            _statement.release();
        }
    }
}
