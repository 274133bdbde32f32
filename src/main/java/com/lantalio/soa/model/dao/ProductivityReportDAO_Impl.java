/*
 * Implements ProductivityReportDAO over a RoomDatabase for two tables. It writes batches of
 * ProductivityReportTable rows into ProductivityReport, clears that table, and reads it back
 * summed per route or per salesman for one distributor code, or as one row per distributor name.
 * It also reads the Productdaywisecount rows for a distributor code. The constructor builds an
 * insert adapter and a shared delete statement on the same database, and both are reused across
 * calls. Writes run inside a transaction that is committed only if the statement finishes, and
 * every read closes its cursor and releases its pooled query in a finally block.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.ProductdaywisecountTable;
import com.lantalio.soa.model.dml.ProductivityReportTable;

import java.util.ArrayList;
import java.util.List;

/**
 * The unchecked warning comes from the raw-typed adapter field, which is assigned an adapter typed
 * to ProductivityReportTable.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ProductivityReportDAO_Impl implements ProductivityReportDAO {
  // Database behind every statement and query here; all transactions begin and end on it.
  private final RoomDatabase __db;

  // Declared raw, but it only ever holds the ProductivityReportTable adapter built in the
  // constructor, which binds and runs one insert per row of a batch.
  private final EntityInsertionAdapter __insertionAdapterOfProductivityReportTable;

  // Pooled statement that must be acquired before use and released afterwards, as
  // deleteProductivityreport does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteProductivityreport;

  public ProductivityReportDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductivityReportTable = new EntityInsertionAdapter<ProductivityReportTable>(__db) {
      @Override
      public String createQuery() {
        // The 19 columns and 19 placeholders are in the same order as the bind indexes below, so
        // adding a column needs an entry here and a bind call with the next index. OR ABORT makes
        // a constraint violation throw instead of silently skipping or replacing the row.
        return "INSERT OR ABORT INTO `ProductivityReport`(`id`,`distCode`,`distName`,`smName`,`routeName`,`totRetailers`,`totRetailersPlannedCall`,`totRetailerOrders`,`totOrderProducts`,`totOrderValue`,`totRtrServicedFull`,`totRtrServicedPartial`,`totSalesProducts`,`totSalesValue`,`totActiveRetailer`,`totBilledRetailer`,`totGrossAmt`,`fromDate`,`toDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductivityReportTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          // Reached only when id is non-null, so unboxing it to long cannot throw here.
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
        if (value.getSmName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSmName());
        }
        if (value.getRouteName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteName());
        }
        if (value.getTotRetailers() == null) {
          stmt.bindNull(6);
        } else {
          // Count and amount fields are strings and are bound as text. The read queries later sum
          // some of them, which makes SQLite convert that text to numbers.
          stmt.bindString(6, value.getTotRetailers());
        }
        if (value.getTotRetailersPlannedCall() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotRetailersPlannedCall());
        }
        if (value.getTotRetailerOrders() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTotRetailerOrders());
        }
        if (value.getTotOrderProducts() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTotOrderProducts());
        }
        if (value.getTotOrderValue() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotOrderValue());
        }
        if (value.getTotRtrServicedFull() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTotRtrServicedFull());
        }
        if (value.getTotRtrServicedPartial() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTotRtrServicedPartial());
        }
        if (value.getTotSalesProducts() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTotSalesProducts());
        }
        if (value.getTotSalesValue() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTotSalesValue());
        }
        if (value.getTotActiveRetailer() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTotActiveRetailer());
        }
        if (value.getTotBilledRetailer() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTotBilledRetailer());
        }
        if (value.getTotGrossAmt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTotGrossAmt());
        }
        if (value.getFromDate() == null) {
          stmt.bindNull(18);
        } else {
          // Dates are bound exactly as the strings given, with no parsing or format check.
          stmt.bindString(18, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getToDate());
        }
      }
    };
    this.__preparedStmtOfDeleteProductivityreport = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of ProductivityReport is removed.
        final String _query = "delete from ProductivityReport";
        return _query;
      }
    };
  }

  @Override
  public void insertProductivity(final List<ProductivityReportTable> productivityreportlist) {
    // The whole batch shares one transaction, so the list is written as a unit.
    __db.beginTransaction();
    try {
      // Inserts each element in turn; an empty list inserts nothing and the transaction still
      // commits.
      __insertionAdapterOfProductivityReportTable.insert(productivityreportlist);
      // Reached only after every row has been inserted. If any insert throws, the finally block
      // ends the transaction without this mark, which rolls back the rows already written in this
      // call.
      __db.setTransactionSuccessful();
    } finally {
      // Must run on every path, or the database would be left with an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteProductivityreport() {
    // Acquired before the transaction and released only after it ends, inside finally, so the
    // pooled statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProductivityreport.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this call returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteProductivityreport.release(_stmt);
    }
  }

  @Override
  public List<ProductivityReportTable> getProductivelistroutwise(String distcode) {
    // Only totActiveRetailer, totBilledRetailer and totGrossAmt are summed. The other columns are
    // bare, so SQLite fills them from one row of each group. For example, two rows on route R1
    // with totGrossAmt "100" and "50.5" give one R1 row with totGrossAmt 150.5.
    final String _sql = "Select id,fromDate,toDate,distCode,distName,smName,routeName,totRetailers,totRetailersPlannedCall,totRetailerOrders,totOrderProducts,totOrderValue,totRtrServicedFull,totRtrServicedPartial,totSalesProducts,totSalesValue,sum(totActiveRetailer) as totActiveRetailer,sum(totBilledRetailer) as totBilledRetailer,sum(totGrossAmt) as totGrossAmt from ProductivityReport where distCode= ?  group by routeName";
    // The second argument is the number of placeholders, here the single distCode parameter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and distCode = NULL is never true in SQL, so the result is an empty
    // list.
    if (distcode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distcode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up once before the loop. The lookup throws if a name is missing from
      // the result, which is why the sums are aliased back to the plain column names.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfSmName = _cursor.getColumnIndexOrThrow("smName");
      final int _cursorIndexOfRouteName = _cursor.getColumnIndexOrThrow("routeName");
      final int _cursorIndexOfTotRetailers = _cursor.getColumnIndexOrThrow("totRetailers");
      final int _cursorIndexOfTotRetailersPlannedCall = _cursor.getColumnIndexOrThrow("totRetailersPlannedCall");
      final int _cursorIndexOfTotRetailerOrders = _cursor.getColumnIndexOrThrow("totRetailerOrders");
      final int _cursorIndexOfTotOrderProducts = _cursor.getColumnIndexOrThrow("totOrderProducts");
      final int _cursorIndexOfTotOrderValue = _cursor.getColumnIndexOrThrow("totOrderValue");
      final int _cursorIndexOfTotRtrServicedFull = _cursor.getColumnIndexOrThrow("totRtrServicedFull");
      final int _cursorIndexOfTotRtrServicedPartial = _cursor.getColumnIndexOrThrow("totRtrServicedPartial");
      final int _cursorIndexOfTotSalesProducts = _cursor.getColumnIndexOrThrow("totSalesProducts");
      final int _cursorIndexOfTotSalesValue = _cursor.getColumnIndexOrThrow("totSalesValue");
      final int _cursorIndexOfTotActiveRetailer = _cursor.getColumnIndexOrThrow("totActiveRetailer");
      final int _cursorIndexOfTotBilledRetailer = _cursor.getColumnIndexOrThrow("totBilledRetailer");
      final int _cursorIndexOfTotGrossAmt = _cursor.getColumnIndexOrThrow("totGrossAmt");
      // Sized to the row count up front so the list does not grow while rows are added.
      final List<ProductivityReportTable> _result = new ArrayList<ProductivityReportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductivityReportTable _item;
        _item = new ProductivityReportTable();
        final Integer _tmpId;
        // Only id is an Integer with an explicit null check. The string fields rely on getString
        // returning null for NULL columns.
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
        _item.setSmName(_cursor.getString(_cursorIndexOfSmName));
        _item.setRouteName(_cursor.getString(_cursorIndexOfRouteName));
        _item.setTotRetailers(_cursor.getString(_cursorIndexOfTotRetailers));
        _item.setTotRetailersPlannedCall(_cursor.getString(_cursorIndexOfTotRetailersPlannedCall));
        _item.setTotRetailerOrders(_cursor.getString(_cursorIndexOfTotRetailerOrders));
        _item.setTotOrderProducts(_cursor.getString(_cursorIndexOfTotOrderProducts));
        _item.setTotOrderValue(_cursor.getString(_cursorIndexOfTotOrderValue));
        _item.setTotRtrServicedFull(_cursor.getString(_cursorIndexOfTotRtrServicedFull));
        _item.setTotRtrServicedPartial(_cursor.getString(_cursorIndexOfTotRtrServicedPartial));
        _item.setTotSalesProducts(_cursor.getString(_cursorIndexOfTotSalesProducts));
        _item.setTotSalesValue(_cursor.getString(_cursorIndexOfTotSalesValue));
        // A summed column holds a number, and getString returns its text, for example "7" for the
        // sum of "3" and "4".
        _item.setTotActiveRetailer(_cursor.getString(_cursorIndexOfTotActiveRetailer));
        _item.setTotBilledRetailer(_cursor.getString(_cursorIndexOfTotBilledRetailer));
        _item.setTotGrossAmt(_cursor.getString(_cursorIndexOfTotGrossAmt));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released back to its pool. Both steps sit in
      // finally so they run even if a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductivityReportTable> getProductivitysalesman(String dist_code) {
    // For example, salesman A with totBilledRetailer "2" on one route and "5" on another yields
    // one row for A with totBilledRetailer 7. Rows whose smName is NULL are summed together into a
    // single group.
    final String _sql = "Select id,fromDate,toDate,distCode,distName,smName,routeName,totRetailers,totRetailersPlannedCall,totRetailerOrders,totOrderProducts,totOrderValue,totRtrServicedFull,totRtrServicedPartial,totSalesProducts,totSalesValue,sum(totActiveRetailer) as totActiveRetailer,sum(totBilledRetailer) as totBilledRetailer,sum(totGrossAmt) as totGrossAmt from ProductivityReport where distCode= ?  group by smName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As in the route query, a null code matches no rows and yields an empty list.
    if (dist_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dist_code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfSmName = _cursor.getColumnIndexOrThrow("smName");
      final int _cursorIndexOfRouteName = _cursor.getColumnIndexOrThrow("routeName");
      final int _cursorIndexOfTotRetailers = _cursor.getColumnIndexOrThrow("totRetailers");
      final int _cursorIndexOfTotRetailersPlannedCall = _cursor.getColumnIndexOrThrow("totRetailersPlannedCall");
      final int _cursorIndexOfTotRetailerOrders = _cursor.getColumnIndexOrThrow("totRetailerOrders");
      final int _cursorIndexOfTotOrderProducts = _cursor.getColumnIndexOrThrow("totOrderProducts");
      final int _cursorIndexOfTotOrderValue = _cursor.getColumnIndexOrThrow("totOrderValue");
      final int _cursorIndexOfTotRtrServicedFull = _cursor.getColumnIndexOrThrow("totRtrServicedFull");
      final int _cursorIndexOfTotRtrServicedPartial = _cursor.getColumnIndexOrThrow("totRtrServicedPartial");
      final int _cursorIndexOfTotSalesProducts = _cursor.getColumnIndexOrThrow("totSalesProducts");
      final int _cursorIndexOfTotSalesValue = _cursor.getColumnIndexOrThrow("totSalesValue");
      final int _cursorIndexOfTotActiveRetailer = _cursor.getColumnIndexOrThrow("totActiveRetailer");
      final int _cursorIndexOfTotBilledRetailer = _cursor.getColumnIndexOrThrow("totBilledRetailer");
      final int _cursorIndexOfTotGrossAmt = _cursor.getColumnIndexOrThrow("totGrossAmt");
      final List<ProductivityReportTable> _result = new ArrayList<ProductivityReportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductivityReportTable _item;
        _item = new ProductivityReportTable();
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
        _item.setSmName(_cursor.getString(_cursorIndexOfSmName));
        _item.setRouteName(_cursor.getString(_cursorIndexOfRouteName));
        _item.setTotRetailers(_cursor.getString(_cursorIndexOfTotRetailers));
        _item.setTotRetailersPlannedCall(_cursor.getString(_cursorIndexOfTotRetailersPlannedCall));
        _item.setTotRetailerOrders(_cursor.getString(_cursorIndexOfTotRetailerOrders));
        _item.setTotOrderProducts(_cursor.getString(_cursorIndexOfTotOrderProducts));
        _item.setTotOrderValue(_cursor.getString(_cursorIndexOfTotOrderValue));
        _item.setTotRtrServicedFull(_cursor.getString(_cursorIndexOfTotRtrServicedFull));
        _item.setTotRtrServicedPartial(_cursor.getString(_cursorIndexOfTotRtrServicedPartial));
        _item.setTotSalesProducts(_cursor.getString(_cursorIndexOfTotSalesProducts));
        _item.setTotSalesValue(_cursor.getString(_cursorIndexOfTotSalesValue));
        _item.setTotActiveRetailer(_cursor.getString(_cursorIndexOfTotActiveRetailer));
        _item.setTotBilledRetailer(_cursor.getString(_cursorIndexOfTotBilledRetailer));
        // The value arrives as the text of the summed number, not as any single stored string.
        _item.setTotGrossAmt(_cursor.getString(_cursorIndexOfTotGrossAmt));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Same cleanup order as in the route query: close the cursor, then release the query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductivityReportTable> newLoadDistributor() {
    // SELECT * with GROUP BY takes every column from one row of each group, and nothing is summed,
    // so the totals are one row's values rather than distributor totals. Rows with a NULL distName
    // form one group, and that group sorts first under ASC.
    final String _sql = "SELECT * From  ProductivityReport GROUP BY distName ORDER BY distName ASC";
    // Zero placeholders, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfSmName = _cursor.getColumnIndexOrThrow("smName");
      final int _cursorIndexOfRouteName = _cursor.getColumnIndexOrThrow("routeName");
      final int _cursorIndexOfTotRetailers = _cursor.getColumnIndexOrThrow("totRetailers");
      final int _cursorIndexOfTotRetailersPlannedCall = _cursor.getColumnIndexOrThrow("totRetailersPlannedCall");
      final int _cursorIndexOfTotRetailerOrders = _cursor.getColumnIndexOrThrow("totRetailerOrders");
      final int _cursorIndexOfTotOrderProducts = _cursor.getColumnIndexOrThrow("totOrderProducts");
      final int _cursorIndexOfTotOrderValue = _cursor.getColumnIndexOrThrow("totOrderValue");
      final int _cursorIndexOfTotRtrServicedFull = _cursor.getColumnIndexOrThrow("totRtrServicedFull");
      final int _cursorIndexOfTotRtrServicedPartial = _cursor.getColumnIndexOrThrow("totRtrServicedPartial");
      final int _cursorIndexOfTotSalesProducts = _cursor.getColumnIndexOrThrow("totSalesProducts");
      final int _cursorIndexOfTotSalesValue = _cursor.getColumnIndexOrThrow("totSalesValue");
      final int _cursorIndexOfTotActiveRetailer = _cursor.getColumnIndexOrThrow("totActiveRetailer");
      final int _cursorIndexOfTotBilledRetailer = _cursor.getColumnIndexOrThrow("totBilledRetailer");
      final int _cursorIndexOfTotGrossAmt = _cursor.getColumnIndexOrThrow("totGrossAmt");
      // The lookup order differs from the other queries, but columns are matched by name, so the
      // order has no effect.
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final List<ProductivityReportTable> _result = new ArrayList<ProductivityReportTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductivityReportTable _item;
        _item = new ProductivityReportTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        _item.setDistCode(_cursor.getString(_cursorIndexOfDistCode));
        _item.setDistName(_cursor.getString(_cursorIndexOfDistName));
        _item.setSmName(_cursor.getString(_cursorIndexOfSmName));
        _item.setRouteName(_cursor.getString(_cursorIndexOfRouteName));
        _item.setTotRetailers(_cursor.getString(_cursorIndexOfTotRetailers));
        _item.setTotRetailersPlannedCall(_cursor.getString(_cursorIndexOfTotRetailersPlannedCall));
        _item.setTotRetailerOrders(_cursor.getString(_cursorIndexOfTotRetailerOrders));
        _item.setTotOrderProducts(_cursor.getString(_cursorIndexOfTotOrderProducts));
        _item.setTotOrderValue(_cursor.getString(_cursorIndexOfTotOrderValue));
        _item.setTotRtrServicedFull(_cursor.getString(_cursorIndexOfTotRtrServicedFull));
        _item.setTotRtrServicedPartial(_cursor.getString(_cursorIndexOfTotRtrServicedPartial));
        _item.setTotSalesProducts(_cursor.getString(_cursorIndexOfTotSalesProducts));
        _item.setTotSalesValue(_cursor.getString(_cursorIndexOfTotSalesValue));
        _item.setTotActiveRetailer(_cursor.getString(_cursorIndexOfTotActiveRetailer));
        _item.setTotBilledRetailer(_cursor.getString(_cursorIndexOfTotBilledRetailer));
        _item.setTotGrossAmt(_cursor.getString(_cursorIndexOfTotGrossAmt));
        _item.setFromDate(_cursor.getString(_cursorIndexOfFromDate));
        _item.setToDate(_cursor.getString(_cursorIndexOfToDate));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductdaywisecountTable> getProductwisecount(String dist_code) {
    // A null dist_code again matches nothing, so the result is an empty list.
    final String _sql = "Select * from Productdaywisecount where distCode= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dist_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dist_code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      // The WHERE clause's distCode refers to this DistCode column, because SQLite resolves column
      // names regardless of case.
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("DistCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("DistName");
      final int _cursorIndexOfSMCode = _cursor.getColumnIndexOrThrow("SMCode");
      final int _cursorIndexOfSalesmanName = _cursor.getColumnIndexOrThrow("SalesmanName");
      final int _cursorIndexOfSalesRouteCode = _cursor.getColumnIndexOrThrow("SalesRouteCode");
      final int _cursorIndexOfSalesRouteName = _cursor.getColumnIndexOrThrow("SalesRouteName");
      final int _cursorIndexOfRtrCode = _cursor.getColumnIndexOrThrow("rtrCode");
      final int _cursorIndexOfRtrName = _cursor.getColumnIndexOrThrow("rtrName");
      final int _cursorIndexOfProductgroupcode = _cursor.getColumnIndexOrThrow("Productgroupcode");
      final int _cursorIndexOfProductgroupName = _cursor.getColumnIndexOrThrow("ProductgroupName");
      final int _cursorIndexOfTotalCount = _cursor.getColumnIndexOrThrow("TotalCount");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final List<ProductdaywisecountTable> _result = new ArrayList<ProductdaywisecountTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductdaywisecountTable _item;
        _item = new ProductdaywisecountTable();
        // id is read with getInt directly, with no null check, unlike the Integer id handling in
        // the ProductivityReportTable reads.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setDistCode(_cursor.getString(_cursorIndexOfDistCode));
        _item.setDistName(_cursor.getString(_cursorIndexOfDistName));
        _item.setSMCode(_cursor.getString(_cursorIndexOfSMCode));
        _item.setSalesmanName(_cursor.getString(_cursorIndexOfSalesmanName));
        _item.setSalesRouteCode(_cursor.getString(_cursorIndexOfSalesRouteCode));
        _item.setSalesRouteName(_cursor.getString(_cursorIndexOfSalesRouteName));
        _item.setRtrCode(_cursor.getString(_cursorIndexOfRtrCode));
        _item.setRtrName(_cursor.getString(_cursorIndexOfRtrName));
        _item.setProductgroupcode(_cursor.getString(_cursorIndexOfProductgroupcode));
        _item.setProductgroupName(_cursor.getString(_cursorIndexOfProductgroupName));
        // TotalCount is kept as the stored text, with no numeric conversion.
        _item.setTotalCount(_cursor.getString(_cursorIndexOfTotalCount));
        _item.setFromDate(_cursor.getString(_cursorIndexOfFromDate));
        _item.setToDate(_cursor.getString(_cursorIndexOfToDate));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setUserCode(_cursor.getString(_cursorIndexOfUserCode));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query, even if mapping a row threw.
      _cursor.close();
      _statement.release();
    }
  }
}
