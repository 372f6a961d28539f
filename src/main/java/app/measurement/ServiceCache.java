/*
 * A SizedCache built with 20 and keyed by app name, whose create hook runs on a miss. It yields a
 * value only for a non-empty name that already has a config in owner.configs with a nonzero zza().
 * For such a name, it updates owner.cache through updateCache and returns that name's entry from a
 * snapshot of the cache. Otherwise it returns null.
 */
package app.measurement;

import android.text.TextUtils;

import com.google.android.gms.internal.measurement.zzc;

import app.collection.SizedCache;
import app.util.Checks;

/**
 * 以應用名稱為鍵的快取；未命中時依 {@link ConfigStore} 中已有的設定建立項目。
 */
public final class ServiceCache extends SizedCache {

    public final ConfigStore owner;

    public ServiceCache(ConfigStore owner) {
        super(20);
        this.owner = owner;
    }

    /**
     * 若鍵非空、對應設定存在且 {@code zza()} 不為 0，則更新或載入該設定並回傳快取中的 {@link zzc}；
     * 否則回傳 null。
     *
     * @param key 應用名稱
     * @return 對應的 {@link zzc}，條件不足則為 null
     */
    @Override
    public final Object create(final Object key) {
        final String appName = (String) key;
        Checks.checkNotEmpty(appName);
        owner.ensureReady();
        Checks.checkNotEmpty(appName);
        if (!TextUtils.isEmpty(appName) &&
                owner.configs.get(appName) != null &&
                owner.configs.get(appName).zza() != 0) {
            if (!owner.configs.containsKey(appName) ||
                    owner.configs.get(appName) == null) {
                owner.loadConfig(appName);
            } else owner.updateCache(appName, owner.configs.get(appName));
            return owner.cache.snapshot().get(appName);
        }
        return null;
    }
}
