package android.support.annotation;

/**
 * Stand-in for the support annotation: marks a value that may be null; it has no effect.
 */
public @interface Nullable {
}
