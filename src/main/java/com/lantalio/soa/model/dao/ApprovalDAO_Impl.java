/*
 * Keeps purchase order, claim and retailer approval rows in a Room SQLite database, and also looks
 * up retailer categories, branch codes and branch stock that is not yet ordered. Each write takes
 * a reusable statement or the insertion adapter set up in the constructor, binds arguments by
 * placeholder position and runs in its own transaction, which commits only if the statement
 * returns normally. Each read fills a pooled query, maps cursor rows to plain objects by column
 * name, then closes the cursor and releases the query in finally. An upload flag links the
 * methods: getSync methods return decided rows still at 'N', upload methods set 'Y', and the
 * argument-free delete methods remove only 'Y' rows.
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
import com.lantalio.soa.model.dml.ClassView;
import com.lantalio.soa.model.dml.CodeNameView;
import com.lantalio.soa.model.dml.GroupView;
import com.lantalio.soa.model.dml.PurchaseOrderApprovalTable;
import com.lantalio.soa.model.dml.RetailerApprovalTable;

import java.util.ArrayList;
import java.util.List;


/**
 * Implements ApprovalDAO over the one RoomDatabase handed to the constructor. Its only state is
 * that database and the reusable statement wrappers built from it, so an instance caches no rows
 * and every call sees the tables as they are at that moment. The unchecked warning being
 * suppressed comes from the raw EntityInsertionAdapter field type, whose insert call in
 * insertPurorder is unchecked.
 */
@SuppressWarnings("unchecked")
public class ApprovalDAO_Impl implements ApprovalDAO {
  /**
   * The database that every query runs against and whose transactions wrap every write. The
   * adapter and all shared statements are bound to this same object, so it has to own the
   * PurchaseOrderApproval, ClaimApproval, RetailerApproval, RetailerCategory, UserMapping and
   * BranchwiseStock tables named in the SQL.
   */
  private final RoomDatabase __db;

  /**
   * Turns one PurchaseOrderApprovalTable into one 19-column INSERT. It is created once here and
   * reused for every element of every list passed to insertPurorder. It is declared without a type
   * argument, so nothing at compile time checks what insert is given.
   */
  private final EntityInsertionAdapter __insertionAdapterOfPurchaseOrderApprovalTable;

  /**
   * Each SharedSQLiteStatement field wraps one fixed SQL string. The owning method calls acquire
   * to get a compiled statement, binds and runs it, then hands it back through release so that the
   * next call can reuse the compiled form instead of parsing the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePOProduct;

  /**
   * Backs deleteClaimApproval and has no placeholders, so that method only acquires, runs and
   * releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteClaimApproval;

  /**
   * Backs deletePOApprovalApproval, the purchase-order counterpart of the claim purge above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePOApprovalApproval;

  /**
   * Backs deleteRetApproval, which purges retailer rows already flagged as sent.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRetApproval;

  /**
   * Backs updateApprovalQty, which takes three bound values in an order that differs from that
   * method's parameters.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateApprovalQty;

  /**
   * Backs updateClaim. Its approval status is a literal in the SQL, and only the amount, the
   * remarks and the three keys are bound.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateClaim;

  /**
   * Backs updatePoApprovals, which approves a whole order for one distributor in a single
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePoApprovals;

  /**
   * Backs updateRetaier, which sets the retailer's class name, status, number and distributor
   * fields.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRetaier;

  /**
   * Backs updateRetaiers, which sets the retailer's sub-channel, group and class code.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateRetaiers;

  /**
   * Backs uploadPOApprovalStatus, which flags one order's lines as sent.
   */
  private final SharedSQLiteStatement __preparedStmtOfUploadPOApprovalStatus;

  /**
   * Backs uploadRetStatus, which flags one retailer's rows at one distributor as sent.
   */
  private final SharedSQLiteStatement __preparedStmtOfUploadRetStatus;

  /**
   * Backs uploadWorkStatusClaim, which flags one claim's rows as sent.
   */
  private final SharedSQLiteStatement __preparedStmtOfUploadWorkStatusClaim;

  /**
   * Only builds the adapter and the statement wrappers and runs no SQL. Each wrapper supplies its
   * SQL through createQuery, which SharedSQLiteStatement asks for when a statement is compiled on
   * acquire, so a typo in a query surfaces on the first call of that method, not here.
   */
  public ApprovalDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter defines both the INSERT text and how a PurchaseOrderApprovalTable
    // fills its placeholders. The two must be kept in step.
    this.__insertionAdapterOfPurchaseOrderApprovalTable = new EntityInsertionAdapter<PurchaseOrderApprovalTable>(__db) {
      // The column list and the 19 placeholders share one order, with position 1 for id and 19 for
      // upload. A column added to or moved in the list must also move in bind, or values land in
      // the wrong columns.
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. An entity whose id was never set therefore
        // inserts NULL, and for an INTEGER PRIMARY KEY column SQLite then assigns the next rowid.
        // INSERT OR ABORT makes a constraint violation throw and undo this statement's own
        // changes.
        return "INSERT OR ABORT INTO `PurchaseOrderApproval`(`id`,`userCode`,`approvalStatus`,`approvedQty`,`brStockUT`,`branchStock`,`closingStk`,`distCode`,`distName`,`mtdSalQty`,`productClassCode`,`productClassName`,`prdCode`,`prdName`,`purOrdDate`,`purOrdNo`,`purOrdQty`,`purOrdUOM`,`upload`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders of the query above for one entity, using the positions that the
      // column list fixes.
      @Override
      public void bind(SupportSQLiteStatement stmt, PurchaseOrderApprovalTable value) {
        // id is bound as a number with no null check. Its value 0 is the case that the nullif in
        // the query turns into NULL.
        stmt.bindLong(1, value.getId());
        // Each String field is checked before binding because bindString refuses a null value. A
        // missing field is stored as SQL NULL instead, so an order line without a UOM stores NULL
        // in purOrdUOM rather than failing the insert.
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
        // Quantities and stock figures are all stored as text exactly as the entity holds them.
        // Nothing here parses or validates them, so a value like "12.5" or "" is stored unchanged.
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
        // The order date is stored as whatever string the entity carries. No format is imposed, so
        // any sorting or comparison on it elsewhere works on the text.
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
        // The upload flag is stored as given. Rows inserted with 'N' are the ones
        // getSyncPOApproved can later return once approved or rejected. A NULL upload matches
        // neither the 'N' filter nor the 'Y' purge, so such a row is never synced or purged by
        // this class.
        if (value.getUpload() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUpload());
        }
      }
    };
    // Backs deletePOProduct. It matches on product and distributor only, so it removes a line
    // whatever its approval status or upload flag.
    this.__preparedStmtOfDeletePOProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null argument is bound as NULL, and prdCode = NULL is never true in SQL, so a null
        // code deletes nothing. Every order of that distributor that contains the product loses
        // the line, because purOrdNo is not in the filter.
        final String _query = "delete  from PurchaseOrderApproval where prdCode=? and distCode =?";
        return _query;
      }
    };
    // Backs deleteClaimApproval.
    this.__preparedStmtOfDeleteClaimApproval = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose upload is exactly 'Y' go. Rows at 'N' or NULL stay whatever their
        // approval status.
        final String _query = "delete  from ClaimApproval where upload='Y'";
        return _query;
      }
    };
    // Backs deletePOApprovalApproval.
    this.__preparedStmtOfDeletePOApprovalApproval = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every purchase-order line already flagged as sent, across all users and
        // distributors.
        final String _query = "delete  from PurchaseOrderApproval where upload='Y'";
        return _query;
      }
    };
    // Backs deleteRetApproval.
    this.__preparedStmtOfDeleteRetApproval = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes retailer rows flagged as sent. Unsent and undecided rows stay.
        final String _query = "delete  from RetailerApproval where upload='Y'";
        return _query;
      }
    };
    // Backs updateApprovalQty.
    this.__preparedStmtOfUpdateApprovalQty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET value takes position 1 and the keys take 2 and 3. Every line matching both the
        // distributor and the product gets the same quantity, across all of that distributor's
        // orders, because purOrdNo is not in the filter.
        final String _query = "UPDATE PurchaseOrderApproval  set approvedQty= ?  where distCode= ?  and prdCode= ?  ";
        return _query;
      }
    };
    // Backs updateClaim.
    this.__preparedStmtOfUpdateClaim = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The status is always written as the literal 'APPROVED', so this statement never records
        // any other status. A claim is matched only when the reference number, top-sheet number
        // and distributor all match.
        final String _query = "update ClaimApproval set approvalStatus='APPROVED' ,approvedAmount =? ,approvedRemarks=? where claimRefNo = ? AND claimTopSheetNo = ?  AND distCode = ?";
        return _query;
      }
    };
    // Backs updatePoApprovals.
    this.__preparedStmtOfUpdatePoApprovals = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Approves every line of one order for one distributor at once and leaves approvedQty and
        // upload as they are.
        final String _query = "UPDATE PurchaseOrderApproval  set approvalStatus='APPROVED' where distCode= ?  and purOrdNo= ?";
        return _query;
      }
    };
    // Backs updateRetaier.
    this.__preparedStmtOfUpdateRetaier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Four columns come from arguments, including approvalStatus, so the caller supplies the
        // status text. rtrCode is the only key, so the retailer's rows at every distributor change
        // together.
        final String _query = "update RetailerApproval set className=?,approvalStatus=?,apoNumber=?,ownDistributor=? where rtrCode=?";
        return _query;
      }
    };
    // Backs updateRetaiers.
    this.__preparedStmtOfUpdateRetaiers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the codes and names of sub-channel and group and the class code are written.
        // className is left to updateRetaier, so a class change through this statement alone
        // leaves the stored class name as it was.
        final String _query = "update RetailerApproval set subChannelCode=? ,subChannelName=? ,groupCode=?,groupName=?,classCode=? where rtrCode=?";
        return _query;
      }
    };
    // Backs uploadPOApprovalStatus.
    this.__preparedStmtOfUploadPOApprovalStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Flags every line of one order at one distributor as sent. After this, getSyncPOApproved
        // no longer returns those lines and deletePOApprovalApproval removes them.
        final String _query = "update PurchaseOrderApproval set upload='Y' where purOrdNo= ? and distCode = ?";
        return _query;
      }
    };
    // Backs uploadRetStatus.
    this.__preparedStmtOfUploadRetStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on both the retailer and the distributor, unlike updateRetaier, so only the
        // retailer's row at that distributor is flagged.
        final String _query = "update RetailerApproval set upload='Y' where rtrCode= ? and distCode = ?";
        return _query;
      }
    };
    // Backs uploadWorkStatusClaim.
    this.__preparedStmtOfUploadWorkStatusClaim = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses the same three keys that updateClaim matches on, so the pair of calls addresses the
        // same rows.
        final String _query = "update ClaimApproval set upload='Y' where claimRefNo= ? and claimTopSheetNo = ? and distCode = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list inside one transaction. If any element throws, for example an ABORT on
   * a key clash, setTransactionSuccessful is skipped and endTransaction rolls back the rows
   * already inserted, so the list is stored all or nothing. An empty list simply commits an empty
   * transaction.
   */
  @Override
  public void insertPurorder(List<PurchaseOrderApprovalTable> purOrder) {
    __db.beginTransaction();
    try {
      // insert walks the list and reuses the adapter's one compiled statement for each element,
      // binding it afresh each time.
      __insertionAdapterOfPurchaseOrderApprovalTable.insert(purOrder);
      // This is reached only after every element was inserted without an exception, which is what
      // lets endTransaction commit.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path. It commits when the success mark was set and rolls back
      // otherwise, and the exception, if any, still propagates to the caller.
      __db.endTransaction();
    }
  }

  /**
   * The argument order here is prdCode, then distCode, which matches the placeholders.
   */
  @Override
  public void deletePOProduct(String prdCode, String distCode) {
    // The statement is acquired before the transaction opens and released only after
    // endTransaction. The finally returns it to the wrapper even when execution throws, so a
    // failed call does not keep the compiled statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePOProduct.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (prdCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prdCode);
      }
      _argIndex = 2;
      if (distCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, distCode);
      }
      // executeUpdateDelete returns the number of rows removed, which is discarded here. A call
      // that matches nothing finishes normally and commits an unchanged table.
      _stmt.executeUpdateDelete();
      // This is skipped if the delete throws, in which case endTransaction rolls the transaction
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePOProduct.release(_stmt);
    }
  }

  /**
   * Purges claims already flagged as sent. Claims not yet flagged by uploadWorkStatusClaim
   * survive, so calling this before the flag is set leaves the unsent rows in place.
   */
  @Override
  public void deleteClaimApproval() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteClaimApproval.acquire();
    __db.beginTransaction();
    try {
      // There is nothing to bind. The SQL carries its own 'Y' literal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteClaimApproval.release(_stmt);
    }
  }

  /**
   * Purges purchase-order lines flagged by uploadPOApprovalStatus. Pending lines and decided but
   * unsent lines remain.
   */
  @Override
  public void deletePOApprovalApproval() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePOApprovalApproval.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePOApprovalApproval.release(_stmt);
    }
  }

  /**
   * Purges retailer rows flagged by uploadRetStatus, with the same transaction and release pattern
   * as the other purges.
   */
  @Override
  public void deleteRetApproval() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRetApproval.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteRetApproval.release(_stmt);
    }
  }

  /**
   * Example: updateApprovalQty("D1", "12", "P9") binds position 1 to "12", 2 to "D1" and 3 to
   * "P9", which sets approvedQty to "12" on every D1 line for product P9. A null distCode or
   * prdCode matches nothing, while a null approvedQty clears the quantity to NULL on the matching
   * lines.
   */
  @Override
  public void updateApprovalQty(String distCode, String approvedQty, String prdCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApprovalQty.acquire();
    __db.beginTransaction();
    try {
      // Position 1 is the SET value, so the second parameter is bound first. Swapping these
      // indexes would write the distributor code into approvedQty.
      int _argIndex = 1;
      if (approvedQty == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, approvedQty);
      }
      _argIndex = 2;
      if (distCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, distCode);
      }
      _argIndex = 3;
      if (prdCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, prdCode);
      }
      // The number of changed rows is discarded, so a key pair that matches no line returns
      // normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateApprovalQty.release(_stmt);
    }
  }

  /**
   * Example: updateClaim("R7", "T2", "D1", "500", "ok") binds "500", "ok", "R7", "T2" and "D1" in
   * that order, and leaves the matching claim rows with status 'APPROVED', approvedAmount "500"
   * and remarks "ok". The amount stays text, and no range or format check happens here.
   */
  @Override
  public void updateClaim(String claimRefNo, String claimTopSheetNo, String distCode,
      String approvedAmount, String approvedRemarks) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClaim.acquire();
    __db.beginTransaction();
    try {
      // The two SET values take positions 1 and 2, so the last two parameters are bound before the
      // three keys.
      int _argIndex = 1;
      if (approvedAmount == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, approvedAmount);
      }
      _argIndex = 2;
      if (approvedRemarks == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, approvedRemarks);
      }
      // The keys follow in the SQL's order: reference number, then top-sheet number, then
      // distributor.
      _argIndex = 3;
      if (claimRefNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, claimRefNo);
      }
      _argIndex = 4;
      if (claimTopSheetNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, claimTopSheetNo);
      }
      _argIndex = 5;
      if (distCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, distCode);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClaim.release(_stmt);
    }
  }

  /**
   * Binding follows the parameter order, distCode then purOrdNo. Once approved, lines that still
   * carry upload 'N' become part of what getSyncPOApproved returns for their user.
   */
  @Override
  public void updatePoApprovals(String distCode, String purOrdNo) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePoApprovals.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (distCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, distCode);
      }
      _argIndex = 2;
      if (purOrdNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, purOrdNo);
      }
      // An order number that does not exist for the distributor changes nothing and is not
      // reported.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePoApprovals.release(_stmt);
    }
  }

  /**
   * The parameters already follow the placeholder order, with rtrCode last as the key. Writing
   * 'APPROVED' or 'REJECTED' into approvalStatus is what makes a row with upload 'N' show up in
   * getSyncRetailerApproved, and any status other than 'PENDING' drops the row from
   * getretailerApprovalCount.
   */
  @Override
  public void updateRetaier(String className, String approvalStatus, String apoNumber,
      String ownDistributor, String rtrCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetaier.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (className == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, className);
      }
      _argIndex = 2;
      if (approvalStatus == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, approvalStatus);
      }
      _argIndex = 3;
      if (apoNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, apoNumber);
      }
      _argIndex = 4;
      if (ownDistributor == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ownDistributor);
      }
      _argIndex = 5;
      if (rtrCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtrCode);
      }
      // Every RetailerApproval row with this rtrCode is updated, at whatever distributor, because
      // the statement has no distCode condition.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRetaier.release(_stmt);
    }
  }

  /**
   * Writes the five category values into the retailer's RetailerApproval rows. Placeholders 1 to
   * 6 follow the parameter order.
   */
  @Override
  public void updateRetaiers(String subChannelCode, String subChannelName, String groupCode,
      String groupName, String classCode, String rtrCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRetaiers.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (subChannelCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subChannelCode);
      }
      _argIndex = 2;
      if (subChannelName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, subChannelName);
      }
      _argIndex = 3;
      if (groupCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupCode);
      }
      _argIndex = 4;
      if (groupName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, groupName);
      }
      _argIndex = 5;
      if (classCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, classCode);
      }
      // rtrCode is the only filter, so all of the retailer's rows get the same five category
      // values. A null rtrCode binds NULL and updates nothing.
      _argIndex = 6;
      if (rtrCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtrCode);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRetaiers.release(_stmt);
    }
  }

  /**
   * The argument order, purOrdNo then distCode, matches the placeholders. Call this only after the
   * decided lines from getSyncPOApproved have been handled, because once it runs they leave that
   * list, and deletePOApprovalApproval may then remove them.
   */
  @Override
  public void uploadPOApprovalStatus(String purOrdNo, String distCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadPOApprovalStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (purOrdNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, purOrdNo);
      }
      _argIndex = 2;
      if (distCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, distCode);
      }
      // A line is flagged whatever its approval status, so flagging a pending order also makes it
      // eligible for the 'Y' purge.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadPOApprovalStatus.release(_stmt);
    }
  }

  /**
   * Flags one retailer at one distributor as sent. It is the step between getSyncRetailerApproved
   * returning the row and deleteRetApproval removing it.
   */
  @Override
  public void uploadRetStatus(String rtrCode, String distCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadRetStatus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (rtrCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, rtrCode);
      }
      _argIndex = 2;
      if (distCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, distCode);
      }
      // A retailer with no row at that distributor leaves the table unchanged, and the call still
      // returns normally.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadRetStatus.release(_stmt);
    }
  }

  /**
   * Flags one claim as sent, keyed the same way updateClaim keys it. After this,
   * getSyncClaimApproved skips it and deleteClaimApproval removes it.
   */
  @Override
  public void uploadWorkStatusClaim(String claimRefNo, String claimTopSheetNo, String distCode) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadWorkStatusClaim.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (claimRefNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, claimRefNo);
      }
      _argIndex = 2;
      if (claimTopSheetNo == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, claimTopSheetNo);
      }
      _argIndex = 3;
      if (distCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, distCode);
      }
      // The claim is flagged even if its status is still 'PENDING', because the filter checks only
      // the three keys.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUploadWorkStatusClaim.release(_stmt);
    }
  }

  /**
   * Returns one BranchCode per UserMapping row for the distributor, keeping duplicates because
   * there is no DISTINCT. An unknown or null distCode gives an empty list, never null.
   */
  @Override
  public List<String> getBranchcode(String distCode) {
    final String _sql = "select BranchCode from UserMapping where distCode = ?";
    // The second argument is the number of placeholders. The pooled query must be released after
    // use, which the finally below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (distCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distCode);
    }
    // The query runs without a transaction of its own. The cursor must be closed, and the finally
    // closes it together with releasing the pooled query, even when mapping throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized up front from the cursor's row count, so it does not grow while filling.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The column is read by position 0 because the query selects a single column. A NULL
        // BranchCode becomes a null element in the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Third level of the channel, group and class selection: the distinct class entries under one
   * sub-channel and group for a user. Two rows that differ in any of the six selected columns,
   * even only in a name, come back as separate entries.
   */
  @Override
  public List<ClassView> getClass(String userCode, String subChannelCode, String groupCode) {
    final String _sql = "SELECT DISTINCT subChannelCode, subChannelName, groupCode , groupName, className, classCode FROM RetailerCategory  WHERE userCode =?  AND subChannelCode = ?  AND groupCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    _argIndex = 2;
    if (subChannelCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelCode);
    }
    _argIndex = 3;
    if (groupCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupCode);
    }
    // All three filters must match, and a null argument matches no row, so passing null for any
    // level gives an empty list.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Positions are looked up by name once, before the loop. A column missing from the result
      // throws IllegalArgumentException instead of silently reading the wrong field.
      final int _cursorIndexOfSubChannelCode = _cursor.getColumnIndexOrThrow("subChannelCode");
      final int _cursorIndexOfSubChannelName = _cursor.getColumnIndexOrThrow("subChannelName");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfClassName = _cursor.getColumnIndexOrThrow("className");
      final int _cursorIndexOfClassCode = _cursor.getColumnIndexOrThrow("classCode");
      final List<ClassView> _result = new ArrayList<ClassView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClassView _item;
        // Each row becomes a new ClassView whose setters use lower-case names such as
        // setSubChannelcode. NULL columns arrive as null through getString.
        _item = new ClassView();
        final String _tmpSubChannelcode;
        _tmpSubChannelcode = _cursor.getString(_cursorIndexOfSubChannelCode);
        _item.setSubChannelcode(_tmpSubChannelcode);
        final String _tmpSubChannelname;
        _tmpSubChannelname = _cursor.getString(_cursorIndexOfSubChannelName);
        _item.setSubChannelname(_tmpSubChannelname);
        final String _tmpGroupcode;
        _tmpGroupcode = _cursor.getString(_cursorIndexOfGroupCode);
        _item.setGroupcode(_tmpGroupcode);
        final String _tmpGroupname;
        _tmpGroupname = _cursor.getString(_cursorIndexOfGroupName);
        _item.setGroupname(_tmpGroupname);
        final String _tmpClassname;
        _tmpClassname = _cursor.getString(_cursorIndexOfClassName);
        _item.setClassname(_tmpClassname);
        final String _tmpClasscode;
        _tmpClasscode = _cursor.getString(_cursorIndexOfClassCode);
        _item.setClasscode(_tmpClasscode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * count(*) without GROUP BY always yields exactly one row, and getString renders the number as
   * text. Three pending claims give "3", none gives "0". There is no user filter, so claims of
   * every userCode are counted.
   */
  @Override
  public String getClaimapprovalcount() {
    final String _sql = "SELECT  count(*) from ClaimApproval where approvalStatus = 'PENDING'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The else branch returns null when the cursor has no first row, so callers of this
      // signature have to accept a null count.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Distributor list for a user's claims. distCode and distName are aliased to code and name
   * because CodeNameView is filled by those two column names. A distributor stored under two
   * different names appears once per name.
   */
  @Override
  public List<CodeNameView> getClaimdist(String userCode) {
    final String _sql = "select distinct  distCode as code ,distName as name from ClaimApproval where userCode= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These names must match the aliases in the SQL. Renaming an alias there without changing it
      // here throws on the lookup.
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<CodeNameView> _result = new ArrayList<CodeNameView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CodeNameView _item;
        _item = new CodeNameView();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every line of one claim, matched by reference and top-sheet number. distCode is not
   * part of the filter, so identical numbers under two distributors come back together.
   */
  @Override
  public List<ClaimApprovalTable> getClaimApprovaldetail(String claimRefNo,
      String claimTopSheetNo) {
    final String _sql = "select * from ClaimApproval where claimRefNo= ?   and claimTopSheetNo =  ?    ORDER BY claimTopSheetNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (claimRefNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, claimRefNo);
    }
    _argIndex = 2;
    if (claimTopSheetNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, claimTopSheetNo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The 24 column names are mapped to setters that all carry the ClmAppr suffix. Each name
      // must exist in ClaimApproval, or the lookup throws before any row is read.
      final int _cursorIndexOfIdClmAppr = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCodeClmAppr = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfApprovalStatusClmAppr = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfApprovedAmountClmAppr = _cursor.getColumnIndexOrThrow("approvedAmount");
      final int _cursorIndexOfApprovedByClmAppr = _cursor.getColumnIndexOrThrow("approvedBy");
      final int _cursorIndexOfApprovedDateClmAppr = _cursor.getColumnIndexOrThrow("approvedDate");
      final int _cursorIndexOfApprovedRemarksClmAppr = _cursor.getColumnIndexOrThrow("approvedRemarks");
      final int _cursorIndexOfClaimAppModeClmAppr = _cursor.getColumnIndexOrThrow("claimAppMode");
      final int _cursorIndexOfClaimAppStatusClmAppr = _cursor.getColumnIndexOrThrow("claimAppStatus");
      final int _cursorIndexOfClaimMonthClmAppr = _cursor.getColumnIndexOrThrow("claimMonth");
      final int _cursorIndexOfClaimRefNoClmAppr = _cursor.getColumnIndexOrThrow("claimRefNo");
      final int _cursorIndexOfClaimTopSheetNoClmAppr = _cursor.getColumnIndexOrThrow("claimTopSheetNo");
      final int _cursorIndexOfClaimTypeClmAppr = _cursor.getColumnIndexOrThrow("claimType");
      final int _cursorIndexOfClaimYearClmAppr = _cursor.getColumnIndexOrThrow("claimYear");
      final int _cursorIndexOfDescriptionClmAppr = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDistCodeClmAppr = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistNameClmAppr = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfLineLevelAppAmountClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppAmount");
      final int _cursorIndexOfLineLevelAppRemarksClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppRemarks");
      final int _cursorIndexOfLineLevelAppStatusClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppStatus");
      final int _cursorIndexOfProfileClmAppr = _cursor.getColumnIndexOrThrow("profile");
      final int _cursorIndexOfTotalClaimAmtClmAppr = _cursor.getColumnIndexOrThrow("totalClaimAmt");
      final int _cursorIndexOfRefClaimAmtClmAppr = _cursor.getColumnIndexOrThrow("refClaimAmt");
      final int _cursorIndexOfUploadClmAppr = _cursor.getColumnIndexOrThrow("upload");
      final List<ClaimApprovalTable> _result = new ArrayList<ClaimApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClaimApprovalTable _item;
        _item = new ClaimApprovalTable();
        final int _tmpIdClmAppr;
        // getInt returns 0 for a NULL id, so the item cannot distinguish a NULL id from 0.
        _tmpIdClmAppr = _cursor.getInt(_cursorIndexOfIdClmAppr);
        _item.setIdClmAppr(_tmpIdClmAppr);
        final String _tmpUserCodeClmAppr;
        _tmpUserCodeClmAppr = _cursor.getString(_cursorIndexOfUserCodeClmAppr);
        _item.setUserCodeClmAppr(_tmpUserCodeClmAppr);
        final String _tmpApprovalStatusClmAppr;
        _tmpApprovalStatusClmAppr = _cursor.getString(_cursorIndexOfApprovalStatusClmAppr);
        _item.setApprovalStatusClmAppr(_tmpApprovalStatusClmAppr);
        final String _tmpApprovedAmountClmAppr;
        _tmpApprovedAmountClmAppr = _cursor.getString(_cursorIndexOfApprovedAmountClmAppr);
        _item.setApprovedAmountClmAppr(_tmpApprovedAmountClmAppr);
        final String _tmpApprovedByClmAppr;
        _tmpApprovedByClmAppr = _cursor.getString(_cursorIndexOfApprovedByClmAppr);
        _item.setApprovedByClmAppr(_tmpApprovedByClmAppr);
        final String _tmpApprovedDateClmAppr;
        _tmpApprovedDateClmAppr = _cursor.getString(_cursorIndexOfApprovedDateClmAppr);
        _item.setApprovedDateClmAppr(_tmpApprovedDateClmAppr);
        final String _tmpApprovedRemarksClmAppr;
        _tmpApprovedRemarksClmAppr = _cursor.getString(_cursorIndexOfApprovedRemarksClmAppr);
        _item.setApprovedRemarksClmAppr(_tmpApprovedRemarksClmAppr);
        final String _tmpClaimAppModeClmAppr;
        _tmpClaimAppModeClmAppr = _cursor.getString(_cursorIndexOfClaimAppModeClmAppr);
        _item.setClaimAppModeClmAppr(_tmpClaimAppModeClmAppr);
        final String _tmpClaimAppStatusClmAppr;
        _tmpClaimAppStatusClmAppr = _cursor.getString(_cursorIndexOfClaimAppStatusClmAppr);
        _item.setClaimAppStatusClmAppr(_tmpClaimAppStatusClmAppr);
        final String _tmpClaimMonthClmAppr;
        _tmpClaimMonthClmAppr = _cursor.getString(_cursorIndexOfClaimMonthClmAppr);
        _item.setClaimMonthClmAppr(_tmpClaimMonthClmAppr);
        final String _tmpClaimRefNoClmAppr;
        _tmpClaimRefNoClmAppr = _cursor.getString(_cursorIndexOfClaimRefNoClmAppr);
        _item.setClaimRefNoClmAppr(_tmpClaimRefNoClmAppr);
        final String _tmpClaimTopSheetNoClmAppr;
        _tmpClaimTopSheetNoClmAppr = _cursor.getString(_cursorIndexOfClaimTopSheetNoClmAppr);
        _item.setClaimTopSheetNoClmAppr(_tmpClaimTopSheetNoClmAppr);
        final String _tmpClaimTypeClmAppr;
        _tmpClaimTypeClmAppr = _cursor.getString(_cursorIndexOfClaimTypeClmAppr);
        _item.setClaimTypeClmAppr(_tmpClaimTypeClmAppr);
        final String _tmpClaimYearClmAppr;
        _tmpClaimYearClmAppr = _cursor.getString(_cursorIndexOfClaimYearClmAppr);
        _item.setClaimYearClmAppr(_tmpClaimYearClmAppr);
        final String _tmpDescriptionClmAppr;
        _tmpDescriptionClmAppr = _cursor.getString(_cursorIndexOfDescriptionClmAppr);
        _item.setDescriptionClmAppr(_tmpDescriptionClmAppr);
        final String _tmpDistCodeClmAppr;
        _tmpDistCodeClmAppr = _cursor.getString(_cursorIndexOfDistCodeClmAppr);
        _item.setDistCodeClmAppr(_tmpDistCodeClmAppr);
        final String _tmpDistNameClmAppr;
        _tmpDistNameClmAppr = _cursor.getString(_cursorIndexOfDistNameClmAppr);
        _item.setDistNameClmAppr(_tmpDistNameClmAppr);
        final String _tmpLineLevelAppAmountClmAppr;
        // Line-level amount, remarks and status are copied as stored. No method of this class
        // writes them, so they keep the values the rows were stored with.
        _tmpLineLevelAppAmountClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppAmountClmAppr);
        _item.setLineLevelAppAmountClmAppr(_tmpLineLevelAppAmountClmAppr);
        final String _tmpLineLevelAppRemarksClmAppr;
        _tmpLineLevelAppRemarksClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppRemarksClmAppr);
        _item.setLineLevelAppRemarksClmAppr(_tmpLineLevelAppRemarksClmAppr);
        final String _tmpLineLevelAppStatusClmAppr;
        _tmpLineLevelAppStatusClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppStatusClmAppr);
        _item.setLineLevelAppStatusClmAppr(_tmpLineLevelAppStatusClmAppr);
        final String _tmpProfileClmAppr;
        _tmpProfileClmAppr = _cursor.getString(_cursorIndexOfProfileClmAppr);
        _item.setProfileClmAppr(_tmpProfileClmAppr);
        final String _tmpTotalClaimAmtClmAppr;
        _tmpTotalClaimAmtClmAppr = _cursor.getString(_cursorIndexOfTotalClaimAmtClmAppr);
        _item.setTotalClaimAmtClmAppr(_tmpTotalClaimAmtClmAppr);
        final String _tmpRefClaimAmtClmAppr;
        _tmpRefClaimAmtClmAppr = _cursor.getString(_cursorIndexOfRefClaimAmtClmAppr);
        _item.setRefClaimAmtClmAppr(_tmpRefClaimAmtClmAppr);
        final String _tmpUploadClmAppr;
        _tmpUploadClmAppr = _cursor.getString(_cursorIndexOfUploadClmAppr);
        _item.setUploadClmAppr(_tmpUploadClmAppr);
        _result.add(_item);
      }
      // An empty list, not null, comes back when no claim matches.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Every claim row of the user, in any status and with any upload flag. With no ORDER BY, the row
   * order is whatever SQLite yields.
   */
  @Override
  public List<ClaimApprovalTable> getClaimlist(String userCode) {
    // The full ClaimApproval row is selected, so the column lookups below depend on every mapped
    // column being present in the table.
    final String _sql = "select * from ClaimApproval where userCode= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdClmAppr = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCodeClmAppr = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfApprovalStatusClmAppr = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfApprovedAmountClmAppr = _cursor.getColumnIndexOrThrow("approvedAmount");
      final int _cursorIndexOfApprovedByClmAppr = _cursor.getColumnIndexOrThrow("approvedBy");
      final int _cursorIndexOfApprovedDateClmAppr = _cursor.getColumnIndexOrThrow("approvedDate");
      final int _cursorIndexOfApprovedRemarksClmAppr = _cursor.getColumnIndexOrThrow("approvedRemarks");
      final int _cursorIndexOfClaimAppModeClmAppr = _cursor.getColumnIndexOrThrow("claimAppMode");
      final int _cursorIndexOfClaimAppStatusClmAppr = _cursor.getColumnIndexOrThrow("claimAppStatus");
      final int _cursorIndexOfClaimMonthClmAppr = _cursor.getColumnIndexOrThrow("claimMonth");
      final int _cursorIndexOfClaimRefNoClmAppr = _cursor.getColumnIndexOrThrow("claimRefNo");
      final int _cursorIndexOfClaimTopSheetNoClmAppr = _cursor.getColumnIndexOrThrow("claimTopSheetNo");
      final int _cursorIndexOfClaimTypeClmAppr = _cursor.getColumnIndexOrThrow("claimType");
      final int _cursorIndexOfClaimYearClmAppr = _cursor.getColumnIndexOrThrow("claimYear");
      final int _cursorIndexOfDescriptionClmAppr = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDistCodeClmAppr = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistNameClmAppr = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfLineLevelAppAmountClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppAmount");
      final int _cursorIndexOfLineLevelAppRemarksClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppRemarks");
      final int _cursorIndexOfLineLevelAppStatusClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppStatus");
      final int _cursorIndexOfProfileClmAppr = _cursor.getColumnIndexOrThrow("profile");
      final int _cursorIndexOfTotalClaimAmtClmAppr = _cursor.getColumnIndexOrThrow("totalClaimAmt");
      final int _cursorIndexOfRefClaimAmtClmAppr = _cursor.getColumnIndexOrThrow("refClaimAmt");
      final int _cursorIndexOfUploadClmAppr = _cursor.getColumnIndexOrThrow("upload");
      final List<ClaimApprovalTable> _result = new ArrayList<ClaimApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClaimApprovalTable _item;
        _item = new ClaimApprovalTable();
        final int _tmpIdClmAppr;
        _tmpIdClmAppr = _cursor.getInt(_cursorIndexOfIdClmAppr);
        _item.setIdClmAppr(_tmpIdClmAppr);
        final String _tmpUserCodeClmAppr;
        _tmpUserCodeClmAppr = _cursor.getString(_cursorIndexOfUserCodeClmAppr);
        _item.setUserCodeClmAppr(_tmpUserCodeClmAppr);
        final String _tmpApprovalStatusClmAppr;
        _tmpApprovalStatusClmAppr = _cursor.getString(_cursorIndexOfApprovalStatusClmAppr);
        _item.setApprovalStatusClmAppr(_tmpApprovalStatusClmAppr);
        final String _tmpApprovedAmountClmAppr;
        _tmpApprovedAmountClmAppr = _cursor.getString(_cursorIndexOfApprovedAmountClmAppr);
        _item.setApprovedAmountClmAppr(_tmpApprovedAmountClmAppr);
        final String _tmpApprovedByClmAppr;
        _tmpApprovedByClmAppr = _cursor.getString(_cursorIndexOfApprovedByClmAppr);
        _item.setApprovedByClmAppr(_tmpApprovedByClmAppr);
        final String _tmpApprovedDateClmAppr;
        _tmpApprovedDateClmAppr = _cursor.getString(_cursorIndexOfApprovedDateClmAppr);
        _item.setApprovedDateClmAppr(_tmpApprovedDateClmAppr);
        final String _tmpApprovedRemarksClmAppr;
        _tmpApprovedRemarksClmAppr = _cursor.getString(_cursorIndexOfApprovedRemarksClmAppr);
        _item.setApprovedRemarksClmAppr(_tmpApprovedRemarksClmAppr);
        final String _tmpClaimAppModeClmAppr;
        _tmpClaimAppModeClmAppr = _cursor.getString(_cursorIndexOfClaimAppModeClmAppr);
        _item.setClaimAppModeClmAppr(_tmpClaimAppModeClmAppr);
        final String _tmpClaimAppStatusClmAppr;
        _tmpClaimAppStatusClmAppr = _cursor.getString(_cursorIndexOfClaimAppStatusClmAppr);
        _item.setClaimAppStatusClmAppr(_tmpClaimAppStatusClmAppr);
        final String _tmpClaimMonthClmAppr;
        _tmpClaimMonthClmAppr = _cursor.getString(_cursorIndexOfClaimMonthClmAppr);
        _item.setClaimMonthClmAppr(_tmpClaimMonthClmAppr);
        final String _tmpClaimRefNoClmAppr;
        _tmpClaimRefNoClmAppr = _cursor.getString(_cursorIndexOfClaimRefNoClmAppr);
        _item.setClaimRefNoClmAppr(_tmpClaimRefNoClmAppr);
        final String _tmpClaimTopSheetNoClmAppr;
        _tmpClaimTopSheetNoClmAppr = _cursor.getString(_cursorIndexOfClaimTopSheetNoClmAppr);
        _item.setClaimTopSheetNoClmAppr(_tmpClaimTopSheetNoClmAppr);
        final String _tmpClaimTypeClmAppr;
        _tmpClaimTypeClmAppr = _cursor.getString(_cursorIndexOfClaimTypeClmAppr);
        _item.setClaimTypeClmAppr(_tmpClaimTypeClmAppr);
        final String _tmpClaimYearClmAppr;
        _tmpClaimYearClmAppr = _cursor.getString(_cursorIndexOfClaimYearClmAppr);
        _item.setClaimYearClmAppr(_tmpClaimYearClmAppr);
        final String _tmpDescriptionClmAppr;
        _tmpDescriptionClmAppr = _cursor.getString(_cursorIndexOfDescriptionClmAppr);
        _item.setDescriptionClmAppr(_tmpDescriptionClmAppr);
        final String _tmpDistCodeClmAppr;
        _tmpDistCodeClmAppr = _cursor.getString(_cursorIndexOfDistCodeClmAppr);
        _item.setDistCodeClmAppr(_tmpDistCodeClmAppr);
        final String _tmpDistNameClmAppr;
        _tmpDistNameClmAppr = _cursor.getString(_cursorIndexOfDistNameClmAppr);
        _item.setDistNameClmAppr(_tmpDistNameClmAppr);
        final String _tmpLineLevelAppAmountClmAppr;
        _tmpLineLevelAppAmountClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppAmountClmAppr);
        _item.setLineLevelAppAmountClmAppr(_tmpLineLevelAppAmountClmAppr);
        final String _tmpLineLevelAppRemarksClmAppr;
        _tmpLineLevelAppRemarksClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppRemarksClmAppr);
        _item.setLineLevelAppRemarksClmAppr(_tmpLineLevelAppRemarksClmAppr);
        final String _tmpLineLevelAppStatusClmAppr;
        _tmpLineLevelAppStatusClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppStatusClmAppr);
        _item.setLineLevelAppStatusClmAppr(_tmpLineLevelAppStatusClmAppr);
        final String _tmpProfileClmAppr;
        _tmpProfileClmAppr = _cursor.getString(_cursorIndexOfProfileClmAppr);
        _item.setProfileClmAppr(_tmpProfileClmAppr);
        final String _tmpTotalClaimAmtClmAppr;
        _tmpTotalClaimAmtClmAppr = _cursor.getString(_cursorIndexOfTotalClaimAmtClmAppr);
        _item.setTotalClaimAmtClmAppr(_tmpTotalClaimAmtClmAppr);
        final String _tmpRefClaimAmtClmAppr;
        _tmpRefClaimAmtClmAppr = _cursor.getString(_cursorIndexOfRefClaimAmtClmAppr);
        _item.setRefClaimAmtClmAppr(_tmpRefClaimAmtClmAppr);
        final String _tmpUploadClmAppr;
        _tmpUploadClmAppr = _cursor.getString(_cursorIndexOfUploadClmAppr);
        _item.setUploadClmAppr(_tmpUploadClmAppr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The parameters come as distCode then approvalStatus, but the SQL filters on status first, so
   * position 1 takes the second parameter. Example: getClaimstatuslist("D1", "PENDING") returns
   * D1's pending claims sorted by claimTopSheetNo. Text values sort character by character, so
   * "10" comes before "9".
   */
  @Override
  public List<ClaimApprovalTable> getClaimstatuslist(String distCode, String approvalStatus) {
    final String _sql = "select * from ClaimApproval where approvalStatus=?  and distCode = ?   ORDER BY claimTopSheetNo ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // This is the reversed binding: approvalStatus at index 1 and distCode at index 2.
    if (approvalStatus == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, approvalStatus);
    }
    _argIndex = 2;
    if (distCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdClmAppr = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCodeClmAppr = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfApprovalStatusClmAppr = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfApprovedAmountClmAppr = _cursor.getColumnIndexOrThrow("approvedAmount");
      final int _cursorIndexOfApprovedByClmAppr = _cursor.getColumnIndexOrThrow("approvedBy");
      final int _cursorIndexOfApprovedDateClmAppr = _cursor.getColumnIndexOrThrow("approvedDate");
      final int _cursorIndexOfApprovedRemarksClmAppr = _cursor.getColumnIndexOrThrow("approvedRemarks");
      final int _cursorIndexOfClaimAppModeClmAppr = _cursor.getColumnIndexOrThrow("claimAppMode");
      final int _cursorIndexOfClaimAppStatusClmAppr = _cursor.getColumnIndexOrThrow("claimAppStatus");
      final int _cursorIndexOfClaimMonthClmAppr = _cursor.getColumnIndexOrThrow("claimMonth");
      final int _cursorIndexOfClaimRefNoClmAppr = _cursor.getColumnIndexOrThrow("claimRefNo");
      final int _cursorIndexOfClaimTopSheetNoClmAppr = _cursor.getColumnIndexOrThrow("claimTopSheetNo");
      final int _cursorIndexOfClaimTypeClmAppr = _cursor.getColumnIndexOrThrow("claimType");
      final int _cursorIndexOfClaimYearClmAppr = _cursor.getColumnIndexOrThrow("claimYear");
      final int _cursorIndexOfDescriptionClmAppr = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDistCodeClmAppr = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistNameClmAppr = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfLineLevelAppAmountClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppAmount");
      final int _cursorIndexOfLineLevelAppRemarksClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppRemarks");
      final int _cursorIndexOfLineLevelAppStatusClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppStatus");
      final int _cursorIndexOfProfileClmAppr = _cursor.getColumnIndexOrThrow("profile");
      final int _cursorIndexOfTotalClaimAmtClmAppr = _cursor.getColumnIndexOrThrow("totalClaimAmt");
      final int _cursorIndexOfRefClaimAmtClmAppr = _cursor.getColumnIndexOrThrow("refClaimAmt");
      final int _cursorIndexOfUploadClmAppr = _cursor.getColumnIndexOrThrow("upload");
      final List<ClaimApprovalTable> _result = new ArrayList<ClaimApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClaimApprovalTable _item;
        _item = new ClaimApprovalTable();
        final int _tmpIdClmAppr;
        _tmpIdClmAppr = _cursor.getInt(_cursorIndexOfIdClmAppr);
        _item.setIdClmAppr(_tmpIdClmAppr);
        final String _tmpUserCodeClmAppr;
        _tmpUserCodeClmAppr = _cursor.getString(_cursorIndexOfUserCodeClmAppr);
        _item.setUserCodeClmAppr(_tmpUserCodeClmAppr);
        final String _tmpApprovalStatusClmAppr;
        _tmpApprovalStatusClmAppr = _cursor.getString(_cursorIndexOfApprovalStatusClmAppr);
        _item.setApprovalStatusClmAppr(_tmpApprovalStatusClmAppr);
        final String _tmpApprovedAmountClmAppr;
        _tmpApprovedAmountClmAppr = _cursor.getString(_cursorIndexOfApprovedAmountClmAppr);
        _item.setApprovedAmountClmAppr(_tmpApprovedAmountClmAppr);
        final String _tmpApprovedByClmAppr;
        _tmpApprovedByClmAppr = _cursor.getString(_cursorIndexOfApprovedByClmAppr);
        _item.setApprovedByClmAppr(_tmpApprovedByClmAppr);
        final String _tmpApprovedDateClmAppr;
        _tmpApprovedDateClmAppr = _cursor.getString(_cursorIndexOfApprovedDateClmAppr);
        _item.setApprovedDateClmAppr(_tmpApprovedDateClmAppr);
        final String _tmpApprovedRemarksClmAppr;
        _tmpApprovedRemarksClmAppr = _cursor.getString(_cursorIndexOfApprovedRemarksClmAppr);
        _item.setApprovedRemarksClmAppr(_tmpApprovedRemarksClmAppr);
        final String _tmpClaimAppModeClmAppr;
        _tmpClaimAppModeClmAppr = _cursor.getString(_cursorIndexOfClaimAppModeClmAppr);
        _item.setClaimAppModeClmAppr(_tmpClaimAppModeClmAppr);
        final String _tmpClaimAppStatusClmAppr;
        _tmpClaimAppStatusClmAppr = _cursor.getString(_cursorIndexOfClaimAppStatusClmAppr);
        _item.setClaimAppStatusClmAppr(_tmpClaimAppStatusClmAppr);
        final String _tmpClaimMonthClmAppr;
        _tmpClaimMonthClmAppr = _cursor.getString(_cursorIndexOfClaimMonthClmAppr);
        _item.setClaimMonthClmAppr(_tmpClaimMonthClmAppr);
        final String _tmpClaimRefNoClmAppr;
        _tmpClaimRefNoClmAppr = _cursor.getString(_cursorIndexOfClaimRefNoClmAppr);
        _item.setClaimRefNoClmAppr(_tmpClaimRefNoClmAppr);
        final String _tmpClaimTopSheetNoClmAppr;
        _tmpClaimTopSheetNoClmAppr = _cursor.getString(_cursorIndexOfClaimTopSheetNoClmAppr);
        _item.setClaimTopSheetNoClmAppr(_tmpClaimTopSheetNoClmAppr);
        final String _tmpClaimTypeClmAppr;
        _tmpClaimTypeClmAppr = _cursor.getString(_cursorIndexOfClaimTypeClmAppr);
        _item.setClaimTypeClmAppr(_tmpClaimTypeClmAppr);
        final String _tmpClaimYearClmAppr;
        _tmpClaimYearClmAppr = _cursor.getString(_cursorIndexOfClaimYearClmAppr);
        _item.setClaimYearClmAppr(_tmpClaimYearClmAppr);
        final String _tmpDescriptionClmAppr;
        _tmpDescriptionClmAppr = _cursor.getString(_cursorIndexOfDescriptionClmAppr);
        _item.setDescriptionClmAppr(_tmpDescriptionClmAppr);
        final String _tmpDistCodeClmAppr;
        _tmpDistCodeClmAppr = _cursor.getString(_cursorIndexOfDistCodeClmAppr);
        _item.setDistCodeClmAppr(_tmpDistCodeClmAppr);
        final String _tmpDistNameClmAppr;
        _tmpDistNameClmAppr = _cursor.getString(_cursorIndexOfDistNameClmAppr);
        _item.setDistNameClmAppr(_tmpDistNameClmAppr);
        final String _tmpLineLevelAppAmountClmAppr;
        _tmpLineLevelAppAmountClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppAmountClmAppr);
        _item.setLineLevelAppAmountClmAppr(_tmpLineLevelAppAmountClmAppr);
        final String _tmpLineLevelAppRemarksClmAppr;
        _tmpLineLevelAppRemarksClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppRemarksClmAppr);
        _item.setLineLevelAppRemarksClmAppr(_tmpLineLevelAppRemarksClmAppr);
        final String _tmpLineLevelAppStatusClmAppr;
        _tmpLineLevelAppStatusClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppStatusClmAppr);
        _item.setLineLevelAppStatusClmAppr(_tmpLineLevelAppStatusClmAppr);
        final String _tmpProfileClmAppr;
        _tmpProfileClmAppr = _cursor.getString(_cursorIndexOfProfileClmAppr);
        _item.setProfileClmAppr(_tmpProfileClmAppr);
        final String _tmpTotalClaimAmtClmAppr;
        _tmpTotalClaimAmtClmAppr = _cursor.getString(_cursorIndexOfTotalClaimAmtClmAppr);
        _item.setTotalClaimAmtClmAppr(_tmpTotalClaimAmtClmAppr);
        final String _tmpRefClaimAmtClmAppr;
        _tmpRefClaimAmtClmAppr = _cursor.getString(_cursorIndexOfRefClaimAmtClmAppr);
        _item.setRefClaimAmtClmAppr(_tmpRefClaimAmtClmAppr);
        final String _tmpUploadClmAppr;
        _tmpUploadClmAppr = _cursor.getString(_cursorIndexOfUploadClmAppr);
        _item.setUploadClmAppr(_tmpUploadClmAppr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Second level of the selection: the distinct groups under one sub-channel for a user. getClass
   * adds groupCode to these same filters to go one level further down.
   */
  @Override
  public List<GroupView> getGroups(String userCode, String subChannelCode) {
    final String _sql = "SELECT DISTINCT subChannelCode,subChannelName,groupCode,groupName FROM RetailerCategory  WHERE userCode = ? AND subChannelCode =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    _argIndex = 2;
    if (subChannelCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subChannelCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only four columns are selected, so only these four lookups exist and GroupView receives no
      // class fields.
      final int _cursorIndexOfSubChannelCode = _cursor.getColumnIndexOrThrow("subChannelCode");
      final int _cursorIndexOfSubChannelName = _cursor.getColumnIndexOrThrow("subChannelName");
      final int _cursorIndexOfGroupCode = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfGroupName = _cursor.getColumnIndexOrThrow("groupName");
      final List<GroupView> _result = new ArrayList<GroupView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupView _item;
        _item = new GroupView();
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts distinct distributors that have at least one pending line, not the lines themselves.
   * Example: pending rows for D1, D1 and D2 plus an approved row for D3 give "2". count(distinct)
   * skips NULL distCode values, and no user filter applies.
   */
  @Override
  public String getPOApproval() {
    final String _sql = "SELECT count(distinct (distCode)) from PurchaseOrderApproval where approvalStatus = 'PENDING'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // The integer count comes back as its decimal text, as in the other count methods.
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * All lines of one order for one distributor, sorted by product name. Under SQLite's default
   * BINARY collation, unless the column declares another, upper-case names sort before lower-case
   * ones, so "Zinc" precedes "apple".
   */
  @Override
  public List<PurchaseOrderApprovalTable> getPOApprovalbyname(String distCode, String purOrdNo) {
    final String _sql = "Select * from PurchaseOrderApproval where distCode=?  and purOrdNo =?  ORDER BY prdName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (distCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distCode);
    }
    _argIndex = 2;
    if (purOrdNo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, purOrdNo);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These 19 names are the same columns the adapter inserts. A column added to the insert also
      // needs a lookup and setter here to be read back.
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
        // A NULL id would read as 0 here, since getInt has no null state.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserCode;
        _tmpUserCode = _cursor.getString(_cursorIndexOfUserCode);
        _item.setUserCode(_tmpUserCode);
        final String _tmpApprovalStatus;
        _tmpApprovalStatus = _cursor.getString(_cursorIndexOfApprovalStatus);
        _item.setApprovalStatus(_tmpApprovalStatus);
        final String _tmpApprovedQty;
        // approvedQty comes back exactly as updateApprovalQty or the insert stored it, as text or
        // null.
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
   * Every line for the distributor across all orders, statuses and upload flags. The order is
   * unspecified because there is no ORDER BY.
   */
  @Override
  public List<PurchaseOrderApprovalTable> getPOApprovalbynamebycode(String distCode) {
    // A null distCode matches nothing, so the result is then an empty list.
    final String _sql = "Select * from PurchaseOrderApproval where distCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (distCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distCode);
    }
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
   * Reads the whole table for every user and distributor, sorted by prdName. DISTINCT compares
   * every column, id included, so two rows merge only when all 19 values are equal.
   */
  @Override
  public List<PurchaseOrderApprovalTable> getPOApprovalbynames() {
    final String _sql = "Select distinct * from PurchaseOrderApproval ORDER BY prdName ASC";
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
      // The list holds every row of the table at once, so its size grows with the table.
      final List<PurchaseOrderApprovalTable> _result = new ArrayList<PurchaseOrderApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchaseOrderApprovalTable _item;
        _item = new PurchaseOrderApprovalTable();
        final int _tmpId;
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
   * Returns a list because rtrCode alone can match several rows, one for each distCode stored with
   * it. An unknown code gives an empty list.
   */
  @Override
  public List<RetailerApprovalTable> getRetailerDetail(String rtrCode) {
    final String _sql = "select * from RetailerApproval where rtrCode= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (rtrCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, rtrCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The field names here use a RetAppr suffix, and id maps to setIdrettable. Both mappings
      // must stay in step with RetailerApprovalTable's setters.
      final int _cursorIndexOfIdrettable = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCodeRetAppr = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfDistCodeRetAppr = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistNameRetAppr = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfRtrCodeRetAppr = _cursor.getColumnIndexOrThrow("rtrCode");
      final int _cursorIndexOfRtrNameRetAppr = _cursor.getColumnIndexOrThrow("rtrName");
      final int _cursorIndexOfSubChannelCodeRetAppr = _cursor.getColumnIndexOrThrow("subChannelCode");
      final int _cursorIndexOfSubChannelNameRetAppr = _cursor.getColumnIndexOrThrow("subChannelName");
      final int _cursorIndexOfGroupCodeRetAppr = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfGroupNameRetAppr = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfClassCodeRetAppr = _cursor.getColumnIndexOrThrow("classCode");
      final int _cursorIndexOfClassNameRetAppr = _cursor.getColumnIndexOrThrow("className");
      final int _cursorIndexOfTownNameRetAppr = _cursor.getColumnIndexOrThrow("townName");
      final int _cursorIndexOfStatusRetAppr = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfApoNumberRetAppr = _cursor.getColumnIndexOrThrow("apoNumber");
      final int _cursorIndexOfOwnDistributorRetAppr = _cursor.getColumnIndexOrThrow("ownDistributor");
      final int _cursorIndexOfApprovalStatusRetAppr = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfUploadRetAppr = _cursor.getColumnIndexOrThrow("upload");
      // address and pincode are the last two mapped columns. They are read as stored, and no
      // method of this class writes them.
      final int _cursorIndexOfAddressRetAppr = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPincodeRetAppr = _cursor.getColumnIndexOrThrow("pincode");
      final List<RetailerApprovalTable> _result = new ArrayList<RetailerApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerApprovalTable _item;
        _item = new RetailerApprovalTable();
        // id is read into an Integer behind an isNull check, so a NULL id stays null, unlike the
        // claim and order mappings that read a plain int.
        final Integer _tmpIdrettable;
        // isNull has to be checked before getInt, because getInt alone would turn NULL into 0.
        if (_cursor.isNull(_cursorIndexOfIdrettable)) {
          _tmpIdrettable = null;
        } else {
          _tmpIdrettable = _cursor.getInt(_cursorIndexOfIdrettable);
        }
        _item.setIdrettable(_tmpIdrettable);
        final String _tmpUserCodeRetAppr;
        _tmpUserCodeRetAppr = _cursor.getString(_cursorIndexOfUserCodeRetAppr);
        _item.setUserCodeRetAppr(_tmpUserCodeRetAppr);
        final String _tmpDistCodeRetAppr;
        _tmpDistCodeRetAppr = _cursor.getString(_cursorIndexOfDistCodeRetAppr);
        _item.setDistCodeRetAppr(_tmpDistCodeRetAppr);
        final String _tmpDistNameRetAppr;
        _tmpDistNameRetAppr = _cursor.getString(_cursorIndexOfDistNameRetAppr);
        _item.setDistNameRetAppr(_tmpDistNameRetAppr);
        final String _tmpRtrCodeRetAppr;
        _tmpRtrCodeRetAppr = _cursor.getString(_cursorIndexOfRtrCodeRetAppr);
        _item.setRtrCodeRetAppr(_tmpRtrCodeRetAppr);
        final String _tmpRtrNameRetAppr;
        _tmpRtrNameRetAppr = _cursor.getString(_cursorIndexOfRtrNameRetAppr);
        _item.setRtrNameRetAppr(_tmpRtrNameRetAppr);
        final String _tmpSubChannelCodeRetAppr;
        _tmpSubChannelCodeRetAppr = _cursor.getString(_cursorIndexOfSubChannelCodeRetAppr);
        _item.setSubChannelCodeRetAppr(_tmpSubChannelCodeRetAppr);
        final String _tmpSubChannelNameRetAppr;
        _tmpSubChannelNameRetAppr = _cursor.getString(_cursorIndexOfSubChannelNameRetAppr);
        _item.setSubChannelNameRetAppr(_tmpSubChannelNameRetAppr);
        final String _tmpGroupCodeRetAppr;
        _tmpGroupCodeRetAppr = _cursor.getString(_cursorIndexOfGroupCodeRetAppr);
        _item.setGroupCodeRetAppr(_tmpGroupCodeRetAppr);
        final String _tmpGroupNameRetAppr;
        _tmpGroupNameRetAppr = _cursor.getString(_cursorIndexOfGroupNameRetAppr);
        _item.setGroupNameRetAppr(_tmpGroupNameRetAppr);
        final String _tmpClassCodeRetAppr;
        _tmpClassCodeRetAppr = _cursor.getString(_cursorIndexOfClassCodeRetAppr);
        _item.setClassCodeRetAppr(_tmpClassCodeRetAppr);
        final String _tmpClassNameRetAppr;
        _tmpClassNameRetAppr = _cursor.getString(_cursorIndexOfClassNameRetAppr);
        _item.setClassNameRetAppr(_tmpClassNameRetAppr);
        final String _tmpTownNameRetAppr;
        _tmpTownNameRetAppr = _cursor.getString(_cursorIndexOfTownNameRetAppr);
        _item.setTownNameRetAppr(_tmpTownNameRetAppr);
        final String _tmpStatusRetAppr;
        _tmpStatusRetAppr = _cursor.getString(_cursorIndexOfStatusRetAppr);
        _item.setStatusRetAppr(_tmpStatusRetAppr);
        final String _tmpApoNumberRetAppr;
        _tmpApoNumberRetAppr = _cursor.getString(_cursorIndexOfApoNumberRetAppr);
        _item.setApoNumberRetAppr(_tmpApoNumberRetAppr);
        final String _tmpOwnDistributorRetAppr;
        _tmpOwnDistributorRetAppr = _cursor.getString(_cursorIndexOfOwnDistributorRetAppr);
        _item.setOwnDistributorRetAppr(_tmpOwnDistributorRetAppr);
        final String _tmpApprovalStatusRetAppr;
        _tmpApprovalStatusRetAppr = _cursor.getString(_cursorIndexOfApprovalStatusRetAppr);
        _item.setApprovalStatusRetAppr(_tmpApprovalStatusRetAppr);
        final String _tmpUploadRetAppr;
        _tmpUploadRetAppr = _cursor.getString(_cursorIndexOfUploadRetAppr);
        _item.setUploadRetAppr(_tmpUploadRetAppr);
        final String _tmpAddressRetAppr;
        _tmpAddressRetAppr = _cursor.getString(_cursorIndexOfAddressRetAppr);
        _item.setAddressRetAppr(_tmpAddressRetAppr);
        final String _tmpPincodeRetAppr;
        _tmpPincodeRetAppr = _cursor.getString(_cursorIndexOfPincodeRetAppr);
        _item.setPincodeRetAppr(_tmpPincodeRetAppr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Picks this user's decided claims that have not been sent. upload must be exactly 'N' and the
   * status 'APPROVED' or 'REJECTED'. A pending claim or one with a NULL upload is left out. Once
   * uploadWorkStatusClaim sets 'Y', the claim drops out of this list.
   */
  @Override
  public List<ClaimApprovalTable> getSyncClaimApproved(String userCode) {
    // The parentheses around the two status tests matter: without them, AND would bind first and
    // rejected rows of other users or other upload states would slip in.
    final String _sql = "SELECT  * from ClaimApproval where userCode = ?  and upload = 'N' and  (approvalStatus = 'APPROVED' or approvalStatus = 'REJECTED')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdClmAppr = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCodeClmAppr = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfApprovalStatusClmAppr = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfApprovedAmountClmAppr = _cursor.getColumnIndexOrThrow("approvedAmount");
      final int _cursorIndexOfApprovedByClmAppr = _cursor.getColumnIndexOrThrow("approvedBy");
      final int _cursorIndexOfApprovedDateClmAppr = _cursor.getColumnIndexOrThrow("approvedDate");
      final int _cursorIndexOfApprovedRemarksClmAppr = _cursor.getColumnIndexOrThrow("approvedRemarks");
      final int _cursorIndexOfClaimAppModeClmAppr = _cursor.getColumnIndexOrThrow("claimAppMode");
      final int _cursorIndexOfClaimAppStatusClmAppr = _cursor.getColumnIndexOrThrow("claimAppStatus");
      final int _cursorIndexOfClaimMonthClmAppr = _cursor.getColumnIndexOrThrow("claimMonth");
      final int _cursorIndexOfClaimRefNoClmAppr = _cursor.getColumnIndexOrThrow("claimRefNo");
      final int _cursorIndexOfClaimTopSheetNoClmAppr = _cursor.getColumnIndexOrThrow("claimTopSheetNo");
      final int _cursorIndexOfClaimTypeClmAppr = _cursor.getColumnIndexOrThrow("claimType");
      final int _cursorIndexOfClaimYearClmAppr = _cursor.getColumnIndexOrThrow("claimYear");
      final int _cursorIndexOfDescriptionClmAppr = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfDistCodeClmAppr = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistNameClmAppr = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfLineLevelAppAmountClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppAmount");
      final int _cursorIndexOfLineLevelAppRemarksClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppRemarks");
      final int _cursorIndexOfLineLevelAppStatusClmAppr = _cursor.getColumnIndexOrThrow("lineLevelAppStatus");
      final int _cursorIndexOfProfileClmAppr = _cursor.getColumnIndexOrThrow("profile");
      final int _cursorIndexOfTotalClaimAmtClmAppr = _cursor.getColumnIndexOrThrow("totalClaimAmt");
      final int _cursorIndexOfRefClaimAmtClmAppr = _cursor.getColumnIndexOrThrow("refClaimAmt");
      final int _cursorIndexOfUploadClmAppr = _cursor.getColumnIndexOrThrow("upload");
      final List<ClaimApprovalTable> _result = new ArrayList<ClaimApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClaimApprovalTable _item;
        _item = new ClaimApprovalTable();
        final int _tmpIdClmAppr;
        _tmpIdClmAppr = _cursor.getInt(_cursorIndexOfIdClmAppr);
        _item.setIdClmAppr(_tmpIdClmAppr);
        final String _tmpUserCodeClmAppr;
        _tmpUserCodeClmAppr = _cursor.getString(_cursorIndexOfUserCodeClmAppr);
        _item.setUserCodeClmAppr(_tmpUserCodeClmAppr);
        final String _tmpApprovalStatusClmAppr;
        _tmpApprovalStatusClmAppr = _cursor.getString(_cursorIndexOfApprovalStatusClmAppr);
        _item.setApprovalStatusClmAppr(_tmpApprovalStatusClmAppr);
        final String _tmpApprovedAmountClmAppr;
        _tmpApprovedAmountClmAppr = _cursor.getString(_cursorIndexOfApprovedAmountClmAppr);
        _item.setApprovedAmountClmAppr(_tmpApprovedAmountClmAppr);
        final String _tmpApprovedByClmAppr;
        _tmpApprovedByClmAppr = _cursor.getString(_cursorIndexOfApprovedByClmAppr);
        _item.setApprovedByClmAppr(_tmpApprovedByClmAppr);
        final String _tmpApprovedDateClmAppr;
        _tmpApprovedDateClmAppr = _cursor.getString(_cursorIndexOfApprovedDateClmAppr);
        _item.setApprovedDateClmAppr(_tmpApprovedDateClmAppr);
        final String _tmpApprovedRemarksClmAppr;
        _tmpApprovedRemarksClmAppr = _cursor.getString(_cursorIndexOfApprovedRemarksClmAppr);
        _item.setApprovedRemarksClmAppr(_tmpApprovedRemarksClmAppr);
        final String _tmpClaimAppModeClmAppr;
        _tmpClaimAppModeClmAppr = _cursor.getString(_cursorIndexOfClaimAppModeClmAppr);
        _item.setClaimAppModeClmAppr(_tmpClaimAppModeClmAppr);
        final String _tmpClaimAppStatusClmAppr;
        _tmpClaimAppStatusClmAppr = _cursor.getString(_cursorIndexOfClaimAppStatusClmAppr);
        _item.setClaimAppStatusClmAppr(_tmpClaimAppStatusClmAppr);
        final String _tmpClaimMonthClmAppr;
        _tmpClaimMonthClmAppr = _cursor.getString(_cursorIndexOfClaimMonthClmAppr);
        _item.setClaimMonthClmAppr(_tmpClaimMonthClmAppr);
        final String _tmpClaimRefNoClmAppr;
        _tmpClaimRefNoClmAppr = _cursor.getString(_cursorIndexOfClaimRefNoClmAppr);
        _item.setClaimRefNoClmAppr(_tmpClaimRefNoClmAppr);
        final String _tmpClaimTopSheetNoClmAppr;
        _tmpClaimTopSheetNoClmAppr = _cursor.getString(_cursorIndexOfClaimTopSheetNoClmAppr);
        _item.setClaimTopSheetNoClmAppr(_tmpClaimTopSheetNoClmAppr);
        final String _tmpClaimTypeClmAppr;
        _tmpClaimTypeClmAppr = _cursor.getString(_cursorIndexOfClaimTypeClmAppr);
        _item.setClaimTypeClmAppr(_tmpClaimTypeClmAppr);
        final String _tmpClaimYearClmAppr;
        _tmpClaimYearClmAppr = _cursor.getString(_cursorIndexOfClaimYearClmAppr);
        _item.setClaimYearClmAppr(_tmpClaimYearClmAppr);
        final String _tmpDescriptionClmAppr;
        _tmpDescriptionClmAppr = _cursor.getString(_cursorIndexOfDescriptionClmAppr);
        _item.setDescriptionClmAppr(_tmpDescriptionClmAppr);
        final String _tmpDistCodeClmAppr;
        _tmpDistCodeClmAppr = _cursor.getString(_cursorIndexOfDistCodeClmAppr);
        _item.setDistCodeClmAppr(_tmpDistCodeClmAppr);
        final String _tmpDistNameClmAppr;
        _tmpDistNameClmAppr = _cursor.getString(_cursorIndexOfDistNameClmAppr);
        _item.setDistNameClmAppr(_tmpDistNameClmAppr);
        final String _tmpLineLevelAppAmountClmAppr;
        _tmpLineLevelAppAmountClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppAmountClmAppr);
        _item.setLineLevelAppAmountClmAppr(_tmpLineLevelAppAmountClmAppr);
        final String _tmpLineLevelAppRemarksClmAppr;
        _tmpLineLevelAppRemarksClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppRemarksClmAppr);
        _item.setLineLevelAppRemarksClmAppr(_tmpLineLevelAppRemarksClmAppr);
        final String _tmpLineLevelAppStatusClmAppr;
        _tmpLineLevelAppStatusClmAppr = _cursor.getString(_cursorIndexOfLineLevelAppStatusClmAppr);
        _item.setLineLevelAppStatusClmAppr(_tmpLineLevelAppStatusClmAppr);
        final String _tmpProfileClmAppr;
        _tmpProfileClmAppr = _cursor.getString(_cursorIndexOfProfileClmAppr);
        _item.setProfileClmAppr(_tmpProfileClmAppr);
        final String _tmpTotalClaimAmtClmAppr;
        _tmpTotalClaimAmtClmAppr = _cursor.getString(_cursorIndexOfTotalClaimAmtClmAppr);
        _item.setTotalClaimAmtClmAppr(_tmpTotalClaimAmtClmAppr);
        final String _tmpRefClaimAmtClmAppr;
        _tmpRefClaimAmtClmAppr = _cursor.getString(_cursorIndexOfRefClaimAmtClmAppr);
        _item.setRefClaimAmtClmAppr(_tmpRefClaimAmtClmAppr);
        final String _tmpUploadClmAppr;
        _tmpUploadClmAppr = _cursor.getString(_cursorIndexOfUploadClmAppr);
        _item.setUploadClmAppr(_tmpUploadClmAppr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Decided order lines of this user that have not been sent. Within this class, approvalStatus
   * only becomes 'APPROVED' through updatePoApprovals, so a 'REJECTED' line has to arrive through
   * the value inserted by insertPurorder.
   */
  @Override
  public List<PurchaseOrderApprovalTable> getSyncPOApproved(String userCode) {
    // The upload test and the status test both have to hold. A line at 'Y', or still 'PENDING', is
    // excluded.
    final String _sql = "SELECT  * from PurchaseOrderApproval where userCode = ?  and upload = 'N' and  (approvalStatus = 'APPROVED' or approvalStatus = 'REJECTED')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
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
   * Decided retailers not yet sent for this user. The status comes from whatever text
   * updateRetaier wrote, so only the exact strings 'APPROVED' and 'REJECTED' qualify, and other
   * spellings or cases are left out.
   */
  @Override
  public List<RetailerApprovalTable> getSyncRetailerApproved(String userCode) {
    final String _sql = "SELECT * from RetailerApproval where userCode = ?  and upload = 'N' and (approvalStatus = 'APPROVED' or approvalStatus = 'REJECTED')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfIdrettable = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCodeRetAppr = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfDistCodeRetAppr = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistNameRetAppr = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfRtrCodeRetAppr = _cursor.getColumnIndexOrThrow("rtrCode");
      final int _cursorIndexOfRtrNameRetAppr = _cursor.getColumnIndexOrThrow("rtrName");
      final int _cursorIndexOfSubChannelCodeRetAppr = _cursor.getColumnIndexOrThrow("subChannelCode");
      final int _cursorIndexOfSubChannelNameRetAppr = _cursor.getColumnIndexOrThrow("subChannelName");
      final int _cursorIndexOfGroupCodeRetAppr = _cursor.getColumnIndexOrThrow("groupCode");
      final int _cursorIndexOfGroupNameRetAppr = _cursor.getColumnIndexOrThrow("groupName");
      final int _cursorIndexOfClassCodeRetAppr = _cursor.getColumnIndexOrThrow("classCode");
      final int _cursorIndexOfClassNameRetAppr = _cursor.getColumnIndexOrThrow("className");
      final int _cursorIndexOfTownNameRetAppr = _cursor.getColumnIndexOrThrow("townName");
      final int _cursorIndexOfStatusRetAppr = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfApoNumberRetAppr = _cursor.getColumnIndexOrThrow("apoNumber");
      final int _cursorIndexOfOwnDistributorRetAppr = _cursor.getColumnIndexOrThrow("ownDistributor");
      final int _cursorIndexOfApprovalStatusRetAppr = _cursor.getColumnIndexOrThrow("approvalStatus");
      final int _cursorIndexOfUploadRetAppr = _cursor.getColumnIndexOrThrow("upload");
      final int _cursorIndexOfAddressRetAppr = _cursor.getColumnIndexOrThrow("address");
      final int _cursorIndexOfPincodeRetAppr = _cursor.getColumnIndexOrThrow("pincode");
      final List<RetailerApprovalTable> _result = new ArrayList<RetailerApprovalTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RetailerApprovalTable _item;
        _item = new RetailerApprovalTable();
        // The same nullable id handling as getRetailerDetail, so a row without an id comes back
        // with a null id.
        final Integer _tmpIdrettable;
        if (_cursor.isNull(_cursorIndexOfIdrettable)) {
          _tmpIdrettable = null;
        } else {
          _tmpIdrettable = _cursor.getInt(_cursorIndexOfIdrettable);
        }
        _item.setIdrettable(_tmpIdrettable);
        final String _tmpUserCodeRetAppr;
        _tmpUserCodeRetAppr = _cursor.getString(_cursorIndexOfUserCodeRetAppr);
        _item.setUserCodeRetAppr(_tmpUserCodeRetAppr);
        final String _tmpDistCodeRetAppr;
        _tmpDistCodeRetAppr = _cursor.getString(_cursorIndexOfDistCodeRetAppr);
        _item.setDistCodeRetAppr(_tmpDistCodeRetAppr);
        final String _tmpDistNameRetAppr;
        _tmpDistNameRetAppr = _cursor.getString(_cursorIndexOfDistNameRetAppr);
        _item.setDistNameRetAppr(_tmpDistNameRetAppr);
        final String _tmpRtrCodeRetAppr;
        _tmpRtrCodeRetAppr = _cursor.getString(_cursorIndexOfRtrCodeRetAppr);
        _item.setRtrCodeRetAppr(_tmpRtrCodeRetAppr);
        final String _tmpRtrNameRetAppr;
        _tmpRtrNameRetAppr = _cursor.getString(_cursorIndexOfRtrNameRetAppr);
        _item.setRtrNameRetAppr(_tmpRtrNameRetAppr);
        final String _tmpSubChannelCodeRetAppr;
        _tmpSubChannelCodeRetAppr = _cursor.getString(_cursorIndexOfSubChannelCodeRetAppr);
        _item.setSubChannelCodeRetAppr(_tmpSubChannelCodeRetAppr);
        final String _tmpSubChannelNameRetAppr;
        _tmpSubChannelNameRetAppr = _cursor.getString(_cursorIndexOfSubChannelNameRetAppr);
        _item.setSubChannelNameRetAppr(_tmpSubChannelNameRetAppr);
        final String _tmpGroupCodeRetAppr;
        _tmpGroupCodeRetAppr = _cursor.getString(_cursorIndexOfGroupCodeRetAppr);
        _item.setGroupCodeRetAppr(_tmpGroupCodeRetAppr);
        final String _tmpGroupNameRetAppr;
        _tmpGroupNameRetAppr = _cursor.getString(_cursorIndexOfGroupNameRetAppr);
        _item.setGroupNameRetAppr(_tmpGroupNameRetAppr);
        final String _tmpClassCodeRetAppr;
        _tmpClassCodeRetAppr = _cursor.getString(_cursorIndexOfClassCodeRetAppr);
        _item.setClassCodeRetAppr(_tmpClassCodeRetAppr);
        final String _tmpClassNameRetAppr;
        _tmpClassNameRetAppr = _cursor.getString(_cursorIndexOfClassNameRetAppr);
        _item.setClassNameRetAppr(_tmpClassNameRetAppr);
        final String _tmpTownNameRetAppr;
        _tmpTownNameRetAppr = _cursor.getString(_cursorIndexOfTownNameRetAppr);
        _item.setTownNameRetAppr(_tmpTownNameRetAppr);
        final String _tmpStatusRetAppr;
        _tmpStatusRetAppr = _cursor.getString(_cursorIndexOfStatusRetAppr);
        _item.setStatusRetAppr(_tmpStatusRetAppr);
        final String _tmpApoNumberRetAppr;
        _tmpApoNumberRetAppr = _cursor.getString(_cursorIndexOfApoNumberRetAppr);
        _item.setApoNumberRetAppr(_tmpApoNumberRetAppr);
        final String _tmpOwnDistributorRetAppr;
        _tmpOwnDistributorRetAppr = _cursor.getString(_cursorIndexOfOwnDistributorRetAppr);
        _item.setOwnDistributorRetAppr(_tmpOwnDistributorRetAppr);
        final String _tmpApprovalStatusRetAppr;
        _tmpApprovalStatusRetAppr = _cursor.getString(_cursorIndexOfApprovalStatusRetAppr);
        _item.setApprovalStatusRetAppr(_tmpApprovalStatusRetAppr);
        final String _tmpUploadRetAppr;
        _tmpUploadRetAppr = _cursor.getString(_cursorIndexOfUploadRetAppr);
        _item.setUploadRetAppr(_tmpUploadRetAppr);
        final String _tmpAddressRetAppr;
        _tmpAddressRetAppr = _cursor.getString(_cursorIndexOfAddressRetAppr);
        _item.setAddressRetAppr(_tmpAddressRetAppr);
        final String _tmpPincodeRetAppr;
        _tmpPincodeRetAppr = _cursor.getString(_cursorIndexOfPincodeRetAppr);
        _item.setPincodeRetAppr(_tmpPincodeRetAppr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * First level of the selection: the distinct sub-channels for the user, aliased to code and name
   * for CodeNameView. A code stored with two spellings of its name appears twice.
   */
  @Override
  public List<CodeNameView> loadChannel(String userCode) {
    final String _sql = "SELECT DISTINCT subChannelCode as code,subChannelName as name FROM RetailerCategory  where userCode= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The alias names are what these lookups find. The underlying column names would not match.
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<CodeNameView> _result = new ArrayList<CodeNameView>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CodeNameView _item;
        _item = new CodeNameView();
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Counts retailer rows still 'PENDING' across every user and distributor. The answer is text,
   * such as "0" when there are none.
   */
  @Override
  public String getretailerApprovalCount() {
    final String _sql = "SELECT  count(*) from RetailerApproval where approvalStatus = 'PENDING'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // As with the other counts, a row always exists for count(*), and its value is read as a
      // string.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Stock items at a branch whose product is on none of the distributor's order lines. Position 1
   * takes branchCode, the second parameter. Example: branch B1 stocks P1, P2 and P3 and D1 has
   * lines for P2, so P1 and P3 return. If any D1 line has a NULL prdCode, NOT IN yields NULL for
   * every candidate and the list is empty.
   */
  @Override
  public List<BranchwiseStockTable> getAddProduct(String distCode, String branchCode) {
    // A null distCode leaves the subquery empty, so every stock row of the branch is returned. A
    // null branchCode matches no stock row.
    final String _sql = "select * from BranchwiseStock where BranchCode = ?  and prdCode NOT IN(select prdCode from  PurchaseOrderApproval where distCode= ? ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The binding is reversed relative to the parameters, because the outer query's BranchCode
    // placeholder comes before the subquery's distCode.
    if (branchCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, branchCode);
    }
    _argIndex = 2;
    if (distCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, distCode);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
      final int _cursorIndexOfBaseUOMCode = _cursor.getColumnIndexOrThrow("baseUOMCode");
      final int _cursorIndexOfBaseUOMName = _cursor.getColumnIndexOrThrow("baseUOMName");
      final int _cursorIndexOfBaseUOMQty = _cursor.getColumnIndexOrThrow("baseUOMQty");
      // BranchCode and BranchName are written with capitals here, as in the SQL, unlike the
      // table's other column names.
      final int _cursorIndexOfBranchCode = _cursor.getColumnIndexOrThrow("BranchCode");
      final int _cursorIndexOfBranchName = _cursor.getColumnIndexOrThrow("BranchName");
      final int _cursorIndexOfPrdCode = _cursor.getColumnIndexOrThrow("prdCode");
      final int _cursorIndexOfPrdName = _cursor.getColumnIndexOrThrow("prdName");
      final int _cursorIndexOfStockDateTime = _cursor.getColumnIndexOrThrow("stockDateTime");
      final List<BranchwiseStockTable> _result = new ArrayList<BranchwiseStockTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BranchwiseStockTable _item;
        _item = new BranchwiseStockTable();
        final int _tmpId;
        // The BranchwiseStock id is read as a plain int, so NULL would become 0, as in the order
        // mapping.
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
        // baseUOMQty is text like every other quantity in this class, with no numeric conversion
        // here.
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
      // The list is empty when the branch has no stock or the distributor has already ordered
      // every stocked product.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
