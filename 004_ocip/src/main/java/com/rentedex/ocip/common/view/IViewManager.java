/*
 * Looks up OcipView tree nodes: the roots of an account, the children of a node, one node by id,
 * whether a node has children, and all views under a root.
 */
package com.rentedex.ocip.common.view;

import com.rentedex.ocip.common.org.OcipView;

import java.util.List;

public interface IViewManager {

    List<OcipView> getAllRootView(String accountId);

    List<OcipView> getChildrenView(String parentId);
    
    boolean checkIsParent(String viewId);
    
    public OcipView getViewById(String viewId);
    
    public List<OcipView> getChildrenView(String viewId, boolean fullView);
    
    public List<OcipView> getAllViewByRoot(String rootId);
    
    public List<OcipView> getAllViewByRoot(String rootId, String accountId);

}
