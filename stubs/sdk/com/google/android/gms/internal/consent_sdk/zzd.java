// Stand-in for the consent SDK's entry point, which no registry here serves.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public class zzd {
    public static zzd zza(Context context) {
        return new zzd();
    }

    /** The app's consent information. */
    public ConsentInformation zzb() {
        return new ConsentInformation();
    }
}
