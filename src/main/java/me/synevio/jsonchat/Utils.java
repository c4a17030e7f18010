/*
 * Converts placeholder values to display text using configured strings: numbers to a set count of
 * significant digits, booleans to the configured true and false words, and null to the configured
 * "none" text.
 */
package me.synevio.jsonchat;

public class Utils {

    public static String round (Number num)
    {
        // Significant-digit formatting. For example, precision 2 turns 12.345 into "12".
        return String.format("%." + JSONChat.getSettings().getDecimalPlace() + "g", num.doubleValue());
    }

    public static String processBoolean (Boolean b )
    {
        String result = null;

        if (b) {
            result = JSONChat.getSettings().getBooleanTrue();
        }
        else if (!b) {
            result = JSONChat.getSettings().getBooleanFalse();
        }


        return result;
    }

    public static String processNull (String s )
    {
        if (s == null)
        {
            s=JSONChat.getSettings().getNull();
        }
        return s;
    }

}
