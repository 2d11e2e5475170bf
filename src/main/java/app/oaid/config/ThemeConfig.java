package app.oaid.config;

import java.util.HashMap;

/**
 * A plain holder with no logic. Unset fields keep Java defaults: 0 for ints, false for booleans,
 * and null for strings and extras.
 */
public class ThemeConfig {
    public int colorPrimary;
    public int backgroundColor;
    public int textSize;
    public String fontFamily;
    public int tintColor;
    public int rippleColor;
    public int cornerRadius;
    public int paddingTop;
    public String logoUrl;
    public String titleText;
    public boolean enabled;
    public int spacing;
    public int width;
    public int height;
    public int pendingVipRecheck;
    public int minHeight;
    public int maxLines;
    public int iconRes;
    public String label;
    public int ScanAnimHideListener;
    public String description;
    public int gravity;
    public int style;
    public String name;
    public int bean;
    public boolean debugMode;
    public String subtitle;
    public int columns;
    public int strokeWidth;
    public int weight;
    public int alpha;
    public int marginStart;
    public int elevation;
    public int HistoryAdapter;
    public String hintText;
    public int PhraseTextHost;
    public int PhraseTextHolder;
    public int TargetExtra;
    public int PhraseAdapter;
    public int SharePopup;
    public int pdfViewModel;
    public int dividerColor;
    public HashMap<String, String> extras;
    public int REQUEST_CODE;
    public int listIds;
    /** Number-auth SDK key for one-key login. */
    public String authSdkInfo;
    /** One-key login page: drawables, colours and vertical offsets (dp) handed to the auth page. */
    public int titleBarBgRes;
    public int logoRes;
    public int logBtnBgRes;
    public int pageBgRes;
    public int numberColorRes;
    public int logBtnTextColorRes;
    public int privacyColorRes;
    public int privacyColor2Res;
    public int logoOffsetY;
    public int numFieldOffsetY;
    public int logBtnOffsetY;
    public int privacyOffsetY;
    /** Agreement pages opened from the login screens and the agreement dialogs. */
    public String userAgreementUrl;
    public String privacyPolicyUrl;
    /** Agreement dialogs: panel and button backgrounds, button and link colours. */
    public int dialogBackgroundRes;
    public int cancelButtonBackgroundRes;
    public int confirmButtonBackgroundRes;
    public int cancelTextColorRes;
    public int confirmTextColorRes;
    public int linkColorRes;
    /** Custom part of the one-key page: icons, texts and colours, the last-login tag and margin (dp). */
    public int quitIcon;
    public int wechatIcon;
    public int qqIcon;
    public int phoneIcon;
    public String vipHintText;
    public int vipHintColor;
    public int otherLoginColor;
    public String contactServiceText;
    public int contactServiceColor;
    public int lastLoginBackground;
    public int lastLoginTextColor;
    public int lastLoginMarginTop;
    public int lastLoginTag;
    public int checkBoxBackgroundRes;
    /** The device id pay orders carry (hashed). */
    public String deviceId;
    /** Login opens the third-party login page first (otherwise the last login method's page). */
    public boolean thirdLoginEnabled;
    /** Third-party app ids; a login entry shows only when its id is set. */
    public String wechatAppId;
    public String qqAppId;
}
