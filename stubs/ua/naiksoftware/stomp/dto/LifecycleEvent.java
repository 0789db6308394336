// Stand-in for the STOMP client library ua.naiksoftware.stomp (JitPack only): connection lifecycle event.
package ua.naiksoftware.stomp.dto;

/**
 * Unlike the library's event, this stub carries no message text.
 */
public class LifecycleEvent {
    public enum Type {
        OPENED, CLOSED, ERROR
    }

    private final Type type;
    private final Exception exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }

    public Exception getException() {
        return exception;
    }
}
