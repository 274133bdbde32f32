/*
 * Declares the Room operations for ProductPenetrationTable: bulk insert, deleting every row,
 * lookup by distCode, and one row per distName.
 */
package com.lantalio.soa.model.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.lantalio.soa.model.dml.ProductPenetrationTable;

import java.util.List;

@Dao
public interface ProductPenetrationDAO {
    @Insert
    void  insertProductPenetration(List<ProductPenetrationTable> productTableList);

    @Query("delete from ProductPenetrationTable")
    void deleteProductPenetration();

    @Query("select * from ProductPenetrationTable where distCode = :strDistCode")
    List<ProductPenetrationTable> getProductPenetration(String strDistCode);

    /**
     * Grouping by distName returns one row per name, with the other columns taken from an
     * unspecified row of that group.
     */
    @Query("select * from ProductPenetrationTable group by distName order by distName")
    List<ProductPenetrationTable> getProductPenetrationDist();
}
