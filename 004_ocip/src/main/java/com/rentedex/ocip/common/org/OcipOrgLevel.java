/*
 * Data holder for a platform level: adds the owning unit's id to the id, name, flags and sort
 * number inherited from BaseBO.
 */
package com.rentedex.ocip.common.org;

/**
 * Platform level record (cache OCIP_ORG_LEVEL).
 */
public class OcipOrgLevel extends BaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 所属单位id */
	private String	unitId;

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}
}
