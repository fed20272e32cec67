package com.rentedex.ocip.common.org;

/**
 * One system's copy of a unit (cache ORG_UNIT).
 */
public class OrgUnit extends OrgBaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 平台单位id */
	private String	orgPlatformUnitId;

	public String getOrgPlatformUnitId() {
		return orgPlatformUnitId;
	}

	public void setOrgPlatformUnitId(String orgPlatformUnitId) {
		this.orgPlatformUnitId = orgPlatformUnitId;
	}
}
