/*
 * Describes one table column: the field it reads, the caption shown for it and its sequence, all
 * strings that default to null.
 */
package com.lantalio.soa.model;

public class HeaderVO {
    String columnCaption;
    String columnName;
    /**
     * seqNo is text, so sorting columns on it compares characters: "10" comes before "9".
     */
    String seqNo;

    public String getColumnCaption() {
        return columnCaption;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setColumnCaption(String columnCaption) {
        this.columnCaption = columnCaption;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }
}
