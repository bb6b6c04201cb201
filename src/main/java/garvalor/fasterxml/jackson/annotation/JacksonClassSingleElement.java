/*
 * Type-level version of the same annotation: it can be placed only on classes and annotation
 * types. It has the same three serializer elements, each defaulting to JsonSerializer.None.class,
 * plus the deprecated inclusion rule and the typing mode.
 */
package garvalor.fasterxml.jackson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import garvalor.fasterxml.jackson.databind.JsonSerializer;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@JacksonAnnotation
public @interface JacksonClassSingleElement
{
  public abstract Class<? extends JsonSerializer<?>> using()
    default JsonSerializer.None.class;
  
  public abstract Class<? extends JsonSerializer<?>> contentUsing()
    default JsonSerializer.None.class;
  
  public abstract Class<? extends JsonSerializer<?>> keyUsing()
    default JsonSerializer.None.class;
  
  // Deprecated; the default ALWAYS applies unless it is set.
  @Deprecated
  public abstract Inclusion include()
    default Inclusion.ALWAYS;
  
  public abstract Typing typing()
    default Typing.DYNAMIC;
  
  public static enum Typing
  {
    DYNAMIC,  STATIC;
    
    private Typing() {}
  }
  
  public static enum Inclusion
  {
    ALWAYS,  NON_NULL,  NON_DEFAULT,  NON_EMPTY;
    
    private Inclusion() {}
  }
}
