package garvalor.thoughtworks.xstream.security;

import com.thoughtworks.xstream.security.TypePermission;

/**
 * Stand-in for the maker's copy of XStream: the constant of
 * com.thoughtworks.xstream.security.PrimitiveTypePermission under the copy's name.
 */
public final class PrimitiveTypePermission {

    public static final TypePermission PRIMITIVES = com.thoughtworks.xstream.security.PrimitiveTypePermission.PRIMITIVES;

    private PrimitiveTypePermission() {
    }
}
