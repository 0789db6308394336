// Stand-in for the STOMP client library ua.naiksoftware.stomp (JitPack only): STOMP 1.2 frame commands.
package ua.naiksoftware.stomp.dto;

/**
 * Unlike the library's class, this stub has no SEND constant.
 */
public class StompCommand {
    public static final String CONNECT = "CONNECT";
    public static final String CONNECTED = "CONNECTED";
    public static final String MESSAGE = "MESSAGE";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String ERROR = "ERROR";
}
