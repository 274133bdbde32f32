/*
 * Declares Room queries over the DMSUsageReportLastFourDays table: rows for one distributor code,
 * a bulk insert, a clear-all delete, and one row per distCode sorted by distName; Room supplies
 * the implementation from these annotations.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.DMSUsageReportLastFourDaysTable;

import java.util.List;

@Dao
public interface DMSUsageReportLastFourDaysDAO {

    /**
     * A null distCode matches no rows, since = NULL is never true in SQL.
     */
    @Query("Select * from DMSUsageReportLastFourDays where distCode= :distCode ")
    List<DMSUsageReportLastFourDaysTable> getDMSUsageReportLastFourDays(String distCode);


    @Insert
    void insertDMSUsageReportLastFourDays(List<DMSUsageReportLastFourDaysTable> dmsUsageReportTables);



    @Query("delete from DMSUsageReportLastFourDays")
    void deleteDMSUsageReportLastFourDaysDAO();

    @Query("SELECT * From DMSUsageReportLastFourDays  GROUP BY distCode ORDER BY distName ASC")
    List<DMSUsageReportLastFourDaysTable> newLoadDistributor();
}
