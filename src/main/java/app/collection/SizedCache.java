/*
 * LruCache over Objects; default sizing makes maxSize a count of entries.
 */
package app.collection;

import android.util.LruCache;

/**
 * 最多保存指定數量項目的快取；get 未命中時以 create(key) 建立項目。
 */
public class SizedCache extends LruCache<Object, Object> {

    public SizedCache(int maxSize) {
        super(maxSize);
    }
}
