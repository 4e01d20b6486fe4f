// Stand-in for the User Messaging Platform's consent request parameters; the consent SDK isn't served here.
package com.google.android.ump;

public class d {
    public d(a builder) {
    }

    /** The parameters' builder; a is the under-age-of-consent tag. */
    public static class a {
        public boolean a;
    }
}
