package app.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        // Both fields must be non-null, because equals and hashCode dereference them without a
        // check.
        this.name = str;
        this.properties = map;
    }

    /**
     * Uses an empty map, so it equals any descriptor of the same name whose properties map is also
     * empty.
     */
    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor other = (FieldDescriptor) obj;
        if (!this.name.equals(other.name) || !this.properties.equals(other.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal descriptors always share a hash.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder a = android.support.v4.media.a_2.a("FieldDescriptor{name=");
        a.append(this.name);
        a.append(", properties=");
        // Prints only the property values, not their class keys.
        a.append(this.properties.values());
        a.append("}");
        return a.toString();
    }
}
