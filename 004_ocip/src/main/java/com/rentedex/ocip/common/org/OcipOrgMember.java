/*
 * Data holder for a platform member: a login name plus a list of relation records and a separate
 * main relation, both plain references set by callers.
 */
package com.rentedex.ocip.common.org;

import java.util.List;

/**
 * Platform member record (cache OCIP_ORG_USER); relations are filled by the manager.
 */
public class OcipOrgMember extends BaseBO {

	private static final long	serialVersionUID	= 1L;
	/** 登录名 */
	private String	loginName;
	/**
	 * Starts null, not empty, until a caller sets it.
	 */
	private List<OcipOrgRelation>	relations;
	/**
	 * Held independently of relations; nothing here checks that it is one of the list's entries.
	 */
	private OcipOrgRelation	mainRelation;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public List<OcipOrgRelation> getRelations() {
		return relations;
	}

	public void setRelations(List<OcipOrgRelation> relations) {
		this.relations = relations;
	}

	public OcipOrgRelation getMainRelation() {
		return mainRelation;
	}

	public void setMainRelation(OcipOrgRelation mainRelation) {
		this.mainRelation = mainRelation;
	}
}
