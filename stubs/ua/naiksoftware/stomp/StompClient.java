// Stand-in for the STOMP client library ua.naiksoftware.stomp (JitPack only): a STOMP 1.2 client over
// okhttp's WebSocket with RxJava2 streams (lifecycle, topics, disconnect).
package ua.naiksoftware.stomp;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

/**
 * connect() opens the WebSocket and sends CONNECT; the lifecycle reports OPENED once the server
 * answers CONNECTED (the latest event is replayed to a late subscriber), CLOSED when the socket
 * closes and ERROR on a transport failure or an ERROR frame. topic() sends SUBSCRIBE when subscribed
 * and UNSUBSCRIBE when disposed, and delivers the MESSAGE frames of that subscription. Frames sent
 * before CONNECTED are queued and go out after it.
 */
public class StompClient {
    private final String uri;
    private final Map<String, String> connectHttpHeaders;
    private final OkHttpClient okHttpClient;

    /**
     * This stub replays the latest lifecycle event to a late subscriber, whereas the library's
     * lifecycle stream is backed by a PublishSubject and replays nothing.
     */
    private final BehaviorProcessor<LifecycleEvent> lifecycle = BehaviorProcessor.create();
    private final PublishProcessor<StompMessage> messages = PublishProcessor.create();
    private final AtomicInteger subscriptionIds = new AtomicInteger();
    private final List<String> pending = new ArrayList<>();

    private WebSocket webSocket;
    private volatile boolean connected;
    private boolean disconnecting;

    StompClient(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.connectHttpHeaders = connectHttpHeaders;
        this.okHttpClient = okHttpClient;
    }

    public synchronized void connect() {
        if (webSocket != null) return;
        Request.Builder request = new Request.Builder().url(uri);
        if (connectHttpHeaders != null) {
            for (Map.Entry<String, String> header : connectHttpHeaders.entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        webSocket = okHttpClient.newWebSocket(request.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                String host = URI.create(uri.replaceFirst("^ws", "http")).getHost();
                // This stub offers only STOMP version 1.2 in accept-version, whereas the library's
                // CONNECT frame offers both 1.1 and 1.2.
                socket.send(new StompMessage(StompCommand.CONNECT, Arrays.asList(
                        new StompHeader("accept-version", "1.2"),
                        new StompHeader("host", host == null ? "" : host),
                        new StompHeader("heart-beat", "0,0")), null).compile());
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                for (StompMessage frame : StompMessage.parseAll(text)) {
                    handleFrame(frame);
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                connected = false;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                connected = false;
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        t instanceof Exception ? (Exception) t : new Exception(t)));
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }
        });
    }

    private void handleFrame(StompMessage frame) {
        switch (frame.getStompCommand()) {
            case StompCommand.CONNECTED:
                synchronized (this) {
                    connected = true;
                    for (String queued : pending) webSocket.send(queued);
                    pending.clear();
                }
                // This stub emits OPENED only after the server answers with CONNECTED, whereas the
                // library reports OPENED as soon as the WebSocket opens, sending CONNECT at that
                // point.
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                break;
            case StompCommand.MESSAGE:
                messages.onNext(frame);
                break;
            case StompCommand.ERROR:
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        new Exception(frame.findHeader("message") + " " + frame.getPayload())));
                break;
            default:
                break;
        }
    }

    private synchronized void sendFrame(StompMessage frame) {
        if (webSocket == null || disconnecting) return;
        if (connected) {
            webSocket.send(frame.compile());
        } else {
            pending.add(frame.compile());
        }
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public Flowable<StompMessage> topic(String destination) {
        return Flowable.defer(() -> {
            String id = String.valueOf(subscriptionIds.incrementAndGet());
            return messages
                    .filter(message -> id.equals(message.findHeader("subscription"))
                            || (message.findHeader("subscription") == null && destination.equals(message.findHeader("destination"))))
                    .doOnSubscribe(s -> sendFrame(new StompMessage(StompCommand.SUBSCRIBE, Arrays.asList(
                            new StompHeader("id", id),
                            new StompHeader("destination", destination),
                            new StompHeader("ack", "auto")), null)))
                    .doOnCancel(() -> sendFrame(new StompMessage(StompCommand.UNSUBSCRIBE,
                            Arrays.asList(new StompHeader("id", id)), null)));
        });
    }

    public boolean isConnected() {
        return connected;
    }

    /** Sends DISCONNECT and closes the socket; CLOSED follows when the close completes. */
    public synchronized void disconnect() {
        if (webSocket == null || disconnecting) return;
        if (connected) {
            webSocket.send(new StompMessage(StompCommand.DISCONNECT, new ArrayList<>(), null).compile());
        }
        disconnecting = true;
        connected = false;
        webSocket.close(1000, null);
    }
}
