/*
 * Implements the user-record operations against the Room database passed to the constructor.
 * Writes go through a nine-column insertion adapter and a shared delete statement, each run in a
 * transaction that commits only when the whole call succeeds. Reads run pooled queries, copy each
 * cursor row straight into the public fields of a new UserDetailsTable, and close the cursor and
 * release the query in finally blocks. getBranchcode instead reads one column of the first
 * matching UserMapping row and returns it as a plain string.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.lantalio.soa.model.dml.UserDetailsTable;

import java.util.ArrayList;
import java.util.List;

public class UserDetailsDAO_Impl implements UserDetailsDAO {
    /**
     * Every method opens its transactions and queries on this one handle.
     */
    private final RoomDatabase __db;
    /**
     * Created once in the constructor and reused by every insertUserDetails call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfUserDetailsTable;
    /**
     * Compiled DELETE shared between calls through acquire and release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUserDetails;

    /**
     * Inserts the list in a single transaction. A failing row, for instance a conflict under
     * INSERT OR ABORT, throws before setTransactionSuccessful. endTransaction then rolls back the
     * rows already added, so none of the batch is kept.
     */
    @Override
    public void insertUserDetails(final List<UserDetailsTable> UserDetails) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfUserDetailsTable.insert(UserDetails);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteUserDetails() {
        // Acquired outside the try block, so the finally block releases exactly this statement
        // after the transaction has ended.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteUserDetails.acquire();
        this.__db.beginTransaction();
        try {
            // Deletes every user row; the count of removed rows is ignored.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteUserDetails.release(_stmt);
        }
    }

    public UserDetailsDAO_Impl(final RoomDatabase __db) {

        this.__db = __db;
        this.__insertionAdapterOfUserDetailsTable = new EntityInsertionAdapter<UserDetailsTable>(__db) {
            @Override
            public String createQuery() {
                // Placeholders match the column list by position, and bind fills indexes 1 to 9 in
                // the same order, so a new column needs edits in both places.
                return "INSERT OR ABORT INTO `UserDetailsTable`(`id`,`imeiNo`,`password`,`profile`,`registered`,`response`,`userCode`,`userId`,`userName`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final UserDetailsTable value) {
                // bindLong takes a primitive, so a null id is bound as SQL NULL here instead of
                // being unboxed, which would throw; the string fields below get the same null
                // check.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.id);
                }
                if (value.imeiNo == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.imeiNo);
                }
                if (value.password == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.password);
                }
                if (value.profile == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.profile);
                }
                if (value.registered == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.registered);
                }
                if (value.response == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.response);
                }
                if (value.userCode == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.userCode);
                }
                if (value.userId == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.userId);
                }
                if (value.userName == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.userName);
                }
            }
        };
        this.__preparedStmtOfDeleteUserDetails = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Unconditional delete: removes all rows of UserDetailsTable.
                String _query = "delete from UserDetailsTable";
                return _query;
            }
        };
    }

    /**
     * Returns every row with the given userCode as a list, since the query does not limit matches
     * to one. A null userCode is compared as NULL, which matches nothing, so the result is an
     * empty list.
     */
    @Override
    public List<UserDetailsTable> getUserDetail(String userCode) {
        final String _sql = "select * from UserDetailsTable where userCode =?";
        // Pooled query for one argument; the finally block returns it to the pool once the rows
        // are copied.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userCode);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            // Indexes are resolved once before the loop; if the result lacks a named column,
            // getColumnIndexOrThrow throws here rather than per row.
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfImeiNo = _cursor.getColumnIndexOrThrow("imeiNo");
            final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
            final int _cursorIndexOfProfile = _cursor.getColumnIndexOrThrow("profile");
            final int _cursorIndexOfRegistered = _cursor.getColumnIndexOrThrow("registered");
            final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
            final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
            // The row count only sizes the list; no match gives an empty list, never null.
            final List<UserDetailsTable> _result = new ArrayList<UserDetailsTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserDetailsTable _item;
                _item = new UserDetailsTable();
                // Keeps a NULL id as null, because getInt alone cannot tell NULL apart from a
                // number.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getInt(_cursorIndexOfId);
                }
                // String columns need no check, since getString returns null for a NULL cell.
                _item.imeiNo = _cursor.getString(_cursorIndexOfImeiNo);
                _item.password = _cursor.getString(_cursorIndexOfPassword);
                _item.profile = _cursor.getString(_cursorIndexOfProfile);
                _item.registered = _cursor.getString(_cursorIndexOfRegistered);
                _item.response = _cursor.getString(_cursorIndexOfResponse);
                _item.userCode = _cursor.getString(_cursorIndexOfUserCode);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.userName = _cursor.getString(_cursorIndexOfUserName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on return and on an exception, so the cursor never stays open and the query
            // object always goes back to the pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the whole table in no set order, as the query has no ORDER BY; an empty table gives an
     * empty list.
     */
    @Override
    public List<UserDetailsTable> getUserDetails() {
        final String _sql = "select * from UserDetailsTable";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfImeiNo = _cursor.getColumnIndexOrThrow("imeiNo");
            final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
            final int _cursorIndexOfProfile = _cursor.getColumnIndexOrThrow("profile");
            final int _cursorIndexOfRegistered = _cursor.getColumnIndexOrThrow("registered");
            final int _cursorIndexOfResponse = _cursor.getColumnIndexOrThrow("response");
            final int _cursorIndexOfUserCode = _cursor.getColumnIndexOrThrow("userCode");
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
            final List<UserDetailsTable> _result = new ArrayList<UserDetailsTable>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserDetailsTable _item;
                _item = new UserDetailsTable();
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _item.id = null;
                } else {
                    _item.id = _cursor.getInt(_cursorIndexOfId);
                }
                _item.imeiNo = _cursor.getString(_cursorIndexOfImeiNo);
                _item.password = _cursor.getString(_cursorIndexOfPassword);
                _item.profile = _cursor.getString(_cursorIndexOfProfile);
                _item.registered = _cursor.getString(_cursorIndexOfRegistered);
                _item.response = _cursor.getString(_cursorIndexOfResponse);
                _item.userCode = _cursor.getString(_cursorIndexOfUserCode);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.userName = _cursor.getString(_cursorIndexOfUserName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads BranchCode from the first UserMapping row whose distCode matches, and ignores any
     * further matches. It returns null when no row matches, when distrCode is null (distCode =
     * NULL matches no row), or when the stored BranchCode is NULL.
     */
    @Override
    public String getBranchcode(String distrCode) {
        final String _sql = "select BranchCode from UserMapping where distCode = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (distrCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, distrCode);
        }
        final Cursor _cursor = this.__db.query(_statement);
        try {
            final String _result;
            // moveToFirst is false only on an empty result, which is the case the else branch
            // covers.
            if (_cursor.moveToFirst()) {
                // Index 0 is BranchCode, the single column the query selects.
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
}
