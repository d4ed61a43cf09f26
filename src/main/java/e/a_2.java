package e;

import android.content.Context;

/**
 * Reads a device id; null when it cannot be had.
 */
public interface a_2 {
    String a(Context context);
}
