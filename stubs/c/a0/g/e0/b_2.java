package c.a0.g.e0;

import android.os.Bundle;

/**
 * Stand-in for the watch-face host library's chosen complication provider: the slot it was
 * chosen for, the provider's info and the extras the chooser hands back.
 */
public class b_2 {
    private final int slotId;
    private final String providerInfo;
    private final Bundle extras;

    public b_2(int slotId, String providerInfo, Bundle extras) {
        this.slotId = slotId;
        this.providerInfo = providerInfo;
        this.extras = extras;
    }

    /** The slot id. */
    public int a() {
        return slotId;
    }

    /** The provider's info, here its name; may be null. */
    public String b() {
        return providerInfo;
    }

    /** The extras. */
    public Bundle c() {
        return extras;
    }
}
