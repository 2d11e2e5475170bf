package com.hudun.pdfkits.pdfviewer.listener;

/** Told which page is shown: page counts from 1. */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
