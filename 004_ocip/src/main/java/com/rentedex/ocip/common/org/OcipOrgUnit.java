/*
 * Data holder for a platform unit: adds a parent unit id and a path string to the fields and
 * ordering inherited from BaseBO.
 */
package com.rentedex.ocip.common.org;

/**
 * Platform unit record (cache OCIP_ORG_UNIT).
 */
public class OcipOrgUnit extends BaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 上级单位id */
	private String	parentId;
	/** 单位路径 */
	private String	path;

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
