// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer is not served; the fork
// that is draws through native pdfium). No renderer is rebuilt: load() reads the document's bytes off the
// main thread and, where android.graphics.pdf.PdfRenderer works, shows page 1 in an ImageView filling this
// view; where it doesn't (or the stream is null or not a PDF), the view stays empty. It never throws.
// Under the test JVM (Robolectric's android-all) PdfRenderer fails, so no page is drawn there.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PDFView extends RelativeLayout {
    private static final String TAG = "PDFView";
    private final ImageView pageView;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ImageView(context);
        pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(pageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** Page 1 of the document in stream, or null where it cannot be drawn here. Closes the stream. */
    private Bitmap renderFirstPage(InputStream stream) {
        File file = null;
        try (InputStream in = stream) {
            file = File.createTempFile("document", ".pdf", getContext().getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                 PdfRenderer.Page page = renderer.openPage(0)) {
                Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        } catch (Exception | LinkageError e) {
            Log.w(TAG, "PDF not shown: " + e);
            return null;
        } finally {
            if (file != null) {
                file.delete();
            }
        }
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() {
            pageView.setImageDrawable(null);
            if (stream == null) {
                Log.w(TAG, "PDF not shown: no stream");
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap page = renderFirstPage(stream);
                main.post(() -> pageView.setImageBitmap(page));
            }, "PDFView-load").start();
        }
    }
}
