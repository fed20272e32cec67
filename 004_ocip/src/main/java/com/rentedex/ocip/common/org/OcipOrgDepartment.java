package com.rentedex.ocip.common.org;

/**
 * Department record. unitId names the owning unit, while unitName holds the department's own name,
 * as the accessor docs state.
 */
public class OcipOrgDepartment extends BaseBO {

	private static final long	serialVersionUID	= 1L;
	private String				unitId;
	private String				unitName;
	/**
	 * The level is kept as a string; the accessor docs point to OcipOrgLevel for its meaning.
	 */
	private String				orgOcipLevel;
	private String				path;
	private String				majorId;
	private String				parentId;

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

	/**
	 * 获取 部门名称
	 */
	public String getUnitName() {
		return unitName;
	}

	/**
	 * 设置 部门名称
	 */
	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	/**
	 * 机构层级
	 * 
	 * @see com.rentedex.ocip.common.org.OcipOrgLevel
	 * 
	 * @return 单位层级
	 */
	public String getOrgOcipLevel() {
		return orgOcipLevel;
	}

	/**
	 * 机构层级
	 * 
	 * @see com.rentedex.ocip.common.org.OcipOrgLevel
	 * @param orgOcipLevel
	 *            单位层级
	 */
	public void setOrgOcipLevel(String orgOcipLevel) {
		this.orgOcipLevel = orgOcipLevel;
	}

	/**
	 * 获取 所属单位中的路径
	 */
	public String getPath() {
		return path;
	}

	/**
	 * 设置 所属单位中的路径
	 */
	public void setPath(String path) {
		this.path = path;
	}

	public String getMajorId() {
		return majorId;
	}

	public void setMajorId(String majorId) {
		this.majorId = majorId;
	}

	/**
	 * 获取 上级id
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * 设置 上级id
	 */
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
}
