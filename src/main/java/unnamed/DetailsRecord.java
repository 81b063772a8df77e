/*
 * Immutable record of six strings and one int; the test reads it with type code 23, the strings
 * from ids 1 to 5 and 7 and the int from id 6.
 */
package unnamed;

/** Every type code outside 0 to 22. */
public final class DetailsRecord {
    public final String str1;
    public final String str2;
    public final String str3;
    public final String str4;
    public final String str5;
    public final int value;
    public final String str6;

    public DetailsRecord(String str1, String str2, String str3, String str4, String str5, int value, String str6) {
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
        this.value = value;
        this.str6 = str6;
    }
}
