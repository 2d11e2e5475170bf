/*
 * Displays a PDF as stacked ImageViews inside this ScrollView. load() clears the list and starts a
 * background thread that renders every page through PdfiumWraper.renderAllPage2; each bitmap is
 * posted to the main thread and appended. A generation counter ties each render thread to one
 * load, so a newer load stops the older thread between pages and turns its queued posts into
 * no-ops. Scroll changes and the first added page call notifyPage, which reports the page at the
 * top edge whenever it changes.
 */
package com.hudun.pdfkits.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.hudun.pdfkits.pdfiumwraper.PdfiumDocument;
import com.hudun.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback;
import com.hudun.pdfkits.pdfiumwraper.PdfiumWraper;
import com.hudun.pdfkits.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a PDF as a vertical list of page pictures. Set up with {@code fromFile(file)...load()}:
 * the pages are rendered off the main thread and added as they come; scrolling reports the
 * page at the top to the {@link OnPageChangeListener}.
 */
public class PDFView extends ScrollView {
    private static final String TAG = "PDFView";
    private final LinearLayout pages;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPageChangeListener pageChangeListener;
    private int pageCount;
    /**
     * -1 means nothing has been reported for this load, so the first notifyPage after pageCount is
     * known always fires.
     */
    private int currentPage = -1;
    private boolean swipeEnabled = true;
    /**
     * Incremented on the main thread by each load. It is volatile because render threads read it
     * in rendContine to decide whether to go on.
     */
    private volatile int generation;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        // While swipe is off, the ScrollView never takes touch events away from its children.
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        notifyPage();
    }

    /**
     * Finds the first child whose bottom lies below the scroll offset. For example, with 1000 px
     * pages and no spacing, scrollY 1500 skips child 0 (bottom 1000) and stops at child 1, which
     * is reported as page 2. With no children, page stays 0. Nothing is reported until rendStart's
     * post has set pageCount.
     */
    private void notifyPage() {
        int page = 0;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View child = pages.getChildAt(i);
            if (child.getBottom() > getScrollY()) {
                page = i;
                break;
            }
        }
        if (page != currentPage && pageCount > 0) {
            currentPage = page;
            if (pageChangeListener != null) {
                pageChangeListener.onPageChanged(page + 1, pageCount);
            }
        }
    }

    private void show(Configurator c) {
        pages.removeAllViews();
        currentPage = -1;
        // The pre-increment gives this load a new id. The callbacks capture it and compare it with
        // the field, so work from an earlier load is dropped once a newer load starts.
        final int gen = ++generation;
        pageChangeListener = c.pageChangeListener;
        swipeEnabled = c.swipe;
        // Converted from dp to pixels once, on the main thread. For example, 8 dp at density 2.0
        // becomes 16 px.
        final int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, c.spacingDp,
                getResources().getDisplayMetrics());
        new Thread(() -> {
            PdfiumWraper wraper = new PdfiumWraper(getContext());
            // Antialiasing only chooses the render resolution: 144 dpi (twice PDF point size) or
            // 96 dpi.
            wraper.setDpi(c.antialiasing ? 144 : 96);
            try {
                // Any exception, such as a wrong password or an unreadable file, is only logged.
                // The view then stays empty, or keeps the pages already added.
                wraper.renderAllPage2(ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY),
                        c.password, new PdfiumPagesRenderCallback() {
                            @Override
                            public boolean rendStart(PdfiumDocument doc) {
                                int count = doc.getPageCount();
                                // pageCount is written only on the main thread, and only if no
                                // newer load has started. This post is queued before any rend
                                // post, so it runs first.
                                main.post(() -> {
                                    if (gen == generation) pageCount = count;
                                });
                                return false;
                            }

                            @Override
                            public boolean rendContine() {
                                // Returns false once another load has begun, which ends this
                                // thread's page loop.
                                return gen == generation;
                            }

                            @Override
                            public boolean rend(int pageindex, Bitmap bitmap) {
                                main.post(() -> {
                                    // The first page gets no top margin, so spacing appears only
                                    // between pages. rend always returns true, so only rendContine
                                    // can end the loop early.
                                    if (gen == generation) addPage(bitmap, pageindex == 0 ? 0 : spacing);
                                });
                                return true;
                            }

                            @Override
                            public Bitmap getBitmap(int width, int height, int dpi, double scale) {
                                // null makes PdfiumWraper allocate a fresh bitmap for every page.
                                // Reusing one bitmap would overwrite pages already on screen,
                                // since each stays shown in its ImageView.
                                return null;
                            }

                            @Override
                            public boolean rendEnd() {
                                return false;
                            }
                        });
            } catch (Exception e) {
                Log.w(TAG, "cannot show " + c.file, e);
            }
        }, "PDFView").start();
    }

    private void addPage(Bitmap bitmap, int topMargin) {
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setImageBitmap(bitmap);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = topMargin;
        pages.addView(image, lp);
        // The first page of a load triggers notifyPage, so the listener hears about page 1 without
        // waiting for a scroll.
        if (pages.getChildCount() == 1) {
            notifyPage();
        }
    }

    /** Options of one load; only vertical scrolling is offered, swipe turns scrolling on or off. */
    public class Configurator {
        private final File file;
        private boolean swipe = true;
        private boolean antialiasing = true;
        private int spacingDp;
        private String password;
        private OnPageChangeListener pageChangeListener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) { swipe = enable; return this; }
        /**
         * This and the next three options are accepted and ignored: they return this without
         * storing anything.
         */
        public Configurator swipeHorizontal(boolean horizontal) { return this; }
        public Configurator enableDoubletap(boolean enable) { return this; }
        public Configurator enableAnnotationRendering(boolean enable) { return this; }
        public Configurator scrollHandle(View handle) { return this; }
        public Configurator enableAntialiasing(boolean enable) { antialiasing = enable; return this; }
        public Configurator spacing(int dp) { spacingDp = dp; return this; }
        public Configurator password(String password) { this.password = password; return this; }
        public Configurator onPageChange(OnPageChangeListener listener) { pageChangeListener = listener; return this; }

        /**
         * Each call starts a fresh render of the file and replaces whatever the view showed.
         */
        public void load() {
            show(this);
        }
    }
}
