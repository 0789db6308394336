// Stand-in for the STOMP client library ua.naiksoftware.stomp (JitPack only): one STOMP 1.2 frame,
// written and parsed in the wire format (command, headers, blank line, body, NUL).
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.List;

public class StompMessage {
    private static final char NUL = '\u0000';

    private final String stompCommand;
    private final List<StompHeader> stompHeaders;
    private final String payload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        this.stompCommand = stompCommand;
        this.stompHeaders = stompHeaders == null ? new ArrayList<>() : stompHeaders;
        this.payload = payload;
    }

    public String getStompCommand() {
        return stompCommand;
    }

    public String getPayload() {
        return payload;
    }

    public String findHeader(String key) {
        for (StompHeader header : stompHeaders) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    /** The frame as sent on the wire. CONNECT/CONNECTED headers are not escaped (STOMP 1.2). */
    public String compile() {
        boolean escape = !StompCommand.CONNECT.equals(stompCommand) && !StompCommand.CONNECTED.equals(stompCommand);
        StringBuilder frame = new StringBuilder(stompCommand).append('\n');
        for (StompHeader header : stompHeaders) {
            frame.append(escape ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escape(header.getValue()) : header.getValue()).append('\n');
        }
        frame.append('\n');
        if (payload != null) frame.append(payload);
        return frame.append(NUL).toString();
    }

    /**
     * Splits a WebSocket text message into frames. Heart-beat end-of-lines between frames are skipped;
     * a frame with a content-length header takes exactly that many bytes of body.
     */
    public static List<StompMessage> parseAll(String data) {
        List<StompMessage> frames = new ArrayList<>();
        int pos = 0;
        while (pos < data.length()) {
            char c = data.charAt(pos);
            if (c == '\n' || c == '\r' || c == NUL) {
                pos++;
                continue;
            }
            int headerEnd = data.indexOf("\n\n", pos);
            int crlfEnd = data.indexOf("\r\n\r\n", pos);
            int bodyStart;
            if (crlfEnd >= 0 && (headerEnd < 0 || crlfEnd < headerEnd)) {
                headerEnd = crlfEnd;
                bodyStart = crlfEnd + 4;
            } else if (headerEnd >= 0) {
                bodyStart = headerEnd + 2;
            } else {
                break;
            }
            String[] lines = data.substring(pos, headerEnd).split("\r?\n");
            String command = lines[0].trim();
            boolean unescape = !StompCommand.CONNECTED.equals(command);
            List<StompHeader> headers = new ArrayList<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon < 0) continue;
                String key = lines[i].substring(0, colon);
                String value = lines[i].substring(colon + 1);
                headers.add(new StompHeader(unescape ? unescape(key) : key, unescape ? unescape(value) : value));
            }
            StompMessage partial = new StompMessage(command, headers, null);
            String length = partial.findHeader("content-length");
            int bodyEnd;
            if (length != null) {
                bodyEnd = bodyStart + utf8CharCount(data, bodyStart, Integer.parseInt(length.trim()));
            } else {
                bodyEnd = data.indexOf(NUL, bodyStart);
                if (bodyEnd < 0) bodyEnd = data.length();
            }
            frames.add(new StompMessage(command, headers, data.substring(bodyStart, Math.min(bodyEnd, data.length()))));
            pos = bodyEnd + 1;
        }
        return frames;
    }

    /** How many chars from start make up the given number of UTF-8 bytes. */
    private static int utf8CharCount(String data, int start, int bytes) {
        int i = start;
        int counted = 0;
        while (i < data.length() && counted < bytes) {
            int cp = data.codePointAt(i);
            counted += cp < 0x80 ? 1 : cp < 0x800 ? 2 : cp < 0x10000 ? 3 : 4;
            i += Character.charCount(cp);
        }
        return i - start;
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                out.append(n == 'r' ? '\r' : n == 'n' ? '\n' : n == 'c' ? ':' : n);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
