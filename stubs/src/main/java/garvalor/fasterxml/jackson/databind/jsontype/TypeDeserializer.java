package garvalor.fasterxml.jackson.databind.jsontype;

/**
 * Stand-in for the maker's copy of Jackson: com.fasterxml.jackson.databind.jsontype.TypeDeserializer,
 * holding a real one.
 */
public class TypeDeserializer {

    private final com.fasterxml.jackson.databind.jsontype.TypeDeserializer deserializer;

    public TypeDeserializer(com.fasterxml.jackson.databind.jsontype.TypeDeserializer deserializer) {
        this.deserializer = deserializer;
    }

    public com.fasterxml.jackson.databind.jsontype.TypeDeserializer getDeserializer() {
        return deserializer;
    }
}
