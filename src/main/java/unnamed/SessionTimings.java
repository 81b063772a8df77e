/*
 * Immutable record of three ints, two longs, two strings and two more ints, read from field ids 1
 * to 9 in constructor order, the longs as 8-byte fields. The test expects ninth to stay -1 when
 * its field is absent.
 */
package unnamed;

/** Type code 4. */
public final class SessionTimings {
    public final int first;
    public final int second;
    public final int third;
    public final long startTime;
    public final long endTime;
    public final String str1;
    public final String str2;
    public final int eighth;
    public final int ninth;

    public SessionTimings(int first, int second, int third, long startTime, long endTime, String str1, String str2, int eighth, int ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.startTime = startTime;
        this.endTime = endTime;
        this.str1 = str1;
        this.str2 = str2;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
