package com.rentedex.ocip.common.organization;

import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.common.org.BaseBO;
import com.rentedex.ocip.common.org.OcipOrgDepartment;
import com.rentedex.ocip.common.org.OcipOrgLevel;
import com.rentedex.ocip.common.org.OcipOrgMember;
import com.rentedex.ocip.common.org.OcipOrgPost;
import com.rentedex.ocip.common.org.OcipOrgUnit;
import com.rentedex.ocip.common.org.OrgDepartment;
import com.rentedex.ocip.common.org.OrgLevel;
import com.rentedex.ocip.common.org.OrgMember;
import com.rentedex.ocip.common.org.OrgPost;
import com.rentedex.ocip.common.org.OrgUnit;

import java.util.List;
import java.util.Map;

/**
 * 组织机构业务服务
 */
public interface IOrganizationManager {

	/**
	 * 得到指定id对象的人员信息
	 * 
	 * @param accountId
	 * @return
	 */
	public OcipOrgMember getMember(String accountId);

	/**
	 * 得到指定id对象的单位信息
	 * 
	 * @param accountId
	 * @return
	 */
	public OcipOrgUnit getAccount(String accountId);

	/**
	 * 得到指定id对象的部门信息
	 * 
	 * @param departmentId
	 * @return
	 */
	public OcipOrgDepartment getDepartment(String departmentId);

	/**
	 * 得到指定id对象的岗位信息
	 * 
	 * @param postId
	 * @return
	 */
	public OcipOrgPost getPost(String postId);

	/**
	 * 得到指定id级别的职务级别信息
	 * 
	 * @param levelId
	 * @return
	 */
	public OcipOrgLevel getLevel(String levelId);

	/**
	 * 得到单位下属所有部门
	 * 
	 * @param accountId
	 * @return
	 */
	public List<OcipOrgDepartment> getAccountDepartments(String accountId);

	/**
	 * 得到单位下属所有人员
	 * 
	 * @param accountId
	 * @return
	 */
	public List<OcipOrgMember> getAccountMembers(String accountId);

	/**
	 * 得到单位指定登录名称的用户
	 * 
	 * @param loginName
	 * @return
	 */
	public OcipOrgMember getMemberByLoginName(String loginName);

	/**
	 * 获取指定单位指定id的人员返回OcipOrgMember
	 * 
	 * @param accountId
	 *            单位id
	 * @param objectIdForAccount
	 *            对象id
	 * @return
	 */
	public OcipOrgMember getMember(String accountId, String objectIdForAccount);

	/**
	 * 获取指定单位指定id的单位返回OcipOrgUnit
	 * 
	 * @param accountId
	 *            单位id
	 * @param objectIdForAccount
	 *            对象id
	 * @return OcipOrgUnit
	 */
	public OcipOrgUnit getAccount(String accountId, String objectIdForAccount);

	/**
	 * 获取指定单位指定id的部门返回OcipOrgDepartment
	 * @param accountId
	 * @param objectIdForAccount
	 * @return OcipOrgDepartment
	 */
	public OcipOrgDepartment getDepartment(String accountId,
			String objectIdForAccount);

	/**
	 * 获取指定单位指定id的岗位返回OcipOrgPost
	 * @param accountId
	 * @param objectIdForAccount
	 * @return OcipOrgPost
	 */
	public OcipOrgPost getPost(String accountId, String objectIdForAccount);
	
	/**
	 * 获取指定单位指定level返回OcipOrgLevel
	 * @param accountId
	 * @param objectIdForAccount
	 * @return OcipOrgLevel
	 */
	public OcipOrgLevel getLevel(String accountId, String objectIdForAccount);

	/**
	 * 根据本地对象id和单位id得到原对象的id
	 * @param localObjectId
	 * @param accountId
	 * @return objectId
	 */
	public String getLocalObjectId(String localObjectId,String accountId);
	
	/**
	 * The getLocal* lookups return the Org* types, while getMember, getAccount and the other
	 * lookups above return the Ocip* types. Each takes a single id and no unit id, unlike the
	 * two-argument overloads above. Pick the family whose return type the caller needs.
	 */
	public OrgMember getLocalMember(String memberId);
	
	/**
	 * Unit counterpart of getLocalMember, returning OrgUnit rather than OcipOrgUnit.
	 */
	public OrgUnit getLocalAccount(String accountId);
	
	/**
	 * Department counterpart, returning OrgDepartment rather than OcipOrgDepartment.
	 */
	public OrgDepartment getLocalDepartment(String departmentId);
	
	/**
	 * Post counterpart, returning OrgPost rather than OcipOrgPost.
	 */
	public OrgPost getLocalPost(String postId);
	
	/**
	 * Level counterpart, returning OrgLevel rather than OcipOrgLevel.
	 */
	public OrgLevel getLocalLevel(String levelId);
	
	/**
	 * 根据地址获取平台对象
	 * @param address
	 * @return
	 */
	public BaseBO getPlatformObject(Address address);
	
	/**
	 * Returns only the platform id for the address. getPlatformObject, by contrast, returns the
	 * whole BaseBO.
	 */
	public String getPlatformId(Address address);
	
	/**
	 * Overload of getLocalObjectId keyed by an Address instead of by a local object id and unit id
	 * pair. Both overloads return a String id.
	 */
	public String getLocalObjectId(Address address);
	
	/**
	 * 根据name模糊获取单位List
	 * @param name String
	 * @return List<OcipOrgUnit>
	 */
	public List<OcipOrgUnit> getUnitByName(String name);
	
	/**
	 * 根据name模糊获取部门List
	 * @param name String
	 * @return List<OcipOrgDepartment>
	 */
	public List<OcipOrgDepartment> getDeptByName(String name);

	/**
	 * 根据name模糊获取人员List
	 * @param name String
	 * @return List<OcipOrgMember>
	 */
	public List<OcipOrgMember> getMemberByName(String name);
	
	/**
	 * 判断本部门是否有下级
	 * @param departmentId
	 * @return true:有下级、false：没有下级
	 */
	public boolean hasDepartments(String departmentId);
	
	/**
	 * 根据parentId获取子单位
	 * @param parentId
	 * @return
	 */
	public List<OcipOrgUnit> getChildAccount(Long parentId, boolean isFindAll);
	
	/**
	 * 根据部门id获取人员
	 * @param deptId
	 * @return
	 */
	public List<OcipOrgMember> getMembersByDepartment(String deptId, boolean isFindAll);
	
	/**
	 * 根据单位获取单位下所有岗位
	 * @param unitId
	 * @return
	 */
	public List<OcipOrgPost> getAccountPosts(String unitId);
	
	/**
	 * 根据岗位id获取人员
	 * @param postId
	 * @return
	 */
	public List<OcipOrgMember> getMembersByPost(String postId);
	
	/**
	 * 根据ID集合返回多个对象.
	 * 
	 * @see Address
	 * @see BaseBO
	 * @see com.rentedex.ocip.common.org.OrgMember
	 * @see com.rentedex.ocip.common.org.OrgUnit
	 * @see com.rentedex.ocip.common.org.OrgDepartment
	 * @see com.rentedex.ocip.common.org.OrgPost
	 * @see com.rentedex.ocip.common.org.OcipOrgMember
	 * @see com.rentedex.ocip.common.org.OcipOrgUnit
	 * @see com.rentedex.ocip.common.org.OcipOrgDepartment
	 * @see com.rentedex.ocip.common.org.OcipOrgPost
	 * 
	 * @param objects
	 *            对象ID集合, 成员Object[] 中, Object[0] 是 对象ID, 类型为为String
	 *            Object[1] 是 对象类型 Address.type 的枚举ID.
	 * @return 返回Object相对应的对象.
	 */
	public List<Object> getAllEntity(final List<Object[]> objects);
	
	/**
	 * 根据传入的长ID获取OrgMember
	 * @param objectIds
	 * @param departmentId
	 * @return
	 */
	public Map<String, List<OrgMember>> getMemberByObjectIds(List<String> objectIds, String departmentId);
	
	/**
	 * 根据单位获取单位下所有职务级别
	 * @param unitId
	 * @return
	 */
	public List<OcipOrgLevel> getAccountLevels(String unitId);
}
