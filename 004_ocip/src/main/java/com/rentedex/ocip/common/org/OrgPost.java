package com.rentedex.ocip.common.org;

/**
 * One system's copy of a post (cache ORG_POST).
 */
public class OrgPost extends OrgBaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 平台岗位id */
	private String	orgPlatformPostId;

	public String getOrgPlatformPostId() {
		return orgPlatformPostId;
	}

	public void setOrgPlatformPostId(String orgPlatformPostId) {
		this.orgPlatformPostId = orgPlatformPostId;
	}
}
