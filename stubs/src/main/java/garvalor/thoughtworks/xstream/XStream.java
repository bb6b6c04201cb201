package garvalor.thoughtworks.xstream;

/**
 * Stand-in for the maker's copy of XStream: the real com.thoughtworks.xstream.XStream under the
 * copy's name.
 */
public class XStream extends com.thoughtworks.xstream.XStream {
}
