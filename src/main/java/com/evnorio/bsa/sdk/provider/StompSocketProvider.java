/*
 * Opens a STOMP connection over WebSocket to the server behind NetworkProvider's base URL and
 * relays status updates to an SdkSocketCallback. connectSocket builds the URL from the caller's
 * parameters, connects through an OkHttp client from NetworkProvider, and watches lifecycle
 * events. Once the connection opens it reports ConnectedWebSocket, subscribes to /user/queue and
 * forwards each message's status field. A closed connection triggers disconnect, which releases
 * the client and both subscriptions. One shared instance comes from LazyHolder.
 */
package com.evnorio.bsa.sdk.provider;

import android.util.Log;

import com.evnorio.bsa.sdk.callback.SdkSocketCallback;
import com.evnorio.bsa.sdk.common.SdkAuthConstant;

import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONObject;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;

public class StompSocketProvider {
    private StompClient mStompClient;
    private Disposable mStompTopic;
    private Disposable mStompLifeCycle;

    public static StompSocketProvider getInstance() {
        return LazyHolder.getInstance();
    }

    private String getBaseUrlToWebSocketUrl(){
        String baseUrl = NetworkProvider.getInstance().getBaseUrl();
        String regex;
        String chageString;
        if( baseUrl.contains("http://") ){
            regex = "http://";
            chageString = "ws://";
        }else if( baseUrl.contains("https://") ){
            regex = "https://";
            chageString = "wss://";
        }else{
            return null;
        }
        return baseUrl.replaceAll(regex, chageString);
    }
    /**
     * With clientKey the URL sends clientKey, deviceId and channelKey. Without it the URL sends
     * os, appPackage, deviceId and channelKey. Only deviceId and
     * channelKey are URL-encoded. On an exception the partly built URL is returned.
     */
    private String getWebSocketUrl(Map<String, String> params) {
        String baseUrl = "";
        try {
            baseUrl = getBaseUrlToWebSocketUrl()+"/ws/v3/app/websocket?";
            try{
                if( params.containsKey("clientKey")){
                    baseUrl = baseUrl + "clientKey=" + params.get("clientKey")+
                            "&deviceId="+URLEncoder.encode(params.get("deviceId"), "UTF-8") +
                            "&channelKey="+URLEncoder.encode(params.get("channelKey"), "UTF-8");
                }else{
                    baseUrl = baseUrl + "os=" + params.get("os")+
                            "&appPackage="+params.get("appPackage") +
                            "&deviceId="+URLEncoder.encode(params.get("deviceId"), "UTF-8") +
                            "&channelKey="+URLEncoder.encode(params.get("channelKey"), "UTF-8");
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return baseUrl;
    }

    /**
     * Creates the client and calls connect before setting up the lifecycle subscription.
     * Exceptions during setup are caught and printed, so nothing is thrown to the caller.
     */
    public void connectSocket(Map<String, String> params, SdkSocketCallback sdkSocketCallback) {
        try {
            mStompClient = Stomp.over(Stomp.ConnectionProvider.OKHTTP, getWebSocketUrl(params),
                    null, NetworkProvider.getInstance().getHttpClient().build());
            mStompClient.connect();


            mStompLifeCycle = mStompClient.lifecycle()
                    .subscribe(lifecycleEvent -> {
                                switch (lifecycleEvent.getType()) {
                                    case OPENED:
                                        Log.d("socket", "Stomp connection opened");
                                        sdkSocketCallback.onResult(true, SdkAuthConstant.ConnectedWebSocket.name());
                                        // The topic subscription exists only after OPENED, and it
                                        // is stored so disconnect can dispose it.
                                        mStompTopic = mStompClient.topic("/user/queue")
                                                .subscribe(topicMessage -> {
                                                    Log.d("socket", topicMessage.getPayload());
                                                    try {
                                                        // Each payload must be a JSON object with a string
                                                        // status field. A parse failure or a missing field
                                                        // is reported as onResult(false, "error").
                                                        JSONObject object = new JSONObject(topicMessage.getPayload());
                                                        String status = object.getString("status");
                                                        sdkSocketCallback.onResult(true, status);
                                                    }catch (Exception e){
                                                        sdkSocketCallback.onResult(false, "error");
                                                        e.printStackTrace();
                                                    }
                                                });
                                        break;
                                    case CLOSED:
                                        Log.d("socket", "Stomp connection closed");
                                        // Tears down the client and disposes both subscriptions,
                                        // including the lifecycle subscription that is delivering
                                        // this event.
                                        disconnect();
                                        break;
                                    case ERROR:
                                        Log.e("socket", "Error", lifecycleEvent.getException());
                                        // Reports the error without disconnecting, so the client
                                        // stays referenced until a close event or an explicit
                                        // disconnect.
                                        sdkSocketCallback.onResult(false, "error");
                                        break;
                                }
                            }
                    );
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Each resource is null-checked and then cleared, so calls after the first do nothing and
     * isConnected returns false afterwards.
     */
    public void disconnect() {
        if (mStompClient != null) {
            mStompClient.disconnect();
            mStompClient = null;
        }
        if (mStompTopic != null) {
            mStompTopic.dispose();
            mStompTopic = null;
        }
        if (mStompLifeCycle != null) {
            mStompLifeCycle.dispose();
            mStompLifeCycle = null;
        }
    }

    /**
     * False before any connection and after disconnect; otherwise it returns whatever the STOMP
     * client reports.
     */
    public boolean isConnected() {
        return mStompClient != null && mStompClient.isConnected();
    }

    /**
     * Creates the single instance when getInstance is first called.
     */
    public static class LazyHolder {
        private static final StompSocketProvider INSTANCE = new StompSocketProvider();

        private LazyHolder() {}

        public static StompSocketProvider getInstance() {
            return INSTANCE;
        }
    }
}
