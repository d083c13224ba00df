package tara.com.taraurja.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for upload parts.
 */
public class AppHelper {

    /**
     * Returns the bytes of file, as stored, for a VolleyMultipartRequest.DataPart. An unreadable
     * file gives an empty array.
     */
    public static byte[] getFileDataFromDrawable(Context context, File file) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                bos.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return new byte[0];
        }
        return bos.toByteArray();
    }
}
