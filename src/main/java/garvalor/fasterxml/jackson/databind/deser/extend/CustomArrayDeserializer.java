/*
 * Turns the parser's current JSON value into a List: an array becomes a list of each element's
 * text, with JSON null kept as null, and a lone string becomes a one-element list. The two private
 * helpers instead hand element values to a delegate deserializer, so their lists can hold typed
 * objects rather than text.
 */
package garvalor.fasterxml.jackson.databind.deser.extend;

import java.util.ArrayList;
import java.util.List;

import garvalor.fasterxml.jackson.core.JsonParser;
import garvalor.fasterxml.jackson.core.JsonToken;
import garvalor.fasterxml.jackson.databind.DeserializationContext;
import garvalor.fasterxml.jackson.databind.DeserializationFeature;
import garvalor.fasterxml.jackson.databind.JsonDeserializer;
import garvalor.fasterxml.jackson.databind.jsontype.TypeDeserializer;

public class CustomArrayDeserializer extends JsonDeserializer<List>{
    /**
     * Delegate for single values in handleNonArray; the type deserializer beside it is optional,
     * and when it is null plain deserialize is used.
     */
    protected JsonDeserializer<List> _valueDeserializer;
    protected TypeDeserializer _valueTypeDeserializer;

    /**
     * Advances past the current token, adding null for each JSON null and otherwise the delegate's
     * result read at that element, until END_ARRAY; the passed list is filled and returned.
     */
    private List deserializeUsingCustom(JsonParser parser, DeserializationContext context, List list, JsonDeserializer<List> deserializer) {
        Object value;
        for (;;) {
            value = parser.nextToken();
            if (value != JsonToken.END_ARRAY) {
                if (value == JsonToken.VALUE_NULL) {
                    value = null;
                } else {
                    value = deserializer.deserialize(parser, context);
                }
                list.add(value);
            } else {
                return list;
            }
        }
    }

    private List handleNonArray(JsonParser parser, DeserializationContext context, List list) {
        // The feature is queried, but a single value is wrapped either way
        context.isEnabled(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
        JsonDeserializer valueDeserializer = _valueDeserializer;
        TypeDeserializer valueTypeDeserializer = _valueTypeDeserializer;

        if (parser.getCurrentToken() == JsonToken.VALUE_NULL) {
            list.add(null);
        } else if (valueTypeDeserializer == null) {
            list.add(valueDeserializer.deserialize(parser, context));
        } else {
            list.add(valueDeserializer.deserializeWithType(parser, context, valueTypeDeserializer));
        }

        return list;
    }

    @Override
    public List deserialize(JsonParser parser, DeserializationContext context) {
        List list = new ArrayList();
        // An array is read element by element. Otherwise only a string token adds an element, as
        // its text. Any other current token gives an empty list.
        if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
            // Example: ["a", null, 3] yields "a", null and "3", since getText gives the token text
            // for each scalar.
            for (JsonToken token = parser.nextToken(); token != JsonToken.END_ARRAY; token = parser.nextToken()) {
                list.add((token == JsonToken.VALUE_NULL) ? null : parser.getText());
            }
            return list;
        }
        if(parser.getCurrentToken() == JsonToken.VALUE_STRING){
            // Here the token is known to be VALUE_STRING, so its text is added.
            list.add((parser.getCurrentToken() == JsonToken.VALUE_NULL) ? null : parser.getText());
        }

        return list;
    }

}
