/*
 * Wraps one Intent, which the test reads from field 1 of an object.
 */
package unnamed;

import android.content.Intent;

/** Type code 8. */
public final class IntentWrapper {
    public final Intent intent;

    public IntentWrapper(Intent intent) {
        this.intent = intent;
    }
}
