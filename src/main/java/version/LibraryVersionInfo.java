/*
 * Builds a space-separated list of name/version entries. The set given at construction is joined
 * once. getFullVersionString then appends whatever the registrar's HashSet holds at call time.
 */
package version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {
    public final String initVersionsString;
    public final TaggedWrapper libraryVersionRegistrar;

    public LibraryVersionInfo(Set set, TaggedWrapper taggedWrapper) {
        this.initVersionsString = joinVersions(set);
        this.libraryVersionRegistrar = taggedWrapper;
    }

    /**
     * Entries follow the set's iteration order, e.g. {core 1.2, ui 3.0} may give core/1.2 ui/3.0;
     * an empty set appends nothing.
     */
    public static String joinVersions(Set set) {
        StringBuilder colonPairs = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersionPair = (LibraryVersion) it.next();
            colonPairs.append(libraryVersionPair.libraryName);
            colonPairs.append('/');
            colonPairs.append(libraryVersionPair.version);
            // The space goes only between entries, never after the last one.
            if (it.hasNext()) {
                colonPairs.append(' ');
            }
        }
        return colonPairs.toString();
    }

    public final String getFullVersionString() {
        String initVersions = this.initVersionsString;
        TaggedWrapper registrar = this.libraryVersionRegistrar;
        Set<LibraryVersion> registeredVersions;
        // Locks on the registrar's set itself; this view is used only to check whether the set is
        // empty.
        synchronized ((HashSet) registrar.delegate) {
            registeredVersions = Collections.unmodifiableSet((HashSet) registrar.delegate);
        }
        if (registeredVersions.isEmpty()) {
            return initVersions;
        }
        Set<LibraryVersion> versionsToJoin;
        // Copies the set under the lock, so the join walks a snapshot that later additions cannot
        // change.
        synchronized ((HashSet) registrar.delegate) {
            versionsToJoin = Collections.unmodifiableSet(new HashSet((HashSet) registrar.delegate));
        }
        return initVersions + ' ' + joinVersions(versionsToJoin);
    }
}
