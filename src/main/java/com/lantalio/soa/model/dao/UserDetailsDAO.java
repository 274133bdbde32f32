/*
 * Declares the Room operations on user records: batch insert, lookup by userCode, read all and
 * delete all. It also declares a single-value lookup of BranchCode from the UserMapping table by
 * distCode.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.UserDetailsTable;

import java.util.List;

@Dao
public interface UserDetailsDAO  {

    @Insert
    void insertUserDetails(List<UserDetailsTable> UserDetails);

    @Query("select * from UserDetailsTable where userCode =:userCode")
    List<UserDetailsTable> getUserDetail(String userCode);

    @Query("select * from UserDetailsTable")
    List<UserDetailsTable> getUserDetails();

    @Query("delete from UserDetailsTable")
    void deleteUserDetails();

    @Query("select BranchCode from UserMapping where distCode = :distrCode ")
    String getBranchcode(String distrCode);

}
