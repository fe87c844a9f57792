package core;

/** The name two resignation letters return Kotlin's Unit under. */
public final class EmptyResult { public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE; }
