/*
 * Copies the response body of a URL into the target file, overwriting it, through a 1 MiB buffer
 * on the calling thread. Any IOException is caught and printed, including a malformed URL or an
 * HTTP error status, so the method returns normally either way.
 */
package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {

    public static void downloadFile(String url, File target) {
        try {
            URL u = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) u.openConnection();
            try {
            connection.connect();

            try (InputStream inputStream = connection.getInputStream();
                 FileOutputStream outputStream = new FileOutputStream(target)) {

            int totalSize = 1024 * 1024;
            byte[] buffer = new byte[totalSize];
            int bufferLength = 0;

            while ((bufferLength = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, bufferLength);
            }

            outputStream.close();
            }
            } finally {
                // Runs after the copy or after any exception inside, so the connection is released
                // in both cases.
                connection.disconnect();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
