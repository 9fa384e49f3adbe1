/*
 * Declares eight int constants, one for each named action bar, menu and dialog setting. The class
 * is final and has no methods, so these fields are its only content.
 */
package com.belnotra.projector;

public final class AppCompatBooleans {
    /**
     * The values are distinct but not in declaration order, so refer to each constant by name,
     * never by position.
     */
    public static final int abc_action_bar_embed_tabs = 2131230723;
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131230721;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131230724;
    public static final int abc_allow_stacked_button_bar = 2131230720;
    public static final int abc_config_actionMenuItemAllCaps = 2131230725;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131230722;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131230726;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131230727;
}
