package garvalor.fasterxml.jackson.core;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the maker's copy of Jackson: the members of com.fasterxml.jackson.core.JsonParser
 * that the project calls, handing on to a real parser. Its members throw no checked exception.
 */
public class JsonParser {

    private final com.fasterxml.jackson.core.JsonParser parser;

    public JsonParser(com.fasterxml.jackson.core.JsonParser parser) {
        this.parser = parser;
    }

    public com.fasterxml.jackson.core.JsonParser getParser() {
        return parser;
    }

    public JsonToken nextToken() {
        try {
            return JsonToken.of(parser.nextToken());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonToken getCurrentToken() {
        return JsonToken.of(parser.currentToken());
    }

    public String getText() {
        try {
            return parser.getText();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
