/*
 * Implements PriceListDAO on a Room database. A reusable insert statement writes whole lists of
 * PriceListTable rows in one transaction, and a shared delete statement empties the table. Three
 * cursor queries map rows back into new PriceListTable objects: two return de-duplicated price
 * columns sorted by ProductCode, one of them filtered by exact ProductName, and the third returns
 * one full row per DistName. Every statement runs against the single RoomDatabase given to the
 * constructor. Each query closes its cursor and releases its statement in a finally block.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.PriceListTable;

import java.util.ArrayList;
import java.util.List;

public class PriceListDAO_Impl implements PriceListDAO {
    /**
     * Database that every statement and query in this class runs against; it is set once in the
     * constructor.
     */
    private final RoomDatabase __db;

    /**
     * Reusable insert statement for PriceListTable; its bind method fills the 14 placeholders of
     * createQuery in column order.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPriceListTable;

    /**
     * Delete statement that deletePriceList acquires and releases on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeletePriceList;

    public PriceListDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPriceListTable = new EntityInsertionAdapter<PriceListTable>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint violation throw. Inside insertPriceList that
                // exception skips setTransactionSuccessful, so the whole batch is rolled back.
                return "INSERT OR ABORT INTO `PriceListTable`(`id`,`BatchCreatedDate`,`DistCode`,`DistName`,`LSP`,`MRP`,`ProductCode`,`ProductName`,`PurRate`,`PurTaxPer`,`RetailerMarginPercentage`,`SellRateAfterVAT`,`SellRateBeforeVAT`,`wdMarginPercentage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PriceListTable value) {
                // Placeholder positions are 1-based and must match the column list above. A null
                // value binds SQL NULL instead of calling the typed bind method.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getBatchCreatedDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBatchCreatedDate());
                }
                if (value.getDistCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDistCode());
                }
                if (value.getDistName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDistName());
                }
                // aLSP and mrpr are read as fields rather than through getters; they fill the LSP
                // and MRP columns at positions 5 and 6.
                if (value.aLSP == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.aLSP);
                }
                if (value.mrpr == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.mrpr);
                }
                if (value.getProductCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getProductCode());
                }
                if (value.getProductName() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProductName());
                }
                if (value.getPurRate() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPurRate());
                }
                if (value.getPurTaxPer() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPurTaxPer());
                }
                if (value.getRetailerMarginPercentage() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getRetailerMarginPercentage());
                }
                if (value.getSellRateAfterVAT() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSellRateAfterVAT());
                }
                if (value.getSellRateBeforeVAT() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSellRateBeforeVAT());
                }
                // Position 14 is the last placeholder, for wdMarginPercentage. Any new column
                // needs its own placeholder in createQuery and a bind at the matching position
                // here.
                if (value.getWdMarginPercentage() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getWdMarginPercentage());
                }
            }
        };
        // The statement takes no arguments and removes every row of PriceListTable.
        this.__preparedStmtOfDeletePriceList = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "delete from PriceListTable";
                return _query;
            }
        };
    }

    @Override
    public void insertPriceList(List<PriceListTable> priceListTable) {
        // The whole list is inserted in one transaction. If any row throws, endTransaction runs
        // without setTransactionSuccessful and rolls back the rows already written, so all rows
        // are stored or none are. An empty list commits an empty transaction.
        __db.beginTransaction();
        try {
            __insertionAdapterOfPriceListTable.insert(priceListTable);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deletePriceList() {
        // The statement is acquired before the transaction. It is released in finally after
        // endTransaction, so it returns to the shared statement even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePriceList.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeletePriceList.release(_stmt);
        }
    }

    @Override
    public List<PriceListTable> getPriceList() {
        // DISTINCT over the ten price columns merges rows that differ only in id,
        // BatchCreatedDate, DistCode or DistName. For example, the same product with identical
        // prices from two distributors gives one item. Those four columns are not selected, so
        // they keep PriceListTable's defaults in the results.
        final String _sql = "select distinct LSP,MRP,ProductCode,ProductName,PurRate,PurTaxPer,RetailerMarginPercentage,SellRateAfterVAT,SellRateBeforeVAT,wdMarginPercentage from PriceListTable order by ProductCode ASC";
        // The query has no bind arguments, hence the count of 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a name is missing from the select list, so renaming a
            // column means editing both the SQL and these lookups.
            final int _cursorIndexOfLsp = _cursor.getColumnIndexOrThrow("LSP");
            final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("MRP");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfPurRate = _cursor.getColumnIndexOrThrow("PurRate");
            final int _cursorIndexOfPurTaxPer = _cursor.getColumnIndexOrThrow("PurTaxPer");
            final int _cursorIndexOfRetailerMarginPercentage = _cursor.getColumnIndexOrThrow("RetailerMarginPercentage");
            final int _cursorIndexOfSellRateAfterVAT = _cursor.getColumnIndexOrThrow("SellRateAfterVAT");
            final int _cursorIndexOfSellRateBeforeVAT = _cursor.getColumnIndexOrThrow("SellRateBeforeVAT");
            final int _cursorIndexOfWdMarginPercentage = _cursor.getColumnIndexOrThrow("wdMarginPercentage");
            // The list is presized from the row count. An empty table gives an empty list, never
            // null.
            final List<PriceListTable> _result = new ArrayList<PriceListTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PriceListTable _item;
                _item = new PriceListTable();
                // Values are read as strings, and a NULL column gives null in the item.
                _item.aLSP = _cursor.getString(_cursorIndexOfLsp);
                _item.mrpr = _cursor.getString(_cursorIndexOfMrp);
                _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
                _item.setPurRate(_cursor.getString(_cursorIndexOfPurRate));
                _item.setPurTaxPer(_cursor.getString(_cursorIndexOfPurTaxPer));
                _item.setRetailerMarginPercentage(_cursor.getString(_cursorIndexOfRetailerMarginPercentage));
                _item.setSellRateAfterVAT(_cursor.getString(_cursorIndexOfSellRateAfterVAT));
                _item.setSellRateBeforeVAT(_cursor.getString(_cursorIndexOfSellRateBeforeVAT));
                _item.setWdMarginPercentage(_cursor.getString(_cursorIndexOfWdMarginPercentage));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PriceListTable> getPriceListByName(String strProdName) {
        // Uses the same projection and de-duplication as getPriceList, but keeps only rows whose
        // ProductName equals the argument.
        final String _sql = "select distinct LSP,MRP,ProductCode,ProductName,PurRate,PurTaxPer,RetailerMarginPercentage,SellRateAfterVAT,SellRateBeforeVAT,wdMarginPercentage from PriceListTable where ProductName = ? order by ProductCode ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds SQL NULL. Because "ProductName = NULL" is never true in SQL, a null
        // argument always returns an empty list.
        if (strProdName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, strProdName);
        }
        // Binding happens before the query runs. The statement is released only in the finally
        // below, after the cursor is closed.
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfLsp = _cursor.getColumnIndexOrThrow("LSP");
            final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("MRP");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfPurRate = _cursor.getColumnIndexOrThrow("PurRate");
            final int _cursorIndexOfPurTaxPer = _cursor.getColumnIndexOrThrow("PurTaxPer");
            final int _cursorIndexOfRetailerMarginPercentage = _cursor.getColumnIndexOrThrow("RetailerMarginPercentage");
            final int _cursorIndexOfSellRateAfterVAT = _cursor.getColumnIndexOrThrow("SellRateAfterVAT");
            final int _cursorIndexOfSellRateBeforeVAT = _cursor.getColumnIndexOrThrow("SellRateBeforeVAT");
            final int _cursorIndexOfWdMarginPercentage = _cursor.getColumnIndexOrThrow("wdMarginPercentage");
            final List<PriceListTable> _result = new ArrayList<PriceListTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PriceListTable _item;
                _item = new PriceListTable();
                _item.aLSP = _cursor.getString(_cursorIndexOfLsp);
                _item.mrpr = _cursor.getString(_cursorIndexOfMrp);
                _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
                _item.setPurRate(_cursor.getString(_cursorIndexOfPurRate));
                _item.setPurTaxPer(_cursor.getString(_cursorIndexOfPurTaxPer));
                _item.setRetailerMarginPercentage(_cursor.getString(_cursorIndexOfRetailerMarginPercentage));
                _item.setSellRateAfterVAT(_cursor.getString(_cursorIndexOfSellRateAfterVAT));
                _item.setSellRateBeforeVAT(_cursor.getString(_cursorIndexOfSellRateBeforeVAT));
                _item.setWdMarginPercentage(_cursor.getString(_cursorIndexOfWdMarginPercentage));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<PriceListTable> getPriceListDist() {
        // GROUP BY DistName with select * gives one row per distinct DistName. SQLite takes the
        // other columns from one unspecified row of each group, so the product and price fields of
        // a result need not belong together across distributors. Rows with a NULL DistName form a
        // single group, which sorts first in ascending order.
        final String _sql = "select * from PriceListTable group by DistName order by DistName";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Selects all fourteen columns, so unlike the two queries above, id, BatchCreatedDate,
            // DistCode and DistName are filled in.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfBatchCreatedDate = _cursor.getColumnIndexOrThrow("BatchCreatedDate");
            final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("DistCode");
            final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("DistName");
            final int _cursorIndexOfLsp = _cursor.getColumnIndexOrThrow("LSP");
            final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("MRP");
            final int _cursorIndexOfProductCode = _cursor.getColumnIndexOrThrow("ProductCode");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("ProductName");
            final int _cursorIndexOfPurRate = _cursor.getColumnIndexOrThrow("PurRate");
            final int _cursorIndexOfPurTaxPer = _cursor.getColumnIndexOrThrow("PurTaxPer");
            final int _cursorIndexOfRetailerMarginPercentage = _cursor.getColumnIndexOrThrow("RetailerMarginPercentage");
            final int _cursorIndexOfSellRateAfterVAT = _cursor.getColumnIndexOrThrow("SellRateAfterVAT");
            final int _cursorIndexOfSellRateBeforeVAT = _cursor.getColumnIndexOrThrow("SellRateBeforeVAT");
            final int _cursorIndexOfWdMarginPercentage = _cursor.getColumnIndexOrThrow("wdMarginPercentage");
            final List<PriceListTable> _result = new ArrayList<PriceListTable>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PriceListTable _item;
                _item = new PriceListTable();
                final Integer _tmpId;
                // isNull is checked first because getInt would turn a NULL id into 0; a NULL id
                // therefore stays null.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _item.setBatchCreatedDate(_cursor.getString(_cursorIndexOfBatchCreatedDate));
                _item.setDistCode(_cursor.getString(_cursorIndexOfDistCode));
                _item.setDistName(_cursor.getString(_cursorIndexOfDistName));
                // aLSP and mrpr are assigned as fields directly, matching how bind reads them.
                _item.aLSP = _cursor.getString(_cursorIndexOfLsp);
                _item.mrpr = _cursor.getString(_cursorIndexOfMrp);
                _item.setProductCode(_cursor.getString(_cursorIndexOfProductCode));
                _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
                _item.setPurRate(_cursor.getString(_cursorIndexOfPurRate));
                _item.setPurTaxPer(_cursor.getString(_cursorIndexOfPurTaxPer));
                _item.setRetailerMarginPercentage(_cursor.getString(_cursorIndexOfRetailerMarginPercentage));
                _item.setSellRateAfterVAT(_cursor.getString(_cursorIndexOfSellRateAfterVAT));
                _item.setSellRateBeforeVAT(_cursor.getString(_cursorIndexOfSellRateBeforeVAT));
                _item.setWdMarginPercentage(_cursor.getString(_cursorIndexOfWdMarginPercentage));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
