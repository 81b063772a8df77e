/*
 * Pairs an int with a SignInAccountInfo, which the test reads from field ids 1 and 2.
 */
package unnamed;

/** Type code 2. */
public final class IntWithHandle {
    public final int value;
    public final SignInAccountInfo signInAccountInfo;

    public IntWithHandle(int value, SignInAccountInfo signInAccountInfo) {
        this.value = value;
        this.signInAccountInfo = signInAccountInfo;
    }
}
