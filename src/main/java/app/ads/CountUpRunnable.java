package app.ads;

import android.widget.TextView;

/**
 * 計數動畫的 {@link Runnable}。
 * <p>
 * 此類別的功能如下：
 * <ul>
 *   <li>將 {@code counter[0]} 每次增加 {@code step}，直到超過 {@code limit}，每次之間休眠 {@code delay} 毫秒。</li>
 *   <li>每次遞增後透過 Handler 在 UI 執行緒上更新對應的 {@link TextView}；達到上限時顯示上限值。</li>
 * </ul>
 */
public final class CountUpRunnable implements Runnable {

    public final int[] counter;
    public final int limit;
    public final int step;
    public final TextView textView;
    public final int delay;

    public CountUpRunnable(final int[] counter, final int step, final TextView textView, final int delay) {
        this.counter = counter;
        // The limit is fixed at 1000000.
        this.limit = 1000000;
        this.step = step;
        this.textView = textView;
        this.delay = delay;
    }

    @Override
    public final void run() {
        // With step 300000 from 0: 300000, 600000 and 900000 are shown, then 1200000 passes the
        // limit, the limit is shown and the loop ends.
        while (counter[0] <= limit) {
            counter[0] += step;
            if (counter[0] <= limit) {
                UiUtils.mainHandler.post(new CounterTextUpdater(this, 0));
            }
            // An exact hit on the limit posts both the count and the limit.
            if (counter[0] >= limit) {
                UiUtils.mainHandler.post(new CounterTextUpdater(this, 1));
                // 清除中斷狀態
                Thread.interrupted();
            }
            // Interrupts are swallowed, so counting cannot be stopped this way.
            try {
                Thread.sleep(delay);
            } catch (InterruptedException e) {
            }
        }
    }
}
