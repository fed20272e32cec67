package com.rentedex.ocip.common.org;

/**
 * One system's copy of a level (cache ORG_LEVEL).
 */
public class OrgLevel extends OrgBaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 平台职务级别id */
	private String	baseLevelId;

	public String getBaseLevelId() {
		return baseLevelId;
	}

	public void setBaseLevelId(String baseLevelId) {
		this.baseLevelId = baseLevelId;
	}
}
