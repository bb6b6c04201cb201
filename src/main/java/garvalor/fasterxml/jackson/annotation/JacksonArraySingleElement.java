/*
 * Runtime annotation that attaches serializer classes to a member, type, parameter or annotation
 * type: one for the value itself, one for its contents and one for its keys. It also carries an
 * inclusion rule and a typing mode. Each serializer element defaults to JsonSerializer.None.class.
 */
package garvalor.fasterxml.jackson.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import garvalor.fasterxml.jackson.databind.JsonSerializer;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.TYPE, ElementType.PARAMETER})
@JacksonAnnotation
public @interface JacksonArraySingleElement
{
  // Serializer class for the annotated value as a whole.
  public abstract Class<? extends JsonSerializer<?>> using()
    default JsonSerializer.None.class;
  
  // Serializer class for the contained elements rather than the container itself.
  public abstract Class<? extends JsonSerializer<?>> contentUsing()
    default JsonSerializer.None.class;
  
  public abstract Class<? extends JsonSerializer<?>> keyUsing()
    default JsonSerializer.None.class;
  
  // Deprecated inclusion rule, defaulting to ALWAYS.
  @Deprecated
  public abstract Inclusion include()
    default Inclusion.ALWAYS;
  
  // Typing mode, DYNAMIC unless set to STATIC.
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
