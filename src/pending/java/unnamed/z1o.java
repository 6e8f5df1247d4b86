/*
 * Attaches once to an owner whose lifecycle must still be INITIALIZED. a() invokes b, hands a new
 * ru3 built from this object to the lifecycle's a, and then sets e.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class z1o {
    public boolean e;
    public Bundle f;
    public boolean g;
    public final a2o a;
    public final fnn b;
    public final rdo c;
    public final LinkedHashMap d;
    public boolean h;

    public z1o(a2o owner, fnn attachCallback) {
        this.a = owner;
        this.b = attachCallback;
        this.c = new rdo((byte) 7);
        this.d = new LinkedHashMap<>();
        this.h = true;
    }

    public final void a() {
        p8e owner = this.a;
        if (((r8e) owner.getLifecycle()).d == s7e.INITIALIZED) {
            // e is set only after both calls, so a repeated call reaches yit.l with the
            // already-attached message.
            if (!e) {
                b.invoke();
                owner.getLifecycle().a(new ru3(this, (byte) 7));
                e = true;
            } else {
                yit.l("SavedStateRegistry was already attached.");
            }
        } else {
            yit.l("Restarter must be created only during owner's initialization stage");
        }
    }
}
