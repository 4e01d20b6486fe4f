// Stand-in for Meta's Audience Network SDK, which no registry here serves: it takes the calls and shows no ad.
package com.facebook.ads;

public class AdSettings {
    public static void setDataProcessingOptions(String[] options) {
    }
}
