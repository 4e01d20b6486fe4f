// Stand-in for Unity Mediation, which no registry here serves: it takes the calls and shows no ad.
package com.unity3d.mediation;

public class UnityMediation {
    public static void initialize(InitializationConfiguration configuration) {
    }
}
