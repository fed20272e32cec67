/*
 * Tests ViewManagerImpl, wired with an OrganizationManagerImpl, against the view records of the
 * agent cluster. It covers which root views an account's local object id may see, children and
 * parent flags, and lookup by id. It also checks that lookups leave no query running and lists all
 * views under a root with an optional name filter.
 */
package com.rentedex.ocip.client;

import static com.rentedex.ocip.client.OrganizationManagerImplTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rentedex.ocip.client.internal.IgniteHolder;
import com.rentedex.ocip.client.internal.organization.OrganizationManagerImpl;
import com.rentedex.ocip.client.internal.view.ViewManagerImpl;
import com.rentedex.ocip.common.org.OcipView;
import com.rentedex.ocip.stubs.AgentClusterStub;

import java.util.List;

import org.apache.ignite.internal.IgniteEx;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ViewManagerImplTest {

    private static ViewManagerImpl views;

    @BeforeClass
    public static void startCluster() throws Exception {
        AgentClusterStub.start("stubs/agent-cluster-data.json");
        OcipClient.start("A", "127.0.0.1");
        views = new ViewManagerImpl();
        views.setOrganizationManager(new OrganizationManagerImpl());
    }

    @AfterClass
    public static void stopCluster() {
        OcipClient.stop();
        AgentClusterStub.stop();
    }

    @Test
    public void rootViewsOnlyThoseTheAccountMaySee() {
        // a-u1 sees root 61 only, a-u2 sees 61 and 62, and an unknown id gets an empty list.
        List<OcipView> roots = views.getAllRootView("a-u1");
        assertEquals("61", ids(roots));
        assertTrue(roots.get(0).isParent());
        assertEquals("a-u1", roots.get(0).getLocalObjectId());
        assertEquals("61,62", ids(views.getAllRootView("a-u2")));
        assertEquals("", ids(views.getAllRootView("unknown")));
    }

    @Test
    public void childrenWithAndWithoutDepartmentCheck() {
        // Without the flag view 64 is not a parent; passing true turns its flag true, and 65 has
        // no children.
        List<OcipView> children = views.getChildrenView("61");
        assertEquals("63,64", ids(children));
        assertTrue(children.get(0).isParent());
        assertFalse(children.get(1).isParent());
        assertEquals("a-u2", children.get(1).getLocalObjectId());
        assertTrue(views.getChildrenView("61", true).get(1).isParent());
        assertEquals("", ids(views.getChildrenView("65")));
        assertTrue(views.checkIsParent("63"));
        assertFalse(views.checkIsParent("65"));
    }

    @Test
    public void viewByIdCarriesLocalObjectId() {
        // Views bound to an account carry its local object id, but department view 65 has none; an
        // unknown or null id gives null.
        assertEquals("a-u1", views.getViewById("63").getLocalObjectId());
        OcipView department = views.getViewById("65");
        assertEquals("技术部节点", department.getViewName());
        assertNull(department.getLocalObjectId());
        assertNull(views.getViewById("999"));
        assertNull(views.getViewById(null));
    }

    @Test
    public void lookupsLeaveNoQueryOpen() {
        views.getAllRootView("a-u1");
        views.getViewById("63");
        // runningQueries(-1) lists running queries of any duration, so zero means neither lookup
        // left a query open.
        assertEquals(0, ((IgniteEx) IgniteHolder.ignite()).context().query().runningQueries(-1).size());
    }

    @Test
    public void allViewsOfARootWithAndWithoutFilter() {
        assertEquals("61,63,64,65", ids(views.getAllViewByRoot("61")));
        // The list includes the root itself; the filter still matches 64 despite its surrounding
        // spaces, and a blank filter acts as none.
        assertEquals("64", ids(views.getAllViewByRoot("61", " %分公司% ")));
        assertEquals("61,63,64,65", ids(views.getAllViewByRoot("61", "  ")));
        assertEquals("", ids(views.getAllViewByRoot("999")));
    }
}
