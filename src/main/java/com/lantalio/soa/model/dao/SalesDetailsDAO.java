/*
 * Declares the Room data-access operations for the sales details table: a bulk insert, a lookup by
 * distributor code, a delete of every row, and one row per distributor name ordered by name.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.SalesDetailsTable;

import java.util.List;

@Dao
public interface SalesDetailsDAO {

    @Insert
    void insertSalesDetails(List<SalesDetailsTable> lstSales);

    //Get Sales Details
    @Query("select * from SalesDetailsTable where distCode = :strDistCode")
    List<SalesDetailsTable> selectSalesDetails(String strDistCode);

    //Delete Sales Details
    @Query("delete from SalesDetailsTable")
    void deleteSalesDetails();

    //Get Sales Details Distributorwise
    @Query("select * from SalesDetailsTable group by distName order by distName")
    List<SalesDetailsTable> selectSalesDetailsDistributor();

}
