/*
 * Holds the settings for one AI sparring session: anchor, user info, AI setting text, TTS code,
 * language, pitch, key, media type, screen size, voice, type, engine and two flags. The
 * constructor is private, so instances come only from the nested Builder, which fills in defaults
 * for anything the caller leaves unset. After building, the sparring flag, engine, language,
 * pitch, TTS code, type and voice can still be changed through setters, while the remaining values
 * stay as built.
 */
package com.hd.trans.network.component;

import com.hd.trans.network.bean.UserInfoBean;

public class AiSparingConfig {

    private int screenWidth;

    private int screenHeight;

    private String aiSetting;

    private float pitch;

    private boolean isAiSparing;

    private AiSparringManager.AiAnchor aiAnchor;

    private UserInfoBean userInfoBean;

    private String ttsCode;

    private String lang;

    private String aliKey;

    private int engine;


    public AiSparringManager.AiAnchor getAiAnchor() {
        return aiAnchor;
    }

    public String getAiSetting() {
        return aiSetting;
    }

    public String getAliKey() {
        return aliKey;
    }

    public int getEngine() {
        return engine;
    }

    public String getLang() {
        return lang;
    }

    public AiSparringManager.MediaType getMediaType() {
        return mediaType;
    }

    private String voice;

    private String type;

    public float getPitch() {
        return pitch;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getTtsCode() {
        return ttsCode;
    }

    public String getType() {
        return type;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public String getVoice() {
        return voice;
    }

    private AiSparringManager.MediaType mediaType;

    private boolean isEraseGreen;

    public boolean isAiSparing() {
        return isAiSparing;
    }

    public boolean isEraseGreen() {
        return isEraseGreen;
    }

    /**
     * These seven setters are the only way to change a built config; anchor, user info, AI
     * setting, key, erase flag, media type and screen size have no setter here and keep the values
     * given at build time.
     */
    public void setAiSparing(boolean aiSparing) {
        isAiSparing = aiSparing;
    }

    public void setEngine(int engine) {
        this.engine = engine;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setTtsCode(String ttsCode) {
        this.ttsCode = ttsCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Arguments are positional and several share the String type, so the order here must match the
     * call in Builder.build exactly; swapping ttsCode and lang, for example, would compile and
     * silently store each in the other's field.
     */
    private AiSparingConfig(AiSparringManager.AiAnchor aiAnchor, UserInfoBean userInfoBean, String aiSetting, String ttsCode, String lang, float pitch,
                            String aliKey, boolean isAiSparing, boolean isEraseGreen, AiSparringManager.MediaType mediaType,
                            int screenWidth, int screenHeight, String voice, String type, int engine) {
        this.aiAnchor = aiAnchor;
        this.userInfoBean = userInfoBean;
        this.aiSetting = aiSetting;
        this.pitch = pitch;
        this.ttsCode = ttsCode;
        this.lang = lang;
        this.aliKey = aliKey;
        this.isAiSparing = isAiSparing;
        this.isEraseGreen = isEraseGreen;
        this.mediaType = mediaType;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.voice = voice;
        this.type = type;
        this.engine = engine;
    }

    /**
     * build 建造者模式不允许用new直接构建对象
     */
    public static class Builder {

        /**
         * Defaults to the W3_720 anchor when setAiAnchor is never called.
         */
        private AiSparringManager.AiAnchor aiAnchor = AiSparringManager.AiAnchor.W3_720;

        /**
         * No default: user info, AI setting, language, voice and type stay null unless their
         * setters are called before build.
         */
        private UserInfoBean userInfoBean;

        private String aiSetting;

        private String ttsCode = "Lili-enhanced";

        private String lang;

        private float pitch = 1.0f;

        /**
         * Used as the key unless the deprecated setter replaces it before build.
         */
        private String aliKey = "YOUR_ALI_KEY";

        /**
         * Sparring is on by default and erasing green is off.
         */
        private boolean isAiSparing = true;

        private boolean isEraseGreen = false;

        private AiSparringManager.MediaType mediaType = AiSparringManager.MediaType.Audio;

        /**
         * Default size is 960 by 1280, so an unchanged builder gives a width smaller than the
         * height; set both setters together to keep the pair consistent.
         */
        private int screenWidth = 960;

        private int screenHeight = 1280;

        private String voice;

        private String type;

        /**
         * Engine starts at 1; any int is accepted without checking.
         */
        private int engine = 1;


        public Builder setAiAnchor(AiSparringManager.AiAnchor aiAnchor) {
            this.aiAnchor = aiAnchor;
            return this;
        }

        public Builder setAiSetting(String aiSetting) {
            this.aiSetting = aiSetting;
            return this;
        }

        public Builder setAiSparing(boolean aiSparing) {
            isAiSparing = aiSparing;
            return this;
        }

        @Deprecated
        public Builder setAliKey(String aliKey) {
            this.aliKey = aliKey;
            return this;
        }

        public Builder setEngine(int engine) {
            this.engine = engine;
            return this;
        }

        public Builder setEraseGreen(boolean eraseGreen) {
            isEraseGreen = eraseGreen;
            return this;
        }

        /**
         * Unlike the other builder setters this returns nothing, so it cannot sit inside a chain
         * and must be called as its own statement before build.
         */
        public void setLang(String lang) {
            this.lang = lang;
        }

        public Builder setMediaType(AiSparringManager.MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public Builder setPitch(float pitch) {
            this.pitch = pitch;
            return this;
        }

        public Builder setScreenHeight(int screenHeight) {
            this.screenHeight = screenHeight;
            return this;
        }

        public Builder setScreenWidth(int screenWidth) {
            this.screenWidth = screenWidth;
            return this;
        }

        public Builder setTtsCode(String ttsCode) {
            this.ttsCode = ttsCode;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setUserInfoBean(UserInfoBean userInfoBean) {
            this.userInfoBean = userInfoBean;
            return this;
        }

        public Builder setVoice(String voice) {
            this.voice = voice;
            return this;
        }



        /**
         * Each call creates a new config from the builder's current values, so one builder can
         * produce several configs; object fields such as user info are passed by reference, so
         * later changes to that object show in every config built from it.
         */
        public AiSparingConfig build() {
            return new AiSparingConfig(aiAnchor, userInfoBean, aiSetting, ttsCode,
                    lang, pitch, aliKey, isAiSparing, isEraseGreen, mediaType,
                    screenWidth, screenHeight, voice, type, engine);
        }
    }

}
