/*
 * Abstract contract for producing ids for objects within a class scope; forScope and
 * newForSerialization return generators for a given scope or target. IdKey combines the target
 * type, the scope and the id into one value that can be used as a map key.
 */
package garvalor.fasterxml.jackson.annotation;

public abstract class ObjectIdGenerator<T>
{
  public abstract Class<?> getScope();
  
  public abstract boolean canUseFor(ObjectIdGenerator<?> other);
  
  public abstract ObjectIdGenerator<T> forScope(Class<?> scope);
  
  public abstract ObjectIdGenerator<T> newForSerialization(Object target);
  
  public abstract IdKey key(Object key);
  
  public abstract T generateId(Object target);
  
  public static final class IdKey
  {
    private final Class<?> type;
    private final Class<?> scope;
    private final Object key;
    private final int hashCode;
    
    public IdKey(Class<?> type, Class<?> scope, Object key)
    {
      this.type = type;
      this.scope = scope;
      this.key = key;
      // The hash is computed once here, so key and type must be non-null or this throws
      // NullPointerException; a null scope simply leaves the scope out of the hash.
      int h = key.hashCode() + type.getName().hashCode();
      if (scope != null) {
        h ^= scope.getName().hashCode();
      }
      this.hashCode = h;
    }
    
    public boolean equals(Object o)
    {
      if (o == this) {
        return true;
      }
      if (o == null) {
        return false;
      }
      if (o.getClass() != getClass()) {
        return false;
      }
      IdKey other = (IdKey)o;
      
      // The key is compared with equals, but type and scope are compared by reference, so two keys
      // match only when they share the same Class objects.
      return (other.key.equals(this.key)) && (other.type == this.type) && (other.scope == this.scope);
    }
    
    public int hashCode()
    {
      return this.hashCode;
    }
  }
}
