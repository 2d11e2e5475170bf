/*
 * STAND-IN: the app's API server cannot be had here. This is a plain local replacement written
 * for this project (not the maker's server): a JDK HTTP server on a loopback port that answers
 * the endpoints the app calls with JSON in the shapes its beans parse, computed from each request
 * and from the little state it keeps (accounts, tasks, uploaded files). Every account is unpaid;
 * payment orders never turn paid; cloud control is closed. Only a test's own call to
 * setVipUntil / setCloudControl changes that. No purchase, VIP or licence shortcut exists.
 *
 * ServerStandIn.start() binds 127.0.0.1 on a free port, sets the system property "app.server"
 * to http://127.0.0.1:PORT/ (read by network.interceptor.LocalServerInterceptor, which sends
 * every request of the app there) and returns the port. Standalone:
 * java -cp target/classes:<gson> standin.ServerStandIn [port]
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class ServerStandIn {
    public static final String PROPERTY = "app.server";
    static final int OK = 10000;

    private static HttpServer server;
    /** account -> user record (token, vip end in epoch seconds, login type) */
    private static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** tasktag -> task record (file name, target language, text, start millis, upload bytes) */
    private static final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** account -> the last SMS code "sent" to it (smsverify); phone sign-in checks against it */
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private static volatile boolean cloudOpen = false;
    private static volatile int freeTimes = 3;
    private static volatile int cloudVersion = 1;

    private ServerStandIn() {}

    /** Starts once (later calls return the same port) and points the app at it. */
    public static synchronized int start() {
        return start(0);
    }

    public static synchronized int start(int port) {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server could not bind", e);
            }
            server.createContext("/", ServerStandIn::handle);
            server.start();
        }
        int bound = server.getAddress().getPort();
        System.setProperty(PROPERTY, "http://127.0.0.1:" + bound + "/");
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        System.clearProperty(PROPERTY);
    }

    /** For tests only: make the account a VIP until the given epoch second. */
    public static void setVipUntil(String account, long epochSeconds) {
        user(account).addProperty("vip_end", epochSeconds);
    }

    /** For tests only: the SMS code last sent to the phone number (null when none was sent). */
    public static String smsCodeSentTo(String account) {
        return smsCodes.get(account);
    }

    /** For tests only: the cloud-control answer (closed with 3 free uses unless set). */
    public static void setCloudControl(boolean open, int free) {
        cloudOpen = open;
        freeTimes = free;
        cloudVersion++;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- request handling

    private static void handle(HttpExchange ex) throws IOException {
        JsonObject out;
        int status = 200;
        byte[] raw = null;
        try {
            Request r = new Request(ex);
            if (r.path.startsWith("files/")) {
                raw = files.get(r.path.substring(6));
                if (raw == null) status = 404;
                out = null;
            } else if (r.path.contains("/lib/")) {
                raw = nativeLibrary(r.path.substring(r.path.lastIndexOf('/') + 1));
                if (raw == null) status = 404;
                out = null;
            } else {
                out = route(r);
                if (out == null) {
                    status = 404;
                    out = fail(404, "no such endpoint: " + r.path);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            out = fail(500, String.valueOf(e));
        }
        if (out != null) {
            raw = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        }
        if (raw == null) raw = new byte[0];
        ex.sendResponseHeaders(status, raw.length == 0 ? -1 : raw.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw);
        }
    }

    /**
     * The file server's native-library folder of this app version: one library file a name the app loads
     * (Config.nativeLibraryNames), each zipped as name.zip, and soJsonFileName.json listing each name with
     * its file's md5. No native code runs on this host, so a library's file only names it.
     */
    private static byte[] nativeLibrary(String file) throws IOException {
        java.util.List<String> names = java.util.Arrays.asList(com.obrodex.audiototext.global.Config.INSTANCE.getNativeLibraryNames());
        if (file.equals("soJsonFileName.json")) {
            JsonArray list = new JsonArray();
            for (String name : names) {
                JsonObject o = new JsonObject();
                o.addProperty("soName", name);
                o.addProperty("soJsonMD5", md5(("native library " + name).getBytes(StandardCharsets.UTF_8)));
                list.add(o);
            }
            return list.toString().getBytes(StandardCharsets.UTF_8);
        }
        String name = file.endsWith(".zip") ? file.substring(0, file.length() - 4) : null;
        if (!names.contains(name)) return null;
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry(name + ".so"));
            out.write(("native library " + name).getBytes(StandardCharsets.UTF_8));
        }
        return zip.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return String.format(Locale.ROOT, "%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject route(Request r) {
        String p = r.path.toLowerCase(Locale.ROOT);
        String last = p.substring(p.lastIndexOf('/') + 1);
        if (p.startsWith("android_cloud_json/")) return cloudControl(r);
        if (p.endsWith("imagecount/models")) return countModels(r);
        if (p.equals("lookup_word")) return lookupWord(r);
        if (p.endsWith("common/get_utm_source")) {
            JsonObject o = ok(r);
            o.addProperty("source", String.valueOf(r.first("utm_source", "X-Channel")));
            return o;
        }
        switch (last) {
            case "getutctime": {
                JsonObject o = ok(r);
                o.addProperty("utctime", System.currentTimeMillis() / 1000);
                return o;
            }
            case "getalitoken": {
                JsonObject o = ok(r);
                long now = System.currentTimeMillis() / 1000;
                o.addProperty("tasktoken", sha(r.param("deviceid") + now));
                o.addProperty("timestamp", now);
                o.addProperty("uploadtime", now + 24 * 3600);
                return o;
            }
            case "getappid": {
                JsonObject o = ok(r);
                o.addProperty("appid", "wx" + sha(r.header("X-Product")).substring(0, 16));
                return o;
            }
            case "imgverify": {
                JsonObject o = ok(r);
                o.addProperty("message", captcha(r.intParam("width", 80), r.intParam("height", 45)));
                return o;
            }
            case "smsverify": case "safsmsverify": {
                JsonObject o = ok(r);
                String account = r.param("account");
                if (account != null) smsCodes.put(account, String.format(Locale.ROOT, "%06d", new java.util.Random().nextInt(1000000)));
                o.addProperty("message", "sms code sent to " + account);
                return o;
            }
            case "virtualactregister":
                return userAnswer(r, "v" + sha(r.param("andriodid")).substring(0, 10), 0);
            case "loginquick": case "safloginquick":
                // phone sign-in: the SMS code must be the one last sent to that number
                if (!smsCodeMatches(r)) return fail(last.equals("loginquick") ? 18542 : 18019, "sms code wrong");
                return userAnswer(r, r.param("account"), 1);
            case "loginappwechat": case "loginappqq":
                return userAnswer(r, "w" + sha(r.param("wechatcode") + r.param("code")).substring(0, 10), 2);
            case "loginaccelerate": case "bindaccelerate":
                return userAnswer(r, "k" + sha(r.param("accesstoken")).substring(0, 10), 3);
            case "virtualactbind": case "virtualactbindopenid":
                if (last.equals("virtualactbind") && !smsCodeMatches(r)) return fail(19311, "sms code wrong");
                return userAnswer(r, r.param("bindaccount") != null ? r.param("bindaccount")
                        : r.param("account") != null ? r.param("account") : "o" + sha(r.param("openid")).substring(0, 10), 4);
            case "memprofile": case "membasicinfo": case "checktoken":
                return profile(r, last);
            case "changebasicinfo": case "changenick": case "changephoto":
                return changeProfile(r, last);
            case "payapporder": {
                JsonObject o = ok(r);
                String order = "T" + System.nanoTime();
                o.addProperty("orderno", order);
                o.addProperty("paystate", 0);
                // What the pay clients are handed: Alipay's order string and WeChat's pay request,
                // both for this order. Paying them never turns the order paid here.
                o.addProperty("paygateway", "out_trade_no=" + order + "&amp;product_id=" + r.param("productid"));
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", r.param("appid"));
                wx.addProperty("partnerid", "standin");
                wx.addProperty("prepayid", order);
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                wx.addProperty("timestamp", System.currentTimeMillis() / 1000);
                wx.addProperty("sign", Integer.toHexString(order.hashCode()));
                o.add("payappurl", wx);
                return o;
            }
            case "payorderstate": {
                JsonObject o = fail(20005, "order " + r.param("orderno") + " not paid");
                o.addProperty("paystate", 0);
                return o;
            }
            case "quickfanyi": return translate(r);
            case "fanyilanguage": return languages(r);
            case "quicktextrepair": return textRepair(r);
            case "quickocr": return quickOcr(r);
            case "uploadpar": return taskCreate(r);
            case "uploadfile": return upload(r);
            case "taskaddpar": return taskAdd(r);
            case "taskstate": return taskState(r);
            case "taskdown": return taskDown(r);
            case "task": return aiTask(r);
            case "query": return aiQuery(r);
            case "photo-uniform-specs": return specs(r);
            case "upload": return idPhoto(r);
            case "ae-image": case "photo-color": case "photo-clear": return repaired(r, last);
            case "async": case "super-resolution": case "text-to-voice": case "wav-to-lip": return repairTask(r, last);
            case "result": return repairResult(r);
            case "recognition": return recognition(r);
            case "invitercreate": {
                JsonObject o = ok(r);
                o.addProperty("invitecode", sha(r.param("usertoken")).substring(0, 8).toUpperCase(Locale.ROOT));
                return o;
            }
            case "inviterlists": {
                JsonObject o = ok(r);
                o.add("lists", new JsonArray());
                return o;
            }
            default: return null;
        }
    }

    // ---------------------------------------------------------------- answers

    /** counting models: name (found in its type's des), shown name, mark colour, shape (0 oval, 1 box), score cutoff */
    private static final Object[][] COUNT_MODELS = {
            {"钢管", "钢管计数", "#FF3B30", 0, 0.45f}, {"钢筋", "钢筋计数", "#34C759", 0, 0.4f},
            {"方管", "方管计数", "#007AFF", 1, 0.45f}, {"圆扣", "圆扣计数", "#FF9500", 0, 0.45f},
            {"椭圆管", "椭圆管计数", "#AF52DE", 0, 0.45f}, {"盘扣", "盘扣计数", "#5AC8FA", 0, 0.45f},
            {"蛙类", "蛙类计数", "#FFCC00", 1, 0.5f}};

    /**
     * The counting model list. Each model file and thumbnail is put under files/ when listed: the
     * file stands in for a model (its bytes name it; no detector can run it), the thumbnails are
     * squares in the model's mark colour.
     */
    private static JsonObject countModels(Request r) {
        JsonArray list = new JsonArray();
        for (Object[] m : COUNT_MODELS) {
            String key = "count_" + sha((String) m[0]).substring(0, 10);
            files.put(key + ".ptl", ("count model " + m[0] + " " + sha(key)).getBytes(StandardCharsets.UTF_8));
            files.put(key + "_s.png", square((String) m[2], 96));
            files.put(key + "_b.png", square((String) m[2], 480));
            JsonObject b = new JsonObject();
            b.addProperty("name", (String) m[0]);
            b.addProperty("modelName", (String) m[1]);
            b.addProperty("label", (String) m[1]);
            b.addProperty("subtitle", "拍摄" + m[0] + "截面，自动识别计数");
            b.addProperty("thumb", r.base + "files/" + key + "_s.png");
            b.addProperty("thumbBig", r.base + "files/" + key + "_b.png");
            b.addProperty("modelUrl", r.base + "files/" + key + ".ptl");
            b.addProperty("color", (String) m[2]);
            b.addProperty("shape", (Integer) m[3]);
            b.addProperty("inputSize", (Float) m[4]);
            list.add(b);
        }
        JsonObject o = ok(r);
        o.add("data", list);
        return o;
    }

    private static byte[] square(String color, int size) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(color.substring(1), 16);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JsonObject cloudControl(Request r) {
        JsonObject o = new JsonObject();
        String[] seg = r.path.split("/");
        o.addProperty("app_id", seg.length > 1 ? seg[1] : "");
        o.addProperty("is_open", cloudOpen);
        o.addProperty("cloud_version", cloudVersion);
        o.addProperty("free_times", freeTimes);
        o.addProperty("is_show_vip_protocol", !cloudOpen);
        o.addProperty("start_show_retain", !cloudOpen);
        o.addProperty("new_show_retain", !cloudOpen);
        o.add("function_switch", new JsonArray());
        return o;
    }

    private static boolean smsCodeMatches(Request r) {
        String account = r.first("account", "bindaccount");
        String sent = account == null ? null : smsCodes.get(account);
        return sent != null && sent.equals(r.first("code", "smscode", "verifycode"));
    }

    private static JsonObject userAnswer(Request r, String account, int accountType) {
        if (account == null || account.isEmpty()) return fail(20001, "account missing");
        JsonObject u = user(account);
        u.addProperty("usertoken", UUID.randomUUID().toString().replace("-", ""));
        u.addProperty("accounttype", accountType);
        return withUser(ok(r), u);
    }

    /** The account the usertoken was given to, or null. */
    private static JsonObject userOfToken(String token) {
        JsonObject u = null;
        for (JsonObject c : users.values()) {
            if (token != null && token.equals(c.get("usertoken").getAsString())) u = c;
        }
        return u;
    }

    private static JsonObject profile(Request r, String kind) {
        JsonObject u = userOfToken(r.param("usertoken"));
        if (u == null) return fail(11001, "usertoken invalid");
        JsonObject o = ok(r);
        if (kind.equals("membasicinfo")) {
            JsonObject b = new JsonObject();
            b.addProperty("nickname", u.has("nickname") ? u.get("nickname").getAsString() : u.get("username").getAsString());
            b.addProperty("head_portrait", u.has("head_portrait") ? u.get("head_portrait").getAsString() : "");
            b.addProperty("gender", u.has("gender") ? u.get("gender").getAsString() : "0"); // 0: not set (1 male, 2 female)
            b.addProperty("birthday", u.has("birthday") ? u.get("birthday").getAsString() : "");
            o.add("basicinfo", b);
            return o;
        }
        return kind.equals("checktoken") ? o : withUser(o, u);
    }

    /**
     * The profile editor's changes to the account of the usertoken: gender and birthday
     * (changebasicinfo), nickname (changenick; an empty one is refused with 18034), the head
     * picture (changephoto: the body is the picture, answered with its downurl).
     */
    private static JsonObject changeProfile(Request r, String kind) {
        JsonObject u = userOfToken(r.param("usertoken"));
        if (u == null) return fail(11001, "usertoken invalid");
        JsonObject o = ok(r);
        if (kind.equals("changebasicinfo")) {
            for (String key : new String[]{"gender", "birthday"}) {
                if (r.param(key) != null) u.addProperty(key, r.param(key));
            }
        } else if (kind.equals("changenick")) {
            String nick = r.param("nickname");
            if (nick == null || nick.trim().isEmpty()) return fail(18034, "nickname wrong");
            u.addProperty("nickname", nick);
        } else {
            String name = "head_" + sha(u.get("username").getAsString() + System.nanoTime()).substring(0, 12) + ".img";
            files.put(name, r.file());
            u.addProperty("head_portrait", r.base + "files/" + name);
            o.addProperty("downurl", r.base + "files/" + name);
        }
        return o;
    }

    private static JsonObject withUser(JsonObject o, JsonObject u) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject info = new JsonObject();
        String name = u.get("username").getAsString();
        info.addProperty("uid", Math.abs(name.hashCode()));
        info.addProperty("username", name);
        info.addProperty("nickname", u.has("nickname") ? u.get("nickname").getAsString() : name);
        info.addProperty("usertoken", u.get("usertoken").getAsString());
        info.addProperty("accounttype", u.has("accounttype") ? u.get("accounttype").getAsInt() : 0);
        info.addProperty("head_portrait", u.has("head_portrait") ? u.get("head_portrait").getAsString() : "");
        info.addProperty("nowtime", now);
        info.addProperty("vipEndTime", u.get("vip_end").getAsLong());
        // a device account (virtualactregister, type 0) is not signed in until a real login
        info.addProperty("isLogin", u.has("accounttype") && u.get("accounttype").getAsInt() != 0);
        JsonArray vip = new JsonArray();
        JsonObject v = new JsonObject();
        long end = u.get("vip_end").getAsLong();
        v.addProperty("auth_type", end > now ? "month" : "none");
        v.addProperty("auth_value", end);
        vip.add(v);
        info.add("vip", vip);
        o.add("userinfo", info);
        o.add("vip", vip);
        o.addProperty("nowtime", now);
        return o;
    }

    /** The stand-in's translation of a text into [to] (English when none is named): the text marked with the language. */
    public static String translateText(String text, String to) {
        return "[" + (to == null ? "en" : to) + "] " + text;
    }

    private static JsonObject translate(Request r) {
        String text = r.first("txtcontent", "text", "content", "fromText", "query", "q");
        String to = r.first("to", "tolang", "toLang", "tolanguage", "target", "lang");
        if (text == null) return fail(20002, "no text to translate");
        JsonObject o = ok(r);
        o.addProperty("txtcontent", translateText(text, to));
        o.addProperty("tasktag", sha(text + to).substring(0, 16));
        o.addProperty("isdanger", false);
        JsonObject d = new JsonObject();
        d.addProperty("from", r.first("from", "fromlang", "fromLang"));
        d.addProperty("to", to);
        d.addProperty("text", text);
        d.addProperty("translation", o.get("txtcontent").getAsString());
        o.add("data", d);
        return o;
    }

    /** The service code of the language named in the request (by code, English or Chinese name). */
    private static JsonObject languages(Request r) {
        String asked = r.first("language", "lang");
        JsonObject o = ok(r);
        JsonArray list = new JsonArray();
        String code = asked;
        for (String c : new String[]{"zh", "en", "ja", "ko", "fr", "de", "es", "ru", "pt", "it", "ar", "th", "vi"}) {
            Locale l = new Locale(c);
            JsonObject e = new JsonObject();
            e.addProperty("code", c);
            e.addProperty("name", l.getDisplayLanguage(Locale.ENGLISH));
            list.add(e);
            if (asked != null && (asked.equalsIgnoreCase(c) || asked.equalsIgnoreCase(l.getDisplayLanguage(Locale.ENGLISH))
                    || asked.equals(l.getDisplayLanguage(Locale.CHINESE)))) code = c;
        }
        o.addProperty("getcode", code);
        o.add("data", list);
        return o;
    }

    private static JsonObject lookupWord(Request r) {
        String word = r.param("fromText");
        if (word == null || word.trim().isEmpty()) return fail(20002, "no word");
        String to = r.param("toLang") == null ? "zh" : r.param("toLang");
        JsonObject d = new JsonObject();
        d.addProperty("_id", sha(word).substring(0, 24));
        d.addProperty("word", word);
        d.addProperty("phonetic", word.toLowerCase(Locale.ROOT));
        d.addProperty("translation", "[" + to + "] " + word);
        d.addProperty("definition", word + " (" + r.param("fromLang") + ")");
        for (String k : new String[]{"frq", "oxford", "pos", "collins", "bnc", "exchange", "tag", "detail", "audio"}) {
            d.addProperty(k, "");
        }
        d.addProperty("update", System.currentTimeMillis() / 1000);
        JsonObject o = ok(r);
        o.add("data", d);
        return o;
    }

    private static JsonObject textRepair(Request r) {
        JsonObject o = ok(r);
        JsonArray out = new JsonArray();
        JsonElement chunks = r.json() == null ? null : r.json().get("chunks");
        if (chunks != null && chunks.isJsonArray()) {
            for (JsonElement c : chunks.getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("itemtext", c.getAsString().trim().replaceAll("\\s+", " "));
                // each whitespace run other than one space is reported as a redundant-text correction: [position, original, replacement, score]
                JsonArray redund = new JsonArray();
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s+").matcher(c.getAsString().trim());
                while (m.find()) {
                    if (m.group().equals(" ")) continue;
                    JsonArray e = new JsonArray();
                    e.add(m.start()); e.add(m.group()); e.add(" "); e.add(1.0);
                    redund.add(e);
                }
                if (redund.size() > 0) {
                    JsonObject debug = new JsonObject();
                    debug.add("redund", redund);
                    item.add("debuglist", debug);
                }
                out.add(item);
            }
        }
        o.add("textlist", out);
        return o;
    }

    /**
     * Quick OCR. This stand-in cannot read letters (no OCR engine that loads on both x86 and Arm is
     * at hand); its rule: the picture is decoded and cut into text lines where rows hold dark
     * pixels (luminance below 128); each line is reported with its number of marks (runs of dark
     * columns), e.g. "line 1: 3 marks"; a picture with no dark rows reads "WxH picture, no text".
     * Bytes that are no picture read as "file NAME, N bytes".
     */
    private static JsonObject quickOcr(Request r) {
        JsonObject o = ok(r);
        String name = r.param("filename");
        String text = readMarks(r.body);
        if (text == null) text = "file " + name + ", " + r.body.length + " bytes";
        o.addProperty("txtcontent", text);
        o.addProperty("txtcontentline", text);
        o.addProperty("txtcontentsmart", text);
        o.addProperty("tasktag", sha(name + r.body.length).substring(0, 16));
        JsonArray lines = new JsonArray();
        JsonArray sdkLines = new JsonArray();
        int top = 0;
        for (String words : text.isEmpty() ? new String[0] : text.split("\n")) {
            JsonObject line = new JsonObject();
            line.addProperty("words", words);
            line.addProperty("left", 0);
            line.addProperty("top", top);
            line.addProperty("width", 12 * words.length());
            line.addProperty("height", 20);
            lines.add(line);
            JsonObject sdkLine = new JsonObject();
            sdkLine.addProperty("text", words);
            sdkLine.addProperty("position", "0," + top + "," + 12 * words.length() + ",20");
            sdkLines.add(sdkLine);
            top += 20;
        }
        o.add("wordsposition", lines);
        o.add("lines", sdkLines);
        return o;
    }

    /** The rule of quickOcr: lines of dark rows and their marks (empty for a picture without marks); null when the bytes are no picture. */
    static String readMarks(byte[] bytes) {
        java.awt.image.BufferedImage img;
        try {
            img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
        if (img == null) return null;
        int w = img.getWidth(), h = img.getHeight();
        boolean[][] dark = new boolean[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = img.getRGB(x, y);
                int lum = (299 * ((c >> 16) & 255) + 587 * ((c >> 8) & 255) + 114 * (c & 255)) / 1000;
                dark[y][x] = ((c >>> 24) > 127) && lum < 128;
            }
        }
        StringBuilder out = new StringBuilder();
        int n = 0;
        for (int y = 0; y < h; ) {
            if (!rowHasDark(dark[y])) { y++; continue; }
            int y0 = y;
            while (y < h && rowHasDark(dark[y])) y++;
            int marks = 0;
            boolean in = false;
            for (int x = 0; x < w; x++) {
                boolean col = false;
                for (int yy = y0; yy < y && !col; yy++) col = dark[yy][x];
                if (col && !in) marks++;
                in = col;
            }
            if (out.length() > 0) out.append('\n');
            out.append("line ").append(++n).append(": ").append(marks).append(marks == 1 ? " mark" : " marks");
        }
        return out.toString();
    }

    private static boolean rowHasDark(boolean[] row) {
        for (boolean b : row) if (b) return true;
        return false;
    }

    private static JsonObject taskCreate(Request r) {
        String tag = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("started", System.currentTimeMillis());
        JsonObject in = r.json();
        if (in != null) for (Map.Entry<String, JsonElement> e : in.entrySet()) t.add(e.getKey(), e.getValue());
        for (Map.Entry<String, String> e : r.params.entrySet()) t.addProperty(e.getKey(), e.getValue());
        tasks.put(tag, t);
        JsonObject o = ok(r);
        o.addProperty("tasktag", tag);
        o.addProperty("tasktoken", sha(tag));
        o.addProperty("timestamp", System.currentTimeMillis() / 1000);
        o.addProperty("uploadurl", r.base + "api/v4/uploadfile");
        return o;
    }

    private static JsonObject upload(Request r) {
        String tag = r.param("tasktag");
        JsonObject t = tag == null ? null : tasks.get(tag);
        if (t == null) {
            taskCreateFor(tag);
            t = tasks.get(tag);
        }
        String key = tag + "_" + r.param("fileindex");
        byte[] old = files.getOrDefault(key, new byte[0]);
        byte[] all = new byte[old.length + r.body.length];
        System.arraycopy(old, 0, all, 0, old.length);
        System.arraycopy(r.body, 0, all, old.length, r.body.length);
        files.put(key, all);
        t.addProperty("uploaded", all.length);
        JsonObject o = ok(r);
        o.addProperty("chunk", r.param("chunk"));
        o.addProperty("chunks", r.param("chunks"));
        return o;
    }

    private static void taskCreateFor(String tag) {
        JsonObject t = new JsonObject();
        t.addProperty("started", System.currentTimeMillis());
        tasks.put(tag == null ? "" : tag, t);
    }

    private static JsonObject taskAdd(Request r) {
        String tag = r.first("tasktag");
        if (tag == null) tag = UUID.randomUUID().toString().replace("-", "");
        if (!tasks.containsKey(tag)) taskCreateFor(tag);
        JsonObject t = tasks.get(tag);
        JsonObject in = r.json();
        if (in != null) for (Map.Entry<String, JsonElement> e : in.entrySet()) t.add(e.getKey(), e.getValue());
        for (Map.Entry<String, String> e : r.params.entrySet()) t.addProperty(e.getKey(), e.getValue());
        t.addProperty("started", System.currentTimeMillis());
        JsonObject o = ok(r);
        o.addProperty("tasktag", tag);
        return o;
    }

    /** A task runs about 1.5 s after it was added; state reports the progress of that time. */
    private static JsonObject taskState(Request r) {
        String tag = r.first("tasktag");
        JsonObject t = tag == null ? null : tasks.get(tag);
        if (t == null) return fail(20010, "unknown task " + tag);
        long done = Math.min(100, (System.currentTimeMillis() - t.get("started").getAsLong()) / 15);
        JsonObject o = ok(r);
        o.addProperty("tasktag", tag);
        o.addProperty("progress", done);
        o.addProperty("state", done >= 100 ? 1 : 0);
        o.addProperty("isfinish", done >= 100);
        if (done >= 100 && "1".equals(r.first("ifshowtxt"))) o.addProperty("txtcontent", resultText(tag, t));
        return o;
    }

    private static JsonObject taskDown(Request r) {
        String tag = r.first("tasktag");
        JsonObject t = tag == null ? null : tasks.get(tag);
        if (t == null) return fail(20010, "unknown task " + tag);
        String text = resultText(tag, t);
        String src = t.has("filename") ? t.get("filename").getAsString().toLowerCase(Locale.ROOT) : "";
        // a Word document comes back as a Word document: the upload with each paragraph translated
        boolean docx = src.endsWith(".docx") && files.containsKey(tag + "_0");
        // a PDF conversion comes back as the kind of file its task names, made from the PDF
        String kind = src.endsWith(".pdf") && files.containsKey(tag + "_0") && t.has("tasktype")
                ? PDF_CONVERSIONS.get(t.get("tasktype").getAsString()) : null;
        String name = tag + (kind != null ? "." + kind : docx ? ".docx" : ".txt");
        try {
            files.put(name, kind != null ? PdfConversions.convert(files.get(tag + "_0"), password(t), t.get("tasktype").getAsString(), kind)
                    : docx ? docx(files.get(tag + "_0"), to(t)) : text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            return fail(20011, "conversion failed: " + e.getMessage());
        }
        JsonObject o = ok(r);
        o.addProperty("tasktag", tag);
        o.addProperty("downurl", r.base + "files/" + name);
        o.addProperty("filename", name);
        o.addProperty("filesize", files.get(name).length);
        if (src.matches(PICTURE)) {
            // A picture task (camera translation): translated picture, recognised text (read as quickocr reads it),
            // translated text, picture without text, line layout. The pictures are the uploaded one (no text is drawn).
            byte[] pic = files.getOrDefault(tag + "_0", new byte[0]);
            String read = readMarks(pic);
            String seen = read != null ? read : "picture " + t.get("filename").getAsString() + ", " + pic.length + " bytes";
            String to = t.has("tolanguage") ? t.get("tolanguage").getAsString() : "en";
            JsonArray layout = new JsonArray();
            for (String line : seen.isEmpty() ? new String[0] : seen.split("\n")) {
                JsonObject l = new JsonObject();
                l.addProperty("text", line);
                l.addProperty("position", "0," + 20 * layout.size() + "," + 12 * line.length() + ",20");
                layout.add(l);
            }
            String[] names = {tag + "_trans.jpg", tag + ".untrans", tag + ".trans", tag + "_inpainted.jpg", tag + ".meta"};
            byte[][] bodies = {pic, seen.getBytes(StandardCharsets.UTF_8), (read != null ? text : "[" + to + "] " + seen).getBytes(StandardCharsets.UTF_8),
                    pic, layout.toString().getBytes(StandardCharsets.UTF_8)};
            JsonArray urls = new JsonArray();
            for (int i = 0; i < names.length; i++) {
                files.put(names[i], bodies[i]);
                urls.add(r.base + "files/" + names[i]);
            }
            o.add("downurls", urls);
        }
        return o;
    }

    /** The file names of picture tasks. */
    private static final String PICTURE = ".*\\.(jpe?g|png|bmp|webp)";

    /** The PDF conversions the app's tools name (their task type) and the kind of file each gives. */
    private static final Map<String, String> PDF_CONVERSIONS = Map.of("Pdf2Word", "docx", "Pdf2Excel", "xlsx", "Pdf2PPT", "pptx",
            "Pdf2Txt", "txt", "Pdf2Html", "html", "Pdf2Image", "zip", "PdfExtractImage", "zip");

    private static String password(JsonObject t) {
        return t.has("password") && !t.get("password").isJsonNull() ? t.get("password").getAsString() : "";
    }

    private static String to(JsonObject t) {
        return t.has("tolanguage") ? t.get("tolanguage").getAsString() : t.has("tolang") ? t.get("tolang").getAsString() : "en";
    }

    /** A .docx (a zip) with the paragraphs of its word/document.xml translated into [to]. */
    private static byte[] docx(byte[] doc, String to) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(doc)); ZipOutputStream z = new ZipOutputStream(out)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                if (e.getName().equals("word/document.xml")) {
                    // the first text run of each paragraph that holds text starts with "[to] "
                    StringBuilder x = new StringBuilder();
                    for (String p : new String(b, StandardCharsets.UTF_8).split("(?<=</w:p>)", -1))
                        x.append(p.replaceFirst("(<w:t(?:\\s[^>]*)?>)(?=[^<]*\\S)", "$1[" + to + "] "));
                    b = x.toString().getBytes(StandardCharsets.UTF_8);
                }
                z.putNextEntry(new ZipEntry(e.getName()));
                z.write(b);
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A .docx's text: its paragraphs' text runs, a line a paragraph. */
    private static String docxText(byte[] doc) {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(doc))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) if (e.getName().equals("word/document.xml")) in.transferTo(xml);
        } catch (IOException e) {
            return "";
        }
        return xml.toString(StandardCharsets.UTF_8).replaceAll("</w:p>", "\n").replaceAll("<w:t(?:\\s[^>]*)?>([^<]*)</w:t>|<[^>]*>", "$1")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").replaceAll("\n$", "");
    }

    private static String resultText(String tag, JsonObject t) {
        String to = to(t);
        long bytes = t.has("uploaded") ? t.get("uploaded").getAsLong() : 0;
        String name = t.has("filename") ? t.get("filename").getAsString() : tag;
        byte[] doc = files.get(tag + "_0");
        String lower = name.toLowerCase(Locale.ROOT);
        // a picture is read the way quickocr reads it
        String read = doc != null && lower.matches(PICTURE) ? readMarks(doc) : null;
        if (read != null || doc != null && (lower.endsWith(".txt") || lower.endsWith(".docx") || lower.endsWith(".pdf"))) {
            // a picture, text, Word or PDF document: each line translated the way quickfanyi translates a text
            StringBuilder out = new StringBuilder();
            String plain = read != null ? read : lower.endsWith(".txt") ? new String(doc, StandardCharsets.UTF_8)
                    : lower.endsWith(".pdf") ? PdfConversions.text(doc, password(t)) : docxText(doc);
            for (String line : plain.split("\n", -1)) {
                if (out.length() > 0) out.append('\n');
                if (!line.trim().isEmpty()) out.append(translateText(line, to));
            }
            return out.toString();
        }
        return "[" + to + "] " + name + " (" + bytes + " bytes)";
    }

    private static JsonObject aiTask(Request r) {
        String prompt = r.first("prompt", "content", "text");
        if (prompt == null) return fail(20002, "empty prompt");
        String tag = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("started", System.currentTimeMillis());
        t.addProperty("prompt", prompt);
        tasks.put(tag, t);
        JsonObject o = ok(r);
        o.addProperty("task_id", tag);
        JsonObject data = new JsonObject();
        data.addProperty("task_id", tag);
        o.add("data", data);
        return o;
    }

    private static JsonObject aiQuery(Request r) {
        String tag = r.first("task_id", "taskId");
        JsonObject t = tag == null ? null : tasks.get(tag);
        if (t == null || !t.has("prompt")) return fail(20010, "unknown task " + tag);
        String prompt = t.get("prompt").getAsString();
        String answer = "You asked (" + prompt.length() + " chars): " + prompt;
        boolean done = System.currentTimeMillis() - t.get("started").getAsLong() > 500;
        String status = done ? "done" : "wait";
        JsonObject o = ok(r);
        o.addProperty("status", status);
        o.addProperty("task_id", tag);
        if (done) o.addProperty("output", answer);
        JsonObject data = new JsonObject();
        data.addProperty("status", status);
        if (done) data.addProperty("output", answer);
        o.add("data", data);
        return o;
    }

    /** The print sizes (mm) of each tab's specs: spec tab * 100 + i + 1 is SPEC_MM[i], at 300 dpi. */
    private static final int[][] SPEC_MM = {{25, 35}, {35, 45}, {33, 48}, {35, 49}, {22, 32}};

    private static JsonObject specs(Request r) {
        // Without a tab: the specs of every tab the spec list shows (2 to 5).
        int[] tabs = r.param("tab") == null ? new int[]{2, 3, 4, 5} : new int[]{r.intParam("tab", 0)};
        int[][] mm = SPEC_MM;
        JsonArray list = new JsonArray();
        for (int tab : tabs) for (int i = 0; i < mm.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("spec", tab * 100 + i + 1);
            s.addProperty("tab", tab);
            s.addProperty("name", mm[i][0] + "x" + mm[i][1] + "mm");
            s.addProperty("dpi", 300);
            s.addProperty("width_mm", mm[i][0]);
            s.addProperty("height_mm", mm[i][1]);
            s.addProperty("width", Math.round(mm[i][0] / 25.4 * 300));
            s.addProperty("height", Math.round(mm[i][1] / 25.4 * 300));
            s.addProperty("tips", "");
            s.addProperty("colors", "white,blue,red");
            s.addProperty("hex_colors", "#FFFFFF,#438EDB,#FF0000");
            list.add(s);
        }
        JsonObject o = ok(r);
        o.add("data", list);
        return o;
    }

    private static JsonObject idPhoto(Request r) {
        byte[] photo = cutOut(r);
        if (photo == null) return fail(20020, "no person found in the photo");
        String name = "idphoto_" + sha(photo.length + r.contentType + System.nanoTime()).substring(0, 12) + ".png";
        files.put(name, photo);
        JsonObject o = ok(r);
        JsonObject data = new JsonObject();
        data.addProperty("photo_image", r.base + "files/" + name);
        data.addProperty("print_image", r.base + "files/" + name);
        data.addProperty("size", r.file().length);
        o.add("data", data);
        o.addProperty("photo_image", r.base + "files/" + name);
        return o;
    }

    /**
     * The ID photo: the person cut from the photo's background (the colour of its border, taken
     * away from the border inwards with a soft edge), cropped to the size's aspect around the
     * middle and scaled to photo_width x photo_height, or to the pixel size of photo_spec; PNG with
     * the background transparent. Null when the picture can't be read or is all background.
     */
    static byte[] cutOut(Request r) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(r.file()));
            if (img == null) return null;
            int w = img.getWidth(), h = img.getHeight();
            int ow = r.intParam("photo_width", 0), oh = r.intParam("photo_height", 0), spec = r.intParam("photo_spec", 0);
            if (ow <= 0 || oh <= 0) {
                int[] mm = SPEC_MM[Math.floorMod(spec % 100 - 1, SPEC_MM.length)];
                ow = (int) Math.round(mm[0] / 25.4 * 300);
                oh = (int) Math.round(mm[1] / 25.4 * 300);
            }
            long[] sum = new long[3];
            int n = 0;
            for (int x = 0; x < w; x++) for (int y : new int[]{0, h - 1}) { add(sum, img.getRGB(x, y)); n++; }
            for (int y = 0; y < h; y++) for (int x : new int[]{0, w - 1}) { add(sum, img.getRGB(x, y)); n++; }
            int[] bg = {(int) (sum[0] / n), (int) (sum[1] / n), (int) (sum[2] / n)};
            final int near = 60, far = 110;
            int[] alpha = new int[w * h];
            java.util.Arrays.fill(alpha, 255);
            java.util.ArrayDeque<Integer> queue = new java.util.ArrayDeque<>();
            for (int x = 0; x < w; x++) { queue.add(x); queue.add((h - 1) * w + x); }
            for (int y = 0; y < h; y++) { queue.add(y * w); queue.add(y * w + w - 1); }
            boolean[] seen = new boolean[w * h];
            int person = w * h;
            while (!queue.isEmpty()) {
                int i = queue.poll();
                if (seen[i]) continue;
                seen[i] = true;
                int c = img.getRGB(i % w, i / w);
                double d = Math.sqrt(Math.pow(((c >> 16) & 255) - bg[0], 2) + Math.pow(((c >> 8) & 255) - bg[1], 2) + Math.pow((c & 255) - bg[2], 2));
                if (d >= far) continue;
                alpha[i] = d <= near ? 0 : (int) (255 * (d - near) / (far - near));
                person--;
                if (d > near) continue;
                int x = i % w, y = i / w;
                if (x > 0) queue.add(i - 1);
                if (x < w - 1) queue.add(i + 1);
                if (y > 0) queue.add(i - w);
                if (y < h - 1) queue.add(i + w);
            }
            if (person == 0) return null;
            java.awt.image.BufferedImage cut = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            for (int i = 0; i < w * h; i++) cut.setRGB(i % w, i / w, (alpha[i] << 24) | (img.getRGB(i % w, i / w) & 0xFFFFFF));
            // the largest middle part of the size's aspect
            int cw = w, ch = h;
            if ((long) w * oh > (long) h * ow) cw = (int) ((long) h * ow / oh); else ch = (int) ((long) w * oh / ow);
            java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(ow, oh, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = out.createGraphics();
            g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            g.drawImage(cut, 0, 0, ow, oh, (w - cw) / 2, (h - ch) / 2, (w - cw) / 2 + cw, (h - ch) / 2 + ch, null);
            g.dispose();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(out, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static void add(long[] sum, int c) {
        sum[0] += (c >> 16) & 255;
        sum[1] += (c >> 8) & 255;
        sum[2] += c & 255;
    }

    /** Photo repair answers with the uploaded picture itself, stored under a download address. */
    private static JsonObject repaired(Request r, String kind) {
        String name = kind + "_" + sha(r.file().length + kind + System.nanoTime()).substring(0, 12) + ".img";
        files.put(name, photoRepair(r, kind));
        JsonObject o = ok(r);
        String url = r.base + "files/" + name;
        o.addProperty("image_url", url);
        o.addProperty("url", url);
        JsonObject data = new JsonObject();
        data.addProperty("image_url", url);
        data.addProperty("url", url);
        o.add("data", data);
        return o;
    }

    /**
     * The photo tools' result, computed from the uploaded picture (a picture the JDK can't read is
     * kept as it came): photo-color colours it warm from its brightness (red = Y, green = 0.85 Y,
     * blue = 0.65 Y); photo-clear and the colour-repair task (async) stretch each colour channel's
     * range to 0..255; super-resolution scales the picture named by image_url (an earlier upload)
     * by its scale (bicubic); an upload (ae-image) and the other tasks keep the bytes. PNG out.
     */
    static byte[] photoRepair(Request r, String kind) {
        byte[] in = r.file();
        if (kind.equals("super-resolution")) {
            String url = r.param("image_url");
            int at = url == null ? -1 : url.indexOf("/files/");
            in = at < 0 ? new byte[0] : files.getOrDefault(url.substring(at + 7), new byte[0]);
        } else if (!kind.equals("photo-color") && !kind.equals("photo-clear") && !kind.equals("async")) {
            return in;
        }
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(in));
            if (img == null) return in;
            int w = img.getWidth(), h = img.getHeight();
            java.awt.image.BufferedImage out;
            if (kind.equals("super-resolution")) {
                int scale = Math.max(1, r.intParam("scale", 2));
                out = new java.awt.image.BufferedImage(w * scale, h * scale, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = out.createGraphics();
                g.setRenderingHint(java.awt.RenderingHints.KEY_INTERPOLATION, java.awt.RenderingHints.VALUE_INTERPOLATION_BICUBIC);
                g.drawImage(img, 0, 0, w * scale, h * scale, null);
                g.dispose();
            } else {
                out = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
                int[] lo = {255, 255, 255}, hi = {0, 0, 0};
                for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                    int c = img.getRGB(x, y);
                    for (int k = 0; k < 3; k++) {
                        int v = (c >> (16 - 8 * k)) & 255;
                        lo[k] = Math.min(lo[k], v); hi[k] = Math.max(hi[k], v);
                    }
                }
                for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) {
                    int c = img.getRGB(x, y), rgb = 0;
                    if (kind.equals("photo-color")) {
                        double lum = 0.299 * ((c >> 16) & 255) + 0.587 * ((c >> 8) & 255) + 0.114 * (c & 255);
                        rgb = ((int) lum << 16) | ((int) (lum * 0.85) << 8) | (int) (lum * 0.65);
                    } else {
                        for (int k = 0; k < 3; k++) {
                            int v = (c >> (16 - 8 * k)) & 255;
                            int s = hi[k] == lo[k] ? v : (v - lo[k]) * 255 / (hi[k] - lo[k]);
                            rgb |= s << (16 - 8 * k);
                        }
                    }
                    out.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(out, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            return in;
        }
    }

    private static JsonObject repairTask(Request r, String kind) {
        JsonObject o = repaired(r, kind);
        String tag = UUID.randomUUID().toString().replace("-", "");
        JsonObject t = new JsonObject();
        t.addProperty("started", System.currentTimeMillis());
        t.addProperty("image_url", o.get("image_url").getAsString());
        tasks.put(tag, t);
        o.addProperty("task_id", tag);
        o.getAsJsonObject("data").addProperty("task_id", tag);
        return o;
    }

    private static JsonObject repairResult(Request r) {
        String tag = r.first("task_id", "taskId");
        JsonObject t = tag == null ? null : tasks.get(tag);
        if (t == null) return fail(20010, "unknown task " + tag);
        boolean done = System.currentTimeMillis() - t.get("started").getAsLong() > 1000;
        JsonObject o = ok(r);
        o.addProperty("status", done ? "success" : "processing");
        if (done && t.has("image_url")) o.addProperty("image_url", t.get("image_url").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("task_id", tag);
        data.addProperty("state", done ? 1 : 0);
        if (done && t.has("image_url")) data.addProperty("image_url", t.get("image_url").getAsString());
        o.add("data", data);
        return o;
    }

    /** Image recognition: names the picture's mean colour (or its byte count when it is no picture). */
    private static JsonObject recognition(Request r) {
        JsonObject o = ok(r);
        JsonArray list = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("name", meanColourName(r.body));
        item.addProperty("score", 0.5);
        item.addProperty("root", r.param("scene") == null ? "general" : r.param("scene"));
        list.add(item);
        o.add("result", list);
        JsonObject data = new JsonObject();
        data.add("result", list);
        o.add("data", data);
        return o;
    }

    /** "red object", "green object", ... after the strongest channel of the mean colour. */
    static String meanColourName(byte[] bytes) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (img != null) {
                long[] sum = new long[3];
                for (int y = 0; y < img.getHeight(); y++) {
                    for (int x = 0; x < img.getWidth(); x++) {
                        int c = img.getRGB(x, y);
                        sum[0] += (c >> 16) & 255; sum[1] += (c >> 8) & 255; sum[2] += c & 255;
                    }
                }
                long max = Math.max(sum[0], Math.max(sum[1], sum[2])), min = Math.min(sum[0], Math.min(sum[1], sum[2]));
                if (max - min < max / 10 + 1) return max / ((long) img.getWidth() * img.getHeight()) > 127 ? "white object" : "black object";
                return (max == sum[0] ? "red" : max == sum[1] ? "green" : "blue") + " object";
            }
        } catch (IOException ignored) {
        }
        return "object of " + bytes.length + " bytes";
    }

    private static JsonObject user(String account) {
        return users.computeIfAbsent(account, a -> {
            JsonObject u = new JsonObject();
            u.addProperty("username", a);
            u.addProperty("usertoken", UUID.randomUUID().toString().replace("-", ""));
            u.addProperty("vip_end", 0L);
            return u;
        });
    }

    private static JsonObject ok(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("message", "ok");
        o.addProperty("requestUrl", r.path);
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static String captcha(int w, int h) {
        // a w x h PGM picture, base64, so the app can decode it as an image
        StringBuilder sb = new StringBuilder("P2 ").append(w).append(' ').append(h).append(" 1\n");
        for (int i = 0; i < w * h; i++) sb.append((i * 7919) % 2).append(' ');
        return java.util.Base64.getEncoder().encodeToString(sb.toString().getBytes(StandardCharsets.US_ASCII));
    }

    static String sha(String s) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Query, form and header parameters of one request, plus its raw body. */
    static final class Request {
        final String path;
        final String base;
        final String contentType;
        final byte[] body;
        final Map<String, String> params = new LinkedHashMap<>();
        final HttpExchange ex;
        private JsonObject json;

        Request(HttpExchange ex) throws IOException {
            this.ex = ex;
            String p = ex.getRequestURI().getRawPath();
            path = p.startsWith("/") ? p.substring(1) : p;
            base = "http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/";
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            body = readAll(ex.getRequestBody());
            parse(ex.getRequestURI().getRawQuery());
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (contentType.startsWith("application/json") || (body.length > 0 && body[0] == '{')) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (e.isJsonObject()) json = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                    json = null;
                }
            } else if (contentType.startsWith("multipart/")) {
                multipart();
            }
        }

        JsonObject json() {
            return json;
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            String v = params.get(name);
            if (v == null && json != null && json.has(name) && json.get(name).isJsonPrimitive()) {
                v = json.get(name).getAsString();
            }
            return v != null ? v : header(name);
        }

        String first(String... names) {
            for (String n : names) {
                String v = param(n);
                if (v != null) return v;
            }
            return null;
        }

        int intParam(String name, int dflt) {
            try {
                return Integer.parseInt(param(name));
            } catch (RuntimeException e) {
                return dflt;
            }
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = i < 0 ? kv : kv.substring(0, i);
                String v = i < 0 ? "" : kv.substring(i + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        /** Text parts become parameters; the file part's bytes replace the body. */
        private void multipart() {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return;
            String boundary = "--" + contentType.substring(b + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            byte[] file = null;
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!m.find()) continue;
                if (headers.contains("filename=")) {
                    file = value.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    params.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            if (file != null) filePart = file;
        }

        private byte[] filePart;

        byte[] file() {
            return filePart != null ? filePart : body;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
