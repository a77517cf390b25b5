package com.zenratia.emoji.text.classes;

import java.util.Random;

public final class ShapeText {
    public static String string = "";
    public static Random random = new Random();

    /**
     * Output is appended to the shared static string, so it accumulates across calls unless string
     * is reset.
     */
    public static String customShape(int[] emojis, int maxIndex, String shape) {
        int index = 0;
        while (index < shape.length()) {
            if (shape.charAt(index) == ' ' || shape.charAt(index) == '\n' || (shape.charAt(index) >= 'a' && shape.charAt(index) <= 'z')
                    || ((shape.charAt(index) >= 'A' && shape.charAt(index) <= 'Z') || (shape.charAt(index) >= '3' && shape.charAt(index) <= '9'))) {
                string += String.valueOf(shape.charAt(index));
                index += 1;
            } else {
                // any other character is replaced by a random emoji from the set
                string += add_emoji(1, emojis[random.nextInt(maxIndex + 1)]);
                // Advances past the whole code point, so both halves of an emoji's surrogate pair
                // are consumed and the next character is kept.
                index += Character.charCount(shape.codePointAt(index));
            }
        }
        string += "\n1111";
        return string;
    }

    private static String add_emoji(int emoji_count, int emChar) {
        String em_shape = "";
        for (int a = 1; a <= emoji_count; a++) {
            em_shape = em_shape + get_emoji(emChar);
        }
        return em_shape;
    }

    private static String get_emoji(int emChar) {
        return new String(Character.toChars(emChar));
    }
}
