/*
 * Robolectric tests that start a MockWebServer, point the SDK at its URL, queue canned JSON
 * replies, call SdkService methods, and then check both the callback outcome and the requests the
 * server recorded. setUp writes a fixed ANDROID_ID into secure settings before BsaSdk.init, so the
 * value is in place when the SDK starts. Outcome carries the asynchronous callback result over to
 * the test thread. MockWebServer serves queued replies first in, first out, so each test queues
 * them in the order the SDK is expected to send its requests.
 */
package com.evnorio.bsa.sdk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import com.evnorio.bsa.sdk.BsaSdk;
import com.evnorio.bsa.sdk.callback.SdkResponseCallback;
import com.evnorio.bsa.sdk.common.SdkUtil;
import com.evnorio.bsa.sdk.response.AuthHistoryResponse;
import com.evnorio.bsa.sdk.response.CheckDuplicateUserKeyResponse;
import com.evnorio.bsa.sdk.response.ErrorResult;
import com.evnorio.bsa.sdk.response.OtpGenerateResponse;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.keystore.AndroidKeyStoreStandIn;

/** SDK calls over HTTP against a mock server, from BsaSdk.init through SdkService to the callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkServiceHttpTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = new MockWebServer();
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a19d0e4b871");
        String url = server.url("/").toString();
        // The base URL ends in "/", and the last character is cut off so the SDK receives it
        // without a trailing slash.
        BsaSdk.getInstance().init(app, "client-1", url.substring(0, url.length() - 1));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a success envelope with rtCode 0, an empty rtMsg and the given raw JSON as data; ok
     * of the JSON string "123456" puts that string in data.
     */
    private static String ok(String data) {
        return "{\"rtCode\":0,\"rtMsg\":\"\",\"data\":" + data + "}";
    }

    /** Hands the callback's outcome to the test thread: the response, or the ErrorResult. */
    private static class Outcome<T> implements SdkResponseCallback<T> {
        /**
         * Completed by whichever callback fires, with the response or the ErrorResult; complete
         * keeps only the first value, so a later callback changes nothing.
         */
        final CompletableFuture<Object> result = new CompletableFuture<>();
        public void onSuccess(T t) { result.complete(t); }
        public void onFailed(ErrorResult e) { result.complete(e); }
        Object get() throws Exception { // waits, running the main looper for what the SDK posts there
            // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about 10 seconds in
            // all, so results the SDK posts to the main thread get delivered. After that, get
            // waits one more second and throws TimeoutException if nothing has come.
            for (int i = 0; i < 1000 && !result.isDone(); i++) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10); }
            return result.get(1, TimeUnit.SECONDS);
        }
    }

    @Test
    public void expiredAccessTokenIsReissuedAndTheCallRetriedWithTheNewToken() throws Exception {
        // The first OTP call gets rtCode 2100 with the message "expired", the reissue call gets
        // the new token, and the retried OTP call gets the code.
        server.enqueue(new MockResponse().setBody("{\"rtCode\":2100,\"rtMsg\":\"expired\"}"));
        server.enqueue(new MockResponse().setBody(ok("\"access-2\"")));
        server.enqueue(new MockResponse().setBody(ok("\"123456\"")));
        Outcome<OtpGenerateResponse> outcome = new Outcome<>();

        BsaSdk.getInstance().getSdkService().getAuthOtpCode(outcome);

        // The requests are taken only after the outcome has arrived, so all three have been sent
        // by then, and takeRequest returns them in the order they came in.
        OtpGenerateResponse otp = (OtpGenerateResponse) outcome.get();
        assertEquals("/api/v3/otp/generate", server.takeRequest().getPath());
        RecordedRequest reissue = server.takeRequest();
        assertEquals("/api/v3/token/reissue", reissue.getPath());
        // Checks only that the reissue body has a "token" field, not what it holds.
        assertTrue(reissue.getBody().readUtf8().contains("\"token\""));
        RecordedRequest retry = server.takeRequest();
        assertEquals("/api/v3/otp/generate", retry.getPath());
        // The retry must carry the new token in Authorization exactly as issued, with no prefix,
        // and the SDK must have stored it as its access token.
        assertEquals("access-2", retry.getHeader("Authorization"));
        assertEquals("123456", otp.data);
        assertEquals("access-2", SdkUtil.getAccessToken());
    }

    @Test
    public void nonZeroRtCodeReachesOnFailedAsErrorResult() throws Exception {
        // An HTTP 200 reply whose rtCode is not 0 still reaches onFailed.
        server.enqueue(new MockResponse().setBody("{\"rtCode\":2019,\"rtMsg\":\"duplicate\"}"));
        Outcome<CheckDuplicateUserKeyResponse> outcome = new Outcome<>();

        BsaSdk.getInstance().getSdkService().isDuplicateUserKey("alice", outcome);

        ErrorResult error = (ErrorResult) outcome.get();
        assertEquals(2019, error.getErrorCode());
        // The expected error message is empty even though the reply's rtMsg is "duplicate".
        assertEquals("", error.getErrorMessage());
        // The user key is sent as the userKey query parameter of the idcheck path.
        assertEquals("/api/v3/idcheck?userKey=alice", server.takeRequest().getPath());
    }

    @Test
    public void httpErrorStatusOnATokenCallReachesOnFailed() throws Exception {
        // A 500 status with an empty body; onFailed must get an ErrorResult carrying that HTTP
        // status.
        server.enqueue(new MockResponse().setResponseCode(500));
        Outcome<AuthHistoryResponse> outcome = new Outcome<>();

        BsaSdk.getInstance().getSdkService().getAuthHistory(0, 10, outcome);

        assertEquals(500, ((ErrorResult) outcome.get()).getHttpStatus());
    }
}
