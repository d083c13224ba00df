/*
 * Builds a multipart/form-data body for a Volley request: getBody writes each getParams() entry as
 * a text part, then each getByteData() entry as a file part, then the closing delimiter.
 * Subclasses override those two methods to supply content, and either may return null for none.
 * The same boundary goes into the content type and every delimiter, and the network response
 * reaches the listener unparsed.
 */
package tara.com.taraurja.utils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Volley request whose body is multipart/form-data: every getParams() entry is sent as a text
 * part and every getByteData() entry as a file part. The raw NetworkResponse is handed to the
 * listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {

    private static final String LINE_END = "\r\n";
    private static final String TWO_HYPHENS = "--";

    /**
     * Fixed per request from the creation time, so the content-type header and every delimiter in
     * the body match.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();
    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url, Response.Listener<NetworkResponse> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    /**
     * File parts of the body, keyed by form field name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            Map<String, String> params = getParams();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A null value is sent as an empty part, so the field is still present.
                    writeTextPart(bos, entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    writeFilePart(bos, entry.getKey(), entry.getValue());
                }
            }
            // The closing delimiter, the boundary with trailing hyphens, is what
            // multipart/form-data uses to mark the end of the body.
            write(bos, TWO_HYPHENS + boundary + TWO_HYPHENS + LINE_END);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bos.toByteArray();
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // Hands the response on whole, with a cache entry that Volley builds from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    /**
     * Each text part is a delimiter line, a disposition naming the field, a UTF-8 text type, a
     * blank line and the value; field plant with value Rampur ends with the line Rampur and CRLF.
     */
    private void writeTextPart(ByteArrayOutputStream bos, String name, String value) throws IOException {
        write(bos, TWO_HYPHENS + boundary + LINE_END);
        write(bos, "Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END);
        write(bos, "Content-Type: text/plain; charset=UTF-8" + LINE_END);
        write(bos, LINE_END);
        write(bos, value + LINE_END);
    }

    private void writeFilePart(ByteArrayOutputStream bos, String name, DataPart part) throws IOException {
        write(bos, TWO_HYPHENS + boundary + LINE_END);
        write(bos, "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + part.getFileName() + "\"" + LINE_END);
        String type = part.getType();
        write(bos, "Content-Type: " + (type == null || type.isEmpty() ? "application/octet-stream" : type) + LINE_END);
        write(bos, LINE_END);
        // Null content still gives a part with headers, just with an empty body.
        if (part.getContent() != null) {
            bos.write(part.getContent());
        }
        write(bos, LINE_END);
    }

    private static void write(ByteArrayOutputStream bos, String text) {
        // Headers and values are encoded as UTF-8, matching the charset that text parts declare.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        bos.write(bytes, 0, bytes.length);
    }

    /**
     * One file part: its file name, bytes and MIME type.
     */
    public static class DataPart {
        private String fileName;
        private byte[] content;
        private String type;

        public DataPart(String fileName, byte[] content, String type) {
            this.fileName = fileName;
            this.content = content;
            this.type = type;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
