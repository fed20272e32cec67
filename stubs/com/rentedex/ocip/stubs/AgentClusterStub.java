/*
 * Stand-in for the data agent's Ignite cluster (the agent itself is not to be had): one real
 * Ignite server node on 127.0.0.1, discovery ports 49500..49520, holding the org and view caches
 * the client reads, loaded from a JSON data file (cache name -> list of records), and answering
 * the heartbeat probe by sending each message on IOnlineChecker.CHECKER_NAME back to its sender.
 *
 * Start: mvn -q test-compile exec:java -Dexec.mainClass=com.rentedex.ocip.stubs.AgentClusterStub -Dexec.args=stubs/agent-cluster-data.json
 */
package com.rentedex.ocip.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.rentedex.ocip.common.online.IOnlineChecker;
import com.rentedex.ocip.common.org.BaseBO;
import com.rentedex.ocip.common.org.OcipOrgDepartment;
import com.rentedex.ocip.common.org.OcipOrgLevel;
import com.rentedex.ocip.common.org.OcipOrgMember;
import com.rentedex.ocip.common.org.OcipOrgPost;
import com.rentedex.ocip.common.org.OcipOrgRelation;
import com.rentedex.ocip.common.org.OcipOrgUnit;
import com.rentedex.ocip.common.org.OcipView;
import com.rentedex.ocip.common.org.OrgDepartment;
import com.rentedex.ocip.common.org.OrgLevel;
import com.rentedex.ocip.common.org.OrgMember;
import com.rentedex.ocip.common.org.OrgPost;
import com.rentedex.ocip.common.org.OrgRelation;
import com.rentedex.ocip.common.org.OrgUnit;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.ignite.Ignite;
import org.apache.ignite.IgniteCache;
import org.apache.ignite.Ignition;
import org.apache.ignite.cache.CacheMode;
import org.apache.ignite.cache.QueryEntity;
import org.apache.ignite.configuration.CacheConfiguration;
import org.apache.ignite.configuration.IgniteConfiguration;
import org.apache.ignite.spi.communication.tcp.TcpCommunicationSpi;
import org.apache.ignite.spi.discovery.tcp.TcpDiscoverySpi;
import org.apache.ignite.spi.discovery.tcp.ipfinder.vm.TcpDiscoveryVmIpFinder;

public class AgentClusterStub {

    public static final String NAME = "ocip-agent-stub";

    /** cache name -> record class; each cache holds its records keyed by id */
    static final Map<String, Class<? extends BaseBO>> CACHES = new LinkedHashMap<>();
    static {
        CACHES.put("OCIP_ORG_UNIT", OcipOrgUnit.class);
        CACHES.put("OCIP_ORG_DEPT", OcipOrgDepartment.class);
        CACHES.put("OCIP_ORG_POST", OcipOrgPost.class);
        CACHES.put("OCIP_ORG_LEVEL", OcipOrgLevel.class);
        CACHES.put("OCIP_ORG_USER", OcipOrgMember.class);
        CACHES.put("OCIP_ORG_RElATION", OcipOrgRelation.class);
        CACHES.put("OCIP_VIEW", OcipView.class);
        CACHES.put("ORG_UNIT", OrgUnit.class);
        CACHES.put("ORG_DEPT", OrgDepartment.class);
        CACHES.put("ORG_POST", OrgPost.class);
        CACHES.put("ORG_LEVEL", OrgLevel.class);
        CACHES.put("ORG_USER", OrgMember.class);
        CACHES.put("ORG_RElATION", OrgRelation.class);
    }

    public static void main(String[] args) throws Exception {
        start(args[0]);
        System.out.println("agent cluster stand-in started on 127.0.0.1:49500..49520");
        Thread.currentThread().join();
    }

    public static Ignite start(String dataFile) throws Exception {
        TcpDiscoveryVmIpFinder ipFinder = new TcpDiscoveryVmIpFinder();
        ipFinder.setAddresses(Arrays.asList("127.0.0.1:49500..49520"));
        TcpDiscoverySpi discovery = new TcpDiscoverySpi();
        discovery.setLocalAddress("127.0.0.1");
        discovery.setLocalPort(49500);
        discovery.setLocalPortRange(20);
        discovery.setIpFinder(ipFinder);
        TcpCommunicationSpi communication = new TcpCommunicationSpi();
        communication.setLocalAddress("127.0.0.1");
        IgniteConfiguration cfg = new IgniteConfiguration();
        cfg.setIgniteInstanceName(NAME);
        cfg.setLocalHost("127.0.0.1");
        cfg.setDiscoverySpi(discovery);
        cfg.setCommunicationSpi(communication);
        cfg.setWorkDirectory(Files.createTempDirectory(NAME).toString());
        Ignite ignite = Ignition.start(cfg);

        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        for (Map.Entry<String, Class<? extends BaseBO>> e : CACHES.entrySet()) {
            IgniteCache<String, BaseBO> cache = ignite.getOrCreateCache(cacheConfiguration(e.getKey(), e.getValue()));
            JSONArray records = data.getJSONArray(e.getKey());
            for (int i = 0; records != null && i < records.size(); i++) {
                BaseBO record = records.getObject(i, e.getValue());
                cache.put(record.getId(), record);
            }
        }
        // heartbeat: every probe goes back, unchanged, to the node that sent it
        ignite.message().localListen(IOnlineChecker.CHECKER_NAME, (nodeId, msg) -> {
            ignite.message(ignite.cluster().forNodeId(nodeId)).send(IOnlineChecker.CHECKER_NAME, msg);
            return true;
        });
        return ignite;
    }

    public static void stop() {
        Ignition.stop(NAME, true);
    }

    /** An SQL table named after the record class, with the record's plain fields as columns. */
    private static CacheConfiguration<String, BaseBO> cacheConfiguration(String name, Class<?> type) {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                boolean plain = f.getType().isPrimitive() || f.getType() == String.class || Number.class.isAssignableFrom(f.getType())
                        || f.getType() == Boolean.class;
                if (plain && !Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    fields.put(f.getName(), (f.getType().isPrimitive() ? boxed(f.getType()) : f.getType()).getName());
                }
            }
        }
        QueryEntity entity = new QueryEntity(String.class.getName(), type.getName());
        entity.setTableName(type.getSimpleName());
        entity.setFields(fields);
        CacheConfiguration<String, BaseBO> cfg = new CacheConfiguration<>(name);
        cfg.setCacheMode(CacheMode.REPLICATED);
        cfg.setQueryEntities(Arrays.asList(entity));
        return cfg;
    }

    private static Class<?> boxed(Class<?> primitive) {
        return primitive == boolean.class ? Boolean.class : primitive == int.class ? Integer.class : Long.class;
    }
}
