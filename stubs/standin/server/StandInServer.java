// Stand-in for the authentication service the SDK (com.evnorio.bsa.sdk) talks to, for the push
// sender that starts logins, and for the websites that ask for them. Runs on loopback on okhttp's
// mockwebserver: HTTP under /api/v3/ and STOMP over a WebSocket at
// /ws/v3/app/websocket. Everything is kept in memory; every answer is HTTP 200 with the envelope
// {"rtCode":..,"rtMsg":..,"data":..,"token":..}.
//
// rtCodes it answers besides 0: 2001 unknown user/site/agreement, 2009 device not registered,
// 2019 duplicate, 2100 access token invalid or expired, 2105 refresh token invalid,
// 3014 information does not match, 3015 unknown user or unverified address,
// 3200 no usable auth session / keys do not match, 5000 auth session timed out.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.warrenstrange.googleauth.GoogleAuthenticator;
import com.warrenstrange.googleauth.GoogleAuthenticatorConfig;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StandInServer implements AutoCloseable {
    public static final int DEFAULT_PORT = 18480;
    /** The authenticator app's own client key; its site is linked to every user. */
    public static final String APP_CLIENT_KEY = "YOUR_CLIENT_KEY";
    /** History outcome codes (the app's Constants.AuthResultTypes compares with these). */
    public static final String HISTORY_SUCCESS = "SUCCESS", HISTORY_CANCEL = "CANCEL", HISTORY_TIMEOUT = "TIMEOUT";
    /** Auth session states; the finished ones double as the history outcome. */
    public static final String REQUESTED = "REQUESTED", STARTED = "STARTED";

    public static class User {
        public String userKey, name, email, phoneNum, secretKey, uptDt;
        public int authType;
        public final Set<String> linkedSites = new LinkedHashSet<>();
        public final Map<String, String> siteAccounts = new HashMap<>();
    }

    public static class Site {
        public String clientKey, clientName, explain, siteUrl, verifyType;
        public final Map<String, String> accounts = new HashMap<>();
    }

    public static class AuthSession {
        public String channelKey, blockKey, clientKey, clientName, userKey, deviceId, loginType, qrId, platform;
        public volatile String status = REQUESTED;
        public String accessToken, refreshToken;
        long expiresAt;
        WebSocket socket;
        String subscriptionId;
        boolean subscribed, started, nodesPushed;
    }

    public static class HistoryEntry {
        public int seq;
        public String userKey, clientKey, clientName, status, platform, regDt;
    }

    static class TokenInfo {
        String userKey, deviceId;
        long expiresAt;
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final GoogleAuthenticator totp = new GoogleAuthenticator(new GoogleAuthenticatorConfig.GoogleAuthenticatorConfigBuilder()
            .setTimeStepSizeInMillis(TimeUnit.SECONDS.toMillis(60)).setWindowSize(3).setCodeDigits(6).build());
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private static final java.util.logging.Logger WEB_LOG = java.util.logging.Logger.getLogger(MockWebServer.class.getName());
    private MockWebServer web;
    private PushSink pushSink;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> devices = new HashMap<>();        // deviceId -> userKey
    private final Map<String, String> pushTokens = new HashMap<>();     // deviceId -> FCM token
    private final Map<String, TokenInfo> accessTokens = new HashMap<>();
    private final Map<String, TokenInfo> refreshTokens = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();      // email/phone -> code
    private final Set<String> disposeTokens = new HashSet<>();
    private final Map<String, String> otpCodes = new HashMap<>();       // generated code -> userKey
    private final Map<String, Site> sites = new LinkedHashMap<>();
    private final Map<String, String> siteTokens = new HashMap<>();     // site token -> clientKey
    private final Map<String, AuthSession> sessions = new HashMap<>();  // channelKey -> session
    private final Map<String, AuthSession> deviceSessions = new HashMap<>();
    private final Map<String, String> qrIds = new HashMap<>();          // qrId -> clientKey
    private final List<HistoryEntry> history = new ArrayList<>();
    private final Map<String, String> healthChecks = new HashMap<>();   // deviceId -> fcmToken sent
    private final List<Map<String, String>> nodeVerifications = new ArrayList<>();
    private final List<Map<String, Object>> agreements = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private int updateFlag = 0;
    private String emergencyMessage = "";
    private final long authTimeoutMs = 180_000;
    private final long accessTokenLifetimeMs = 30 * 60_000;
    private int messageId;

    public StandInServer() {
        addSite(APP_CLIENT_KEY, "Guardian", "The authenticator itself", "https://guardian.example", null, null, null);
        addSite("demo-shop", "Demo Shop", "Shop linked by account check", "https://shop.example", "IDPW", "shopper", "shop1234");
        addSite("news-portal", "News Portal", "News site linked directly", "https://news.example", null, null, null);
        String[][] terms = {{"1", "Terms of service", "CMMAGR001"}, {"2", "Privacy policy", "CMMAGR002"}, {"3", "Device information", "CMMAGR003"}};
        for (String[] t : terms) {
            agreements.add(mapOf("seq", Integer.parseInt(t[0]), "title", t[1], "content", t[1] + ": sample text.", "type", t[2],
                    "lang", "en", "useStatus", "Y", "regUserKey", "admin", "regDt", now(), "clientKey", APP_CLIENT_KEY,
                    "clientName", "Guardian", "regUserName", "admin", "subCltBhv", ""));
        }
        for (int i = 1; i <= 3; i++) {
            notices.add(mapOf("seq", i, "title", "Notice " + i, "content", "Release notes " + i, "patchType", "CMMPTN002",
                    "version", "1.3." + (i + 2), "regUserName", "admin", "deployDt", now(), "regDt", now()));
        }
    }

    // ---- lifecycle -------------------------------------------------------------------------

    public StandInServer start() throws java.io.IOException {
        return start(DEFAULT_PORT);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public StandInServer start(int port) throws java.io.IOException {
        WEB_LOG.setLevel(java.util.logging.Level.WARNING); // no line per request
        web = new MockWebServer();
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    /** Bare base URL for BsaSdk.init, e.g. http://127.0.0.1:18480 */
    public String baseUrl() {
        return "http://127.0.0.1:" + web.getPort();
    }

    @Override
    public void close() throws java.io.IOException {
        scheduler.shutdownNow();
        if (web != null) web.shutdown();
    }

    // ---- settings and what the user / the website / tests read -----------------------------

    public void setPushSink(PushSink sink) { this.pushSink = sink; }
    public synchronized void setUpdateFlag(int flag) { this.updateFlag = flag; }
    public synchronized void setEmergencyMessage(String message) { this.emergencyMessage = message; }

    /** The last code "sent" by mail or SMS to this address (email or phone number). */
    public synchronized String lastCodeSentTo(String address) { return sentCodes.get(address); }
    public synchronized User user(String userKey) { return users.get(userKey); }
    public synchronized String userKeyOfDevice(String deviceId) { return devices.get(deviceId); }
    public synchronized String pushToken(String deviceId) { return pushTokens.get(deviceId); }
    public synchronized AuthSession session(String channelKey) { return sessions.get(channelKey); }
    public synchronized String lastHealthCheck(String deviceId) { return healthChecks.get(deviceId); }
    public synchronized List<Map<String, String>> nodeVerifications() { return new ArrayList<>(nodeVerifications); }

    public synchronized List<HistoryEntry> history(String userKey) {
        List<HistoryEntry> list = new ArrayList<>();
        for (HistoryEntry h : history) if (h.userKey.equals(userKey)) list.add(0, h);
        return list;
    }

    /** The current TOTP code for the secret handed out to this user at registration. */
    public synchronized String totpCode(String userKey) {
        return String.format("%06d", totp.getTotpPassword(users.get(userKey).secretKey));
    }

    public synchronized boolean checkTotp(String userKey, String code) {
        return totp.authorize(users.get(userKey).secretKey, Integer.parseInt(code));
    }

    public synchronized Site addSite(String clientKey, String name, String explain, String url, String verifyType, String accountId, String password) {
        Site s = new Site();
        s.clientKey = clientKey; s.clientName = name; s.explain = explain; s.siteUrl = url; s.verifyType = verifyType;
        if (accountId != null) s.accounts.put(accountId, password);
        sites.put(clientKey, s);
        return s;
    }

    // ---- the website's side ----------------------------------------------------------------

    /** A site asks to log this user in: creates the session and pushes target 1000. Returns its channel key. */
    public synchronized String requestLogin(String userKey, String clientKey, boolean otpView) {
        String deviceId = deviceOf(userKey);
        if (deviceId == null) return null;
        AuthSession s = newSession(clientKey, userKey, deviceId, otpView ? "OTP_VIEW" : "NORMAL", null, "CMMAPF001");
        Map<String, String> push = new HashMap<>();
        push.put("target", "1000");
        push.put("client_key", clientKey);
        push.put("clientName", s.clientName);
        push.put("channel_key", s.channelKey);
        push.put("block_key", s.blockKey);
        Site site = sites.get(clientKey);
        if (site != null) push.put("siteUrl", site.siteUrl);
        if (otpView) push.put("isOtpAuth", "true");
        pushTo(userKey, push);
        return s.channelKey;
    }

    /** The site withdraws its login request: push 1001 and AuthCanceled over STOMP. */
    public synchronized void cancelLogin(String channelKey) {
        AuthSession s = sessions.get(channelKey);
        if (s == null || !isOpen(s)) return;
        finish(s, HISTORY_CANCEL);
        sendStatus(s, "AuthCanceled");
        pushTo(s.userKey, mapOfStrings("target", "1001", "client_key", s.clientKey, "channel_key", s.channelKey));
    }

    /** The site accepts a one-time code from the app: returns its user (or null) and closes the OTP view (1010). */
    public synchronized String checkOtpCode(String code) {
        String userKey = otpCodes.remove(code);
        if (userKey != null) closeOtp(userKey);
        return userKey;
    }

    /** Whether a code the app generated is still open (not used, cancelled or timed out). */
    public synchronized boolean holdsOtp(String code) { return otpCodes.containsKey(code); }

    public synchronized void closeOtp(String userKey) {
        pushTo(userKey, mapOfStrings("target", "1010"));
    }

    /** Node verification, step 1: tell this user's device the value for a channel (1004). */
    public synchronized void sendNodeCheck(String nodeUserKey, String targetChannelKey, String value) {
        pushTo(nodeUserKey, mapOfStrings("target", "1004", "target_channel_key", targetChannelKey, "value", value));
    }

    /** Node verification, step 2: ask the device to confirm the value (1005); it answers on nodes/verify. */
    public synchronized void sendNodeVerify(String nodeUserKey, String targetChannelKey, String targetUserKey, String value, String clientKey) {
        pushTo(nodeUserKey, mapOfStrings("target", "1005", "target_channel_key", targetChannelKey,
                "target_user_key", targetUserKey, "value", value, "client_key", clientKey));
    }

    public synchronized void sendHealthCheck(String userKey) {
        pushTo(userKey, mapOfStrings("target", "1020"));
    }

    /** A QR id for a QR login at this site. */
    public synchronized String makeQrId(String clientKey) {
        String qrId = UUID.randomUUID().toString();
        qrIds.put(qrId, clientKey);
        return qrId;
    }

    /** The text the site's QR code shows for this id. */
    public synchronized String qrText(String qrId) {
        String clientKey = qrIds.get(qrId);
        Site site = sites.get(clientKey);
        return "otpauth://totp/" + clientKey + ":" + qrId + "?secret=" + qrId + "&issuer=" + (site == null ? clientKey : site.clientName);
    }

    /** The session started for a QR id, or null. */
    public synchronized AuthSession sessionForQr(String qrId) {
        for (AuthSession s : sessions.values()) if (qrId.equals(s.qrId)) return s;
        return null;
    }

    // ---- HTTP --------------------------------------------------------------------------------

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        if (path.startsWith("/ws/v3/app/websocket")) {
            return new MockResponse().withWebSocketUpgrade(new StompListener(url.queryParameter("channelKey")));
        }
        Map<String, String> in = new HashMap<>();
        for (String name : url.queryParameterNames()) in.put(name, url.queryParameter(name));
        String body = request.getBody().readUtf8();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                in.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        String token = request.getHeader("Authorization");
        String p = path.startsWith("/api/v3/") ? path.substring("/api/v3/".length()) : path;
        Reply reply;
        try {
            synchronized (this) {
                reply = route(request.getMethod(), p.split("/"), in, token);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(10002);
        }
        if (reply.afterAnswer != null) {
            // Give the STOMP message sent for this call a head start on the HTTP answer.
            try { Thread.sleep(150); } catch (InterruptedException ignored) { }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("rtCode", reply.rtCode);
        out.put("rtMsg", reply.rtCode == 0 ? "" : "error " + reply.rtCode);
        out.put("data", reply.data != null ? reply.data : emptyData(request.getMethod() + " " + p));
        out.put("token", reply.token);
        if (reply.page != null) out.put("page", reply.page);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json;charset=UTF-8").setBody(gson.toJson(out));
    }

    /** An answer without data still carries one of the shape the SDK's response class parses. */
    private static Object emptyData(String call) {
        if (call.matches("POST otp/generate|POST token/reissue|GET auth/result")) return "";
        if (call.matches("GET me/history|GET app/interlock/clients|GET app/link/search/clients|GET patches")) return new ArrayList<>();
        return new HashMap<>();
    }

    static class Reply {
        int rtCode;
        Object data;
        String token = "";
        Object page;
        Object afterAnswer;
        Reply(int rtCode) { this.rtCode = rtCode; }
        Reply(Object data) { this.data = data; }
    }

    private Reply route(String method, String[] seg, Map<String, String> in, String token) throws Exception {
        String path = String.join("/", seg);
        switch (method + " " + path) {
            case "GET app/version/check": return new Reply(mapOf("seq", 1, "updateFlag", updateFlag, "packageName", nz(in.get("packageName")),
                    "os", nz(in.get("os")), "version", "1.3.5", "storeUrl", "market://details?id=" + nz(in.get("packageName")),
                    "regDt", now(), "emergencyMessage", emergencyMessage));
            case "GET app/device/check": return deviceCheck(in);
            case "POST app/push-token": pushTokens.put(in.get("deviceId"), in.get("token")); return new Reply(0);
            case "POST users": return registerUser(in);
            case "GET users/find-user-key": return findUserKey(in);
            case "GET idcheck": return new Reply(users.containsKey(in.get("userKey")) ? 2009 : 0); // RT_USER_MULTIPLE_JOIN
            case "GET users/common/duplicate-check": return new Reply(findByAddress(in.get("verifyType"), in.get("verifyData")) != null ? 2019 : 0);
            case "POST mail": sendCode(in.get("email")); return new Reply(0);
            case "POST sms": sendCode(in.get("phoneNum")); return new Reply(0);
            case "POST users/send-otp": return sendOtpForDevice(in);
            case "POST mail/verify": return verifyCode(in.get("email"), in.get("authNum"));
            case "POST sms/verify": return verifyCode(in.get("phoneNum"), in.get("authNum"));
            case "GET patches": return page(notices, in);
            case "POST users/link/verify": return verifyLinkSite(in);
            case "POST token/reissue": return reissue(in.get("token"));
            case "POST auth/request": return authRequest(in);
            case "POST auth/start": return authStart(in);
            case "POST auth/complete": return authComplete(in);
            case "POST auth/cancel": return authCancel(in);
            case "POST auth/exist": return authExist(in);
            case "GET auth/result": return authResult(in);
            case "POST devices/health-check":
                healthChecks.put(in.get("deviceId"), in.get("fcmToken"));
                if (devices.containsKey(in.get("deviceId"))) pushTokens.put(in.get("deviceId"), in.get("fcmToken"));
                return new Reply(0);
            case "POST nodes/verify":
                nodeVerifications.add(new HashMap<>(in));
                return new Reply(0);
            default: break;
        }
        if (seg.length >= 3 && seg[0].equals("clients") && seg[2].equals("agreements") && method.equals("GET")) {
            if (seg.length == 3) return new Reply(agreements);
            for (Map<String, Object> a : agreements) if (a.get("seq").toString().equals(seg[3])) return new Reply(a);
            return new Reply(2001);
        }
        if (seg.length == 3 && seg[0].equals("users") && seg[2].equals("device") && method.equals("POST")) {
            return reRegisterDevice(seg[1], in);
        }
        // ---- calls that carry the access token ----
        TokenInfo t = token == null ? null : accessTokens.get(token);
        if (t == null || t.expiresAt < System.currentTimeMillis() || !users.containsKey(t.userKey)) return new Reply(2100);
        User user = users.get(t.userKey);
        switch (method + " " + path) {
            case "POST otp/generate": {
                String code = sixDigits();
                otpCodes.put(code, user.userKey);
                return new Reply((Object) code);
            }
            case "DELETE me": deleteUser(user); return new Reply(0);
            case "PUT me":
                user.authType = Integer.parseInt(in.get("authType"));
                user.uptDt = now();
                return new Reply(mapOf("authType", user.authType));
            case "GET me/history": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (HistoryEntry h : history(user.userKey)) {
                    list.add(mapOf("seq", h.seq, "clientKey", h.clientKey, "clientName", h.clientName, "status", h.status, "platform", h.platform, "regDt", h.regDt));
                }
                return page(list, in);
            }
            case "GET app/interlock/clients": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (String ck : user.linkedSites) if (sites.containsKey(ck)) list.add(siteJson(sites.get(ck), user));
                return new Reply(list);
            }
            case "GET app/link/search/clients": {
                List<Map<String, Object>> list = new ArrayList<>();
                String q = nz(in.get("clientName")).toLowerCase(Locale.ROOT);
                for (Site s : sites.values()) if (s.clientName.toLowerCase(Locale.ROOT).contains(q)) list.add(siteJson(s, user));
                return new Reply(list);
            }
            case "POST me/sites": {
                Site s = sites.get(in.get("clientKey"));
                if (s == null) return new Reply(2001);
                if (s.verifyType != null && !s.clientKey.equals(siteTokens.remove(nz(in.get("siteToken"))))) return new Reply(3014);
                user.linkedSites.add(s.clientKey);
                return new Reply(0);
            }
            case "POST me/sites/web-view": {
                Site s = sites.get(in.get("clientKey"));
                if (s == null) return new Reply(2001);
                if (Boolean.parseBoolean(in.get("result"))) {
                    user.linkedSites.add(s.clientKey);
                    user.siteAccounts.put(s.clientKey, in.get("userId"));
                }
                return new Reply(0);
            }
            default: break;
        }
        if (method.equals("DELETE") && seg.length == 2 && seg[0].equals("otp")) {
            otpCodes.remove(seg[1]);
            return new Reply(0);
        }
        if (method.equals("DELETE") && seg.length == 3 && seg[0].equals("me") && seg[1].equals("sites")) {
            if (!user.linkedSites.remove(seg[2])) return new Reply(2001);
            user.siteAccounts.remove(seg[2]);
            return new Reply(0);
        }
        if (method.equals("DELETE") && seg.length == 3 && seg[0].equals("users") && seg[2].equals("device")) {
            devices.remove(t.deviceId);
            pushTokens.remove(t.deviceId);
            revokeTokens(t.deviceId);
            return new Reply(0);
        }
        return new Reply(404);
    }

    // ---- users and devices -------------------------------------------------------------------

    private Reply deviceCheck(Map<String, String> in) {
        User u = users.get(devices.get(in.get("deviceId")));
        if (u == null) return new Reply(2009);
        return new Reply(mapOf("userKey", u.userKey, "name", u.name, "email", u.email, "phoneNum", u.phoneNum,
                "authType", String.valueOf(u.authType), "uptDt", u.uptDt));
    }

    private Reply registerUser(Map<String, String> in) {
        if (users.containsKey(in.get("userKey"))) return new Reply(2019);
        if (!disposeTokens.contains(in.get("disposeToken"))) return new Reply(3015);
        String secret = addUser(in.get("userKey"), in.get("name"), in.get("email"), in.get("phoneNum"),
                in.get("authType") == null ? 3 : (int) Double.parseDouble(in.get("authType")), in.get("deviceId"), in.get("token"));
        return new Reply(mapOf("secretKey", secret));
    }

    /** A registered user on a device, as registration leaves it (also for hosts that start registered). Returns the TOTP secret. */
    public synchronized String addUser(String userKey, String name, String email, String phoneNum, int authType, String deviceId, String fcmToken) {
        User u = new User();
        u.userKey = userKey; u.name = nz(name); u.email = nz(email); u.phoneNum = nz(phoneNum); u.authType = authType;
        u.secretKey = totp.createCredentials().getKey();
        u.uptDt = now().substring(0, 10);
        u.linkedSites.add(APP_CLIENT_KEY);
        users.put(u.userKey, u);
        devices.put(deviceId, userKey);
        if (fcmToken != null) pushTokens.put(deviceId, fcmToken);
        System.out.println("[stand-in] registered user " + userKey + " on device " + deviceId);
        return u.secretKey;
    }

    private Reply reRegisterDevice(String userKey, Map<String, String> in) {
        User u = users.get(userKey);
        if (u == null) return new Reply(2001);
        if (!disposeTokens.contains(in.get("disposeToken"))) return new Reply(3015);
        // one device per user: the new one replaces the old ones
        for (String d : new ArrayList<>(devices.keySet())) {
            if (userKey.equals(devices.get(d))) { devices.remove(d); pushTokens.remove(d); revokeTokens(d); }
        }
        addDevice(u, in);
        u.secretKey = totp.createCredentials().getKey(); // the new device gets a new TOTP secret
        return new Reply(mapOf("secretKey", u.secretKey));
    }

    private void addDevice(User u, Map<String, String> in) {
        devices.put(in.get("deviceId"), u.userKey);
        if (in.get("token") != null) pushTokens.put(in.get("deviceId"), in.get("token"));
    }

    private void deleteUser(User u) {
        users.remove(u.userKey);
        for (String d : new ArrayList<>(devices.keySet())) {
            if (u.userKey.equals(devices.get(d))) { devices.remove(d); pushTokens.remove(d); revokeTokens(d); }
        }
    }

    private Reply findUserKey(Map<String, String> in) {
        if (!disposeTokens.contains(in.get("disposeToken"))) return new Reply(3015);
        User u = findByAddress(in.get("verifyType"), in.get("verifyData"));
        return u == null ? new Reply(2001) : new Reply(mapOf("userKey", u.userKey, "name", u.name));
    }

    private User findByAddress(String verifyType, String address) {
        for (User u : users.values()) {
            if ("CMMDUP001".equals(verifyType) && u.email.equals(address)) return u;
            if ("CMMDUP002".equals(verifyType) && u.phoneNum.equals(address)) return u;
        }
        return null;
    }

    private Reply sendOtpForDevice(Map<String, String> in) {
        User u = users.get(in.get("userKey"));
        if (u == null) return new Reply(3015);
        if (in.get("name") != null && !u.name.equals(in.get("name"))) return new Reply(3014);
        String email = nz(in.get("email")), phone = nz(in.get("phoneNum"));
        if (!email.isEmpty()) {
            if (!email.equals(u.email)) return new Reply(3014);
            sendCode(email);
        } else {
            if (phone.isEmpty() || !phone.equals(u.phoneNum)) return new Reply(3014);
            sendCode(phone);
        }
        return new Reply(mapOf("authType", u.authType));
    }

    private void sendCode(String address) {
        String code = sixDigits();
        sentCodes.put(address, code);
        System.out.println("[stand-in] code sent to " + address + ": " + code);
    }

    private Reply verifyCode(String address, String code) {
        if (code != null && code.equals(sentCodes.get(address))) {
            sentCodes.remove(address);
            String dispose = randomKey();
            disposeTokens.add(dispose);
            return new Reply(mapOf("result", true, "disposeToken", dispose));
        }
        return new Reply(mapOf("result", false, "disposeToken", ""));
    }

    // ---- tokens and sites --------------------------------------------------------------------

    private String[] issueTokens(String userKey, String deviceId) {
        TokenInfo a = new TokenInfo();
        a.userKey = userKey; a.deviceId = deviceId; a.expiresAt = System.currentTimeMillis() + accessTokenLifetimeMs;
        TokenInfo r = new TokenInfo();
        r.userKey = userKey; r.deviceId = deviceId; r.expiresAt = Long.MAX_VALUE;
        String access = "at-" + randomKey(), refresh = "rt-" + randomKey();
        accessTokens.put(access, a);
        refreshTokens.put(refresh, r);
        return new String[]{access, refresh};
    }

    private Reply reissue(String refresh) {
        TokenInfo r = refresh == null ? null : refreshTokens.get(refresh);
        if (r == null || !users.containsKey(r.userKey)) return new Reply(2105);
        TokenInfo a = new TokenInfo();
        a.userKey = r.userKey; a.deviceId = r.deviceId; a.expiresAt = System.currentTimeMillis() + accessTokenLifetimeMs;
        String access = "at-" + randomKey();
        accessTokens.put(access, a);
        return new Reply((Object) access);
    }

    private void revokeTokens(String deviceId) {
        accessTokens.values().removeIf(t -> deviceId.equals(t.deviceId));
        refreshTokens.values().removeIf(t -> deviceId.equals(t.deviceId));
    }

    private Reply verifyLinkSite(Map<String, String> in) {
        Site s = sites.get(in.get("clientKey"));
        if (s == null) return new Reply(2001);
        String pw = s.accounts.get(in.get("id"));
        if (pw == null || !pw.equals(in.get("pw"))) return new Reply(3014);
        Reply r = new Reply(0);
        r.token = "st-" + randomKey();
        siteTokens.put(r.token, s.clientKey);
        return r;
    }

    private Map<String, Object> siteJson(Site s, User u) {
        Map<String, Object> m = mapOf("seq", new ArrayList<>(sites.keySet()).indexOf(s.clientKey) + 1, "interlock", u.linkedSites.contains(s.clientKey),
                "clientKey", s.clientKey, "clientName", s.clientName, "userStatus", "ACTIVE", "clientExplain", s.explain, "siteUrl", s.siteUrl);
        if (s.verifyType != null) m.put("verifyType", s.verifyType); // absent = linked without account check
        return m;
    }

    // ---- auth sessions -----------------------------------------------------------------------

    private AuthSession newSession(String clientKey, String userKey, String deviceId, String loginType, String qrId, String platform) {
        AuthSession s = new AuthSession();
        s.channelKey = randomKey();
        s.blockKey = randomKey();
        s.clientKey = clientKey;
        Site site = sites.get(clientKey);
        s.clientName = site == null ? nz(clientKey) : site.clientName;
        s.userKey = userKey; s.deviceId = deviceId; s.loginType = loginType; s.qrId = qrId; s.platform = platform;
        s.expiresAt = System.currentTimeMillis() + authTimeoutMs;
        sessions.put(s.channelKey, s);
        deviceSessions.put(deviceId, s);
        scheduler.schedule(() -> {
            synchronized (StandInServer.this) {
                if (isOpen(s)) finish(s, HISTORY_TIMEOUT);
            }
        }, authTimeoutMs, TimeUnit.MILLISECONDS);
        return s;
    }

    private boolean isOpen(AuthSession s) {
        return REQUESTED.equals(s.status) || STARTED.equals(s.status);
    }

    private void finish(AuthSession s, String outcome) {
        s.status = outcome;
        HistoryEntry h = new HistoryEntry();
        h.seq = history.size() + 1;
        h.userKey = s.userKey; h.clientKey = s.clientKey; h.clientName = s.clientName; h.status = outcome; h.platform = s.platform; h.regDt = now();
        history.add(h);
        System.out.println("[stand-in] auth " + s.loginType + " at " + s.clientName + " for " + s.userKey + ": " + outcome);
    }

    /** The device's session that is still open, or null. */
    private AuthSession openSession(String deviceId) {
        AuthSession s = deviceSessions.get(deviceId);
        return s != null && isOpen(s) ? s : null;
    }

    private Reply authRequest(Map<String, String> in) {
        String userKey = in.get("userKey"), deviceId = in.get("deviceId"), qrId = in.get("qrId");
        if (userKey == null || !userKey.equals(devices.get(deviceId))) return new Reply(2009);
        String clientKey = in.get("clientKey");
        if (qrId != null) {
            if (!qrIds.containsKey(qrId)) return new Reply(3200);
            clientKey = qrIds.remove(qrId);
        }
        AuthSession s = newSession(clientKey == null ? APP_CLIENT_KEY : clientKey, userKey, deviceId, qrId != null ? "QR" : "APP",
                qrId, in.get("authPlatform") != null ? in.get("authPlatform") : "CMMAPF001");
        return new Reply(mapOf("channelKey", s.channelKey, "blockKey", s.blockKey));
    }

    private Reply authStart(Map<String, String> in) throws Exception {
        AuthSession s = openSession(in.get("deviceId"));
        if (s == null) return new Reply(sessionGone(in.get("deviceId")));
        if (!matches(s.channelKey, in.get("enCodeCK"), s.channelKey) || !matches(s.blockKey, in.get("enCodeBK"), s.channelKey)
                || !matches(s.deviceId, in.get("enCodeDK"), s.channelKey)) return new Reply(3200);
        s.status = STARTED;
        s.started = true;
        pushNodeStatuses(s);
        long remaining = Math.max(0, s.expiresAt - System.currentTimeMillis());
        return new Reply(mapOf("authTimeRemaining", (int) remaining, "clientKey", s.clientKey, "clientName", s.clientName, "channelKey", s.channelKey));
    }

    private Reply authComplete(Map<String, String> in) {
        AuthSession s = openSession(in.get("deviceId"));
        if (s == null || !s.started) return new Reply(sessionGone(in.get("deviceId")));
        String[] tokens = issueTokens(s.userKey, s.deviceId);
        s.accessToken = tokens[0];
        s.refreshToken = tokens[1];
        finish(s, HISTORY_SUCCESS);
        sendStatus(s, "AuthCompleted");
        Reply r = new Reply(0);
        r.afterAnswer = s;
        return r;
    }

    private Reply authCancel(Map<String, String> in) {
        AuthSession s = openSession(in.get("deviceId"));
        if (s == null) return new Reply(sessionGone(in.get("deviceId")));
        finish(s, HISTORY_CANCEL);
        return new Reply(0);
    }

    private int sessionGone(String deviceId) {
        AuthSession last = deviceSessions.get(deviceId);
        return last != null && HISTORY_TIMEOUT.equals(last.status) ? 5000 : 3200;
    }

    private Reply authExist(Map<String, String> in) {
        AuthSession s = openSession(in.get("deviceId"));
        if (s == null || !REQUESTED.equals(s.status) || !s.userKey.equals(in.get("userKey"))) {
            return new Reply(mapOf("isExist", false, "clientKey", "", "clientName", ""));
        }
        return new Reply(mapOf("isExist", true, "clientKey", s.clientKey, "clientName", s.clientName));
    }

    private Reply authResult(Map<String, String> in) {
        AuthSession s = sessions.get(nz(in.get("channelKey")));
        if (s == null || !HISTORY_SUCCESS.equals(s.status) || !s.deviceId.equals(in.get("deviceId"))) {
            return new Reply(3200);
        }
        return new Reply(mapOf("accessToken", s.accessToken, "refreshToken", s.refreshToken));
    }

    /** Encrypt as the SDK does (SdkUtil.Encrypt) and compare, ignoring the Base64 line breaks. */
    static boolean matches(String plain, String received, String key) throws Exception {
        if (received == null) return false;
        if (key.length() < 32) key += "FNSVALUEfnsvalueFNSVALUEfnsvalue";
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.substring(0, 32).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(key.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
        String expected = Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        return expected.equals(received.replaceAll("\\s", ""));
    }

    // ---- STOMP over the WebSocket ------------------------------------------------------------

    /** Once the device subscribed and its start was answered: node statuses, the last one after the start reply landed. */
    private void pushNodeStatuses(AuthSession s) {
        if (!s.subscribed || !s.started || s.nodesPushed) return;
        s.nodesPushed = true;
        scheduler.schedule(() -> {
            synchronized (StandInServer.this) {
                if (isOpen(s)) sendStatus(s, "StartVerificationOfNodes");
            }
        }, 200, TimeUnit.MILLISECONDS);
        scheduler.schedule(() -> {
            synchronized (StandInServer.this) {
                if (isOpen(s)) sendStatus(s, "CompleteVerificationOfNodes");
            }
        }, 400, TimeUnit.MILLISECONDS);
    }

    private void sendStatus(AuthSession s, String status) {
        if (s.socket == null || s.subscriptionId == null) return;
        s.socket.send("MESSAGE\ndestination:/user/queue\ncontent-type:application/json\nsubscription:" + s.subscriptionId
                + "\nmessage-id:" + (++messageId) + "\n\n{\"status\":\"" + status + "\"}\u0000");
    }

    class StompListener extends WebSocketListener {
        private final String channelKey;

        StompListener(String channelKey) {
            this.channelKey = channelKey;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (StandInServer.this) {
                AuthSession s = sessions.get(nz(channelKey));
                if (s != null) s.socket = ws;
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            for (String frame : text.split("\u0000")) {
                frame = frame.replaceFirst("^[\\r\\n]+", "");
                if (frame.isEmpty()) continue; // heart-beat
                String[] lines = frame.split("\r?\n");
                Map<String, String> headers = new HashMap<>();
                for (int i = 1; i < lines.length && !lines[i].isEmpty(); i++) {
                    int c = lines[i].indexOf(':');
                    if (c > 0) headers.put(lines[i].substring(0, c), lines[i].substring(c + 1));
                }
                switch (lines[0]) {
                    case "CONNECT":
                    case "STOMP":
                        ws.send("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n\u0000");
                        break;
                    case "SUBSCRIBE":
                        synchronized (StandInServer.this) {
                            AuthSession s = sessions.get(nz(channelKey));
                            if (s != null && "/user/queue".equals(headers.get("destination"))) {
                                s.socket = ws;
                                s.subscriptionId = headers.getOrDefault("id", "0");
                                s.subscribed = true;
                                pushNodeStatuses(s);
                            }
                        }
                        break;
                    case "DISCONNECT":
                        if (headers.containsKey("receipt")) ws.send("RECEIPT\nreceipt-id:" + headers.get("receipt") + "\n\n\u0000");
                        ws.close(1000, null);
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }
    }

    // ---- helpers -----------------------------------------------------------------------------

    private void pushTo(String userKey, Map<String, String> data) {
        for (Map.Entry<String, String> d : devices.entrySet()) {
            if (!d.getValue().equals(userKey)) continue;
            String fcm = pushTokens.get(d.getKey());
            System.out.println("[stand-in] push to " + userKey + " (" + fcm + "): " + data);
            if (pushSink != null && fcm != null) pushSink.push(fcm, new HashMap<>(data));
        }
    }

    private String deviceOf(String userKey) {
        for (Map.Entry<String, String> d : devices.entrySet()) if (d.getValue().equals(userKey)) return d.getKey();
        return null;
    }

    private Reply page(List<Map<String, Object>> all, Map<String, String> in) {
        int page = in.get("page") == null ? 0 : Integer.parseInt(in.get("page"));
        int size = in.get("size") == null ? 10 : Integer.parseInt(in.get("size"));
        int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
        int totalPages = (all.size() + size - 1) / size;
        Reply r = new Reply(new ArrayList<>(all.subList(from, to)));
        r.page = mapOf("currentPage", page, "totalPages", totalPages, "pageSize", size, "totalElements", all.size(),
                "first", page == 0, "last", page >= totalPages - 1);
        return r;
    }

    private String sixDigits() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private String randomKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static Map<String, Object> mapOf(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    private static Map<String, String> mapOfStrings(String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
