// Stand-in for the app's servers (login on 7001, the pms API on 7011, web pages on 9001 and the SMS code
// service): one small HTTP server on one port that serves all of their paths, keeps its state in memory,
// seeded from seed.json, and checks the token the app sends. SMS codes are printed to the log instead of sent.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final String JSON_TYPE = "application/json;charset=utf-8";
    private static final String EXPIRED = "{\"code\":\"401\",\"message\":\"登录已过期，请重新登录\"}";

    private final HttpServer server;
    private JSONObject state;
    private final Map<String, String> tokens = new HashMap<String, String>();   // token -> account
    private final Map<String, String> codes = new HashMap<String, String>();    // phone -> last SMS code
    private final Random random = new Random();

    private BackendServer(HttpServer server, JSONObject state) {
        this.server = server;
        this.state = state;
    }

    public static BackendServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            final BackendServer backend = new BackendServer(http, loadSeed());
            http.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    try {
                        backend.handle(exchange);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                        send(exchange, 500, "text/plain;charset=utf-8", "error".getBytes(UTF8));
                    } finally {
                        exchange.close();
                    }
                }
            });
            http.start();
            return backend;
        } catch (IOException e) {
            throw new RuntimeException("Cannot start the back-end stand-in on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println("Back-end stand-in at " + backend.url());
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String login(String account, String password) {
        JSONObject user = user(account);
        if (user == null || password == null || !password.equals(user.getString("password"))) {
            return null;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public JSONObject state() {
        return state;
    }

    /** Back to the seed: tokens, codes and everything saved are dropped. */
    public synchronized void reset() throws IOException {
        state = loadSeed();
        tokens.clear();
        codes.clear();
    }

    // ---- requests

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        System.out.println(method + " " + path);
        Request req = new Request(ex);

        if (path.equals("/basic/apis/v1/auth/login")) {
            json(ex, authLogin(req));
        } else if (path.startsWith("/basic/users/sendcode/")) {
            String phone = path.substring("/basic/users/sendcode/".length());
            text(ex, userOf(req) != null && sendCode(phone) ? "success" : "fail");
        } else if (path.equals("/basic/users/checkuser")) {
            if (userOf(req) == null) {
                text(ex, "fail");
            } else {
                text(ex, codeMatches(req.param("mobile"), req.param("code")) ? "1" : "0");
            }
        } else if (path.equals("/users/sendCode")) {
            json(ex, sendCode(req.param("mobile"))
                    ? "{\"type\":200,\"msg\":\"发送成功\"}" : "{\"type\":500,\"msg\":\"手机号有误\"}");
        } else if (path.equals("/users/checkCode")) {
            json(ex, codeMatches(req.param("mobile"), req.param("code"))
                    ? "{\"type\":200,\"msg\":\"验证成功\"}" : "{\"type\":500,\"msg\":\"验证码错误\"}");
        } else if (path.startsWith("/NewIndex/") || path.startsWith("/NewIndexUp/")) {
            send(ex, 200, "text/html;charset=utf-8", page(ex, req, path).getBytes(UTF8));
        } else if (path.startsWith("/pms/")) {
            JSONObject user = userOf(req);
            if (user == null) {
                boolean binary = path.endsWith("/getImage") || path.endsWith("/previewFileById");
                if (path.equals("/pms/file/uploadfile")) {   // its answers carry type and msg
                    json(ex, "{\"type\":401,\"msg\":\"登录已过期，请重新登录\"}");
                } else {
                    send(ex, binary ? 401 : 200, JSON_TYPE, EXPIRED.getBytes(UTF8));
                }
            } else {
                pms(ex, req, path, user);
            }
        } else {
            notFound(ex);
        }
    }

    private void pms(HttpExchange ex, Request req, String path, JSONObject user) throws IOException {
        if (path.equals("/pms/fourroad/app/getUserInfo1")) {
            JSONObject records = new JSONObject();
            for (String key : new String[] {"userCode", "userName", "telePhone", "roleName", "zipCode", "orgCode",
                    "orgName", "isDigitalSponsor", "isDigitalSponsorUser"}) {
                records.put(key, str(user, key));
            }
            json(ex, ok("成功", records));
        } else if (path.equals("/pms/fourroad/app/saveDigitalSponsor")) {
            json(ex, saveSponsor(req.param("data")));
        } else if (path.equals("/pms/fourroad/app/getDigitalSponsorByZipCode")) {
            JSONObject sponsor = find("sponsors", "districtCode", req.param("zipCode"));
            if (sponsor == null) {
                json(ex, error("该地区暂无数字主办人"));
            } else {
                JSONObject records = new JSONObject();
                for (String key : new String[] {"sponsorName", "sponsorPhone", "orgName", "sponsorJob",
                        "sponsorUserCode"}) {
                    records.put(key, str(sponsor, key));
                }
                json(ex, ok("成功", records));
            }
        } else if (path.equals("/pms/fourroad/app/updateUser")) {
            String name = req.param("userName");
            String phone = req.param("telePhone");
            if (name != null && name.length() > 0) {
                user.put("userName", name);
            }
            if (phone != null && phone.length() > 0) {
                user.put("telePhone", phone);
            }
            json(ex, ok("修改成功", null));
        } else if (path.equals("/pms/fourroad/app/saveSpeedInfo")) {
            String data = req.param("data");
            if (data == null || data.trim().length() == 0) {
                json(ex, error("数据为空"));
            } else {
                JSONObject info = new JSONObject();
                info.put("userCode", str(user, "userCode"));
                info.put("data", data);
                list("speedInfos").add(info);
                json(ex, ok("保存成功", null));
            }
        } else if (path.equals("/pms/fourroad/app/getPara")) {
            JSONObject project = find("speedProjects", "prjId", req.param("prjId"));
            if (project == null) {
                json(ex, error("项目不存在"));
            } else {
                JSONObject road = new JSONObject();
                road.put("road_code", str(project, "roadCode"));
                json(ex, okRecords(road));
            }
        } else if (path.equals("/pms/fourroad/app/2023/speedinfo")) {
            JSONObject project = find("speedProjects", "prjId", req.param("prjid"));
            json(ex, project == null ? error("项目不存在") : okRecords(project.getJSONObject("record")));
        } else if (path.equals("/pms/fourroad/app/2023/saveSpeedInfo")) {
            json(ex, saveSpeed(req.param("data")));
        } else if (path.equals("/pms/fourroad/app/updateDigitalSponsorOnlineState")) {
            JSONObject target = find("users", "userCode", req.param("userCode"));
            if (target == null) {
                json(ex, error("用户不存在"));
            } else {
                target.put("online", "1");
                json(ex, ok("成功", null));
            }
        } else if (path.equals("/pms/file/uploadfile")) {
            Part part = req.files.get("file");
            if (part == null) {
                json(ex, "{\"type\":500,\"msg\":\"请选择文件\"}");
            } else {
                JSONObject file = new JSONObject();
                file.put("id", nextFileId());
                file.put("name", part.filename);
                file.put("dataId", str(req.params, "dataId"));
                file.put("fileClass", str(req.params, "fileClass"));
                file.put("prjId", str(req.params, "prjId"));
                file.put("data", Base64.getEncoder().encodeToString(part.bytes));
                list("files").add(file);
                JSONObject data = new JSONObject();
                data.put("id", file.getString("id"));
                data.put("fileName", part.filename);
                JSONObject answer = new JSONObject();
                answer.put("type", 200);
                answer.put("msg", "上传成功");
                answer.put("data", data);
                json(ex, answer.toJSONString());
            }
        } else if (path.equals("/pms/fourroad/app/getImage")) {
            JSONObject file = find("files", "id", req.param("id"));
            if (file == null) {
                notFound(ex);
            } else {
                send(ex, 200, contentType(file.getString("name")), bytes(file));
            }
        } else if (path.equals("/pms/file/previewFileById")) {
            JSONObject file = find("files", "id", req.param("id"));
            if (file == null) {
                notFound(ex);
            } else {
                String name = file.getString("name");   // RFC 5987: the kept name in UTF-8 beside an ASCII one
                ex.getResponseHeaders().set("Content-Disposition", "attachment; filename=\""
                        + name.replaceAll("[^\\x20-\\x7e]|\"", "_") + "\"; filename*=UTF-8''"
                        + URLEncoder.encode(name, "UTF-8").replace("+", "%20"));
                send(ex, 200, "application/pdf", bytes(file));
            }
        } else if (path.startsWith("/pms/fourroad/app/") && QUALITY_LISTS.containsKey(path.substring(18))) {
            quality(ex, req, path.substring(18));
        } else if (path.equals("/pms/fourroad/app/getPrjCheckCityByZipCodeAndSpeedMonth")) {
            JSONObject check = cityCheck(req.param("zipCode"), req.param("speedMonth"));
            json(ex, check == null ? error("该地区本月暂无核查数据") : ok("成功", check));
        } else if (path.equals("/pms/fourroad/app/savePrjCheckCity")) {
            json(ex, saveCityCheck(req.param("data")));
        } else if (path.equals("/pms/fourroad/app/saveQualityCheckDetail")) {
            json(ex, saveQualityCheck(req.param("data")));
        } else if (path.equals("/pms/fourroad/app/getQualityCheckDetailById")) {
            JSONObject record = find("qualityChecks", "id", req.param("id"));
            json(ex, record == null ? error("质检记录不存在") : ok("成功", record));
        } else if (path.equals("/pms/fourroad/app/deleteQualityCheckTargetById")) {
            json(ex, deleteQualityCheckTarget(req.param("id")) ? ok("删除成功", null) : error("测点不存在"));
        } else if (path.equals("/pms/fourroad/app/getCheckInfoByPrjId")) {
            json(ex, checkInfo(req.param("prjId"), req.param("speedMonth")));
        } else if (path.equals("/pms/fourroad/app/saveCheckInfo")) {
            json(ex, saveCheckInfo(req.param("data"), user));
        } else if (path.equals("/pms/file/deleteById")) {
            JSONObject file = find("files", "id", req.param("id"));
            if (file == null) {
                json(ex, error("文件不存在"));
            } else {
                list("files").remove(file);
                json(ex, ok("删除成功", null));
            }
        } else {
            notFound(ex);
        }
    }

    // ---- quality checks (质量检验): a project's header record and its check points in four sections

    /** Each path of the quality checks and the seed list it works on. */
    private static final Map<String, String> QUALITY_LISTS = new HashMap<String, String>();
    /** deleteQualityById's sign and the section list it names. */
    private static final Map<String, String> QUALITY_SIGNS = new HashMap<String, String>();

    static {
        String[][] paths = {
                {"getQualityInfoByPrjId", "qualityInfos"}, {"saveQualityInfo", "qualityInfos"},
                {"getRoadBedCheckByPrjId", "qualityRoadBeds"}, {"saveRoadBedCheck", "qualityRoadBeds"},
                {"getPrjRoadPaveCheckByPrjId", "qualityRoadPaves"}, {"saveRoadPaveCheck", "qualityRoadPaves"},
                {"getPrjBridgeCheckByPrjId", "qualityBridges"}, {"saveBridgeCheck", "qualityBridges"},
                {"getPrjTrafficSafeCheckByPrjId", "qualityTrafficSafes"}, {"saveTrafficSafeCheck", "qualityTrafficSafes"},
                {"deleteQualityById", ""}, {"getBridgeRoadStake", "qualityStakes"}};
        for (String[] p : paths) {
            QUALITY_LISTS.put(p[0], p[1]);
        }
        QUALITY_SIGNS.put("roadbed", "qualityRoadBeds");
        QUALITY_SIGNS.put("roadpave", "qualityRoadPaves");
        QUALITY_SIGNS.put("bridge", "qualityBridges");
        QUALITY_SIGNS.put("traffic", "qualityTrafficSafes");
    }

    private void quality(HttpExchange ex, Request req, String name) throws IOException {
        String listName = QUALITY_LISTS.get(name);
        if (name.startsWith("get") && name.endsWith("ByPrjId")) {
            JSONArray records = new JSONArray();
            JSONArray list = list(listName);
            for (int i = 0; i < list.size(); i++) {
                if (str(list.getJSONObject(i), "prjId").equals(str(req.params, "prjId"))) {
                    records.add(list.getJSONObject(i));
                }
            }
            json(ex, ok("成功", records));   // a project without a header or points: an empty list
        } else if (name.equals("saveQualityInfo")) {
            JSONObject data = parse(req.param("data"));
            JSONObject info = data == null ? null : find(listName, "prjId", data.getString("prjId"));
            if (info == null) {
                json(ex, error("项目不存在"));
                return;
            }
            JSONArray pics = (JSONArray) data.remove("PIC");
            for (int i = 0; pics != null && i < pics.size(); i++) {
                storePhoto(pics.getJSONObject(i), info.getString("prjId"));
            }
            info.putAll(data);
            json(ex, ok("保存成功", null));
        } else if (name.startsWith("save")) {
            JSONObject data = parse(req.param("data"));
            // saveXCheck posts {"prjXCheckList": [rows]}
            JSONArray rows = data == null ? null : data.getJSONArray("prj" + name.substring(4, name.length() - 5) + "CheckList");
            if (rows == null) {
                json(ex, error("数据为空"));
                return;
            }
            JSONArray list = list(listName);
            for (int i = 0; i < rows.size(); i++) {
                JSONObject row = rows.getJSONObject(i);
                JSONObject old = find(listName, "id", row.getString("id"));
                if (old == null) {
                    row.put("id", String.valueOf(maxId(list, 0) + 1));
                    list.add(row);
                } else {
                    old.putAll(row);
                }
            }
            json(ex, ok("保存成功", null));
        } else if (name.equals("deleteQualityById")) {
            String section = QUALITY_SIGNS.get(str(req.params, "sign"));
            JSONObject row = section == null ? null : find(section, "id", req.param("id"));
            if (row == null) {
                json(ex, error("测点不存在"));
            } else {
                list(section).remove(row);
                json(ex, ok("删除成功", null));
            }
        } else {   // getBridgeRoadStake: the stake nearest to lon, lat
            JSONObject nearest = null;
            double best = Double.MAX_VALUE;
            try {
                double lon = Double.parseDouble(str(req.params, "lon"));
                double lat = Double.parseDouble(str(req.params, "lat"));
                JSONArray stakes = list(listName);
                for (int i = 0; i < stakes.size(); i++) {
                    JSONObject stake = stakes.getJSONObject(i);
                    double d = Math.pow(stake.getDoubleValue("lon") - lon, 2) + Math.pow(stake.getDoubleValue("lat") - lat, 2);
                    if (d < best) {
                        best = d;
                        nearest = stake;
                    }
                }
            } catch (NumberFormatException e) {
                nearest = null;
            }
            if (nearest == null) {
                json(ex, error("附近没有桩号"));
            } else {
                JSONObject record = new JSONObject();
                record.put("stakeCode", nearest.getString("stakeCode"));
                json(ex, okRecords(record));
            }
        }
    }

    private static JSONObject parse(String text) {
        try {
            return JSON.parseObject(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JSONObject cityCheck(String zipCode, String speedMonth) {
        JSONArray checks = list("cityChecks");
        for (int i = 0; i < checks.size(); i++) {
            JSONObject check = checks.getJSONObject(i);
            if (str(check, "districtCode").equals(zipCode) && str(check, "speedMonth").equals(speedMonth)) {
                return check;
            }
        }
        return null;
    }

    /** The posted check replaces the kept one of its district and month, counties included. */
    private String saveCityCheck(String text) {
        JSONObject data = parse(text);
        JSONObject old = data == null ? null : cityCheck(data.getString("districtCode"), data.getString("speedMonth"));
        if (old == null) {
            return error("核查记录不存在");
        }
        old.clear();
        old.putAll(data);
        return ok("保存成功", null);
    }

    /** A project's check record for a month: the project's data with the saved check over it, if there is one. */
    private String checkInfo(String prjId, String month) {
        JSONObject project = find("checkProjects", "id", prjId);
        if (project == null) {
            return ok("成功", new JSONArray()); // no check record for this project and month
        }
        JSONObject record = new JSONObject();
        record.putAll(project);
        record.remove("id");
        JSONObject saved = checkRecord(prjId, month);
        if (saved != null) {
            record.putAll(saved);
        }
        record.put("prjId", prjId);
        record.put("subMonth", month);
        JSONArray records = new JSONArray();
        records.add(record);
        JSONObject data = new JSONObject();
        data.put("count", 1);
        data.put("records", records);
        JSONObject answer = new JSONObject();
        answer.put("code", "200");
        answer.put("message", "成功");
        answer.put("data", data);
        return answer.toJSONString();
    }

    /** Keeps the posted record in place of the month's old one; its new photos become files and join picId. */
    private String saveCheckInfo(String text, JSONObject user) {
        JSONObject record = parse(text);
        if (record == null || find("checkProjects", "id", record.getString("prjId")) == null) {
            return error("项目不存在");
        }
        if (empty(record, "subMonth")) {
            record.put("subMonth", thisMonth());
        }
        StringBuilder ids = keptPhotos(str(record, "picId"));
        JSONArray pics = record.getJSONArray("pic");
        for (int i = 0; pics != null && i < pics.size(); i++) {
            ids.append(ids.length() > 0 ? "," : "").append(storePhoto(pics.getJSONObject(i), record.getString("prjId")));
        }
        record.remove("pic");
        record.put("picId", ids.toString());
        record.put("checkPer", str(user, "userName"));
        list("checkInfos").remove(checkRecord(record.getString("prjId"), record.getString("subMonth")));
        list("checkInfos").add(record);
        return ok("保存成功", null);
    }

    /** The saved check of a project for a month; the seed's checks carry no month: they are this month's. */
    private JSONObject checkRecord(String prjId, String month) {
        JSONArray checks = list("checkInfos");
        for (int i = 0; i < checks.size(); i++) {
            JSONObject check = checks.getJSONObject(i);
            String checkMonth = empty(check, "subMonth") ? thisMonth() : check.getString("subMonth");
            if (prjId.equals(check.getString("prjId")) && checkMonth.equals(month)) {
                return check;
            }
        }
        return null;
    }

    private static String thisMonth() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    private String authLogin(Request req) {
        JSONObject user = parse(req.param("user"));
        String token = user == null ? null : login(user.getString("username"), user.getString("password"));
        if (token == null) {
            return "{\"code\":500,\"msg\":\"用户名或密码错误\"}";
        }
        JSONObject account = user(user.getString("username"));
        JSONObject data = new JSONObject();
        data.put("token", token);
        data.put("name", str(account, "userName"));
        data.put("orgName", str(account, "orgName"));
        JSONObject answer = new JSONObject();
        answer.put("code", 200);
        answer.put("msg", "登录成功");
        answer.put("data", data);
        return answer.toJSONString();
    }

    private String saveSponsor(String text) {
        JSONObject data = parse(text);
        if (data == null || empty(data, "sponsorName") || empty(data, "sponsorPhone")) {
            return error("请填写主办人姓名和电话");
        }
        if (empty(data, "districtCode")) {
            return error("缺少地区编码");
        }
        String zipCode = data.getString("districtCode");
        JSONArray sponsors = list("sponsors");
        JSONObject old = find("sponsors", "districtCode", zipCode);
        if (old != null) {
            sponsors.remove(old);
        }
        JSONObject sponsor = new JSONObject();
        for (String key : new String[] {"districtCode", "districtName", "orgCode", "orgName", "sponsorName",
                "sponsorPhone", "sponsorJob", "sponsorUserCode"}) {
            sponsor.put(key, str(data, key));
        }
        sponsors.add(sponsor);
        JSONArray users = list("users");
        for (int i = 0; i < users.size(); i++) {
            JSONObject u = users.getJSONObject(i);
            if (zipCode.equals(u.getString("zipCode"))) {
                u.put("isDigitalSponsor", "1");
            }
            if (str(u, "account").equals(sponsor.getString("sponsorUserCode"))) {
                u.put("isDigitalSponsorUser", "1");
            }
        }
        return ok("保存成功", null);
    }

    /** A quality-check record: new ones get an id, one posted with an id replaces it; points get ids, PIC become files. */
    private String saveQualityCheck(String text) {
        JSONObject data = parse(text);
        if (data == null || empty(data, "prjId")) {
            return error("缺少项目");
        }
        JSONArray records = list("qualityChecks");
        JSONObject old = find("qualityChecks", "id", data.getString("id"));
        if (!empty(data, "id") && old == null) {
            return error("质检记录不存在");
        }
        StringBuilder picId = keptPhotos(str(old, "picId"));
        JSONArray pics = data.getJSONArray("PIC");
        for (int i = 0; pics != null && i < pics.size(); i++) {
            picId.append(picId.length() > 0 ? "," : "").append(storePhoto(pics.getJSONObject(i), data.getString("prjId")));
        }
        data.remove("PIC");
        data.put("picId", picId.toString());
        int pointId = 0;
        for (int i = 0; i < records.size(); i++) {
            pointId = maxId(records.getJSONObject(i).getJSONArray("prjQualityCheckDetailCheckTargetList"), pointId);
        }
        JSONArray points = data.getJSONArray("prjQualityCheckDetailCheckTargetList");
        if (points == null) {
            points = new JSONArray();
            data.put("prjQualityCheckDetailCheckTargetList", points);
        }
        for (int i = 0; i < points.size(); i++) {
            if (empty(points.getJSONObject(i), "id")) {
                points.getJSONObject(i).put("id", String.valueOf(++pointId));
            }
        }
        if (old == null) {
            data.put("id", String.valueOf(maxId(records, 0) + 1));
            records.add(data);
        } else {
            records.set(records.indexOf(old), data);
        }
        return ok("保存成功", null);
    }

    private boolean deleteQualityCheckTarget(String id) {
        JSONArray records = list("qualityChecks");
        for (int i = 0; i < records.size(); i++) {
            JSONArray points = records.getJSONObject(i).getJSONArray("prjQualityCheckDetailCheckTargetList");
            for (int j = 0; points != null && j < points.size(); j++) {
                if (str(points.getJSONObject(j), "id").equals(id)) {
                    points.remove(j);
                    return true;
                }
            }
        }
        return false;
    }

    /** The largest numeric id among the items, at least the given one. */
    private static int maxId(JSONArray items, int max) {
        for (int i = 0; items != null && i < items.size(); i++) {
            try {
                max = Math.max(max, Integer.parseInt(str(items.getJSONObject(i), "id")));
            } catch (NumberFormatException e) {
                // ids that are not numbers do not count
            }
        }
        return max;
    }

    /**
     * Keeps a posted progress record as its project's current one: kept photos (picIds, or picId in pic) and new
     * ones (stored as files) become speedPic in their order, and this report's length adds to the finished lengths,
     * so its roads keep no length (lc) for the next report.
     */
    private String saveSpeed(String text) {
        JSONObject data = parse(text);
        JSONObject project = data == null ? null : find("speedProjects", "prjId", data.getString("prjId"));
        if (project == null) {
            return error("项目不存在");
        }
        StringBuilder ids = new StringBuilder(str(data, "picIds"));
        JSONArray pics = data.getJSONArray("pic");
        for (int i = 0; pics != null && i < pics.size(); i++) {
            JSONObject pic = pics.getJSONObject(i);
            String id = str(pic, "picId");
            if (id.isEmpty()) {
                id = storePhoto(pic, data.getString("prjId"));
            }
            ids.append(ids.length() > 0 ? "," : "").append(id);
        }
        JSONObject old = project.getJSONObject("record");
        BigDecimal now = new BigDecimal(empty(data, "nowLength") ? "0" : str(data, "nowLength"));
        for (String key : new String[] {"zkgljwclc", "zncljwclc"}) {
            data.put(key, new BigDecimal(empty(old, key) ? "0" : str(old, key)).add(now).toPlainString());
        }
        JSONArray roads = data.getJSONArray("speedRoadMs");
        for (int i = 0; roads != null && i < roads.size(); i++) {
            roads.getJSONObject(i).remove("lc");
        }
        data.put("speedPic", ids.toString());
        data.remove("pic");
        data.remove("picIds");
        project.put("record", data);
        return ok("保存成功", null);
    }

    private boolean sendCode(String phone) {
        if (phone == null || !phone.matches("\\d{11}")) {
            return false;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return true;
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    private String page(HttpExchange ex, Request req, String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.equals("noimgprjlist.html")) {   // the district's projects without pictures
            return plainPage("无图像项目", str(req.params, "zipName") + " 无图像项目", "<p>" + str(req.params, "zipCode") + "</p>\n");
        }
        for (int i = 0; i < FORM_PAGES.length; i += 2) {
            if (path.equals("/NewIndexUp/" + FORM_PAGES[i])) {
                return plainPage(FORM_PAGES[i + 1], FORM_PAGES[i + 1], "");
            }
        }
        String title = name.equals("index.html") ? "首页" : name;
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? url() : "http://" + host + "/";
        String token = str(req.params, "token");
        if (token.startsWith("Bearer$")) {
            token = token.substring("Bearer$".length());
        }
        String account = tokens.get(token);
        JSONObject user = account == null ? null : user(account);
        JSONArray projects = list("projects");
        String prjId = projects.isEmpty() ? "1" : str(projects.getJSONObject(0), "id");
        StringBuilder html = new StringBuilder();
        html.append("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">")
                .append("<meta name=\"viewport\" content=\"width=device-width\">")
                .append("<title>").append(title).append("</title></head>\n<body>\n<h2>").append(title).append("</h2>\n");
        if (user != null) {
            html.append("<p>").append(str(user, "userName")).append(" ").append(str(user, "orgName")).append("</p>\n");
        }
        html.append("<ul>\n");
        link(html, "android.openSetNo()", "用户管理");
        link(html, "android.openZbrCk()", "数字主办人");
        link(html, "android.openPdf('2')", "文件预览");
        link(html, "android.openVideo('" + base + "video.mp4')", "视频");
        link(html, "android.openTest('{}')", "测试");
        link(html, "android.openWeb('" + base + "NewIndexUp/kgsq.html')", "开工申请");
        link(html, "android.showImage('" + base + "pms/fourroad/app/getImage?id=1&token=Bearer$" + token + "')", "图片");
        link(html, "android.uploadFile('" + prjId + "','1')", "上传文件");
        link(html, "android.addType('" + (user == null ? "" : str(user, "userCode")) + "')", "上线");
        JSONArray infos = list("qualityInfos");
        for (int i = 0; i < infos.size(); i++) {
            JSONObject info = infos.getJSONObject(i);
            String open = empty(info, "bridgeStake") ? "android.openZljy('" : "android.openZljyBridge('";
            link(html, open + str(info, "prjId") + "')", "质量检验 " + str(info, "prjName"));
        }
        JSONArray checks = path.startsWith("/NewIndexUp/") ? list("cityChecks") : new JSONArray();
        for (int i = 0; i < checks.size(); i++) {
            JSONObject check = checks.getJSONObject(i);
            link(html, "android.openDyhc('" + str(check, "districtCode") + "','" + str(check, "speedMonth") + "')",
                    "调度核查 " + str(check, "districtName") + " " + str(check, "speedMonth"));
        }
        JSONArray items = list("qualityCheckItems");
        for (int i = 0; i < items.size(); i++) {
            JSONObject item = items.getJSONObject(i);
            link(html, "android.openZljyTest('" + str(item, "prjId") + "','" + str(item, "prjName") + "','"
                    + str(item, "valueUnit") + "','" + str(item, "checkType") + "','" + str(item, "detailType") + "','"
                    + str(item, "detailTypeName") + "','" + str(item, "dictCode") + "','" + str(item, "dictName") + "')",
                    "新增质检记录 " + str(item, "dictName"));
        }
        JSONArray qualityChecks = list("qualityChecks");
        for (int i = 0; i < qualityChecks.size(); i++) {
            JSONObject check = qualityChecks.getJSONObject(i);
            JSONObject item = find("qualityCheckItems", "dictCode", str(check, "dictCode"));
            link(html, "android.openZljyTest2('" + str(check, "id") + "','" + str(item, "prjName") + "','"
                    + str(item, "detailTypeName") + "')", "质检记录 " + str(check, "dictName") + " " + str(check, "centerStake"));
        }
        JSONArray checkProjects = list("checkProjects");
        for (int i = 0; i < checkProjects.size(); i++) {   // prjType 2: a bridge
            JSONObject project = checkProjects.getJSONObject(i);
            String form = "2".equals(str(project, "prjType")) ? "openDc3" : "openDc2";
            link(html, "android." + form + "('" + str(project, "id") + "','" + str(project, "prjName") + "')",
                    str(project, "prjTypeName") + "检查：" + str(project, "prjName"));
        }
        JSONArray speedProjects = list("speedProjects");
        for (int i = 0; path.startsWith("/NewIndex/") && i < speedProjects.size(); i++) {
            JSONObject p = speedProjects.getJSONObject(i);
            link(html, "android.openJdybl('" + str(p, "prjId") + "','" + str(p, "prjName") + "','" + str(p, "szzq")
                    + "')", "进度月报：" + str(p, "prjName"));
        }
        html.append("</ul>\n</body></html>\n");
        return html.toString();
    }

    /** The plain pages the check forms open: file name, title. */
    private static final String[] FORM_PAGES = {"projectDesign.html", "方案设计", "projectTender.html", "招投标",
            "projectWorkingDrawing.html", "施工图设计", "kgsq.html", "开工申请", "projectConstruction.html", "项目进度",
            "qlxmmx.html", "桥梁项目明细"};

    /** A plain page: its title, a heading and the body's HTML after it. */
    private static String plainPage(String title, String heading, String body) {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body>\n<h2>"
                + heading + "</h2>\n" + body + "</body></html>\n";
    }

    private static void link(StringBuilder html, String call, String label) {
        html.append("<li><a href=\"javascript:").append(call).append("\">").append(label).append("</a></li>\n");
    }

    // ---- state

    private static JSONObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            in = new FileInputStream(new File("stubs/seed.json"));
        }
        try {
            return JSON.parseObject(new String(readAll(in), UTF8));
        } finally {
            in.close();
        }
    }

    private JSONObject userOf(Request req) {
        String token = req.param("token");
        if (token == null || !token.startsWith("Bearer$")) {
            return null;
        }
        String account = tokens.get(token.substring("Bearer$".length()));
        return account == null ? null : user(account);
    }

    private JSONObject user(String account) {
        return find("users", "account", account);
    }

    private JSONArray list(String name) {
        JSONArray list = state.getJSONArray(name);
        if (list == null) {
            list = new JSONArray();
            state.put(name, list);
        }
        return list;
    }

    private JSONObject find(String listName, String key, String value) {
        if (value == null) {
            return null;
        }
        JSONArray list = list(listName);
        for (int i = 0; i < list.size(); i++) {
            JSONObject item = list.getJSONObject(i);
            if (value.equals(item.getString(key))) {
                return item;
            }
        }
        return null;
    }

    /** A photo posted as {picFileName, picDataBlob} (base64) kept as a file that getImage serves; its id. */
    private String storePhoto(JSONObject pic, String prjId) {
        JSONObject file = new JSONObject();
        file.put("id", nextFileId());
        file.put("name", str(pic, "picFileName"));
        file.put("prjId", prjId);
        file.put("data", str(pic, "picDataBlob"));
        list("files").add(file);
        return file.getString("id");
    }

    /** The ids of a comma list whose files are still kept (photos removed with deleteById drop out). */
    private StringBuilder keptPhotos(String picId) {
        StringBuilder ids = new StringBuilder();
        for (String id : picId.split(",")) {
            if (find("files", "id", id) != null) {
                ids.append(ids.length() > 0 ? "," : "").append(id);
            }
        }
        return ids;
    }

    private String nextFileId() {
        int max = 0;
        JSONArray files = list("files");
        for (int i = 0; i < files.size(); i++) {
            try {
                max = Math.max(max, Integer.parseInt(files.getJSONObject(i).getString("id")));
            } catch (NumberFormatException e) {
                // ids that are not numbers do not count
            }
        }
        return String.valueOf(max + 1);
    }

    private static byte[] bytes(JSONObject file) {
        return Base64.getDecoder().decode(str(file, "data"));
    }

    private static String contentType(String name) {
        String lower = name == null ? "" : name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".pdf")) {
            return "application/pdf";
        }
        return "application/octet-stream";
    }

    private static String str(JSONObject object, String key) {
        String value = object == null ? null : object.getString(key);
        return value == null ? "" : value;
    }

    private static boolean empty(JSONObject object, String key) {
        return str(object, key).trim().length() == 0;
    }

    // ---- answers

    /** code "200" with the message, and data.records (one record or a list) when there are any. */
    private static String ok(String message, Object records) {
        JSONObject answer = new JSONObject();
        answer.put("code", "200");
        answer.put("message", message);
        if (records != null) {
            JSONObject data = new JSONObject();
            data.put("records", records);
            answer.put("data", data);
        }
        return answer.toJSONString();
    }

    /** data.records as a list holding the one record; empty when there is none (a project not reported yet). */
    private static String okRecords(JSONObject record) {
        return ok("成功", record == null ? new JSONArray() : new JSONArray(Arrays.<Object>asList(record)));
    }

    private static String error(String message) {
        JSONObject answer = new JSONObject();
        answer.put("code", "500");
        answer.put("message", message);
        return answer.toJSONString();
    }

    private static void json(HttpExchange ex, String body) throws IOException {
        send(ex, 200, JSON_TYPE, body.getBytes(UTF8));
    }

    private static void text(HttpExchange ex, String body) throws IOException {
        send(ex, 200, "text/plain;charset=utf-8", body.getBytes(UTF8));
    }

    private static void notFound(HttpExchange ex) throws IOException {
        send(ex, 404, "text/plain;charset=utf-8", "Not Found".getBytes(UTF8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // ---- request parsing: query string, url-encoded form and multipart form, all UTF-8

    private static class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    private static class Request {
        final JSONObject params = new JSONObject();
        final Map<String, Part> files = new HashMap<String, Part>();

        Request(HttpExchange ex) throws IOException {
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || body.length == 0) {
                return;
            }
            if (type.toLowerCase().startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
                if (m.find()) {
                    parseMultipart(body, m.group(1));
                }
            } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, UTF8));
            }
        }

        String param(String name) {
            return params.getString(name);
        }

        private void parseForm(String text) throws UnsupportedEncodingException {
            if (text == null || text.length() == 0) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(UTF8);
            byte[] headerEnd = "\r\n\r\n".getBytes(UTF8);
            int pos = indexOf(body, delimiter, 0);
            while (pos >= 0) {
                int start = pos + delimiter.length + 2;   // skip the CRLF after the delimiter
                int next = indexOf(body, delimiter, start);
                if (next < 0) {
                    break;
                }
                int end = next - 2;                        // drop the CRLF before the next delimiter
                int split = indexOf(body, headerEnd, start);
                if (split >= 0 && split < end) {
                    String headers = new String(body, start, split - start, UTF8);
                    byte[] content = Arrays.copyOfRange(body, split + 4, end);
                    String name = attribute(headers, "name");
                    String filename = attribute(headers, "filename");
                    if (name != null && filename != null) {
                        files.put(name, new Part(filename, content));
                    } else if (name != null) {
                        params.put(name, new String(content, UTF8));
                    }
                }
                pos = next;
            }
        }

        private static String attribute(String headers, String name) {
            Matcher m = Pattern.compile(";\\s*" + name + "=\"([^\"]*)\"").matcher(headers);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
