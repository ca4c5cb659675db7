/*
 * Holds int keys naming the emoji category lists and mood lists. As compile-time constants, Java
 * copies them into the classes that read them, so changed values need those classes recompiled.
 */
package io.renmefen.emoji;

public final class ArrayRes {
    public static final int emoji_faces = 2130903042;
    public static final int emoji_nature = 2130903043;
    public static final int emoji_objects = 2130903044;
    public static final int emoji_places = 2130903045;
    public static final int emoji_recent = 2130903046;
    public static final int emoji_symbols = 2130903047;
    public static final int mood_emoji_list = 2130903048;
    public static final int accessibility_mood_emoji_list = 2130903040;

}
