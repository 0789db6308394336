// Stand-in for the STOMP client library ua.naiksoftware.stomp (JitPack only): the factory of STOMP clients.
package ua.naiksoftware.stomp;

import java.util.Map;

import okhttp3.OkHttpClient;

public class Stomp {
    public enum ConnectionProvider {
        OKHTTP
    }

    /**
     * A client for uri over okhttp's WebSocket; connectHttpHeaders (may be null) go on the upgrade
     * request. A null okHttpClient gets a default one.
     */
    public static StompClient over(ConnectionProvider connectionProvider, String uri,
                                   Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        return new StompClient(uri, connectHttpHeaders, okHttpClient != null ? okHttpClient : new OkHttpClient());
    }
}
