/*
 * Holds int constants, one per named string entry, read by other code through static field access.
 * As static final primitives with literal values, Java inlines them into each class that reads
 * them, so changing a value here has no effect on those callers until they are recompiled too.
 */
package androidx.appcompat;

public final class R$string {
    /**
     * From here through abc_toolbar_collapse_description the 27 values rise by one in declaration
     * order, from 2131820696 to 2131820722, so each constant in this run is distinct.
     */
    public static final int abc_action_bar_home_description = 2131820696;
    public static final int abc_action_bar_up_description = 2131820697;
    public static final int abc_action_menu_overflow_description = 2131820698;
    public static final int abc_action_mode_done = 2131820699;
    public static final int abc_activity_chooser_view_see_all = 2131820700;
    public static final int abc_activitychooserview_choose_application = 2131820701;
    public static final int abc_capital_off = 2131820702;
    public static final int abc_capital_on = 2131820703;
    public static final int abc_menu_alt_shortcut_label = 2131820704;
    public static final int abc_menu_ctrl_shortcut_label = 2131820705;
    public static final int abc_menu_delete_shortcut_label = 2131820706;
    public static final int abc_menu_enter_shortcut_label = 2131820707;
    public static final int abc_menu_function_shortcut_label = 2131820708;
    public static final int abc_menu_meta_shortcut_label = 2131820709;
    public static final int abc_menu_shift_shortcut_label = 2131820710;
    public static final int abc_menu_space_shortcut_label = 2131820711;
    public static final int abc_menu_sym_shortcut_label = 2131820712;
    public static final int abc_prepend_shortcut_label = 2131820713;
    public static final int abc_search_hint = 2131820714;
    public static final int abc_searchview_description_clear = 2131820715;
    public static final int abc_searchview_description_query = 2131820716;
    public static final int abc_searchview_description_search = 2131820717;
    public static final int abc_searchview_description_submit = 2131820718;
    public static final int abc_searchview_description_voice = 2131820719;
    public static final int abc_shareactionprovider_share_with = 2131820720;
    public static final int abc_shareactionprovider_share_with_application = 2131820721;
    public static final int abc_toolbar_collapse_description = 2131820722;
    /**
     * This value does not continue the run: it sits 1037 above the previous constant (2131821759
     * minus 2131820722).
     */
    public static final int search_menu_title = 2131821759;
    /**
     * Being private and the only constructor, with the class final, it keeps the class from being
     * instantiated or subclassed, leaving only its static fields for use.
     */
    private R$string() {
    }
}
