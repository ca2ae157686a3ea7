/*
 * Holds a generic Type taken either from the type argument of an anonymous subclass or from a Type
 * passed in, canonicalized through Gson's internal helpers. The raw class and the hash are
 * computed once alongside it. equals compares the canonical types, and hashCode returns the stored
 * hash.
 */
package app.reflect;

import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.$Gson$Preconditions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

    final Class<? super T> rawType;

    final Type type;

    final int hashValue;

    /**
     * Reads the first type argument of the direct superclass of getClass(), so the subclass must
     * extend TypeToken<X> itself. For new TypeToken<List<String>>(){} the type is List<String> and
     * the raw type is List.
     */
    protected TypeToken() {
        this.type = resolveSuperclassType(getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        this.hashValue = type.hashCode();
    }

    TypeToken(Type type) {
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hashValue = this.type.hashCode();
    }

    public static <T> TypeToken<T> of(Class<T> type) {
        return new TypeToken<T>(type);
    }

    public static TypeToken<?> ofType(Type type) {
        return new TypeToken<>(type);
    }

    static Type resolveSuperclassType(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();

        if (superclass instanceof Class<?>) {
            // A subclass declared without a type argument has a plain Class as its superclass and
            // is rejected here.
            throw new RuntimeException("Missing type parameter.");
        }

        ParameterizedType superToken = (ParameterizedType) superclass;
        Type[] typeArgumentsOrNull = superToken.getActualTypeArguments();

        Type typeArgumentWithVariable = typeArgumentsOrNull[0];

        return $Gson$Types.canonicalize(typeArgumentWithVariable);
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    public final Type getType() {
        return type;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TypeToken<?> && $Gson$Types.equals(type, ((TypeToken<?>) other).type);
    }

    @Override public final int hashCode() {
        return this.hashValue;
    }

    @Override public final String toString() {
        return $Gson$Types.typeToString(type);
    }

}
