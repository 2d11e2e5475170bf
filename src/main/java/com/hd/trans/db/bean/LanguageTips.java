package com.hd.trans.db.bean;

/**
 * The prompts shown while speech recognition of one language runs: tipsSb when it starts
 * listening, tipsJs when it ends. Empty means the screen's own default text.
 */
public class LanguageTips {
    private String name;
    private String tipsSb;
    private String tipsJs;

    public LanguageTips(String name, String tipsSb, String tipsJs) {
        this.name = name;
        this.tipsSb = tipsSb;
        this.tipsJs = tipsJs;
    }

    public String getName() { return name; }
    public String getTipsSb() { return tipsSb; }
    public String getTipsJs() { return tipsJs; }
}
