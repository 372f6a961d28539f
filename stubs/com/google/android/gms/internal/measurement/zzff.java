package com.google.android.gms.internal.measurement;

/** Stand-in for Play services measurement's app config: only its zza() value. */
public class zzff {
    private final int zza;

    public zzff(int zza) {
        this.zza = zza;
    }

    public int zza() {
        return zza;
    }
}
