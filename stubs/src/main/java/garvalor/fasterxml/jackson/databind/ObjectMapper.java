package garvalor.fasterxml.jackson.databind;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.cfg.MapperConfig;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedClass;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;

import garvalor.fasterxml.jackson.annotation.JsonIgnore;
import garvalor.fasterxml.jackson.annotation.JsonIgnoreProperties;
import garvalor.fasterxml.jackson.annotation.JsonInclude;
import garvalor.fasterxml.jackson.annotation.JsonProperty;
import garvalor.fasterxml.jackson.annotation.JsonRootName;

/**
 * Stand-in for the maker's copy of Jackson's ObjectMapper: a real com.fasterxml ObjectMapper that
 * reads the garvalor annotations. Properties bind to fields (getters and setters only where
 * annotated), so the wire names are the field names or their {@link JsonProperty} names.
 */
public class ObjectMapper extends com.fasterxml.jackson.databind.ObjectMapper {

    private static final long serialVersionUID = 1L;

    public ObjectMapper() {
        setAnnotationIntrospector(new GarvalorIntrospector());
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

    /** Reads the garvalor annotations as Jackson reads its own. */
    static class GarvalorIntrospector extends JacksonAnnotationIntrospector {

        private static final long serialVersionUID = 1L;

        @Override
        public boolean hasIgnoreMarker(AnnotatedMember m) {
            return m.hasAnnotation(JsonIgnore.class) || super.hasIgnoreMarker(m);
        }

        @Override
        public PropertyName findNameForSerialization(Annotated a) {
            JsonProperty p = a.getAnnotation(JsonProperty.class);
            return p != null ? PropertyName.construct(p.value()) : super.findNameForSerialization(a);
        }

        @Override
        public PropertyName findNameForDeserialization(Annotated a) {
            JsonProperty p = a.getAnnotation(JsonProperty.class);
            return p != null ? PropertyName.construct(p.value()) : super.findNameForDeserialization(a);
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
}
