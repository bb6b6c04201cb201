package garvalor.fasterxml.jackson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's copy of Jackson, which added this annotation: a list property written
 * under the name {@code value} as an array of wrapper objects, each keyed by the
 * {@link JsonClassAlias} of its elements.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotation
public @interface JsonAddLevel {
    String value();
}
