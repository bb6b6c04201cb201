package garvalor.thoughtworks.xstream.security;

import com.thoughtworks.xstream.security.TypePermission;

/**
 * Stand-in for the maker's copy of XStream: the constant of
 * com.thoughtworks.xstream.security.NullPermission under the copy's name.
 */
public final class NullPermission {

    public static final TypePermission NULL = com.thoughtworks.xstream.security.NullPermission.NULL;

    private NullPermission() {
    }
}
