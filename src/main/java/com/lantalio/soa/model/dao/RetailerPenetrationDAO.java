/*
 * Room data-access contract for retailer penetration rows. It inserts a list, deletes every row,
 * fetches all rows for one distCode, and returns one row per distributor name, sorted by that
 * name.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.RetailerPenetrationTable;

import java.util.List;

@Dao
public interface RetailerPenetrationDAO {

    @Insert
    void insertRetailerPenetration(List<RetailerPenetrationTable> retailerPenetrationTables);

    @Query("delete from RetailerPenetrationTable")
    void deleteRetailerPenetration();

    @Query("select * from RetailerPenetrationTable where distCode = :strDistCode")
    List<RetailerPenetrationTable> getRetailerPenetration(String strDistCode);

    @Query("select * from RetailerPenetrationTable group by distName order by distName")
    List<RetailerPenetrationTable> getRetailerPenetrationDist();


}
