/*
 * Reads organisation views from the view cache for the local system. It lists root views filtered
 * by account authorisation, the children of a view, a single view, and all views under a root. A
 * local object id is added to each view in one of two ways: account-type nodes get it through the
 * organisation manager, and the other queries left-join the ORG_UNIT cache on the view's objectId
 * for the system code given at client start. The parent flag on listed views comes from
 * checkIsParent, which runs one extra query per row. OcipClient.start and setOrganizationManager
 * must run before the methods that rely on them.
 */
package com.rentedex.ocip.client.internal.view;

import com.rentedex.ocip.client.OcipClient;
import com.rentedex.ocip.client.internal.IgniteHolder;
import com.rentedex.ocip.common.IConstant;
import com.rentedex.ocip.common.cache.CacheName;
import com.rentedex.ocip.common.org.BaseBO;
import com.rentedex.ocip.common.org.OcipOrgUnit;
import com.rentedex.ocip.common.org.OcipView;
import com.rentedex.ocip.common.org.OrgUnit;
import com.rentedex.ocip.common.organization.IOrganizationManager;
import com.rentedex.ocip.common.view.IViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.cache.Cache;

import org.apache.ignite.Ignite;
import org.apache.ignite.IgniteCache;
import org.apache.ignite.cache.query.QueryCursor;
import org.apache.ignite.cache.query.SqlFieldsQuery;
import org.apache.ignite.cache.query.SqlQuery;

/** 
 * 视图服务
 */
public class ViewManagerImpl implements IViewManager {

	/**
	 * This is injected through the setter and is used to resolve the account, local object ids and
	 * whether departments exist.
	 */
	private IOrganizationManager organizationManager;

	public void setOrganizationManager(IOrganizationManager organizationManager) {
		this.organizationManager = organizationManager;
	}

	@Override
	public List<OcipView> getAllRootView(String localAccountId) {
		String localSystemCode = OcipClient.getSystemCode();
		Ignite ignite = IgniteHolder.ignite();
		List<OcipView> result = new ArrayList<OcipView>();
		// If no account exists for this local id and system code, an empty list is returned
		// without querying views.
		OcipOrgUnit account = organizationManager.getAccount(localAccountId, localSystemCode);
		if (account != null) {
			String platformId = account.getId();
			IgniteCache<String, OcipView> cache = ignite.cache(CacheName.OCIP_VIEW);
			String sqlR = "parentId = ? and isEnable = ? and delFlag = ?";
			SqlQuery<String, OcipView> qryR = new SqlQuery<String, OcipView>(OcipView.class, sqlR);
			// The parentId "0" marks a root view.
			qryR.setArgs("0", BaseBO.ENABLE_TRUE, BaseBO.DEL_NORMAL);
			QueryCursor<Cache.Entry<String, OcipView>> cursor = cache.query(qryR);
			for (Cache.Entry<String, OcipView> e : cursor) {
				OcipView value = e.getValue();
				setViewLocalObjectId(value);
				List<String> authorizeIds = value.getAuthorizeIds();
				// A view with no authorised ids is visible to every account; otherwise the
				// account's platform id must be in the list.
				if (authorizeIds == null || authorizeIds.isEmpty() || authorizeIds.contains(platformId)) {
					value.setParent(checkIsParent(value.getId()));
					result.add(value);
				}
			}
			// The list is sorted by OcipView's natural ordering.
			Collections.sort(result);
		}
		return result;
	}

	@Override
	public List<OcipView> getChildrenView(String viewId) {
		return getChildrenView(viewId, false);
	}

	/**
	 * True when at least one enabled, undeleted view names this id as parent; only the first
	 * cursor row is read, then the cursor is closed.
	 */
	@Override
	public boolean checkIsParent(String viewId) {
		Ignite ignite = IgniteHolder.ignite();
		IgniteCache<String, OcipView> cache = ignite.cache(CacheName.OCIP_VIEW);
		String sqlR = "parentId = ? and isEnable = ? and delFlag = ?";
		SqlQuery<String, OcipView> qryR = new SqlQuery<String, OcipView>(OcipView.class, sqlR);
		qryR.setArgs(viewId, BaseBO.ENABLE_TRUE, BaseBO.DEL_NORMAL);
		try (QueryCursor<Cache.Entry<String, OcipView>> cursor = cache.query(qryR)) {
			if (cursor.iterator().hasNext())
				return true;
			return false;
		}
	}

	@Override
	public OcipView getViewById(String id) {
		if (id == null) {
			return null;
		}
		Ignite ignite = IgniteHolder.ignite();
		IgniteCache<String, OcipView> cache = ignite.cache(CacheName.OCIP_VIEW);
		StringBuffer sql = new StringBuffer();
		sql.append("select view._VAL,unit._VAL from OcipView as view");
		sql.append(" left join \"ORG_UNIT\".OrgUnit as unit on");
		// The first three arguments bind the join to units of this system code that are enabled
		// and not deleted; the last three filter the view itself. Because the join is a left join,
		// a view with no matching unit still returns a row, with a null second column.
		sql.append(" view.objectId = unit.orgPlatformUnitId and unit.resourceId = ?");
		sql.append(" and unit.isEnable = ?");
		sql.append(" and unit.delFlag = ?");
		sql.append(" where view.id = ?");
		sql.append(" and view.isEnable = ?");
		sql.append(" and view.delFlag = ?");
		SqlFieldsQuery qry = new SqlFieldsQuery(sql.toString());
		String localSystemCode = OcipClient.getSystemCode();
		qry.setArgs(localSystemCode, BaseBO.ENABLE_TRUE, BaseBO.DEL_NORMAL, id, BaseBO.ENABLE_TRUE, BaseBO.DEL_NORMAL);
		QueryCursor<List<?>> cursor = cache.query(qry);
		Iterator iterator = cursor.iterator();
		// Only the first row is read, and if several units match, the rest are ignored. Both paths
		// close the cursor.
		if (iterator.hasNext()) {
			List<?> list = (List<?>) iterator.next();
			OcipView view = (OcipView) list.get(0);
			OrgUnit unit = (OrgUnit) list.get(1);
			// Without a joined unit, the view keeps whatever local object id it already carries.
			if (view != null && unit != null) {
				view.setLocalObjectId(unit.getObjectId());
			}
			cursor.close();
			return view;
		}
		cursor.close();
		return null;
	}

	@Override
	public List<OcipView> getChildrenView(String viewId, boolean needCheckDepartment) {
		Ignite ignite = IgniteHolder.ignite();
		List<OcipView> result = new ArrayList<OcipView>();
		IgniteCache<String, OcipView> cache = ignite.cache(CacheName.OCIP_VIEW);
		String sqlR = "parentId = ? and isEnable = ? and delFlag = ?";
		SqlQuery<String, OcipView> qryR = new SqlQuery<String, OcipView>(OcipView.class, sqlR);
		qryR.setArgs(viewId, BaseBO.ENABLE_TRUE, BaseBO.DEL_NORMAL);
		QueryCursor<Cache.Entry<String, OcipView>> cursor = cache.query(qryR);
		for (Cache.Entry<String, OcipView> e : cursor) {
			OcipView value = e.getValue();
			setViewLocalObjectId(value);
			boolean isParent = checkIsParent(value.getId());
			// The department lookup runs only when the caller asks for it and only for views that
			// have no child views, so views that have children skip that call.
			if (!isParent && needCheckDepartment) {
				isParent = organizationManager.hasDepartments(value.getObjectId());
			}
			value.setParent(isParent);
			result.add(value);
		}
		Collections.sort(result);
		return result;
	}

	private void setViewLocalObjectId(OcipView value) {
		// Only node type 1 is resolved, and its objectId is looked up as an account address; views
		// of other types are left unchanged.
		if (value != null && Integer.valueOf(1).equals(value.getViewNodeType())) {
			value.setLocalObjectId(organizationManager.getLocalObjectId(IConstant.AddressType.account.name(),
					value.getObjectId()));
		}
	}

	@Override
	public List<OcipView> getAllViewByRoot(String rootId) {
		return this.getAllViewByRoot(rootId, null);
	}

	@Override
	public List<OcipView> getAllViewByRoot(String rootId, String filter) {
		Ignite ignite = IgniteHolder.ignite();
		List<OcipView> result = new ArrayList<OcipView>();
		IgniteCache<String, OcipView> cache = ignite.cache(CacheName.OCIP_VIEW);
		StringBuffer sql = new StringBuffer();
		sql.append("select view._VAL,unit._VAL from OcipView as view");
		sql.append(" left join \"ORG_UNIT\".OrgUnit as unit on");
		sql.append(" view.objectId = unit.orgPlatformUnitId and unit.resourceId = ?");
		sql.append(" and unit.isEnable = ?");
		sql.append(" and unit.delFlag = ?");
		sql.append(" where view.rootId = ?");
		sql.append(" and view.isEnable = ?");
		sql.append(" and view.delFlag = ?");
		// A blank or whitespace-only filter drops the name condition. Otherwise the trimmed filter
		// is passed to LIKE as given, so any wildcards, such as "%dept%", come from the caller.
		boolean hasFilter = filter != null && !filter.trim().isEmpty();
		if (hasFilter) {
			sql.append(" and view.viewName like ?");
		}
		SqlFieldsQuery qryR = new SqlFieldsQuery(sql.toString());
		if (hasFilter) {
			qryR.setArgs(OcipClient.getSystemCode(), BaseBO.ENABLE_TRUE, BaseBO.DEL_NORMAL, rootId, BaseBO.ENABLE_TRUE,
					BaseBO.DEL_NORMAL, filter.trim());
		} else {
			qryR.setArgs(OcipClient.getSystemCode(), BaseBO.ENABLE_TRUE, BaseBO.DEL_NORMAL, rootId, BaseBO.ENABLE_TRUE,
					BaseBO.DEL_NORMAL);
		}
		QueryCursor<List<?>> cursor = cache.query(qryR);
		for (List<?> list : cursor) {
			OcipView view = (OcipView) list.get(0);
			OrgUnit unit = (OrgUnit) list.get(1);
			if (view != null && unit != null) {
				view.setLocalObjectId(unit.getObjectId());
			}
			// Views are added even when no unit joined; the loop reads the cursor to its end.
			result.add(view);
		}
		Collections.sort(result);
		return result;
	}

}
