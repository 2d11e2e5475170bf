/*
 * Adds a text content string, a task tag and an isdanger flag to the inherited DataResponse
 * fields; toString prints only these three, not code or message.
 */
package com.hd.trans.network.bean;

public class TranslationResponse extends DataResponse {

    private String txtcontent;
    private String tasktag;
    private boolean isdanger;

    public String getTasktag() {
        return tasktag;
    }

    public String getTxtcontent() {
        return txtcontent;
    }

    /**
     * isIsdanger follows the bean is-prefix form for the boolean isdanger, which stays false when
     * absent from parsed JSON.
     */
    public boolean isIsdanger() {
        return isdanger;
    }

    public void setIsdanger(boolean isdanger) {
        this.isdanger = isdanger;
    }

    public void setTasktag(String tasktag) {
        this.tasktag = tasktag;
    }

    public void setTxtcontent(String txtcontent) {
        this.txtcontent = txtcontent;
    }

    @Override
    public String toString() {
        return "TranslationResponse{" +
                "txtcontent='" + txtcontent + '\'' +
                ", tasktag='" + tasktag + '\'' +
                ", isdanger=" + isdanger +
                '}';
    }
}
