package garvalor.fasterxml.jackson.databind;

/**
 * Stand-in for the maker's copy of Jackson: the members of
 * com.fasterxml.jackson.databind.DeserializationContext that the project calls, handing on to a
 * real context.
 */
public class DeserializationContext {

    private final com.fasterxml.jackson.databind.DeserializationContext context;

    public DeserializationContext(com.fasterxml.jackson.databind.DeserializationContext context) {
        this.context = context;
    }

    public com.fasterxml.jackson.databind.DeserializationContext getContext() {
        return context;
    }

    public boolean isEnabled(DeserializationFeature feature) {
        return context.isEnabled(com.fasterxml.jackson.databind.DeserializationFeature.valueOf(feature.name()));
    }
}
