/*
 * Stores and reads product penetration rows in a Room database through one shared database handle.
 * Two reusable statements are built in the constructor: an insertion adapter that writes a whole
 * list inside a single transaction, and a delete-all statement. The two readers map cursor rows
 * back into ProductPenetrationTable objects. One reader returns one row per distributor name, and
 * the other returns every row for a single distCode.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.ProductPenetrationTable;

import java.util.ArrayList;
import java.util.List;

public class ProductPenetrationDAO_Impl implements ProductPenetrationDAO {
  /**
   * All transactions and queries run on this database, and both reusable statements below are
   * bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the column binding so that each insertProductPenetration call reuses
   * one compiled statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductPenetrationTable;

  /**
   * Delete-all statement shared between calls; deleteProductPenetration acquires it before use and
   * releases it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductPenetration;

  public ProductPenetrationDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductPenetrationTable = new EntityInsertionAdapter<ProductPenetrationTable>(__db) {
      @Override
      public String createQuery() {
        // The thirteen placeholders follow the column order listed here, and bind must fill
        // positions 1 to 13 in that same order. With OR ABORT, a constraint failure throws, so
        // insertProductPenetration skips setTransactionSuccessful and rolls back the rows it
        // already wrote from the same list.
        return "INSERT OR ABORT INTO `ProductPenetrationTable`(`id`,`FromDate`,`ToDate`,`distCode`,`distName`,`noofOutBilled`,`regRrtr`,`routeName`,`rtrChannel`,`rtrSubChannel`,`smName`,`totBilledProducts`,`totNonBilledProducts`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductPenetrationTable value) {
        // Each getter is checked for null so that a missing value is stored as SQL NULL. The id is
        // bound as a long, and every other field, including the count-like ones, is bound as a
        // string.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFromDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToDate());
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
        if (value.getNoofOutBilled() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNoofOutBilled());
        }
        if (value.getRegRrtr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegRrtr());
        }
        if (value.getRouteName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRouteName());
        }
        if (value.getRtrChannel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRtrChannel());
        }
        if (value.getRtrSubChannel() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRtrSubChannel());
        }
        if (value.getSmName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSmName());
        }
        if (value.getTotBilledProducts() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTotBilledProducts());
        }
        if (value.getTotNonBilledProducts() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTotNonBilledProducts());
        }
      }
    };
    this.__preparedStmtOfDeleteProductPenetration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "delete from ProductPenetrationTable";
        return _query;
      }
    };
  }

  @Override
  public void insertProductPenetration(List<ProductPenetrationTable> productPenetrationTable) {
    // Wrapping the whole list in one transaction means either all rows commit or, if any insert
    // throws, none do. An empty list commits with nothing inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProductPenetrationTable.insert(productPenetrationTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProductPenetration() {
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it returns to the shared pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductPenetration.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductPenetration.release(_stmt);
    }
  }

  @Override
  public List<ProductPenetrationTable> getProductPenetrationDist() {
    // With SELECT * and GROUP BY, SQLite returns one row per distinct distName, and the other
    // columns come from some row of that group. For example, three rows for A and two for B give
    // two items, ordered A then B. Rows whose distName is NULL form one group that sorts first.
    final String _sql = "select * from ProductPenetrationTable group by distName order by distName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once, before the loop. If the result lacks any of these
      // columns, getColumnIndexOrThrow throws and the whole call fails.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfNoofOutBilled = _cursor.getColumnIndexOrThrow("noofOutBilled");
      final int _cursorIndexOfRegRrtr = _cursor.getColumnIndexOrThrow("regRrtr");
      final int _cursorIndexOfRouteName = _cursor.getColumnIndexOrThrow("routeName");
      final int _cursorIndexOfRtrChannel = _cursor.getColumnIndexOrThrow("rtrChannel");
      final int _cursorIndexOfRtrSubChannel = _cursor.getColumnIndexOrThrow("rtrSubChannel");
      final int _cursorIndexOfSmName = _cursor.getColumnIndexOrThrow("smName");
      final int _cursorIndexOfTotBilledProducts = _cursor.getColumnIndexOrThrow("totBilledProducts");
      final int _cursorIndexOfTotNonBilledProducts = _cursor.getColumnIndexOrThrow("totNonBilledProducts");
      final List<ProductPenetrationTable> _result = new ArrayList<ProductPenetrationTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductPenetrationTable _item;
        _item = new ProductPenetrationTable();
        final Integer _tmpId;
        // The id is checked with isNull because getInt would turn NULL into 0. The string columns
        // need no check, since getString yields null for NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setFromDate(_cursor.getString(_cursorIndexOfFromDate));
        _item.setToDate(_cursor.getString(_cursorIndexOfToDate));
        _item.setDistCode(_cursor.getString(_cursorIndexOfDistCode));
        _item.setDistName(_cursor.getString(_cursorIndexOfDistName));
        _item.setNoofOutBilled(_cursor.getString(_cursorIndexOfNoofOutBilled));
        _item.setRegRrtr(_cursor.getString(_cursorIndexOfRegRrtr));
        _item.setRouteName(_cursor.getString(_cursorIndexOfRouteName));
        _item.setRtrChannel(_cursor.getString(_cursorIndexOfRtrChannel));
        _item.setRtrSubChannel(_cursor.getString(_cursorIndexOfRtrSubChannel));
        _item.setSmName(_cursor.getString(_cursorIndexOfSmName));
        _item.setTotBilledProducts(_cursor.getString(_cursorIndexOfTotBilledProducts));
        _item.setTotNonBilledProducts(_cursor.getString(_cursorIndexOfTotNonBilledProducts));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally also covers the case where
      // mapping throws partway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductPenetrationTable> getProductPenetration(String strDistCode) {
    final String _sql = "select * from ProductPenetrationTable where distCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null strDistCode is bound as NULL. Because distCode = NULL is never true in SQL, a null
    // argument always returns an empty list.
    if (strDistCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, strDistCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("FromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("ToDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfNoofOutBilled = _cursor.getColumnIndexOrThrow("noofOutBilled");
      final int _cursorIndexOfRegRrtr = _cursor.getColumnIndexOrThrow("regRrtr");
      final int _cursorIndexOfRouteName = _cursor.getColumnIndexOrThrow("routeName");
      final int _cursorIndexOfRtrChannel = _cursor.getColumnIndexOrThrow("rtrChannel");
      final int _cursorIndexOfRtrSubChannel = _cursor.getColumnIndexOrThrow("rtrSubChannel");
      final int _cursorIndexOfSmName = _cursor.getColumnIndexOrThrow("smName");
      final int _cursorIndexOfTotBilledProducts = _cursor.getColumnIndexOrThrow("totBilledProducts");
      final int _cursorIndexOfTotNonBilledProducts = _cursor.getColumnIndexOrThrow("totNonBilledProducts");
      final List<ProductPenetrationTable> _result = new ArrayList<ProductPenetrationTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductPenetrationTable _item;
        _item = new ProductPenetrationTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setFromDate(_cursor.getString(_cursorIndexOfFromDate));
        _item.setToDate(_cursor.getString(_cursorIndexOfToDate));
        _item.setDistCode(_cursor.getString(_cursorIndexOfDistCode));
        _item.setDistName(_cursor.getString(_cursorIndexOfDistName));
        _item.setNoofOutBilled(_cursor.getString(_cursorIndexOfNoofOutBilled));
        _item.setRegRrtr(_cursor.getString(_cursorIndexOfRegRrtr));
        _item.setRouteName(_cursor.getString(_cursorIndexOfRouteName));
        _item.setRtrChannel(_cursor.getString(_cursorIndexOfRtrChannel));
        _item.setRtrSubChannel(_cursor.getString(_cursorIndexOfRtrSubChannel));
        _item.setSmName(_cursor.getString(_cursorIndexOfSmName));
        _item.setTotBilledProducts(_cursor.getString(_cursorIndexOfTotBilledProducts));
        _item.setTotNonBilledProducts(_cursor.getString(_cursorIndexOfTotNonBilledProducts));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
