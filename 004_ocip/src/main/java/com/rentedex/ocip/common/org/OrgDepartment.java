package com.rentedex.ocip.common.org;

/**
 * One system's copy of a department (cache ORG_DEPT).
 */
public class OrgDepartment extends OrgBaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 平台部门id */
	private String	orgPlatformDeptId;

	public String getOrgPlatformDeptId() {
		return orgPlatformDeptId;
	}

	public void setOrgPlatformDeptId(String orgPlatformDeptId) {
		this.orgPlatformDeptId = orgPlatformDeptId;
	}
}
