package garvalor.fasterxml.jackson.annotation;

/**
 * Stand-in for the maker's copy of Jackson: the inclusion rules of
 * com.fasterxml.jackson.annotation.JsonInclude, under the same names.
 */
public @interface JsonInclude {

    enum Include {
        ALWAYS, NON_NULL, NON_ABSENT, NON_EMPTY, NON_DEFAULT
    }
}
