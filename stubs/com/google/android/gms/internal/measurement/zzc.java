package com.google.android.gms.internal.measurement;

/** Stand-in for Play services measurement's cache entry, made from an app's config. */
public class zzc {
    public zzc(zzff config) {
    }
}
