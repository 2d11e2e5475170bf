package runtime.jvm.internal;

/**
 * Null and equality checks that Kotlin-compiled code calls from Java (the same rules as the Kotlin
 * runtime's intrinsics): a failed check throws at once, naming the expression or parameter.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkExpression(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) throwParameterIsNull(paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullValue(Object value) {
        checkNotNull(value);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    public static String stringPlus(String self, Object other) {
        return self + other;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    private static void throwParameterIsNull(String paramName) {
        // The caller of the checking method is two frames up: this method, then the check itself.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String where = trace.length > 4 ? trace[4].getClassName() + "." + trace[4].getMethodName() : "?";
        throw new NullPointerException(
                "Parameter specified as non-null is null: method " + where + ", parameter " + paramName);
    }
}
