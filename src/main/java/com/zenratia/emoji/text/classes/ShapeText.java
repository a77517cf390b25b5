package com.zenratia.emoji.text.classes;

import java.util.Random;

public final class ShapeText {
    public static String string = "";
    public static Random random = new Random();

    /**
     * Output is appended to the shared static string, so it accumulates across calls unless string
     * is reset.
     */
    public static String customShape(int[] iArr, int i, String str) {
        int i2;
        int i3 = 0;
        while (i3 < str.length()) {
            if (str.charAt(i3) == ' ' || str.charAt(i3) == '\n' || (str.charAt(i3) >= 'a' && str.charAt(i3) <= 'z')
                    || ((str.charAt(i3) >= 'A' && str.charAt(i3) <= 'Z') || (str.charAt(i3) >= '3' && str.charAt(i3) <= '9'))) {
                string += String.valueOf(str.charAt(i3));
                i2 = i3 + 1;
            } else {
                // any other character is replaced by a random emoji from the set
                string += add_emoji(1, iArr[random.nextInt((i + 0) + 1) + 0]);
                // Advances past the whole code point, so both halves of an emoji's surrogate pair
                // are consumed and the next character is kept.
                i2 = i3 + Character.charCount(str.codePointAt(i3));
            }
            i3 = i2;
        }
        string += "\n1111";
        return string;
    }

    private static String add_emoji(int i, int i2) {
        String str = "";
        for (int i3 = 1; i3 <= i; i3++) {
            str = str + get_emoji(i2);
        }
        return str;
    }

    private static String get_emoji(int i) {
        return new String(Character.toChars(i));
    }
}
