/*
 * Declares one int constant per name and has no behaviour. Each is a static final int set from a
 * literal, so Java copies the value into every class that reads it, and a changed value only
 * reaches those callers once they are recompiled.
 */
package android.support.v7.b;

public final class h {
	/**
	 * The first 23 values run without gaps from 2130903040 to 2130903062, one step per name in
	 * alphabetical order; for example, abc_action_bar_tab is fifth and so is 2130903044.
	 */
	public static final int abc_action_bar_decor = 2130903040;
	public static final int abc_action_bar_decor_include = 2130903041;
	public static final int abc_action_bar_decor_overlay = 2130903042;
	public static final int abc_action_bar_home = 2130903043;
	public static final int abc_action_bar_tab = 2130903044;
	public static final int abc_action_bar_tabbar = 2130903045;
	public static final int abc_action_bar_title_item = 2130903046;
	public static final int abc_action_bar_view_list_nav_layout = 2130903047;
	public static final int abc_action_menu_item_layout = 2130903048;
	public static final int abc_action_menu_layout = 2130903049;
	public static final int abc_action_mode_bar = 2130903050;
	public static final int abc_action_mode_close_item = 2130903051;
	public static final int abc_activity_chooser_view = 2130903052;
	public static final int abc_activity_chooser_view_include = 2130903053;
	public static final int abc_activity_chooser_view_list_item = 2130903054;
	public static final int abc_expanded_menu_layout = 2130903055;
	public static final int abc_list_menu_item_checkbox = 2130903056;
	public static final int abc_list_menu_item_icon = 2130903057;
	public static final int abc_list_menu_item_layout = 2130903058;
	public static final int abc_list_menu_item_radio = 2130903059;
	public static final int abc_popup_menu_item_layout = 2130903060;
	public static final int abc_search_dropdown_item_icons_2line = 2130903061;
	public static final int abc_search_view = 2130903062;
	/**
	 * This value breaks the sequence, sitting 150 above abc_search_view. No value in this class
	 * equals one in LayoutRes, so no two names across the two classes share an ID.
	 */
	public static final int support_simple_spinner_dropdown_item = 2130903212;
}
