/*
 * Mutable holder of eight String fields: user code and id, branch and dist code and name, and the
 * wdBalance text with its date-time. Getters and setters pass references through without checks,
 * and toString is the only method with logic.
 */
package com.lantalio.soa.model;

public class UserMapping {

	private String branchCode;

	private String branchName;

	private String distCode;

	private String distName;

	private String userCode;

	private String userId;

	/**
	 * The date-time and balance are held as raw text; their names match the wd fields of SoaBean,
	 * though nothing here copies between the two classes.
	 */
	private String wdBalDateTime;

	private String wdBalance;

	public String getBranchCode() {
		return branchCode;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getDistCode() {
		return distCode;
	}

	public String getDistName() {
		return distName;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getUserId() {
		return userId;
	}

	public String getWdBalDateTime() {
		return wdBalDateTime;
	}

	public String getWdBalance() {
		return wdBalance;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setDistCode(String distCode) {
		this.distCode = distCode;
	}

	public void setDistName(String distName) {
		this.distName = distName;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setWdBalDateTime(String wdBalDateTime) {
		this.wdBalDateTime = wdBalDateTime;
	}

	public void setWdBalance(String wdBalance) {
		this.wdBalance = wdBalance;
	}

	/**
	 * Prints all eight fields under the label ClassPojo, in an order different from the
	 * declarations (distName first, wdBalDateTime last); a null field shows as the word null
	 * through string concatenation.
	 */
	@Override
	public String toString() {
		return "ClassPojo [distName = " + distName + ", wdBalance = "
				+ wdBalance + ", userCode = " + userCode + ", userId = "
				+ userId + ", branchName = " + branchName + ", distCode = "
				+ distCode + ", branchCode = " + branchCode
				+ ", wdBalDateTime = " + wdBalDateTime + "]";
	}
}
