package garvalor.fasterxml.jackson.databind;

/**
 * Stand-in for the maker's copy of Jackson: the features of
 * com.fasterxml.jackson.databind.SerializationFeature that the project sets, under the same names.
 */
public enum SerializationFeature {
    WRAP_ROOT_VALUE, WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED, WRITE_NULL_MAP_VALUES
}
