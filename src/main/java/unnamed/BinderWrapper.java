/*
 * Wraps one binder, which the test writes alone with writeStrongBinder, without any field headers.
 */
package unnamed;

import android.os.IBinder;

/** Type code 11. */
public final class BinderWrapper {
    public final IBinder iBinder;

    public BinderWrapper(IBinder iBinder) {
        this.iBinder = iBinder;
    }
}
