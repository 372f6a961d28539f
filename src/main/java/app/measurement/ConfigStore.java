/*
 * Keeps the configs saved per app name and copies them into the public configs map. ensureReady
 * copies all of them once, while loadConfig copies one name and also rebuilds its cache entry. The
 * cache holds a zzc built from a config and is given this store when it is constructed.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzff;

import java.util.HashMap;
import java.util.Map;

/**
 * 以應用名稱保存設定（{@link zzff}）與由設定建立的快取項目。
 */
public final class ConfigStore {

    // 使用中的設定，以應用名稱為鍵
    public final Map<String, zzff> configs = new HashMap<>();
    public final ServiceCache cache = new ServiceCache(this);
    private final Map<String, zzff> saved;
    /**
     * Makes ensureReady copy only once; later entries reach configs only through loadConfig.
     */
    private boolean ready;

    public ConfigStore(final Map<String, zzff> saved) {
        this.saved = saved;
    }

    /**
     * Reads the saved configs into configs before their first use.
     */
    public final void ensureReady() {
        if (!ready) {
            configs.putAll(saved);
            ready = true;
        }
    }

    /**
     * Reads the app's saved config into configs and builds its entry.
     */
    public final void loadConfig(final String appName) {
        final zzff config = saved.get(appName);
        // An unknown name changes neither configs nor the cache.
        if (config != null) {
            configs.put(appName, config);
            updateCache(appName, config);
        }
    }

    /**
     * Builds the app's entry from its config and puts it into the cache.
     */
    public final void updateCache(final String appName, final zzff config) {
        cache.put(appName, new zzc(config));
    }
}
