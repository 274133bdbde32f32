/*
 * Declares the Room data access contract for the SchemePerformance table: batch insert, deletion
 * of every row, a lookup by distributor code, and one row per distributor name.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.SchemePerformanceTable;

import java.util.List;

@Dao
public interface SchemePerformanceDAO {

    @Insert
    public void insertScheme(List<SchemePerformanceTable> data);

    /**
     * Has no WHERE clause, so it empties the whole table.
     */
    @Query("delete  from SchemePerformance")
    public void detletSchemePerformance();

    /**
     * Selects named columns rather than *, and filters on the distCode passed in as strDistCode.
     */
    @Query("Select id," +
            "fromDate," +
            "toDate," +
            "distCode," +
            "distName," +
            "schCode," +
            "schDesc," +
            "rtrChannel," +
            "totRetailers," +
            "totAppliedRtrs," +
            "totNonSchemeRtrs," +
            "totBillsCount from SchemePerformance " +
            "where distCode = :strDistCode ")
    public List<SchemePerformanceTable> getScheme(String strDistCode);

    /**
     * Returns one row per distinct distName, sorted ascending by name.
     */
    @Query("SELECT * From SchemePerformance  GROUP BY distName ORDER BY distName ASC")
    List<SchemePerformanceTable> newLoadDistributor();

}
