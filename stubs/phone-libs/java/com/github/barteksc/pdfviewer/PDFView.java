// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served by Maven Central), written from the phone app's callers.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a PDF document one page at a time, drawn by the framework's PdfRenderer at the view's width; a swipe (when
 * enabled) turns the page. fromStream(...) starts a Configurator whose load() reads the document.
 */
public class PDFView extends View {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final GestureDetector mGestureDetector;
    private final Rect mDestination = new Rect();

    private ParcelFileDescriptor mDescriptor;
    private PdfRenderer mRenderer;
    private Bitmap mPageBitmap;
    private int mCurrentPage;
    private boolean mSwipeEnabled = true;
    private boolean mSwipeHorizontal;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!mSwipeEnabled || mRenderer == null) {
                    return false;
                }
                float along = mSwipeHorizontal ? velocityX : velocityY;
                float across = mSwipeHorizontal ? velocityY : velocityX;
                if (Math.abs(along) <= Math.abs(across)) {
                    return false;
                }
                showPage(along < 0 ? mCurrentPage + 1 : mCurrentPage - 1);
                return true;
            }
        });
    }

    /** The document comes from the stream, read in the background when load() is called. */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    private void open(File file, int defaultPage) throws IOException {
        recycle();
        mDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        mRenderer = new PdfRenderer(mDescriptor);
        mCurrentPage = -1;
        showPage(defaultPage);
    }

    private void showPage(int index) {
        if (mRenderer == null || mRenderer.getPageCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(index, mRenderer.getPageCount() - 1));
        if (index == mCurrentPage && mPageBitmap != null) {
            return;
        }
        mCurrentPage = index;
        renderCurrentPage();
    }

    private void renderCurrentPage() {
        if (mRenderer == null || mCurrentPage < 0) {
            return;
        }
        PdfRenderer.Page page = mRenderer.openPage(mCurrentPage);
        int width = getWidth() > 0 ? getWidth() : page.getWidth();
        int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        if (mPageBitmap != null) {
            mPageBitmap.recycle();
        }
        mPageBitmap = bitmap;
        invalidate();
    }

    private void recycle() {
        if (mRenderer != null) {
            mRenderer.close();
            mRenderer = null;
        }
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (IOException ignored) {
            }
            mDescriptor = null;
        }
        if (mPageBitmap != null) {
            mPageBitmap.recycle();
            mPageBitmap = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            renderCurrentPage();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPageBitmap != null) {
            int width = getWidth();
            int height = (int) ((long) width * mPageBitmap.getHeight() / mPageBitmap.getWidth());
            mDestination.set(0, 0, width, height);
            canvas.drawBitmap(mPageBitmap, null, mDestination, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /** Options of one load, set by chained calls. */
    public class Configurator {

        private final InputStream mStream;
        private boolean mEnableSwipe = true;
        private boolean mSwipeHorizontalOption;
        /**
         * Double tap, annotation rendering and the scroll handle are stored but never read;
         * AndroidPdfViewer zooms on a double tap, draws annotations when asked and shows the
         * handle.
         */
        private boolean mEnableDoubletap = true;
        private int mDefaultPage;
        private OnErrorListener mOnErrorListener;
        private boolean mAnnotationRendering;
        /**
         * Never passed on: PdfRenderer cannot open a password-protected document, so the error
         * listener gets its SecurityException, where AndroidPdfViewer opens it with this password.
         */
        private String mPassword;
        private View mScrollHandle;

        private Configurator(InputStream stream) {
            mStream = stream;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            mEnableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            mSwipeHorizontalOption = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            mEnableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            mDefaultPage = defaultPage;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            mOnErrorListener = onErrorListener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            mAnnotationRendering = annotationRendering;
            return this;
        }

        public Configurator password(String password) {
            mPassword = password;
            return this;
        }

        public Configurator scrollHandle(View scrollHandle) {
            mScrollHandle = scrollHandle;
            return this;
        }

        /**
         * Copies the stream to a cache file on a background thread, then opens it and shows the default page on the
         * main thread; a failure goes to the error listener on the main thread.
         */
        public void load() {
            final File file = new File(getContext().getCacheDir(), "pdfview_" + System.identityHashCode(PDFView.this) + ".pdf");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        copy(mStream, file);
                    } catch (IOException e) {
                        reportError(e);
                        return;
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mSwipeEnabled = mEnableSwipe;
                            mSwipeHorizontal = mSwipeHorizontalOption;
                            try {
                                open(file, mDefaultPage);
                            } catch (IOException | RuntimeException e) {
                                recycle();
                                reportError(e);
                            }
                        }
                    });
                }
            }, "PDFView-load").start();
        }

        private void reportError(final Throwable t) {
            if (mOnErrorListener == null) {
                return;
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mOnErrorListener.onError(t);
                }
            });
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
