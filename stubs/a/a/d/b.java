package a.a.d;

import android.util.Log;

import com.meltefen.ad.module.MelteFenSlot;

/**
 * Stand-in for the MelteFen SDK's event report, which goes to MelteFen's statistics server, an ad
 * service that is not rebuilt. It logs the slot's sense id and the event type (0 request,
 * 1 loaded, 2 failed, 3 shown, 4 clicked, 6 closed, 8 played through, 9 play failed,
 * 12 rewarded) under the tag {@link #TAG}.
 */
public class b {
    public static final String TAG = "MelteFenReport";
    private final MelteFenSlot slot;
    private final int type;

    public b(MelteFenSlot slot, int type) {
        this.slot = slot;
        this.type = type;
    }

    public void m() {
        Log.i(TAG, slot.getCoreId() + " " + type);
    }
}
