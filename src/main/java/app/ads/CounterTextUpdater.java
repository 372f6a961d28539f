/*
 * Runs on the main handler for CountUpRunnable and writes a comma-grouped number into the owner's
 * TextView.
 */
package app.ads;

/**
 * 在 UI 執行緒上更新 {@link CountUpRunnable} 的文字：
 * 類型 0 顯示目前計數，其他類型顯示上限值。
 */
public final class CounterTextUpdater implements Runnable {

    public final int type;
    public final CountUpRunnable owner;

    public CounterTextUpdater(CountUpRunnable owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // counter[0] is read when this runs, not when it was posted, so the value shown
                // can be newer.
                owner.textView.setText(UiUtils.formatNumber(owner.counter[0]));
                break;
            default:
                owner.textView.setText(UiUtils.formatNumber(owner.limit));
                break;
        }
    }
}
