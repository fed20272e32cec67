/*
 * Holds a post record: the id of the owning unit and a bound post id. Both are plain stored
 * strings with no checks, and the class inherits the rest from BaseBO.
 */
package com.rentedex.ocip.common.org;

public class OcipOrgPost extends BaseBO {

	private static final long	serialVersionUID	= 1L;
	private String				unitId;
	private String				bindPostId;

	/**
	 * 获取 所属单位id
	 */
	public String getUnitId() {
		return unitId;
	}

	/**
	 * 设置 所属单位id
	 */
	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getBindPostId() {
		return bindPostId;
	}

	public void setBindPostId(String bindPostId) {
		this.bindPostId = bindPostId;
	}
}
