/*
 * Stores and reads bulletin board messages in a Room database, and also lists one claim-report row
 * per distributor. Each write runs inside its own transaction on the shared database. Inserts go
 * through one insertion adapter, while the delete and the read-flag update reuse prepared
 * statements that are acquired before and released after each call. Reads run a plain query, walk
 * the cursor by column index and copy every column into a new row object, and they close the
 * cursor and release the query whether or not the loop throws.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.BulletinBoardInfoListTable;
import com.lantalio.soa.model.dml.ClaimReportsTable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class BulletinBoardInfoListDAO_Impl implements BulletinBoardInfoListDAO {
  // Database passed to the constructor; every method opens its transactions and queries on it.
  private final RoomDatabase __db;

  // Builds the insert SQL and binds one BulletinBoardInfoListTable; it is reused for each element
  // of a list.
  private final EntityInsertionAdapter __insertionAdapterOfBulletinBoardInfoListTable;

  // Shared statement that clears the table; each acquire must be matched by a release so the next
  // call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBulletinBoardInfoList;

  // Shared statement that sets MsgReadFlag by MessageCode; its SQL takes the flag before the code.
  private final SharedSQLiteStatement __preparedStmtOfUploadWorkStatusClaim;

  public BulletinBoardInfoListDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBulletinBoardInfoListTable = new EntityInsertionAdapter<BulletinBoardInfoListTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts an id of 0 as NULL rather than as a literal 0. With OR ABORT, a
        // constraint conflict throws and stops the statement.
        return "INSERT OR ABORT INTO `BulletinBoardInfoList`(`id`,`Attachement`,`DistCode`,`ExpiryDate`,`MessageCode`,`MessageDesc`,`Subject`,`MsgReadFlag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BulletinBoardInfoListTable value) {
        // Placeholders must follow the column list above, from 1 for id to 8 for MsgReadFlag. Null
        // strings go through bindNull instead of bindString.
        stmt.bindLong(1, value.getId());
        if (value.getAttachement() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttachement());
        }
        if (value.getDistCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDistCode());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpiryDate());
        }
        if (value.getMessageCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMessageCode());
        }
        if (value.getMessageDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMessageDesc());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSubject());
        }
        if (value.getMsgReadFlag() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMsgReadFlag());
        }
      }
    };
    this.__preparedStmtOfDeleteBulletinBoardInfoList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from BulletinBoardInfoList";
        return _query;
      }
    };
    this.__preparedStmtOfUploadWorkStatusClaim = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new flag and the second is the message code. Every row with
        // that code is updated, and if no row has it, nothing changes.
        final String _query = "update BulletinBoardInfoList set MsgReadFlag=? where MessageCode= ?";
        return _query;
      }
    };
  }

  @Override
  public void insertBulletinBoardInfo(List<BulletinBoardInfoListTable> arrayList) {
    // The whole list goes in one transaction. If any row throws, for example on an OR ABORT
    // conflict, setTransactionSuccessful is skipped and endTransaction rolls back every row
    // already inserted from the list. An empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBulletinBoardInfoListTable.insert(arrayList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBulletinBoardInfoList() {
    // The statement is acquired before the transaction and released in finally, so it is handed
    // back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBulletinBoardInfoList.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, because the SQL has no WHERE; the count it returns is dropped.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBulletinBoardInfoList.release(_stmt);
    }
  }

  @Override
  public List<BulletinBoardInfoListTable> getMessagelist() {
    final String _sql = "select * from BulletinBoardInfoList";
    // No bind arguments, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each index is looked up once before the loop, and a missing column throws at this point
      // instead of inside it.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAttachement = _cursor.getColumnIndexOrThrow("Attachement");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("DistCode");
      final int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("ExpiryDate");
      final int _cursorIndexOfMessageCode = _cursor.getColumnIndexOrThrow("MessageCode");
      final int _cursorIndexOfMessageDesc = _cursor.getColumnIndexOrThrow("MessageDesc");
      final int _cursorIndexOfSubject = _cursor.getColumnIndexOrThrow("Subject");
      final int _cursorIndexOfMsgReadFlag = _cursor.getColumnIndexOrThrow("MsgReadFlag");
      // Presized to the row count; an empty table yields an empty list, not null.
      final List<BulletinBoardInfoListTable> _result = new ArrayList<BulletinBoardInfoListTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BulletinBoardInfoListTable _item;
        _item = new BulletinBoardInfoListTable();
        final int _tmpId;
        // getInt returns 0 for a NULL id, because this id is read with no null check, unlike the
        // claim id below.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAttachement;
        _tmpAttachement = _cursor.getString(_cursorIndexOfAttachement);
        _item.setAttachement(_tmpAttachement);
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.setDistCode(_tmpDistCode);
        final String _tmpExpiryDate;
        _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        _item.setExpiryDate(_tmpExpiryDate);
        final String _tmpMessageCode;
        _tmpMessageCode = _cursor.getString(_cursorIndexOfMessageCode);
        _item.setMessageCode(_tmpMessageCode);
        final String _tmpMessageDesc;
        _tmpMessageDesc = _cursor.getString(_cursorIndexOfMessageDesc);
        _item.setMessageDesc(_tmpMessageDesc);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        _item.setSubject(_tmpSubject);
        final String _tmpMsgReadFlag;
        _tmpMsgReadFlag = _cursor.getString(_cursorIndexOfMsgReadFlag);
        _item.setMsgReadFlag(_tmpMsgReadFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the query frees both even if a getter throws midway.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ClaimReportsTable> newLoadDistributor() {
    // GROUP BY distName returns one row per distributor name, sorted ascending. Because the query
    // selects all columns, SQLite takes the other columns from a single row of each group, so id,
    // clmRefNo and the amounts belong to one claim of that distributor and are not totals.
    final String _sql = "SELECT * From ClaimReports  GROUP BY distName ORDER BY distName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDistCode = _cursor.getColumnIndexOrThrow("distCode");
      final int _cursorIndexOfDistName = _cursor.getColumnIndexOrThrow("distName");
      final int _cursorIndexOfClmRefNo = _cursor.getColumnIndexOrThrow("clmRefNo");
      final int _cursorIndexOfClmGroup = _cursor.getColumnIndexOrThrow("clmGroup");
      final int _cursorIndexOfClmAmount = _cursor.getColumnIndexOrThrow("clmAmount");
      final int _cursorIndexOfApprovedAmount = _cursor.getColumnIndexOrThrow("approvedAmount");
      final int _cursorIndexOfClmStatus = _cursor.getColumnIndexOrThrow("clmStatus");
      final int _cursorIndexOfClaimTopSheetNo = _cursor.getColumnIndexOrThrow("claimTopSheetNo");
      final int _cursorIndexOfRefClaimAmt = _cursor.getColumnIndexOrThrow("refClaimAmt");
      final int _cursorIndexOfFromDate = _cursor.getColumnIndexOrThrow("fromDate");
      final int _cursorIndexOfToDate = _cursor.getColumnIndexOrThrow("toDate");
      final List<ClaimReportsTable> _result = new ArrayList<ClaimReportsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ClaimReportsTable _item;
        _item = new ClaimReportsTable();
        final Integer _tmpId;
        // The id is held as an Integer, so a NULL column stays null instead of becoming 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpDistCode;
        _tmpDistCode = _cursor.getString(_cursorIndexOfDistCode);
        _item.setDistCode(_tmpDistCode);
        final String _tmpDistName;
        _tmpDistName = _cursor.getString(_cursorIndexOfDistName);
        _item.setDistName(_tmpDistName);
        final String _tmpClmRefNo;
        _tmpClmRefNo = _cursor.getString(_cursorIndexOfClmRefNo);
        _item.setClmRefNo(_tmpClmRefNo);
        final String _tmpClmGroup;
        _tmpClmGroup = _cursor.getString(_cursorIndexOfClmGroup);
        _item.setClmGroup(_tmpClmGroup);
        final String _tmpClmAmount;
        _tmpClmAmount = _cursor.getString(_cursorIndexOfClmAmount);
        _item.setClmAmount(_tmpClmAmount);
        final String _tmpApprovedAmount;
        _tmpApprovedAmount = _cursor.getString(_cursorIndexOfApprovedAmount);
        _item.setApprovedAmount(_tmpApprovedAmount);
        final String _tmpClmStatus;
        _tmpClmStatus = _cursor.getString(_cursorIndexOfClmStatus);
        _item.setClmStatus(_tmpClmStatus);
        final String _tmpClaimTopSheetNo;
        _tmpClaimTopSheetNo = _cursor.getString(_cursorIndexOfClaimTopSheetNo);
        _item.setClaimTopSheetNo(_tmpClaimTopSheetNo);
        final String _tmpRefClaimAmt;
        _tmpRefClaimAmt = _cursor.getString(_cursorIndexOfRefClaimAmt);
        _item.setRefClaimAmt(_tmpRefClaimAmt);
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

  @Override
  public void uploadWorkStatusClaim(String messageCode, String msgReadFlag) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUploadWorkStatusClaim.acquire();
    __db.beginTransaction();
    try {
      // Arguments are bound in SQL order, not parameter order: msgReadFlag fills placeholder 1 and
      // messageCode fills placeholder 2. For example, uploadWorkStatusClaim("M7", "Y") runs set
      // MsgReadFlag='Y' where MessageCode='M7'. A null messageCode binds NULL, and since "= NULL"
      // is never true in SQL, no row is updated.
      int _argIndex = 1;
      if (msgReadFlag == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, msgReadFlag);
      }
      _argIndex = 2;
      if (messageCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, messageCode);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // If the update threw, ending the transaction without success rolls it back. The statement
      // is then released for reuse.
      __db.endTransaction();
      __preparedStmtOfUploadWorkStatusClaim.release(_stmt);
    }
  }
}
