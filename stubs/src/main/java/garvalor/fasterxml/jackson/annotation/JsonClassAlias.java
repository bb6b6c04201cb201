package garvalor.fasterxml.jackson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the maker's copy of Jackson, which added this annotation: the key under which an
 * element of this class stands inside a {@link JsonAddLevel} list.
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@JacksonAnnotation
public @interface JsonClassAlias {
    String[] value();
}
