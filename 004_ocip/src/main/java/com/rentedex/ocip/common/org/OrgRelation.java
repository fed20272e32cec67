package com.rentedex.ocip.common.org;

/**
 * One system's copy of a member relation (cache ORG_RElATION).
 */
public class OrgRelation extends OrgBaseBO {

	private static final long	serialVersionUID	= 1L;
	/** ORG_USER 记录id */
	private String	userId;
	/** 部门id */
	private String	departmentId;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}
}
