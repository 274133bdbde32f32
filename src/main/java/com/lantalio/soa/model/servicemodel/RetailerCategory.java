package com.lantalio.soa.model.servicemodel;

/**
 * One retailer category row: channel, sub-channel, group and class, each as code and name. No
 * field is annotated, so the JSON keys are the field names.
 */
public class RetailerCategory {
    private String channelCode;
    private String channelName;
    private String subChannelCode;
    private String subChannelName;
    private String groupCode;
    private String groupName;
    private String classCode;
    private String className;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getSubChannelCode() {
        return subChannelCode;
    }

    public String getSubChannelName() {
        return subChannelName;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getClassCode() {
        return classCode;
    }

    public String getClassName() {
        return className;
    }
}
