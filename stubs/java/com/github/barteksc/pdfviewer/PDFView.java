/*
 * Stand-in for AndroidPdfViewer's PDFView (a renderer, not rebuilt here): it takes the file and the settings that
 * the app gives, counts the file's pages and renders nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public class Configurator {

        private final File file;
        private int defaultPage;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        /**
         * Counts "/Type /Page" markers in the file's raw bytes on the calling thread, where
         * AndroidPdfViewer decodes the file in the background and draws its pages; here a read
         * failure just leaves the count at 0.
         */
        public void load() {
            pageCount = 0;
            byte[] bytes = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(bytes);
                Matcher pages = PAGE.matcher(new String(bytes, "ISO-8859-1"));
                while (pages.find()) {
                    pageCount++;
                }
            } catch (IOException e) {
                pageCount = 0;
            }
            currentPage = defaultPage;
            invalidate();
        }
    }
}
