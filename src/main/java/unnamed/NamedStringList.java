/*
 * Pairs a name with a list of strings; in the test the list is field 1 and the name field 2.
 */
package unnamed;

import java.util.ArrayList;

/** Type code 1. */
public final class NamedStringList {
    public final String name;
    public final ArrayList<String> strings;

    public NamedStringList(String name, ArrayList<String> strings) {
        this.name = name;
        this.strings = strings;
    }
}
