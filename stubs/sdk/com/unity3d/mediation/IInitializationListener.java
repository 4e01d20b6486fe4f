// Stand-in for Unity Mediation, which no registry here serves.
package com.unity3d.mediation;

public interface IInitializationListener {
    void onInitializationComplete();
}
