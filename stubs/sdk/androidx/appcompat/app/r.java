// Stand-in for Play Core's logger, which the build moved under this name; Play Core is not served here.
package androidx.appcompat.app;

import android.util.Log;

public class r {
    public final String tag;

    public r(String tag) {
        this.tag = tag;
    }

    public void g(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void e(String format, Object... args) {
        Log.e(tag, String.format(format, args));
    }
}
