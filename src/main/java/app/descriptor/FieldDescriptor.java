/*
 * A value object pairing a field name with a Class-keyed property map; equality and hashing use
 * both.
 */
package app.descriptor;


import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(
        String str,
        Map<Class<?>, Object> map) {
        super();
        this.name = str;
        this.properties = map;
    }

    public static FieldDescriptor of(
        String str) {
        // Uses the shared empty map, so a descriptor built here equals one built with any other
        // empty map and the same name.
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override  // java.lang.Object
    public final boolean equals(
        Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor fieldDescriptor = (FieldDescriptor)object;
        if(this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties)) {
            return true;
        }

        return false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Name hash times 31 plus map hash. For name "a" (hash 97) and an empty map (hash 0), this
        // gives 3007.
        return this.properties.hashCode() + (this.name.hashCode() * 0x1F);
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Only the property values are printed, so two descriptors that differ only in map keys
        // print the same.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }
}
