/*
 * Calls the SDK's service methods against StandInServer on a free port, in the app's Application,
 * and routes the server's pushes into a freshly created AuthFirebaseMessagingService. setUp fixes
 * the Android id and gets the device id the SDK will report. It then registers alice under that
 * device and the current messaging token, so pushes and health checks reach this process. Outcome
 * turns SDK callbacks into a future and pumps the main looper while waiting. The node and
 * health-check tests poll the server's records instead, because their answers go back to the
 * server rather than to a callback. tearDown closes the server and stops Koin so that the next
 * test can start it again.
 */
package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.Settings;

import com.evnorio.bsa.sdk.BsaSdk;
import com.evnorio.bsa.sdk.callback.SdkAuthResponseCallback;
import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.common.DeviceUuidFactory;
import com.evnorio.bsa.sdk.common.SdkStore;
import com.evnorio.bsa.sdk.common.SdkUtil;
import com.evnorio.bsa.sdk.response.AuthResultResponse;
import com.evnorio.bsa.sdk.response.ErrorResult;
import com.evnorio.bsa.sdk.response.FindUserKeyResponse;
import com.evnorio.bsa.sdk.response.SendOtpResponse;
import com.evnorio.bsa.sdk.response.VerifyOtpResponse;
import com.evnorio.bsa.sdk.response.WebViewLinkSiteResponse;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.lantalix.guardian.authenticator.presentation.fcm.AuthFirebaseMessagingService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's jobs against the stand-in server, in the app's Application, with pushes delivered to the
 * app's AuthFirebaseMessagingService.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInJobsTest {
    private StandInServer server;
    private String deviceId;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9a1b2c3d4e5f6071");
        // start(0) takes any free port; baseUrl then gives the address the SDK is pointed at.
        server = new StandInServer().start(0);
        // Each push creates a new service instance and hands it the pushed data wrapped in a
        // RemoteMessage.
        server.setPushSink((token, data) -> Robolectric.buildService(AuthFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data)));
        BsaSdk.getInstance().init(app, StandInServer.APP_CLIENT_KEY, server.baseUrl());
        // The server record below uses the device id that DeviceUuidFactory gives the SDK, so the
        // server recognises this device.
        deviceId = new DeviceUuidFactory().getDeviceUuid(app);
        // getResult is read at once, so the token Task must already be complete at this point, or
        // the call throws.
        String fcm = FirebaseMessaging.getInstance().getToken().getResult();
        server.addUser("alice", "Alice", "alice@example.com", "01012345678", 3, deviceId, fcm);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    static class Outcome<T> implements SdkAuthResponseCallback<T>, SdkResponseCallback<T> {
        /**
         * Holds either the success value or the ErrorResult, hence Object. Callers cast the
         * result, so a failure shows up as a ClassCastException or a failed instanceof.
         */
        final CompletableFuture<Object> result = new CompletableFuture<>();
        public void onSuccess(T t) { result.complete(t); }
        /**
         * Progress steps are ignored; only a final success or failure completes the future.
         */
        public void onProcess(boolean ok, String step) { }
        public void onFailed(ErrorResult e) { result.complete(e); }
        /** The SDK's callbacks come on the main thread, as on a device: it runs while we wait. */
        Object get() throws Exception {
            // Fifteen-second limit. If nothing has arrived by then, the timed get below waits one
            // more second and throws TimeoutException.
            long end = System.currentTimeMillis() + 15_000;
            while (!result.isDone() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
            return result.get(1, TimeUnit.SECONDS);
        }
    }

    private void appLogin() throws Exception {
        Outcome<AuthResultResponse> login = new Outcome<>();
        // The app login for alice must finish with rtCode 0 before any test that needs a logged-in
        // session goes on.
        BsaSdk.getInstance().getSdkService().appAuthenticator("alice", true, null, login);
        assertEquals(0, ((AuthResultResponse) login.get()).rtCode);
    }

    @Test
    public void otpAuthenticatorLogsInAndKeepsTheSessionsTokens() throws Exception {
        Outcome<AuthResultResponse> login = new Outcome<>();

        BsaSdk.getInstance().getSdkService().otpAuthenticator("alice", true, null, login);

        assertTrue(login.get() instanceof AuthResultResponse);
        // The server session is looked up by the channel key the SDK stored during this login,
        // which ties the server's record to this client.
        StandInServer.AuthSession session = server.session(SdkStore.getChannelKey());
        assertEquals(StandInServer.HISTORY_SUCCESS, session.status);
        // The access token the SDK keeps must equal the one the server issued for that session.
        assertEquals(session.accessToken, SdkUtil.getAccessToken());
    }

    @Test
    public void findUserKeyAfterEmailCodeVerification() throws Exception {
        // Map.of gives an immutable map; the HashMap copy hands the SDK a mutable one.
        Map<String, Object> send = new HashMap<>(Map.of("clientKey", StandInServer.APP_CLIENT_KEY, "email", "alice@example.com"));
        Outcome<SendOtpResponse> sent = new Outcome<>();
        BsaSdk.getInstance().getSdkService().sendOtpByEmail(send, sent);
        sent.get();
        Map<String, Object> verify = new HashMap<>(Map.of("clientKey", StandInServer.APP_CLIENT_KEY, "email", "alice@example.com",
                "phoneNum", "", "authNum", server.lastCodeSentTo("alice@example.com")));
        Outcome<VerifyOtpResponse> verified = new Outcome<>();
        BsaSdk.getInstance().getSdkService().verifyOtpByEmail(verify, verified);
        // The disposeToken from the successful verification is the token findUserKey is then
        // called with.
        String disposeToken = ((VerifyOtpResponse) verified.get()).data.disposeToken;
        Outcome<FindUserKeyResponse> found = new Outcome<>();

        BsaSdk.getInstance().getSdkService().findUserKey(disposeToken, "CMMDUP001", "alice@example.com", found);

        FindUserKeyResponse user = (FindUserKeyResponse) found.get();
        assertEquals("alice", user.data.userKey);
        assertEquals("Alice", user.data.name);
    }

    @Test
    public void webViewLinkSiteLinksTheSiteForTheLoggedInUser() throws Exception {
        appLogin();
        Outcome<WebViewLinkSiteResponse> linked = new Outcome<>();

        // Links news-portal for alice with the site account reader-7; the server must store both
        // the link and that account under the site.
        BsaSdk.getInstance().getSdkService().webViewLinkSite("news-portal", "alice", "reader-7", true, linked);

        assertTrue(linked.get() instanceof WebViewLinkSiteResponse);
        assertTrue(server.user("alice").linkedSites.contains("news-portal"));
        assertEquals("reader-7", server.user("alice").siteAccounts.get("news-portal"));
    }

    @Test
    public void nodeVerificationAnswersYesOnlyForTheValueItWasGiven() throws Exception {
        // The node check stores v-1 for channel chan-x. A verify carrying that value must be
        // answered YES, and one carrying v-2 must be answered NO.
        server.sendNodeCheck("alice", "chan-x", "v-1");
        server.sendNodeVerify("alice", "chan-x", "bob", "v-1", "demo-shop");
        // Waiting for the first answer before sending the second keeps the answers in send order,
        // so entries 0 and 1 match v-1 and v-2.
        waitFor(1);
        server.sendNodeVerify("alice", "chan-x", "bob", "v-2", "demo-shop");

        List<Map<String, String>> answers = waitFor(2);

        assertEquals("YES", answers.get(0).get("result"));
        assertEquals("bob", answers.get(0).get("targetUserKey"));
        assertEquals("demo-shop", answers.get(0).get("clientKey"));
        assertEquals("NO", answers.get(1).get("result"));
    }

    @Test
    public void healthCheckPushIsAnsweredWithThisDevicesToken() throws Exception {
        server.sendHealthCheck("alice");
        shadowOf(Looper.getMainLooper()).idle(); // the token Task's listener runs on the main thread

        // Polls up to 100 times at 50 ms, about five seconds, for the health-check answer filed
        // under this device id.
        for (int i = 0; i < 100 && server.lastHealthCheck(deviceId) == null; i++) Thread.sleep(50);

        // The answer must carry the same messaging token this process reports.
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), server.lastHealthCheck(deviceId));
    }

    /**
     * Polls the same way, 100 times at 50 ms; asserting the exact count also fails when more
     * answers arrived than expected.
     */
    private List<Map<String, String>> waitFor(int count) throws InterruptedException {
        for (int i = 0; i < 100 && server.nodeVerifications().size() < count; i++) Thread.sleep(50);
        List<Map<String, String>> answers = server.nodeVerifications();
        assertEquals(count, answers.size());
        return answers;
    }
}
