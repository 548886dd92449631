package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment (not served on Maven Central in a version with
 * getContext): the framework's own android.app.Fragment under the support name.
 */
public class Fragment extends android.app.Fragment {
}
