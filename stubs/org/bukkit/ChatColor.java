// Stand-in for Bukkit's ChatColor: the two colour-code helpers the plugin calls.
package org.bukkit;

/**
 * Unlike Bukkit's ChatColor, an enum with a constant for each code, this stub has no constants,
 * only the two helpers.
 */
public final class ChatColor {

    public static final char COLOR_CHAR = '\u00A7';
    private static final String COLORS = "0123456789abcdefr";
    private static final String FORMATS = "klmno";
    private static final String CODES = COLORS + FORMATS;

    private ChatColor() {
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            char code = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == altColorChar && CODES.indexOf(code) > -1) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = code;
            }
        }
        return new String(chars);
    }

    /** The colour code in force at the end of the text, with the format codes that follow it. */
    public static String getLastColors(String input) {
        String result = "";
        for (int i = input.length() - 2; i >= 0; i--) {
            char code = input.charAt(i + 1);
            if (input.charAt(i) == COLOR_CHAR && CODES.indexOf(code) > -1) {
                result = COLOR_CHAR + "" + code + result;
                if (COLORS.indexOf(code) > -1) {
                    break;
                }
            }
        }
        return result;
    }
}
