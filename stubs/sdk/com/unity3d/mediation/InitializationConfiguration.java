// Stand-in for Unity Mediation, which no registry here serves: it takes the settings and keeps none.
package com.unity3d.mediation;

public class InitializationConfiguration {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setGameId(String gameId) {
            return this;
        }

        public Builder setInitializationListener(IInitializationListener listener) {
            return this;
        }

        public InitializationConfiguration build() {
            return new InitializationConfiguration();
        }
    }
}
