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
}
