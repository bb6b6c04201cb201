package garvalor.fasterxml.jackson.databind;

/**
 * Stand-in for the maker's copy of Jackson: the features of
 * com.fasterxml.jackson.databind.DeserializationFeature that the project sets, under the same names.
 */
public enum DeserializationFeature {
    UNWRAP_ROOT_VALUE, ACCEPT_SINGLE_VALUE_AS_ARRAY, FAIL_ON_UNKNOWN_PROPERTIES
}
