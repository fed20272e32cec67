/*
 * One relation links a user to a unit, department, post and level by their ids. relationType tells
 * the kinds apart, and per its field comment, post_main marks the main post. Ids are plain strings
 * with no checks here. The id, name, flags, sort number and the ordering come from BaseBO.
 */
package com.rentedex.ocip.common.org;

/**
 * Platform member relation record (cache OCIP_ORG_RElATION).
 */
public class OcipOrgRelation extends BaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 人员id */
	private String	userId;
	/** 单位id */
	private String	unitId;
	/** 部门id */
	private String	departmentId;
	/** 岗位id */
	private String	postId;
	/** 职务级别id */
	private String	levelId;
	/** 关系类型，主岗为 post_main */
	private String	relationType;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getPostId() {
		return postId;
	}

	public void setPostId(String postId) {
		this.postId = postId;
	}

	public String getLevelId() {
		return levelId;
	}

	public void setLevelId(String levelId) {
		this.levelId = levelId;
	}

	public String getRelationType() {
		return relationType;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}
}
