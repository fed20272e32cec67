/*
 * Carries one node of a view tree: its name, parent id and name, root id, a numeric node type,
 * object ids and authorize ids. Accessors store and return values as given, without checks, so
 * nulls pass straight through.
 */
package com.rentedex.ocip.common.org;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OcipView extends BaseBO {

    private static final long serialVersionUID = 1L;

    private String            viewName;

    private String            parentId;

    private String            parentName;

    private Integer            viewNodeType;

    private String            objectId;

    /**
     * Created empty along with the object, so getSystemObjectIds never returns null. It has no
     * setter; callers fill it through the map the getter returns, which is this field itself.
     */
    private Map<String, String> systemObjectIds = new HashMap<String, String>();

    private String            localObjectId;

    /**
     * Null until setAuthorizeIds is called. The setter keeps the caller's list itself, so later
     * changes to that list show through the getter.
     */
    private List<String>      authorizeIds;

    /**
     * The accessors isParent and setParent follow the bean pattern for a boolean property named
     * parent.
     */
    private boolean           isParent;

    private String            rootId;

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public Integer getViewNodeType() {
        return viewNodeType;
    }

    public void setViewNodeType(Integer viewNodeType) {
        this.viewNodeType = viewNodeType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public List<String> getAuthorizeIds() {
        return authorizeIds;
    }

    public void setAuthorizeIds(List<String> authorizeIds) {
        this.authorizeIds = authorizeIds;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean isParent) {
        this.isParent = isParent;
    }

    public String getRootId() {
        return rootId;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    /**
     * Unlike the other fields, this pair is declared setter first, but it behaves as a plain
     * setter and getter.
     */
    public void setLocalObjectId(String localObjectId) {
		this.localObjectId = localObjectId;
	}

	public String getLocalObjectId() {
		return localObjectId;
	}

	public Map<String, String> getSystemObjectIds() {
		return systemObjectIds;
	}

}
