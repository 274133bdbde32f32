/*
 * Stores and reads the device's local sync data in SQLite through Room: stock rows, per-user sync
 * progress, retailer categories, approval rows for purchase orders, retailers and claims, and user
 * mappings. The constructor builds one insertion adapter per table and one reusable statement per
 * bulk delete or update, all bound to the RoomDatabase it receives. Every insert, delete and
 * update method runs its statement inside a transaction on that same database. Read methods bind
 * their arguments to a pooled query, copy each cursor row into a new entity object, and close the
 * cursor and return the query to the pool in a finally block. Nothing is cached between calls, so
 * each returned list is built fresh from the database.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.BranchwiseStockTable;
import com.lantalio.soa.model.dml.ClaimApprovalTable;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.RetailerApprovalTable;
import com.lantalio.soa.model.dml.RetailerCategoryTable;
import com.lantalio.soa.model.dml.SyncProgressTable;
import com.lantalio.soa.model.dml.UserMappingTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SyncDAO on top of Room's low-level helpers. The adapter fields are declared with the
 * raw EntityInsertionAdapter type, so their insert calls are unchecked, and this annotation
 * silences those warnings. All fields are final and set once in the constructor. Each adapter and
 * shared statement keeps at most one compiled statement that it hands out again, so one instance
 * can be used by every caller of this DAO.
 */
@SuppressWarnings("unchecked")
public class SyncDAO_Impl implements SyncDAO {
  /**
   * The single database that every adapter, shared statement, transaction and query in this class
   * uses. Because one instance is shared, a begin/setSuccessful/end sequence here groups only the
   * statements issued through this same database object.
   */
  private final RoomDatabase __db;

  /**
   * Writes BranchwiseStock rows. Its id slot goes through nullif, so an entity whose id is 0 is
   * stored without an explicit id value.
   */
  private final EntityInsertionAdapter __insertionAdapterOfBranchwiseStockTable;

  /**
   * Writes SyncProgress rows one entity at a time (see insertSync). Like the stock adapter, it
   * sends an id of 0 as NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSyncProgressTable;

  /**
   * Writes RetailerCategory rows. This table's insert has no id column, so the adapter never reads
   * an id from the entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRetailerCategoryTable;

  /**
   * Writes PurchaseOrderApproval rows. It binds nineteen values, and an id of 0 is sent as NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPurchaseOrderApprovalTable;

  /**
   * Writes RetailerApproval rows. The id here is a nullable Integer that is bound directly without
   * nullif, so null becomes NULL while 0 is stored as 0.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRetailerApprovalTable;

  /**
   * Writes ClaimApproval rows. It binds twenty-four values, and the primitive id goes through
   * nullif so that 0 becomes NULL.
   */
  private final EntityInsertionAdapter __insertionAdapterOfClaimApprovalTable;

  /**
   * Writes UserMapping rows. The insert has no separate numeric id and starts with userId as a
   * string.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserMappingTable;

  /**
   * Empties RetailerApproval completely. The query has no WHERE clause or parameters, so it is
   * reused with nothing bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailer;

  /**
   * Empties ClaimApproval completely, with no parameters to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteClaim;

  /**
   * Empties PurchaseOrderApproval completely, with no parameters to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePOApproval;

  /**
   * Empties RetailerCategory completely, with no parameters to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRetailerCategory;

  /**
   * Empties BranchwiseStock completely, with no parameters to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBranchwiseStock;

  /**
   * Empties UserMapping completely, with no parameters to bind.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserMapping;

  /**
   * Marks SyncProgress rows for one date as day-closed. This is the only shared statement that has
   * a parameter, so callers must bind position 1 before executing it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatesyncProgress;

  /**
   * Only builds objects here; no SQL runs yet. The insert and delete SQL texts are compiled lazily
   * the first time each helper is acquired, so a typo in a query string surfaces on first use, not
   * at construction.
   */
  public SyncDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must match the column list in createQuery exactly. Position 1 is id,
    // then positions 2–10 follow the column list left to right. Moving a column in one place and
    // not the other writes values into the wrong columns with no error, because every one of these
    // columns is bound as text.
    this.__insertionAdapterOfBranchwiseStockTable = new EntityInsertionAdapter<BranchwiseStockTable>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint violation fail this row with an exception. nullif(?,
        // 0) turns a bound id of 0 into NULL, so SQLite can choose a value when id is an integer
        // primary key. An id of 12, by contrast, is written as 12 and clashes with any existing
        // row holding 12.
        return "INSERT OR ABORT INTO `BranchwiseStock`(`id`,`userCode`,`baseUOMCode`,`baseUOMName`,`baseUOMQty`,`BranchCode`,`BranchName`,`prdCode`,`prdName`,`stockDateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BranchwiseStockTable value) {
        // getId() returns a primitive, so there is no null branch here. An entity that never had
        // its id set therefore carries 0, which nullif in the SQL maps to NULL.
        stmt.bindLong(1, value.getId());
        // Each string column follows the same pattern. A null field is bound as SQL NULL rather
        // than passed to bindString, which rejects null, and any other value, including an empty
        // string, is stored as text.
        if (value.getUserCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserCode());
        }
        if (value.getBaseUOMCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBaseUOMCode());
        }
        if (value.getBaseUOMName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBaseUOMName());
        }
        // The quantity is a String field and is bound as text, so the database stores whatever
        // text the entity holds. Numeric sorting or arithmetic on this column compares text unless
        // the value is cast.
        if (value.getBaseUOMQty() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBaseUOMQty());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchCode());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBranchName());
        }
        if (value.getPrdCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrdCode());
        }
        if (value.getPrdName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPrdName());
        }
        // The timestamp is stored as plain text exactly as provided. Any ordering by this column
        // is text ordering, so it matches time order only if every writer uses the same
        // fixed-width format.
        if (value.getStockDateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStockDateTime());
        }
      }
    };
    // Same structure as the stock adapter: position 1 is the id through nullif, then seven text
    // columns in the order of the column list in createQuery.
    this.__insertionAdapterOfSyncProgressTable = new EntityInsertionAdapter<SyncProgressTable>(__db) {
      @Override
      public String createQuery() {
        // The dayStart, upload and dayClose columns are plain text. The read queries further down
        // compare dayStart and dayClose against the literals 'Y' and 'N', so rows written with any
        // other spelling are never matched by those checks.
        return "INSERT OR ABORT INTO `SyncProgress`(`id`,`userId`,`userCode`,`userName`,`date`,`dayStart`,`upload`,`dayClose`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncProgressTable value) {
        // A primitive id of 0 is mapped to NULL by nullif in the insert SQL. A nonzero id that
        // already exists aborts the insert inside insertSync's transaction.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserCode());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        // dayStart is compared to 'Y' in checkPreviousDayCloseFail and to a caller-given value in
        // checkDayStartFail, so the exact text stored here decides which rows those queries
        // return.
        if (value.getDayStart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDayStart());
        }
        if (value.getUpload() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpload());
        }
        // dayClose is later overwritten with 'Y' by updatesyncProgress, and
        // checkPreviousDayCloseFail looks only for 'N'. A null stored here matches neither of
        // those comparisons.
        if (value.getDayClose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDayClose());
        }
      }
    };
    // This adapter has no id slot, so bind positions start at 1 with userCode and run through
    // className at 9.
    this.__insertionAdapterOfRetailerCategoryTable = new EntityInsertionAdapter<RetailerCategoryTable>(__db) {
      @Override
      public String createQuery() {
        // Because no id is in the column list, a row's key, if the table has one, comes from the
        // table definition and not from the entity. Rows with identical values are inserted again
        // each time unless a constraint on the table stops them.
        return "INSERT OR ABORT INTO `RetailerCategory`(`userCode`,`channelCode`,`channelName`,`subChannelCode`,`subChannelName`,`groupCode`,`groupName`,`classCode`,`className`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetailerCategoryTable value) {
        // Position 1 here is userCode, not an id. Every position in this adapter is one lower than
        // in the adapters that lead with id.
        if (value.getUserCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserCode());
        }
        if (value.getChannelCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChannelCode());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChannelName());
        }
        if (value.getSubChannelCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubChannelCode());
        }
        if (value.getSubChannelName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubChannelName());
        }
        if (value.getGroupCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGroupCode());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupName());
        }
        if (value.getClassCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClassCode());
        }
        if (value.getClassName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClassName());
        }
      }
    };
    // Positions 1–19 map to id followed by eighteen text columns. The quantities, stocks and dates
    // are all text, so the database keeps their exact string form.
    this.__insertionAdapterOfPurchaseOrderApprovalTable = new EntityInsertionAdapter<PurchaseOrderApprovalTable>(__db) {
      @Override
      public String createQuery() {
        // This is the widest insert before ClaimApproval. A position mismatch in bind would
        // silently shift text values between columns, so the column list and the bind calls must
        // be changed together.
        return "INSERT OR ABORT INTO `PurchaseOrderApproval`(`id`,`userCode`,`approvalStatus`,`approvedQty`,`brStockUT`,`branchStock`,`closingStk`,`distCode`,`distName`,`mtdSalQty`,`productClassCode`,`productClassName`,`prdCode`,`prdName`,`purOrdDate`,`purOrdNo`,`purOrdQty`,`purOrdUOM`,`upload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrderApprovalTable value) {
        // The primitive id is sent as-is, and nullif in the SQL turns 0 into NULL. For example, a
        // list of fresh entities all holding id 0 inserts with database-chosen ids instead of
        // colliding on 0.
        stmt.bindLong(1, value.getId());
        if (value.getUserCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserCode());
        }
        if (value.getApprovalStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApprovalStatus());
        }
        if (value.getApprovedQty() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApprovedQty());
        }
        if (value.getBrStockUT() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBrStockUT());
        }
        if (value.getBranchStock() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchStock());
        }
        if (value.getClosingStk() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClosingStk());
        }
        if (value.getDistCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDistCode());
        }
        if (value.getDistName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistName());
        }
        if (value.getMtdSalQty() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMtdSalQty());
        }
        if (value.getProductClassCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProductClassCode());
        }
        if (value.getProductClassName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProductClassName());
        }
        if (value.getPrdCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPrdCode());
        }
        if (value.getPrdName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrdName());
        }
        if (value.getPurOrdDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPurOrdDate());
        }
        if (value.getPurOrdNo() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPurOrdNo());
        }
        if (value.getPurOrdQty() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPurOrdQty());
        }
        if (value.getPurOrdUOM() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getPurOrdUOM());
        }
        // The upload flag is bound like any other text column. Nothing in this class filters on
        // it, so its meaning rests with the callers.
        if (value.getUpload() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpload());
        }
      }
    };
    // Unlike the other id-bearing adapters, this one reads the id through getIdrettable() and all
    // other fields through getters with a RetailerApproval-specific suffix. The column names in
    // the SQL stay the plain names used elsewhere.
    this.__insertionAdapterOfRetailerApprovalTable = new EntityInsertionAdapter<RetailerApprovalTable>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so the id value is stored exactly as bound. Twenty placeholders
        // map one to one to the twenty columns listed, from id through pincode.
        return "INSERT OR ABORT INTO `RetailerApproval`(`id`,`userCode`,`distCode`,`distName`,`rtrCode`,`rtrName`,`subChannelCode`,`subChannelName`,`groupCode`,`groupName`,`classCode`,`className`,`townName`,`status`,`apoNumber`,`ownDistributor`,`approvalStatus`,`upload`,`address`,`pincode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetailerApprovalTable value) {
        // The id is a boxed Integer. null becomes SQL NULL, and any other value is unboxed with
        // intValue() and widened to long. So an entity with id 0 is written with id 0, not NULL as
        // in the other adapters.
        if (value.getIdrettable() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getIdrettable().intValue());
        }
        if (value.getUserCodeRetAppr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserCodeRetAppr());
        }
        if (value.getDistCodeRetAppr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistCodeRetAppr());
        }
        if (value.getDistNameRetAppr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistNameRetAppr());
        }
        if (value.getRtrCodeRetAppr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRtrCodeRetAppr());
        }
        if (value.getRtrNameRetAppr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRtrNameRetAppr());
        }
        if (value.getSubChannelCodeRetAppr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubChannelCodeRetAppr());
        }
        if (value.getSubChannelNameRetAppr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSubChannelNameRetAppr());
        }
        if (value.getGroupCodeRetAppr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupCodeRetAppr());
        }
        if (value.getGroupNameRetAppr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGroupNameRetAppr());
        }
        if (value.getClassCodeRetAppr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClassCodeRetAppr());
        }
        if (value.getClassNameRetAppr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClassNameRetAppr());
        }
        if (value.getTownNameRetAppr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTownNameRetAppr());
        }
        if (value.getStatusRetAppr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatusRetAppr());
        }
        if (value.getApoNumberRetAppr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getApoNumberRetAppr());
        }
        if (value.getOwnDistributorRetAppr() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOwnDistributorRetAppr());
        }

        // Positions 17 and 18 must match approvalStatus and upload in the column list, which sit
        // after ownDistributor.
        if (value.getApprovalStatusRetAppr() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApprovalStatusRetAppr());
        }
        if (value.getUploadRetAppr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUploadRetAppr());
        }

        // address and pincode are the last two columns (positions 19 and 20). getRetailer and
        // getRetailers read them back by name, so they must exist in the table.
        if (value.getAddressRetAppr() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getAddressRetAppr());
        }

        // The pincode is stored as text, which keeps leading zeros that a numeric column would
        // drop.
        if (value.getPincodeRetAppr() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPincodeRetAppr());
        }

      }
    };
    // Twenty-four bind positions: id through nullif, then twenty-three text columns. Amounts,
    // month and year are all bound as strings.
    this.__insertionAdapterOfClaimApprovalTable = new EntityInsertionAdapter<ClaimApprovalTable>(__db) {
      @Override
      public String createQuery() {
        // The column list runs id, userCode, approval fields, claim fields, dist fields,
        // line-level fields, profile, the two amounts, then upload. bind below follows the same
        // sequence.
        return "INSERT OR ABORT INTO `ClaimApproval`(`id`,`userCode`,`approvalStatus`,`approvedAmount`,`approvedBy`,`approvedDate`,`approvedRemarks`,`claimAppMode`,`claimAppStatus`,`claimMonth`,`claimRefNo`,`claimTopSheetNo`,`claimType`,`claimYear`,`description`,`distCode`,`distName`,`lineLevelAppAmount`,`lineLevelAppRemarks`,`lineLevelAppStatus`,`profile`,`totalClaimAmt`,`refClaimAmt`,`upload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClaimApprovalTable value) {
        // getIdClmAppr() returns a primitive, so it is never null here. A 0 is turned into NULL by
        // the SQL.
        stmt.bindLong(1, value.getIdClmAppr());
        if (value.getUserCodeClmAppr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserCodeClmAppr());
        }
        if (value.getApprovalStatusClmAppr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getApprovalStatusClmAppr());
        }
        if (value.getApprovedAmountClmAppr() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApprovedAmountClmAppr());
        }
        if (value.getApprovedByClmAppr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApprovedByClmAppr());
        }
        if (value.getApprovedDateClmAppr() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getApprovedDateClmAppr());
        }
        if (value.getApprovedRemarksClmAppr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getApprovedRemarksClmAppr());
        }
        if (value.getClaimAppModeClmAppr() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClaimAppModeClmAppr());
        }
        if (value.getClaimAppStatusClmAppr() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getClaimAppStatusClmAppr());
        }
        if (value.getClaimMonthClmAppr() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getClaimMonthClmAppr());
        }
        if (value.getClaimRefNoClmAppr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getClaimRefNoClmAppr());
        }
        if (value.getClaimTopSheetNoClmAppr() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getClaimTopSheetNoClmAppr());
        }
        if (value.getClaimTypeClmAppr() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getClaimTypeClmAppr());
        }
        if (value.getClaimYearClmAppr() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getClaimYearClmAppr());
        }
        if (value.getDescriptionClmAppr() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescriptionClmAppr());
        }
        if (value.getDistCodeClmAppr() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDistCodeClmAppr());
        }
        if (value.getDistNameClmAppr() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDistNameClmAppr());
        }
        if (value.getLineLevelAppAmountClmAppr() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLineLevelAppAmountClmAppr());
        }
        if (value.getLineLevelAppRemarksClmAppr() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getLineLevelAppRemarksClmAppr());
        }
        if (value.getLineLevelAppStatusClmAppr() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLineLevelAppStatusClmAppr());
        }
        if (value.getProfileClmAppr() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProfileClmAppr());
        }
        if (value.getTotalClaimAmtClmAppr() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTotalClaimAmtClmAppr());
        }
        if (value.getRefClaimAmtClmAppr() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRefClaimAmtClmAppr());
        }
        // The last position, 24, is upload. The placeholder count in createQuery must stay at
        // twenty-four for this bind to succeed.
        if (value.getUploadClmAppr() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getUploadClmAppr());
        }
      }
    };
    // Eight text columns with no numeric id. Position 1 is userId, a String in this entity, unlike
    // the integer ids elsewhere.
    this.__insertionAdapterOfUserMappingTable = new EntityInsertionAdapter<UserMappingTable>(__db) {
      @Override
      public String createQuery() {
        // No nullif is used because no integer id is sent. A null userId is stored as NULL like
        // any other field.
        return "INSERT OR ABORT INTO `UserMapping`(`userId`,`userCode`,`distCode`,`distName`,`BranchCode`,`BranchName`,`wdBalDateTime`,`wdBalance`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMappingTable value) {
        // userId is bound as a string. A null value is stored as NULL instead of being rejected.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getUserCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserCode());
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
        if (value.getBranchCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBranchCode());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBranchName());
        }
        if (value.getWdBalDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWdBalDateTime());
        }
        // The balance is kept as text, so the exact string received is preserved without numeric
        // rounding.
        if (value.getWdBalance() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWdBalance());
        }
      }
    };
    // Each delete helper below returns a fixed query text. The SharedSQLiteStatement compiles it
    // once and hands the same compiled statement back on later acquire calls when it is free.
    this.__preparedStmtOfDeleteRetailer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete  from RetailerApproval";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteClaim = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete  from ClaimApproval";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePOApproval = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete  from PurchaseOrderApproval";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRetailerCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete  from RetailerCategory";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBranchwiseStock = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete  from BranchwiseStock";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserMapping = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "delete  from UserMapping";
        return _query;
      }
    };
    // The only shared statement with a placeholder. Its single parameter is bound fresh on each
    // use in updatesyncProgress.
    this.__preparedStmtOfUpdatesyncProgress = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This sets dayClose to 'Y' on every SyncProgress row whose date equals the argument, for
        // every user. For example, two users' rows dated with the same value are both closed by
        // one call. date = ? compares text exactly.
        String _query = "update  SyncProgress set dayClose ='Y' where date = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row aborts, the exception skips
   * setTransactionSuccessful, so endTransaction rolls back every row already written from this
   * list.
   */
  @Override
  public void insertBranchwiseStock(List<BranchwiseStockTable> branchwise)  {
    // The transaction must begin before the adapter writes so that the list is inserted
    // all-or-nothing. It also avoids SQLite committing each row on its own.
    __db.beginTransaction();
    try {
      // The adapter loops over the list, rebinding and executing its compiled insert for each
      // entity. An empty list runs no insert and commits an empty transaction.
      __insertionAdapterOfBranchwiseStockTable.insert(branchwise);
      // Only reached when every insert succeeded. Without it, endTransaction would roll back all
      // the rows just written.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not an exception was thrown, so the transaction is always closed. It
      // commits if marked successful and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Writes a single entity, not a list, inside its own transaction. A constraint failure rolls
   * back this row and the exception reaches the caller.
   */
  @Override
  public void insertSync(SyncProgressTable sync)  {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncProgressTable.insert(sync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insertBranchwiseStock. All category rows in the list are committed
   * together or none are.
   */
  @Override
  public void insertRetailerCategory(List<RetailerCategoryTable> retailer)  {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRetailerCategoryTable.insert(retailer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing pattern for purchase-order approval rows. A failure on any one row
   * discards the whole list.
   */
  @Override
  public void insertPurchaseOrderApproval(List<PurchaseOrderApprovalTable> poapprovel)  {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPurchaseOrderApprovalTable.insert(poapprovel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing pattern for retailer approval rows.
   */
  @Override
  public void insertRetailerApproval(List<RetailerApprovalTable> revtle)  {
    __db.beginTransaction();
    try {
      __insertionAdapterOfRetailerApprovalTable.insert(revtle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing pattern for claim approval rows.
   */
  @Override
  public void insertClaimApproval(List<ClaimApprovalTable> claim)  {
    __db.beginTransaction();
    try {
      __insertionAdapterOfClaimApprovalTable.insert(claim);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same all-or-nothing pattern for user mapping rows.
   */
  @Override
  public void insertUserMapping(List<UserMappingTable> usermap)  {
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMappingTable.insert(usermap);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every RetailerApproval row in one transaction. Callers that refresh the table
   * typically pair this with insertRetailerApproval. Any write that must see an empty table has to
   * come after this call returns.
   */
  @Override
  public void deleteRetailer()  {
    // The compiled statement is acquired before the transaction begins and released only after it
    // ends. That way no other caller reuses this statement object while the delete is in progress.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailer.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but this method ignores it. An
      // already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release is in the finally block after endTransaction, so the shared statement becomes
      // reusable even if the delete threw.
      __preparedStmtOfDeleteRetailer.release(_stmt);
    }
  }

  /**
   * Same acquire/transaction/release pattern, for ClaimApproval.
   */
  @Override
  public void deleteClaim()  {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClaim.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClaim.release(_stmt);
    }
  }

  /**
   * Same pattern, clearing PurchaseOrderApproval.
   */
  @Override
  public void deletePOApproval()  {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePOApproval.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePOApproval.release(_stmt);
    }
  }

  /**
   * Same pattern, clearing RetailerCategory.
   */
  @Override
  public void deleteRetailerCategory()  {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetailerCategory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetailerCategory.release(_stmt);
    }
  }

  /**
   * Same pattern, clearing BranchwiseStock.
   */
  @Override
  public void deleteBranchwiseStock()  {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBranchwiseStock.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBranchwiseStock.release(_stmt);
    }
  }

  /**
   * Same pattern, clearing UserMapping.
   */
  @Override
  public void deleteUserMapping()  {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserMapping.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUserMapping.release(_stmt);
    }
  }

  /**
   * Closes the day for all SyncProgress rows with the given date. The affected-row count is
   * discarded, so a date with no rows completes silently.
   */
  @Override
  public void updatesyncProgress(String date)  {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatesyncProgress.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null date is bound as NULL. In SQL, date = NULL is never true, so a null argument
      // updates no rows.
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, date);
      }
      // The binding from this call stays on the shared statement. It is overwritten on the next
      // call, because each call binds position 1 before executing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next updatesyncProgress call reuse the same
      // compiled statement.
      __preparedStmtOfUpdatesyncProgress.release(_stmt);
    }
  }

  /**
   * Returns every BranchwiseStock row in the order SQLite yields them. No ORDER BY is given, so
   * callers must not rely on insertion order.
   */
  @Override
  public List<BranchwiseStockTable> getBranchwisestock()  {
    final String _sql = "select * from BranchwiseStock";
    // The query is taken from Room's pool with zero arguments. It must be released in the finally
    // block below to return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // No transaction is opened for reads. The cursor reflects the table at query time.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop. This is why SELECT * works
      // even if the table's column order differs from the entity's field order. A missing column
      // throws IllegalArgumentException here.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfBaseUOMCode = _cursor.getColumnIndexOrThrow("baseUOMCode");
      final int _cursorIndexOfBaseUOMName = _cursor.getColumnIndexOrThrow("baseUOMName");
      final int _cursorIndexOfBaseUOMQty = _cursor.getColumnIndexOrThrow("baseUOMQty");
      final int _cursorIndexOfBranchCode = _cursor.getColumnIndexOrThrow("BranchCode");
      final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("BranchName");
      final int _cursorIndexOfPrdCode = _cursor.getColumnIndexOrThrow("prdCode");
      final int _cursorIndexOfPrdName = _cursor.getColumnIndexOrThrow("prdName");
      final int _cursorIndexOfStockDateTime = _cursor.getColumnIndexOrThrow("stockDateTime");
      // getCount() presizes the list to the number of result rows, so adding items never forces a
      // resize.
      final List<BranchwiseStockTable> _result = new ArrayList<BranchwiseStockTable>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty table skips the loop and returns an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final BranchwiseStockTable _item;
        _item = new BranchwiseStockTable();
        final int _tmpId;
        // getInt reads the id as a primitive. Unlike the RetailerApproval reads, there is no
        // isNull check here.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCode(_tmpUserCode);
        final String _tmpBaseUOMCode;
        _tmpBaseUOMCode = _cursor.getString(_cursorIndexOfBaseUOMCode);
        _item.setBaseUOMCode(_tmpBaseUOMCode);
        final String _tmpBaseUOMName;
        _tmpBaseUOMName = _cursor.getString(_cursorIndexOfBaseUOMName);
        _item.setBaseUOMName(_tmpBaseUOMName);
        final String _tmpBaseUOMQty;
        _tmpBaseUOMQty = _cursor.getString(_cursorIndexOfBaseUOMQty);
        _item.setBaseUOMQty(_tmpBaseUOMQty);
        final String _tmpBranchCode;
        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
        _item.setBranchCode(_tmpBranchCode);
        final String _tmpBranchName;
        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
        _item.setBranchName(_tmpBranchName);
        final String _tmpPrdCode;
        _tmpPrdCode = _cursor.getString(_cursorIndexOfPrdCode);
        _item.setPrdCode(_tmpPrdCode);
        final String _tmpPrdName;
        _tmpPrdName = _cursor.getString(_cursorIndexOfPrdName);
        _item.setPrdName(_tmpPrdName);
        final String _tmpStockDateTime;
        _tmpStockDateTime = _cursor.getString(_cursorIndexOfStockDateTime);
        _item.setStockDateTime(_tmpStockDateTime);
        _result.add(_item);
      }
      // The return value is computed before the finally block runs, so closing the cursor does not
      // affect the already built list.
      return _result;
    } finally {
      // Closing the cursor first and then releasing the pooled query frees both, even when a
      // column lookup or setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the SyncProgress rows for one date across all users. The result may hold several rows.
   */
  @Override
  public List<SyncProgressTable> getSync(String date)  {
    // The single placeholder is the date. Text equality means the stored date and the argument
    // must be written in the same format to match.
    final String _sql = "select * from SyncProgress where date= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL, and date = NULL matches nothing, so the method returns an empty
    // list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDayStart = _cursor.getColumnIndexOrThrow("dayStart");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfDayClose = _cursor.getColumnIndexOrThrow("dayClose");
      // Every SyncProgress read in this class maps the same eight columns into setters in the same
      // order. A column added to the table is ignored by these reads until it is mapped here.
      final List<SyncProgressTable> _result = new ArrayList<SyncProgressTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncProgressTable _item;
        _item = new SyncProgressTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCode(_tmpUserCode);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDayStart;
        _tmpDayStart = _cursor.getString(_cursorIndexOfDayStart);
        _item.setDayStart(_tmpDayStart);
        final String _tmpUpload;
        _tmpUpload = _cursor.getString(_cursorIndexOfUpload);
        _item.setUpload(_tmpUpload);
        final String _tmpDayClose;
        _tmpDayClose = _cursor.getString(_cursorIndexOfDayClose);
        _item.setDayClose(_tmpDayClose);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds this user's rows where dayStart is 'Y' but dayClose is still 'N'. The date is not
   * filtered, so rows from any earlier day, or the same day, all count. For example, a user who
   * started yesterday and never closed gets yesterday's row back.
   */
  @Override
  public List<SyncProgressTable> checkPreviousDayCloseFail(final String userCode,final String userId,final String usernamde)  {
    // The placeholder order is userId, userCode, userName. This differs from the method's
    // parameter order (userCode, userId, usernamde), so the binding below maps each argument
    // explicitly by position.
    final String _sql = "SELECT * FROM SyncProgress WHERE userId = ? AND userCode= ? AND userName=? AND dayClose= 'N'  AND dayStart='Y'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Position 1 receives userId, the second parameter, to match the first placeholder in the SQL.
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Position 2 receives userCode, the first parameter. Swapping these two indexes would compare
    // each value against the other column.
    _argIndex = 2;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    _argIndex = 3;
    if (usernamde == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usernamde);
    }
    // A null argument binds NULL, and the equality check against NULL fails, so any null among the
    // three arguments yields an empty list.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDayStart = _cursor.getColumnIndexOrThrow("dayStart");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfDayClose = _cursor.getColumnIndexOrThrow("dayClose");
      final List<SyncProgressTable> _result = new ArrayList<SyncProgressTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncProgressTable _item;
        _item = new SyncProgressTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCode(_tmpUserCode);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDayStart;
        _tmpDayStart = _cursor.getString(_cursorIndexOfDayStart);
        _item.setDayStart(_tmpDayStart);
        final String _tmpUpload;
        _tmpUpload = _cursor.getString(_cursorIndexOfUpload);
        _item.setUpload(_tmpUpload);
        final String _tmpDayClose;
        _tmpDayClose = _cursor.getString(_cursorIndexOfDayClose);
        _item.setDayClose(_tmpDayClose);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns this user's rows for one date whose dayStart equals the given text. The caller chooses
   * which dayStart value to look for, such as 'Y' or 'N'.
   */
  @Override
  public List<SyncProgressTable> checkDayStartFail(final String userCode,final String userId,final String usernamde,final String date,final String dayStart)  {
    // Five placeholders in SQL order: userId, userCode, userName, date, dayStart. As in
    // checkPreviousDayCloseFail, userId goes to position 1 even though userCode is the first
    // parameter.
    final String _sql = "SELECT * FROM SyncProgress WHERE userId = ?  AND userCode= ?  AND userName=?  AND date=?  AND dayStart= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    _argIndex = 3;
    if (usernamde == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usernamde);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // dayStart is matched exactly as text. A null argument binds NULL, so rows whose dayStart is
    // NULL are still not returned, because NULL never equals NULL in SQL.
    _argIndex = 5;
    if (dayStart == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayStart);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfDayStart = _cursor.getColumnIndexOrThrow("dayStart");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfDayClose = _cursor.getColumnIndexOrThrow("dayClose");
      final List<SyncProgressTable> _result = new ArrayList<SyncProgressTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SyncProgressTable _item;
        _item = new SyncProgressTable();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCode(_tmpUserCode);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpDayStart;
        _tmpDayStart = _cursor.getString(_cursorIndexOfDayStart);
        _item.setDayStart(_tmpDayStart);
        final String _tmpUpload;
        _tmpUpload = _cursor.getString(_cursorIndexOfUpload);
        _item.setUpload(_tmpUpload);
        final String _tmpDayClose;
        _tmpDayClose = _cursor.getString(_cursorIndexOfDayClose);
        _item.setDayClose(_tmpDayClose);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every RetailerCategory row with no filter or ordering. It maps nine text columns and
   * no id, matching the insert adapter.
   */
  @Override
  public List<RetailerCategoryTable> getCategory()  {
    final String _sql = "select * from RetailerCategory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The lookup starts at userCode because this table has no id column for this read to map.
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfChannelCode = _cursor.getColumnIndexOrThrow("channelCode");
      final int _cursorIndexOfChannelName = _cursor.getColumnIndexOrThrow("channelName");
      final int _cursorIndexOfSubChannelCode = _cursor.getColumnIndexOrThrow("subChannelCode");
      final int _cursorIndexOfSubChannelName = _cursor.getColumnIndexOrThrow("subChannelName");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfClassCode = _cursor.getColumnIndexOrThrow("classCode");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
      final List<RetailerCategoryTable> _result = new ArrayList<RetailerCategoryTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerCategoryTable _item;
        _item = new RetailerCategoryTable();
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCode(_tmpUserCode);
        final String _tmpChannelCode;
        _tmpChannelCode = _cursor.getString(_cursorIndexOfChannelCode);
        _item.setChannelCode(_tmpChannelCode);
        final String _tmpChannelName;
        _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
        _item.setChannelName(_tmpChannelName);
        final String _tmpSubChannelCode;
        _tmpSubChannelCode = _cursor.getString(_cursorIndexOfSubChannelCode);
        _item.setSubChannelCode(_tmpSubChannelCode);
        final String _tmpSubChannelName;
        _tmpSubChannelName = _cursor.getString(_cursorIndexOfSubChannelName);
        _item.setSubChannelName(_tmpSubChannelName);
        final String _tmpGroupCode;
        _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        _item.setGroupCode(_tmpGroupCode);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupName(_tmpGroupName);
        final String _tmpClassCode;
        _tmpClassCode = _cursor.getString(_cursorIndexOfClassCode);
        _item.setClassCode(_tmpClassCode);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassName(_tmpClassName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every PurchaseOrderApproval row, unordered, with all nineteen columns copied into each
   * entity.
   */
  @Override
  public List<PurchaseOrderApprovalTable> getPOaproavl()  {
    final String _sql = "select * from PurchaseOrderApproval";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfApprovalStatus = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfApprovedQty = _cursor.getColumnIndexOrThrow("approvedQty");
      final int _cursorIndexOfBrStockUT = _cursor.getColumnIndexOrThrow("brStockUT");
      final int _cursorIndexOfBranchStock = _cursor.getColumnIndexOrThrow("branchStock");
      final int _cursorIndexOfClosingStk = _cursor.getColumnIndexOrThrow("closingStk");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfMtdSalQty = _cursor.getColumnIndexOrThrow("mtdSalQty");
      final int _cursorIndexOfProductClassCode = _cursor.getColumnIndexOrThrow("productClassCode");
      final int _cursorIndexOfProductClassName = _cursor.getColumnIndexOrThrow("productClassName");
      final int _cursorIndexOfPrdCode = _cursor.getColumnIndexOrThrow("prdCode");
      final int _cursorIndexOfPrdName = _cursor.getColumnIndexOrThrow("prdName");
      final int _cursorIndexOfPurOrdDate = _cursor.getColumnIndexOrThrow("purOrdDate");
      final int _cursorIndexOfPurOrdNo = _cursor.getColumnIndexOrThrow("purOrdNo");
      final int _cursorIndexOfPurOrdQty = _cursor.getColumnIndexOrThrow("purOrdQty");
      final int _cursorIndexOfPurOrdUOM = _cursor.getColumnIndexOrThrow("purOrdUOM");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final List<PurchaseOrderApprovalTable> _result = new ArrayList<PurchaseOrderApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchaseOrderApprovalTable _item;
        _item = new PurchaseOrderApprovalTable();
        final int _tmpId;
        // As in the other primitive-id reads, the id is read with getInt and set directly.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCode(_tmpUserCode);
        final String _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getString(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final String _tmpApprovedQty;
        _tmpApprovedQty = _cursor.getString(_cursorIndexOfApprovedQty);
        _item.setApprovedQty(_tmpApprovedQty);
        final String _tmpBrStockUT;
        _tmpBrStockUT = _cursor.getString(_cursorIndexOfBrStockUT);
        _item.setBrStockUT(_tmpBrStockUT);
        final String _tmpBranchStock;
        _tmpBranchStock = _cursor.getString(_cursorIndexOfBranchStock);
        _item.setBranchStock(_tmpBranchStock);
        final String _tmpClosingStk;
        _tmpClosingStk = _cursor.getString(_cursorIndexOfClosingStk);
        _item.setClosingStk(_tmpClosingStk);
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.setDistCode(_tmpDistCode);
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.setDistName(_tmpDistName);
        final String _tmpMtdSalQty;
        _tmpMtdSalQty = _cursor.getString(_cursorIndexOfMtdSalQty);
        _item.setMtdSalQty(_tmpMtdSalQty);
        final String _tmpProductClassCode;
        _tmpProductClassCode = _cursor.getString(_cursorIndexOfProductClassCode);
        _item.setProductClassCode(_tmpProductClassCode);
        final String _tmpProductClassName;
        _tmpProductClassName = _cursor.getString(_cursorIndexOfProductClassName);
        _item.setProductClassName(_tmpProductClassName);
        final String _tmpPrdCode;
        _tmpPrdCode = _cursor.getString(_cursorIndexOfPrdCode);
        _item.setPrdCode(_tmpPrdCode);
        final String _tmpPrdName;
        _tmpPrdName = _cursor.getString(_cursorIndexOfPrdName);
        _item.setPrdName(_tmpPrdName);
        final String _tmpPurOrdDate;
        _tmpPurOrdDate = _cursor.getString(_cursorIndexOfPurOrdDate);
        _item.setPurOrdDate(_tmpPurOrdDate);
        final String _tmpPurOrdNo;
        _tmpPurOrdNo = _cursor.getString(_cursorIndexOfPurOrdNo);
        _item.setPurOrdNo(_tmpPurOrdNo);
        final String _tmpPurOrdQty;
        _tmpPurOrdQty = _cursor.getString(_cursorIndexOfPurOrdQty);
        _item.setPurOrdQty(_tmpPurOrdQty);
        final String _tmpPurOrdUOM;
        _tmpPurOrdUOM = _cursor.getString(_cursorIndexOfPurOrdUOM);
        _item.setPurOrdUOM(_tmpPurOrdUOM);
        final String _tmpUpload;
        _tmpUpload = _cursor.getString(_cursorIndexOfUpload);
        _item.setUpload(_tmpUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every RetailerApproval row. Each column is copied into the matching
   * RetailerApproval-suffixed setter, and the id is kept as a nullable Integer.
   */
  @Override
  public List<RetailerApprovalTable> getRetailer()  {
    final String _sql = "select * from RetailerApproval";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfRtrCode = _cursor.getColumnIndexOrThrow("rtrCode");
      final int _cursorIndexOfRtrName = _cursor.getColumnIndexOrThrow("rtrName");
      final int _cursorIndexOfSubChannelCode = _cursor.getColumnIndexOrThrow("subChannelCode");
      final int _cursorIndexOfSubChannelName = _cursor.getColumnIndexOrThrow("subChannelName");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfClassCode = _cursor.getColumnIndexOrThrow("classCode");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
      final int _cursorIndexOfTownName = _cursor.getColumnIndexOrThrow("townName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfApoNumber = _cursor.getColumnIndexOrThrow("apoNumber");
      final int _cursorIndexOfOwnDistributor = _cursor.getColumnIndexOrThrow("ownDistributor");
      final int _cursorIndexOfApprovalStatus = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPincode = _cursor.getColumnIndexOrThrow("pincode");
      final List<RetailerApprovalTable> _result = new ArrayList<RetailerApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerApprovalTable _item;
        _item = new RetailerApprovalTable();
        final Integer _tmpId;
        // The id is checked for NULL first, so a stored NULL reaches setIdrettable as null and not
        // as a primitive default.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setIdrettable(_tmpId);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCodeRetAppr(_tmpUserCode);
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.setDistCodeRetAppr(_tmpDistCode);
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.setDistNameRetAppr(_tmpDistName);
        final String _tmpRtrCode;
        _tmpRtrCode = _cursor.getString(_cursorIndexOfRtrCode);
        _item.setRtrCodeRetAppr(_tmpRtrCode);
        final String _tmpRtrName;
        _tmpRtrName = _cursor.getString(_cursorIndexOfRtrName);
        _item.setRtrNameRetAppr(_tmpRtrName);
        final String _tmpSubChannelCode;
        _tmpSubChannelCode = _cursor.getString(_cursorIndexOfSubChannelCode);
        _item.setSubChannelCodeRetAppr(_tmpSubChannelCode);
        final String _tmpSubChannelName;
        _tmpSubChannelName = _cursor.getString(_cursorIndexOfSubChannelName);
        _item.setSubChannelNameRetAppr(_tmpSubChannelName);
        final String _tmpGroupCode;
        _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        _item.setGroupCodeRetAppr(_tmpGroupCode);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupNameRetAppr(_tmpGroupName);
        final String _tmpClassCode;
        _tmpClassCode = _cursor.getString(_cursorIndexOfClassCode);
        _item.setClassCodeRetAppr(_tmpClassCode);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassNameRetAppr(_tmpClassName);
        final String _tmpTownName;
        _tmpTownName = _cursor.getString(_cursorIndexOfTownName);
        _item.setTownNameRetAppr(_tmpTownName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatusRetAppr(_tmpStatus);
        final String _tmpApoNumber;
        _tmpApoNumber = _cursor.getString(_cursorIndexOfApoNumber);
        _item.setApoNumberRetAppr(_tmpApoNumber);
        final String _tmpOwnDistributor;
        _tmpOwnDistributor = _cursor.getString(_cursorIndexOfOwnDistributor);
        _item.setOwnDistributorRetAppr(_tmpOwnDistributor);
        final String _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getString(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatusRetAppr(_tmpApprovalStatus);
        final String _tmpUpload;
        _tmpUpload = _cursor.getString(_cursorIndexOfUpload);
        _item.setUploadRetAppr(_tmpUpload);

        // address and pincode are read last, mirroring the insert's final two positions. A table
        // without these columns fails at the column-index lookup above.
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddressRetAppr(_tmpAddress);
        final String _tmpPinCode;
        _tmpPinCode = _cursor.getString(_cursorIndexOfPincode);
        _item.setPincodeRetAppr(_tmpPinCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row per distinct distName, sorted by distName ascending. Callers get a distributor
   * list where each row stands for its group.
   */
  @Override
  public List<RetailerApprovalTable> getRetailers()  {
    // With SELECT * and GROUP BY distName, SQLite fills the non-grouped columns from a row in each
    // group that it picks itself. So fields other than distName, such as rtrCode, belong to just
    // one retailer of that distributor. Rows with a NULL distName form a single group, which sorts
    // first in ascending order.
    final String _sql = "select * from RetailerApproval GROUP BY distName ORDER BY distName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfRtrCode = _cursor.getColumnIndexOrThrow("rtrCode");
      final int _cursorIndexOfRtrName = _cursor.getColumnIndexOrThrow("rtrName");
      final int _cursorIndexOfSubChannelCode = _cursor.getColumnIndexOrThrow("subChannelCode");
      final int _cursorIndexOfSubChannelName = _cursor.getColumnIndexOrThrow("subChannelName");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfClassCode = _cursor.getColumnIndexOrThrow("classCode");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
      final int _cursorIndexOfTownName = _cursor.getColumnIndexOrThrow("townName");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfApoNumber = _cursor.getColumnIndexOrThrow("apoNumber");
      final int _cursorIndexOfOwnDistributor = _cursor.getColumnIndexOrThrow("ownDistributor");
      final int _cursorIndexOfApprovalStatus = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPincode = _cursor.getColumnIndexOrThrow("pincode");
      // The list is sized to the number of groups, not the number of table rows. For example, five
      // retailers under two distinct distName values give a list of two.
      final List<RetailerApprovalTable> _result = new ArrayList<RetailerApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerApprovalTable _item;
        _item = new RetailerApprovalTable();
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setIdrettable(_tmpId);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCodeRetAppr(_tmpUserCode);
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.setDistCodeRetAppr(_tmpDistCode);
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.setDistNameRetAppr(_tmpDistName);
        final String _tmpRtrCode;
        _tmpRtrCode = _cursor.getString(_cursorIndexOfRtrCode);
        _item.setRtrCodeRetAppr(_tmpRtrCode);
        final String _tmpRtrName;
        _tmpRtrName = _cursor.getString(_cursorIndexOfRtrName);
        _item.setRtrNameRetAppr(_tmpRtrName);
        final String _tmpSubChannelCode;
        _tmpSubChannelCode = _cursor.getString(_cursorIndexOfSubChannelCode);
        _item.setSubChannelCodeRetAppr(_tmpSubChannelCode);
        final String _tmpSubChannelName;
        _tmpSubChannelName = _cursor.getString(_cursorIndexOfSubChannelName);
        _item.setSubChannelNameRetAppr(_tmpSubChannelName);
        final String _tmpGroupCode;
        _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        _item.setGroupCodeRetAppr(_tmpGroupCode);
        final String _tmpGroupName;
        _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupNameRetAppr(_tmpGroupName);
        final String _tmpClassCode;
        _tmpClassCode = _cursor.getString(_cursorIndexOfClassCode);
        _item.setClassCodeRetAppr(_tmpClassCode);
        final String _tmpClassName;
        _tmpClassName = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassNameRetAppr(_tmpClassName);
        final String _tmpTownName;
        _tmpTownName = _cursor.getString(_cursorIndexOfTownName);
        _item.setTownNameRetAppr(_tmpTownName);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatusRetAppr(_tmpStatus);
        final String _tmpApoNumber;
        _tmpApoNumber = _cursor.getString(_cursorIndexOfApoNumber);
        _item.setApoNumberRetAppr(_tmpApoNumber);
        final String _tmpOwnDistributor;
        _tmpOwnDistributor = _cursor.getString(_cursorIndexOfOwnDistributor);
        _item.setOwnDistributorRetAppr(_tmpOwnDistributor);
        final String _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getString(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatusRetAppr(_tmpApprovalStatus);
        final String _tmpUpload;
        _tmpUpload = _cursor.getString(_cursorIndexOfUpload);
        _item.setUploadRetAppr(_tmpUpload);

        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddressRetAppr(_tmpAddress);
        final String _tmpPinCode;
        _tmpPinCode = _cursor.getString(_cursorIndexOfPincode);
        _item.setPincodeRetAppr(_tmpPinCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every ClaimApproval row, unordered, copying all twenty-four columns into the matching
   * ClaimApproval-suffixed setters.
   */
  @Override
  public List<ClaimApprovalTable> getClaim()  {
    final String _sql = "select * from ClaimApproval";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfApprovalStatus = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfApprovedAmount = _cursor.getColumnIndexOrThrow("approvedAmount");
      final int _cursorIndexOfApprovedBy = _cursor.getColumnIndexOrThrow("approvedBy");
      final int _cursorIndexOfApprovedDate = _cursor.getColumnIndexOrThrow("approvedDate");
      final int _cursorIndexOfApprovedRemarks = _cursor.getColumnIndexOrThrow("approvedRemarks");
      final int _cursorIndexOfClaimAppMode = _cursor.getColumnIndexOrThrow("claimAppMode");
      final int _cursorIndexOfClaimAppStatus = _cursor.getColumnIndexOrThrow("claimAppStatus");
      final int _cursorIndexOfClaimMonth = _cursor.getColumnIndexOrThrow("claimMonth");
      final int _cursorIndexOfClaimRefNo = _cursor.getColumnIndexOrThrow("claimRefNo");
      final int _cursorIndexOfClaimTopSheetNo = _cursor.getColumnIndexOrThrow("claimTopSheetNo");
      final int _cursorIndexOfClaimType = _cursor.getColumnIndexOrThrow("claimType");
      final int _cursorIndexOfClaimYear = _cursor.getColumnIndexOrThrow("claimYear");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfLineLevelAppAmount = _cursor.getColumnIndexOrThrow("lineLevelAppAmount");
      final int _cursorIndexOfLineLevelAppRemarks = _cursor.getColumnIndexOrThrow("lineLevelAppRemarks");
      final int _cursorIndexOfLineLevelAppStatus = _cursor.getColumnIndexOrThrow("lineLevelAppStatus");
      final int _cursorIndexOfProfile = _cursor.getColumnIndexOrThrow("profile");
      final int _cursorIndexOfTotalClaimAmt = _cursor.getColumnIndexOrThrow("totalClaimAmt");
      final int _cursorIndexOfRefClaimAmt = _cursor.getColumnIndexOrThrow("refClaimAmt");
      final int _cursorIndexOfUpload = _cursor.getColumnIndexOrThrow("upload");
      final List<ClaimApprovalTable> _result = new ArrayList<ClaimApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClaimApprovalTable _item;
        _item = new ClaimApprovalTable();
        final int _tmpId;
        // The primitive id is set with setIdClmAppr, the counterpart of getIdClmAppr used by the
        // insert adapter.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setIdClmAppr(_tmpId);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCodeClmAppr(_tmpUserCode);
        final String _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getString(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatusClmAppr(_tmpApprovalStatus);
        final String _tmpApprovedAmount;
        _tmpApprovedAmount = _cursor.getString(_cursorIndexOfApprovedAmount);
        _item.setApprovedAmountClmAppr(_tmpApprovedAmount);
        final String _tmpApprovedBy;
        _tmpApprovedBy = _cursor.getString(_cursorIndexOfApprovedBy);
        _item.setApprovedByClmAppr(_tmpApprovedBy);
        final String _tmpApprovedDate;
        _tmpApprovedDate = _cursor.getString(_cursorIndexOfApprovedDate);
        _item.setApprovedDateClmAppr(_tmpApprovedDate);
        final String _tmpApprovedRemarks;
        _tmpApprovedRemarks = _cursor.getString(_cursorIndexOfApprovedRemarks);
        _item.setApprovedRemarksClmAppr(_tmpApprovedRemarks);
        final String _tmpClaimAppMode;
        _tmpClaimAppMode = _cursor.getString(_cursorIndexOfClaimAppMode);
        _item.setClaimAppModeClmAppr(_tmpClaimAppMode);
        final String _tmpClaimAppStatus;
        _tmpClaimAppStatus = _cursor.getString(_cursorIndexOfClaimAppStatus);
        _item.setClaimAppStatusClmAppr(_tmpClaimAppStatus);
        final String _tmpClaimMonth;
        _tmpClaimMonth = _cursor.getString(_cursorIndexOfClaimMonth);
        _item.setClaimMonthClmAppr(_tmpClaimMonth);
        final String _tmpClaimRefNo;
        _tmpClaimRefNo = _cursor.getString(_cursorIndexOfClaimRefNo);
        _item.setClaimRefNoClmAppr(_tmpClaimRefNo);
        final String _tmpClaimTopSheetNo;
        _tmpClaimTopSheetNo = _cursor.getString(_cursorIndexOfClaimTopSheetNo);
        _item.setClaimTopSheetNoClmAppr(_tmpClaimTopSheetNo);
        final String _tmpClaimType;
        _tmpClaimType = _cursor.getString(_cursorIndexOfClaimType);
        _item.setClaimTypeClmAppr(_tmpClaimType);
        final String _tmpClaimYear;
        _tmpClaimYear = _cursor.getString(_cursorIndexOfClaimYear);
        _item.setClaimYearClmAppr(_tmpClaimYear);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescriptionClmAppr(_tmpDescription);
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.setDistCodeClmAppr(_tmpDistCode);
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.setDistNameClmAppr(_tmpDistName);
        final String _tmpLineLevelAppAmount;
        _tmpLineLevelAppAmount = _cursor.getString(_cursorIndexOfLineLevelAppAmount);
        _item.setLineLevelAppAmountClmAppr(_tmpLineLevelAppAmount);
        final String _tmpLineLevelAppRemarks;
        _tmpLineLevelAppRemarks = _cursor.getString(_cursorIndexOfLineLevelAppRemarks);
        _item.setLineLevelAppRemarksClmAppr(_tmpLineLevelAppRemarks);
        final String _tmpLineLevelAppStatus;
        _tmpLineLevelAppStatus = _cursor.getString(_cursorIndexOfLineLevelAppStatus);
        _item.setLineLevelAppStatusClmAppr(_tmpLineLevelAppStatus);
        final String _tmpProfile;
        _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
        _item.setProfileClmAppr(_tmpProfile);
        final String _tmpTotalClaimAmt;
        _tmpTotalClaimAmt = _cursor.getString(_cursorIndexOfTotalClaimAmt);
        _item.setTotalClaimAmtClmAppr(_tmpTotalClaimAmt);
        final String _tmpRefClaimAmt;
        _tmpRefClaimAmt = _cursor.getString(_cursorIndexOfRefClaimAmt);
        _item.setRefClaimAmtClmAppr(_tmpRefClaimAmt);
        final String _tmpUpload;
        _tmpUpload = _cursor.getString(_cursorIndexOfUpload);
        _item.setUploadClmAppr(_tmpUpload);
        _result.add(_item);
      }
      return _result;
    } finally {
      // As in every read here, the cursor is closed and the pooled query released even if mapping
      // a row throws. This keeps Room's query pool from holding onto this statement.
      _cursor.close();
      _statement.release();
    }
  }
}
