package com.rentedex.ocip.common.org;

/**
 * Base of one system's copies of the org records (caches ORG_*): resourceId is the system code and
 * objectId that system's own id.
 */
public class OrgBaseBO extends BaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 所属系统编码 */
	private String	resourceId;
	/** 该系统中的对象id */
	private String	objectId;

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}
}
