/*
 * Immutable three ints and a flag, read from ids 1 to 4; the test expects flag to be true when
 * field 4 is absent.
 */
package unnamed;

/** Type code 12. */
public final class FlagSettings {
    public final int first;
    public final int second;
    public final int third;
    public final boolean flag;

    public FlagSettings(int first, int second, int third, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
}
