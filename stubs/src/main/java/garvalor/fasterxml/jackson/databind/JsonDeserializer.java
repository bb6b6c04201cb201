package garvalor.fasterxml.jackson.databind;

import garvalor.fasterxml.jackson.core.JsonParser;
import garvalor.fasterxml.jackson.databind.jsontype.TypeDeserializer;

/**
 * Stand-in for the maker's copy of Jackson: a com.fasterxml.jackson.databind.JsonDeserializer whose
 * subclasses read through the stand-in parser and context, with no checked exception.
 */
public abstract class JsonDeserializer<T> extends com.fasterxml.jackson.databind.JsonDeserializer<T> {

    public abstract T deserialize(JsonParser parser, DeserializationContext context);

    public Object deserializeWithType(JsonParser parser, DeserializationContext context,
            TypeDeserializer typeDeserializer) {
        try {
            return super.deserializeWithType(parser.getParser(), context.getContext(), typeDeserializer.getDeserializer());
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize(com.fasterxml.jackson.core.JsonParser parser,
            com.fasterxml.jackson.databind.DeserializationContext context) {
        return deserialize(new JsonParser(parser), new DeserializationContext(context));
    }
}
