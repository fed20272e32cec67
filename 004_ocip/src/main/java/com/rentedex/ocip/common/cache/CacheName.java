/*
 * Holds the string names of caches. One group is prefixed OCIP_ and holds authorization data; the
 * unprefixed group holds the people, departments, units, posts and post levels cached for each
 * platform. Each value equals its constant's name.
 */
package com.rentedex.ocip.common.cache;

public class CacheName {
	// 授权缓存数据
	public static final String OCIP_ORG_POST = "OCIP_ORG_POST";
	public static final String OCIP_ORG_UNIT = "OCIP_ORG_UNIT";
	public static final String OCIP_ORG_DEPT = "OCIP_ORG_DEPT";
	public static final String OCIP_ORG_USER = "OCIP_ORG_USER";
	/**
	 * The value keeps the lowercase l of the constant name, so a retyped "RELATION" would not
	 * match.
	 */
	public static final String OCIP_ORG_RElATION = "OCIP_ORG_RElATION";
	public static final String OCIP_ORG_LEVEL = "OCIP_ORG_LEVEL";
	public static final String OCIP_ORG_ACCOUNT = "OCIP_ORG_ACCOUNT";
	
	public static final String OCIP_VIEW = "OCIP_VIEW";
	
	// 缓存各平台人员、部门、单位、职务、职务级别数据
	public static final String ORG_POST = "ORG_POST";
	public static final String ORG_UNIT = "ORG_UNIT";
	public static final String ORG_DEPT = "ORG_DEPT";
	public static final String ORG_USER = "ORG_USER";
	public static final String ORG_RElATION = "ORG_RElATION";
	public static final String ORG_LEVEL = "ORG_LEVEL";
	
}
