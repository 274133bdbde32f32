/*
 * Room access to the BulletinBoardInfoList message table, plus one read over ClaimReports.
 * Messages are bulk-inserted, listed in full, marked through MsgReadFlag and deleted all together.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.BulletinBoardInfoListTable;
import com.lantalio.soa.model.dml.ClaimReportsTable;

import java.util.List;

@Dao
public interface BulletinBoardInfoListDAO {
            @Insert
            void insertBulletinBoardInfo(List<BulletinBoardInfoListTable> retailerWiseBillBy);
             /**
              * SELECT * with GROUP BY distName yields one row per distributor name, and SQLite
              * takes the other columns from one arbitrary row of each group.
              */
             @Query("SELECT * From ClaimReports  GROUP BY distName ORDER BY distName ASC")
            List<ClaimReportsTable> newLoadDistributor();

    /**
     * Empties the table with no filter, so any read flags are lost along with the rows.
     */
    @Query("delete from BulletinBoardInfoList")
    void deleteBulletinBoardInfoList();

    @Query("select * from BulletinBoardInfoList")
    List<BulletinBoardInfoListTable> getMessagelist();

    /**
     * Writes the given flag to every message with that MessageCode; nothing changes if the code is
     * absent.
     */
    @Query("update BulletinBoardInfoList set MsgReadFlag=:flag where MessageCode= :messagecode")
    void uploadWorkStatusClaim(String messagecode ,String flag);

}
