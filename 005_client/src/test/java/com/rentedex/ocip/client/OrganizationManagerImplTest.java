/*
 * Tests the read lookups of OrganizationManagerImpl against an agent cluster loaded from one data
 * file, with the client started as system A. The tests cover lookups by platform id and
 * translation between a system's local object ids and platform ids. They also cover per-account
 * lists, members by department and post, child accounts, name search and bulk lookups. Results are
 * compared as comma-joined id strings.
 */
package com.rentedex.ocip.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rentedex.ocip.client.internal.organization.OrganizationManagerImpl;
import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.common.org.BaseBO;
import com.rentedex.ocip.common.org.OcipOrgMember;
import com.rentedex.ocip.common.org.OcipOrgRelation;
import com.rentedex.ocip.common.org.OrgMember;
import com.rentedex.ocip.stubs.AgentClusterStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class OrganizationManagerImplTest {

    /**
     * Shared by every test; setup builds it only after the cluster and the client are up, and
     * teardown stops the client before the cluster.
     */
    private static OrganizationManagerImpl manager;

    @BeforeClass
    public static void startCluster() throws Exception {
        AgentClusterStub.start("stubs/agent-cluster-data.json");
        OcipClient.start("A", "127.0.0.1");
        manager = new OrganizationManagerImpl();
    }

    @AfterClass
    public static void stopCluster() {
        OcipClient.stop();
        AgentClusterStub.stop();
    }

    /**
     * Joins the ids in list order with commas and writes "null" for a null entry, so an empty list
     * gives "" and [41, 11, null] gives "41,11,null"; a non-null entry that is not a BaseBO throws
     * ClassCastException, and a null list throws.
     */
    static String ids(List<?> records) {
        List<String> ids = new ArrayList<>();
        for (Object record : records) {
            ids.add(record == null ? null : ((BaseBO) record).getId());
        }
        return String.join(",", ids);
    }

    @Test
    public void platformLookupsById() {
        OcipOrgMember member = manager.getMember("41");
        assertEquals("张三", member.getName());
        assertEquals("51,52", ids(member.getRelations()));
        assertEquals("51", member.getMainRelation().getId());
        assertEquals("集团总部", manager.getAccount("1").getName());
        assertEquals("技术部", manager.getDepartment("12").getName());
        assertEquals("工程师", manager.getPost("22").getName());
        assertEquals("一级", manager.getLevel("31").getName());
        assertEquals("lisi", manager.getMemberByLoginName("lisi").getLoginName());
        // Lookups are per type: 41 is a member id, yet getLevel("41") returns null, as do unknown
        // ids and login names.
        assertNull(manager.getMember("999"));
        assertNull(manager.getLevel("41"));
        assertNull(manager.getMemberByLoginName("nobody"));
    }

    @Test
    public void localAndPlatformIds() {
        // With a system code other than "0" the first argument is that system's local object id;
        // with "0" it is read as the platform id, so ("41", "0") and ("a-m41", "A") both give
        // member 41, while a-m41 under system C finds nothing.
        assertEquals("41", manager.getMember("a-m41", "A").getId());
        assertEquals("41", manager.getMember("41", "0").getId());
        assertEquals("1", manager.getAccount("b-u1", "B").getId());
        assertEquals("11", manager.getDepartment("a-d11", "A").getId());
        assertEquals("22", manager.getPost("a-p22", "A").getId());
        assertEquals("32", manager.getLevel("a-l32", "A").getId());
        assertNull(manager.getMember("a-m41", "C"));

        // The local record is the one of this client's system A, and its relations carry local ids
        // (151), not the platform ones (51, 52).
        OrgMember local = manager.getLocalMember("41");
        assertEquals("a-m41", local.getObjectId());
        assertEquals("151", ids(local.getOrgRelations()));
        assertEquals("a-u1", manager.getLocalAccount("1").getObjectId());
        assertEquals("a-d12", manager.getLocalDepartment("12").getObjectId());
        assertEquals("a-p21", manager.getLocalPost("21").getObjectId());
        assertEquals("a-l31", manager.getLocalLevel("31").getObjectId());
        assertNull(manager.getLocalMember("43"));

        assertEquals("a-u2", manager.getLocalObjectId("account", "2"));
        assertNull(manager.getLocalObjectId("department", "14"));
        assertEquals("a-m42", manager.getLocalObjectId(new Address("member", "42", "0")));
        // An address of system B maps through platform id 1 to system A's a-u1; ids of type
        // "system" pass through getPlatformId unchanged, while getPlatformObject finds no record
        // for them.
        assertEquals("a-u1", manager.getLocalObjectId(new Address("account", "b-u1", "B")));
        assertEquals("12", manager.getPlatformObject(new Address("department", "a-d12", "A")).getId());
        assertEquals("31", manager.getPlatformId(new Address("level", "a-l31", "A")));
        assertEquals("s1", manager.getPlatformId(new Address("system", "s1", "0")));
        assertNull(manager.getPlatformObject(new Address("system", "s1", "0")));
    }

    @Test
    public void accountLists() {
        assertEquals("11,12,13", ids(manager.getAccountDepartments("1")));
        List<OcipOrgMember> members = manager.getAccountMembers("1");
        assertEquals("41,42,43", ids(members));
        // Member 41 in the account list carries relation 51 only, whereas getMember("41") gives 51
        // and 52.
        assertEquals("51", ids(members.get(0).getRelations()));
        assertEquals("21,22", ids(manager.getAccountPosts("1")));
        assertEquals("31,32", ids(manager.getAccountLevels("1")));
        // Unknown accounts give empty lists rather than null, which ids needs.
        assertEquals("", ids(manager.getAccountDepartments("999")));
        assertEquals("", ids(manager.getAccountMembers("999")));
    }

    @Test
    public void membersByDepartmentAndPost() {
        // false gives the direct members only (42); true adds member 43, and every relation kept
        // lies in department 12 or 13.
        List<OcipOrgMember> direct = manager.getMembersByDepartment("12", false);
        assertEquals("42", ids(direct));
        assertEquals("53", direct.get(0).getMainRelation().getId());
        List<OcipOrgMember> all = manager.getMembersByDepartment("12", true);
        assertEquals("42,43", ids(all));
        for (OcipOrgMember m : all) {
            for (OcipOrgRelation r : m.getRelations()) {
                assertTrue(Arrays.asList("12", "13").contains(r.getDepartmentId()));
            }
        }
        assertEquals("", ids(manager.getMembersByDepartment("999", true)));
        assertEquals("42,43", ids(manager.getMembersByPost("22")));
        assertEquals("", ids(manager.getMembersByPost("999")));
    }

    @Test
    public void childAccountsAndDepartments() {
        // For account 1, true gives only 2, while false gives 1, 2 and 3, account 1 itself
        // included.
        assertEquals("2", ids(manager.getChildAccount(1L, true)));
        assertEquals("1,2,3", ids(manager.getChildAccount(1L, false)));
        assertEquals("", ids(manager.getChildAccount(999L, true)));
        assertTrue(manager.hasDepartments("1"));
        assertFalse(manager.hasDepartments("3"));
    }

    @Test
    public void nameSearchAndBulkLookups() {
        // Name searches match a fragment of the name: "部" finds department 12, whose full name is
        // longer, and 14.
        assertEquals("2,3", ids(manager.getUnitByName("分公司")));
        assertEquals("12,14", ids(manager.getDeptByName("部")));
        assertEquals("41", ids(manager.getMemberByName("张")));
        assertEquals("", ids(manager.getMemberByName("赵")));

        List<Object[]> objects = Arrays.asList(new Object[] { "41", "member" }, new Object[] { "11", "department" },
                new Object[] { "999", "post" });
        // Each [id, type] pair yields one entry in input order, with null where nothing matches.
        assertEquals("41,11,null", ids(manager.getAllEntity(objects)));

        // Each local object id maps to all of its local member records (a-m41 has two, 141 and
        // 143), and ids without a record get no key; a department local id keeps only the records
        // in that department.
        Map<String, List<OrgMember>> byObjectId = manager.getMemberByObjectIds(Arrays.asList("a-m41", "a-m42", "none"), null);
        assertEquals("141,143", ids(byObjectId.get("a-m41")));
        assertEquals("142", ids(byObjectId.get("a-m42")));
        assertFalse(byObjectId.containsKey("none"));
        Map<String, List<OrgMember>> inDepartment = manager.getMemberByObjectIds(Arrays.asList("a-m41", "a-m42"), "a-d11");
        assertEquals("141", ids(inDepartment.get("a-m41")));
        assertEquals("151", ids(inDepartment.get("a-m41").get(0).getOrgRelations()));
        assertFalse(inDepartment.containsKey("a-m42"));
    }
}
