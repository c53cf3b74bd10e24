// Wire helpers of the stand-in for the app's backend (used by tests and the start command):
// form and multipart parsing, byte responses with HTTP Range, and media generated in code
// (solid-colour PNG images, silent MP3 audio).
package com.zenvonix.bikalam.stubs;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class StubHttp {
    private StubHttp() {}

    /** One part of a multipart body: its field name, file name (null for a plain field), type and bytes. */
    record Part(String name, String filename, String contentType, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** Decodes an application/x-www-form-urlencoded string (a body or a query). */
    static Map<String, String> form(String body) {
        Map<String, String> out = new LinkedHashMap<>();
        if (body == null || body.isEmpty()) return out;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Splits a multipart/form-data body; null when the Content-Type carries no boundary. */
    static Map<String, Part> multipart(String contentType, byte[] body) {
        if (contentType == null) return null;
        Matcher m = Pattern.compile("boundary=(\"?)([^\";]+)\\1").matcher(contentType);
        if (!contentType.toLowerCase().startsWith("multipart/form-data") || !m.find()) return null;
        byte[] delim = ("--" + m.group(2)).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Part> parts = new LinkedHashMap<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, ("\r\n--" + m.group(2)).getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || next < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = headerParam(head, "name"), filename = headerParam(head, "filename");
            Matcher ct = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(head);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (name != null) parts.put(name, new Part(name, filename, ct.find() ? ct.group(1) : null, data));
            pos = next + 2;
        }
        return parts;
    }

    private static String headerParam(String head, String key) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Sends bytes with the given type; honours a single "Range: bytes=a-b" (also "a-" and "-n") with 206. Returns the status sent. */
    static int sendBytes(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Content-Type", type);
        h.set("Accept-Ranges", "bytes");
        int from = 0, to = data.length - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (status == 200 && range != null) {
            Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(range.trim());
            long a = -1, b = -1;
            try {
                if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
                    if (m.group(1).isEmpty()) { a = Math.max(0, data.length - Long.parseLong(m.group(2))); b = data.length - 1; }
                    else { a = Long.parseLong(m.group(1)); b = m.group(2).isEmpty() ? data.length - 1 : Math.min(Long.parseLong(m.group(2)), data.length - 1); }
                }
            } catch (NumberFormatException e) { a = -1; }
            if (a < 0 || a >= data.length || a > b) {
                h.set("Content-Range", "bytes */" + data.length);
                send(ex, 416, new byte[0]);
                return 416;
            }
            from = (int) a; to = (int) b; status = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        byte[] slice = (from == 0 && to == data.length - 1) ? data : java.util.Arrays.copyOfRange(data, from, to + 1);
        send(ex, status, slice);
        return status;
    }

    /** Writes status and body; a HEAD request gets the headers (with Content-Length) only. */
    static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(body); }
        }
        ex.close();
    }

    /** A PNG of one solid colour (RGB, 8 bits a channel), written by hand so that no AWT is loaded. */
    static byte[] solidPng(int rgb, int w, int h) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + 3 * w]; // filter byte 0, then RGB triples
                for (int x = 0; x < w; x++) { row[1 + 3 * x] = (byte) (rgb >> 16); row[2 + 3 * x] = (byte) (rgb >> 8); row[3 + 3 * x] = (byte) rgb; }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w); d.writeInt(h); d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length); d.write(t); d.write(data); d.writeInt((int) crc.getValue());
    }

    /** Silent MPEG-1 Layer III audio: frames of 417 bytes (128 kbit/s, 44.1 kHz, ~26 ms each). */
    static byte[] silentMp3(int frames) {
        byte[] out = new byte[frames * 417];
        for (int i = 0; i < frames; i++) {
            out[i * 417] = (byte) 0xFF; out[i * 417 + 1] = (byte) 0xFB; out[i * 417 + 2] = (byte) 0x90; out[i * 417 + 3] = 0x64;
        }
        return out;
    }
}
