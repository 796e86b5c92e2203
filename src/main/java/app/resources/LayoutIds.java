/*
 * Gives each named layout a fixed int through static final fields set from literals, so callers
 * refer to a layout by name rather than by number. It has the same shape as the drawable table in
 * this package: no methods, no state to manage, and values the compiler copies into every class
 * that reads them.
 */
package app.resources;

public final class LayoutIds
{
	/**
	 * The first 28 entries run without a break from 2131427328 here to 2131427355 at abc_tooltip,
	 * one apart each, so every name has a distinct value.
	 */
	public final static int abc_action_bar_title_item = 2131427328;
	public final static int abc_action_bar_up_container = 2131427329;
	public final static int abc_action_menu_item_layout = 2131427330;
	public final static int abc_action_menu_layout = 2131427331;
	public final static int abc_action_mode_bar = 2131427332;
	public final static int abc_action_mode_close_item_material = 2131427333;
	public final static int abc_activity_chooser_view = 2131427334;
	public final static int abc_activity_chooser_view_list_item = 2131427335;
	public final static int abc_alert_dialog_button_bar_material = 2131427336;
	public final static int abc_alert_dialog_material = 2131427337;
	public final static int abc_alert_dialog_title_material = 2131427338;
	public final static int abc_cascading_menu_item_layout = 2131427339;
	public final static int abc_dialog_title_material = 2131427340;
	public final static int abc_expanded_menu_layout = 2131427341;
	public final static int abc_list_menu_item_checkbox = 2131427342;
	public final static int abc_list_menu_item_icon = 2131427343;
	public final static int abc_list_menu_item_layout = 2131427344;
	public final static int abc_list_menu_item_radio = 2131427345;
	public final static int abc_popup_menu_header_item_layout = 2131427346;
	public final static int abc_popup_menu_item_layout = 2131427347;
	public final static int abc_screen_content_include = 2131427348;
	public final static int abc_screen_simple = 2131427349;
	public final static int abc_screen_simple_overlay_action_mode = 2131427350;
	public final static int abc_screen_toolbar = 2131427351;
	public final static int abc_search_dropdown_item_icons_2line = 2131427352;
	public final static int abc_search_view = 2131427353;
	public final static int abc_select_dialog_material = 2131427354;
	public final static int abc_tooltip = 2131427355;
	/**
	 * The values jump 43, from 2131427355 to 2131427398, and this field stands alone between two
	 * gaps; code must not treat the span between two constants as fully named here.
	 */
	public final static int custom_dialog = 2131427398;
	/**
	 * A larger gap of 107 comes before this value, 2131427505. The next field, 2131427506, follows
	 * it directly.
	 */
	public final static int notification_action = 2131427505;
	public final static int notification_action_tombstone = 2131427506;
	/**
	 * The values skip from 2131427506 to 2131427513 here, and skip again from 2131427514 to
	 * 2131427518 two lines below.
	 */
	public final static int notification_template_custom_big = 2131427513;
	public final static int notification_template_icon_group = 2131427514;
	public final static int notification_template_part_chronometer = 2131427518;
	public final static int notification_template_part_time = 2131427519;
	/**
	 * The final entries resume at 2131427535 after a gap from 2131427519. They end at 2131427540,
	 * the largest value in this table.
	 */
	public final static int select_dialog_item_material = 2131427535;
	public final static int select_dialog_multichoice_material = 2131427536;
	public final static int select_dialog_singlechoice_material = 2131427537;
	public final static int support_simple_spinner_dropdown_item = 2131427540;
}
