package com.hd.trans.network.bean;

import java.util.List;

/** Answer of api/v4/quickocr: the recognised text and its lines. */
public class OCRResponse extends DataResponse {
    private String txtcontent;
    private String tasktag;
    private List<Line> lines;

    public static class Line {
        private String text;
        /** "left,top,right,bottom" in image pixels. */
        private String position;

        public String getText() { return text; }
        public String getPosition() { return position; }
    }

    public String getTxtcontent() { return txtcontent; }
    public String getTasktag() { return tasktag; }
    public List<Line> getLines() { return lines; }
}
