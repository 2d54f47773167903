/*
 * Value object that pairs a name with a map of properties keyed by class. Equality, hashing and
 * the string form are all built from these two parts.
 */
package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Uses an empty properties map, so the result equals any descriptor with the same name and an
     * empty map, however that map was made.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor descriptor = (FieldDescriptor) other;
        if (!this.name.equals(descriptor.name) || !this.properties.equals(descriptor.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals by using both parts. For the name "a" (hash 97) and no properties, the
        // result is 97 * 31 + 0 = 3007.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.a_2.a("FieldDescriptor{name=");
        builder.append(this.name);
        builder.append(", properties=");
        // Only the property values are printed, not their class keys.
        builder.append(this.properties.values());
        builder.append("}");
        return builder.toString();
    }
}
