/*
 * Static UI helpers: a shared Handler for posting UI work such as counter updates, activity
 * launching that reuses an existing target instance, and integer formatting with grouping.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import java.text.DecimalFormat;

/**
 * UiUtils 是一個工具類別，提供與使用者介面（UI）相關的靜態方法，
 * 例如：啟動 Activity 與格式化數字。
 */
public abstract class UiUtils {
    /**
     * Bound at class load time to the looper of the thread that loads the class.
     */
    public static final Handler mainHandler = new Handler();

    /**
     * 啟動指定的 Activity，並清除其上方所有舊的 Activity。
     */
    public static void launchActivity(Activity fromActivity, Class<?> toActivity) {
        Intent newIntent = new Intent(fromActivity, toActivity);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fromActivity.startActivity(newIntent);
    }

    /**
     * 將數字格式化為三位用逗號分隔的字串。
     */
    public static String formatNumber(final int number) {
        // For example, 1234567 becomes 1,234,567, using the default locale's separator in groups
        // of three.
        return new DecimalFormat("##,###,###").format(number);
    }
}
