/*
 * An open range such as "5-" throws NumberFormatException here, while iText reads it as page 5 to
 * the last page.
 */
package com.itextpdf.kernel.utils;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the iText 7 class: pages written as "3", "2-5" or a comma list of these, numbered from 1. */
public class PageRange {
    private final List<Integer> pages = new ArrayList<>();

    public PageRange(String range) {
        for (String part : range.replace(" ", "").split(",")) {
            if (part.isEmpty()) {
                continue;
            }
            int dash = part.indexOf('-');
            int from = Integer.parseInt(dash < 0 ? part : part.substring(0, dash));
            int to = dash < 0 ? from : Integer.parseInt(part.substring(dash + 1));
            for (int p = from; p <= to; p++) {
                pages.add(p);
            }
        }
    }

    public List<Integer> getQualifyingPageNums(int numOfPages) {
        List<Integer> out = new ArrayList<>();
        for (int p : pages) {
            if (p >= 1 && p <= numOfPages) {
                out.add(p);
            }
        }
        return out;
    }
}
