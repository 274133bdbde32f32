/*
 * Stores TopDeadOutletTable rows and reads them per distributor; the two detail queries filter on
 * distCode and the DeadOutlet value and differ only in sort direction.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.TopDeadOutletTable;

import java.util.List;

@Dao
public interface TopDeadOutletDAO {

    @Insert
    public void insertTopDeadOutlet(List<TopDeadOutletTable> table);

    /**
     * One row per distName, other columns from any row in its group.
     */
    @Query("select * from TopDeadOutletTable group by distName order by distName")
    public List<TopDeadOutletTable> getTopDeadDist();


    @Query("delete from TopDeadOutletTable")
    void deleteTopDeadOut();


    /**
     * The cast sorts totSalesValue numerically: as text '90' would rank above '100', as double 100
     * comes first under DESC.
     */
    @Query("select * from TopDeadOutletTable where distCode = :strDistCode and DeadOutlet = :deadOutlet order by cast( totSalesValue as double)  DESC ")
    public List<TopDeadOutletTable> getTopDetails(String strDistCode, String deadOutlet);

    @Query("select * from TopDeadOutletTable where distCode = :strDistCode and DeadOutlet = :deadOutlet order by cast( totSalesValue as double) ASC ")
    public List<TopDeadOutletTable> getDeadDetails(String strDistCode, String deadOutlet);
}
