package com.lantalio.soa.model.dml;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "Productdaywisecount")
public class ProductdaywisecountTable {

    /**
     * Unlike the other report entities, the key is a primitive int that defaults to 0. With
     * autoGenerate, Room treats 0 as unset, so inserting a fresh object gets a new key. Setting a
     * nonzero id inserts with that exact key, which conflicts if a row already has it.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "fromDate")
    private String fromDate;

    @ColumnInfo(name = "toDate")
    private String toDate;

    /**
     * DistCode and DistName follow the capitalization of DMSUsageReportLastFourDays rather than
     * the distCode/distName used by DMSUsageReport and ProductPenetrationTable. SQLite resolves
     * either spelling.
     */
    @ColumnInfo(name = "DistCode")
    private String distCode;

    @ColumnInfo(name = "DistName")
    private String distName;

    @ColumnInfo(name = "rtrCode")
    private String rtrCode;

    @ColumnInfo(name = "rtrName")
    private String rtrName;

    @ColumnInfo(name = "SalesmanName")
    private String salesmanName;

    @ColumnInfo(name = "SMCode")
    private String sMCode;

    @ColumnInfo(name = "ProductgroupName")
    private String productgroupName;

    @ColumnInfo(name = "Productgroupcode")
    private String productgroupcode;

    /**
     * TotalCount is text, so SUM or ORDER BY on it in SQL treats the values as strings unless
     * cast; as text, '100' would sort before '20'.
     */
    @ColumnInfo(name = "TotalCount")
    private String totalCount;

    /**
     * userId is a String column here, so a query filtering on it must bind a string value, and '7'
     * and '07' count as different ids.
     */
    @ColumnInfo(name = "userId")
    private String userId;

    @ColumnInfo(name = "userCode")
    private String userCode;

    /**
     * Route code and name are stored side by side with no constraint tying them, so updating one
     * leaves the other unchanged.
     */
    @ColumnInfo(name = "SalesRouteCode")
    private String salesRouteCode;

    @ColumnInfo(name = "SalesRouteName")
    private String salesRouteName;

    public String getDistCode() {
        return distCode;
    }

    public void setDistCode(String distCode) {
        this.distCode = distCode;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductgroupName() {
        return productgroupName;
    }

    public void setProductgroupName(String productgroupName) {
        this.productgroupName = productgroupName;
    }

    public String getProductgroupcode() {
        return productgroupcode;
    }

    public void setProductgroupcode(String productgroupcode) {
        this.productgroupcode = productgroupcode;
    }

    public String getRtrCode() {
        return rtrCode;
    }

    public void setRtrCode(String rtrCode) {
        this.rtrCode = rtrCode;
    }

    public String getRtrName() {
        return rtrName;
    }

    public void setRtrName(String rtrName) {
        this.rtrName = rtrName;
    }

    public String getSMCode() {
        return sMCode;
    }

    public void setSMCode(String sMCode) {
        this.sMCode = sMCode;
    }

    public String getSalesRouteCode() {
        return salesRouteCode;
    }

    public void setSalesRouteCode(String salesRouteCode) {
        this.salesRouteCode = salesRouteCode;
    }

    public String getSalesRouteName() {
        return salesRouteName;
    }

    public void setSalesRouteName(String salesRouteName) {
        this.salesRouteName = salesRouteName;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
