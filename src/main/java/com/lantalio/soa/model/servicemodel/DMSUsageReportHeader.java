/*
 * Describes one report column; its fields carry no @SerializedName, so with default Gson naming
 * the JSON keys must match the field names.
 */
package com.lantalio.soa.model.servicemodel;

public class DMSUsageReportHeader {
    private String columnCaption;

    private String columnName;

    private String seqNo;

    public String getColumnCaption ()
    {
        return columnCaption;
    }

    public String getColumnName ()
    {
        return columnName;
    }

    public String getSeqNo ()
    {
        return seqNo;
    }

    public void setColumnCaption (String columnCaption){
        this.columnCaption = columnCaption;
    }


    public void setColumnName (String columnName){
        this.columnName = columnName;
    }

    public void setSeqNo (String seqNo){
        this.seqNo = seqNo;
    }

    /**
     * String concatenation prints null fields as "null". For example, seqNo "1", columnName
     * "distCode" and no caption give ClassPojo [seqNo = 1, columnName = distCode, columnCaption =
     * null].
     */
    @Override
    public String toString() {
        return "ClassPojo [seqNo = "+seqNo+", columnName = "+columnName+", columnCaption = "+columnCaption+"]";
    }
}
