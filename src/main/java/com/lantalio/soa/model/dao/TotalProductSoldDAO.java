/*
 * Declares, through Room annotations, the SQL for the TotalProductSold table. It covers reading
 * rows grouped per distName or filtered on one DistCode, inserting a list of rows, and emptying
 * the table.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.TotalProductSoldTable;

import java.util.List;

@Dao
public interface TotalProductSoldDAO {

    @Query("select * from TotalProductSold group by distName order by distName")
    public List<TotalProductSoldTable> newLoadDistributor();

    @Query("Select * from TotalProductSold where DistCode= :distCode")
    public List<TotalProductSoldTable> getTotalProductSold(String distCode);

    @Insert
    public void insertTotalProductSold(List<TotalProductSoldTable> totalSold);

    @Query("delete from TotalProductSold")
    public void deleteTotalProductSoldTable();
}
