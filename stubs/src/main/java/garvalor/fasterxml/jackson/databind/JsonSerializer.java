package garvalor.fasterxml.jackson.databind;

/**
 * Stand-in for the maker's copy of Jackson: com.fasterxml.jackson.databind.JsonSerializer, with
 * the marker class {@code None} that annotations give as "no serializer".
 */
public abstract class JsonSerializer<T> extends com.fasterxml.jackson.databind.JsonSerializer<T> {

    public abstract static class None extends JsonSerializer<Object> {
    }
}
