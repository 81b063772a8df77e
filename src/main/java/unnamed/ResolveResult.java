/*
 * Holds an int, a ConnectionError and an AccountAccessor, which the test reads from field ids 1, 2
 * and 3, the latter two as nested objects.
 */
package unnamed;

/** Type code 3. */
public final class ResolveResult {
    public final int value;
    public final ConnectionError connectionError;
    public final AccountAccessor accountAccessor;

    public ResolveResult(int value, ConnectionError connectionError, AccountAccessor accountAccessor) {
        this.value = value;
        this.connectionError = connectionError;
        this.accountAccessor = accountAccessor;
    }
}
