/*
 * Stores and reads rows of the TotalProductSold table through the Room database given to the
 * constructor. The constructor builds two reusable pieces: an insertion adapter for a
 * fourteen-column INSERT, and a shared DELETE statement. The insert and delete methods run these
 * inside a transaction, so each call either commits fully or leaves the table as it was. The two
 * read methods run a pooled query and look up every column index once. They then copy each cursor
 * row into a new TotalProductSoldTable, whose fields are all strings apart from a nullable integer
 * id, and free the cursor and query in a finally block.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.TotalProductSoldTable;

import java.util.ArrayList;
import java.util.List;

public class TotalProductSoldDAO_Impl implements TotalProductSoldDAO {
    /**
     * Every method opens its transactions and queries on this one handle, so inserts, deletes and
     * reads all act on the same database.
     */
    private final RoomDatabase __db;
    /**
     * Created once in the constructor and reused by every insertTotalProductSold call; it owns the
     * INSERT text and the per-row binding below.
     */
    private final EntityInsertionAdapter __insertionAdapterOfTotalProductSoldTable;
    /**
     * One compiled DELETE that acquire hands out and release takes back, so repeated clears reuse
     * it instead of preparing the SQL again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTotalProductSoldTable;

    /**
     * Inserts the whole list as one transaction. If any row fails, for example on a constraint
     * conflict under INSERT OR ABORT, the exception skips setTransactionSuccessful and
     * endTransaction rolls back the rows already written, so the table never keeps part of a
     * batch. An empty list commits nothing.
     */
    @Override
    public void insertTotalProductSold(final List<TotalProductSoldTable> totalProductSoldTable) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfTotalProductSoldTable.insert(totalProductSoldTable);
            // Reached only after every row of the list was inserted; this is what lets
            // endTransaction commit instead of roll back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike; without the successful mark set above, it
            // rolls the transaction back.
            this.__db.endTransaction();
        }
    }

    /**
     * Empties the table with an unconditional delete inside its own transaction.
     */
    @Override
    public void deleteTotalProductSoldTable() {
        // Taken before the try block, so the finally block always releases exactly the statement
        // acquired here.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTotalProductSoldTable.acquire();
        this.__db.beginTransaction();
        try {
            // Removes every row; the count of deleted rows that this returns is discarded.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The statement goes back only after endTransaction, so it is released whether the
            // delete committed or rolled back.
            this.__preparedStmtOfDeleteTotalProductSoldTable.release(_stmt);
        }
    }

    /**
     * Wires both reusable statements to the given database; no SQL runs until one of the methods
     * is called.
     */
    public TotalProductSoldDAO_Impl(final RoomDatabase __db) {

        this.__db = __db;
        this.__insertionAdapterOfTotalProductSoldTable = new EntityInsertionAdapter<TotalProductSoldTable>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a conflicting row throw instead of being skipped or
                // replacing the stored one. The fourteen placeholders follow the column list in
                // order, and bind fills them by position, so adding or reordering a column means
                // changing both in step.
                return "INSERT OR ABORT INTO `TotalProductSold`(`id`,`zoneName`,`BranchName`,`DistCode`,`DistName`,`TotalBeat`,`TotalOutletActive`,`NumberOfInvoice`,`ProductGroup`,`OutletBeat`,`ProductGroupBeat`,`ProductGroupOutlet`,`fromDate`,`toDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Maps each getter to a fixed 1-based placeholder index. A null field is bound as SQL
            // NULL explicitly: bindLong takes a primitive long, so unboxing a null id would throw.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final TotalProductSoldTable value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    // The Integer id is widened to long for bindLong.
                    stmt.bindLong(1, value.getId());
                }
                if (value.getZoneName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getZoneName());
                }
                if (value.getBranchName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBranchName());
                }
                if (value.getDistCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDistCode());
                }
                if (value.getDistName() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDistName());
                }
                if (value.getTotalBeat() == null) {
                    stmt.bindNull(6);
                } else {
                    // Counts such as TotalBeat are bound as text, the type their getters return;
                    // no number conversion happens here.
                    stmt.bindString(6, value.getTotalBeat());
                }
                if (value.getTotalOutletActive() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTotalOutletActive());
                }
                if (value.getNumberOfInvoice() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNumberOfInvoice());
                }
                if (value.getProductGroup() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getProductGroup());
                }
                if (value.getOutletBeat() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getOutletBeat());
                }
                if (value.getProductGroupBeat() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getProductGroupBeat());
                }
                if (value.getProductGroupOutlet() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getProductGroupOutlet());
                }
                if (value.getFromDate() == null) {
                    stmt.bindNull(13);
                } else {
                    // Both dates are bound as the caller's strings, with no parsing or format
                    // check.
                    stmt.bindString(13, value.getFromDate());
                }
                if (value.getToDate() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getToDate());
                }
            }
        };
        this.__preparedStmtOfDeleteTotalProductSoldTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row is deleted.
                String _query = "delete from TotalProductSold";
                return _query;
            }
        };
    }

    /**
     * Returns every row whose DistCode equals the argument. A null argument is bound as NULL, and
     * since DistCode = NULL is never true in SQL, the result is then an empty list rather than the
     * rows with a missing DistCode.
     */
    @Override
    public List<TotalProductSoldTable> getTotalProductSold(String distcode) {
        final String _sql = "Select * from TotalProductSold where DistCode= ?";
        // Pooled query object sized for one argument; it must be released in the finally block,
        // which returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (distcode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, distcode);
        }
        // The query runs on the calling thread, and all rows are read out before the method
        // returns.
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Column indexes are resolved once, before the loop, so each row is read by position;
            // getColumnIndexOrThrow throws if the result lacks a named column.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfZoneName = _cursor.getColumnIndexOrThrow("zoneName");
            final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("BranchName");
            final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("DistCode");
            final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("DistName");
            final int _cursorIndexOfTotalBeat = _cursor.getColumnIndexOrThrow("TotalBeat");
            final int _cursorIndexOfTotalOutletActive = _cursor.getColumnIndexOrThrow("TotalOutletActive");
            final int _cursorIndexOfNumberOfInvoice = _cursor.getColumnIndexOrThrow("NumberOfInvoice");
            final int _cursorIndexOfProductGroup = _cursor.getColumnIndexOrThrow("ProductGroup");
            final int _cursorIndexOfOutletBeat = _cursor.getColumnIndexOrThrow("OutletBeat");
            final int _cursorIndexOfProductGroupBeat = _cursor.getColumnIndexOrThrow("ProductGroupBeat");
            final int _cursorIndexOfProductGroupOutlet = _cursor.getColumnIndexOrThrow("ProductGroupOutlet");
            final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
            final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
            // The row count only sizes the list; when nothing matches, the loop never runs and an
            // empty list is returned, never null.
            final List<TotalProductSoldTable> _result = new ArrayList<TotalProductSoldTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TotalProductSoldTable _item;
                _item = new TotalProductSoldTable();
                final Integer _tmpId;
                // The null check keeps a NULL id as null, because getInt alone cannot tell NULL
                // apart from a number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpZoneName;
                // getString returns null for a NULL cell, so the string fields need no separate
                // check.
                _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
                _item.setZoneName(_tmpZoneName);
                final String _tmpBranchName;
                _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
                _item.setBranchName(_tmpBranchName);
                final String _tmpDistCode;
                _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
                _item.setDistCode(_tmpDistCode);
                final String _tmpDistName;
                _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
                _item.setDistName(_tmpDistName);
                final String _tmpTotalBeat;
                _tmpTotalBeat = _cursor.getString(_cursorIndexOfTotalBeat);
                _item.setTotalBeat(_tmpTotalBeat);
                final String _tmpTotalOutletActive;
                _tmpTotalOutletActive = _cursor.getString(_cursorIndexOfTotalOutletActive);
                _item.setTotalOutletActive(_tmpTotalOutletActive);
                final String _tmpNumberOfInvoice;
                _tmpNumberOfInvoice = _cursor.getString(_cursorIndexOfNumberOfInvoice);
                _item.setNumberOfInvoice(_tmpNumberOfInvoice);
                final String _tmpProductGroup;
                _tmpProductGroup = _cursor.getString(_cursorIndexOfProductGroup);
                _item.setProductGroup(_tmpProductGroup);
                final String _tmpOutletBeat;
                _tmpOutletBeat = _cursor.getString(_cursorIndexOfOutletBeat);
                _item.setOutletBeat(_tmpOutletBeat);
                final String _tmpProductGroupBeat;
                _tmpProductGroupBeat = _cursor.getString(_cursorIndexOfProductGroupBeat);
                _item.setProductGroupBeat(_tmpProductGroupBeat);
                final String _tmpProductGroupOutlet;
                _tmpProductGroupOutlet = _cursor.getString(_cursorIndexOfProductGroupOutlet);
                _item.setProductGroupOutlet(_tmpProductGroupOutlet);
                final String _tmpFromDate;
                _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
                _item.setFromDate(_tmpFromDate);
                final String _tmpToDate;
                _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
                _item.setToDate(_tmpToDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on the return path and on an exception alike; the returned list holds its own
            // objects and does not depend on the closed cursor.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one row per distinct DistName, sorted by that name; SQLite matches distName to the
     * DistName column because identifiers ignore case. Since select * is grouped without
     * aggregates, SQLite fills the other columns from one row of each group. For example, rows (A,
     * g1), (A, g2) and (B, g1) give two items, A then B, and A's ProductGroup is either g1 or g2.
     */
    @Override
    public List<TotalProductSoldTable> newLoadDistributor() {
        final String _sql = "select * from TotalProductSold group by distName order by distName";
        // Zero arguments, so nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfZoneName = _cursor.getColumnIndexOrThrow("zoneName");
            final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("BranchName");
            final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("DistCode");
            final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("DistName");
            final int _cursorIndexOfTotalBeat = _cursor.getColumnIndexOrThrow("TotalBeat");
            final int _cursorIndexOfTotalOutletActive = _cursor.getColumnIndexOrThrow("TotalOutletActive");
            final int _cursorIndexOfNumberOfInvoice = _cursor.getColumnIndexOrThrow("NumberOfInvoice");
            final int _cursorIndexOfProductGroup = _cursor.getColumnIndexOrThrow("ProductGroup");
            final int _cursorIndexOfOutletBeat = _cursor.getColumnIndexOrThrow("OutletBeat");
            final int _cursorIndexOfProductGroupBeat = _cursor.getColumnIndexOrThrow("ProductGroupBeat");
            final int _cursorIndexOfProductGroupOutlet = _cursor.getColumnIndexOrThrow("ProductGroupOutlet");
            final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
            final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
            // With an empty table the loop never runs and the result is an empty list.
            final List<TotalProductSoldTable> _result = new ArrayList<TotalProductSoldTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TotalProductSoldTable _item;
                _item = new TotalProductSoldTable();
                final Integer _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpZoneName;
                _tmpZoneName = _cursor.getString(_cursorIndexOfZoneName);
                _item.setZoneName(_tmpZoneName);
                final String _tmpBranchName;
                _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
                _item.setBranchName(_tmpBranchName);
                final String _tmpDistCode;
                _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
                _item.setDistCode(_tmpDistCode);
                final String _tmpDistName;
                _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
                _item.setDistName(_tmpDistName);
                final String _tmpTotalBeat;
                _tmpTotalBeat = _cursor.getString(_cursorIndexOfTotalBeat);
                _item.setTotalBeat(_tmpTotalBeat);
                final String _tmpTotalOutletActive;
                _tmpTotalOutletActive = _cursor.getString(_cursorIndexOfTotalOutletActive);
                _item.setTotalOutletActive(_tmpTotalOutletActive);
                final String _tmpNumberOfInvoice;
                _tmpNumberOfInvoice = _cursor.getString(_cursorIndexOfNumberOfInvoice);
                _item.setNumberOfInvoice(_tmpNumberOfInvoice);
                final String _tmpProductGroup;
                _tmpProductGroup = _cursor.getString(_cursorIndexOfProductGroup);
                _item.setProductGroup(_tmpProductGroup);
                final String _tmpOutletBeat;
                _tmpOutletBeat = _cursor.getString(_cursorIndexOfOutletBeat);
                _item.setOutletBeat(_tmpOutletBeat);
                final String _tmpProductGroupBeat;
                _tmpProductGroupBeat = _cursor.getString(_cursorIndexOfProductGroupBeat);
                _item.setProductGroupBeat(_tmpProductGroupBeat);
                final String _tmpProductGroupOutlet;
                _tmpProductGroupOutlet = _cursor.getString(_cursorIndexOfProductGroupOutlet);
                _item.setProductGroupOutlet(_tmpProductGroupOutlet);
                final String _tmpFromDate;
                _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
                _item.setFromDate(_tmpFromDate);
                final String _tmpToDate;
                _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
                _item.setToDate(_tmpToDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
