/*
 * Reads organization data (members, units, departments, posts, levels and their relations) from
 * Ignite caches, and maps between platform ids and the ids that each connected system uses. There
 * are two families of records. Platform records live in the OCIP_ORG_* caches and are keyed by
 * platform id. Per-system copies live in the ORG_* caches; each ties a system's objectId, under
 * its resourceId, to a platform id. The sysCode overloads turn a system id into a platform id and
 * then call the one-argument lookups. The getLocal* methods go the other way for this client's own
 * system code, and the Address methods pick a lookup by type name.
 */
package com.rentedex.ocip.client.internal.organization;

import com.rentedex.ocip.client.OcipClient;
import com.rentedex.ocip.client.internal.IgniteHolder;
import com.rentedex.ocip.common.IConstant;
import com.rentedex.ocip.common.cache.CacheName;
import com.rentedex.ocip.common.entry.Address;
import com.rentedex.ocip.common.org.BaseBO;
import com.rentedex.ocip.common.org.OcipOrgDepartment;
import com.rentedex.ocip.common.org.OcipOrgLevel;
import com.rentedex.ocip.common.org.OcipOrgMember;
import com.rentedex.ocip.common.org.OcipOrgPost;
import com.rentedex.ocip.common.org.OcipOrgRelation;
import com.rentedex.ocip.common.org.OcipOrgUnit;
import com.rentedex.ocip.common.org.OrgDepartment;
import com.rentedex.ocip.common.org.OrgLevel;
import com.rentedex.ocip.common.org.OrgMember;
import com.rentedex.ocip.common.org.OrgPost;
import com.rentedex.ocip.common.org.OrgRelation;
import com.rentedex.ocip.common.org.OrgUnit;
import com.rentedex.ocip.common.organization.IOrganizationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.cache.Cache;

import org.apache.ignite.Ignite;
import org.apache.ignite.IgniteCache;
import org.apache.ignite.cache.query.QueryCursor;
import org.apache.ignite.cache.query.SqlFieldsQuery;
import org.apache.ignite.cache.query.SqlQuery;

/**
 * Has no fields: every method asks IgniteHolder for the node on each call and keeps nothing
 * between calls, so the methods can be called in any order.
 */
public class OrganizationManagerImpl implements IOrganizationManager {

    /**
     * Fetches the member by key from OCIP_ORG_USER, then queries OCIP_ORG_RElATION for rows whose
     * userId is that member's id. Each row is appended to the member's relation list; a list the
     * fetched value already carries is reused, and a new one is created only when it is null. A
     * missing key returns null and runs no relation query.
     */
    public OcipOrgMember getMember(String id) {
        // A null id returns before any cache is touched, so callers get null rather than a cache
        // error.
        if (id == null) {
            return null;
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OcipOrgMember> cache = ignite.cache(CacheName.OCIP_ORG_USER);
        OcipOrgMember member = cache.get(id);
        if (member != null) {
            IgniteCache<String, OcipOrgRelation> relationCache = ignite.cache(CacheName.OCIP_ORG_RElATION);
            String sqlR = "userId = ?";
            SqlQuery<String, OcipOrgRelation> qryR = new SqlQuery<String, OcipOrgRelation>(OcipOrgRelation.class, sqlR);
            qryR.setArgs(member.getId());
            QueryCursor<Cache.Entry<String, OcipOrgRelation>> cursorR = relationCache.query(qryR);
            for (Cache.Entry<String, OcipOrgRelation> e1 : cursorR) {
                OcipOrgRelation relation = e1.getValue();
                List<OcipOrgRelation> relations = member.getRelations();
                if (relations == null) {
                    relations = new ArrayList<>();
                    member.setRelations(relations);
                }
                String relationType = relation.getRelationType();
                // If several relations have type post_main, each one overwrites the previous, so
                // the main relation is the last one the cursor yields.
                if ("post_main".equals(relationType)) {
                    member.setMainRelation(relation);
                }
                relations.add(relation);
            }
        }
        return member;
    }

    /**
     * A plain key lookup; cache.get gives null for an id that has no entry.
     */
    public OcipOrgUnit getAccount(String id) {
        if (id == null) {
            return null;
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OcipOrgUnit> cache = ignite.cache(CacheName.OCIP_ORG_UNIT);
        return cache.get(id);
    }

    /**
     * Same key lookup as getAccount, against OCIP_ORG_DEPT.
     */
    public OcipOrgDepartment getDepartment(String id) {
        if (id == null) {
            return null;
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OcipOrgDepartment> cache = ignite.cache(CacheName.OCIP_ORG_DEPT);
        return cache.get(id);
    }

    /**
     * Same key lookup as getAccount, against OCIP_ORG_POST.
     */
    public OcipOrgPost getPost(String id) {
        if (id == null) {
            return null;
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OcipOrgPost> cache = ignite.cache(CacheName.OCIP_ORG_POST);
        return cache.get(id);
    }

    /**
     * Same key lookup as getAccount, against OCIP_ORG_LEVEL.
     */
    public OcipOrgLevel getLevel(String id) {
        if (id == null) {
            return null;
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OcipOrgLevel> cache = ignite.cache(CacheName.OCIP_ORG_LEVEL);
        return cache.get(id);
    }

    /**
     * Selects every OcipOrgDepartment whose unitId equals the argument and sorts by the type's
     * natural order. No match gives an empty list, not null. A null id is bound as SQL NULL, and
     * under SQL rules unitId = NULL matches no row.
     */
    public List<OcipOrgDepartment> getAccountDepartments(String platformAccountId) {
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OcipOrgDepartment> cache = ignite.cache(CacheName.OCIP_ORG_DEPT);
        String sql = "unitId = ?";
        SqlQuery<String, OcipOrgDepartment> qry = new SqlQuery<>(OcipOrgDepartment.class, sql);
        qry.setArgs(platformAccountId);
        QueryCursor<Cache.Entry<String, OcipOrgDepartment>> cursor = cache.query(qry);
        List<OcipOrgDepartment> departments = new ArrayList<>();
        for (Cache.Entry<String, OcipOrgDepartment> e : cursor) {
            departments.add(e.getValue());
        }
        Collections.sort(departments);
        return departments;
    }

    /**
     * Collects every member that has a relation whose unitId is the account. The result is one row
     * per matching relation. For example, a member with two relations in the unit gives two rows
     * and comes back once, carrying both relations.
     */
    public List<OcipOrgMember> getAccountMembers(String platformAccountId) {
        // The unqualified OcipOrgMember table resolves in the schema of the cache the query runs
        // on, which getMembersWithRelations sets to OCIP_ORG_USER. The relation table sits in
        // another cache's schema and so is named with its quoted cache name.
        String sql = "select mem.id, rel.id from OcipOrgMember as mem,\"OCIP_ORG_RElATION\".OcipOrgRelation as rel where mem.id = rel.userId and rel.unitId = ?";
        SqlFieldsQuery qry = new SqlFieldsQuery(sql);
        qry.setArgs(platformAccountId);
        return getMembersWithRelations(qry);
    }

    /**
     * Runs a (member id, relation id) query and returns those members, sorted, each carrying the
     * relations of the result.
     */
    private List<OcipOrgMember> getMembersWithRelations(SqlFieldsQuery qry) {
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OcipOrgMember> cache = ignite.cache(CacheName.OCIP_ORG_USER);
        // A member with several matching relations yields several rows; the sets collapse
        // repeated ids before the bulk fetches.
        Set<String> memberIds = new HashSet<>();
        Set<String> relationIds = new HashSet<>();
        QueryCursor<List<?>> cursor = cache.query(qry);
        for (List<?> list : cursor) {
            // Column 0 is the member id and column 1 the relation id, matching the select order in
            // every caller's query. String.valueOf turns a null column into the text null rather
            // than throwing.
            memberIds.add(String.valueOf(list.get(0)));
            relationIds.add(String.valueOf(list.get(1)));
        }
        // Trace: rows (m1,r1), (m1,r2), (m2,r3) give memberIds {m1,m2} and relationIds {r1,r2,r3},
        // which means two bulk fetches instead of one fetch per row. getAll returns only keys
        // still present, so a member removed after the query is simply absent.
        Map<String, OcipOrgMember> members = cache.getAll(memberIds);
        // With no members left, the relation fetch is skipped and an empty list is returned.
        if (!members.isEmpty()) {
            IgniteCache<String, OcipOrgRelation> relationCache = ignite.cache(CacheName.OCIP_ORG_RElATION);
            Map<String, OcipOrgRelation> all = relationCache.getAll(relationIds);
            for (OcipOrgRelation relation : all.values()) {
                String userId = relation.getUserId();
                // Every relation id came from a row joined on mem.id = rel.userId, so its userId
                // was among the member ids requested; a member gone since then is skipped.
                OcipOrgMember member = members.get(userId);
                if (member == null) {
                    continue;
                }
                List<OcipOrgRelation> relations = member.getRelations();
                if (relations == null) {
                    relations = new ArrayList<>();
                    member.setRelations(relations);
                }
                String relationType = relation.getRelationType();
                // As in getMember, the last post_main relation seen becomes the main one. Here the
                // order is the iteration order of the map getAll returned, not the query's row
                // order.
                if ("post_main".equals(relationType)) {
                    member.setMainRelation(relation);
                }
                relations.add(relation);
            }
        }
        // The members are copied out of the map's values and sorted by OcipOrgMember's natural
        // order.
        ArrayList<OcipOrgMember> arrayList = new ArrayList<>(members.values());
        Collections.sort(arrayList);
        return arrayList;
    }

    /**
     * Finds a member by login name and loads its relations the same way getMember does. Only the
     * first cursor entry is used; if several members share a login name, the result is whichever
     * one the query yields first. No match returns null.
     */
    public OcipOrgMember getMemberByLoginName(String loginName) {
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OcipOrgMember> cache = ignite.cache(CacheName.OCIP_ORG_USER);
        String sql = "loginName = ?";
        SqlQuery<String, OcipOrgMember> qry = new SqlQuery<>(OcipOrgMember.class, sql);
        qry.setArgs(loginName);
        QueryCursor<Cache.Entry<String, OcipOrgMember>> cursor = cache.query(qry);
        for (Iterator<Cache.Entry<String, OcipOrgMember>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OcipOrgMember> e = iterator.next();
            OcipOrgMember member = e.getValue();

            IgniteCache<String, OcipOrgRelation> relationCache = ignite.cache(CacheName.OCIP_ORG_RElATION);
            String sqlR = "userId = ?";
            SqlQuery<String, OcipOrgRelation> qryR = new SqlQuery<String, OcipOrgRelation>(OcipOrgRelation.class, sqlR);
            qryR.setArgs(member.getId());
            QueryCursor<Cache.Entry<String, OcipOrgRelation>> cursorR = relationCache.query(qryR);
            for (Cache.Entry<String, OcipOrgRelation> e1 : cursorR) {
                OcipOrgRelation relation = e1.getValue();
                List<OcipOrgRelation> relations = member.getRelations();
                if (relations == null) {
                    relations = new ArrayList<>();
                    member.setRelations(relations);
                }
                String relationType = relation.getRelationType();
                if ("post_main".equals(relationType)) {
                    member.setMainRelation(relation);
                }
                relations.add(relation);
            }
            // The loop returns on its first pass, so the cursor is closed here to release the
            // results it still holds.
            cursor.close();
            return member;
        }
        return null;
    }


    /**
     * A sysCode of "0" means the id is already a platform id. Any other code is treated as a
     * system's resourceId: the ORG_USER copy with that resourceId and objectId supplies
     * orgPlatformUserId, which is then fetched with getMember. Trace: sysCode S1, id 42 → copy
     * (S1, 42) with orgPlatformUserId P7 → getMember("P7"). No copy gives null, and so does a copy
     * whose platform id is null.
     */
    public OcipOrgMember getMember(String id, String sysCode) {
        if ("0".equals(sysCode)) {
            return getMember(id);
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgMember> cache = ignite.cache(CacheName.ORG_USER);
        String sqlR = "resourceId = ? and objectId = ?";
        SqlQuery<String, OrgMember> qryR = new SqlQuery<String, OrgMember>(OrgMember.class, sqlR);

        qryR.setArgs(sysCode, id);
        QueryCursor<Cache.Entry<String, OrgMember>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgMember>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgMember> e = iterator.next();
            OrgMember value = e.getValue();
            String orgPlatformId = value.getOrgPlatformUserId();
            // Only the first matching copy is used; the cursor is closed before the nested lookup
            // because the method returns from inside the loop.
            cursor.close();
            return getMember(orgPlatformId);
        }
        return null;
    }

    @Override
    public OcipOrgUnit getAccount(String id, String sysCode) {
        if ("0".equals(sysCode)) {
            return getAccount(id);
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgUnit> cache = ignite.cache(CacheName.ORG_UNIT);
        String sqlR = "resourceId = ? and objectId = ?";
        SqlQuery<String, OrgUnit> qryR = new SqlQuery<String, OrgUnit>(OrgUnit.class, sqlR);

        qryR.setArgs(sysCode, id);
        QueryCursor<Cache.Entry<String, OrgUnit>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgUnit>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgUnit> e = iterator.next();
            OrgUnit value = e.getValue();
            String orgPlatformId = value.getOrgPlatformUnitId();
            cursor.close();
            return getAccount(orgPlatformId);
        }
        return null;
    }

    /**
     * Same translation: ORG_DEPT copy → orgPlatformDeptId → getDepartment.
     */
    public OcipOrgDepartment getDepartment(String id, String sysCode) {
        if ("0".equals(sysCode)) {
            return getDepartment(id);
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgDepartment> cache = ignite.cache(CacheName.ORG_DEPT);
        String sqlR = "resourceId = ? and objectId = ?";
        SqlQuery<String, OrgDepartment> qryR = new SqlQuery<String, OrgDepartment>(OrgDepartment.class, sqlR);
        qryR.setArgs(sysCode, id);
        QueryCursor<Cache.Entry<String, OrgDepartment>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgDepartment>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgDepartment> e = iterator.next();
            OrgDepartment value = e.getValue();
            String orgPlatformId = value.getOrgPlatformDeptId();
            cursor.close();
            return getDepartment(orgPlatformId);
        }
        return null;
    }

    /**
     * Same translation: ORG_POST copy → orgPlatformPostId → getPost.
     */
    public OcipOrgPost getPost(String id, String sysCode) {
        if ("0".equals(sysCode)) {
            return getPost(id);
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgPost> cache = ignite.cache(CacheName.ORG_POST);
        String sqlR = "resourceId = ? and objectId = ?";
        SqlQuery<String, OrgPost> qryR = new SqlQuery<String, OrgPost>(OrgPost.class, sqlR);
        qryR.setArgs(sysCode, id);
        QueryCursor<Cache.Entry<String, OrgPost>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgPost>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgPost> e = iterator.next();
            OrgPost value = e.getValue();
            String orgPlatformId = value.getOrgPlatformPostId();
            cursor.close();
            return getPost(orgPlatformId);
        }
        return null;
    }

    /**
     * Same translation for levels; the platform id comes from baseLevelId.
     */
    public OcipOrgLevel getLevel(String id, String sysCode) {
        if ("0".equals(sysCode)) {
            return getLevel(id);
        }
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgLevel> cache = ignite.cache(CacheName.ORG_LEVEL);
        String sqlR = "resourceId = ? and objectId = ?";
        SqlQuery<String, OrgLevel> qryR = new SqlQuery<String, OrgLevel>(OrgLevel.class, sqlR);
        qryR.setArgs(sysCode, id);
        QueryCursor<Cache.Entry<String, OrgLevel>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgLevel>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgLevel> e = iterator.next();
            OrgLevel value = e.getValue();
            // Level copies carry their platform id in baseLevelId rather than an orgPlatform*
            // field; getLocalLevel queries the same column for the reverse direction.
            String orgPlatformId = value.getBaseLevelId();
            cursor.close();
            return getLevel(orgPlatformId);
        }
        return null;
    }

    @Override
    public String getLocalObjectId(String type, String platformId) {
        IConstant.AddressType addressType = IConstant.AddressType.valueOf(type);
        switch (addressType) {
            // Each case returns on a hit; otherwise the break after the block drops through to the
            // shared null return.
            case account: {
                OrgUnit account = getLocalAccount(platformId);
                if (account != null) {
                    return account.getObjectId();
                }
            }
            break;
            case department: {
                OrgDepartment department = getLocalDepartment(platformId);
                if (department != null) {
                    return department.getObjectId();
                }
            }
            break;
            case level: {
                OrgLevel level = getLocalLevel(platformId);
                if (level != null) {
                    return level.getObjectId();
                }
            }
            break;
            case post: {
                OrgPost post = getLocalPost(platformId);
                if (post != null) {
                    return post.getObjectId();
                }
            }
            break;
            case member: {
                OrgMember member = getLocalMember(platformId);
                if (member != null) {
                    return member.getObjectId();
                }
            }
            break;
            default:
                break;
        }
        return null;
    }

    /**
     * Reverse lookup: the ORG_USER copy whose orgPlatformUserId is the platform id and whose
     * resourceId is this client's system code. Only the first match is used, and no match gives
     * null.
     */
    public OrgMember getLocalMember(String platformId) {
        String localSystemCode = OcipClient.getSystemCode();
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgMember> cache = ignite.cache(CacheName.ORG_USER);
        String sqlR = "orgPlatformUserId = ? and resourceId = ?";
        SqlQuery<String, OrgMember> qryR = new SqlQuery<String, OrgMember>(OrgMember.class, sqlR);
        qryR.setArgs(platformId, localSystemCode);
        QueryCursor<Cache.Entry<String, OrgMember>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgMember>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgMember> e = iterator.next();
            OrgMember value = e.getValue();
            IgniteCache<String, OrgRelation> cacheR = ignite.cache(CacheName.ORG_RElATION);
            String sql = "userId = ?";
            SqlQuery<String, OrgRelation> qry = new SqlQuery<String, OrgRelation>(OrgRelation.class, sql);
            // Relations are looked up by the copy's own id, not by the platform id, because
            // ORG_RElATION rows point at the local copy.
            qry.setArgs(value.getId());
            QueryCursor<Cache.Entry<String, OrgRelation>> cursorR = cacheR.query(qry);
            // Rows are appended to a list the copy already carries, and a new list is created only
            // when it is null. Unlike getMemberByObjectIds, this does not replace an existing
            // list.
            List<OrgRelation> orgRelations = value.getOrgRelations();
            if (orgRelations == null) {
                orgRelations = new ArrayList<>();
                value.setOrgRelations(orgRelations);
            }
            for (Cache.Entry<String, OrgRelation> eR : cursorR) {
                orgRelations.add(eR.getValue());
            }
            cursor.close();
            return value;
        }
        return null;
    }

    /**
     * Reverse lookup for units, matched on orgPlatformUnitId and the local system code. It returns
     * the first copy, or null.
     */
    public OrgUnit getLocalAccount(String platformId) {
        String localSystemCode = OcipClient.getSystemCode();
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgUnit> cache = ignite.cache(CacheName.ORG_UNIT);

        String sqlR = "orgPlatformUnitId = ? and resourceId = ?";
        SqlQuery<String, OrgUnit> qryR = new SqlQuery<String, OrgUnit>(OrgUnit.class, sqlR);
        qryR.setArgs(platformId, localSystemCode);
        QueryCursor<Cache.Entry<String, OrgUnit>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgUnit>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgUnit> e = iterator.next();
            OrgUnit value = e.getValue();
            cursor.close();
            return value;
        }
        return null;
    }

    /**
     * Reverse lookup for departments, matched on orgPlatformDeptId and the local system code.
     */
    public OrgDepartment getLocalDepartment(String platformId) {
        String localSystemCode = OcipClient.getSystemCode();
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgDepartment> cache = ignite.cache(CacheName.ORG_DEPT);
        String sqlR = "orgPlatformDeptId = ? and resourceId = ?";
        SqlQuery<String, OrgDepartment> qryR = new SqlQuery<String, OrgDepartment>(OrgDepartment.class, sqlR);
        qryR.setArgs(platformId, localSystemCode);
        QueryCursor<Cache.Entry<String, OrgDepartment>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgDepartment>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgDepartment> e = iterator.next();
            OrgDepartment value = e.getValue();
            cursor.close();
            return value;
        }
        return null;
    }

    /**
     * Reverse lookup for posts, matched on orgPlatformPostId and the local system code.
     */
    public OrgPost getLocalPost(String platformId) {
        String localSystemCode = OcipClient.getSystemCode();
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgPost> cache = ignite.cache(CacheName.ORG_POST);
        String sqlR = "orgPlatformPostId = ? and resourceId = ?";
        SqlQuery<String, OrgPost> qryR = new SqlQuery<String, OrgPost>(OrgPost.class, sqlR);
        qryR.setArgs(platformId, localSystemCode);
        QueryCursor<Cache.Entry<String, OrgPost>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgPost>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgPost> e = iterator.next();
            OrgPost value = e.getValue();
            cursor.close();
            return value;
        }
        return null;
    }

    /**
     * Reverse lookup for levels, matched on baseLevelId, the same column getLevel(id, sysCode)
     * reads.
     */
    public OrgLevel getLocalLevel(String platformId) {
        String localSystemCode = OcipClient.getSystemCode();
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgLevel> cache = ignite.cache(CacheName.ORG_LEVEL);
        String sqlR = "baseLevelId = ? and resourceId = ?";
        SqlQuery<String, OrgLevel> qryR = new SqlQuery<String, OrgLevel>(OrgLevel.class, sqlR);
        qryR.setArgs(platformId, localSystemCode);
        QueryCursor<Cache.Entry<String, OrgLevel>> cursor = cache.query(qryR);
        for (Iterator<Cache.Entry<String, OrgLevel>> iterator = cursor.iterator(); iterator.hasNext(); ) {
            Cache.Entry<String, OrgLevel> e = iterator.next();
            OrgLevel value = e.getValue();
            cursor.close();
            return value;
        }
        return null;
    }

    /**
     * Picks the sysCode lookup by comparing the address type with the AddressType names, passing
     * the address resource as sysCode. A type matching none of the five branches, such as system,
     * leaves o null, and so does a lookup that finds nothing.
     */
    public BaseBO getPlatformObject(Address address) {
        Object o = null;
        if (IConstant.AddressType.account.name().equals(address.getType())) {
            o = getAccount(address.getId(), address.getResource());
        } else if (IConstant.AddressType.department.name().equals(address.getType())) {
            o = getDepartment(address.getId(), address.getResource());
        } else if (IConstant.AddressType.member.name().equals(address.getType())) {
            o = getMember(address.getId(), address.getResource());
        } else if (IConstant.AddressType.level.name().equals(address.getType())) {
            o = getLevel(address.getId(), address.getResource());
        } else if (IConstant.AddressType.post.name().equals(address.getType())) {
            o = getPost(address.getId(), address.getResource());
        }
        return (BaseBO) o;
    }

    /**
     * Resolves in two steps: address to platform id, then platform id to this client's local
     * objectId. Trace: a member address with id 42 and resource S1 → copy (S1, 42) → platform id
     * P7 → local ORG_USER copy with orgPlatformUserId P7 → its objectId. A system address keeps
     * its id as the platform id, but the switch has no system case, so the result is null.
     */
    public String getLocalObjectId(Address address) {
        String platformId = getPlatformId(address);
        if (platformId != null) {
            return getLocalObjectId(address.getType(), platformId);
        }
        return null;
    }

    public String getPlatformId(Address address) {
        // A system address carries the platform id directly, so no cache is read.
        if (IConstant.AddressType.system.name().equals(address.getType())) {
            return address.getId();
        }
        BaseBO platformObject = getPlatformObject(address);
        if (platformObject != null) {
            return platformObject.getId();
        }
        return null;
    }

    /**
     * Substring match on unit name using LIKE '%name%'; % or _ inside the argument keep their LIKE
     * meaning. A null name is concatenated as the text null, so the pattern becomes %null%.
     */
    public List<OcipOrgUnit> getUnitByName(String unitName) {
        Ignite ignite = IgniteHolder.ignite();
        List<OcipOrgUnit> result = new ArrayList<>();
        IgniteCache<String, OcipOrgUnit> cache = ignite.cache(CacheName.OCIP_ORG_UNIT);
        String sqlR = "name like ?";
        SqlQuery<String, OcipOrgUnit> qryR = new SqlQuery<>(OcipOrgUnit.class, sqlR);

        qryR.setArgs("%" + unitName + "%");
        QueryCursor<Cache.Entry<String, OcipOrgUnit>> cursor = cache.query(qryR);
        for (Cache.Entry<String, OcipOrgUnit> e : cursor) {
            OcipOrgUnit value = e.getValue();
            result.add(value);
        }
        Collections.sort(result);
        return result;
    }

    @Override
    public boolean hasDepartments(String platformAccountId) {
        List<OcipOrgDepartment> accountDepartments = getAccountDepartments(platformAccountId);
        return !accountDepartments.isEmpty();
    }

    /**
     * Substring match on department name; the wildcard handling is the same as in getUnitByName.
     */
    public List<OcipOrgDepartment> getDeptByName(String deptName) {
        Ignite ignite = IgniteHolder.ignite();
        List<OcipOrgDepartment> result = new ArrayList<>();
        IgniteCache<String, OcipOrgDepartment> cache = ignite.cache(CacheName.OCIP_ORG_DEPT);
        String sqlR = "name like ?";
        SqlQuery<String, OcipOrgDepartment> qryR = new SqlQuery<>(OcipOrgDepartment.class, sqlR);
        qryR.setArgs("%" + deptName + "%");
        QueryCursor<Cache.Entry<String, OcipOrgDepartment>> cursor = cache.query(qryR);
        for (Cache.Entry<String, OcipOrgDepartment> e : cursor) {
            OcipOrgDepartment value = e.getValue();
            result.add(value);
        }
        Collections.sort(result);
        return result;
    }

    /**
     * Substring match on member name. Unlike the other member lookups, these members come back
     * without their relations.
     */
    public List<OcipOrgMember> getMemberByName(String memberName) {
        Ignite ignite = IgniteHolder.ignite();
        List<OcipOrgMember> result = new ArrayList<>();
        IgniteCache<String, OcipOrgMember> cache = ignite.cache(CacheName.OCIP_ORG_USER);
        String sqlR = "name like ?";
        SqlQuery<String, OcipOrgMember> qryR = new SqlQuery<>(OcipOrgMember.class, sqlR);
        qryR.setArgs("%" + memberName + "%");
        QueryCursor<Cache.Entry<String, OcipOrgMember>> cursor = cache.query(qryR);
        for (Cache.Entry<String, OcipOrgMember> e : cursor) {
            OcipOrgMember value = e.getValue();
            result.add(value);
        }
        Collections.sort(result);
        return result;
    }

    /**
     * A null id or an id with no OCIP_ORG_UNIT entry gives an empty list. With firstLayer, only
     * units whose parentId is this id are returned. Otherwise every unit whose path starts with
     * this unit's path is returned, using LIKE path%.
     */
    public List<OcipOrgUnit> getChildAccount(Long unitId, boolean firstLayer) {
        List<OcipOrgUnit> result = new ArrayList<>();

        if(unitId == null) return result;

        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OcipOrgUnit> cache = ignite.cache(CacheName.OCIP_ORG_UNIT);
        String accountId = String.valueOf(unitId);
        OcipOrgUnit orgUnit = cache.get(accountId);
        if(orgUnit != null){
            String sqlR;
            String arg = accountId;
            if(firstLayer){
                sqlR = "parentId = ?";
            }else{
                // A path always matches its own prefix pattern, so in this branch the starting
                // unit itself is part of the result, whereas the parentId branch excludes it.
                sqlR = "path like ?";
                arg = orgUnit.getPath()+"%";
            }
            SqlQuery<String, OcipOrgUnit> qryR = new SqlQuery<>(OcipOrgUnit.class, sqlR);
            qryR.setArgs(arg);
            QueryCursor<Cache.Entry<String, OcipOrgUnit>> cursor = cache.query(qryR);
            for (Cache.Entry<String, OcipOrgUnit> e : cursor) {
                OcipOrgUnit value = e.getValue();
                result.add(value);
            }
        }
        Collections.sort(result);
        return result;
    }

    /**
     * Members with a relation in the department; with isFindAll, also in every department whose
     * path starts with this department's path. Each member carries only those relations. An
     * unknown department gives an empty list.
     */
    public List<OcipOrgMember> getMembersByDepartment(String deptId, boolean isFindAll) {
        SqlFieldsQuery qry;
        if (isFindAll) {
            OcipOrgDepartment department = getDepartment(deptId);
            if (department == null) {
                return new ArrayList<>();
            }
            // A member counts once for each relation in any matched department. A member with
            // relations in two subdepartments therefore comes back carrying both relations.
            qry = new SqlFieldsQuery("select mem.id, rel.id from OcipOrgMember as mem,\"OCIP_ORG_RElATION\".OcipOrgRelation as rel,"
                    + "\"OCIP_ORG_DEPT\".OcipOrgDepartment as dept where mem.id = rel.userId and rel.departmentId = dept.id and dept.path like ?");
            qry.setArgs(department.getPath() + "%");
        } else {
            qry = new SqlFieldsQuery("select mem.id, rel.id from OcipOrgMember as mem,\"OCIP_ORG_RElATION\".OcipOrgRelation as rel where mem.id = rel.userId and rel.departmentId = ?");
            qry.setArgs(deptId);
        }
        return getMembersWithRelations(qry);
    }

    /**
     * Posts whose unitId is the unit, sorted.
     */
    public List<OcipOrgPost> getAccountPosts(String unitId) {
        IgniteCache<String, OcipOrgPost> cache = IgniteHolder.ignite().cache(CacheName.OCIP_ORG_POST);
        SqlQuery<String, OcipOrgPost> qry = new SqlQuery<>(OcipOrgPost.class, "unitId = ?");
        qry.setArgs(unitId);
        List<OcipOrgPost> result = new ArrayList<>();
        for (Cache.Entry<String, OcipOrgPost> e : cache.query(qry)) {
            result.add(e.getValue());
        }
        Collections.sort(result);
        return result;
    }

    /**
     * Members with a relation on the post; each carries only those relations.
     */
    public List<OcipOrgMember> getMembersByPost(String postId) {
        SqlFieldsQuery qry = new SqlFieldsQuery("select mem.id, rel.id from OcipOrgMember as mem,\"OCIP_ORG_RElATION\".OcipOrgRelation as rel where mem.id = rel.userId and rel.postId = ?");
        qry.setArgs(postId);
        return getMembersWithRelations(qry);
    }

    /**
     * One platform object per pair, in the same order: Object[0] is the platform id, Object[1]
     * the AddressType name. An unknown id or a type without a lookup gives null.
     */
    public List<Object> getAllEntity(final List<Object[]> objects) {
        List<Object> result = new ArrayList<>();
        for (Object[] object : objects) {
            // object[0] is cast to String, so a non-String id throws ClassCastException, while
            // object[1] may be any object because String.valueOf converts it.
            // IConstant.OCIP_RESOURCE is passed as the resource, and it reaches the sysCode
            // lookups unchanged.
            Address address = new Address(String.valueOf(object[1]), (String) object[0], IConstant.OCIP_RESOURCE);
            result.add(getPlatformObject(address));
        }
        return result;
    }

    /**
     * The ORG_USER copies with each object id, keyed by that id, with their ORG_RElATION rows.
     * With a departmentId, only copies with a relation in that department are kept; an id with no
     * copy left is not in the map.
     */
    public Map<String, List<OrgMember>> getMemberByObjectIds(List<String> objectIds, String departmentId) {
        Ignite ignite = IgniteHolder.ignite();
        IgniteCache<String, OrgMember> cache = ignite.cache(CacheName.ORG_USER);
        IgniteCache<String, OrgRelation> relationCache = ignite.cache(CacheName.ORG_RElATION);
        Map<String, List<OrgMember>> result = new HashMap<>();
        for (String objectId : objectIds) {
            // One query per object id. Several systems can hold copies with the same objectId, so
            // one id can yield several copies.
            SqlQuery<String, OrgMember> qry = new SqlQuery<>(OrgMember.class, "objectId = ?");
            qry.setArgs(objectId);
            for (Cache.Entry<String, OrgMember> e : cache.query(qry)) {
                OrgMember member = e.getValue();
                SqlQuery<String, OrgRelation> qryR = new SqlQuery<>(OrgRelation.class, "userId = ?");
                qryR.setArgs(member.getId());
                List<OrgRelation> relations = new ArrayList<>();
                // Without a department filter every copy is kept, so the flag starts true.
                boolean inDepartment = departmentId == null;
                for (Cache.Entry<String, OrgRelation> eR : relationCache.query(qryR)) {
                    relations.add(eR.getValue());
                    // The |= keeps the flag once any relation matches, yet every relation is still
                    // attached. Trace: filter D1, relations in D2 and D1 → kept, carrying both
                    // relations.
                    inDepartment |= departmentId != null && departmentId.equals(eR.getValue().getDepartmentId());
                }
                // This replaces any relation list the copy already carried, unlike getLocalMember,
                // which appends.
                member.setOrgRelations(relations);
                if (inDepartment) {
                    // A list is created only when the first copy for an id is kept, so ids with no
                    // kept copy are absent. An object id repeated in the input runs again and adds
                    // its copies to the same list a second time.
                    result.computeIfAbsent(objectId, k -> new ArrayList<>()).add(member);
                }
            }
        }
        return result;
    }

    /**
     * Levels whose unitId is the unit, sorted.
     */
    public List<OcipOrgLevel> getAccountLevels(String unitId) {
        IgniteCache<String, OcipOrgLevel> cache = IgniteHolder.ignite().cache(CacheName.OCIP_ORG_LEVEL);
        SqlQuery<String, OcipOrgLevel> qry = new SqlQuery<>(OcipOrgLevel.class, "unitId = ?");
        qry.setArgs(unitId);
        List<OcipOrgLevel> result = new ArrayList<>();
        for (Cache.Entry<String, OcipOrgLevel> e : cache.query(qry)) {
            result.add(e.getValue());
        }
        Collections.sort(result);
        return result;
    }
}
