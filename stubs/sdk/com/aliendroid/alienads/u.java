// Stand-in for the AlienAds helper library, which no registry serves: it takes the calls and shows no ad.
package com.aliendroid.alienads;

import android.app.Activity;

/** Interstitials: a to h load one for a network, i to p show it. */
public class u {
    public static void a(Activity activity, String backupNetwork, String mainId, String backupId,
                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void b(Activity activity, String backupNetwork, String mainId, String backupId) {
    }

    public static void c(Activity activity, String backupNetwork, String mainId, String backupId) {
    }

    public static void d(Activity activity, String backupNetwork, String mainId, String backupId) {
    }

    public static void e(Activity activity, String backupNetwork, String mainId, String backupId) {
    }

    public static void f(Activity activity, String backupNetwork, String mainId, String backupId) {
    }

    public static void g(Activity activity, String backupNetwork, String backupId) {
    }

    public static void h(Activity activity, String backupNetwork, String mainId, String backupId) {
    }

    public static void i(Activity activity, String backupNetwork, String mainId, String backupId, int interval,
                         String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
    }

    public static void j(Activity activity, String backupNetwork, String mainId, String backupId, int interval) {
    }

    public static void k(Activity activity, String backupNetwork, String mainId, String backupId, int interval) {
    }

    public static void l(Activity activity, String backupNetwork, String mainId, String backupId, int interval) {
    }

    public static void m(Activity activity, String backupNetwork, String mainId, String backupId, int interval) {
    }

    public static void n(Activity activity, String backupNetwork, String mainId, String backupId, int interval) {
    }

    public static void o(Activity activity, String backupNetwork, String mainId, String backupId, int interval) {
    }

    public static void p(Activity activity, String backupNetwork, String mainId, String backupId, int interval) {
    }
}
