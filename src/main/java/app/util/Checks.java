/*
 * Static argument checks; returning the checked value lets a call wrap an argument in place, e.g.
 * name = checkNotEmpty(name).
 */
package app.util;

import android.text.TextUtils;

/**
 * 參數檢查工具。
 */
public abstract class Checks {

    /**
     * Returns the string, or throws IllegalArgumentException when it is null or empty.
     */
    public static String checkNotEmpty(final String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
