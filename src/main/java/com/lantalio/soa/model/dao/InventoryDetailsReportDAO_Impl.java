/*
 * Stores and reads inventory report rows in the InventoryDetailsReport table of a Room database,
 * as the implementation of InventoryDetailsReportDAO. The constructor builds two reusable
 * statements on the shared database: an insert that binds seventeen columns from each entity, and
 * a delete that empties the table. Both write methods run inside a transaction that commits only
 * when setTransactionSuccessful is reached, so a thrown exception rolls the work back. The two
 * read methods acquire a pooled query, copy each cursor row into a new entity through its setters,
 * and close the cursor and release the query in finally blocks so neither is leaked when a read
 * throws.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.InventoryDetailsReportTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class InventoryDetailsReportDAO_Impl implements InventoryDetailsReportDAO {
  /**
   * Database every statement here runs against; it also owns the transaction that each write
   * method begins and ends.
   */
  private final RoomDatabase __db;

  /**
   * Compiled insert that is reused for every entity in a batch; its column list and the bind
   * positions in bind must stay in the same order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfInventoryDetailsReportTable;

  /**
   * Shared delete statement; each acquire must be paired with a release so the next call can reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteInventoryDetailsReport;

  public InventoryDetailsReportDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInventoryDetailsReportTable = new EntityInsertionAdapter<InventoryDetailsReportTable>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement with an exception instead of
        // replacing or skipping the row. The seventeen placeholders map one to one, in order, to
        // bind positions 1 to 17 below.
        return "INSERT OR ABORT INTO `InventoryDetailsReport`(`id`,`distCode`,`distName`,`prdCode`,`prdName`,`openingStk`,`purchaseStk`,`salesStk`,`purchaseRtnStk`,`salesRtnStk`,`closingStk`,`uomDesc`,`closingStockValue`,`salSalesValue`,`purchaseRetValue`,`fromDate`,`toDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InventoryDetailsReportTable value) {
        // Every field follows the same pattern: a null getter result binds SQL NULL, and anything
        // else binds its value at that column's 1-based position. Only id is bound as an integer,
        // with the Integer unboxed to a long; the stock counts, values, unit text and dates are
        // all bound as strings, so an opening stock of "12.5" is stored as the text "12.5".
        if (value.getIds() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIds());
        }
        if (value.getDistCodes() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDistCodes());
        }
        if (value.getDistNames() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistNames());
        }
        if (value.getPrdCodes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrdCodes());
        }
        if (value.getPrdNames() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrdNames());
        }
        if (value.getOpeningStks() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOpeningStks());
        }
        if (value.getPurchaseStks() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPurchaseStks());
        }
        if (value.getSalesStks() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSalesStks());
        }
        if (value.getPurchaseRtnStks() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPurchaseRtnStks());
        }
        if (value.getSalesRtnStks() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSalesRtnStks());
        }
        if (value.getClosingStks() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClosingStks());
        }
        if (value.getUomDescs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUomDescs());
        }
        if (value.getClosingStockValues() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getClosingStockValues());
        }
        if (value.getSalSalesValues() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSalSalesValues());
        }
        if (value.getPurchaseRetValues() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPurchaseRetValues());
        }
        if (value.getFromDates() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getFromDates());
        }
        if (value.getToDates() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getToDates());
        }
      }
    };
    // The query has no placeholders, so a single compiled instance can be shared across every
    // delete call.
    this.__preparedStmtOfDeleteInventoryDetailsReport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from InventoryDetailsReport";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row fails, the exception skips
   * setTransactionSuccessful and endTransaction rolls back the rows already written, so the table
   * gets all of the list or none of it. An empty list inserts nothing and commits an empty
   * transaction.
   */
  @Override
  public void insertInventoryDetailsReport(List<InventoryDetailsReportTable> inventoryDetailsReport) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfInventoryDetailsReportTable.insert(inventoryDetailsReport);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure; it commits only if the transaction was marked successful
      // above, otherwise it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Removes every row of the table inside its own transaction.
   */
  @Override
  public void deleteInventoryDetailsReport() {
    // The statement is acquired before the transaction starts and is handed back in the finally
    // block, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteInventoryDetailsReport.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next delete reuse the compiled query instead of building
      // a new one.
      __preparedStmtOfDeleteInventoryDetailsReport.release(_stmt);
    }
  }

  /**
   * Returns the rows whose distCode equals the argument, sorted by prdCode ascending; the
   * parameter named distName is compared with the distCode column, not with distName.
   */
  @Override
  public List<InventoryDetailsReportTable> getInventryreport(String distName) {
    final String _sql = "Select id,closingStockValue,distCode,distName,fromDate,toDate,prdCode,prdName,openingStk,purchaseStk,purchaseRtnStk,salesStk,closingStk,salesRtnStk,uomDesc,salSalesValue,purchaseRetValue from InventoryDetailsReport where distCode=  ?  ORDER BY prdCode ASC";
    // Pooled query with one argument slot; the release in the finally block returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument binds NULL, and distCode = NULL is never true in SQL, so passing null
    // returns an empty list rather than the rows whose code is null.
    if (distName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when the select list lacks a name, so the SQL above and these
      // lookups must change together.
      final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfClosingStockValues = _cursor.getColumnIndexOrThrow("closingStockValue");
      final int _cursorIndexOfDistCodes = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistNames = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfFromDates = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDates = _cursor.getColumnIndexOrThrow("toDate");
      final int _cursorIndexOfPrdCodes = _cursor.getColumnIndexOrThrow("prdCode");
      final int _cursorIndexOfPrdNames = _cursor.getColumnIndexOrThrow("prdName");
      final int _cursorIndexOfOpeningStks = _cursor.getColumnIndexOrThrow("openingStk");
      final int _cursorIndexOfPurchaseStks = _cursor.getColumnIndexOrThrow("purchaseStk");
      final int _cursorIndexOfPurchaseRtnStks = _cursor.getColumnIndexOrThrow("purchaseRtnStk");
      final int _cursorIndexOfSalesStks = _cursor.getColumnIndexOrThrow("salesStk");
      final int _cursorIndexOfClosingStks = _cursor.getColumnIndexOrThrow("closingStk");
      final int _cursorIndexOfSalesRtnStks = _cursor.getColumnIndexOrThrow("salesRtnStk");
      final int _cursorIndexOfUomDescs = _cursor.getColumnIndexOrThrow("uomDesc");
      final int _cursorIndexOfSalSalesValues = _cursor.getColumnIndexOrThrow("salSalesValue");
      final int _cursorIndexOfPurchaseRetValues = _cursor.getColumnIndexOrThrow("purchaseRetValue");
      // Pre-sized to the row count; when nothing matches, the loop never runs and an empty list is
      // returned, never null.
      final List<InventoryDetailsReportTable> _result = new ArrayList<InventoryDetailsReportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InventoryDetailsReportTable _item;
        _item = new InventoryDetailsReportTable();
        final Integer _tmpIds;
        // id is read as a nullable Integer so a NULL column stays null instead of turning into the
        // 0 that getInt would return.
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getInt(_cursorIndexOfIds);
        }
        _item.setIds(_tmpIds);
        final String _tmpClosingStockValues;
        // Text columns are read with getString, which gives null for a NULL value, so these fields
        // need no separate null check.
        _tmpClosingStockValues = _cursor.getString(_cursorIndexOfClosingStockValues);
        _item.setClosingStockValues(_tmpClosingStockValues);
        final String _tmpDistCodes;
        _tmpDistCodes = _cursor.getString(_cursorIndexOfDistCodes);
        _item.setDistCodes(_tmpDistCodes);
        final String _tmpDistNames;
        _tmpDistNames = _cursor.getString(_cursorIndexOfDistNames);
        _item.setDistNames(_tmpDistNames);
        final String _tmpFromDates;
        _tmpFromDates = _cursor.getString(_cursorIndexOfFromDates);
        _item.setFromDates(_tmpFromDates);
        final String _tmpToDates;
        _tmpToDates = _cursor.getString(_cursorIndexOfToDates);
        _item.setToDates(_tmpToDates);
        final String _tmpPrdCodes;
        _tmpPrdCodes = _cursor.getString(_cursorIndexOfPrdCodes);
        _item.setPrdCodes(_tmpPrdCodes);
        final String _tmpPrdNames;
        _tmpPrdNames = _cursor.getString(_cursorIndexOfPrdNames);
        _item.setPrdNames(_tmpPrdNames);
        final String _tmpOpeningStks;
        _tmpOpeningStks = _cursor.getString(_cursorIndexOfOpeningStks);
        _item.setOpeningStks(_tmpOpeningStks);
        final String _tmpPurchaseStks;
        _tmpPurchaseStks = _cursor.getString(_cursorIndexOfPurchaseStks);
        _item.setPurchaseStks(_tmpPurchaseStks);
        final String _tmpPurchaseRtnStks;
        _tmpPurchaseRtnStks = _cursor.getString(_cursorIndexOfPurchaseRtnStks);
        _item.setPurchaseRtnStks(_tmpPurchaseRtnStks);
        final String _tmpSalesStks;
        _tmpSalesStks = _cursor.getString(_cursorIndexOfSalesStks);
        _item.setSalesStks(_tmpSalesStks);
        final String _tmpClosingStks;
        _tmpClosingStks = _cursor.getString(_cursorIndexOfClosingStks);
        _item.setClosingStks(_tmpClosingStks);
        final String _tmpSalesRtnStks;
        _tmpSalesRtnStks = _cursor.getString(_cursorIndexOfSalesRtnStks);
        _item.setSalesRtnStks(_tmpSalesRtnStks);
        final String _tmpUomDescs;
        _tmpUomDescs = _cursor.getString(_cursorIndexOfUomDescs);
        _item.setUomDescs(_tmpUomDescs);
        final String _tmpSalSalesValues;
        _tmpSalSalesValues = _cursor.getString(_cursorIndexOfSalSalesValues);
        _item.setSalSalesValues(_tmpSalSalesValues);
        final String _tmpPurchaseRetValues;
        _tmpPurchaseRetValues = _cursor.getString(_cursorIndexOfPurchaseRetValues);
        _item.setPurchaseRetValues(_tmpPurchaseRetValues);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even when a column lookup or a row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one entity per distinct distName, ordered by distName ascending. With SELECT * and
   * GROUP BY, SQLite fills every other column from one row of each group that it picks itself; for
   * example, three rows for distributor A give a single item for A whose product and stock fields
   * come from just one of those three rows.
   */
  @Override
  public List<InventoryDetailsReportTable> newLoadDistributor() {
    final String _sql = "SELECT * From InventoryDetailsReport  GROUP BY distName ORDER BY distName ASC";
    // Zero argument slots because this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // SELECT * returns every table column, so each of these names must exist in the table or the
      // lookup throws.
      final int _cursorIndexOfIds = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDistCodes = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistNames = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfPrdCodes = _cursor.getColumnIndexOrThrow("prdCode");
      final int _cursorIndexOfPrdNames = _cursor.getColumnIndexOrThrow("prdName");
      final int _cursorIndexOfOpeningStks = _cursor.getColumnIndexOrThrow("openingStk");
      final int _cursorIndexOfPurchaseStks = _cursor.getColumnIndexOrThrow("purchaseStk");
      final int _cursorIndexOfSalesStks = _cursor.getColumnIndexOrThrow("salesStk");
      final int _cursorIndexOfPurchaseRtnStks = _cursor.getColumnIndexOrThrow("purchaseRtnStk");
      final int _cursorIndexOfSalesRtnStks = _cursor.getColumnIndexOrThrow("salesRtnStk");
      final int _cursorIndexOfClosingStks = _cursor.getColumnIndexOrThrow("closingStk");
      final int _cursorIndexOfUomDescs = _cursor.getColumnIndexOrThrow("uomDesc");
      final int _cursorIndexOfClosingStockValues = _cursor.getColumnIndexOrThrow("closingStockValue");
      final int _cursorIndexOfSalSalesValues = _cursor.getColumnIndexOrThrow("salSalesValue");
      final int _cursorIndexOfPurchaseRetValues = _cursor.getColumnIndexOrThrow("purchaseRetValue");
      final int _cursorIndexOfFromDates = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDates = _cursor.getColumnIndexOrThrow("toDate");
      // No rows gives an empty list; the loop below builds one entity per group in distName order.
      final List<InventoryDetailsReportTable> _result = new ArrayList<InventoryDetailsReportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InventoryDetailsReportTable _item;
        _item = new InventoryDetailsReportTable();
        final Integer _tmpIds;
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _tmpIds = null;
        } else {
          _tmpIds = _cursor.getInt(_cursorIndexOfIds);
        }
        _item.setIds(_tmpIds);
        final String _tmpDistCodes;
        _tmpDistCodes = _cursor.getString(_cursorIndexOfDistCodes);
        _item.setDistCodes(_tmpDistCodes);
        final String _tmpDistNames;
        _tmpDistNames = _cursor.getString(_cursorIndexOfDistNames);
        _item.setDistNames(_tmpDistNames);
        final String _tmpPrdCodes;
        _tmpPrdCodes = _cursor.getString(_cursorIndexOfPrdCodes);
        _item.setPrdCodes(_tmpPrdCodes);
        final String _tmpPrdNames;
        _tmpPrdNames = _cursor.getString(_cursorIndexOfPrdNames);
        _item.setPrdNames(_tmpPrdNames);
        final String _tmpOpeningStks;
        _tmpOpeningStks = _cursor.getString(_cursorIndexOfOpeningStks);
        _item.setOpeningStks(_tmpOpeningStks);
        final String _tmpPurchaseStks;
        _tmpPurchaseStks = _cursor.getString(_cursorIndexOfPurchaseStks);
        _item.setPurchaseStks(_tmpPurchaseStks);
        final String _tmpSalesStks;
        _tmpSalesStks = _cursor.getString(_cursorIndexOfSalesStks);
        _item.setSalesStks(_tmpSalesStks);
        final String _tmpPurchaseRtnStks;
        _tmpPurchaseRtnStks = _cursor.getString(_cursorIndexOfPurchaseRtnStks);
        _item.setPurchaseRtnStks(_tmpPurchaseRtnStks);
        final String _tmpSalesRtnStks;
        _tmpSalesRtnStks = _cursor.getString(_cursorIndexOfSalesRtnStks);
        _item.setSalesRtnStks(_tmpSalesRtnStks);
        final String _tmpClosingStks;
        _tmpClosingStks = _cursor.getString(_cursorIndexOfClosingStks);
        _item.setClosingStks(_tmpClosingStks);
        final String _tmpUomDescs;
        _tmpUomDescs = _cursor.getString(_cursorIndexOfUomDescs);
        _item.setUomDescs(_tmpUomDescs);
        final String _tmpClosingStockValues;
        _tmpClosingStockValues = _cursor.getString(_cursorIndexOfClosingStockValues);
        _item.setClosingStockValues(_tmpClosingStockValues);
        final String _tmpSalSalesValues;
        _tmpSalSalesValues = _cursor.getString(_cursorIndexOfSalSalesValues);
        _item.setSalSalesValues(_tmpSalSalesValues);
        final String _tmpPurchaseRetValues;
        _tmpPurchaseRetValues = _cursor.getString(_cursorIndexOfPurchaseRetValues);
        _item.setPurchaseRetValues(_tmpPurchaseRetValues);
        final String _tmpFromDates;
        _tmpFromDates = _cursor.getString(_cursorIndexOfFromDates);
        _item.setFromDates(_tmpFromDates);
        final String _tmpToDates;
        _tmpToDates = _cursor.getString(_cursorIndexOfToDates);
        _item.setToDates(_tmpToDates);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
