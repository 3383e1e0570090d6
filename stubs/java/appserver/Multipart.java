/*
 * Part of the app-server stand-in: reads a multipart/form-data body, keeping the part named "file"
 * and the text parts as fields.
 */
package appserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Reads the body as ISO-8859-1 so each byte stays one char, splits on the boundary, keeps the last
 * part with a filename as the upload and decodes other named parts as UTF-8 fields.
 */
class Multipart {
    static AppServer.Request parse(String token, String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JsonObject fields = new JsonObject();
        byte[] file = null;
        String fileName = null;
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = value(headers, "name=\"");
            String filename = value(headers, "filename=\"");
            if (filename != null) {
                file = content.getBytes(StandardCharsets.ISO_8859_1);
                fileName = filename;
            } else if (name != null) {
                fields.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return new AppServer.Request(token, fields, file, fileName);
    }

    private static String value(String headers, String key) {
        int start = headers.indexOf(key);
        if (start < 0) {
            return null;
        }
        start += key.length();
        return headers.substring(start, headers.indexOf('"', start));
    }
}
