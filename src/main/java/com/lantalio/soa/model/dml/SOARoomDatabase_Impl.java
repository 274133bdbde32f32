/*
 * Declares the SQLite schema of 24 tables for a Room database at schema version 2 and hands out
 * one lazily built DAO per accessor. createOpenHelper wires a RoomOpenHelper delegate that creates
 * and drops the tables, and after a migration checks each table against an expected column layout.
 * It then builds the platform open helper from the configuration. createInvalidationTracker
 * registers the same 24 table names so observers hear about writes, and clearAllTables empties
 * them all in one transaction. The table names, column declarations, validation maps and tracker
 * list repeat one another and have to be edited together.
 */
package com.lantalio.soa.model.dml;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.lantalio.soa.model.dao.ApprovalDAO;
import com.lantalio.soa.model.dao.ApprovalDAO_Impl;
import com.lantalio.soa.model.dao.BulletinBoardInfoListDAO;
import com.lantalio.soa.model.dao.BulletinBoardInfoListDAO_Impl;
import com.lantalio.soa.model.dao.ClaimReportsDAO;
import com.lantalio.soa.model.dao.ClaimReportsDAO_Impl;
import com.lantalio.soa.model.dao.DMSUsageNewReportDAO;
import com.lantalio.soa.model.dao.DMSUsageNewReportDAO_Impl;
import com.lantalio.soa.model.dao.DMSUsageReportDetailsDAO;
import com.lantalio.soa.model.dao.DMSUsageReportDetailsDAO_Impl;
import com.lantalio.soa.model.dao.DMSUsageReportLastFourDaysDAO;
import com.lantalio.soa.model.dao.DMSUsageReportLastFourDaysDAO_Impl;
import com.lantalio.soa.model.dao.InventoryDetailsReportDAO;
import com.lantalio.soa.model.dao.InventoryDetailsReportDAO_Impl;
import com.lantalio.soa.model.dao.PriceListDAO;
import com.lantalio.soa.model.dao.PriceListDAO_Impl;
import com.lantalio.soa.model.dao.ProductPenetrationDAO;
import com.lantalio.soa.model.dao.ProductPenetrationDAO_Impl;
import com.lantalio.soa.model.dao.ProductivityReportDAO;
import com.lantalio.soa.model.dao.ProductivityReportDAO_Impl;
import com.lantalio.soa.model.dao.RetailerPenetrationDAO;
import com.lantalio.soa.model.dao.RetailerPenetrationDAO_Impl;
import com.lantalio.soa.model.dao.SalesDetailsDAO;
import com.lantalio.soa.model.dao.SalesDetailsDAO_Impl;
import com.lantalio.soa.model.dao.SchemePerformanceDAO;
import com.lantalio.soa.model.dao.SchemePerformanceDAO_Impl;
import com.lantalio.soa.model.dao.SyncDAO;
import com.lantalio.soa.model.dao.SyncDAO_Impl;
import com.lantalio.soa.model.dao.TopDeadOutletDAO;
import com.lantalio.soa.model.dao.TopDeadOutletDAO_Impl;
import com.lantalio.soa.model.dao.TotalProductSoldDAO;
import com.lantalio.soa.model.dao.TotalProductSoldDAO_Impl;
import com.lantalio.soa.model.dao.UserDetailsDAO;
import com.lantalio.soa.model.dao.UserDetailsDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that the Room runtime instantiates and drives. The runtime asks this class for
 * its open helper and its invalidation tracker, and callers then get DAOs from the accessor
 * methods at the end. Each accessor passes this instance to the DAO it builds, so every DAO runs
 * its statements against this one database.
 */
public class SOARoomDatabase_Impl extends SOARoomDatabase {
  /**
   * Cached UserDetailsDAO_Impl, null until getUserDetails first runs. Like every DAO field here it
   * is volatile, so a thread reading it outside the lock sees either null or a fully constructed
   * object, never a partly built one.
   */
  private volatile UserDetailsDAO _userDetailsDAO;

  /**
   * Cache for salesDetailsDAO. It is written once inside the synchronized block and read without
   * locking afterwards.
   */
  private volatile SalesDetailsDAO _salesDetailsDAO;

  /**
   * Cache for topDeadOutletDAO, filled on its first call and then returned unchanged.
   */
  private volatile TopDeadOutletDAO _topDeadOutletDAO;

  /**
   * Cache for retailerPenetrationDAO, null until the first call builds a
   * RetailerPenetrationDAO_Impl over this database.
   */
  private volatile RetailerPenetrationDAO _retailerPenetrationDAO;

  /**
   * Cache for productPenetrationDAO. It is set once and nothing in this class clears it again.
   */
  private volatile ProductPenetrationDAO _productPenetrationDAO;

  /**
   * Cache for priceListDAO, built on first use.
   */
  private volatile PriceListDAO _priceListDAO;

  /**
   * Cache for schemePerformanceDAO, built on first use.
   */
  private volatile SchemePerformanceDAO _schemePerformanceDAO;

  /**
   * Cache behind getDMSUsageReportDetailsDAO, created on that accessor's first call.
   */
  private volatile DMSUsageReportDetailsDAO _dMSUsageReportDetailsDAO;

  /**
   * Cache behind getClaimReportsDAO, created on its first call.
   */
  private volatile ClaimReportsDAO _claimReportsDAO;

  /**
   * Cache behind getProductivityReportDAO, created on its first call.
   */
  private volatile ProductivityReportDAO _productivityReportDAO;

  /**
   * Cache behind getDMSUsageReportLastFourDaysDAO, created on its first call.
   */
  private volatile DMSUsageReportLastFourDaysDAO _dMSUsageReportLastFourDaysDAO;

  /**
   * Cache behind getDMSUsageNewReport. That accessor returns this DMSUsageNewReportDAO instance.
   */
  private volatile DMSUsageNewReportDAO _dMSUsageNewReportDAO;

  /**
   * Cache behind getTotalProductSoldTable, which returns this DAO object.
   */
  private volatile TotalProductSoldDAO _totalProductSoldDAO;

  /**
   * Cache behind inventoryDetailsReportDAO, created on its first call.
   */
  private volatile InventoryDetailsReportDAO _inventoryDetailsReportDAO;

  /**
   * Cache behind getSyncDAO, created on its first call.
   */
  private volatile SyncDAO _syncDAO;

  /**
   * Cache behind getBulletinBoardInfoListDAO, created on its first call.
   */
  private volatile BulletinBoardInfoListDAO _bulletinBoardInfoListDAO;

  /**
   * Cache behind getApprovalDAO, created on its first call.
   */
  private volatile ApprovalDAO _approvalDAO;

  /**
   * Builds the SupportSQLiteOpenHelper the database runs on. All schema work is handed to a
   * RoomOpenHelper whose delegate, defined inline, creates, drops and verifies the 24 tables. That
   * callback is then wrapped in a helper configuration and passed to the factory the
   * DatabaseConfiguration carries, so the configuration decides which kind of helper comes back,
   * not this method.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with version 2, the schema version the helper opens the file at. The
    // first string after the delegate is the identity hash, which must equal the value
    // createAllTables writes; the second is the legacy hash RoomOpenHelper also accepts. On open,
    // RoomOpenHelper compares the stored identity with these and rejects a file whose record
    // matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs inside the helper's onCreate for a fresh file, and again after dropAllTables when a
      // version change is handled destructively. Every statement uses IF NOT EXISTS, so a table
      // that already exists keeps its old columns instead of making the statement fail.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Most report tables share this shape: an id declared INTEGER PRIMARY KEY AUTOINCREMENT
        // without NOT NULL, plus nullable TEXT columns. With AUTOINCREMENT, SQLite hands out ids
        // that are never reused, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserDetailsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `imeiNo` TEXT, `password` TEXT, `profile` TEXT, `registered` TEXT, `response` TEXT, `userCode` TEXT, `userId` TEXT, `userName` TEXT)");
        // salGrossVal, salNetVal and the total columns are TEXT, so SQLite compares and sorts them
        // as text. For example, '100' sorts before '99' unless a query casts them to numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SalesDetailsTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `FromDate` TEXT, `ToDate` TEXT, `distCode` TEXT, `distName` TEXT, `routeName` TEXT, `rtrCode` TEXT, `rtrName` TEXT, `salGrossVal` TEXT, `salNetVal` TEXT, `smName` TEXT, `totalDays` TEXT, `totalInvoices` TEXT, `totalProducts` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TopDeadOutletTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `DeadOutlet` TEXT, `FromDate` TEXT, `ToDate` TEXT, `avgBillsL3M` TEXT, `avgSalesL3M` TEXT, `channelName` TEXT, `distCode` TEXT, `distName` TEXT, `rtrCode` TEXT, `rtrName` TEXT, `salesRouteName` TEXT, `salesmanName` TEXT, `totInvoices` TEXT, `totSalesValue` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerPenetrationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `FromDate` TEXT, `ToDate` TEXT, `distCode` TEXT, `distName` TEXT, `routeName` TEXT, `rtrChannel` TEXT, `rtrSubChannel` TEXT, `smName` TEXT, `totRtrBilled` TEXT, `totRtrsNew` TEXT, `totRtrsOld` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductPenetrationTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `FromDate` TEXT, `ToDate` TEXT, `distCode` TEXT, `distName` TEXT, `noofOutBilled` TEXT, `regRrtr` TEXT, `routeName` TEXT, `rtrChannel` TEXT, `rtrSubChannel` TEXT, `smName` TEXT, `totBilledProducts` TEXT, `totNonBilledProducts` TEXT)");
        // Column names keep their declared capitalisation: DistCode here, distCode in most other
        // tables. validateMigration keys its expected columns by these exact strings, so a case
        // change here has to be repeated there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PriceListTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `BatchCreatedDate` TEXT, `DistCode` TEXT, `DistName` TEXT, `LSP` TEXT, `MRP` TEXT, `ProductCode` TEXT, `ProductName` TEXT, `PurRate` TEXT, `PurTaxPer` TEXT, `RetailerMarginPercentage` TEXT, `SellRateAfterVAT` TEXT, `SellRateBeforeVAT` TEXT, `wdMarginPercentage` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SchemePerformance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `distCode` TEXT, `distName` TEXT, `schCode` TEXT, `schDesc` TEXT, `rtrChannel` TEXT, `totRetailers` TEXT, `totAppliedRtrs` TEXT, `totNonSchemeRtrs` TEXT, `totBillsCount` TEXT, `fromDate` TEXT, `toDate` TEXT)");
        // rtrServiced30 is declared between rtrServiced3 and rtrServiced4. Validation compares
        // columns by name, not position, so reordering columns here does not by itself break the
        // upgrade check.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DMSUsageReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `distCode` TEXT, `distName` TEXT, `dmsSDate` TEXT, `rtrServiced1` TEXT, `rtrServiced2` TEXT, `rtrServiced3` TEXT, `rtrServiced30` TEXT, `rtrServiced4` TEXT, `rtrServiced5` TEXT, `sfaOrder1` TEXT, `sfaOrder2` TEXT, `totActRtr` TEXT, `fromDate` TEXT, `toDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Headers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `table_name` TEXT, `seq_no` TEXT, `col_name` TEXT, `columnCaption` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClaimReports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `distCode` TEXT, `distName` TEXT, `clmRefNo` TEXT, `clmGroup` TEXT, `clmAmount` TEXT, `approvedAmount` TEXT, `clmStatus` TEXT, `claimTopSheetNo` TEXT, `refClaimAmt` TEXT, `fromDate` TEXT, `toDate` TEXT)");
        // ProductivityReport is among the widest report tables at 19 columns, and its validation
        // map is sized 19 to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductivityReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `distCode` TEXT, `distName` TEXT, `smName` TEXT, `routeName` TEXT, `totRetailers` TEXT, `totRetailersPlannedCall` TEXT, `totRetailerOrders` TEXT, `totOrderProducts` TEXT, `totOrderValue` TEXT, `totRtrServicedFull` TEXT, `totRtrServicedPartial` TEXT, `totSalesProducts` TEXT, `totSalesValue` TEXT, `totActiveRetailer` TEXT, `totBilledRetailer` TEXT, `totGrossAmt` TEXT, `fromDate` TEXT, `toDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DMSUsageReportLastFourDays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `DistCode` TEXT, `DistName` TEXT, `fromDate` TEXT, `ImplementationDate` TEXT, `LastInvoiceDate` TEXT, `LastInvoiceNumber` TEXT, `LastsyncDate` TEXT, `PendingTransactionInDays` TEXT, `status` TEXT, `toDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DMSUsageNewReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `BillPrintMTD` TEXT, `Branch` TEXT, `DMSStartDate` TEXT, `fromDate` TEXT, `LastSyncDateAndTime` TEXT, `MTDSaleslac` TEXT, `NoofDaysbilling` TEXT, `RetailersServicedForTheLast30Days` TEXT, `SFAOrderMTD` TEXT, `toDate` TEXT, `TotalActiveRetailers` TEXT, `WDCode` TEXT, `WDName` TEXT, `zoneName` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TotalProductSold` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `zoneName` TEXT, `BranchName` TEXT, `DistCode` TEXT, `DistName` TEXT, `TotalBeat` TEXT, `TotalOutletActive` TEXT, `NumberOfInvoice` TEXT, `ProductGroup` TEXT, `OutletBeat` TEXT, `ProductGroupBeat` TEXT, `ProductGroupOutlet` TEXT, `fromDate` TEXT, `toDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InventoryDetailsReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `distCode` TEXT, `distName` TEXT, `prdCode` TEXT, `prdName` TEXT, `openingStk` TEXT, `purchaseStk` TEXT, `salesStk` TEXT, `purchaseRtnStk` TEXT, `salesRtnStk` TEXT, `closingStk` TEXT, `uomDesc` TEXT, `closingStockValue` TEXT, `salSalesValue` TEXT, `purchaseRetValue` TEXT, `fromDate` TEXT, `toDate` TEXT)");
        // First table whose id is declared NOT NULL. That keyword changes what validation expects:
        // this id is checked with notNull true, while the tables above are checked with false.
        // Adding or dropping NOT NULL on an id without matching validateMigration makes the
        // upgrade check throw.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Productdaywisecount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `DistCode` TEXT, `DistName` TEXT, `SMCode` TEXT, `SalesmanName` TEXT, `SalesRouteCode` TEXT, `SalesRouteName` TEXT, `rtrCode` TEXT, `rtrName` TEXT, `Productgroupcode` TEXT, `ProductgroupName` TEXT, `TotalCount` TEXT, `fromDate` TEXT, `toDate` TEXT, `userId` TEXT, `userCode` TEXT)");
        // approvalStatus and upload also appear in PurchaseOrderApproval and ClaimApproval. All
        // are nullable TEXT with no default, so a row inserted without them stores NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerApproval` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `userCode` TEXT, `distCode` TEXT, `distName` TEXT, `rtrCode` TEXT, `rtrName` TEXT, `subChannelCode` TEXT, `subChannelName` TEXT, `groupCode` TEXT, `groupName` TEXT, `classCode` TEXT, `className` TEXT, `townName` TEXT, `status` TEXT, `apoNumber` TEXT, `ownDistributor` TEXT, `approvalStatus` TEXT, `upload` TEXT, `address` TEXT, `pincode` TEXT)");
        // Only id is NOT NULL here. baseUOMQty is TEXT, like every non-id column in this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BranchwiseStock` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userCode` TEXT, `baseUOMCode` TEXT, `baseUOMName` TEXT, `baseUOMQty` TEXT, `BranchCode` TEXT, `BranchName` TEXT, `prdCode` TEXT, `prdName` TEXT, `stockDateTime` TEXT)");
        // UserMapping has no id column. Its key is userId, userCode and distCode together, so one
        // userId can appear in many rows as long as the triple differs; a second row with the same
        // triple breaks the PRIMARY KEY unless the insert names a conflict policy. distName,
        // BranchCode and BranchName are NOT NULL outside the key, while wdBalDateTime and
        // wdBalance may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserMapping` (`userId` TEXT NOT NULL, `userCode` TEXT NOT NULL, `distCode` TEXT NOT NULL, `distName` TEXT NOT NULL, `BranchCode` TEXT NOT NULL, `BranchName` TEXT NOT NULL, `wdBalDateTime` TEXT, `wdBalance` TEXT, PRIMARY KEY(`userId`, `userCode`, `distCode`))");
        // userCode is NOT NULL here, unlike RetailerApproval where the same column may be NULL. An
        // insert that leaves userCode out fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseOrderApproval` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userCode` TEXT NOT NULL, `approvalStatus` TEXT, `approvedQty` TEXT, `brStockUT` TEXT, `branchStock` TEXT, `closingStk` TEXT, `distCode` TEXT, `distName` TEXT, `mtdSalQty` TEXT, `productClassCode` TEXT, `productClassName` TEXT, `prdCode` TEXT, `prdName` TEXT, `purOrdDate` TEXT, `purOrdNo` TEXT, `purOrdQty` TEXT, `purOrdUOM` TEXT, `upload` TEXT)");
        // Keyed on userCode, subChannelCode, groupCode and classCode in that order. channelCode is
        // NOT NULL but not part of the key, so two rows that differ only in channelCode collide.
        // For example, rows with userCode U1, subChannelCode S1, groupCode G1 and classCode K1 but
        // channelCode C1 and C2 cannot both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerCategory` (`userCode` TEXT NOT NULL, `channelCode` TEXT NOT NULL, `channelName` TEXT, `subChannelCode` TEXT NOT NULL, `subChannelName` TEXT, `groupCode` TEXT NOT NULL, `groupName` TEXT, `classCode` TEXT NOT NULL, `className` TEXT, PRIMARY KEY(`userCode`, `subChannelCode`, `groupCode`, `classCode`))");
        // ClaimApproval is the widest table at 24 columns; only id and userCode are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ClaimApproval` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userCode` TEXT NOT NULL, `approvalStatus` TEXT, `approvedAmount` TEXT, `approvedBy` TEXT, `approvedDate` TEXT, `approvedRemarks` TEXT, `claimAppMode` TEXT, `claimAppStatus` TEXT, `claimMonth` TEXT, `claimRefNo` TEXT, `claimTopSheetNo` TEXT, `claimType` TEXT, `claimYear` TEXT, `description` TEXT, `distCode` TEXT, `distName` TEXT, `lineLevelAppAmount` TEXT, `lineLevelAppRemarks` TEXT, `lineLevelAppStatus` TEXT, `profile` TEXT, `totalClaimAmt` TEXT, `refClaimAmt` TEXT, `upload` TEXT)");
        // Every column of SyncProgress is NOT NULL. A row must supply userId, userCode, userName,
        // date, dayStart, upload and dayClose, and a null in any of them fails the insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncProgress` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT NOT NULL, `userCode` TEXT NOT NULL, `userName` TEXT NOT NULL, `date` TEXT NOT NULL, `dayStart` TEXT NOT NULL, `upload` TEXT NOT NULL, `dayClose` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BulletinBoardInfoList` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Attachement` TEXT, `DistCode` TEXT, `ExpiryDate` TEXT, `MessageCode` TEXT, `MessageDesc` TEXT, `Subject` TEXT, `MsgReadFlag` TEXT)");
        // Bookkeeping table that RoomOpenHelper reads when the file opens. It is not one of the 24
        // schema tables, so dropAllTables, clearAllTables and the invalidation tracker all leave
        // it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps a single row for that id, so running
        // createAllTables again after a destructive drop overwrites the row instead of duplicating
        // it. The quoted string must stay identical to the first hash passed to RoomOpenHelper, or
        // the next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b2079ab99529d746124032f593121d69\")");
      }

      // Drops the 24 schema tables in creation order. None of them declares a foreign key, so the
      // order does not affect success. room_master_table is kept, and createAllTables replaces its
      // row when the tables are rebuilt.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `UserDetailsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SalesDetailsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `TopDeadOutletTable`");
        _db.execSQL("DROP TABLE IF EXISTS `RetailerPenetrationTable`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductPenetrationTable`");
        _db.execSQL("DROP TABLE IF EXISTS `PriceListTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SchemePerformance`");
        _db.execSQL("DROP TABLE IF EXISTS `DMSUsageReport`");
        _db.execSQL("DROP TABLE IF EXISTS `Headers`");
        _db.execSQL("DROP TABLE IF EXISTS `ClaimReports`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductivityReport`");
        _db.execSQL("DROP TABLE IF EXISTS `DMSUsageReportLastFourDays`");
        _db.execSQL("DROP TABLE IF EXISTS `DMSUsageNewReport`");
        _db.execSQL("DROP TABLE IF EXISTS `TotalProductSold`");
        _db.execSQL("DROP TABLE IF EXISTS `InventoryDetailsReport`");
        _db.execSQL("DROP TABLE IF EXISTS `Productdaywisecount`");
        _db.execSQL("DROP TABLE IF EXISTS `RetailerApproval`");
        _db.execSQL("DROP TABLE IF EXISTS `BranchwiseStock`");
        _db.execSQL("DROP TABLE IF EXISTS `UserMapping`");
        _db.execSQL("DROP TABLE IF EXISTS `PurchaseOrderApproval`");
        _db.execSQL("DROP TABLE IF EXISTS `RetailerCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `ClaimApproval`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `BulletinBoardInfoList`");
      }

      // Called for a brand-new file, after createAllTables has made the tables. It does nothing
      // but forward to the callbacks registered on the database builder, in list order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The inherited callback list may be null, and this guard treats that the same as an empty
        // list.
        if (mCallbacks != null) {
          // Index loop with the size read once. Each callback receives the same database handle.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after RoomOpenHelper has checked the stored identity hash,
      // so code here can rely on the schema record matching.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the inherited mDatabase before anything else. That way, code
        // reached from the tracker setup or from the callbacks already finds the database recorded
        // as open.
        mDatabase = _db;
        // Sets up the invalidation tracker on this open connection before the user callbacks run.
        // The tracker from createInvalidationTracker cannot report changes to its 24 tables until
        // this has happened.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper after a migration has run, to confirm the migrated file has
      // exactly the schema createAllTables would build. Tables are checked one by one in creation
      // order. The first mismatch throws IllegalStateException, so a failure names one table even
      // if several are wrong; if all match, the method returns and the open goes on.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected columns are keyed by name. Each map's capacity equals its column count, 9 here.
        // HashMap rounds that up to 16 with a resize threshold of 12, so nine entries fit without
        // rehashing. The largest map, 24 entries, gets capacity 32 with threshold 24 and also
        // never rehashes.
        final HashMap<String, TableInfo.Column> _columnsUserDetailsTable = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are the name, the declared type, whether NOT NULL is required, and the
        // position in the primary key (1-based, 0 when not in the key). id is INTEGER at key
        // position 1 with notNull false, because its CREATE statement omits NOT NULL.
        _columnsUserDetailsTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsUserDetailsTable.put("imeiNo", new TableInfo.Column("imeiNo", "TEXT", false, 0));
        _columnsUserDetailsTable.put("password", new TableInfo.Column("password", "TEXT", false, 0));
        _columnsUserDetailsTable.put("profile", new TableInfo.Column("profile", "TEXT", false, 0));
        _columnsUserDetailsTable.put("registered", new TableInfo.Column("registered", "TEXT", false, 0));
        _columnsUserDetailsTable.put("response", new TableInfo.Column("response", "TEXT", false, 0));
        _columnsUserDetailsTable.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0));
        _columnsUserDetailsTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsUserDetailsTable.put("userName", new TableInfo.Column("userName", "TEXT", false, 0));
        // No table in this schema declares foreign keys or indices, so both expected sets are
        // empty. Adding an index to a table means adding it to that table's expected set too, or
        // the comparison fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserDetailsTable = new TableInfo("UserDetailsTable", _columnsUserDetailsTable, _foreignKeysUserDetailsTable, _indicesUserDetailsTable);
        // Reads what the migrated file actually holds under this table name. A table the migration
        // never created comes back with no columns, cannot equal the expected info, and so also
        // throws.
        final TableInfo _existingUserDetailsTable = TableInfo.read(_db, "UserDetailsTable");
        // Equality covers the table name, the column map and the key and index sets. Column order
        // and SQL formatting do not matter, but a changed type, nullability, key position or name
        // case does.
        if (! _infoUserDetailsTable.equals(_existingUserDetailsTable)) {
          // The message prints both descriptions, so the difference can be read straight from the
          // crash. The class name inside the text is fixed and plays no part in the check.
          throw new IllegalStateException("Migration didn't properly handle UserDetailsTable(com.lantalio.soa.model.dml.UserDetailsTable).\n"
                  + " Expected:\n" + _infoUserDetailsTable + "\n"
                  + " Found:\n" + _existingUserDetailsTable);
        }
        // SalesDetailsTable: 14 columns, the id plus 13 nullable TEXT columns, none of them in the
        // key. FromDate and ToDate start with capitals, as in the CREATE statement; changing the
        // case in only one place fails the check.
        final HashMap<String, TableInfo.Column> _columnsSalesDetailsTable = new HashMap<String, TableInfo.Column>(14);
        _columnsSalesDetailsTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSalesDetailsTable.put("FromDate", new TableInfo.Column("FromDate", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("ToDate", new TableInfo.Column("ToDate", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("rtrCode", new TableInfo.Column("rtrCode", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("rtrName", new TableInfo.Column("rtrName", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("salGrossVal", new TableInfo.Column("salGrossVal", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("salNetVal", new TableInfo.Column("salNetVal", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("smName", new TableInfo.Column("smName", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("totalDays", new TableInfo.Column("totalDays", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("totalInvoices", new TableInfo.Column("totalInvoices", "TEXT", false, 0));
        _columnsSalesDetailsTable.put("totalProducts", new TableInfo.Column("totalProducts", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSalesDetailsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSalesDetailsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSalesDetailsTable = new TableInfo("SalesDetailsTable", _columnsSalesDetailsTable, _foreignKeysSalesDetailsTable, _indicesSalesDetailsTable);
        final TableInfo _existingSalesDetailsTable = TableInfo.read(_db, "SalesDetailsTable");
        if (! _infoSalesDetailsTable.equals(_existingSalesDetailsTable)) {
          throw new IllegalStateException("Migration didn't properly handle SalesDetailsTable(com.lantalio.soa.model.dml.SalesDetailsTable).\n"
                  + " Expected:\n" + _infoSalesDetailsTable + "\n"
                  + " Found:\n" + _existingSalesDetailsTable);
        }
        // TopDeadOutletTable: 15 columns, the id plus 14 nullable TEXT fields including
        // DeadOutlet, avgBillsL3M and avgSalesL3M. Only id has a key position.
        final HashMap<String, TableInfo.Column> _columnsTopDeadOutletTable = new HashMap<String, TableInfo.Column>(15);
        _columnsTopDeadOutletTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTopDeadOutletTable.put("DeadOutlet", new TableInfo.Column("DeadOutlet", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("FromDate", new TableInfo.Column("FromDate", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("ToDate", new TableInfo.Column("ToDate", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("avgBillsL3M", new TableInfo.Column("avgBillsL3M", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("avgSalesL3M", new TableInfo.Column("avgSalesL3M", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("rtrCode", new TableInfo.Column("rtrCode", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("rtrName", new TableInfo.Column("rtrName", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("salesRouteName", new TableInfo.Column("salesRouteName", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("salesmanName", new TableInfo.Column("salesmanName", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("totInvoices", new TableInfo.Column("totInvoices", "TEXT", false, 0));
        _columnsTopDeadOutletTable.put("totSalesValue", new TableInfo.Column("totSalesValue", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopDeadOutletTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopDeadOutletTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopDeadOutletTable = new TableInfo("TopDeadOutletTable", _columnsTopDeadOutletTable, _foreignKeysTopDeadOutletTable, _indicesTopDeadOutletTable);
        final TableInfo _existingTopDeadOutletTable = TableInfo.read(_db, "TopDeadOutletTable");
        if (! _infoTopDeadOutletTable.equals(_existingTopDeadOutletTable)) {
          throw new IllegalStateException("Migration didn't properly handle TopDeadOutletTable(com.lantalio.soa.model.dml.TopDeadOutletTable).\n"
                  + " Expected:\n" + _infoTopDeadOutletTable + "\n"
                  + " Found:\n" + _existingTopDeadOutletTable);
        }
        // RetailerPenetrationTable: 12 columns. The three tot columns are TEXT like everything
        // else, so a migration that makes them INTEGER must also change the types expected here.
        final HashMap<String, TableInfo.Column> _columnsRetailerPenetrationTable = new HashMap<String, TableInfo.Column>(12);
        _columnsRetailerPenetrationTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRetailerPenetrationTable.put("FromDate", new TableInfo.Column("FromDate", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("ToDate", new TableInfo.Column("ToDate", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("rtrChannel", new TableInfo.Column("rtrChannel", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("rtrSubChannel", new TableInfo.Column("rtrSubChannel", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("smName", new TableInfo.Column("smName", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("totRtrBilled", new TableInfo.Column("totRtrBilled", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("totRtrsNew", new TableInfo.Column("totRtrsNew", "TEXT", false, 0));
        _columnsRetailerPenetrationTable.put("totRtrsOld", new TableInfo.Column("totRtrsOld", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailerPenetrationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailerPenetrationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailerPenetrationTable = new TableInfo("RetailerPenetrationTable", _columnsRetailerPenetrationTable, _foreignKeysRetailerPenetrationTable, _indicesRetailerPenetrationTable);
        final TableInfo _existingRetailerPenetrationTable = TableInfo.read(_db, "RetailerPenetrationTable");
        if (! _infoRetailerPenetrationTable.equals(_existingRetailerPenetrationTable)) {
          throw new IllegalStateException("Migration didn't properly handle RetailerPenetrationTable(com.lantalio.soa.model.dml.RetailerPenetrationTable).\n"
                  + " Expected:\n" + _infoRetailerPenetrationTable + "\n"
                  + " Found:\n" + _existingRetailerPenetrationTable);
        }
        // ProductPenetrationTable: 13 columns. regRrtr is matched letter for letter, so the name
        // must stay the same in the CREATE statement and here.
        final HashMap<String, TableInfo.Column> _columnsProductPenetrationTable = new HashMap<String, TableInfo.Column>(13);
        _columnsProductPenetrationTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProductPenetrationTable.put("FromDate", new TableInfo.Column("FromDate", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("ToDate", new TableInfo.Column("ToDate", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("noofOutBilled", new TableInfo.Column("noofOutBilled", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("regRrtr", new TableInfo.Column("regRrtr", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("rtrChannel", new TableInfo.Column("rtrChannel", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("rtrSubChannel", new TableInfo.Column("rtrSubChannel", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("smName", new TableInfo.Column("smName", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("totBilledProducts", new TableInfo.Column("totBilledProducts", "TEXT", false, 0));
        _columnsProductPenetrationTable.put("totNonBilledProducts", new TableInfo.Column("totNonBilledProducts", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductPenetrationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductPenetrationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductPenetrationTable = new TableInfo("ProductPenetrationTable", _columnsProductPenetrationTable, _foreignKeysProductPenetrationTable, _indicesProductPenetrationTable);
        final TableInfo _existingProductPenetrationTable = TableInfo.read(_db, "ProductPenetrationTable");
        if (! _infoProductPenetrationTable.equals(_existingProductPenetrationTable)) {
          throw new IllegalStateException("Migration didn't properly handle ProductPenetrationTable(com.lantalio.soa.model.dml.ProductPenetrationTable).\n"
                  + " Expected:\n" + _infoProductPenetrationTable + "\n"
                  + " Found:\n" + _existingProductPenetrationTable);
        }
        // PriceListTable: 14 columns. Unlike the tables above, its columns use DistCode and
        // DistName with a capital D, and the price, rate and percentage columns are all TEXT.
        final HashMap<String, TableInfo.Column> _columnsPriceListTable = new HashMap<String, TableInfo.Column>(14);
        _columnsPriceListTable.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsPriceListTable.put("BatchCreatedDate", new TableInfo.Column("BatchCreatedDate", "TEXT", false, 0));
        _columnsPriceListTable.put("DistCode", new TableInfo.Column("DistCode", "TEXT", false, 0));
        _columnsPriceListTable.put("DistName", new TableInfo.Column("DistName", "TEXT", false, 0));
        _columnsPriceListTable.put("LSP", new TableInfo.Column("LSP", "TEXT", false, 0));
        _columnsPriceListTable.put("MRP", new TableInfo.Column("MRP", "TEXT", false, 0));
        _columnsPriceListTable.put("ProductCode", new TableInfo.Column("ProductCode", "TEXT", false, 0));
        _columnsPriceListTable.put("ProductName", new TableInfo.Column("ProductName", "TEXT", false, 0));
        _columnsPriceListTable.put("PurRate", new TableInfo.Column("PurRate", "TEXT", false, 0));
        _columnsPriceListTable.put("PurTaxPer", new TableInfo.Column("PurTaxPer", "TEXT", false, 0));
        _columnsPriceListTable.put("RetailerMarginPercentage", new TableInfo.Column("RetailerMarginPercentage", "TEXT", false, 0));
        _columnsPriceListTable.put("SellRateAfterVAT", new TableInfo.Column("SellRateAfterVAT", "TEXT", false, 0));
        _columnsPriceListTable.put("SellRateBeforeVAT", new TableInfo.Column("SellRateBeforeVAT", "TEXT", false, 0));
        _columnsPriceListTable.put("wdMarginPercentage", new TableInfo.Column("wdMarginPercentage", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPriceListTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPriceListTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPriceListTable = new TableInfo("PriceListTable", _columnsPriceListTable, _foreignKeysPriceListTable, _indicesPriceListTable);
        final TableInfo _existingPriceListTable = TableInfo.read(_db, "PriceListTable");
        if (! _infoPriceListTable.equals(_existingPriceListTable)) {
          throw new IllegalStateException("Migration didn't properly handle PriceListTable(com.lantalio.soa.model.dml.PriceListTable).\n"
                  + " Expected:\n" + _infoPriceListTable + "\n"
                  + " Found:\n" + _existingPriceListTable);
        }
        // SchemePerformance: 12 columns ending in lower-case fromDate and toDate. That is the
        // spelling the later report tables use, while the earlier tables use FromDate and ToDate.
        final HashMap<String, TableInfo.Column> _columnsSchemePerformance = new HashMap<String, TableInfo.Column>(12);
        _columnsSchemePerformance.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsSchemePerformance.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsSchemePerformance.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsSchemePerformance.put("schCode", new TableInfo.Column("schCode", "TEXT", false, 0));
        _columnsSchemePerformance.put("schDesc", new TableInfo.Column("schDesc", "TEXT", false, 0));
        _columnsSchemePerformance.put("rtrChannel", new TableInfo.Column("rtrChannel", "TEXT", false, 0));
        _columnsSchemePerformance.put("totRetailers", new TableInfo.Column("totRetailers", "TEXT", false, 0));
        _columnsSchemePerformance.put("totAppliedRtrs", new TableInfo.Column("totAppliedRtrs", "TEXT", false, 0));
        _columnsSchemePerformance.put("totNonSchemeRtrs", new TableInfo.Column("totNonSchemeRtrs", "TEXT", false, 0));
        _columnsSchemePerformance.put("totBillsCount", new TableInfo.Column("totBillsCount", "TEXT", false, 0));
        _columnsSchemePerformance.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0));
        _columnsSchemePerformance.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchemePerformance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchemePerformance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchemePerformance = new TableInfo("SchemePerformance", _columnsSchemePerformance, _foreignKeysSchemePerformance, _indicesSchemePerformance);
        final TableInfo _existingSchemePerformance = TableInfo.read(_db, "SchemePerformance");
        if (! _infoSchemePerformance.equals(_existingSchemePerformance)) {
          throw new IllegalStateException("Migration didn't properly handle SchemePerformance(com.lantalio.soa.model.dml.SchemePerformanceTable).\n"
                  + " Expected:\n" + _infoSchemePerformance + "\n"
                  + " Found:\n" + _existingSchemePerformance);
        }
        // DMSUsageReport: 15 columns, the id plus the distributor fields, dmsSDate, the
        // rtrServiced and sfaOrder series, totActRtr and the date range. The order of insertion
        // into the map has no effect on the comparison.
        final HashMap<String, TableInfo.Column> _columnsDMSUsageReport = new HashMap<String, TableInfo.Column>(15);
        _columnsDMSUsageReport.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDMSUsageReport.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsDMSUsageReport.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsDMSUsageReport.put("dmsSDate", new TableInfo.Column("dmsSDate", "TEXT", false, 0));
        _columnsDMSUsageReport.put("rtrServiced1", new TableInfo.Column("rtrServiced1", "TEXT", false, 0));
        _columnsDMSUsageReport.put("rtrServiced2", new TableInfo.Column("rtrServiced2", "TEXT", false, 0));
        _columnsDMSUsageReport.put("rtrServiced3", new TableInfo.Column("rtrServiced3", "TEXT", false, 0));
        _columnsDMSUsageReport.put("rtrServiced30", new TableInfo.Column("rtrServiced30", "TEXT", false, 0));
        _columnsDMSUsageReport.put("rtrServiced4", new TableInfo.Column("rtrServiced4", "TEXT", false, 0));
        _columnsDMSUsageReport.put("rtrServiced5", new TableInfo.Column("rtrServiced5", "TEXT", false, 0));
        _columnsDMSUsageReport.put("sfaOrder1", new TableInfo.Column("sfaOrder1", "TEXT", false, 0));
        _columnsDMSUsageReport.put("sfaOrder2", new TableInfo.Column("sfaOrder2", "TEXT", false, 0));
        _columnsDMSUsageReport.put("totActRtr", new TableInfo.Column("totActRtr", "TEXT", false, 0));
        _columnsDMSUsageReport.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0));
        _columnsDMSUsageReport.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDMSUsageReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDMSUsageReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDMSUsageReport = new TableInfo("DMSUsageReport", _columnsDMSUsageReport, _foreignKeysDMSUsageReport, _indicesDMSUsageReport);
        final TableInfo _existingDMSUsageReport = TableInfo.read(_db, "DMSUsageReport");
        if (! _infoDMSUsageReport.equals(_existingDMSUsageReport)) {
          throw new IllegalStateException("Migration didn't properly handle DMSUsageReport(com.lantalio.soa.model.dml.DMSUsageReportTable).\n"
                  + " Expected:\n" + _infoDMSUsageReport + "\n"
                  + " Found:\n" + _existingDMSUsageReport);
        }
        // Headers: five columns, with table_name, seq_no and col_name in snake case. seq_no is
        // TEXT, so ordering by it is textual, with '10' before '2', unless a query casts it.
        final HashMap<String, TableInfo.Column> _columnsHeaders = new HashMap<String, TableInfo.Column>(5);
        _columnsHeaders.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsHeaders.put("table_name", new TableInfo.Column("table_name", "TEXT", false, 0));
        _columnsHeaders.put("seq_no", new TableInfo.Column("seq_no", "TEXT", false, 0));
        _columnsHeaders.put("col_name", new TableInfo.Column("col_name", "TEXT", false, 0));
        _columnsHeaders.put("columnCaption", new TableInfo.Column("columnCaption", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeaders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeaders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeaders = new TableInfo("Headers", _columnsHeaders, _foreignKeysHeaders, _indicesHeaders);
        final TableInfo _existingHeaders = TableInfo.read(_db, "Headers");
        if (! _infoHeaders.equals(_existingHeaders)) {
          throw new IllegalStateException("Migration didn't properly handle Headers(com.lantalio.soa.model.dml.HeadersTable).\n"
                  + " Expected:\n" + _infoHeaders + "\n"
                  + " Found:\n" + _existingHeaders);
        }
        // ClaimReports: 12 columns. Amounts such as clmAmount, approvedAmount and refClaimAmt are
        // TEXT, and SQLite compares them as text unless a query converts them.
        final HashMap<String, TableInfo.Column> _columnsClaimReports = new HashMap<String, TableInfo.Column>(12);
        _columnsClaimReports.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsClaimReports.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsClaimReports.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsClaimReports.put("clmRefNo", new TableInfo.Column("clmRefNo", "TEXT", false, 0));
        _columnsClaimReports.put("clmGroup", new TableInfo.Column("clmGroup", "TEXT", false, 0));
        _columnsClaimReports.put("clmAmount", new TableInfo.Column("clmAmount", "TEXT", false, 0));
        _columnsClaimReports.put("approvedAmount", new TableInfo.Column("approvedAmount", "TEXT", false, 0));
        _columnsClaimReports.put("clmStatus", new TableInfo.Column("clmStatus", "TEXT", false, 0));
        _columnsClaimReports.put("claimTopSheetNo", new TableInfo.Column("claimTopSheetNo", "TEXT", false, 0));
        _columnsClaimReports.put("refClaimAmt", new TableInfo.Column("refClaimAmt", "TEXT", false, 0));
        _columnsClaimReports.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0));
        _columnsClaimReports.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaimReports = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaimReports = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaimReports = new TableInfo("ClaimReports", _columnsClaimReports, _foreignKeysClaimReports, _indicesClaimReports);
        final TableInfo _existingClaimReports = TableInfo.read(_db, "ClaimReports");
        if (! _infoClaimReports.equals(_existingClaimReports)) {
          throw new IllegalStateException("Migration didn't properly handle ClaimReports(com.lantalio.soa.model.dml.ClaimReportsTable).\n"
                  + " Expected:\n" + _infoClaimReports + "\n"
                  + " Found:\n" + _existingClaimReports);
        }
        // ProductivityReport: 19 columns in a map whose capacity rounds up to 32. Every field
        // except id is optional TEXT.
        final HashMap<String, TableInfo.Column> _columnsProductivityReport = new HashMap<String, TableInfo.Column>(19);
        _columnsProductivityReport.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsProductivityReport.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsProductivityReport.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsProductivityReport.put("smName", new TableInfo.Column("smName", "TEXT", false, 0));
        _columnsProductivityReport.put("routeName", new TableInfo.Column("routeName", "TEXT", false, 0));
        _columnsProductivityReport.put("totRetailers", new TableInfo.Column("totRetailers", "TEXT", false, 0));
        _columnsProductivityReport.put("totRetailersPlannedCall", new TableInfo.Column("totRetailersPlannedCall", "TEXT", false, 0));
        _columnsProductivityReport.put("totRetailerOrders", new TableInfo.Column("totRetailerOrders", "TEXT", false, 0));
        _columnsProductivityReport.put("totOrderProducts", new TableInfo.Column("totOrderProducts", "TEXT", false, 0));
        _columnsProductivityReport.put("totOrderValue", new TableInfo.Column("totOrderValue", "TEXT", false, 0));
        _columnsProductivityReport.put("totRtrServicedFull", new TableInfo.Column("totRtrServicedFull", "TEXT", false, 0));
        _columnsProductivityReport.put("totRtrServicedPartial", new TableInfo.Column("totRtrServicedPartial", "TEXT", false, 0));
        _columnsProductivityReport.put("totSalesProducts", new TableInfo.Column("totSalesProducts", "TEXT", false, 0));
        _columnsProductivityReport.put("totSalesValue", new TableInfo.Column("totSalesValue", "TEXT", false, 0));
        _columnsProductivityReport.put("totActiveRetailer", new TableInfo.Column("totActiveRetailer", "TEXT", false, 0));
        _columnsProductivityReport.put("totBilledRetailer", new TableInfo.Column("totBilledRetailer", "TEXT", false, 0));
        _columnsProductivityReport.put("totGrossAmt", new TableInfo.Column("totGrossAmt", "TEXT", false, 0));
        _columnsProductivityReport.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0));
        _columnsProductivityReport.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductivityReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductivityReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductivityReport = new TableInfo("ProductivityReport", _columnsProductivityReport, _foreignKeysProductivityReport, _indicesProductivityReport);
        final TableInfo _existingProductivityReport = TableInfo.read(_db, "ProductivityReport");
        if (! _infoProductivityReport.equals(_existingProductivityReport)) {
          throw new IllegalStateException("Migration didn't properly handle ProductivityReport(com.lantalio.soa.model.dml.ProductivityReportTable).\n"
                  + " Expected:\n" + _infoProductivityReport + "\n"
                  + " Found:\n" + _existingProductivityReport);
        }
        // DMSUsageReportLastFourDays: 11 columns with mixed capitalisation (DistCode,
        // LastsyncDate, status, fromDate). Each name must match the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsDMSUsageReportLastFourDays = new HashMap<String, TableInfo.Column>(11);
        _columnsDMSUsageReportLastFourDays.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDMSUsageReportLastFourDays.put("DistCode", new TableInfo.Column("DistCode", "TEXT", false, 0));
        _columnsDMSUsageReportLastFourDays.put("DistName", new TableInfo.Column("DistName", "TEXT", false, 0));
        _columnsDMSUsageReportLastFourDays.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0));
        _columnsDMSUsageReportLastFourDays.put("ImplementationDate", new TableInfo.Column("ImplementationDate", "TEXT", false, 0));
        _columnsDMSUsageReportLastFourDays.put("LastInvoiceDate", new TableInfo.Column("LastInvoiceDate", "TEXT", false, 0));
        _columnsDMSUsageReportLastFourDays.put("LastInvoiceNumber", new TableInfo.Column("LastInvoiceNumber", "TEXT", false, 0));
        _columnsDMSUsageReportLastFourDays.put("LastsyncDate", new TableInfo.Column("LastsyncDate", "TEXT", false, 0));
        _columnsDMSUsageReportLastFourDays.put("PendingTransactionInDays", new TableInfo.Column("PendingTransactionInDays", "TEXT", false, 0));
        _columnsDMSUsageReportLastFourDays.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsDMSUsageReportLastFourDays.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDMSUsageReportLastFourDays = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDMSUsageReportLastFourDays = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDMSUsageReportLastFourDays = new TableInfo("DMSUsageReportLastFourDays", _columnsDMSUsageReportLastFourDays, _foreignKeysDMSUsageReportLastFourDays, _indicesDMSUsageReportLastFourDays);
        final TableInfo _existingDMSUsageReportLastFourDays = TableInfo.read(_db, "DMSUsageReportLastFourDays");
        if (! _infoDMSUsageReportLastFourDays.equals(_existingDMSUsageReportLastFourDays)) {
          throw new IllegalStateException("Migration didn't properly handle DMSUsageReportLastFourDays(com.lantalio.soa.model.dml.DMSUsageReportLastFourDaysTable).\n"
                  + " Expected:\n" + _infoDMSUsageReportLastFourDays + "\n"
                  + " Found:\n" + _existingDMSUsageReportLastFourDays);
        }
        // DMSUsageNewReport: 15 columns with long mixed-case names such as
        // RetailersServicedForTheLast30Days. All but id are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsDMSUsageNewReport = new HashMap<String, TableInfo.Column>(15);
        _columnsDMSUsageNewReport.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsDMSUsageNewReport.put("BillPrintMTD", new TableInfo.Column("BillPrintMTD", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("Branch", new TableInfo.Column("Branch", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("DMSStartDate", new TableInfo.Column("DMSStartDate", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("LastSyncDateAndTime", new TableInfo.Column("LastSyncDateAndTime", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("MTDSaleslac", new TableInfo.Column("MTDSaleslac", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("NoofDaysbilling", new TableInfo.Column("NoofDaysbilling", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("RetailersServicedForTheLast30Days", new TableInfo.Column("RetailersServicedForTheLast30Days", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("SFAOrderMTD", new TableInfo.Column("SFAOrderMTD", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("TotalActiveRetailers", new TableInfo.Column("TotalActiveRetailers", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("WDCode", new TableInfo.Column("WDCode", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("WDName", new TableInfo.Column("WDName", "TEXT", false, 0));
        _columnsDMSUsageNewReport.put("zoneName", new TableInfo.Column("zoneName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDMSUsageNewReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDMSUsageNewReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDMSUsageNewReport = new TableInfo("DMSUsageNewReport", _columnsDMSUsageNewReport, _foreignKeysDMSUsageNewReport, _indicesDMSUsageNewReport);
        final TableInfo _existingDMSUsageNewReport = TableInfo.read(_db, "DMSUsageNewReport");
        if (! _infoDMSUsageNewReport.equals(_existingDMSUsageNewReport)) {
          throw new IllegalStateException("Migration didn't properly handle DMSUsageNewReport(com.lantalio.soa.model.dml.DMSUsageNewReportTable).\n"
                  + " Expected:\n" + _infoDMSUsageNewReport + "\n"
                  + " Found:\n" + _existingDMSUsageNewReport);
        }
        // TotalProductSold: 14 columns. zoneName is lower camel case, while the other descriptive
        // columns start with a capital, and both spellings must be kept as declared.
        final HashMap<String, TableInfo.Column> _columnsTotalProductSold = new HashMap<String, TableInfo.Column>(14);
        _columnsTotalProductSold.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsTotalProductSold.put("zoneName", new TableInfo.Column("zoneName", "TEXT", false, 0));
        _columnsTotalProductSold.put("BranchName", new TableInfo.Column("BranchName", "TEXT", false, 0));
        _columnsTotalProductSold.put("DistCode", new TableInfo.Column("DistCode", "TEXT", false, 0));
        _columnsTotalProductSold.put("DistName", new TableInfo.Column("DistName", "TEXT", false, 0));
        _columnsTotalProductSold.put("TotalBeat", new TableInfo.Column("TotalBeat", "TEXT", false, 0));
        _columnsTotalProductSold.put("TotalOutletActive", new TableInfo.Column("TotalOutletActive", "TEXT", false, 0));
        _columnsTotalProductSold.put("NumberOfInvoice", new TableInfo.Column("NumberOfInvoice", "TEXT", false, 0));
        _columnsTotalProductSold.put("ProductGroup", new TableInfo.Column("ProductGroup", "TEXT", false, 0));
        _columnsTotalProductSold.put("OutletBeat", new TableInfo.Column("OutletBeat", "TEXT", false, 0));
        _columnsTotalProductSold.put("ProductGroupBeat", new TableInfo.Column("ProductGroupBeat", "TEXT", false, 0));
        _columnsTotalProductSold.put("ProductGroupOutlet", new TableInfo.Column("ProductGroupOutlet", "TEXT", false, 0));
        _columnsTotalProductSold.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0));
        _columnsTotalProductSold.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTotalProductSold = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTotalProductSold = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTotalProductSold = new TableInfo("TotalProductSold", _columnsTotalProductSold, _foreignKeysTotalProductSold, _indicesTotalProductSold);
        final TableInfo _existingTotalProductSold = TableInfo.read(_db, "TotalProductSold");
        if (! _infoTotalProductSold.equals(_existingTotalProductSold)) {
          throw new IllegalStateException("Migration didn't properly handle TotalProductSold(com.lantalio.soa.model.dml.TotalProductSoldTable).\n"
                  + " Expected:\n" + _infoTotalProductSold + "\n"
                  + " Found:\n" + _existingTotalProductSold);
        }
        // InventoryDetailsReport: 17 columns, openingStk through closingStk plus uomDesc, three
        // value columns and the date range. All except id are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsInventoryDetailsReport = new HashMap<String, TableInfo.Column>(17);
        _columnsInventoryDetailsReport.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsInventoryDetailsReport.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("prdCode", new TableInfo.Column("prdCode", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("prdName", new TableInfo.Column("prdName", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("openingStk", new TableInfo.Column("openingStk", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("purchaseStk", new TableInfo.Column("purchaseStk", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("salesStk", new TableInfo.Column("salesStk", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("purchaseRtnStk", new TableInfo.Column("purchaseRtnStk", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("salesRtnStk", new TableInfo.Column("salesRtnStk", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("closingStk", new TableInfo.Column("closingStk", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("uomDesc", new TableInfo.Column("uomDesc", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("closingStockValue", new TableInfo.Column("closingStockValue", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("salSalesValue", new TableInfo.Column("salSalesValue", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("purchaseRetValue", new TableInfo.Column("purchaseRetValue", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0));
        _columnsInventoryDetailsReport.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInventoryDetailsReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInventoryDetailsReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInventoryDetailsReport = new TableInfo("InventoryDetailsReport", _columnsInventoryDetailsReport, _foreignKeysInventoryDetailsReport, _indicesInventoryDetailsReport);
        final TableInfo _existingInventoryDetailsReport = TableInfo.read(_db, "InventoryDetailsReport");
        if (! _infoInventoryDetailsReport.equals(_existingInventoryDetailsReport)) {
          throw new IllegalStateException("Migration didn't properly handle InventoryDetailsReport(com.lantalio.soa.model.dml.InventoryDetailsReportTable).\n"
                  + " Expected:\n" + _infoInventoryDetailsReport + "\n"
                  + " Found:\n" + _existingInventoryDetailsReport);
        }
        // Productdaywisecount: 16 columns. It ends with userId and userCode, which none of the
        // report tables from SalesDetailsTable to InventoryDetailsReport carry.
        final HashMap<String, TableInfo.Column> _columnsProductdaywisecount = new HashMap<String, TableInfo.Column>(16);
        // notNull is true for this id because its CREATE statement says AUTOINCREMENT NOT NULL.
        // The same true appears for BranchwiseStock, PurchaseOrderApproval, ClaimApproval,
        // SyncProgress and BulletinBoardInfoList; every other id is checked with false.
        _columnsProductdaywisecount.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProductdaywisecount.put("DistCode", new TableInfo.Column("DistCode", "TEXT", false, 0));
        _columnsProductdaywisecount.put("DistName", new TableInfo.Column("DistName", "TEXT", false, 0));
        _columnsProductdaywisecount.put("SMCode", new TableInfo.Column("SMCode", "TEXT", false, 0));
        _columnsProductdaywisecount.put("SalesmanName", new TableInfo.Column("SalesmanName", "TEXT", false, 0));
        _columnsProductdaywisecount.put("SalesRouteCode", new TableInfo.Column("SalesRouteCode", "TEXT", false, 0));
        _columnsProductdaywisecount.put("SalesRouteName", new TableInfo.Column("SalesRouteName", "TEXT", false, 0));
        _columnsProductdaywisecount.put("rtrCode", new TableInfo.Column("rtrCode", "TEXT", false, 0));
        _columnsProductdaywisecount.put("rtrName", new TableInfo.Column("rtrName", "TEXT", false, 0));
        _columnsProductdaywisecount.put("Productgroupcode", new TableInfo.Column("Productgroupcode", "TEXT", false, 0));
        _columnsProductdaywisecount.put("ProductgroupName", new TableInfo.Column("ProductgroupName", "TEXT", false, 0));
        _columnsProductdaywisecount.put("TotalCount", new TableInfo.Column("TotalCount", "TEXT", false, 0));
        _columnsProductdaywisecount.put("fromDate", new TableInfo.Column("fromDate", "TEXT", false, 0));
        _columnsProductdaywisecount.put("toDate", new TableInfo.Column("toDate", "TEXT", false, 0));
        _columnsProductdaywisecount.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsProductdaywisecount.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductdaywisecount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductdaywisecount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductdaywisecount = new TableInfo("Productdaywisecount", _columnsProductdaywisecount, _foreignKeysProductdaywisecount, _indicesProductdaywisecount);
        final TableInfo _existingProductdaywisecount = TableInfo.read(_db, "Productdaywisecount");
        if (! _infoProductdaywisecount.equals(_existingProductdaywisecount)) {
          throw new IllegalStateException("Migration didn't properly handle Productdaywisecount(com.lantalio.soa.model.dml.ProductdaywisecountTable).\n"
                  + " Expected:\n" + _infoProductdaywisecount + "\n"
                  + " Found:\n" + _existingProductdaywisecount);
        }
        // RetailerApproval: 20 columns and no NOT NULL anywhere, so even its id is checked with
        // notNull false.
        final HashMap<String, TableInfo.Column> _columnsRetailerApproval = new HashMap<String, TableInfo.Column>(20);
        _columnsRetailerApproval.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRetailerApproval.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0));
        _columnsRetailerApproval.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsRetailerApproval.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsRetailerApproval.put("rtrCode", new TableInfo.Column("rtrCode", "TEXT", false, 0));
        _columnsRetailerApproval.put("rtrName", new TableInfo.Column("rtrName", "TEXT", false, 0));
        _columnsRetailerApproval.put("subChannelCode", new TableInfo.Column("subChannelCode", "TEXT", false, 0));
        _columnsRetailerApproval.put("subChannelName", new TableInfo.Column("subChannelName", "TEXT", false, 0));
        _columnsRetailerApproval.put("groupCode", new TableInfo.Column("groupCode", "TEXT", false, 0));
        _columnsRetailerApproval.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsRetailerApproval.put("classCode", new TableInfo.Column("classCode", "TEXT", false, 0));
        _columnsRetailerApproval.put("className", new TableInfo.Column("className", "TEXT", false, 0));
        _columnsRetailerApproval.put("townName", new TableInfo.Column("townName", "TEXT", false, 0));
        _columnsRetailerApproval.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsRetailerApproval.put("apoNumber", new TableInfo.Column("apoNumber", "TEXT", false, 0));
        _columnsRetailerApproval.put("ownDistributor", new TableInfo.Column("ownDistributor", "TEXT", false, 0));
        _columnsRetailerApproval.put("approvalStatus", new TableInfo.Column("approvalStatus", "TEXT", false, 0));
        _columnsRetailerApproval.put("upload", new TableInfo.Column("upload", "TEXT", false, 0));
        _columnsRetailerApproval.put("address", new TableInfo.Column("address", "TEXT", false, 0));
        _columnsRetailerApproval.put("pincode", new TableInfo.Column("pincode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailerApproval = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailerApproval = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailerApproval = new TableInfo("RetailerApproval", _columnsRetailerApproval, _foreignKeysRetailerApproval, _indicesRetailerApproval);
        final TableInfo _existingRetailerApproval = TableInfo.read(_db, "RetailerApproval");
        if (! _infoRetailerApproval.equals(_existingRetailerApproval)) {
          throw new IllegalStateException("Migration didn't properly handle RetailerApproval(com.lantalio.soa.model.dml.RetailerApprovalTable).\n"
                  + " Expected:\n" + _infoRetailerApproval + "\n"
                  + " Found:\n" + _existingRetailerApproval);
        }
        // BranchwiseStock: 10 columns. Only id is required; everything else, including BranchCode
        // and stockDateTime, may be NULL.
        final HashMap<String, TableInfo.Column> _columnsBranchwiseStock = new HashMap<String, TableInfo.Column>(10);
        _columnsBranchwiseStock.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBranchwiseStock.put("userCode", new TableInfo.Column("userCode", "TEXT", false, 0));
        _columnsBranchwiseStock.put("baseUOMCode", new TableInfo.Column("baseUOMCode", "TEXT", false, 0));
        _columnsBranchwiseStock.put("baseUOMName", new TableInfo.Column("baseUOMName", "TEXT", false, 0));
        _columnsBranchwiseStock.put("baseUOMQty", new TableInfo.Column("baseUOMQty", "TEXT", false, 0));
        _columnsBranchwiseStock.put("BranchCode", new TableInfo.Column("BranchCode", "TEXT", false, 0));
        _columnsBranchwiseStock.put("BranchName", new TableInfo.Column("BranchName", "TEXT", false, 0));
        _columnsBranchwiseStock.put("prdCode", new TableInfo.Column("prdCode", "TEXT", false, 0));
        _columnsBranchwiseStock.put("prdName", new TableInfo.Column("prdName", "TEXT", false, 0));
        _columnsBranchwiseStock.put("stockDateTime", new TableInfo.Column("stockDateTime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranchwiseStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranchwiseStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranchwiseStock = new TableInfo("BranchwiseStock", _columnsBranchwiseStock, _foreignKeysBranchwiseStock, _indicesBranchwiseStock);
        final TableInfo _existingBranchwiseStock = TableInfo.read(_db, "BranchwiseStock");
        if (! _infoBranchwiseStock.equals(_existingBranchwiseStock)) {
          throw new IllegalStateException("Migration didn't properly handle BranchwiseStock(com.lantalio.soa.model.dml.BranchwiseStockTable).\n"
                  + " Expected:\n" + _infoBranchwiseStock + "\n"
                  + " Found:\n" + _existingBranchwiseStock);
        }
        // UserMapping: eight columns and no id, so nothing here is an INTEGER column.
        final HashMap<String, TableInfo.Column> _columnsUserMapping = new HashMap<String, TableInfo.Column>(8);
        // Key positions 1, 2 and 3 follow the order inside PRIMARY KEY(userId, userCode,
        // distCode). Reordering that clause in the CREATE statement changes these numbers and must
        // be mirrored here.
        _columnsUserMapping.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsUserMapping.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 2));
        _columnsUserMapping.put("distCode", new TableInfo.Column("distCode", "TEXT", true, 3));
        // distName, BranchCode and BranchName are required (true) but outside the key (0).
        // wdBalDateTime and wdBalance below are neither.
        _columnsUserMapping.put("distName", new TableInfo.Column("distName", "TEXT", true, 0));
        _columnsUserMapping.put("BranchCode", new TableInfo.Column("BranchCode", "TEXT", true, 0));
        _columnsUserMapping.put("BranchName", new TableInfo.Column("BranchName", "TEXT", true, 0));
        _columnsUserMapping.put("wdBalDateTime", new TableInfo.Column("wdBalDateTime", "TEXT", false, 0));
        _columnsUserMapping.put("wdBalance", new TableInfo.Column("wdBalance", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMapping = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMapping = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMapping = new TableInfo("UserMapping", _columnsUserMapping, _foreignKeysUserMapping, _indicesUserMapping);
        final TableInfo _existingUserMapping = TableInfo.read(_db, "UserMapping");
        if (! _infoUserMapping.equals(_existingUserMapping)) {
          throw new IllegalStateException("Migration didn't properly handle UserMapping(com.lantalio.soa.model.dml.UserMappingTable).\n"
                  + " Expected:\n" + _infoUserMapping + "\n"
                  + " Found:\n" + _existingUserMapping);
        }
        // PurchaseOrderApproval: 19 columns; id and userCode are the only required ones.
        final HashMap<String, TableInfo.Column> _columnsPurchaseOrderApproval = new HashMap<String, TableInfo.Column>(19);
        _columnsPurchaseOrderApproval.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPurchaseOrderApproval.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 0));
        _columnsPurchaseOrderApproval.put("approvalStatus", new TableInfo.Column("approvalStatus", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("approvedQty", new TableInfo.Column("approvedQty", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("brStockUT", new TableInfo.Column("brStockUT", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("branchStock", new TableInfo.Column("branchStock", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("closingStk", new TableInfo.Column("closingStk", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("mtdSalQty", new TableInfo.Column("mtdSalQty", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("productClassCode", new TableInfo.Column("productClassCode", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("productClassName", new TableInfo.Column("productClassName", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("prdCode", new TableInfo.Column("prdCode", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("prdName", new TableInfo.Column("prdName", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("purOrdDate", new TableInfo.Column("purOrdDate", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("purOrdNo", new TableInfo.Column("purOrdNo", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("purOrdQty", new TableInfo.Column("purOrdQty", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("purOrdUOM", new TableInfo.Column("purOrdUOM", "TEXT", false, 0));
        _columnsPurchaseOrderApproval.put("upload", new TableInfo.Column("upload", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseOrderApproval = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseOrderApproval = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseOrderApproval = new TableInfo("PurchaseOrderApproval", _columnsPurchaseOrderApproval, _foreignKeysPurchaseOrderApproval, _indicesPurchaseOrderApproval);
        final TableInfo _existingPurchaseOrderApproval = TableInfo.read(_db, "PurchaseOrderApproval");
        if (! _infoPurchaseOrderApproval.equals(_existingPurchaseOrderApproval)) {
          throw new IllegalStateException("Migration didn't properly handle PurchaseOrderApproval(com.lantalio.soa.model.dml.PurchaseOrderApprovalTable).\n"
                  + " Expected:\n" + _infoPurchaseOrderApproval + "\n"
                  + " Found:\n" + _existingPurchaseOrderApproval);
        }
        // RetailerCategory: nine columns and a four-part key, with no id.
        final HashMap<String, TableInfo.Column> _columnsRetailerCategory = new HashMap<String, TableInfo.Column>(9);
        _columnsRetailerCategory.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 1));
        // channelCode is NOT NULL but has key position 0. The four key columns are numbered 1 to 4
        // in PRIMARY KEY order: userCode, subChannelCode, groupCode, classCode.
        _columnsRetailerCategory.put("channelCode", new TableInfo.Column("channelCode", "TEXT", true, 0));
        _columnsRetailerCategory.put("channelName", new TableInfo.Column("channelName", "TEXT", false, 0));
        _columnsRetailerCategory.put("subChannelCode", new TableInfo.Column("subChannelCode", "TEXT", true, 2));
        _columnsRetailerCategory.put("subChannelName", new TableInfo.Column("subChannelName", "TEXT", false, 0));
        _columnsRetailerCategory.put("groupCode", new TableInfo.Column("groupCode", "TEXT", true, 3));
        _columnsRetailerCategory.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsRetailerCategory.put("classCode", new TableInfo.Column("classCode", "TEXT", true, 4));
        _columnsRetailerCategory.put("className", new TableInfo.Column("className", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailerCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailerCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailerCategory = new TableInfo("RetailerCategory", _columnsRetailerCategory, _foreignKeysRetailerCategory, _indicesRetailerCategory);
        final TableInfo _existingRetailerCategory = TableInfo.read(_db, "RetailerCategory");
        if (! _infoRetailerCategory.equals(_existingRetailerCategory)) {
          throw new IllegalStateException("Migration didn't properly handle RetailerCategory(com.lantalio.soa.model.dml.RetailerCategoryTable).\n"
                  + " Expected:\n" + _infoRetailerCategory + "\n"
                  + " Found:\n" + _existingRetailerCategory);
        }
        // ClaimApproval: 24 columns, the largest map in this method.
        final HashMap<String, TableInfo.Column> _columnsClaimApproval = new HashMap<String, TableInfo.Column>(24);
        _columnsClaimApproval.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // userCode is required here, matching its NOT NULL in the CREATE statement; the other 22
        // non-id columns are optional.
        _columnsClaimApproval.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 0));
        _columnsClaimApproval.put("approvalStatus", new TableInfo.Column("approvalStatus", "TEXT", false, 0));
        _columnsClaimApproval.put("approvedAmount", new TableInfo.Column("approvedAmount", "TEXT", false, 0));
        _columnsClaimApproval.put("approvedBy", new TableInfo.Column("approvedBy", "TEXT", false, 0));
        _columnsClaimApproval.put("approvedDate", new TableInfo.Column("approvedDate", "TEXT", false, 0));
        _columnsClaimApproval.put("approvedRemarks", new TableInfo.Column("approvedRemarks", "TEXT", false, 0));
        _columnsClaimApproval.put("claimAppMode", new TableInfo.Column("claimAppMode", "TEXT", false, 0));
        _columnsClaimApproval.put("claimAppStatus", new TableInfo.Column("claimAppStatus", "TEXT", false, 0));
        _columnsClaimApproval.put("claimMonth", new TableInfo.Column("claimMonth", "TEXT", false, 0));
        _columnsClaimApproval.put("claimRefNo", new TableInfo.Column("claimRefNo", "TEXT", false, 0));
        _columnsClaimApproval.put("claimTopSheetNo", new TableInfo.Column("claimTopSheetNo", "TEXT", false, 0));
        _columnsClaimApproval.put("claimType", new TableInfo.Column("claimType", "TEXT", false, 0));
        _columnsClaimApproval.put("claimYear", new TableInfo.Column("claimYear", "TEXT", false, 0));
        _columnsClaimApproval.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsClaimApproval.put("distCode", new TableInfo.Column("distCode", "TEXT", false, 0));
        _columnsClaimApproval.put("distName", new TableInfo.Column("distName", "TEXT", false, 0));
        _columnsClaimApproval.put("lineLevelAppAmount", new TableInfo.Column("lineLevelAppAmount", "TEXT", false, 0));
        _columnsClaimApproval.put("lineLevelAppRemarks", new TableInfo.Column("lineLevelAppRemarks", "TEXT", false, 0));
        _columnsClaimApproval.put("lineLevelAppStatus", new TableInfo.Column("lineLevelAppStatus", "TEXT", false, 0));
        _columnsClaimApproval.put("profile", new TableInfo.Column("profile", "TEXT", false, 0));
        _columnsClaimApproval.put("totalClaimAmt", new TableInfo.Column("totalClaimAmt", "TEXT", false, 0));
        _columnsClaimApproval.put("refClaimAmt", new TableInfo.Column("refClaimAmt", "TEXT", false, 0));
        _columnsClaimApproval.put("upload", new TableInfo.Column("upload", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClaimApproval = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClaimApproval = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClaimApproval = new TableInfo("ClaimApproval", _columnsClaimApproval, _foreignKeysClaimApproval, _indicesClaimApproval);
        final TableInfo _existingClaimApproval = TableInfo.read(_db, "ClaimApproval");
        if (! _infoClaimApproval.equals(_existingClaimApproval)) {
          throw new IllegalStateException("Migration didn't properly handle ClaimApproval(com.lantalio.soa.model.dml.ClaimApprovalTable).\n"
                  + " Expected:\n" + _infoClaimApproval + "\n"
                  + " Found:\n" + _existingClaimApproval);
        }
        // SyncProgress: eight columns, all required, so each entry passes true. A migration that
        // leaves any of them nullable fails here.
        final HashMap<String, TableInfo.Column> _columnsSyncProgress = new HashMap<String, TableInfo.Column>(8);
        _columnsSyncProgress.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSyncProgress.put("userId", new TableInfo.Column("userId", "TEXT", true, 0));
        _columnsSyncProgress.put("userCode", new TableInfo.Column("userCode", "TEXT", true, 0));
        _columnsSyncProgress.put("userName", new TableInfo.Column("userName", "TEXT", true, 0));
        _columnsSyncProgress.put("date", new TableInfo.Column("date", "TEXT", true, 0));
        _columnsSyncProgress.put("dayStart", new TableInfo.Column("dayStart", "TEXT", true, 0));
        _columnsSyncProgress.put("upload", new TableInfo.Column("upload", "TEXT", true, 0));
        _columnsSyncProgress.put("dayClose", new TableInfo.Column("dayClose", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncProgress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncProgress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncProgress = new TableInfo("SyncProgress", _columnsSyncProgress, _foreignKeysSyncProgress, _indicesSyncProgress);
        final TableInfo _existingSyncProgress = TableInfo.read(_db, "SyncProgress");
        if (! _infoSyncProgress.equals(_existingSyncProgress)) {
          throw new IllegalStateException("Migration didn't properly handle SyncProgress(com.lantalio.soa.model.dml.SyncProgressTable).\n"
                  + " Expected:\n" + _infoSyncProgress + "\n"
                  + " Found:\n" + _existingSyncProgress);
        }
        // BulletinBoardInfoList: eight columns, last in creation order and so checked last.
        // Attachement keeps the spelling from its CREATE statement, and the check needs it letter
        // for letter.
        final HashMap<String, TableInfo.Column> _columnsBulletinBoardInfoList = new HashMap<String, TableInfo.Column>(8);
        _columnsBulletinBoardInfoList.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBulletinBoardInfoList.put("Attachement", new TableInfo.Column("Attachement", "TEXT", false, 0));
        _columnsBulletinBoardInfoList.put("DistCode", new TableInfo.Column("DistCode", "TEXT", false, 0));
        _columnsBulletinBoardInfoList.put("ExpiryDate", new TableInfo.Column("ExpiryDate", "TEXT", false, 0));
        _columnsBulletinBoardInfoList.put("MessageCode", new TableInfo.Column("MessageCode", "TEXT", false, 0));
        _columnsBulletinBoardInfoList.put("MessageDesc", new TableInfo.Column("MessageDesc", "TEXT", false, 0));
        _columnsBulletinBoardInfoList.put("Subject", new TableInfo.Column("Subject", "TEXT", false, 0));
        _columnsBulletinBoardInfoList.put("MsgReadFlag", new TableInfo.Column("MsgReadFlag", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBulletinBoardInfoList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBulletinBoardInfoList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBulletinBoardInfoList = new TableInfo("BulletinBoardInfoList", _columnsBulletinBoardInfoList, _foreignKeysBulletinBoardInfoList, _indicesBulletinBoardInfoList);
        final TableInfo _existingBulletinBoardInfoList = TableInfo.read(_db, "BulletinBoardInfoList");
        if (! _infoBulletinBoardInfoList.equals(_existingBulletinBoardInfoList)) {
          throw new IllegalStateException("Migration didn't properly handle BulletinBoardInfoList(com.lantalio.soa.model.dml.BulletinBoardInfoListTable).\n"
                  + " Expected:\n" + _infoBulletinBoardInfoList + "\n"
                  + " Found:\n" + _existingBulletinBoardInfoList);
        }
      }
    }, "b2079ab99529d746124032f593121d69", "b1350bea312a109d8b4b65954f0f359b");
    // Combines the database file name from the configuration with the RoomOpenHelper callback, so
    // every create, upgrade and open of that file goes through the delegate above. A null name is
    // the in-memory case for the platform helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, and its helper is returned to the base class
    // unchanged. Creating the helper does not open the file; that happens when a database handle
    // is first requested.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Returned to the base class, which keeps this helper for getOpenHelper; clearAllTables
    // reaches the database through that getter.
    return _helper;
  }

  /**
   * Lists the 24 tables the invalidation tracker watches, in the same order as createAllTables. A
   * table created above but left out of this list would not notify observers when written;
   * room_master_table is deliberately absent.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "UserDetailsTable","SalesDetailsTable","TopDeadOutletTable","RetailerPenetrationTable","ProductPenetrationTable","PriceListTable","SchemePerformance","DMSUsageReport","Headers","ClaimReports","ProductivityReport","DMSUsageReportLastFourDays","DMSUsageNewReport","TotalProductSold","InventoryDetailsReport","Productdaywisecount","RetailerApproval","BranchwiseStock","UserMapping","PurchaseOrderApproval","RetailerCategory","ClaimApproval","SyncProgress","BulletinBoardInfoList");
  }

  /**
   * Deletes every row from all 24 tables in one transaction, keeping the tables, their schema and
   * room_master_table. Because ids use AUTOINCREMENT, SQLite remembers each table's highest issued
   * id after a DELETE: if UserDetailsTable had issued id 57, the first insert after clearing gets
   * 58, not 1.
   */
  @Override
  public void clearAllTables() {
    // Gets the writable handle first, which opens or creates the file if needed. The deletes run
    // on this handle, while the transaction is managed through the base class on the same
    // database.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the base class's transaction methods on the same database, so the 24 deletes commit
      // together or roll back together.
      super.beginTransaction();
      // No table has a foreign key, so the deletes could run in any order; they follow creation
      // order.
      _db.execSQL("DELETE FROM `UserDetailsTable`");
      _db.execSQL("DELETE FROM `SalesDetailsTable`");
      _db.execSQL("DELETE FROM `TopDeadOutletTable`");
      _db.execSQL("DELETE FROM `RetailerPenetrationTable`");
      _db.execSQL("DELETE FROM `ProductPenetrationTable`");
      _db.execSQL("DELETE FROM `PriceListTable`");
      _db.execSQL("DELETE FROM `SchemePerformance`");
      _db.execSQL("DELETE FROM `DMSUsageReport`");
      _db.execSQL("DELETE FROM `Headers`");
      _db.execSQL("DELETE FROM `ClaimReports`");
      _db.execSQL("DELETE FROM `ProductivityReport`");
      _db.execSQL("DELETE FROM `DMSUsageReportLastFourDays`");
      _db.execSQL("DELETE FROM `DMSUsageNewReport`");
      _db.execSQL("DELETE FROM `TotalProductSold`");
      _db.execSQL("DELETE FROM `InventoryDetailsReport`");
      _db.execSQL("DELETE FROM `Productdaywisecount`");
      _db.execSQL("DELETE FROM `RetailerApproval`");
      _db.execSQL("DELETE FROM `BranchwiseStock`");
      _db.execSQL("DELETE FROM `UserMapping`");
      _db.execSQL("DELETE FROM `PurchaseOrderApproval`");
      _db.execSQL("DELETE FROM `RetailerCategory`");
      _db.execSQL("DELETE FROM `ClaimApproval`");
      _db.execSQL("DELETE FROM `SyncProgress`");
      _db.execSQL("DELETE FROM `BulletinBoardInfoList`");
      // Reached only when all 24 deletes succeeded. If any execSQL throws, this line is skipped
      // and endTransaction rolls everything back, leaving every table as it was.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a delete failed. It commits when the transaction was marked successful
      // and rolls back otherwise; any exception still reaches the caller.
      super.endTransaction();
    }
  }

  /**
   * Returns the single UserDetailsDAO_Impl for this database, creating it on first use with
   * double-checked locking. The common case is a read without the lock; a second null check under
   * the lock makes two threads racing on the first call build only one instance.
   */
  @Override
  public UserDetailsDAO getUserDetails() {
    // Fast path: once the field is set, callers return without taking the lock, and volatile
    // guarantees they see the finished object.
    if (_userDetailsDAO != null) {
      return _userDetailsDAO;
    } else {
      // Locks on the database instance itself. Every DAO accessor here uses the same monitor, so
      // first-time creation of different DAOs happens one at a time.
      synchronized(this) {
        // Checked again because another thread may have created the DAO while this one waited for
        // the lock.
        if(_userDetailsDAO == null) {
          // The DAO receives this database and runs its queries through it, so it shares the open
          // helper and the invalidation tracker set up above.
          _userDetailsDAO = new UserDetailsDAO_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance now stored, whichever
        // thread created it.
        return _userDetailsDAO;
      }
    }
  }

  /**
   * Same double-checked pattern as getUserDetails, caching a SalesDetailsDAO_Impl in
   * _salesDetailsDAO; repeated calls return the identical object.
   */
  @Override
  public SalesDetailsDAO salesDetailsDAO() {
    if (_salesDetailsDAO != null) {
      return _salesDetailsDAO;
    } else {
      synchronized(this) {
        if(_salesDetailsDAO == null) {
          _salesDetailsDAO = new SalesDetailsDAO_Impl(this);
        }
        return _salesDetailsDAO;
      }
    }
  }

  /**
   * Builds TopDeadOutletDAO_Impl at most once and shares it with every later caller through the
   * volatile field.
   */
  @Override
  public TopDeadOutletDAO topDeadOutletDAO() {
    if (_topDeadOutletDAO != null) {
      return _topDeadOutletDAO;
    } else {
      synchronized(this) {
        if(_topDeadOutletDAO == null) {
          _topDeadOutletDAO = new TopDeadOutletDAO_Impl(this);
        }
        return _topDeadOutletDAO;
      }
    }
  }

  /**
   * Lazily creates RetailerPenetrationDAO_Impl under the database monitor and returns the cached
   * instance afterwards.
   */
  @Override
  public RetailerPenetrationDAO retailerPenetrationDAO() {
    if (_retailerPenetrationDAO != null) {
      return _retailerPenetrationDAO;
    } else {
      synchronized(this) {
        if(_retailerPenetrationDAO == null) {
          _retailerPenetrationDAO = new RetailerPenetrationDAO_Impl(this);
        }
        return _retailerPenetrationDAO;
      }
    }
  }

  /**
   * Lazily creates ProductPenetrationDAO_Impl. The null check is repeated inside the lock to avoid
   * building it twice.
   */
  @Override
  public ProductPenetrationDAO productPenetrationDAO() {
    if (_productPenetrationDAO != null) {
      return _productPenetrationDAO;
    } else {
      synchronized(this) {
        if(_productPenetrationDAO == null) {
          _productPenetrationDAO = new ProductPenetrationDAO_Impl(this);
        }
        return _productPenetrationDAO;
      }
    }
  }

  /**
   * Returns the shared PriceListDAO_Impl, building it on the first call with the same locking as
   * the other accessors.
   */
  @Override
  public PriceListDAO priceListDAO() {
    if (_priceListDAO != null) {
      return _priceListDAO;
    } else {
      synchronized(this) {
        if(_priceListDAO == null) {
          _priceListDAO = new PriceListDAO_Impl(this);
        }
        return _priceListDAO;
      }
    }
  }

  /**
   * Returns the shared SchemePerformanceDAO_Impl, created once under the database monitor.
   */
  @Override
  public SchemePerformanceDAO schemePerformanceDAO() {
    if (_schemePerformanceDAO != null) {
      return _schemePerformanceDAO;
    } else {
      synchronized(this) {
        if(_schemePerformanceDAO == null) {
          _schemePerformanceDAO = new SchemePerformanceDAO_Impl(this);
        }
        return _schemePerformanceDAO;
      }
    }
  }

  /**
   * Returns the shared DMSUsageReportDetailsDAO_Impl held in _dMSUsageReportDetailsDAO, created on
   * the first call.
   */
  @Override
  public DMSUsageReportDetailsDAO getDMSUsageReportDetailsDAO() {
    if (_dMSUsageReportDetailsDAO != null) {
      return _dMSUsageReportDetailsDAO;
    } else {
      synchronized(this) {
        if(_dMSUsageReportDetailsDAO == null) {
          _dMSUsageReportDetailsDAO = new DMSUsageReportDetailsDAO_Impl(this);
        }
        return _dMSUsageReportDetailsDAO;
      }
    }
  }

  /**
   * Returns the shared ClaimReportsDAO_Impl, created on the first call and reused afterwards.
   */
  @Override
  public ClaimReportsDAO getClaimReportsDAO() {
    if (_claimReportsDAO != null) {
      return _claimReportsDAO;
    } else {
      synchronized(this) {
        if(_claimReportsDAO == null) {
          _claimReportsDAO = new ClaimReportsDAO_Impl(this);
        }
        return _claimReportsDAO;
      }
    }
  }

  /**
   * Returns the shared ProductivityReportDAO_Impl, created once under the lock.
   */
  @Override
  public ProductivityReportDAO getProductivityReportDAO() {
    if (_productivityReportDAO != null) {
      return _productivityReportDAO;
    } else {
      synchronized(this) {
        if(_productivityReportDAO == null) {
          _productivityReportDAO = new ProductivityReportDAO_Impl(this);
        }
        return _productivityReportDAO;
      }
    }
  }

  /**
   * Returns the shared DMSUsageReportLastFourDaysDAO_Impl, created once under the lock.
   */
  @Override
  public DMSUsageReportLastFourDaysDAO getDMSUsageReportLastFourDaysDAO() {
    if (_dMSUsageReportLastFourDaysDAO != null) {
      return _dMSUsageReportLastFourDaysDAO;
    } else {
      synchronized(this) {
        if(_dMSUsageReportLastFourDaysDAO == null) {
          _dMSUsageReportLastFourDaysDAO = new DMSUsageReportLastFourDaysDAO_Impl(this);
        }
        return _dMSUsageReportLastFourDaysDAO;
      }
    }
  }

  /**
   * Returns the shared DMSUsageNewReportDAO_Impl stored in _dMSUsageNewReportDAO, created on the
   * first call.
   */
  @Override
  public DMSUsageNewReportDAO getDMSUsageNewReport() {
    if (_dMSUsageNewReportDAO != null) {
      return _dMSUsageNewReportDAO;
    } else {
      synchronized(this) {
        if(_dMSUsageNewReportDAO == null) {
          _dMSUsageNewReportDAO = new DMSUsageNewReportDAO_Impl(this);
        }
        return _dMSUsageNewReportDAO;
      }
    }
  }

  /**
   * Returns the shared TotalProductSoldDAO_Impl stored in _totalProductSoldDAO, created on the
   * first call.
   */
  @Override
  public TotalProductSoldDAO getTotalProductSoldTable() {
    if (_totalProductSoldDAO != null) {
      return _totalProductSoldDAO;
    } else {
      synchronized(this) {
        if(_totalProductSoldDAO == null) {
          _totalProductSoldDAO = new TotalProductSoldDAO_Impl(this);
        }
        return _totalProductSoldDAO;
      }
    }
  }

  /**
   * Returns the shared InventoryDetailsReportDAO_Impl, created once under the database monitor.
   */
  @Override
  public InventoryDetailsReportDAO inventoryDetailsReportDAO() {
    if (_inventoryDetailsReportDAO != null) {
      return _inventoryDetailsReportDAO;
    } else {
      synchronized(this) {
        if(_inventoryDetailsReportDAO == null) {
          _inventoryDetailsReportDAO = new InventoryDetailsReportDAO_Impl(this);
        }
        return _inventoryDetailsReportDAO;
      }
    }
  }

  /**
   * Returns the shared SyncDAO_Impl, created on the first call with the same double-checked
   * locking.
   */
  @Override
  public SyncDAO getSyncDAO() {
    if (_syncDAO != null) {
      return _syncDAO;
    } else {
      synchronized(this) {
        if(_syncDAO == null) {
          _syncDAO = new SyncDAO_Impl(this);
        }
        return _syncDAO;
      }
    }
  }

  /**
   * Returns the shared BulletinBoardInfoListDAO_Impl, created once under the lock.
   */
  @Override
  public BulletinBoardInfoListDAO getBulletinBoardInfoListDAO() {
    if (_bulletinBoardInfoListDAO != null) {
      return _bulletinBoardInfoListDAO;
    } else {
      synchronized(this) {
        if(_bulletinBoardInfoListDAO == null) {
          _bulletinBoardInfoListDAO = new BulletinBoardInfoListDAO_Impl(this);
        }
        return _bulletinBoardInfoListDAO;
      }
    }
  }

  /**
   * Returns the shared ApprovalDAO_Impl, the last of the 17 lazily cached DAOs. It is built once
   * under the database monitor and reused by every later call.
   */
  @Override
  public ApprovalDAO getApprovalDAO() {
    if (_approvalDAO != null) {
      return _approvalDAO;
    } else {
      synchronized(this) {
        if(_approvalDAO == null) {
          _approvalDAO = new ApprovalDAO_Impl(this);
        }
        return _approvalDAO;
      }
    }
  }

}
