/*
 * Maps drawable names to fixed int resource ids, held as public static final fields of a final
 * class with no methods. Callers read a field by name to get its id, and nothing here looks ids up
 * or changes them at run time. Most fields are constant variables set where they are declared.
 * Seven are blank finals that get their values in the static block at the end, which runs once
 * when the class is first initialized. Taken in declaration order, the ids rise strictly, and the
 * seven late-assigned values fill the slots between their neighbours.
 */
package app.res.drawable;

// This file contains resource ids, organized in a class.

public final class DrawableIds
{

	/**
	 * Each field set from a literal like this one is a constant variable, so a class compiled
	 * against it copies the number into its own code. After a value here changes, every user must
	 * be recompiled or it keeps the old id. Reading such a field also does not trigger this
	 * class's initialization.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2131230831;
	public static final int abc_action_bar_item_background_material = 2131230832;
	public static final int abc_btn_check_material = 2131230833;
	public static final int abc_btn_check_material_anim = 2131230834;
	/**
	 * Consecutive declarations often step by exactly one, as 2131230835 here and 2131230836 on the
	 * next line. No two fields share a value, so each id maps back to a single name.
	 */
	public static final int abc_btn_check_to_on_mtrl_000 = 2131230835;
	public static final int abc_btn_check_to_on_mtrl_015 = 2131230836;
	public static final int abc_btn_radio_material = 2131230837;
	public static final int abc_btn_radio_material_anim = 2131230838;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2131230839;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2131230840;
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230841;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230842;
	public static final int abc_cab_background_internal_bg = 2131230843;
	public static final int abc_cab_background_top_material = 2131230844;
	public static final int abc_cab_background_top_mtrl_alpha = 2131230845;
	public static final int abc_control_background_material = 2131230846;
	public static final int abc_dialog_material_background = 2131230847;
	public static final int abc_edit_text_material = 2131230848;
	public static final int abc_ic_ab_back_material = 2131230849;
	public static final int abc_ic_arrow_drop_right_black_24dp = 2131230850;
	public static final int abc_ic_clear_material = 2131230851;
	public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230852;
	public static final int abc_ic_go_search_api_material = 2131230853;
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230854;
	public static final int abc_ic_menu_cut_mtrl_alpha = 2131230855;
	public static final int abc_ic_menu_overflow_material = 2131230856;
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230857;
	public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230858;
	public static final int abc_ic_menu_share_mtrl_alpha = 2131230859;
	public static final int abc_ic_search_api_material = 2131230860;
	public static final int abc_ic_star_black_16dp = 2131230861;
	public static final int abc_ic_star_black_36dp = 2131230862;
	public static final int abc_ic_star_black_48dp = 2131230863;
	public static final int abc_ic_star_half_black_16dp = 2131230864;
	public static final int abc_ic_star_half_black_36dp = 2131230865;
	public static final int abc_ic_star_half_black_48dp = 2131230866;
	public static final int abc_ic_voice_search_api_material = 2131230867;
	public static final int abc_item_background_holo_dark = 2131230868;
	public static final int abc_item_background_holo_light = 2131230869;
	public static final int abc_list_divider_material = 2131230870;
	public static final int abc_list_divider_mtrl_alpha = 2131230871;
	public static final int abc_list_focused_holo = 2131230872;
	public static final int abc_list_longpressed_holo = 2131230873;
	public static final int abc_list_pressed_holo_dark = 2131230874;
	public static final int abc_list_pressed_holo_light = 2131230875;
	public static final int abc_list_selector_background_transition_holo_dark = 2131230876;
	public static final int abc_list_selector_background_transition_holo_light = 2131230877;
	public static final int abc_list_selector_disabled_holo_dark = 2131230878;
	public static final int abc_list_selector_disabled_holo_light = 2131230879;
	public static final int abc_list_selector_holo_dark = 2131230880;
	public static final int abc_list_selector_holo_light = 2131230881;
	public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230882;
	public static final int abc_popup_background_mtrl_mult = 2131230883;
	public static final int abc_ratingbar_indicator_material = 2131230884;
	public static final int abc_ratingbar_material = 2131230885;
	public static final int abc_ratingbar_small_material = 2131230886;
	public static final int abc_scrubber_control_off_mtrl_alpha = 2131230887;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230888;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230889;
	public static final int abc_scrubber_primary_mtrl_alpha = 2131230890;
	public static final int abc_scrubber_track_mtrl_alpha = 2131230891;
	public static final int abc_seekbar_thumb_material = 2131230892;
	public static final int abc_seekbar_tick_mark_material = 2131230893;
	public static final int abc_seekbar_track_material = 2131230894;
	public static final int abc_spinner_mtrl_am_alpha = 2131230895;
	public static final int abc_spinner_textfield_background_material = 2131230896;
	public static final int abc_switch_thumb_material = 2131230897;
	public static final int abc_switch_track_mtrl_alpha = 2131230898;
	public static final int abc_tab_indicator_material = 2131230899;
	public static final int abc_tab_indicator_mtrl_alpha = 2131230900;
	public static final int abc_text_cursor_material = 2131230901;
	public static final int abc_text_select_handle_left_mtrl_dark = 2131230902;
	public static final int abc_text_select_handle_left_mtrl_light = 2131230903;
	public static final int abc_text_select_handle_middle_mtrl_dark = 2131230904;
	public static final int abc_text_select_handle_middle_mtrl_light = 2131230905;
	public static final int abc_text_select_handle_right_mtrl_dark = 2131230906;
	public static final int abc_text_select_handle_right_mtrl_light = 2131230907;
	public static final int abc_textfield_activated_mtrl_alpha = 2131230908;
	public static final int abc_textfield_default_mtrl_alpha = 2131230909;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131230910;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131230911;
	public static final int abc_textfield_search_material = 2131230912;
	public static final int abc_vector_test = 2131230913;
	/**
	 * The previous id is 2131230913 and this one is 2131230917, so 2131230914 through 2131230916
	 * belong to no field here. Code must not assume the ids are contiguous or derive one from
	 * another by an offset.
	 */
	public static final int avd_hide_password = 2131230917;
	public static final int avd_show_password = 2131230918;
	/**
	 * Another skip: 2131230919 through 2131230922 lie between the previous id and this one.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131230923;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230924;
	public static final int btn_checkbox_unchecked_mtrl = 2131230925;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230926;
	public static final int btn_radio_off_mtrl = 2131230927;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131230928;
	public static final int btn_radio_on_mtrl = 2131230929;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131230930;
	/**
	 * The run jumps from 2131230930 to 2131230956, so 25 values in between are unused by this
	 * class.
	 */
	public static final int design_bottom_navigation_item_background = 2131230956;
	public static final int design_fab_background = 2131230957;
	public static final int design_ic_visibility = 2131230958;
	public static final int design_ic_visibility_off = 2131230959;
	/**
	 * A blank final with no initializer here; the static block sets it to 2131230960, between
	 * 2131230959 above and 2131230961 below. Because it is not a constant variable, it cannot
	 * serve as a switch case label or appear in other constant expressions, unlike its neighbours.
	 */
	public static final int design_password_eye;
	public static final int design_snackbar_background = 2131230961;
	/**
	 * From 2131230961 the ids jump to 2131231070, leaving 108 values with no field in this class.
	 */
	public static final int ic_clock_black_24dp = 2131231070;
	public static final int ic_keyboard_black_24dp = 2131231075;
	public static final int ic_mtrl_checked_circle = 2131231078;
	public static final int ic_mtrl_chip_checked_black = 2131231079;
	public static final int ic_mtrl_chip_checked_circle = 2131231080;
	public static final int ic_mtrl_chip_close_circle = 2131231081;
	public static final int material_cursor_drawable = 2131231089;
	/**
	 * Blank final later set to 2131231090, which sits between 2131231089 above and 2131231091
	 * below. The ascending order therefore holds even though the value is written further down.
	 */
	public static final int material_ic_calendar_black_24dp;
	public static final int material_ic_clear_black_24dp = 2131231091;
	public static final int material_ic_edit_black_24dp;
	public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231093;
	public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231094;
	public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231095;
	public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231096;
	public static final int material_ic_menu_arrow_down_black_24dp = 2131231097;
	public static final int material_ic_menu_arrow_up_black_24dp = 2131231098;
	public static final int mtrl_dialog_background = 2131231103;
	/**
	 * Two blank finals in a row, later set to 2131231104 and 2131231105. They take the same place
	 * in the sequence that literal initializers would, but they carry the case-label restriction
	 * described above.
	 */
	public static final int mtrl_dropdown_arrow;
	public static final int mtrl_ic_arrow_drop_down;
	public static final int mtrl_ic_arrow_drop_up = 2131231106;
	public static final int mtrl_ic_cancel;
	public static final int mtrl_ic_error = 2131231108;
	public static final int mtrl_popupmenu_background = 2131231109;
	public static final int mtrl_popupmenu_background_dark = 2131231110;
	public static final int mtrl_tabs_default_indicator = 2131231111;
	/**
	 * Blank final later set to 2131231112, one above the id before it and one below the id after
	 * it.
	 */
	public static final int navigation_empty_icon;
	public static final int notification_action_background = 2131231113;
	public static final int notification_bg = 2131231114;
	public static final int notification_bg_low = 2131231115;
	public static final int notification_bg_low_normal = 2131231116;
	public static final int notification_bg_low_pressed = 2131231117;
	public static final int notification_bg_normal = 2131231118;
	public static final int notification_bg_normal_pressed = 2131231119;
	public static final int notification_icon_background = 2131231120;
	public static final int notification_template_icon_bg = 2131231121;
	public static final int notification_template_icon_low_bg = 2131231122;
	public static final int notification_tile_bg = 2131231123;
	public static final int notify_panel_notification_icon_bg = 2131231124;
	/**
	 * The ids jump from 2131231124 to 2131231334, so 209 values between them are not used by any
	 * field here.
	 */
	public static final int test_custom_background = 2131231334;
	/**
	 * Another small skip: 2131231335 through 2131231337 have no field.
	 */
	public static final int tooltip_frame_dark = 2131231338;
	public static final int tooltip_frame_light = 2131231339;

	// Assigned at class initialization, so these ids are not inlined as compile-time constants.
	static
	{
		// Java requires each blank final above to be assigned exactly once in this block. Leaving
		// one out or assigning it twice fails compilation. The first outside read of any of the
		// seven fields initializes the class and runs this block, so callers never see an
		// unassigned value.
		design_password_eye = 2131230960;
		material_ic_calendar_black_24dp = 2131231090;
		material_ic_edit_black_24dp = 2131231092;
		mtrl_dropdown_arrow = 2131231104;
		mtrl_ic_arrow_drop_down = 2131231105;
		mtrl_ic_cancel = 2131231107;
		// None of these assignments reads another field, so their order has no effect on the
		// results. A new blank final added above needs its own line here.
		navigation_empty_icon = 2131231112;
	}
}
