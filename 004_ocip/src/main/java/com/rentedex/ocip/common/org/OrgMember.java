package com.rentedex.ocip.common.org;

import java.util.List;

/**
 * One system's copy of a member (cache ORG_USER); orgRelations are filled by the manager.
 */
public class OrgMember extends OrgBaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 平台人员id */
	private String	orgPlatformUserId;
	private List<OrgRelation>	orgRelations;

	public String getOrgPlatformUserId() {
		return orgPlatformUserId;
	}

	public void setOrgPlatformUserId(String orgPlatformUserId) {
		this.orgPlatformUserId = orgPlatformUserId;
	}

	public List<OrgRelation> getOrgRelations() {
		return orgRelations;
	}

	public void setOrgRelations(List<OrgRelation> orgRelations) {
		this.orgRelations = orgRelations;
	}
}
