/*
 * Static holder for the Context passed to Unity Ads calls and for one shared load, flag and show
 * listener. Because it is abstract, it leaves the initialization callbacks unimplemented.
 */
package app.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;

/**
 * Unity Ads 管理抽象類別，持有 Unity 廣告使用的 Context 與各個監聽器。
 */
public abstract class UnityAdsManager implements IUnityAdsInitializationListener {

    // 全域上下文與監聽器
    public static Context context;
    public static final UnityLoadListener unityLoadListener = new UnityLoadListener();
    public static final UnityFlagLoadListener unityFlagListener = new UnityFlagLoadListener();
    public static final UnityShowListener unityShowListener = new UnityShowListener();
}
