/*
 * Maps each SceneSwitchType from the library to a drawable shown for that scene switch, with one
 * enum constant per type. Each constant keeps the library value and the icon resource id as public
 * final fields. valueOf(SceneSwitchType) finds the constant whose name equals the library value's
 * name, so the constant names here must mirror the SceneSwitchType names.
 */
package net.grandcentrix.insta.enet.model;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import net.grandcentrix.insta.enet.R;
import net.grandcentrix.libenet.SceneSwitchType;

public enum EnetSceneSwitchIcon {

    /**
     * Fallback entry for a switch whose type is UNDEFINED; it uses a generic wall switch icon
     * rather than a per-button one.
     */
    UNDEFINED(SceneSwitchType.UNDEFINED, R.drawable.ic_status_regular_wall_switch),

    /**
     * Each following constant pairs one SceneSwitchType with its own drawable. The lookup in
     * valueOf uses the enum name, and the first argument is only stored, so renaming a constant
     * without renaming its type breaks that lookup even if the argument stays right.
     */
    DVT_WS1BJ_1(SceneSwitchType.DVT_WS1BJ_1,    R.drawable.dvt_ws1bj_2_up),
    DVT_WS1BJ_2(SceneSwitchType.DVT_WS1BJ_2,    R.drawable.dvt_ws1bj_2_down),
    DVT_WS2BJ_1(SceneSwitchType.DVT_WS2BJ_1,    R.drawable.dvt_ws2bj_1_scene),
    DVT_WS2BJ_2(SceneSwitchType.DVT_WS2BJ_2,    R.drawable.dvt_ws2bj_2_scene),
    DVT_WS2BJ_3(SceneSwitchType.DVT_WS2BJ_3,    R.drawable.dvt_ws2bj_3_scene),
    DVT_WS2BJ_4(SceneSwitchType.DVT_WS2BJ_4,    R.drawable.dvt_ws2bj_4_scene),
    DVT_WS3BJ_1(SceneSwitchType.DVT_WS3BJ_1,    R.drawable.dvt_ws3bj_1_scene),
    DVT_WS3BJ_2(SceneSwitchType.DVT_WS3BJ_2,    R.drawable.dvt_ws3bj_2_scene),
    DVT_WS3BJ_3(SceneSwitchType.DVT_WS3BJ_3,    R.drawable.dvt_ws3bj_3_scene),
    DVT_WS3BJ_4(SceneSwitchType.DVT_WS3BJ_4,    R.drawable.dvt_ws3bj_4_scene),
    DVT_WS3BJ_5(SceneSwitchType.DVT_WS3BJ_5,    R.drawable.dvt_ws3bj_5_scene),
    DVT_WS3BJ_6(SceneSwitchType.DVT_WS3BJ_6,    R.drawable.dvt_ws3bj_6_scene),
    DVT_WS4BJ_1(SceneSwitchType.DVT_WS4BJ_1,    R.drawable.dvt_ws4bj_1_scene),
    DVT_WS4BJ_2(SceneSwitchType.DVT_WS4BJ_2,    R.drawable.dvt_ws4bj_2_scene),
    DVT_WS4BJ_3(SceneSwitchType.DVT_WS4BJ_3,    R.drawable.dvt_ws4bj_3_scene),
    DVT_WS4BJ_4(SceneSwitchType.DVT_WS4BJ_4,    R.drawable.dvt_ws4bj_4_scene),
    DVT_WS4BJ_5(SceneSwitchType.DVT_WS4BJ_5,    R.drawable.dvt_ws4bj_5_scene),
    DVT_WS4BJ_6(SceneSwitchType.DVT_WS4BJ_6,    R.drawable.dvt_ws4bj_6_scene),
    DVT_WS4BJ_7(SceneSwitchType.DVT_WS4BJ_7,    R.drawable.dvt_ws4bj_7_scene),
    DVT_WS4BJ_8(SceneSwitchType.DVT_WS4BJ_8,    R.drawable.dvt_ws4bj_8_scene),
    /**
     * Adding a constant for a new library type needs both a matching name and an existing drawable
     * resource, or the R reference will not compile.
     */
    DVT_WS1BJF50_1(SceneSwitchType.DVT_WS1BJF50_1,    R.drawable.dvt_ws1bjf50_1_scene),
    DVT_WS1BJF50_2(SceneSwitchType.DVT_WS1BJF50_2,    R.drawable.dvt_ws1bjf50_2_scene),
    DVT_WS2BJF50_1(SceneSwitchType.DVT_WS2BJF50_1,    R.drawable.dvt_ws2bjf50_1_scene_2fach),
    DVT_WS2BJF50_2(SceneSwitchType.DVT_WS2BJF50_2,    R.drawable.dvt_ws2bjf50_2_scene_2fach),
    DVT_WS2BJF50_3(SceneSwitchType.DVT_WS2BJF50_3,    R.drawable.dvt_ws2bjf50_3_scene_2fach),
    DVT_WS2BJF50_4(SceneSwitchType.DVT_WS2BJF50_4,    R.drawable.dvt_ws2bjf50_4_scene_2fach),
    DVT_WS3BJF50_1(SceneSwitchType.DVT_WS3BJF50_1,    R.drawable.dvt_ws3bjf50_1_scene_3fach),
    DVT_WS3BJF50_2(SceneSwitchType.DVT_WS3BJF50_2,    R.drawable.dvt_ws3bjf50_2_scene_3fach),
    DVT_WS3BJF50_3(SceneSwitchType.DVT_WS3BJF50_3,    R.drawable.dvt_ws3bjf50_3_scene_3fach),
    DVT_WS3BJF50_4(SceneSwitchType.DVT_WS3BJF50_4,    R.drawable.dvt_ws3bjf50_4_scene_3fach),
    DVT_WS3BJF50_5(SceneSwitchType.DVT_WS3BJF50_5,    R.drawable.dvt_ws3bjf50_5_scene_3fach),
    DVT_WS3BJF50_6(SceneSwitchType.DVT_WS3BJF50_6,    R.drawable.dvt_ws3bjf50_6_scene_3fach),
    DVT_WS4BJF50_1(SceneSwitchType.DVT_WS4BJF50_1,    R.drawable.dvt_ws4bjf50_1_scene_4fach),
    DVT_WS4BJF50_2(SceneSwitchType.DVT_WS4BJF50_2,    R.drawable.dvt_ws4bjf50_2_scene_4fach),
    DVT_WS4BJF50_3(SceneSwitchType.DVT_WS4BJF50_3,    R.drawable.dvt_ws4bjf50_3_scene_4fach),
    DVT_WS4BJF50_4(SceneSwitchType.DVT_WS4BJF50_4,    R.drawable.dvt_ws4bjf50_4_scene_4fach),
    DVT_WS4BJF50_5(SceneSwitchType.DVT_WS4BJF50_5,    R.drawable.dvt_ws4bjf50_5_scene_4fach),
    DVT_WS4BJF50_6(SceneSwitchType.DVT_WS4BJF50_6,    R.drawable.dvt_ws4bjf50_6_scene_4fach),
    DVT_WS4BJF50_7(SceneSwitchType.DVT_WS4BJF50_7,    R.drawable.dvt_ws4bjf50_7_scene_4fach),
    DVT_WS4BJF50_8(SceneSwitchType.DVT_WS4BJF50_8,    R.drawable.dvt_ws4bjf50_8_scene_4fach),
    DVT_WS1BG_1(SceneSwitchType.DVT_WS1BG_1,    R.drawable.dvt_ws1bg_1_scene),
    DVT_WS1BG_2(SceneSwitchType.DVT_WS1BG_2,    R.drawable.dvt_ws1bg_2_scene),
    DVT_WS3BG_1(SceneSwitchType.DVT_WS3BG_1,    R.drawable.dvt_ws3bg_1_scene),
    DVT_WS3BG_2(SceneSwitchType.DVT_WS3BG_2,    R.drawable.dvt_ws3bg_2_scene),
    DVT_WS3BG_3(SceneSwitchType.DVT_WS3BG_3,    R.drawable.dvt_ws3bg_3_scene),
    DVT_WS3BG_4(SceneSwitchType.DVT_WS3BG_4,  R.drawable.dvt_ws3bg_4_scene),
    DVT_WS3BG_5(SceneSwitchType.DVT_WS3BG_5,  R.drawable.dvt_ws3bg_5_scene),
    DVT_WS3BG_6(SceneSwitchType.DVT_WS3BG_6,  R.drawable.dvt_ws3bg_6_scene),
    DVT_HS1T(SceneSwitchType.DVT_HS1T,  R.drawable.dvt_hs1t_1_scene),
    DVT_HS2_1(SceneSwitchType.DVT_HS2_1,  R.drawable.dvt_hs2_1_scene),
    DVT_HS2_2(SceneSwitchType.DVT_HS2_2,  R.drawable.dvt_hs2_2_scene),
    DVT_HS2_3(SceneSwitchType.DVT_HS2_3,  R.drawable.dvt_hs2_3_scene),
    DVT_HS2_4(SceneSwitchType.DVT_HS2_4,  R.drawable.dvt_hs2_4_scene),
    DVT_HS4_1(SceneSwitchType.DVT_HS4_1,  R.drawable.dvt_hs4_1_scene),
    DVT_HS4_2(SceneSwitchType.DVT_HS4_2,  R.drawable.dvt_hs4_2_scene),
    DVT_HS4_3(SceneSwitchType.DVT_HS4_3,  R.drawable.dvt_hs4_3_scene),
    DVT_HS4_4(SceneSwitchType.DVT_HS4_4,  R.drawable.dvt_hs4_4_scene),
    DVT_HS4_5(SceneSwitchType.DVT_HS4_5,  R.drawable.dvt_hs4_5_scene),
    DVT_HS4_6(SceneSwitchType.DVT_HS4_6,  R.drawable.dvt_hs4_6_scene),
    DVT_HS4_7(SceneSwitchType.DVT_HS4_7,  R.drawable.dvt_hs4_7_scene),
    DVT_HS4_8(SceneSwitchType.DVT_HS4_8,  R.drawable.dvt_hs4_8_scene);

    /**
     * Library type this icon belongs to; it is set once in the constructor, and every declared
     * constant passes a non-null enum value.
     */
    @NonNull
    public final SceneSwitchType sceneSwitchType;

    /**
     * Android drawable resource id to hand to image views or Resources; it is a compile-time R
     * constant, not a file path.
     */
    @DrawableRes
    public final int iconResId;

    /**
     * Converts a library value by name: item.name() is passed to the built-in valueOf(String), so
     * SceneSwitchType.DVT_HS4_3 yields DVT_HS4_3 with icon dvt_hs4_3_scene. A type with no
     * same-named constant makes valueOf throw IllegalArgumentException, and a null item throws
     * NullPointerException at name().
     */
    public static EnetSceneSwitchIcon valueOf(@NonNull SceneSwitchType item) {
        return valueOf(item.name());
    }

    /**
     * Enum constructors run once per constant when the class loads; the arguments are stored as
     * given, without any check.
     */
    EnetSceneSwitchIcon(final SceneSwitchType sceneSwitchType, @DrawableRes final int iconResId) {
        this.sceneSwitchType = sceneSwitchType;
        this.iconResId = iconResId;
    }

}
