/*
 * Holds the int identifiers of the app's color resources, one public static final field per named
 * color. Code elsewhere passes one of these values to an Android resource lookup such as
 * Resources.getColor or ContextCompat.getColor. The framework then returns the actual color from
 * the packaged resources, so the int itself is an identifier and not an ARGB color. The class has
 * no methods and no mutable state, so there is no call order to follow. Its only contract is that
 * each value matches the entry the packaged resources give that name.
 */
package com.elnotro.android.pei;

/**
 * The class is final and declares only constants, so it serves purely as a namespace. With no
 * constructor declared, Java supplies a public no-argument one, but an instance would hold nothing
 * useful.
 */
public final class R$color {
    /**
     * Every field is a static final int set from a literal, which makes it a compile-time
     * constant: javac copies the number into each class that reads it. Changing a value here
     * without rebuilding those classes leaves them using the old number. Value order does not
     * follow name order: this field is 2131427460, while abc_input_method_navigation_guard is
     * 2131427329. A value therefore cannot be worked out from a name's alphabetical position.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131427460;
    public static final int abc_background_cache_hint_selector_material_light = 2131427461;
    public static final int abc_color_highlight_material = 2131427462;
    /**
     * Handing this value straight to a method that expects a color, such as
     * View.setBackgroundColor, compiles because both are int. It would then paint the number
     * 2131427329 read as ARGB instead of the color it names, so it must go through a resource
     * lookup first.
     */
    public static final int abc_input_method_navigation_guard = 2131427329;
    public static final int abc_primary_text_disable_only_material_dark = 2131427463;
    public static final int abc_primary_text_disable_only_material_light = 2131427464;
    public static final int abc_primary_text_material_dark = 2131427465;
    public static final int abc_primary_text_material_light = 2131427466;
    public static final int abc_search_url_text = 2131427467;
    public static final int abc_search_url_text_normal = 2131427330;
    public static final int abc_search_url_text_pressed = 2131427331;
    public static final int abc_search_url_text_selected = 2131427332;
    public static final int abc_secondary_text_material_dark = 2131427468;
    public static final int abc_secondary_text_material_light = 2131427469;
    public static final int accent_material_dark = 2131427333;
    public static final int accent_material_light = 2131427334;
    public static final int background_floating_material_dark = 2131427335;
    public static final int background_floating_material_light = 2131427336;
    public static final int background_material_dark = 2131427337;
    public static final int background_material_light = 2131427338;
    /**
     * A lookup finds the resource by number, not by field name. Renaming a field here does not
     * rename the resource, and a value that no packaged resource carries makes the lookup throw
     * Resources.NotFoundException.
     */
    public static final int bg_main = 2131427339;
    public static final int bg_orange = 2131427340;
    public static final int bg_red = 2131427341;
    public static final int bg_red_dark = 2131427342;
    public static final int black_orange_gray = 2131427470;
    public static final int black_orange_p = 2131427471;
    public static final int black_orange_s = 2131427472;
    public static final int blue_btn_bg_color = 2131427343;
    public static final int blue_btn_bg_pressed_color = 2131427344;
    public static final int bottom_bar_bg = 2131427345;
    public static final int bright_foreground_disabled_material_dark = 2131427346;
    public static final int bright_foreground_disabled_material_light = 2131427347;
    public static final int bright_foreground_inverse_material_dark = 2131427348;
    public static final int bright_foreground_inverse_material_light = 2131427349;
    public static final int bright_foreground_material_dark = 2131427350;
    public static final int bright_foreground_material_light = 2131427351;
    public static final int button_material_dark = 2131427352;
    public static final int button_material_light = 2131427353;
    public static final int button_text_color = 2131427354;
    public static final int capture_text_cover_bg = 2131427355;
    public static final int contents_text = 2131427356;
    public static final int controls = 2131427357;
    /**
     * The crop__ names keep their double underscore exactly as written, because referencing code
     * must use the exact field name to compile.
     */
    public static final int crop__button_bar = 2131427358;
    public static final int crop__button_text = 2131427359;
    public static final int crop__selector_focused = 2131427360;
    /**
     * This field holds the lowest value in the class, 2131427328, while the other crop__ fields
     * sit at 2131427358 to 2131427360. This is another place where neighbouring names do not have
     * neighbouring numbers.
     */
    public static final int crop__selector_pressed = 2131427328;
    public static final int dart_divider = 2131427361;
    public static final int default_text_color = 2131427473;
    public static final int design_fab_shadow_end_color = 2131427362;
    public static final int design_fab_shadow_mid_color = 2131427363;
    public static final int design_fab_shadow_start_color = 2131427364;
    public static final int design_fab_stroke_end_inner_color = 2131427365;
    public static final int design_fab_stroke_end_outer_color = 2131427366;
    public static final int design_fab_stroke_top_inner_color = 2131427367;
    public static final int design_fab_stroke_top_outer_color = 2131427368;
    public static final int design_snackbar_background_color = 2131427369;
    public static final int design_textinput_error_color = 2131427370;
    public static final int dim_foreground_disabled_material_dark = 2131427371;
    public static final int dim_foreground_disabled_material_light = 2131427372;
    public static final int dim_foreground_material_dark = 2131427373;
    public static final int dim_foreground_material_light = 2131427374;
    public static final int divider = 2131427375;
    public static final int encode_view = 2131427376;
    public static final int error_stroke_color = 2131427377;
    public static final int float_transparent = 2131427378;
    public static final int folder_text_color = 2131427474;
    public static final int font_black = 2131427379;
    public static final int font_blue = 2131427380;
    public static final int font_dark_gray = 2131427381;
    public static final int font_gray = 2131427382;
    public static final int font_hint = 2131427383;
    public static final int font_light_blue = 2131427384;
    public static final int font_light_gray = 2131427385;
    public static final int font_light_hint = 2131427386;
    public static final int font_light_orange = 2131427387;
    public static final int font_orange = 2131427388;
    public static final int font_red = 2131427389;
    public static final int font_shallow_gray = 2131427390;
    public static final int font_tab_orange = 2131427391;
    public static final int foreground_material_dark = 2131427392;
    public static final int foreground_material_light = 2131427393;
    public static final int gray_blue_selector = 2131427475;
    public static final int gray_btn_bg_color = 2131427394;
    public static final int gray_btn_bg_pressed_color = 2131427395;
    public static final int gray_disable_orange_selector = 2131427476;
    public static final int gray_orange_selector = 2131427477;
    public static final int gray_white_selector = 2131427478;
    public static final int highlighted_text_material_dark = 2131427396;
    public static final int highlighted_text_material_light = 2131427397;
    public static final int hint_foreground_material_dark = 2131427398;
    public static final int hint_foreground_material_light = 2131427399;
    public static final int holo_blue_bright = 2131427400;
    public static final int holo_green_light = 2131427401;
    public static final int holo_orange_light = 2131427402;
    public static final int holo_red_light = 2131427403;
    /**
     * The values 2131427460 through 2131427482 form a consecutive run that is interleaved by name
     * with the lower run. This field is 2131427479 within that run, and order_tab_selector is
     * 2131427480.
     */
    public static final int main_tab_selector = 2131427479;
    public static final int material_blue_grey_80 = 2131427404;
    public static final int material_blue_grey_800 = 2131427405;
    public static final int material_blue_grey_90 = 2131427406;
    public static final int material_blue_grey_900 = 2131427407;
    public static final int material_blue_grey_95 = 2131427408;
    public static final int material_blue_grey_950 = 2131427409;
    public static final int material_deep_teal_20 = 2131427410;
    public static final int material_deep_teal_200 = 2131427411;
    public static final int material_deep_teal_50 = 2131427412;
    public static final int material_deep_teal_500 = 2131427413;
    public static final int material_grey_100 = 2131427414;
    public static final int material_grey_300 = 2131427415;
    public static final int material_grey_50 = 2131427416;
    public static final int material_grey_600 = 2131427417;
    public static final int material_grey_800 = 2131427418;
    public static final int material_grey_850 = 2131427419;
    public static final int material_grey_900 = 2131427420;
    public static final int order_tab_selector = 2131427480;
    public static final int possible_result_points = 2131427421;
    /**
     * A typical read is ContextCompat.getColor(context, R$color.primary). It returns the resolved
     * color int and throws Resources.NotFoundException if no resource has this identifier.
     */
    public static final int primary = 2131427422;
    public static final int primary_dark_material_dark = 2131427423;
    public static final int primary_dark_material_light = 2131427424;
    public static final int primary_material_dark = 2131427425;
    public static final int primary_material_light = 2131427426;
    public static final int primary_text_default_material_dark = 2131427427;
    public static final int primary_text_default_material_light = 2131427428;
    public static final int primary_text_disabled_material_dark = 2131427429;
    public static final int primary_text_disabled_material_light = 2131427430;
    public static final int red_btn_bg_color = 2131427431;
    public static final int red_btn_bg_pressed_color = 2131427432;
    public static final int result_minor_text = 2131427433;
    public static final int result_points = 2131427434;
    public static final int result_text = 2131427435;
    public static final int result_view = 2131427436;
    public static final int ripple_material_dark = 2131427437;
    public static final int ripple_material_light = 2131427438;
    public static final int search_header = 2131427439;
    public static final int secondary_text_default_material_dark = 2131427440;
    public static final int secondary_text_default_material_light = 2131427441;
    public static final int secondary_text_disabled_material_dark = 2131427442;
    public static final int secondary_text_disabled_material_light = 2131427443;
    public static final int seek_bar_text = 2131427444;
    public static final int shadow = 2131427445;
    public static final int status_text = 2131427446;
    public static final int success_stroke_color = 2131427447;
    /**
     * A copied literal such as 2131427448 stays correct only while it equals this field's value.
     * Referencing the field keeps callers tied to whatever number the current resources use.
     */
    public static final int sweet_dialog_bg_color = 2131427448;
    public static final int switch_thumb_disabled_material_dark = 2131427449;
    public static final int switch_thumb_disabled_material_light = 2131427450;
    public static final int switch_thumb_material_dark = 2131427481;
    public static final int switch_thumb_material_light = 2131427482;
    public static final int switch_thumb_normal_material_dark = 2131427451;
    public static final int switch_thumb_normal_material_light = 2131427452;
    public static final int text_color = 2131427453;
    public static final int trans_success_stroke_color = 2131427454;
    /**
     * Like every other field here, this is an identifier and not a color value. Writing 2131427455
     * where a color is expected would draw that number as ARGB, not whatever this resource
     * defines.
     */
    public static final int transparent = 2131427455;
    public static final int viewfinder_laser = 2131427456;
    public static final int viewfinder_mask = 2131427457;
    public static final int voip_interface_text_color = 2131427458;
    /**
     * This is the last field, and its value 2131427459 is the top of the lower run that begins at
     * 2131427328. A color added to this class needs an identifier no other field already uses, or
     * two names would resolve to the same resource.
     */
    public static final int warning_stroke_color = 2131427459;
}
