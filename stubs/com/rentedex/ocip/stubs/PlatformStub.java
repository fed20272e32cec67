/*
 * Stand-in for the exchange platform's agent interface (the platform is not to be had): an HTTP
 * server on 127.0.0.1 that answers the data agent's calls ({"head":{"module":...},"params":...})
 * from what it holds, with the reply shape {code, msg, obj}. Per kind (unit, department, post,
 * level, user) it keeps records by id; exch.exchange keeps each package it gets.
 *
 * Start: mvn -q test-compile exec:java -Dexec.mainClass=com.rentedex.ocip.stubs.PlatformStub -Dexec.args=8090
 */
package com.rentedex.ocip.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PlatformStub {

    private static final List<String> KINDS = Arrays.asList("unit", "department", "post", "level", "user");

    /** kind -> id -> record */
    private final Map<String, Map<String, JSONObject>> records = new ConcurrentHashMap<>();
    /** "kind.uploadResult" / "kind.uploadMappingResult" -> what was reported */
    private final Map<String, List<String>> reports = new ConcurrentHashMap<>();
    private final List<String> exchanges = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public PlatformStub(int port) throws IOException {
        for (String kind : KINDS) {
            records.put(kind, new LinkedHashMap<String, JSONObject>());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new PlatformStub(Integer.parseInt(args[0]));
        System.out.println("platform stand-in listening on http://127.0.0.1:" + args[0] + "/ocip/intf");
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/ocip/intf";
    }

    public void stop() {
        server.stop(0);
    }

    public List<String> exchanges() {
        return exchanges;
    }

    public List<String> reports(String module) {
        return reports.getOrDefault(module, new ArrayList<String>());
    }

    private void handle(HttpExchange http) throws IOException {
        JSONObject reply = new JSONObject(true);
        try {
            JSONObject request = JSON.parseObject(new String(http.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String module = request.getJSONObject("head").getString("module");
            Object obj = answer(module, request.getString("params"));
            if (obj == null) {
                reply.put("code", "10001");
                reply.put("msg", "unknown module " + module);
            } else {
                reply.put("code", "0");
                reply.put("msg", "操作成功");
                reply.put("obj", obj);
            }
        } catch (RuntimeException e) {
            reply.put("code", "10002");
            reply.put("msg", "bad request: " + e.getMessage());
        }
        byte[] body = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        http.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        http.sendResponseHeaders(200, body.length);
        try (OutputStream out = http.getResponseBody()) {
            out.write(body);
        }
    }

    /** The reply's obj for a module, or null when the module is unknown. */
    private synchronized Object answer(String module, String params) {
        if ("exch.exchange".equals(module)) {
            exchanges.add(params);
            return true;
        }
        String[] parts = module.split("\\.");
        Map<String, JSONObject> held = parts.length == 2 ? records.get(parts[0]) : null;
        if (held == null) {
            return null;
        }
        switch (parts[1]) {
            case "uploadFull":
                held.clear();
                // fall through: the new records are stored as by upload
            case "upload":
                for (Object record : (JSONArray) JSON.parse(params, Feature.OrderedField)) {
                    held.put(((JSONObject) record).getString("id"), (JSONObject) record);
                }
                return true;
            case "delete":
                for (String id : JSON.parseArray(params, String.class)) {
                    held.remove(id);
                }
                return true;
            case "queryFull":
                return new JSONArray(new ArrayList<Object>(held.values()));
            case "queryUpdate":
            case "queryDelete":
                JSONArray result = new JSONArray();
                for (String id : JSON.parseArray(params, String.class)) {
                    if ("queryUpdate".equals(parts[1]) && held.containsKey(id)) {
                        result.add(held.get(id));
                    } else if ("queryDelete".equals(parts[1]) && !held.containsKey(id)) {
                        result.add(id);
                    }
                }
                return result;
            case "uploadResult":
            case "uploadMappingResult":
                reports.computeIfAbsent(module, k -> new CopyOnWriteArrayList<String>()).add(params);
                return true;
            default:
                return null;
        }
    }
}
