package k5;

/** Forwards to Kotlin's expression null check. */
public final class NullGuard {
    public static void checkValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
}
