package garvalor.thoughtworks.xstream.security;

import com.thoughtworks.xstream.security.TypePermission;

/**
 * Stand-in for the maker's copy of XStream: the constant of
 * com.thoughtworks.xstream.security.NoTypePermission under the copy's name.
 */
public final class NoTypePermission {

    public static final TypePermission NONE = com.thoughtworks.xstream.security.NoTypePermission.NONE;

    private NoTypePermission() {
    }
}
