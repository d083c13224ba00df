/*
 * Checks three shared utilities on their own: the multipart request body builder, the
 * decimal-digits input filter and the generic RecyclerView adapter. The multipart test splits the
 * produced bytes on the boundary named in the content type and compares each part. The filter test
 * types into an EditText key by key and traces which keys survive. The adapter test shows that the
 * adapter works on the caller's own list object, so later changes to that list show up in its
 * count and rows.
 */
package tara.com.taraurja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.Request;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tara.com.taraurja.generics.BaseViewHolder;
import tara.com.taraurja.generics.GenericRecyclerViewAdapter;
import tara.com.taraurja.utils.DecimalDigitsInputFilter;
import tara.com.taraurja.utils.VolleyMultipartRequest;

/** Rules of the shared pieces: the multipart body, the decimal input filter, the generic list adapter. */
@RunWith(RobolectricTestRunner.class)
public class SharedPiecesTest {

    /** Text parts from getParams and file parts from getByteData form one multipart/form-data body under the announced boundary. */
    @Test
    public void multipartBodyHoldsTextAndFileParts() throws Exception {
        // Byte values above 127 check that file data is copied byte for byte and not re-encoded as
        // text.
        final byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        VolleyMultipartRequest request = new VolleyMultipartRequest(Request.Method.POST, "http://127.0.0.1/x", null, null) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new LinkedHashMap<>();
                params.put("user_id", "101");
                // Non-ASCII text checks that text values are written as UTF-8 bytes.
                params.put("remark", "मीटर ठीक है");
                // A null value must still give a part, whose body is empty.
                params.put("empty", null);
                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> files = new LinkedHashMap<>();
                files.put("image", new DataPart("meter.jpg", photo, "image/jpeg"));
                // A null MIME type must fall back to application/octet-stream, which the last
                // assertion checks.
                files.put("doc", new DataPart("slip.bin", new byte[]{7}, null));
                return files;
            }
        };
        // The content type names the boundary after '=', and the body must use that same boundary.
        String type = request.getBodyContentType();
        assertTrue(type, type.startsWith("multipart/form-data;boundary="));
        String boundary = type.substring(type.indexOf('=') + 1);
        // ISO-8859-1 maps each byte to exactly one char and back, so the body can be searched as
        // text without losing binary or UTF-8 bytes.
        String body = new String(request.getBody(), StandardCharsets.ISO_8859_1);
        assertTrue(body.endsWith("\r\n--" + boundary + "--\r\n"));
        // Cutting off the closing delimiter and then splitting on the opening one leaves an empty
        // piece before the first part plus one piece per part, 1 + 3 text + 2 file = 6; the -1
        // limit keeps trailing empty pieces.
        String[] parts = body.substring(0, body.length() - ("--" + boundary + "--\r\n").length()).split("--" + boundary + "\r\n", -1);
        assertEquals("", parts[0]);
        assertEquals(6, parts.length);
        // Each text part has a disposition header, a plain-text UTF-8 content type, a blank line,
        // the value and a closing CRLF.
        assertEquals("Content-Disposition: form-data; name=\"user_id\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n101\r\n", parts[1]);
        // The value lies between the blank line after the headers and the part's final CRLF;
        // re-encoding it as ISO-8859-1 gives back the raw bytes, which must decode as UTF-8 to the
        // original text.
        assertEquals("मीटर ठीक है", new String(parts[2].substring(parts[2].indexOf("\r\n\r\n") + 4, parts[2].length() - 2)
                .getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        // For the null value nothing sits between the blank header line and the part's CRLF.
        assertTrue(parts[3].endsWith("name=\"empty\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n\r\n"));
        // File parts also carry the filename and the given MIME type, followed by the raw bytes
        // unchanged.
        assertEquals("Content-Disposition: form-data; name=\"image\"; filename=\"meter.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n"
                + new String(photo, StandardCharsets.ISO_8859_1) + "\r\n", parts[4]);
        assertTrue(parts[5].contains("filename=\"slip.bin\"\r\nContent-Type: application/octet-stream\r\n"));
    }

    /** DecimalDigitsInputFilter(4, 2): up to four digits before the point and two after; other keys are dropped, deleting always works. */
    @Test
    public void decimalDigitsFilter() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        // Each character is appended on its own, like a keystroke: 1, 2, 3 and 4 pass; 5 would be
        // a fifth whole digit and is dropped; the point passes; 6 and 7 pass; 8 would be a third
        // decimal; the letter and the second point are dropped; 9 is again a third decimal,
        // leaving 1234.67.
        for (String key : "12345.678a.9".split("")) {
            amount.getText().append(key);
        }
        assertEquals("1234.67", amount.getText().toString());
        // Deleting is always allowed, here the first two whole digits.
        amount.getText().delete(0, 2);
        assertEquals("34.67", amount.getText().toString());
        // An insert at the start is judged by the text it produces: 99 brings the whole part back
        // to four digits.
        amount.getText().insert(0, "99");
        assertEquals("9934.67", amount.getText().toString());
        // A fifth whole digit is refused wherever it is typed, so the text stays as it was.
        amount.getText().insert(0, "1");
        assertEquals("9934.67", amount.getText().toString());
        amount.setText("");
        // A leading point with no whole digits is accepted, and one decimal after it.
        amount.getText().append(".");
        amount.getText().append("5");
        assertEquals(".5", amount.getText().toString());
    }

    /** setItems keeps the caller's list: later changes to it show after notify, and clear() empties it. */
    @Test
    public void adapterKeepsCallersList() {
        // A minimal holder whose item view is a bare TextView, so the bound text can be read
        // straight back.
        class Holder extends BaseViewHolder<String, Object> {
            Holder(TextView view) {
                super(view, null);
            }

            @Override
            public void onBind(String item) {
                ((TextView) itemView).setText(item);
            }
        }
        GenericRecyclerViewAdapter<String, Object, Holder> adapter = new GenericRecyclerViewAdapter<String, Object, Holder>(
                RuntimeEnvironment.getApplication(), null) {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(new TextView(parent.getContext()));
            }
        };
        List<String> rows = new ArrayList<>(Arrays.asList("Rampur", "Sitapur"));
        adapter.setItems(rows);
        // This row is added after setItems, with no second call; a count of 3 shows the adapter
        // reads this very list.
        rows.add("Madhubani");
        assertEquals(3, adapter.getItemCount());
        Holder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(RuntimeEnvironment.getApplication()), 0);
        // Binding position 2 must show the row that was added last.
        adapter.onBindViewHolder(holder, 2);
        assertEquals("Madhubani", ((TextView) holder.itemView).getText().toString());
        adapter.clear();
        // clear() empties the caller's list as well.
        assertTrue(rows.isEmpty());
        // A null list is accepted and counts as empty.
        adapter.setItems(null);
        assertEquals(0, adapter.getItemCount());
    }
}
