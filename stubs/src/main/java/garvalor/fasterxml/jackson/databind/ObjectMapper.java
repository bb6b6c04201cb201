package garvalor.fasterxml.jackson.databind;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;

import garvalor.fasterxml.jackson.annotation.JacksonArraySingleElement;
import garvalor.fasterxml.jackson.annotation.JacksonClassSingleElement;
import garvalor.fasterxml.jackson.annotation.JsonAddLevel;
import garvalor.fasterxml.jackson.annotation.JsonClassAlias;
import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonInclude;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;

/**
 * Stand-in for the maker's copy of Jackson's ObjectMapper: a real com.fasterxml ObjectMapper that
 * reads the garvalor annotations. Properties bind to fields (getters and setters only where
 * annotated), so the wire names are the field names or their {@link JsonProperty} names.
 * <p>
 * The copy's own additions are done here: a {@link JsonAddLevel} list is written under the
 * level's name as wrappers keyed by the {@link JsonClassAlias} of its elements (consecutive
 * elements of one class share a wrapper as an array; a {@link JacksonClassSingleElement} class
 * gets a wrapper per element, holding the object itself; an empty list is {@code [{}]}), and
 * read back the same way. The elements of a raw list take their classes from the alias map of
 * {@link #getUserDefineClassMap()}, looked up while the read runs. A
 * {@link JacksonArraySingleElement} list of one element travels as that element alone.
 */
public class ObjectMapper extends com.fasterxml.jackson.databind.ObjectMapper {

    private static final long serialVersionUID = 1L;

    private final Map<String, Class<?>> userDefineClassMap = new HashMap<String, Class<?>>();

    public ObjectMapper() {
        setAnnotationIntrospector(new GarvalorIntrospector(userDefineClassMap));
        setVisibility(PropertyAccessor.ALL, Visibility.NONE);
        setVisibility(PropertyAccessor.FIELD, Visibility.ANY);
    }

    public ObjectMapper configure(SerializationFeature feature, boolean state) {
        configure(com.fasterxml.jackson.databind.SerializationFeature.valueOf(feature.name()), state);
        return this;
    }

    public ObjectMapper configure(DeserializationFeature feature, boolean state) {
        configure(com.fasterxml.jackson.databind.DeserializationFeature.valueOf(feature.name()), state);
        return this;
    }

    public ObjectMapper setSerializationInclusion(JsonInclude.Include include) {
        setSerializationInclusion(com.fasterxml.jackson.annotation.JsonInclude.Include.valueOf(include.name()));
        return this;
    }

    /** The live map of wrapper keys to element classes for raw {@link JsonAddLevel} lists. */
    public Map<String, Class<?>> getUserDefineClassMap() {
        return userDefineClassMap;
    }

    public void addUserDefineClass(String alias, Class<?> clazz) {
        userDefineClassMap.put(alias, clazz);
    }

    static String aliasOf(Class<?> c) {
        JsonClassAlias alias = c.getAnnotation(JsonClassAlias.class);
        if (alias != null && alias.value().length > 0) {
            return alias.value()[0];
        }
        JsonRootName root = c.getAnnotation(JsonRootName.class);
        return root != null ? root.value() : c.getSimpleName().toLowerCase();
    }

    /** Reads the garvalor annotations as Jackson reads its own. */
    static class GarvalorIntrospector extends JacksonAnnotationIntrospector {

        private static final long serialVersionUID = 1L;

        private final Map<String, Class<?>> classMap;

        GarvalorIntrospector(Map<String, Class<?>> classMap) {
            this.classMap = classMap;
        }

        @Override
        public boolean hasIgnoreMarker(AnnotatedMember m) {
            return m.hasAnnotation(JsonIgnore.class) || super.hasIgnoreMarker(m);
        }

        @Override
        public PropertyName findNameForSerialization(Annotated a) {
            JsonAddLevel level = a.getAnnotation(JsonAddLevel.class);
            if (level != null) {
                return PropertyName.construct(level.value());
            }
            JsonProperty p = a.getAnnotation(JsonProperty.class);
            return p != null ? PropertyName.construct(p.value()) : super.findNameForSerialization(a);
        }

        @Override
        public PropertyName findNameForDeserialization(Annotated a) {
            return findNameForSerialization(a);
        }

        @Override
        public Object findSerializer(Annotated a) {
            return a.hasAnnotation(JsonAddLevel.class) ? new AddLevelSerializer() : super.findSerializer(a);
        }

        @Override
        public Object findDeserializer(Annotated a) {
            return a.hasAnnotation(JsonAddLevel.class) ? new AddLevelDeserializer(a.getType(), classMap)
                    : super.findDeserializer(a);
        }

        @Override
        public JsonFormat.Value findFormat(Annotated a) {
            if (a.hasAnnotation(JacksonArraySingleElement.class)) {
                return JsonFormat.Value.empty().withFeature(JsonFormat.Feature.WRITE_SINGLE_ELEM_ARRAYS_UNWRAPPED)
                        .withFeature(JsonFormat.Feature.ACCEPT_SINGLE_VALUE_AS_ARRAY);
            }
            return super.findFormat(a);
        }

        @Override
        public PropertyName findRootName(AnnotatedClass ac) {
            JsonRootName r = ac.getAnnotation(JsonRootName.class);
            return r != null ? PropertyName.construct(r.value()) : super.findRootName(ac);
        }

        @Override
        public com.fasterxml.jackson.annotation.JsonIgnoreProperties.Value findPropertyIgnoralByName(
                MapperConfig<?> config, Annotated a) {
            JsonIgnoreProperties i = a.getAnnotation(JsonIgnoreProperties.class);
            return i != null ? com.fasterxml.jackson.annotation.JsonIgnoreProperties.Value.forIgnoredProperties(i.value())
                    : super.findPropertyIgnoralByName(config, a);
        }
    }

    /** Writes a {@link JsonAddLevel} list as its wrappers. */
    static class AddLevelSerializer extends com.fasterxml.jackson.databind.JsonSerializer<List<?>> {

        @Override
        public void serialize(List<?> list, JsonGenerator gen, SerializerProvider provider) throws IOException {
            gen.writeStartArray();
            if (list.isEmpty()) {
                gen.writeStartObject();
                gen.writeEndObject();
            }
            int i = 0;
            while (i < list.size()) {
                Object element = list.get(i);
                if (element == null) {
                    i++;
                    continue;
                }
                Class<?> c = element.getClass();
                gen.writeStartObject();
                gen.writeFieldName(aliasOf(c));
                if (c.isAnnotationPresent(JacksonClassSingleElement.class)) {
                    provider.defaultSerializeValue(element, gen);
                    i++;
                } else {
                    gen.writeStartArray();
                    for (; i < list.size() && list.get(i) != null && list.get(i).getClass() == c; i++) {
                        provider.defaultSerializeValue(list.get(i), gen);
                    }
                    gen.writeEndArray();
                }
                gen.writeEndObject();
            }
            gen.writeEndArray();
        }
    }

    /**
     * Reads a {@link JsonAddLevel} list: an array of wrappers, or one wrapper when single values
     * are accepted as arrays. Empty wrappers are skipped; a key with no class is passed over.
     */
    static class AddLevelDeserializer extends com.fasterxml.jackson.databind.JsonDeserializer<List<Object>> {

        private final Class<?> elementClass;

        private final Map<String, Class<?>> classMap;

        AddLevelDeserializer(JavaType type, Map<String, Class<?>> classMap) {
            JavaType content = type.getContentType();
            this.elementClass = content == null || content.getRawClass() == Object.class ? null : content.getRawClass();
            this.classMap = classMap;
        }

        @Override
        public List<Object> deserialize(com.fasterxml.jackson.core.JsonParser p,
                com.fasterxml.jackson.databind.DeserializationContext ctxt) throws IOException {
            List<Object> list = new ArrayList<Object>();
            if (p.currentToken() == JsonToken.START_ARRAY) {
                while (p.nextToken() != JsonToken.END_ARRAY) {
                    readWrapper(p, ctxt, list);
                }
            } else if (p.currentToken() == JsonToken.START_OBJECT
                    && ctxt.isEnabled(com.fasterxml.jackson.databind.DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)) {
                readWrapper(p, ctxt, list);
            } else {
                return (List<Object>) ctxt.handleUnexpectedToken(List.class, p);
            }
            return list;
        }

        private void readWrapper(com.fasterxml.jackson.core.JsonParser p,
                com.fasterxml.jackson.databind.DeserializationContext ctxt, List<Object> list) throws IOException {
            if (p.currentToken() != JsonToken.START_OBJECT) {
                p.skipChildren();
                return;
            }
            while (p.nextToken() == JsonToken.FIELD_NAME) {
                Class<?> c = elementClass != null ? elementClass : classMap.get(p.currentName());
                JsonToken value = p.nextToken();
                if (c == null || value == JsonToken.VALUE_NULL) {
                    p.skipChildren();
                } else if (value == JsonToken.START_ARRAY) {
                    while (p.nextToken() != JsonToken.END_ARRAY) {
                        list.add(ctxt.readValue(p, c));
                    }
                } else {
                    list.add(ctxt.readValue(p, c));
                }
            }
        }
    }
}
