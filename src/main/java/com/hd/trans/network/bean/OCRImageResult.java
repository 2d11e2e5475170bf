/*
 * One recognized text item from OCR. It holds the words, a location box, a row id, vertex points
 * and a checked flag that toggleCheck flips in place.
 */
package com.hd.trans.network.bean;

import java.util.List;

public class OCRImageResult {

    private String words;
    private OCRImageLocation location;
    /**
     * Boxed Integer, so it stays null when the JSON omits it rather than defaulting to zero.
     */
    private Integer rowid;
    private boolean isChecked;
    /**
     * With no SerializedName, Gson matches this snake_case field name as the key, so renaming it
     * breaks parsing.
     */
    private List<VertexesLocationBean> vertexes_location;

    public OCRImageLocation getLocation() {
        return location;
    }

    public Integer getRowid() {
        return rowid;
    }

    public List<VertexesLocationBean> getVertexes_location() {
        return vertexes_location;
    }

    public String getWords() {
        return words;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLocation(OCRImageLocation location) {
        this.location = location;
    }

    public void setRowid(Integer rowid) {
        this.rowid = rowid;
    }

    public void setVertexes_location(List<VertexesLocationBean> vertexes_location) {
        this.vertexes_location = vertexes_location;
    }

    public void setWords(String words) {
        this.words = words;
    }

    /**
     * 切换选中状态
     */
    public void toggleCheck() {
        // A false item becomes true, and a second call returns it to false.
        this.isChecked = !this.isChecked;
    }

    @Override
    public String toString() {
        // rowid and vertexes_location are not printed.
        return "OCRImageResult{" +
                "words='" + words + '\'' +
                ", location=" + location +
                ", isChecked=" + isChecked +
                '}';
    }

    /**
     * One vertex point; x and y are boxed and null when absent from parsed JSON.
     */
    public static class VertexesLocationBean {
        private Integer x;
        private Integer y;

        public Integer getX() {
            return x;
        }

        public Integer getY() {
            return y;
        }

        public void setX(Integer x) {
            this.x = x;
        }

        public void setY(Integer y) {
            this.y = y;
        }
    }
}
